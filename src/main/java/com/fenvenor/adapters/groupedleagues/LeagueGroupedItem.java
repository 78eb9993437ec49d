package com.fenvenor.adapters.groupedleagues;

import com.mivovel.services.League;
import com.fenvenor.adapters.Item;

import java.util.ArrayList;

/**
 * A continent group of leagues, view type 59; opened, its leagues are listed below it.
 */
public class LeagueGroupedItem extends Item {

    private ArrayList<League> leagues;
    /**
     * The item starts closed, and only setOpened changes that.
     */
    private boolean opened = false;

    public LeagueGroupedItem(ArrayList<League> leagues) {
        // The list is kept as passed, not copied, so the caller's later changes show here.
        this.leagues = leagues;
    }

    public ArrayList<League> getLeagues() {
        return leagues;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    @Override
    public int getTypeItem() {
        return TYPE_GROUPED_ROW;
    }
}
