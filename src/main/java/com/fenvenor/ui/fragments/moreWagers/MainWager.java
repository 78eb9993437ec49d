/*
 * Row data for one bet type of a game: the game, an app-side bet type id, its odds and a header
 * text. It reports the grouped odds row type from Item. Its header text, bet type id and odds can
 * each be replaced after construction.
 */
package com.fenvenor.ui.fragments.moreWagers;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;

import java.util.ArrayList;

public class MainWager extends Item {
    private Game game;
    private String headerTxt;
    private ArrayList<Odd> odds=new ArrayList<>();
    private String betTypeIdInApp;

public MainWager(Game game, String betTypeIdInApp, ArrayList<Odd> list, String headerTxt){
        this.game=game;
        // Stores the caller's list itself, replacing the empty default list, so later changes to
        // that list show through getOdds.
        this.odds=list;
        this.betTypeIdInApp=betTypeIdInApp;
        this.headerTxt=headerTxt;
}

    public Game getGame() {
        return game;
    }

    public String getHeaderTxt() {
        return headerTxt;
    }

    public void setHeaderTxt(String headerTxt) {
        this.headerTxt = headerTxt;
    }

    public ArrayList<Odd> getOdds() {
        return odds;
    }

    public String getBetTypeIdInApp() {
        return betTypeIdInApp;
    }

    public void setBetTypeIdInApp(String betTypeIdInApp) {
        this.betTypeIdInApp = betTypeIdInApp;
    }

    public void setOdds(ArrayList<Odd> odds) {
        this.odds = odds;
    }

    @Override
    public int getTypeItem() {
        return TYPE_GROUPED_ODDS;
    }
}
