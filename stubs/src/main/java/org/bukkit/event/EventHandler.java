/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No priority or ignoreCancelled elements here.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
