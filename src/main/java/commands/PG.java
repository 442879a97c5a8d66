/*
 * Prints a fixed four-line help block for the pg command to whoever sends it, player or console.
 * It also registers itself as an event listener when it is constructed.
 */
package commands;

import io.github.PelteNor.partygames.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class PG implements CommandExecutor, Listener {

    public PG(Main plugin) {

        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // This checks the typed label, not the command's registered name, so the help prints only
        // when the command is typed as pg, in any letter case.
        if (label.equalsIgnoreCase("pg")) {

            sender.sendMessage(ChatColor.AQUA + "----------------------------------");
            sender.sendMessage(ChatColor.GOLD + "Comandos para admins: " + ChatColor.LIGHT_PURPLE + "/pg admin");
            sender.sendMessage(ChatColor.GOLD + "Comandos para setear arena: " + ChatColor.LIGHT_PURPLE + "/pg tutorial");
            sender.sendMessage(ChatColor.AQUA + "----------------------------------");
        }

        // The method returns false on every path, so Bukkit also sends the usage text that
        // plugin.yml declares for the command.
        return false;

    }

}
