package com.mivovel.main;

import android.widget.RemoteViews;

import com.mivovel.services.WidgetGames;

import java.util.ArrayList;

/**
 * Callback for DownloadDataWidget; featuredGames is null when download failed.
 */
public interface DownloadDataWidgetResponse {
    void downloadDelegate(ArrayList<WidgetGames> featuredGames, RemoteViews views);
}
