/*
 * Wraps a game and its league name as one entry in the games list, reporting the live-game view
 * type so that an adapter can give it a layout apart from ordinary game rows.
 */
package com.fenvenor.esports.adapters.games;

import com.mivovel.services.Game;

public class GamesLiveRow extends Item {
    private Game game;
    private String leagueName;

    public GamesLiveRow(Game game, String leagueName) {
        this.game = game;
        this.leagueName = leagueName;
    }

    public Game getGame() {
        return game;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_LIVE_GAME;
    }
}
