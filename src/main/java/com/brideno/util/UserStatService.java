/*
 * Watches the whole app's lifecycle, and each time the app moves to the background it schedules
 * UserStatsWorker as unique work, replacing any pending run with the same name. It also serves as
 * the BlackJackInterface registered on the shared BlackjackCallBack and forwards game events to
 * AppsFlyer.
 */
package com.brideno.util;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.appsflyer.AppsFlyerLib;
import com.brideno.dialogs.BlackJackInterface;

public class UserStatService implements DefaultLifecycleObserver, BlackJackInterface {
    private Context context;
    private OneTimeWorkRequest oneTimeWorkRequest;

    public UserStatService(Context context){
        this.context = context;
    }

    /**
     * Registers for app-wide foreground/background events, not for one activity, and as the game's
     * event hook.
     */
    public void addObserver(){
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        BlackjackCallBack.getInstance().setBlackJackInterface(this);
    }

    @Override
    public void handleAppsflyer(String event) {
        // Logs the named event with no extra values.
        AppsFlyerLib.getInstance().logEvent(context, event, null);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }


    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UserStatsWorker.class).build();
        // REPLACE cancels a request that is still pending, so only the newest move to the
        // background leads to an upload; UserStatsWorker cancels work under this same name.
        WorkManager.getInstance(context).enqueueUniqueWork("user_stats_worker_sports_betting", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }
}
