/*
 * Event describing a clicked bet: a position, an odd type id, a home-or-away string and the Game
 * it came from. Its first three fields match EventRefreshSoccer, and the Game reference is passed
 * on without copying.
 */
package com.fenvenor.pojo;

import com.mivovel.services.Game;

public class EventStraightBet {

    int position;

    String oddTypeID;

    String oddBetHomeOrAway;

    private Game clickedGame;

    public EventStraightBet(int position, String oddTypeID, String oddBetHomeOrAway, Game clickedGame) {
        this.position = position;
        this.oddTypeID = oddTypeID;
        this.oddBetHomeOrAway = oddBetHomeOrAway;
        this.clickedGame = clickedGame;
    }

    public Game getClickedGame() {
        return clickedGame;
    }

    public int getPosition() {
        return position;
    }

    public String getOddTypeID() {
        return oddTypeID;
    }

    public String getOddBetHomeOrAway() {
        return oddBetHomeOrAway;
    }
}
