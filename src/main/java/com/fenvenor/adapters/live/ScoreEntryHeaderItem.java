/*
 * Holds one Game as a header row of view type TYPE_SCORE_ENTRY_HEADER, and adapters read it back
 * through getGame.
 */
package com.fenvenor.adapters.live;

import com.mivovel.services.Game;
import com.fenvenor.adapters.Item;

public class ScoreEntryHeaderItem extends Item {

    Game game;

    public ScoreEntryHeaderItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SCORE_ENTRY_HEADER;
    }
}
