package com.fenvenor.settings;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.MyEventBusIndex;
import com.fenvenor.billing.SubsClient;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: a process-wide store of values the screens share by key, the EventBus with the
 * generated subscriber index, the billing client and AppsFlyer. It watches the whole process
 * (ProcessLifecycleOwner), so MainActivity knows when the app comes back from the background.
 */
public class MyApplication extends Application implements LifecycleObserver {

    private static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    /**
     * Set in onCreate; getInstance returns null before the application is created.
     */
    private static MyApplication instance;

    /**
     * Set when the whole app went to the background; MainActivity clears it when it reloads the
     * data on the way back.
     */
    public static boolean wasInBackground = false;

    private final HashMap<String, Object> values = new HashMap<>();

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Returns null for a key nothing has set.
     */
    public Object get(String key) {
        return values.get(key);
    }

    /**
     * A null value is kept, and get then answers null just as for a key never set.
     */
    public void set(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The index lists every subscriber, so EventBus finds them without reflection.
        EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
        // ProcessLifecycleOwner reports the app as a whole. ON_STOP comes a short delay after the
        // last activity stops, so switching screens or rotating does not count as going to the
        // background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Values the screens cast to a primitive before anything writes them.
        set(Constants.openedBrowser, false);
        set(Constants.openedBannerEsports, false);
        set(Constants.screenHeight, getResources().getDisplayMetrics().heightPixels);

        // The client sets billingClient, existingPurchase and availableSubscriptions once the store
        // answers.
        SubsClient subsClient = new SubsClient(this);
        set(Constants.subsClient, subsClient);
        subsClient.initateBillingClient();

        AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // An organic install has no media source; it is stored as "Organic", which the
                // login dialog checks.
                Object mediaSource = "Organic".equals(conversionData.get("af_status")) ? "Organic" : conversionData.get("media_source");
                // With neither a media source nor an organic status, an empty string is stored.
                SbSettings.setAppsFlyerMediaSource(MyApplication.this, mediaSource != null ? mediaSource.toString() : "");
                // Written only when present, so a site id stored earlier is kept otherwise.
                if (conversionData.get("af_siteid") != null) {
                    SbSettings.setAppsFlyerSiteId(MyApplication.this, conversionData.get("af_siteid").toString());
                }
                SbUtil.callAdvertAppsflyerService(MyApplication.this);
            }

            @Override
            public void onConversionDataFail(String error) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onAttributionFailure(String error) {
            }
        }, this);
        // start comes after init, which registered the listener that receives the conversion data.
        AppsFlyerLib.getInstance().start(this);
    }

    /**
     * ON_START also comes on first launch. The unboxing needs openedBrowser to be set, which
     * onCreate does.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        // A link opened in the browser also sends the app to the background; coming back from it
        // is not a return that needs fresh data.
        if ((Boolean) get(Constants.openedBrowser)) {
            set(Constants.openedBrowser, false);
            // Process ON_START is dispatched as the first activity starts, before its onResume.
            // MainActivity then reads false and skips the download.
            wasInBackground = false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onMoveToBackground() {
        wasInBackground = true;
    }
}
