/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    private BukkitTask tarea;

    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return tarea = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
    }

    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
        // Runs on the tick thread here, not asynchronously as in Bukkit.
        return runTaskTimer(plugin, delay, period);
    }

    public void cancel() {
        tarea.cancel();
    }
}
