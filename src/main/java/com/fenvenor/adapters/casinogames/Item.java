/*
 * Base for grid entries; getTypeItem picks the layout and the span.
 */
package com.fenvenor.adapters.casinogames;

public abstract class Item {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ROW = 1;

    public abstract int getTypeItem();
}
