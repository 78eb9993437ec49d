/*
 * Lists a country's per-sport statistics, which Simple XML parses from inline "Sport" elements
 * into SportStats objects. The list starts empty rather than null.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class CountrySports implements Serializable {
    @ElementList(name = "Sport", inline = true, required = false)
    private ArrayList<SportStats> sportStats = new ArrayList<>();
    public ArrayList<SportStats> getSportStats() {
        return sportStats;
    }
    public void setSportStats(ArrayList<SportStats> sportStats) {
        this.sportStats = sportStats;
    }
}
