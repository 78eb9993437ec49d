package com.fenvenor.adapters.leagues;

import com.mivovel.services.League;
import com.fenvenor.adapters.Item;

/**
 * A favourite league shown by name and flag, with view type 40.
 */
public class LeagueShowItem extends Item {

    /**
     * Same wrapper as LeagueFavoriteItem, told apart only by its view type.
     */
    private League league;

    public LeagueShowItem(League league) {
        this.league = league;
    }

    public League getLeague() {
        return league;
    }

    @Override
    public int getTypeItem() {
        return TYPE_LEAGUE_SHOW;
    }
}
