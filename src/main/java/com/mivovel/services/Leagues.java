package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

/**
 * The leagues of the language data, as repeated "League" elements under "Leagues".
 */
public class Leagues implements Serializable {

    /**
     * Inline, so leagues sit directly under Leagues. When there are none, the list stays empty.
     */
    @ElementList(inline = true, name = "League", required = false)
    private ArrayList<League> leagues = new ArrayList<>();

    public ArrayList<League> getLeagues() {
        return leagues;
    }

    public void setLeagues(ArrayList<League> leagues) {
        this.leagues = leagues;
    }
}
