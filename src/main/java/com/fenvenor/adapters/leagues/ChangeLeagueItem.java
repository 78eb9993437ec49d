package com.fenvenor.adapters.leagues;

import com.fenvenor.adapters.Item;

public class ChangeLeagueItem extends Item {

    @Override
    public int getTypeItem() {
        // This view type code must stay distinct from the codes of the other item classes.
        return TYPE_CHANGE_LEAGUE;
    }
}
