/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, it extends no Event class here.
 */
public class PlayerJoinEvent {

    private final Player player;
    private String joinMessage;

    public PlayerJoinEvent(Player player) {
        this.player = player;
        joinMessage = "\u00a7e" + player.getName() + " entro al servidor";
    }

    public Player getPlayer() {
        return player;
    }

    public String getJoinMessage() {
        return joinMessage;
    }

    public void setJoinMessage(String joinMessage) {
        this.joinMessage = joinMessage;
    }
}
