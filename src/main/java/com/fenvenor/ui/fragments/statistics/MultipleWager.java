package com.fenvenor.ui.fragments.statistics;

import com.mivovel.services.Wager;

/**
 * Winnings row for a wager of several bets (parlay or teaser).
 */
public class MultipleWager extends Item {
    private Wager wager;

    public MultipleWager(Wager wager) {
        this.wager = wager;
    }

    public Wager getWager() {
        return wager;
    }

    @Override
    public int getTypeItem() {
        // Multi-bet wagers get their own view type, separate from StraightWager.
        return TYPE_MULTIPLE;
    }
}
