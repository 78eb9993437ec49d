/*
 * Holds one League for a list row and reports TYPE_PICK_ROW as its view type, which sets it apart
 * from RowItem's TYPE_ROW.
 */
package com.fenvenor.ui.fragments.leagues;

import com.mivovel.services.League;

/**
 * Subscription picks row shown under a league.
 */
public class PicksItem extends Item {
    private League league;

    public PicksItem(League league) {
        this.league = league;
    }

    public League getLeague() {
        return league;
    }

    @Override
    public int getTypeItem() {
        return TYPE_PICK_ROW;
    }
}
