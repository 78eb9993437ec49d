/*
 * Base for leagues-list entries, each reporting the header or row view type.
 */
package com.fenvenor.esports.adapters.leagues;

abstract public class Item {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ROW = 1;
    abstract public int getTypeItem();
}
