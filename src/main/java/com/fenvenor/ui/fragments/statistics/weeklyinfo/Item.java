/*
 * Base for weekly list items; the adapter picks a layout from the type code each subclass returns.
 */
package com.fenvenor.ui.fragments.statistics.weeklyinfo;

public abstract class Item {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_INFO_ROW = 1;
    public static final int TYPE_NO_RECORDS = 3;

    public abstract int getTypeItem();

}
