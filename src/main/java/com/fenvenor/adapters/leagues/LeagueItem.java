/*
 * Wraps one League as a list item with view type TYPE_LEAGUE, and adapters read it back through
 * getLeague.
 */
package com.fenvenor.adapters.leagues;

import com.mivovel.services.League;
import com.fenvenor.adapters.Item;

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
        return TYPE_LEAGUE;
    }
}
