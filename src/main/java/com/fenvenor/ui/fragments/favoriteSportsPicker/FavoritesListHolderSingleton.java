/*
 * Process-wide holder, created by getInstance on first use, for a chosen-sports list and a league
 * id list. Only the league ids have accessors. The constructor is public, so instances other than
 * the shared one can also be made.
 */
package com.fenvenor.ui.fragments.favoriteSportsPicker;

import com.mivovel.services.Sport;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListHolderSingleton {

    private static FavoritesListHolderSingleton single_instance = null;
    private List<Sport> chosenFavoriteSports;
    private List<String> LeaguesIDs;

    public FavoritesListHolderSingleton() {
        chosenFavoriteSports = new ArrayList<>();
        LeaguesIDs = new ArrayList<>();
    }


    public static FavoritesListHolderSingleton getInstance() {
        if (single_instance == null) {
            single_instance = new FavoritesListHolderSingleton();
        }
        return single_instance;
    }


    public List<String> getLeaguesIDs() {
        return LeaguesIDs;
    }

    /**
     * Replaces the stored reference, so later changes to the passed list show through
     * getLeaguesIDs.
     */
    public void setLeaguesIDs(List<String> leaguesIDs) {
        LeaguesIDs = leaguesIDs;
    }
}
