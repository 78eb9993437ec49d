/*
 * Downloads the widget's featured-games feed for the stored market, converts it off the main
 * thread and hands the games and app terms to a DownloadDataWidgetResponse. The constructor starts
 * the request at once, so creating an instance is the whole call. Retrofit passes the parsed
 * WidgetData to onResponse, which stores it in a field. convertData's background task then reads
 * that field and fills the games and terms fields, and onPostExecute passes both to the delegate.
 * An HTTP error or a network failure sends the delegate two nulls instead.
 */
package com.mivovel.main;

import android.content.Context;
import android.os.AsyncTask;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.WidgetService;
import com.mivovel.services.WidgetData;
import com.mivovel.services.WidgetGames;
import com.mivovel.settings.ConvertWidgetData;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadDataWidget {

    private Context context;
    private LinkedHashMap<String,String> appTerms;

    private DownloadDataWidgetResponse downloadDataWidgetResponse;
    /**
     * Written by the background task and read in onPostExecute, which AsyncTask runs only after
     * doInBackground has returned.
     */
    private ArrayList<WidgetGames> featuredGames;

    private WidgetService widgetService;
    private WidgetData widgetData;

    public DownloadDataWidget(Context context, DownloadDataWidgetResponse downloadDataWidgetResponse) {
        this.context = context;
        this.downloadDataWidgetResponse = downloadDataWidgetResponse;

        callFeaturedGamesXml();
    }

    private void callFeaturedGamesXml() {
        widgetService = ApiUtil.getWidgetService();
        String timestramp = String.valueOf(System.currentTimeMillis());

        // The URL is SbConstants.widgetData, then the market id, then ".xml?ts=" and the current
        // milliseconds, so consecutive calls never request the identical URL.
        widgetService.getResponse(SbConstants.widgetData+SbSettings.getmarketId(context)+".xml?ts="+timestramp).enqueue(new Callback<WidgetData>() {
            @Override
            public void onResponse(Call<WidgetData> call, Response<WidgetData> response) {
                if (response.isSuccessful()) {
                    // Kept in a field because convertData's background task reads it later rather
                    // than taking it as an argument.
                    widgetData = response.body();
                    convertData();
                } else {
                    // A non-2xx response reports null games and terms, so the receiver
                    // has to handle a null list.
                    downloadDataWidgetResponse.downloadDelegate(null, null);
                }
            }

            @Override
            public void onFailure(Call<WidgetData> call, Throwable t) {
                downloadDataWidgetResponse.downloadDelegate(null, null);
                t.printStackTrace();
            }
        });
    }

    /*Convert the downloaded data in a background thread*/
    private void convertData() {
        long time = System.currentTimeMillis();
        // THREAD_POOL_EXECUTOR lets this conversion run alongside other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                // appTerms goes to the delegate with the games.
                appTerms = widgetData.getAllTerms().getAppTerms();

                ConvertWidgetData convertWidgetData = new ConvertWidgetData(widgetData,context);
                featuredGames = convertWidgetData.convert();

                return null;
            }
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // onPostExecute runs on the main thread, so the delegate receives the converted
                // games and terms there.
                downloadDataWidgetResponse.downloadDelegate(featuredGames, appTerms);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
