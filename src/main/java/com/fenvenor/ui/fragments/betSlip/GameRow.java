package com.fenvenor.ui.fragments.betSlip;

import com.mivovel.services.Game;

/**
 * Bet slip list item wrapping one picked Game.
 */
public class GameRow extends Item {
    private Game game;

    public GameRow(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        // This fixed view type decides which layout the bet slip list uses for this row.
        return TYPE_GAME_ROW;
    }
}
