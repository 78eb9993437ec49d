package com.fenvenor.ui.fragments.search;

import com.mivovel.services.Game;

/**
 * Search result row for a game of any sport but soccer.
 */
public class GameItem extends Item {
    private Game game;

    public GameItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        // Non-soccer games use this type, so they get a different layout from SoccerItem.
        return TYPE_GAME_ROW;
    }
}
