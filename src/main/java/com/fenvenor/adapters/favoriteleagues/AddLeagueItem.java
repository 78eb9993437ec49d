package com.fenvenor.adapters.favoriteleagues;

import com.fenvenor.adapters.Item;

public class AddLeagueItem extends Item {
    public AddLeagueItem() {

    }



    @Override
    public int getTypeItem() {
        // View type 37, which FavoriteLeaguesAdapter dispatches to addLeagueChooser.
        return 37;
    }
}
