package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

/**
 * Every active game of the main data, as repeated "Game" elements under "AllActiveGames".
 */
public class AllActiveGames implements Serializable {

    /**
     * Inline, so games sit directly under AllActiveGames with no wrapping element. When there are
     * none, the list stays empty.
     */
    @ElementList(inline = true, name = "Game", required = false)
    private ArrayList<Game> games = new ArrayList<>();

    public ArrayList<Game> getGames() {
        return games;
    }

    public void setGames(ArrayList<Game> games) {
        this.games = games;
    }
}
