/*
 * Row model for a race-book entry that holds a Sport and reports TYPE_RACEBOOK, so
 * SportsBookAdapter binds it as a link row.
 */
package com.fenvenor.ui.fragments.sportsbook;

import com.mivovel.services.Sport;

public class RaceBookItem extends Item {
    private Sport sport;

    public RaceBookItem(Sport sport) {
        this.sport = sport;
    }

    public Sport getSport() {
        return sport;
    }

    @Override
    public int getTypeItem() {
        return TYPE_RACEBOOK;
    }
}
