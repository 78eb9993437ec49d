/*
 * Stand-in for GetAppsReferrerClient of Xiaomi's GetApps install-referrer library (com.miui.referrer),
 * which no registry here serves. Written for this project from its caller (AppsFlyer's SDK, started by
 * settings/MyApplication): the client asks Xiaomi's GetApps store, a device service, for the referrer of
 * the install. No such store runs on this host, so the connection ends at once as SERVICE_UNAVAILABLE,
 * as it does on a phone without the store.
 */
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {

    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Only a connected client has the referrer.
     */
    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the GetApps store");
    }

    public void endConnection() {
    }

    public static final class Companion {

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
