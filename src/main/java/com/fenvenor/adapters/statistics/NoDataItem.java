/*
 * Placeholder list item with no data that reports TYPE_WIN_NO_DATA as its row type.
 */
package com.fenvenor.adapters.statistics;

import com.fenvenor.adapters.Item;

public class NoDataItem extends Item {

    public NoDataItem() {
    }


    @Override
    public int getTypeItem() {
        return TYPE_WIN_NO_DATA;
    }
}
