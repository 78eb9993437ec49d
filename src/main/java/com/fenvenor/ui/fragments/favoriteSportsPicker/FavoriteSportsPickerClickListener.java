/*
 * Called on a sport row click; returns true when the sport was removed from favorites.
 */
package com.fenvenor.ui.fragments.favoriteSportsPicker;

public interface FavoriteSportsPickerClickListener {
    public boolean favoriteSportClick(String sportId);
}
