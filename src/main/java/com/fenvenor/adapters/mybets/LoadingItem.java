package com.fenvenor.adapters.mybets;

import com.fenvenor.adapters.Item;

public class LoadingItem extends Item {
    @Override
    public int getTypeItem() {
        // The view-type code must stay distinct from every other Item subclass's code so adapters
        // can pick the right row layout.
        return TYPE_LOADING_ROW;
    }
}
