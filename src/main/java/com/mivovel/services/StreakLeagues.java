/*
 * Wraps a list of league entries for Simple XML, read inline with no wrapper element; the list
 * starts empty, so a response without entries yields an empty list, not null.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class StreakLeagues implements Serializable {
    @ElementList(inline = true, name = "leagueInfo", required = false)
    private ArrayList<LeagueInfo> leagueInfos = new ArrayList<LeagueInfo>();

    public StreakLeagues() {
    }

    public ArrayList<LeagueInfo> getLeagueInfos() {
        return leagueInfos;
    }

    public void setLeagueInfos(ArrayList<LeagueInfo> leagueInfos) {
        this.leagueInfos = leagueInfos;
    }
}
