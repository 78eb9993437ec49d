package com.mivovel.services;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Score answer for one event of the bet history ("p" = "score").
 */
@Root(name = "meritum", strict = false)
public class HistoryEvent {

    @Element(name = "event", required = false)
    private Event event = new Event();

    public Event getEvent() {
        return event;
    }
}
