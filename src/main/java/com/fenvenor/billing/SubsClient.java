/*
 * Connects to the Play Billing service and tracks one subscription product. When setup succeeds,
 * the connected client is stored in the application-wide store, and then both owned subscriptions
 * and product details are queried. Purchases from that query or from the purchase flow go through
 * handlePurchase, which acknowledges new ones. A successful acknowledgement posts the purchase to
 * a backend with the period, price and currency fields, which callers must set beforehand.
 * Progress and outcomes are reported as status strings to the optional billingResponseMain
 * listener.
 */
package com.fenvenor.billing;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.appsflyer.AppsFlyerLib;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.SubsServ;
import com.mivovel.settings.SbSettings;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubsClient implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener,
        BillingResponse {

    /**
     * Used to build the billing client, to look up the user id for the server post and to log the
     * analytics event.
     */
    private Context context;
    private BillingClient billingClient;
    /**
     * Holds the latest purchase passed to acknowledgePurchase so that
     * onAcknowledgePurchaseResponse knows what to store and send.
     */
    private Purchase purchase;
    /**
     * Optional listener for status strings; every call to it is null-checked, so leaving it unset
     * only silences notifications.
     */
    private BillingResponse billingResponseMain;
    /**
     * These four values are only set from outside; sendDataToServer reads billingPeriod,
     * priceInMicros and currency, so if they are not set before an acknowledgement finishes, the
     * post carries "" and 0. The price string itself is never sent.
     */
    private String billingPeriod = "";
    private String price = "";
    private long priceInMicros = 0;
    private String currency = "";

    public SubsClient(Context context) {
        this.context = context;
    }

    public long getPriceInMicros() {
        return priceInMicros;
    }

    public void setPriceInMicros(long priceInMicros) {
        this.priceInMicros = priceInMicros;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public BillingResponse getBillingResponseMain() {
        return billingResponseMain;
    }

    public void setBillingResponseMain(BillingResponse billingResponseMain) {
        this.billingResponseMain = billingResponseMain;
    }

    public void initateBillingClient() {
        // The client is built with this class as the purchases listener, so purchase-flow results
        // arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(
                    @NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The client must be stored before the queries start, because handlePurchase
                    // acknowledges through the stored client and not through the field.
                    MyApplication.getInstance().set(Constants.billingClient, billingClient);
                    queryPurchases(billingClient);
                    queryProductDetails(billingClient);
                } else {
                    billingResponse("service_disconnected");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                billingResponse("service_disconnected");
            }
        });
    }

    /**
     * Does nothing if initateBillingClient was never called.
     */
    public void removeBillingClient() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    public void queryPurchases(BillingClient mBillingClient) {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Only the first subscription in the list is handled; an empty result clears
                    // any stored existing purchase. A non-OK result changes nothing.
                    if (list.size() > 0) {
                        handlePurchase(list.get(0));
                    } else {
                        MyApplication.getInstance().set(Constants.existingPurchase, null);
                    }
                }
            }
        });
    }

    public void queryProductDetails(BillingClient mBillingClient) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Asks for this one subscription product id.
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("bos_sports_insider")
                .setProductType(BillingClient.ProductType.SUBS).build());
// Query product details.
        mBillingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList).build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (productDetailsList.size() > 0) {
                                // A non-empty result is stored for other code to read. An empty
                                // one reports "empty_subs_list", and a failure reports its numeric
                                // code as text, so code 2 becomes "2".
                                MyApplication.getInstance().set(Constants.availableSubscriptions, productDetailsList);
                            } else {
                                billingResponse("empty_subs_list");
                            }
                        } else {
                            billingResponse(String.valueOf(billingResult.getResponseCode()));
                        }
                    }
                });
    }

    /**
     * Receives the status strings this class produces itself: "empty_subs_list",
     * "service_disconnected", "user_canceled" or a billing response code in decimal form.
     */
    @Override
    public void billingResponse(String message) {
        if (message.equals(BillingClient.BillingResponseCode.OK) || message.equals(BillingClient.BillingResponseCode.USER_CANCELED) || message.equals(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) || message.equals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) || message.equals(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) || message.equals(BillingClient.BillingResponseCode.DEVELOPER_ERROR) || message.equals(BillingClient.BillingResponseCode.ERROR)
                || message.equals(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) || message.equals(BillingClient.BillingResponseCode.ITEM_NOT_OWNED) || message.equals(BillingClient.BillingResponseCode.SERVICE_TIMEOUT) || message.equals(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) || message.equals(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) || message.equals("empty_subs_list")
        || message.equals("user_canceled")
        || message.equals("service_disconnected")){

        }
    }

    @Override
    public void purchaseResponse(int purchaseState) {

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // Only the first purchase is handled; an OK result with an empty list does nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            if (purchases.size() > 0) {
                handlePurchase(purchases.get(0));
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel is reported both to this class's own handler and to the outside listener.
            billingResponse("user_canceled");
            if (billingResponseMain != null) {
                billingResponseMain.billingResponse("user_canceled");
            }

        } else {
            billingResponse(String.valueOf(billingResult.getResponseCode()));
            if (billingResponseMain != null) {
                billingResponseMain.billingResponse("user_canceled");
            }
        }

    }

    private void handlePurchase(Purchase mpurchase) {
        // Three cases. A purchased but unacknowledged item is acknowledged and the listener is
        // told to show progress. An already acknowledged one is stored as the existing purchase
        // with no server post. Any other state, such as pending, is forwarded as its numeric state
        // through purchaseResponse.
        if (mpurchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!mpurchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(mpurchase.getPurchaseToken())
                                .build();
                // This is set before the asynchronous acknowledge so the callback can read it; a
                // second acknowledge started before the first returns replaces it.
                this.purchase = mpurchase;
                ((BillingClient) MyApplication.getInstance().get(Constants.billingClient)).acknowledgePurchase(acknowledgePurchaseParams, this);
                if (billingResponseMain != null) {
                    billingResponseMain.billingResponse("activate_progress_bar");
                }
            } else {
                MyApplication.getInstance().set(Constants.existingPurchase, mpurchase);
            }
        } else {
            if (billingResponseMain != null) {
                billingResponseMain.purchaseResponse(mpurchase.getPurchaseState());
            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only a successful acknowledgement stores the purchase and posts it; on failure no status
        // is sent.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchase != null) {
                MyApplication.getInstance().set(Constants.existingPurchase, purchase);
                sendDataToServer(purchase);
            }
        }
    }

    private void sendDataToServer(Purchase purchase) {
        // LinkedHashMap keeps insertion order, so the log string lists keys as put. With
        // billingPeriod "P1M", priceInMicros 4990000 and currency "USD", the log ends
        // "billing_period=P1M&price=4990000&currency=USD&", trailing ampersand included.
        LinkedHashMap<String, String> map_data = new LinkedHashMap<>();
        map_data.put("p", "google_subscriptions");
        map_data.put("user_id", SbSettings.getUserR(context));
        map_data.put("key", "YOUR_SUBSCRIPTION_API_KEY");
        map_data.put("purchase_token", purchase.getPurchaseToken());
        map_data.put("billing_period", billingPeriod);
        // The price sent is the micros amount as a decimal string, not the formatted price.
        map_data.put("price", String.valueOf(priceInMicros));
        map_data.put("currency", currency);
        String data = "";
        //printing all key value pair at once, with secrets masked
        for (Map.Entry m : map_data.entrySet()) {
            // The key and purchase token values are replaced by "***" in the logged string only;
            // the posted map keeps the real values.
            Object value = "key".equals(m.getKey()) || "purchase_token".equals(m.getKey()) ? "***" : m.getValue();
            data = data + m.getKey() + "=" + value + "&";
        }

        Log.i("subs_data", data);
        ApiUtil.getSubscriptionService(15).getPost(map_data).enqueue(new Callback<SubsServ>() {
            @Override
            public void onResponse(@NonNull Call<SubsServ> call, @NonNull Response<SubsServ> response) {
                if (response.isSuccessful()) {
                    // A body response of "OK" logs the analytics event and reports
                    // "purchase_acknowelegd". Both happen only when a listener is set. Any other
                    // body reports the HTTP response message.
                    if (response.body().getResponse().equals("OK")) {
                        if (billingResponseMain != null) {
                            AppsFlyerLib.getInstance().logEvent(context, "sports_insider", null);
                            billingResponseMain.billingResponse("purchase_acknowelegd");
                        }
                    } else {
                        if (billingResponseMain != null) {
                            billingResponseMain.billingResponse(response.message());
                        }
                    }
                } else {
                    // Both an unsuccessful HTTP status and a network failure are reported to the
                    // listener as "service_disconnected".
                    if (billingResponseMain != null) {
                        billingResponseMain.billingResponse("service_disconnected");
                    }
                }

            }

            @Override
            public void onFailure(Call<SubsServ> call, Throwable t) {
                t.printStackTrace();
                if (billingResponseMain != null) {
                    billingResponseMain.billingResponse("service_disconnected");
                }
            }
        });


    }
}
