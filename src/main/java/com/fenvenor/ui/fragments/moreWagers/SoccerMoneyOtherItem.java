/*
 * A TYPE_SOCCER_ROW_MONEY_OTHER item, built like SoccerItem: one Game, a list of Odd entries and a
 * header label. Without the two-argument constructor or setOdds the list stays empty, and the
 * header starts as an empty string.
 */
package com.fenvenor.ui.fragments.moreWagers;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;

import java.util.ArrayList;

public class SoccerMoneyOtherItem extends Item {

    private Game game;
    private ArrayList<Odd> odds = new ArrayList<>();
    private String headerName = "";


    public SoccerMoneyOtherItem(Game game) {
        this.game = game;
    }

    /**
     * Keeps the given list reference, so this item and the caller share one list.
     */
    public SoccerMoneyOtherItem(Game game, ArrayList<Odd> odds) {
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
        return TYPE_SOCCER_ROW_MONEY_OTHER;
    }
}
