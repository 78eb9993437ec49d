package testsupport;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Store's billing service, which the Robolectric host does not have (there
 * the real Play Billing client finds no store and never connects). With this shadow the client
 * connects to a store that sells the app's subscription "bos_sports_insider" in a monthly and a
 * yearly plan, where the user has bought nothing, and whose purchase sheet is closed without
 * paying. The tests that need a store name it in their @Config.
 */
@Implements(className = "com.android.billingclient.api.BillingClientImpl", isInAndroidSdk = false)
public class ShadowPlayStore {

    static final String PRODUCT = "bos_sports_insider";

    /**
     * Kept from the constructor, as launchBillingFlow answers through this listener and not
     * through one passed to it.
     */
    private PurchasesUpdatedListener purchasesListener;
    private boolean connected;

    /**
     * Robolectric runs this in place of the client's constructor. The parameter types must match
     * that constructor one for one, or the shadow is not used.
     */
    @Implementation
    protected void __constructor__(String version, boolean enablePendingPurchases, Context context,
                                   PurchasesUpdatedListener listener, @ClassName("com.android.billingclient.api.zzc") Object alternativeBilling) {
        purchasesListener = listener;
    }

    @Implementation
    public void startConnection(BillingClientStateListener listener) {
        // Set before the answer is posted, so isReady already gives true when
        // onBillingSetupFinished runs.
        connected = true;
        answer(() -> listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK)));
    }

    @Implementation
    public boolean isReady() {
        return connected;
    }

    @Implementation
    public void endConnection() {
        connected = false;
    }

    /** The user has bought nothing. */
    @Implementation
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        answer(() -> listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), new ArrayList<>()));
    }

    @Implementation
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        answer(() -> listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(product())));
    }

    /** The store's purchase sheet, closed without paying. */
    @Implementation
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The launch itself reports OK, as when the sheet opens. The outcome comes later on the
        // client's listener: USER_CANCELED with a null purchase list.
        answer(() -> purchasesListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null));
        return result(BillingClient.BillingResponseCode.OK);
    }

    @Implementation
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Nothing was bought, so acknowledging anything answers ITEM_NOT_OWNED.
        answer(() -> listener.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)));
    }

    /**
     * Every answer is posted to the main looper and never called at once. The caller sees it only
     * after it returns, and only when a test idles that looper, as StandIn.await does.
     */
    private static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("").build();
    }

    /** The store's listing of the subscription it sells: 9.99 a month, or 59.99 a year. */
    private static ProductDetails product() {
        String json = "{\"productId\":\"" + PRODUCT + "\",\"type\":\"subs\",\"title\":\"Sports Insider\",\"name\":\"Sports Insider\","
                + "\"description\":\"Expert picks\",\"subscriptionOfferDetails\":["
                + plan("monthly", "P1M", 9_990_000L, "$9.99") + "," + plan("yearly", "P1Y", 59_990_000L, "$59.99") + "]}";
        // ProductDetails is built from the listing's JSON through its non-public constructor, so
        // it is called by reflection.
        return ReflectionHelpers.callConstructor(ProductDetails.class, ClassParameter.from(String.class, json));
    }

    /**
     * Prices are in micros, millionths of the currency: 9_990_000 is 9.99 and 59_990_000 is 59.99.
     * The formatted price is written by hand and must agree.
     */
    private static String plan(String id, String period, long micros, String price) {
        return "{\"basePlanId\":\"" + id + "\",\"offerIdToken\":\"token-" + id + "\",\"offerTags\":[],\"pricingPhases\":[{"
                + "\"billingPeriod\":\"" + period + "\",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price + "\","
                + "\"priceAmountMicros\":" + micros + ",\"recurrenceMode\":1,\"billingCycleCount\":0}]}";
    }
}
