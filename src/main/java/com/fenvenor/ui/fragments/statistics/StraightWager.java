package com.fenvenor.ui.fragments.statistics;

import com.mivovel.services.Wager;

/**
 * Winnings row for a wager of one bet.
 */
public class StraightWager extends Item {
    private Wager wager;

    public StraightWager(Wager wager) {
        this.wager = wager;
    }

    public Wager getWager() {
        return wager;
    }

    @Override
    public int getTypeItem() {
        // Single-bet wagers use this type, separate from MultipleWager.
        return TYPE_STRAIGHT;
    }
}
