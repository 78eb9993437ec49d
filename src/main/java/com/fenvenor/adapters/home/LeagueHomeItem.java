/*
 * Wraps a League for a row whose type code is TYPE_LEAGUE_TAB rather than the TYPE_LEAGUE that
 * LeagueItem reports.
 */
package com.fenvenor.adapters.home;

import com.mivovel.services.League;
import com.fenvenor.adapters.Item;

public class LeagueHomeItem extends Item {
    //region Variables
    League league;
    //endregion

    /**Constructor
     */

    //region Methods
    public LeagueHomeItem(League league) {
        this.league = league;
    }

    public League getLeague() {
        return league;
    }
    //endregion

    @Override
    public int getTypeItem() {
        return TYPE_LEAGUE_TAB;
    }
}
