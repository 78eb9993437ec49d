/*
 * Holds one Game for the search list under TYPE_SOCCER_ROW; games of other sports use GameItem and
 * TYPE_GAME_ROW.
 */
package com.fenvenor.ui.fragments.search;

import com.mivovel.services.Game;

/**
 * Search result row for a soccer game.
 */
public class SoccerItem extends Item {
    private Game game;

    public SoccerItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SOCCER_ROW;
    }
}
