/*
 * Abstract list row whose getTypeItem value picks the adapter's layout and binding.
 */
package com.fenvenor.ui.fragments.leagues;

public abstract class Item {

    public abstract int getTypeItem();
    public static final int TYPE_ROW = 1;
    public static final int TYPE_PICK_ROW = 2;

}
