/*
 * Builds a personal sidebar for every player who joins. It shows their name, a rank placeholder,
 * the live online count, a server label and an address line. The class is a separate JavaPlugin
 * subclass that registers itself as a listener on enable. Each join starts a main-thread task that
 * redraws the board every 100 ticks until the player goes offline.
 */
package io.github.PelteNor.partygames;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class Scoreboard extends JavaPlugin implements Listener {
    

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        final Player p = e.getPlayer();
        // A new board for each join keeps every player's objective and rows apart from those of
        // other players.
        org.bukkit.scoreboard.Scoreboard s = Bukkit.getScoreboardManager().getNewScoreboard();
        p.setScoreboard(s);
        final Objective o = s.registerNewObjective("sidebar", "dummy");
        new BukkitRunnable() {
            // Count shown by the last run, so its row is reset when it changes.
            int jugadores;

            @Override
            public void run() {
                if (p != null && p.isOnline()) {
                    o.setDisplayName("§a§lSample-Network");
                    o.setDisplaySlot(DisplaySlot.SIDEBAR);
                        // Rows are ordered by score, from 13 at the top down to 0. The blank rows
                        // differ in their number of spaces, because rows with identical text would
                        // merge into one.
                        o.getScore("§6§lName:").setScore(13);
                    o.getScore(p.getName()).setScore(12);
                    o.getScore(" ").setScore(11);
                    o.getScore("§6§lRank:").setScore(10);
                    o.getScore("Coming Soon").setScore(9);
                    o.getScore("  ").setScore(8);
                    o.getScore("§6§lPlayers Online:").setScore(7);
                    // The online-count row is keyed by its text, for example "5 ". The previous
                    // count's row is therefore reset before the new one is written, or the old and
                    // new counts would both show.
                    s.resetScores(jugadores + " ");
                    jugadores = Bukkit.getOnlinePlayers().size();
                    o.getScore(jugadores + " ").setScore(6);
                    o.getScore("   ").setScore(5);
                    o.getScore("§6§lServer:").setScore(4);
                    o.getScore("Hub").setScore(3);
                    o.getScore("    ").setScore(2);
                    o.getScore("§6§lIP:").setScore(1);
                    o.getScore("eu.sample-network.example").setScore(0);
                    
                } else {
                    // Cancelling once the player is offline stops this join's redraw task.
                    cancel();
                }
            }
        }.runTaskTimer(this, 10, 100);
    }

}
