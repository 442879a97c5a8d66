/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static ScoreboardManager getScoreboardManager() {
        return server.scoreboardManager;
    }

    public static Collection<Player> getOnlinePlayers() {
        // Players can be removed through this view, which Bukkit's unmodifiable online-player view
        // forbids.
        return server.jugadores.values();
    }

    /** The setting server.name, else PartyGames-1. */
    public static String getServerName() {
        return System.getProperty("server.name", "PartyGames-1");
    }
}
