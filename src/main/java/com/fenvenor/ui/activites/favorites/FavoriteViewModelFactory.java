/*
 * Supplies ViewModelProvider with a FavoritesViewModel seeded from the two id lists passed in at
 * construction.
 */
package com.fenvenor.ui.activites.favorites;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public class FavoriteViewModelFactory implements ViewModelProvider.Factory{

    private List<String> favoriteSportIds;
    private List<String> favoriteLeaguesIds;

    public FavoriteViewModelFactory(List<String> favoriteSportIds, List<String> favoriteLeaguesIds) {
        this.favoriteSportIds = favoriteSportIds;
        this.favoriteLeaguesIds = favoriteLeaguesIds;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked: every call returns a FavoritesViewModel built from the stored
        // lists, cast to T unchecked.
        return (T) new FavoritesViewModel(favoriteSportIds, favoriteLeaguesIds);
    }
}
