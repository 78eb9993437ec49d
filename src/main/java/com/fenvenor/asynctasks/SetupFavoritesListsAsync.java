/*
 * Off the UI thread, makes sure the splash screen's stored favorite sports and favorite league IDs
 * both exist. When either is missing, both are written as empty lists.
 */
package com.fenvenor.asynctasks;

import android.os.AsyncTask;

import com.mivovel.services.Sport;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.ui.activites.SplashActivity;

import java.util.ArrayList;

public class SetupFavoritesListsAsync extends AsyncTask<Void, Void, Void> {

    private SplashActivity splashActivity;

    public SetupFavoritesListsAsync(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // If only one of the two is null, the other is still overwritten with an empty list, so
        // both start out empty together.
        if (SharedPref.getFavSports(splashActivity) == null || SharedPref.getFavLeaguesID(splashActivity) == null) {
            ArrayList<Sport> favSports = new ArrayList<>();
            ArrayList<String> favLeague = new ArrayList<>();
            SharedPref.setFavSports(splashActivity, favSports);
            SharedPref.setFavLeaguesID(splashActivity, favLeague);
        }
        return null;
    }


}
