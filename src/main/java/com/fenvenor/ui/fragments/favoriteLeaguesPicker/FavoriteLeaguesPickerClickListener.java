/*
 * Callback for a league tap, answering whether it was added, removed or refused.
 */
package com.fenvenor.ui.fragments.favoriteLeaguesPicker;

public interface FavoriteLeaguesPickerClickListener {
    INFO favoriteLeagueClick(String leagueId);

    enum INFO {
        FULL_LIST,
        ADDED,
        REMOVED,
    }
}
