/*
 * Abstract item whose subclasses report one of the two type constants below.
 */
package com.fenvenor.ui.fragments.live.LiveScoresRvItems;

public abstract class Item {
    public static final int MORE_WAGERS = 1;
    public static final int MAIN_WAGER = 0;

    public abstract int getTypeItem();
}
