package com.brideno.util;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class UserStatService implements DefaultLifecycleObserver {
    private Context context;
    private OneTimeWorkRequest oneTimeWorkRequest;

    public UserStatService(Context context){
        this.context = context;
    }

    /**
     * Registers for app-wide foreground/background events, not for one activity.
     */
    public void addObserver(){
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }


    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // Each time the app goes to background, stats upload is queued; REPLACE drops any pending
        // upload so only one runs.
        oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UserStatsWorker.class).build();
        WorkManager.getInstance(context).enqueueUniqueWork("user_stats_worker_sports_betting", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }
}
