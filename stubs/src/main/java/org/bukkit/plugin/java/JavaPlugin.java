/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin, CommandExecutor {

    private Server server;
    private File dataFolder;
    private Logger logger;
    private FileConfiguration config;

    public void iniciar(Server server, final String name, File dataFolder, final PrintStream salida) {
        this.server = server;
        this.dataFolder = dataFolder;
        logger = new Logger(name, null) {
            @Override
            public void log(LogRecord r) {
                // Every level prints alike here and record parameters are not substituted, unlike
                // Bukkit's plugin logger.
                salida.println("[" + name + "] " + r.getMessage());
            }
        };
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginCommand getCommand(String name) {
        // Returns any plug-in's command here; Bukkit gives null for a command this plug-in does
        // not own.
        return server.getPluginCommand(name);
    }

    /** The data folder's config.yml, over the jar's config.yml as defaults. */
    public FileConfiguration getConfig() {
        try {
            if (config == null) {
                config = new FileConfiguration(new File(dataFolder, "config.yml"),
                        getClass().getClassLoader().getResourceAsStream("config.yml"));
            }
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
