/*
 * Base class for adapter rows; getTypeItem returns one of the four constants, which the adapter
 * uses directly as the view type.
 */
package com.fenvenor.esports.adapters.esportsvideoadapter;

public abstract class Item {
    public static final int TYPE_WAGER = 0;
    public static final int TYPE_STRAIGHT = 1;
    public static final int TYPE_NO_BET = 2;
    public static final int TYPE_HEADER=3;
    public abstract int getTypeItem();
}
