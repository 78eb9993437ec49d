/*
 * Base for games-list entries, each subclass returning one of these integer view types.
 */
package com.fenvenor.esports.adapters.games;

public abstract  class Item {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ROW = 1;
    public static final int TYPE_SPONSOR = 2;
    public static final int TYPE_LIVE_GAME= 3;
    abstract public int getTypeItem();
}
