/*
 * Holds score entries that Simple XML reads from inline "score" elements. Unlike most lists here,
 * it has no initializer, so getScoreEntry returns null until scores are parsed or set.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class Event implements Serializable{
    @ElementList(entry = "score", inline = true, required = false)
    private ArrayList<ScoreEntry> scoreEntry;

    public ArrayList<ScoreEntry> getScoreEntry() {
        return scoreEntry;
    }

    public void setScoreEntry(ArrayList<ScoreEntry> scoreEntry) {
        this.scoreEntry = scoreEntry;
    }
}
