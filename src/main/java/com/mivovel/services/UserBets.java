/*
 * Gathers the parlay elements directly under the parent into a list. The list starts empty, so a
 * response with no parlays gives an empty list rather than null.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class UserBets implements Serializable {

    @ElementList(inline = true, name = "parlay", required = false)
    private ArrayList<Parlay> wagers = new ArrayList<>();

    public UserBets(){}

    public ArrayList<Parlay> getWagers() {
        return wagers;
    }

    public void setWagers(ArrayList<Parlay> wagers) {
        this.wagers = wagers;
    }
}
