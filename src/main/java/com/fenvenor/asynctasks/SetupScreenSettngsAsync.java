/*
 * Runs the screen setup done by the ScreenSettings constructor on a background thread, passing in
 * the splash activity and its notification layout. Nothing is produced for onPostExecute beyond
 * the base call.
 */
package com.fenvenor.asynctasks;

import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.fenvenor.settings.ScreenSettings;
import com.fenvenor.ui.activites.SplashActivity;

public class SetupScreenSettngsAsync extends AsyncTask<Void, Void, Void> {

    private SplashActivity splashActivity;
    private RelativeLayout rlNotification;

    public SetupScreenSettngsAsync(SplashActivity splashActivity, RelativeLayout rlNotification) {
        this.splashActivity = splashActivity;
        this.rlNotification = rlNotification;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The instance is not kept. The only effect is what the constructor does with the activity
        // and layout.
        ScreenSettings setup = new ScreenSettings(splashActivity, rlNotification);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }
}
