/*
 * Collects the Team elements that sit directly inside the parent element into a list through an
 * inline ElementList. The list starts empty, so a parent with no Team children leaves an empty
 * list rather than null.
 */
package com.mivovel.services;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.simpleframework.xml.ElementList;

public class Teams  {


    @ElementList(inline = true, name = "Team", required = false)
    private ArrayList<Team> teamArrayList = new ArrayList<>();

    /**
     * This field has no Simple XML annotation, so parsing never fills it. It stays empty until
     * entries are added through the getter or a map is passed to setTeamNamesHashMap. It keeps
     * entries in insertion order.
     */
    private LinkedHashMap<String, Team> teamNamesHashMap =new LinkedHashMap<>();

    public Teams(){}

    public LinkedHashMap<String, Team> getTeamNamesHashMap() {
        return teamNamesHashMap;
    }

    public void setTeamNamesHashMap(LinkedHashMap<String, Team> teamNamesHashMap) {
        this.teamNamesHashMap = teamNamesHashMap;
    }

    public ArrayList<Team> getTeamArrayList() {
        return teamArrayList;
    }

    public void setTeamArrayList(ArrayList<Team> teamArrayList) {
        this.teamArrayList = teamArrayList;
    }
}
