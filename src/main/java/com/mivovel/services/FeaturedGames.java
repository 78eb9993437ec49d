/*
 * Collects featured entries that Simple XML reads inline into a WidgetGames list.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class FeaturedGames {

    /**
     * Starts empty, so a fresh instance returns a list, not null.
     */
    @ElementList(inline = true, name = "games", required = false)
    private ArrayList<WidgetGames> widgetGames=new ArrayList<>();

    public ArrayList<WidgetGames> getWidgetGames() {
        return widgetGames;
    }

    public void setWidgetGames(ArrayList<WidgetGames> widgetGames) {
        this.widgetGames = widgetGames;
    }
}
