package com.fenvenor.adapters.leagues;

import com.mivovel.services.League;
import com.fenvenor.adapters.Item;

/**
 * A league row with a favourite check box, with view type 39.
 */
public class LeagueFavoriteItem extends Item {

    /**
     * Only the league is stored. The favourite state is not kept in this item.
     */
    private League league;

    public LeagueFavoriteItem(League league) {
        this.league = league;
    }

    public League getLeague() {
        return league;
    }

    @Override
    public int getTypeItem() {
        return TYPE_FAVORITE_LEAGUE;
    }
}
