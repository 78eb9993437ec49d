/*
 * Holds one League for a list row and reports TYPE_ROW, while PicksItem wraps the same League type
 * under TYPE_PICK_ROW.
 */
package com.fenvenor.ui.fragments.leagues;

import com.mivovel.services.League;

/**
 * League row of the leagues list.
 */
public class RowItem extends Item {
    private League league;

    public RowItem(League league) {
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
