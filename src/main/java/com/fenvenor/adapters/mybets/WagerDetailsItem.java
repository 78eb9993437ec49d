/*
 * Row model that pairs a Game with one of its Wagers. It also holds two pieces of mutable row
 * state, a clicked flag and a response string, that callers read and set through the accessors.
 */
package com.fenvenor.adapters.mybets;

import com.mivovel.services.Game;
import com.mivovel.services.Wager;
import com.fenvenor.adapters.Item;

public class WagerDetailsItem extends Item {
    Game game;
    Wager wager;
    public boolean clicked = false;

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public boolean isClicked() {
        return clicked;
    }

    public String getResponse() {
        return response;
    }

    /**
     * The field is declared after the accessors but is set when the object is created, so
     * getResponse returns an empty string, not null, until setResponse is called.
     */
    public String response = "";

    public Game getGame() {
        return game;
    }

    public Wager getWager() {
        return wager;
    }

    public WagerDetailsItem(Game g, Wager wager) {
        this.game = g;
        this.wager = wager;
    }

    @Override
    public int getTypeItem() {
        return TYPE_WAGER_DETAILS_ROW;
    }
}
