package com.fenvenor.ui.fragments.sportsbook;

/**
 * Row of the sportsbook list; getTypeItem is the view type SportsBookAdapter switches on.
 */
public abstract class Item {
    /**
     * These two values must stay distinct, because SportsBookAdapter picks the row layout by them.
     */
    public static final int TYPE_SPORTSBOOK = 10;
    public static final int TYPE_RACEBOOK = 11;

    public abstract int getTypeItem();
}
