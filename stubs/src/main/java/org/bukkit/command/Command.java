/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.command;

/**
 * Not abstract here, unlike Bukkit's.
 */
public class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
