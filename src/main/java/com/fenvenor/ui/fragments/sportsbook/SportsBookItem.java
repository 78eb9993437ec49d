/*
 * Row model for a sport entry that holds a Sport and reports TYPE_SPORTSBOOK, so SportsBookAdapter
 * binds its name, league count and icon.
 */
package com.fenvenor.ui.fragments.sportsbook;

import com.mivovel.services.Sport;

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
        return TYPE_SPORTSBOOK;
    }
}
