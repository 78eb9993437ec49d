/*
 * Maps a meritum root element into popularity and event-count sections; strict = false lets
 * unknown content pass without error.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "meritum", strict = false)
public class OverallStats implements Serializable {

    /**
     * Neither field has a default instance, so each is null when its element is missing, and
     * callers must check before using it.
     */
    @Element(name = "Popularity", required = false)
    private Popularity popularity;
    @Element(name = "EventsNumber", required = false)
    private EventsNumber eventsNumber;

    public OverallStats() {
    }

    public EventsNumber getEventsNumber() {
        return eventsNumber;
    }

    public void setEventsNumber(EventsNumber events) {
        this.eventsNumber = events;
    }

    public Popularity getPopularity() {
        return popularity;
    }

    public void setPopularity(Popularity popularity) {
        this.popularity = popularity;
    }
}
