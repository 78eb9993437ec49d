/*
 * Collects parlay wagers that Simple XML reads from repeated inline "parlay" elements. The list
 * starts empty, so a fresh instance returns an empty list rather than null.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class BestWins implements Serializable{
    @ElementList(name = "parlay", inline = true, required = false)
    private ArrayList<Parlay> wagers = new ArrayList<>();

    public ArrayList<Parlay> getWagers() {
        return wagers;
    }

    public void setWagers(ArrayList<Parlay> wagers) {
        this.wagers = wagers;
    }

}
