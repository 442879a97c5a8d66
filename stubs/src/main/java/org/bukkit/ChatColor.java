/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit;

public enum ChatColor {
    /**
     * Only six of Bukkit's colors exist here.
     */
    AQUA('b'), GOLD('6'), LIGHT_PURPLE('d'), GRAY('7'), GREEN('a'), RED('c');

    private final char codigo;

    ChatColor(char codigo) {
        this.codigo = codigo;
    }

    @Override
    public String toString() {
        return "\u00a7" + codigo;
    }
}
