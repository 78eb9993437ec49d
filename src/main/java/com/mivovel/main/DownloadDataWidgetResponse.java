package com.mivovel.main;


import com.mivovel.services.WidgetGames;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Callback for DownloadDataWidget with the games and the app terms; both are null when the download
 * failed.
 */
public interface DownloadDataWidgetResponse {
    void downloadDelegate(ArrayList<WidgetGames> featuredGames, LinkedHashMap<String, String> appTerms);
}
