/*
 * Wraps a Game as a TYPE_TEASER_ITEM list item; TeaserAdapter reads and clears the game's selected
 * bet fields through getGame.
 */
package com.fenvenor.adapters.teaser;

import com.mivovel.services.Game;
import com.fenvenor.adapters.Item;

public class TeaserGameItem extends Item {

    Game game;

    public TeaserGameItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_TEASER_ITEM;
    }
}
