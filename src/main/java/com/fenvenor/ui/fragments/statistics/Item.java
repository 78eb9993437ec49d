/*
 * Base class for statistics list entries: each subclass returns one of the view-type constants
 * below from getTypeItem.
 */
package com.fenvenor.ui.fragments.statistics;

public abstract class Item {

    public final static int TYPE_STRAIGHT = 0;
    public final static int TYPE_MULTIPLE = 1;
    public final static int TYPE_HEADER = 2;
    public final static int TYPE_NO_RECORDS = 3;

    /**
     * Returns viewType for the current item
     */
    public abstract int getTypeItem();
}
