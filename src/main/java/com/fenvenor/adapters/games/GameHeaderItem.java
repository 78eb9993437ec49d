/*
 * Wraps one Game as a list item of view type TYPE_GAME_HEADER; getGame returns the stored game.
 */
package com.fenvenor.adapters.games;

import com.mivovel.services.Game;
import com.fenvenor.adapters.Item;

public class GameHeaderItem extends Item {

    Game game;
    public GameHeaderItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_GAME_HEADER;
    }
}
