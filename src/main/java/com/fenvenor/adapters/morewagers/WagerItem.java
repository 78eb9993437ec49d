/*
 * Groups a list of Odd into one row of view type TYPE_WAGERS_GROUP_ODDS. getOdds returns the same
 * list reference that was passed in.
 */
package com.fenvenor.adapters.morewagers;

import com.mivovel.services.Odd;
import com.fenvenor.adapters.Item;

import java.util.ArrayList;

public class WagerItem extends Item {

    ArrayList<Odd> odds;

    public WagerItem(ArrayList<Odd> odds) {
        this.odds = odds;
    }

    public ArrayList<Odd> getOdds() {
        return odds;
    }

    @Override
    public int getTypeItem() {
        return TYPE_WAGERS_GROUP_ODDS;
    }
}
