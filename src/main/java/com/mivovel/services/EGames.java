/*
 * Maps each inline "gameInfo" element's event_id attribute to its status attribute. LinkedHashMap
 * keeps document order, and if an event_id repeats, only its last status is kept.
 */
package com.mivovel.services;

import java.util.LinkedHashMap;

import org.simpleframework.xml.ElementMap;

public class EGames {
    @ElementMap(entry = "gameInfo", key = "event_id", value = "status", required = false,
            attribute = true, inline = true)
    private LinkedHashMap<String, String> egamesInfo = new LinkedHashMap<>();

    public LinkedHashMap<String, String> getEgamesInfo() {
        return egamesInfo;
    }

    public void setEgamesInfo(LinkedHashMap<String, String> egamesInfo) {
        this.egamesInfo = egamesInfo;
    }
}
