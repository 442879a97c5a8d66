/*
 * Keeps the plug-in for later handlers; it has no @EventHandler methods, so it receives no events.
 */
package io.github.PelteNor.partygames;

import org.bukkit.event.Listener;

/**
 * Listener registered by RegistrarListeners; it has no handlers yet.
 */
public class Events implements Listener {

    private final Main plugin;

    public Events(Main plugin) {
        this.plugin = plugin;
    }

}
