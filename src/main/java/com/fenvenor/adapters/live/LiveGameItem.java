/*
 * Holds one Game as a list item of view type TYPE_LIVE_GAME, and getGame returns it unchanged.
 */
package com.fenvenor.adapters.live;

import com.mivovel.services.Game;
import com.fenvenor.adapters.Item;

public class LiveGameItem extends Item {
    Game game;

    public LiveGameItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_LIVE_GAME;
    }
}
