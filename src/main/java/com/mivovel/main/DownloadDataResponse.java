/*
 * Receives DownloadData's outcome: status text, converted and raw data, user payload, login-screen
 * flag, currency and login number.
 */
package com.mivovel.main;

import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.UserAddServ;

public interface DownloadDataResponse {
    void downloadDelegate(String output, SortedData mainObject, MainXml mainXml, UserAddServ userAddServ, boolean showLoginScreen, String currency, int loginNumber);
}
