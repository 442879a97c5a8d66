/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.scheduler;

/**
 * Only cancellation is exposed here; Bukkit tasks also give an id and owner.
 */
public class BukkitTask {

    private final Runnable tarea;
    private final long periodo;
    private long siguiente;
    private boolean cancelada;

    BukkitTask(Runnable tarea, long siguiente, long periodo) {
        this.tarea = tarea;
        this.siguiente = siguiente;
        this.periodo = periodo;
    }

    public void cancel() {
        cancelada = true;
    }

    public boolean isCancelled() {
        return cancelada;
    }

    void correr(long tick) {
        if (!cancelada && siguiente <= tick) {
            siguiente += periodo;
            tarea.run();
        }
    }
}
