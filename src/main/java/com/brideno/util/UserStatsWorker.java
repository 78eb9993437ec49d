/*
 * Uploads stored blackjack counters for wins, losses, play time and sponsor to the casino wallet
 * service after the app goes to the background. The counters are read through DataStoreHelper,
 * where absent or unreadable values read as "0", and nothing is sent when all four are "0". A
 * successful response resets all four to "0", while a failed call leaves them for the next run.
 */
package com.brideno.util;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserStatsWorker extends Worker {

    public UserStatsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // sendData only enqueues the HTTP call, so the result returned below does not depend on
        // the server's answer.
        sendData();
        // Reports the run as successful.
        return ListenableWorker.Result.success();
    }


    private void sendData() {
        DataStoreHelper dataStoreHelper = new DataStoreHelper(DataStoreSingleton.getInstance().getDataStore());
        // Each read blocks on DataStore, and because the counters are stored as strings, they are
        // compared with "0" as text.
        if (!(dataStoreHelper.getStringValue("num_of_wins").equals("0")) ||
                !(dataStoreHelper.getStringValue("num_of_losts").equals("0")) ||
                !(dataStoreHelper.getStringValue("blackjack_time").equals("0")) ||
                !(dataStoreHelper.getStringValue("sponsor").equals("0"))) {

            HashMap<String, String> postData = new HashMap<>();
            postData.put("p","casinoStats");
            postData.put("key","YOUR_API_KEY");
            postData.put("game_id","3");
            postData.put("seconds",dataStoreHelper.getStringValue("blackjack_time"));
            postData.put("win",dataStoreHelper.getStringValue("num_of_wins"));
            postData.put("loss",dataStoreHelper.getStringValue("num_of_losts"));
            postData.put("sponsor",dataStoreHelper.getStringValue("sponsor"));
            // Uses the getUserR value unless it is "0", in which case getUserD supplies the user
            // id.
            postData.put("user_id",(!SbSettings.getUserR(getApplicationContext()).equals("0") ? SbSettings.getUserR(getApplicationContext()) : SbSettings.getUserD(getApplicationContext())));
            // Current epoch milliseconds, passed alongside the form data.
            String timestamp = String.valueOf(System.currentTimeMillis());
            ApiUtil.getCasinoWalletService().sendUserStats(postData, timestamp).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // Counters reset only after the server accepted the upload.
                        dataStoreHelper.putStringValue("num_of_wins", "0");
                        dataStoreHelper.putStringValue("num_of_losts", "0");
                        dataStoreHelper.putStringValue("blackjack_time", "0");
                        dataStoreHelper.putStringValue("sponsor", "0");
                        try {
                            // Reading the body consumes it, and an I/O failure here is rethrown
                            // unchecked after the counters have already been reset.
                            Log.i("server_response", response.body().string());
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

            // Cancels the unique work that UserStatService enqueues under this same name, stopping
            // any further queued run once this upload has been queued.
            WorkManager.getInstance(getApplicationContext()).cancelUniqueWork("user_stats_worker_sports_betting");
        }
    }


}
