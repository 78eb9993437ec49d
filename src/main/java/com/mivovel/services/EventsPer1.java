/*
 * Wraps the Events entries under EventsPer1 as a list of EventsStats that Simple XML fills inline,
 * with no wrapping element around the entries.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class EventsPer1 implements Serializable {

    @ElementList(inline = true, name = "Events", required = false)
    private ArrayList<EventsStats> eventsStats;

    public ArrayList<EventsStats> getEventsStats() {
        return eventsStats;
    }

    public void setEventsStats(ArrayList<EventsStats> eventsStats) {
        this.eventsStats = eventsStats;
    }
}
