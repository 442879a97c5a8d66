/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Delays and periods are in ticks; the server calls tick() for each one. */
public class BukkitScheduler {

    private final List<BukkitTask> tareas = new ArrayList<>();
    private long tick;

    public BukkitTask runTaskTimer(Plugin plugin, Runnable tarea, long delay, long period) {
        BukkitTask t = new BukkitTask(tarea, tick + delay, period);
        tareas.add(t);
        return t;
    }

    /** Runs on the tick thread too, here. */
    public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable tarea, long delay, long period) {
        runTaskTimer(plugin, tarea, delay, period);
        // The id is the task count, which can repeat after removals; Bukkit ids are unique.
        return tareas.size();
    }

    public void tick() {
        tick++;
        for (BukkitTask t : new ArrayList<>(tareas)) {
            t.correr(tick);
        }
        tareas.removeIf(BukkitTask::isCancelled);
    }
}
