/*
 * Carries no data and only reports TYPE_TOP_TAB as its row type.
 */
package com.fenvenor.adapters.home;

import com.fenvenor.adapters.Item;

public class TopItem extends Item {

    //region Methods
    @Override
    public int getTypeItem() {
        return TYPE_TOP_TAB;
    }
    //endregion
}
