/*
 * Base type for adapter rows; each subclass reports one of three view-type constants.
 */
package com.fenvenor.billing.adapter;

public abstract class Item {

    public static final int TYPE_ROW = 0;
    public static final int TYPE_DISCOUNT_ROW = 1;
    public static final int TYPE_PICK_ROW = 2;

    abstract public int getTypeItem();
}
