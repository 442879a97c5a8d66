/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.plugin;

/**
 * Empty here, unlike Bukkit's.
 */
public interface Plugin {
}
