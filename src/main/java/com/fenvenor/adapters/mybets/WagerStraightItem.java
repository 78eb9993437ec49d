/*
 * Row model for a single Wager reported as TYPE_STRAIGHT_WAGER. The wager has no setter, but the
 * row carries public, settable state: a clicked flag and a response text.
 */
package com.fenvenor.adapters.mybets;

import com.mivovel.services.Wager;
import com.fenvenor.adapters.Item;

public class WagerStraightItem extends Item {

    Wager wager;
    /**
     * Starts empty, so getResponse never returns null unless null is set.
     */
    public String response = "";
    public boolean clicked = false;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Wager getWager() {
        return wager;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public WagerStraightItem(Wager wager) {
        this.wager = wager;
    }

    @Override
    public int getTypeItem() {
        return TYPE_STRAIGHT_WAGER;
    }
}
