package com.fenvenor.esports.adapters.esportsvideoadapter;

import com.mivovel.services.Wager;

/**
 * Row for a wager of several bets that include the esports match.
 */
public class WagerRow extends Item {
    private Wager wager;

    public WagerRow(Wager wager) {
        // Stored as given; a null wager is not rejected here.
        this.wager = wager;
    }

    public Wager getWager() {
        return wager;
    }

    @Override
    public int getTypeItem() {
        return TYPE_WAGER;
    }
}
