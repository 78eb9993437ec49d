package com.fenvenor.adapters.favoriteleagues;

import com.mivovel.services.Sport;
import com.fenvenor.adapters.Item;

/**
 * A sport tab of the league chooser, with view type 38.
 */
public class SportItem extends Item {

    /**
     * The field is package-private, so classes in this package can read it without the getter.
     */
    Sport sport;

    public SportItem(Sport sport) {
        this.sport = sport;
    }

    public Sport getSport() {
        return sport;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SPORT;
    }
}
