/*
 * Gathers every parlay element sitting directly in the parent, with no wrapper, into wagers; when
 * none appear, the list stays empty rather than null.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class LastBets implements Serializable {


    @ElementList(inline = true, name = "parlay", required = false)
    private ArrayList<Parlay> wagers = new ArrayList<>();

    public ArrayList<Parlay> getWagers() {
        return wagers;
    }

    public void setWagers(ArrayList<Parlay> wagers) {
        this.wagers = wagers;
    }
}
