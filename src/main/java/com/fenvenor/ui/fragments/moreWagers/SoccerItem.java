/*
 * A TYPE_SOCCER_ROW item holding one Game, its Odd entries and a header label. Odds start as an
 * empty list and the header as an empty string.
 */
package com.fenvenor.ui.fragments.moreWagers;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;

import java.util.ArrayList;

public class SoccerItem extends Item {

    private Game game;
    private ArrayList<Odd> odds = new ArrayList<>();
    private String headerName = "";


    public SoccerItem(Game game) {
        this.game = game;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits by the caller show through
     * getOdds; passing null makes getOdds return null.
     */
    public SoccerItem(Game game, ArrayList<Odd> odds) {
        this.game = game;
        this.odds = odds;
    }


    public ArrayList<Odd> getOdds() {
        return odds;
    }

    public void setOdds(ArrayList<Odd> odds) {
        this.odds = odds;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SOCCER_ROW;
    }
}
