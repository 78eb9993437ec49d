/*
 * Holds a streak summary that Simple XML reads from a streakInfo element. It has three optional
 * string attributes for the streak id and its counts, plus an inline list of past streak bets.
 * Every value starts empty, so a missing attribute or list leaves "" or an empty list rather than
 * null.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the element carry attributes and children not mapped here without failing
 * deserialization.
 */
@Root(name = "streakInfo", strict = false)
public class StreakInfo implements Serializable {
    @Attribute(name = "current_streak_id", required = false)
    private String currentStreakId = "";

    @Attribute(name = "streak_count", required = false)
    private String streakCount = "";

    @Attribute(name = "current_count", required = false)
    private String currentCount = "";

    /**
     * inline = true means bet entries sit directly under streakInfo with no wrapping element;
     * unlike the attributes, this field is package-visible.
     */
    @ElementList(inline = true, name = "streakBets", required = false)
    ArrayList<StreakHistoryBet> streakHistoryBets = new ArrayList<StreakHistoryBet>();


    public StreakInfo() {
    }

    public ArrayList<StreakHistoryBet> getStreakHistoryBets() {
        return streakHistoryBets;
    }

    public void setStreakHistoryBets(ArrayList<StreakHistoryBet> streakHistoryBets) {
        this.streakHistoryBets = streakHistoryBets;
    }

    public String getCurrentStreakId() {
        return currentStreakId;
    }

    public void setCurrentStreakId(String currentStreakId) {
        this.currentStreakId = currentStreakId;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public void setStreakCount(String streakCount) {
        this.streakCount = streakCount;
    }

    public String getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }
}
