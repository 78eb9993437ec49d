package com.fenvenor.adapters.mybets;

import com.fenvenor.adapters.Item;

public class LoadingItem extends Item {
    @Override
    public int getTypeItem() {
        // View-type code 35; must stay distinct from every other Item subclass's code so adapters
        // can pick the right row layout.
        return 35;
    }
}
