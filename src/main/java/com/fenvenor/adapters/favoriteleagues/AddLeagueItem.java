package com.fenvenor.adapters.favoriteleagues;

import com.fenvenor.adapters.Item;

public class AddLeagueItem extends Item {
    public AddLeagueItem() {

    }



    @Override
    public int getTypeItem() {
        // FavoriteLeaguesAdapter dispatches this view type to addLeagueChooser.
        return TYPE_ADD_LEAGUE;
    }
}
