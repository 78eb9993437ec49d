/*
 * Holds the game and a pending-wagers flag for the header row. getTypeItem always returns
 * TYPE_HEADER, which is what lets the adapter cast header rows to this class in bindHeaderRow.
 */
package com.fenvenor.esports.adapters.esportsvideoadapter;

import com.mivovel.services.Game;

public class HeaderItem extends Item {
    private Game game;
    private boolean  pendingbetsVisible;
    public HeaderItem(Game game, boolean pendingbetsVisible){
        this.game=game;
        this.pendingbetsVisible= pendingbetsVisible;
    }

    public boolean isPendingbetsVisible() {
        return pendingbetsVisible;
    }

    public void setPendingbetsVisible(boolean pendingbetsVisible) {
        this.pendingbetsVisible = pendingbetsVisible;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    @Override
    public int getTypeItem() {
        return TYPE_HEADER;
    }
}
