/*
 * The root of the live-scores XML. The reader fills the list, and with no liveEvent elements the
 * list stays empty rather than null.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Live scores document: one "liveEvent" per running event.
 */
@Root(name = "liveScores", strict = false)
public class LiveScores {

    @ElementList(inline = true, name = "liveEvent", required = false)
    private ArrayList<LiveEvent> liveEvents = new ArrayList<>();

    /**
     * Returns the field itself, so a caller's changes to the list show here.
     */
    public ArrayList<LiveEvent> getLiveEvents() {
        return liveEvents;
    }
}
