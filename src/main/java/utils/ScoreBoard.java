/*
 * Builds a small sidebar board and swaps a player's board in and out. ComandoScoreboard calls
 * addScoreboard once and then on every tick while a refresh is running, and calls removeScoreboard
 * on cancelar.
 */
package utils;

import io.github.PelteNor.partygames.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreBoard implements Listener {

    private Main plugin;

    static int size() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ScoreBoard(Main plugin) {
        this.plugin = plugin;
    }

    public ScoreBoard() {
    }

    /**
     * Every call creates a whole new board and objective instead of editing the old one. A changed
     * online count therefore never leaves a stale row behind.
     */
    public void addScoreboard(Player player) {

        ScoreboardManager sm = Bukkit.getScoreboardManager();
        Scoreboard test = sm.getNewScoreboard();
        Objective obj = test.registerNewObjective("scoreb1", "dummy");

        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        obj.setDisplayName("§e§lARCADE GAMES");
        

        obj.getScore("").setScore(1);
        // The row at score 2 carries the live count in its text, and it sits above the blank row
        // at score 1.
        obj.getScore("Jugadores: " + Bukkit.getOnlinePlayers().size()).setScore(2);
        

        player.setScoreboard(test);

    }

    public void removeScoreboard(Player player) {

        // The new board has no objectives, so the player's sidebar goes blank.
        player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());

    }

}
