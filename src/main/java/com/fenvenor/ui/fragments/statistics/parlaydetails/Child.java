package com.fenvenor.ui.fragments.statistics.parlaydetails;

import com.mivovel.services.Game;

/**
 * One game of a parlay in the parlay details list.
 */
public class Child extends Item {
    private Game game;

    public Child(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int getTypeItem() {
        // Each parlay game row uses the CHILD view type in the details list.
        return CHILD;
    }
}
