/*
 * Shows the favorites flow full screen. On first creation it places a FavoriteSportsPickerFragment
 * in the holder and adds it to the back stack. It also builds a FavoritesViewModel through
 * FavoriteViewModelFactory from the sport and league id lists stored in SharedPref, and observes
 * both lists only to log them.
 */
package com.fenvenor.ui.activites.favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenor.R;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.ui.fragments.favoriteSportsPicker.FavoriteSportsPickerFragment;

@SuppressWarnings("ConstantConditions")
public class FavoriteLeaguesActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;

    public FavoriteLeaguesActivity(){
        fragmentManager = getSupportFragmentManager();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, FavoriteLeaguesActivity.class);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these calls
        // stay ahead of it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_favorite_leagues);

        // After recreation the fragment manager restores the picker itself, and adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            FavoriteSportsPickerFragment principFragment = new FavoriteSportsPickerFragment();
            fragmentManager.beginTransaction().replace(R.id.fragment_holder_favorites, principFragment)
                    .addToBackStack("fav_first").commit();
        }

        FavoritesViewModel favoritesViewModel = ViewModelProviders.of(this, new FavoriteViewModelFactory(
                SharedPref.getFavSportsID(this), SharedPref.getFavLeaguesID(this))
        ).get(FavoritesViewModel.class);
        favoritesViewModel.favoriteLeaguesIds.observe(this, s -> Log.d("favoriteActivity", "league id: " + s));
        favoritesViewModel.favoriteSportIds.observe(this, s -> Log.d("favoriteActivity", "sport id " + s));


    }

    @Override
    public void onBackPressed() {
        // With only the first picker on the stack nothing happens, since super is not called, so
        // back never leaves this screen.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        }
    }
}
