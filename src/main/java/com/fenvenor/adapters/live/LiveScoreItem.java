/*
 * Holds one Game as a row of view type TYPE_LIVE_SCORE_ROW, and LiveScoresAdapter reads it back
 * through getGame.
 */
package com.fenvenor.adapters.live;

import com.mivovel.services.Game;
import com.fenvenor.adapters.Item;

public class LiveScoreItem extends Item {

    Game game;

    public LiveScoreItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_LIVE_SCORE_ROW;
    }
}
