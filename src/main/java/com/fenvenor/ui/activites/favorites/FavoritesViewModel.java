/*
 * Holds the favorite sport and league id lists as observable LiveData, each set once from the
 * constructor arguments.
 */
package com.fenvenor.ui.activites.favorites;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class FavoritesViewModel extends ViewModel {

    public MutableLiveData<List<String>> favoriteSportIds;
    public MutableLiveData<List<String>> favoriteLeaguesIds;

    public FavoritesViewModel(List<String> favoriteSportIds, List<String> favoriteLeaguesIds) {
        this.favoriteSportIds = new MutableLiveData<>();
        this.favoriteLeaguesIds = new MutableLiveData<>();

        // LiveData.setValue must run on the main thread, so this view model has to be created
        // there.
        this.favoriteSportIds.setValue(favoriteSportIds);
        this.favoriteLeaguesIds.setValue(favoriteLeaguesIds);
    }
}
