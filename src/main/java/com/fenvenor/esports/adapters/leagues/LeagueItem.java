/*
 * Carries one League for the esports leagues list and reports its kind as TYPE_ROW from
 * getTypeItem.
 */
package com.fenvenor.esports.adapters.leagues;

import com.mivovel.services.League;

/**
 * League row of the esports leagues list.
 */
public class LeagueItem extends Item {
    private League league;

    public LeagueItem(League league) {
        this.league = league;
    }

    public League getLeague() {
        return league;
    }

    @Override
    public int getTypeItem() {
        return TYPE_ROW;
    }
}
