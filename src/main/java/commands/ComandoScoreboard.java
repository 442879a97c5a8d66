package commands;

import io.github.PelteNor.partygames.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

import java.util.HashMap;
import java.util.Map;

import utils.ScoreBoard;

/**
 * Chat command for scoreboard; it only uses the sender as a Player.
 */
public class ComandoScoreboard implements CommandExecutor {

    private ScoreBoard as = new ScoreBoard();
    private final Main plugin;
    // Each player's refresh task, so cancelar can stop it.
    private final Map<Player, BukkitTask> tareas = new HashMap<>();

    public ComandoScoreboard(Main pl) {
        plugin = pl;

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        final Player player = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("scoreboard")) {

            if (args.length == 0) {

                // Refresh the sidebar every tick after a one-second delay
                BukkitTask anterior = tareas.put(player, Bukkit.getScheduler().runTaskTimer(plugin, new Runnable() {

                    @Override
                    public void run() {
                        as.addScoreboard(player);
                    }
                }, 20, 1));
                if (anterior != null) {
                    anterior.cancel();
                }

                player.sendMessage("§6ScoreBoard §AACTIVADO");
                // Shows the board at once, since the timer's first run comes 20 ticks later.
                as.addScoreboard(player);

            } else if (args.length == 1) {
                // Only a single argument equal to cancelar, in any case, stops the player's refresh
                // and swaps in an empty board; other arguments do nothing.
                if (args[0].equalsIgnoreCase("cancelar")) {
                    BukkitTask tarea = tareas.remove(player);
                    if (tarea != null) {
                        tarea.cancel();
                    }
                    as.removeScoreboard(player);

                }

            }

        }
        // Returning false makes Bukkit also send the command's usage text.
        return false;
    }

}
