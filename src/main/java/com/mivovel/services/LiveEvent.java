/*
 * Maps a liveEvent XML element to its event id and to the ScoreEntryLive entries found directly
 * inside it. The list is inline, so those entries have no wrapper element, and either value may be
 * absent.
 */
package com.mivovel.services;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "liveEvent", strict = false)
public class LiveEvent {

    @Attribute(name = "event_id", required = false)
    private String eventId = "";

    /**
     * The map is not read from XML. It starts empty, keeps insertion order, and is filled only by
     * whoever calls the setter or changes the returned map.
     */
    public LinkedHashMap<String, ScoreEntryLive> getHashMap() {
        return hashMap;
    }

    public void setHashMap(LinkedHashMap<String, ScoreEntryLive> hashMap) {
        this.hashMap = hashMap;
    }

    private LinkedHashMap<String, ScoreEntryLive> hashMap = new LinkedHashMap<>();


    @ElementList(inline = true, name = "liveScores", required = false)
    private ArrayList<ScoreEntryLive> scoreEntries = new ArrayList<>();

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public ArrayList<ScoreEntryLive> getScoreEntries() {
        return scoreEntries;
    }

    public void setScoreEntries(ArrayList<ScoreEntryLive> scoreEntries) {
        this.scoreEntries = scoreEntries;
    }


}
