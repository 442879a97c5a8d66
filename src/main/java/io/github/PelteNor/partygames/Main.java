/*
 * Runs the plugin's lifecycle. On enable it publishes itself through static fields and writes the
 * default config.yml if none exists. It then logs the configured welcome text and registers the
 * command executors and listeners. On join, each player gets a private scoreboard whose sidebar a
 * repeating main-thread task redraws until the player goes offline. The forcestart command is
 * handled here, since it has no executor of its own: it runs a ten-second chat countdown and then
 * prints the game intro. On disable it logs the configured farewell text.
 */
package io.github.PelteNor.partygames;

import commands.ComandoScoreboard;
import commands.PG;
import commands.Test;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

import utils.ScoreBoard;

public class Main extends JavaPlugin implements Listener {

    private org.bukkit.scoreboard.Scoreboard scoreboard;
    public static Plugin me;
    public static Main instance;
    public static Plugin plugin;
    private PG pg;

    @Override
    public void onEnable() {
          // The static handles are set first because RegistrarListeners passes plugin to
          // registerEvents, and CountDown schedules against Main.plugin.
          plugin = this;
          instance = this;
          me = this;
          Bukkit.getPluginManager().registerEvents(this, this);
        getServer().getPluginManager().registerEvents(this, this);
        final File config = new File(getDataFolder() + File.separator + "config.yml");

        // Defaults are copied and saved only when the file is missing, so an existing config.yml
        // is left exactly as it is.
        if (!config.exists()) {  
            getConfig().options().copyDefaults(true);         
            saveConfig();
        }
        getLogger().info(getConfig().getString("bienvenida"));
        RegistrarComandos();
        RegistrarListeners();

    }

    
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        final Player p = e.getPlayer();
        e.setJoinMessage(ChatColor.GRAY + p.getName() + " §eentro a la partida §e(§b1§e/§b8§e)");
        // Each join makes a fresh board, so the objective named sidebar can be registered on it
        // without clashing with the one on another player's board.
        org.bukkit.scoreboard.Scoreboard s = Bukkit.getScoreboardManager().getNewScoreboard();
        p.setScoreboard(s);
        final Objective o = s.registerNewObjective("sidebar", "dummy");
        // Redraw the sidebar until the player leaves
        new BukkitRunnable() {
            // Count shown by the last run, so its row is reset when it changes.
            int jugadores;

            @Override
            public void run() {
                // The task first runs 10 ticks after the join and then every 100 ticks. Once the
                // player is offline it cancels itself, so each join's task ends with that player's
                // session.
                if (p != null && p.isOnline()) {
                    o.setDisplayName("§e§lARCADE GAMES");
                    o.setDisplaySlot(DisplaySlot.SIDEBAR);
                    // Score rows are keyed by their text. The spacer rows therefore use different
                    // runs of spaces ("", " ", "  ", "   "), because identical strings would merge
                    // into a single row.
                    o.getScore("").setScore(9);
                    o.getScore("Map: §aParty Games 1").setScore(8);
                    // The row carrying the last count is removed before the new one is written.
                    // Going from 3 to 4 players, this removes "Jugadores: 3/8" so that it is not
                    // left beside "4/8". On the first run jugadores is still 0.
                    s.resetScores("Jugadores: " + ChatColor.GREEN + jugadores + "/8");
                    jugadores = Bukkit.getOnlinePlayers().size();
                    o.getScore("Jugadores: " + ChatColor.GREEN + jugadores + "/8").setScore(7);
                    o.getScore(" ").setScore(6);
                    o.getScore("Iniciando en: §a" + "10s").setScore(5);
                    o.getScore("  ").setScore(4);
                    o.getScore("Server: " + ChatColor.GREEN + Bukkit.getServerName()).setScore(3);
                    o.getScore("   ").setScore(2);
                    o.getScore("§eplay.arcade.example").setScore(1);

                } else {
                    cancel();
                }
            }
        }.runTaskTimer(this, 10L, 100L);
    }

    @Override
    public void onDisable() {
        // The farewell text comes from the despedida key of the same config that onEnable loaded.
        getLogger().info(getConfig().getString("despedida"));

    }

    public void RegistrarComandos() {

        

        // Every name passed to getCommand must be declared in plugin.yml. Otherwise getCommand
        // returns null and setExecutor throws.
        getCommand("start").setExecutor(new Test(this));

        getCommand("scoreboard").setExecutor(new ComandoScoreboard(this));

        getCommand(
                "pg").setExecutor(new PG(this));
    }

    public void RegistrarListeners() {
        // Events is used without an import, so it is resolved from this same package.
        getServer().getPluginManager().registerEvents(new Events(this), plugin);

        getServer().getPluginManager().registerEvents(new ScoreBoard(null), plugin);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Main receives this command through JavaPlugin's default executor, because no setExecutor
        // call is made for forcestart.
        if (cmd.getName().equalsIgnoreCase("forcestart")) {

            // Only the bare command starts the countdown. Any argument skips it and returns false.
            if (args.length == 0) {
                // Count down once per second, then show the game intro and stop this countdown
                new BukkitRunnable() {
                    // Seconds left in this run's countdown.
                    int contador = 10;

                    @Override
                    public void run() {

                        // Trace: contador starts at 10, and the runs at ticks 0, 20, …, 180 print
                        // 10 down to 1. The run at tick 200 finds 0, prints the intro once and
                        // cancels, for 11 runs in total.
                        if (contador != 0) {
                            sender.sendMessage("§eEl juego empezara en " + ChatColor.RED + contador + " §esegundos!");
                            contador--;
                        } else {
                            sender.sendMessage("\u00a7a\u00a7l\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac ");
                            sender.sendMessage("§l                        Hoe Hoe Hoe");
                            sender.sendMessage("");
                            sender.sendMessage("§e§l Como jugar: Conacta las lanas para conseguir mayor territorio!");
                            sender.sendMessage("");
                            sender.sendMessage("\u00a7a\u00a7l\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac\u25ac");
                            contador--;
                            // Cancelling here ends the timer, so the intro is sent only once for
                            // each forcestart.
                            cancel();

                        }

                    }

                }.runTaskTimerAsynchronously(plugin, 0, 20);

            }

        }
        return false;

    }

}
