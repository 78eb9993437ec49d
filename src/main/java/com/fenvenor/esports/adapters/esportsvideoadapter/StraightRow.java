package com.fenvenor.esports.adapters.esportsvideoadapter;

import com.mivovel.services.Wager;

/**
 * Row for a wager of one bet on the esports match.
 */
public class StraightRow extends Item {
    private Wager wager;

    public StraightRow(Wager wager) {
        // Stored as given; a null wager is not rejected.
        this.wager = wager;
    }

    public Wager getWager() {
        return wager;
    }

    @Override
    public int getTypeItem() {
        return TYPE_STRAIGHT;
    }
}
