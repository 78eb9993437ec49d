/*
 * Row data for one market group of a game: its odds, the game and, when given, the home and away
 * participants. It reports the MORE_WAGERS row type, and only its header text can change after
 * construction.
 */
package com.fenvenor.ui.fragments.moreWagers;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;

import java.util.ArrayList;

public class MoreWagers extends Item {
    /**
     * Starts empty rather than null, and only setHeaderTxt changes it.
     */
    private String  headerTxt="";
    private ArrayList<Odd> odds;
    private ParticipiantGame homeParticipiant;
    private ParticipiantGame awayParticipiant;
    private Game game;

    /**
     * Leaves both participants null, so readers of getHomeParticipiant and getAwayParticipiant
     * must handle that case.
     */
    public MoreWagers(ArrayList<Odd> odds, Game game) {
        this.odds = odds;
        this.game = game;
    }

    public MoreWagers(ArrayList<Odd> odds, ParticipiantGame homeParticipiant, ParticipiantGame awayParticipiant, Game game) {
        this.odds = odds;
        this.game = game;
        this.homeParticipiant=homeParticipiant;
        this.awayParticipiant=awayParticipiant;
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

    public ParticipiantGame getHomeParticipiant() {
        return homeParticipiant;
    }

    public ParticipiantGame getAwayParticipiant() {
        return awayParticipiant;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return MORE_WAGERS;
    }
}
