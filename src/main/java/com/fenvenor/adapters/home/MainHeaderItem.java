/*
 * Header row whose title is set in the constructor and whose game count stays 0 until
 * setNumOfGames is called; it reports TYPE_MAIN_HEADER as its type code.
 */
package com.fenvenor.adapters.home;

import com.fenvenor.adapters.Item;

public class MainHeaderItem extends Item {
    //region Variables
    String title;
    //endregion

       //region Methods
    public MainHeaderItem(String title) {
        this.title = title;

    }

    public int getNumOfGames() {
        return numOfGames;
    }

    public String getTitle() {
        return title;
    }

    public void setNumOfGames(int numOfGames) {
        this.numOfGames = numOfGames;
    }
    //endregion


    int numOfGames = 0;
    @Override
    public int getTypeItem() {
        return TYPE_MAIN_HEADER;
    }



}
