/*
 * Stand-in for GetAppsReferrerStateListener of Xiaomi's GetApps install-referrer library (com.miui.referrer),
 * which no registry here serves. Written for this project from its caller (AppsFlyer's SDK, which the app
 * starts in settings/MyApplication): told how the connection to the store's referrer service ended.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
