/*
 * Hands the start command to the plug-in's own onCommand, swapping in the forcestart command
 * object but keeping the caller's label and arguments.
 */
package commands;

import io.github.PelteNor.partygames.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor for start: runs the same countdown as forcestart.
 */
public class Test implements CommandExecutor {

    private final Main plugin;

    public Test(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return plugin.onCommand(sender, plugin.getCommand("forcestart"), label, args);
    }

}
