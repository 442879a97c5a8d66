/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    /** Pairs of listener and handler method, in the order registered. */
    private final List<Object[]> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public handlers count here, with no priority order; Bukkit also finds private ones.
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Object[] {listener, m});
            }
        }
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Object[] h : handlers) {
            Method m = (Method) h[1];
            if (m.getParameterTypes()[0].isInstance(event)) {
                m.invoke(h[0], event);
            }
        }
    }
}
