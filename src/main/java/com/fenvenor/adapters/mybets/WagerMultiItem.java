/*
 * Wraps one Wager as a list row of type TYPE_WAGER; the wager is given in the constructor and has
 * no setter.
 */
package com.fenvenor.adapters.mybets;

import com.mivovel.services.Wager;
import com.fenvenor.adapters.Item;

public class WagerMultiItem extends Item {
    Wager wager;

    public Wager getWager() {
        return wager;
    }

    public WagerMultiItem(Wager w) {
        this.wager = w;
    }

    @Override
    public int getTypeItem() {
        return TYPE_WAGER;
    }
}
