/*
 * Wraps one Game as a list item of view type TYPE_TENNIS_MMA_GAME; getGame returns the stored
 * game.
 */
package com.fenvenor.adapters.games;

import com.mivovel.services.Game;
import com.fenvenor.adapters.Item;

public class OtherGameItem extends Item{
    Game game;
    public OtherGameItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_TENNIS_MMA_GAME;
    }
}
