/*
 * Handles the result of a data download. On an "OK" result it publishes the new sorted data and
 * XML to the app-wide singletons, then posts an EventAutoRedownloadData on the default EventBus
 * for subscribers. downloadData only constructs a DownloadData with the given context and callback
 * and keeps it in dd.
 */
package com.fenvenor.ui.activites.main;

import android.content.Context;

import com.mivovel.main.DownloadData;
import com.mivovel.main.DownloadDataResponse;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.fenvenor.pojo.EventAutoRedownloadData;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.singletones.MainXmlSingletone;
import com.fenvenor.ui.activites.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class AutoRedownload {


    private MainActivity mainActivity;
    private boolean downloadDataFinished;
    private DownloadData dd;
    private SortedData sortedData;


    public AutoRedownload(MainActivity mainActivity, boolean downloadDataFinished){
        this.mainActivity = mainActivity;
        this.downloadDataFinished = downloadDataFinished;
    }

    public void downloadData(Context context,DownloadDataResponse callTlink){
        dd= new DownloadData(context,callTlink);

    }

    public void downloadedData(String result, SortedData mainSortedData, MainXml mainXmlData) {
        // Any other result leaves the singletons and the flag untouched and posts nothing; a null
        // result throws here.
        if (result.equals("OK")) {
            downloadDataFinished = true;
            if (mainSortedData != null) {
                this.sortedData = mainSortedData;
                MainObjSingletone.getInstance().setMainData(mainSortedData);
            }
            if (mainXmlData != null) {
                MainXmlSingletone.getInstance().setMainXml(mainXmlData);
            }
            // Posted even when mainSortedData is null, so subscribers can receive a null payload.
            EventBus.getDefault().post(new EventAutoRedownloadData(mainSortedData));
        }
    }

}
