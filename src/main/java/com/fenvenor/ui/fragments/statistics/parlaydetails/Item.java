/*
 * Base for list items that report a view type, either HEADER or CHILD.
 */
package com.fenvenor.ui.fragments.statistics.parlaydetails;

public abstract class Item {
    public static final int HEADER = 0;
    public static final int CHILD = 1;

    public abstract int getTypeItem();

}
