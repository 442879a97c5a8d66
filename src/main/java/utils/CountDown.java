/*
 * Handles forcestart when a Player sends it. It sends the player a refusal message, then schedules
 * an asynchronous task that repeatedly messages the current value of contador. It has no link to
 * Bukkit's command system apart from the method's shape.
 */
package utils;

import io.github.PelteNor.partygames.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CountDown {

    /**
     * The counter lives in the instance, so every call on the same object reads the same value.
     */
    int contador = 10;

    public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("forcestart")) {
            Player player = (Player) sender;
            sender.sendMessage("§4No puedes ejucutar comandos!");
            // The task starts at once and repeats every 20 ticks, off the main thread.
            Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.plugin, new Runnable() {

                @Override
                public void run() {
                    sender.sendMessage("§aIniciara en:" + contador);
                }

            }, 0, 20);

        }

        return false;
    }

}
