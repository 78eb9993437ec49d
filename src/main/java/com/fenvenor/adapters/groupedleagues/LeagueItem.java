/*
 * Wraps one League as a row that reports TYPE_LEAGUE as its type code, read by
 * LeagueGroupedAdapter.bindLeague.
 */
package com.fenvenor.adapters.groupedleagues;

import com.mivovel.services.League;
import com.fenvenor.adapters.Item;

public class LeagueItem extends Item {

    //region Variables
    private League league;
    /**
     * Stays false unless setTournament is called; bindLeague then draws a country flag instead of
     * the league's own icon.
     */
    private boolean isTournament = false;
    //endregion

    /**
     * Create Object
     */
    public LeagueItem(League league) {
        this.league = league;
    }

    //region Methods
    public boolean isTournament() {
        return isTournament;
    }

    public void setTournament(boolean tournament) {
        isTournament = tournament;
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    @Override
    public int getTypeItem() {
        return TYPE_LEAGUE;
    }
}
