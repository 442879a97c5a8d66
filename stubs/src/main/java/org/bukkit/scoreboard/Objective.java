/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

    final Map<String, Score> scores = new LinkedHashMap<>();
    private String displayName = "";
    private DisplaySlot displaySlot;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public DisplaySlot getDisplaySlot() {
        return displaySlot;
    }

    /**
     * Other objectives keep the same slot here; Bukkit moves the previous one out.
     */
    public void setDisplaySlot(DisplaySlot displaySlot) {
        this.displaySlot = displaySlot;
    }

    public Score getScore(String entry) {
        return scores.computeIfAbsent(entry, Score::new);
    }

    public Collection<Score> getScores() {
        return scores.values();
    }
}
