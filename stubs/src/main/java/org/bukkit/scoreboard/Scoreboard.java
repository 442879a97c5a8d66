/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

    private final List<Objective> objectives = new ArrayList<>();

    /**
     * Name and criteria are ignored; Bukkit throws on a name already registered.
     */
    public Objective registerNewObjective(String name, String criteria) {
        Objective o = new Objective();
        objectives.add(o);
        return o;
    }

    public void resetScores(String entry) {
        objectives.forEach(o -> o.scores.remove(entry));
    }

    public Objective getObjective(DisplaySlot slot) {
        Objective shown = null;
        for (Objective o : objectives) {
            if (o.getDisplaySlot() == slot) {
                shown = o;
            }
        }
        return shown;
    }
}
