/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

    private final String name;
    private final PrintStream salida;
    private Scoreboard scoreboard;

    public Player(String name, PrintStream salida) {
        this.name = name;
        this.salida = salida;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    @Override
    public void sendMessage(String message) {
        salida.println("[" + name + "] " + message);
    }

    public Scoreboard getScoreboard() {
        // Null until set here; Bukkit players start on the main scoreboard.
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
