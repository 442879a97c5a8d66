/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.scoreboard;

public enum DisplaySlot {
    /**
     * Only the sidebar slot exists here.
     */
    SIDEBAR
}
