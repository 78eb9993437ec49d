/*
 * Collects a streak: its counters and position come in as optional attribute strings, and its bets
 * are parsed as Streak objects from sBet children that sit directly inside the element. Missing
 * attributes leave empty strings and missing sBet children leave an empty list, so callers need no
 * null checks after parsing.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class StreakBets implements Serializable {

    @Attribute(name = "history_count", required = false)
    private String historyCount="";

    /**
     * The Java name is spelled curentStreakId while the XML attribute is current_streak_id; only
     * the annotation name has to match the XML.
     */
    @Attribute(name = "current_streak_id", required = false)
    private String curentStreakId="";

    @Attribute(name = "streak_count", required = false)
    private String streakCount="";

    @Attribute(name = "streak_position", required = false)
    private String streakPosition="";

    /**
     * Package-private, so classes in this package can reach the list without going through the
     * getter.
     */
    @ElementList(inline = true, name = "sBet",required = false)
    ArrayList<Streak> streaks =new ArrayList<>();

    public ArrayList<Streak> getStreaks() {
        return streaks;
    }

    public void setStreaks(ArrayList<Streak> streaks) {
        this.streaks = streaks;
    }

    public String getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(String historyCount) {
        this.historyCount = historyCount;
    }

    public String getCurentStreakId() {
        return curentStreakId;
    }

    public void setCurentStreakId(String curentStreakId) {
        this.curentStreakId = curentStreakId;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public void setStreakCount(String streakCount) {
        this.streakCount = streakCount;
    }

    public String getStreakPosition() {
        return streakPosition;
    }

    public void setStreakPosition(String streakPosition) {
        this.streakPosition = streakPosition;
    }
}
