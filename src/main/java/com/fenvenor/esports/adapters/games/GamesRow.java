/*
 * Holds a game and its league name as a games-list entry reporting the ordinary row type; its
 * fields match the live-game entry and only the reported type differs.
 */
package com.fenvenor.esports.adapters.games;

import com.mivovel.services.Game;

public class GamesRow extends Item {
    private Game game;
    private String leagueName;

    public GamesRow(Game game, String leagueName) {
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
        return TYPE_ROW;
    }
}
