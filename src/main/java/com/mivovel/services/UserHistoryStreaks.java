/*
 * Gathers inline streakInfo elements into a list that starts empty, so a document without them
 * gives an empty list.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class UserHistoryStreaks implements Serializable {
    /**
     * This field is package-private rather than private, so code in the same package can reach it
     * without the getter.
     */
    @ElementList(inline = true, name = "streakInfo", required = false)
    ArrayList<StreakInfo> streakInfos  = new ArrayList<>();

    public UserHistoryStreaks(){}

    public ArrayList<StreakInfo> getStreakInfos() {
        return streakInfos;
    }

    public void setStreakInfos(ArrayList<StreakInfo> streakInfos) {
        this.streakInfos = streakInfos;
    }
}
