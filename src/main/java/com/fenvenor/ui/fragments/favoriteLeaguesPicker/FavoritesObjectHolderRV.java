/*
 * Holds one row of the picker list: either a sport header with its name and icon data, or a league
 * row carrying its League.
 */
package com.fenvenor.ui.fragments.favoriteLeaguesPicker;

import com.mivovel.services.League;

public class FavoritesObjectHolderRV {
    private int recyclerViewType;
    private String sportIconLink;
    private String sportIconTimeStamp;
    private String leagueHeader;
    private League league;

    /**
     * League-row constructor; the fragment passes null as the header text, and the icon fields
     * stay null.
     */
    public FavoritesObjectHolderRV(int recyclerViewType, League league, String leagueHeader) {
        this.recyclerViewType = recyclerViewType;
        this.leagueHeader = leagueHeader;
        this.league = league;
    }

    /**
     * Header-row constructor; league stays null, which is why callers read getLeague only on
     * league rows.
     */
    public FavoritesObjectHolderRV(int recyclerViewType, String leagueHeader, String sportIconLink, String sportIconTimeStamp) {
        this.recyclerViewType = recyclerViewType;
        this.leagueHeader = leagueHeader;
        this.sportIconLink = sportIconLink;
        this.sportIconTimeStamp = sportIconTimeStamp;
    }

    public int getRecyclerViewType() {
        return recyclerViewType;
    }

    public String getLeagueHeader() {
        return leagueHeader;
    }

    public League getLeague() {
        return league;
    }

    public String getSportIconLink() {
        return sportIconLink;
    }

    public String getSportIconTimeStamp() {
        return sportIconTimeStamp;
    }
}
