package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

/**
 * The continents of the language data, as repeated "continent" elements under "continentsList".
 */
public class Continents {

    /**
     * Inline, so continents sit directly under the parent element. When there are none, the list
     * stays empty.
     */
    @ElementList(inline = true, name = "continent", required = false)
    private ArrayList<Continent> continents = new ArrayList<>();

    public ArrayList<Continent> getContinents() {
        return continents;
    }

    public void setContinents(ArrayList<Continent> continents) {
        this.continents = continents;
    }
}
