package com.fenvenor.adapters.leagues;

import com.fenvenor.adapters.Item;

public class ChangeLeagueItem extends Item {

    @Override
    public int getTypeItem() {
        // View type code 41; it must stay distinct from the codes of the other item classes.
        return 41;
    }
}
