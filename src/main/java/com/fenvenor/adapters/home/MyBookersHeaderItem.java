package com.fenvenor.adapters.home;

import com.fenvenor.adapters.Item;

/**
 * Home list header row holding a fixed title set in the constructor; type code 55.
 */
public class MyBookersHeaderItem extends Item {
    //region Variables
    String title;
    //endregion

    //region Constructor
    public MyBookersHeaderItem(String title) {
        this.title = title;
    }
//endregion

    //region Methods
    public String getTitle() {
        return title;
    }
    //endregion

    @Override
    public int getTypeItem() {
        return TYPE_MY_BOOKERS_HEADER;
    }
}
