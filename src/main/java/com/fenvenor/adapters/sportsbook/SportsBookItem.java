package com.fenvenor.adapters.sportsbook;

import com.mivovel.services.Sport;
import com.fenvenor.adapters.Item;

/**
 * Sport row bound by SportsBookAdapter under view type 10.
 */
public class SportsBookItem extends Item {
    private Sport sport;

    public SportsBookItem(Sport sport) {
        this.sport = sport;
    }

    public Sport getSport() {
        return sport;
    }

    @Override
    public int getTypeItem() {
        return 10;
    }
}
