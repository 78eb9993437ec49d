/*
 * Holds one League for the search list and reports TYPE_LEAGUE_ROW, a type kept apart from the
 * game and soccer rows.
 */
package com.fenvenor.ui.fragments.search;

import com.mivovel.services.League;

/**
 * Search result row for a league.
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
        return TYPE_LEAGUE_ROW;
    }
}
