/*
 * Binds a list of sponsor rows inside a host dialog and turns each tap into a sign-in prompt, a
 * server round trip, or an in-app or browser page. onBindViewHolder picks a binder by view type;
 * the sponsor binders load the icon, set the name and install a click listener that first checks
 * whether the user is registered (stored id other than "0"). Registered taps go through a delegate
 * method. It either calls the integration service and parses the reply in handleResponse or
 * handleIntegrationResponse, or takes the classic path straight to one of the check* routers. The
 * routers open the sponsor page in a WebView dialog fragment or an external browser, mostly
 * depending on the header's sponsorWebViewDroid flag. One lazily created progress dialog is shared
 * by every request.
 */
package com.fenvenor.adapters.realmoneyadapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.IntegrationService;
import com.mivovel.services.Integration;
import com.mivovel.services.MainXml;
import com.mivovel.services.SecondSponsor;
import com.mivovel.services.SponsorInfo;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.activities.SignInActivity;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.adapters.Item;
import com.fenvenor.ui.dialogs.WebViewIntegrationSponsorDialog;
import com.fenvenor.dialogs.CustomProgressDialog;
import com.fenvenor.ui.dialogs.WebViewSponsorDialog;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Items come from the inherited mItems list; every binder casts the item at the position to the
 * class its view type implies, so an item whose class and view type disagree fails with
 * ClassCastException.
 */
public class RealMoneyAdapter extends CustomAdapter {

    /**
     * Must be a MainActivity wherever an unregistered user is sent to sign-in, because the click
     * listeners cast it; it also starts every browser and sign-in Intent.
     */
    private Context context;
    /**
     * Host dialog that holds the list; it is dismissed after a successful route or a game mode
     * tap, and each use checks it for null first.
     */
    private Dialog dialog;
    /**
     * One fade instance is shared by every row's click, so each tap restarts the same animation
     * object on the tapped view.
     */
    private AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
    /**
     * Supplies the header's sponsor info, second sponsor and sponsorWebViewDroid flag, and is
     * parceled as "userObject" into every WebView dialog shown here.
     */
    private UserAddServ userAddServ;
    /**
     * Shows every WebView dialog fragment under the shared tag "real_money_web".
     */
    private FragmentManager fragmentManager;
    /**
     * Container that the error notifications are drawn into.
     */
    private RelativeLayout rlNotification;
    /**
     * Created by the first delegate call and then reused, so one spinner serves every request; it
     * is dismissed on failure, on a non-success status, on the classic path and at the start of
     * both response handlers.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * Only stores references; the progress dialog and network calls are created later, on demand.
     */
    public RealMoneyAdapter(Context context, Dialog dialog, UserAddServ userAddServ,
                            FragmentManager fragmentManager, RelativeLayout rlNotification) {
        this.context = context;
        this.dialog = dialog;
        this.userAddServ = userAddServ;
        this.fragmentManager = fragmentManager;
        this.rlNotification = rlNotification;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The cases are the view type constants this adapter handles; any other type binds nothing
        // and leaves the recycled view as it was.
        switch (getItemViewType(position)) {
            case 46:
                bindMainSponsor(holder, position);
                break;
            case 53:
                bindSponsorRotation(holder, position);
                break;
            case 47:
                bindIntegrationSponsor(holder, position);
                break;
            case 48:
                bindGameModeItem(holder, position);
                break;
            case 49:
                bindSecondSponsor(holder, position);
                break;
        }
    }

    /**
     * Shows one entry from a rotation of sponsors; unlike bindMainSponsor, its click uses the
     * item's own SponsorInfo rather than the header's.
     */
    private void bindSponsorRotation(Holder holder, int position) {
        View itemView = holder.itemView;
        final SponsorRotationItem item = (SponsorRotationItem) mItems.get(position);

        ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
        TextView bookerName = (TextView) itemView.findViewById(R.id.booker_name);

        if (context != null) {
            // The timestamp is appended to the icon URL and also used as the cache signature, so a
            // new timestamp forces a fresh load; icon "a.png" with timestamp "17" requests
            // "a.png?=17". RESOURCE keeps only the decoded, transformed image on disk.
            Glide.with(context)
                    .load(item.getSponsorInfo().getSponsorIcon() + "?=" + item.getSponsorInfo().getSponsorIconTimeStamp())
                    .signature(new ObjectKey(item.getSponsorInfo().getSponsorIconTimeStamp()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(icon);
        }

        // The name is set even when there is no context and the icon load was skipped.
        bookerName.setText(item.getSponsorInfo().getSponsorName());

        //click
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                // A registered user goes through the integration flow; an unregistered user is
                // sent to sign-in only for API-type sponsors ("1"), otherwise the click is counted
                // and the decoded URL opens directly in the browser.
                if (!SbSettings.getUserR(context).equals("0")) {
                    delegateMainIntegration(item.getSponsorInfo());
                    // The click is counted only after the delegate call has started its request or
                    // route.
                    SbSettings.setCountRegisteredSponsorClicked(context);
                } else if (item.getSponsorInfo().getIntegrationType().equals("1")) {
                    ((MainActivity) context).callSignInActivity();
                } else {
                    SbSettings.setCountRegisteredSponsorClicked(context);
                    checkWebViewActiveSecondSponsor(item.getSponsorInfo().getSponsorUrl(), item.getSponsorInfo().getSponsorId());
                }
            }
        });
    }

    /**
     * Icon and name come from the item, but both click branches read the second sponsor from the
     * header held in userAddServ.
     */
    private void bindSecondSponsor(Holder holder, int position) {
        View itemView = holder.itemView;
        final SecondSponsorItem item = (SecondSponsorItem) mItems.get(position);

        ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
        TextView bookerName = (TextView) itemView.findViewById(R.id.booker_name);

        if (context != null) {
            Glide.with(context)
                    .load(item.getSecondSponsor().getSponsorIcon() + "?=" + item.getSecondSponsor().getSponsoIconTimeStamp())
                    .signature(new ObjectKey(item.getSecondSponsor().getSponsoIconTimeStamp()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(icon);
        }

        bookerName.setText(item.getSecondSponsor().getSponsorName());

        //click
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                // Same three-way split as the other sponsor rows, except that an unregistered
                // classic tap goes through checkWebViewActive, which honours the web view flag,
                // instead of always opening the browser.
                if (!SbSettings.getUserR(context).equals("0")) {
                    delegateMainIntegrationSecondSponsor(userAddServ.getUserAddHeader().getSecondSponsor());
                    SbSettings.setCountRegisteredSponsorClicked(context);
                } else if (userAddServ.getUserAddHeader().getSecondSponsor().getIntegrationType().equals("1")) {
                    ((MainActivity) context).callSignInActivity();
                } else {
                    SbSettings.setCountRegisteredSponsorClicked(context);
                    checkWebViewActive(userAddServ.getUserAddHeader().
                            getSecondSponsor().getSponsorUrl(), userAddServ.getUserAddHeader().
                            getSecondSponsor().getSponsorId());
                }
            }
        });
    }

    /**
     * Registered-user path for the second sponsor. It shows the spinner, builds the request
     * parameters and resolves a timeout, then either calls the sponsor's API or takes the classic
     * browser route.
     */
    private void delegateMainIntegrationSecondSponsor(SecondSponsor secondSponsor) {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(context);
            customProgressDialog.show();
        } else {
            customProgressDialog.show();
        }

        // LinkedHashMap keeps insertion order, so the parameters reach the service as key, lang,
        // user_id; the user id is the registered id when one exists, else the value from getUserD.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("lang", SbSettings.getLanguage(context));
        if (!SbSettings.getUserR(context).equals("0")) {
            params.put("user_id", SbSettings.getUserR(context));
        } else {
            params.put("user_id", SbSettings.getUserD(context));
        }

        // The default of 15 stays when the config is missing, its timeout is empty, or the value
        // does not parse: "30" gives 30, while "abc" throws and falls back to 15.
        int timeout = 15;
        // The main config is looked up in the application-wide map under "mainXml" and may be
        // absent.
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");

        if (mainXml != null && !mainXml.getHeader().getExternalLinkTimeout().equals("")) {
            try {
                timeout = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            } catch (Exception e) {
                timeout = 15;
            }
        }

        // Only "1" selects the API integration; any other value, including an empty one, takes the
        // classic path.
        if (secondSponsor.getIntegrationType().equals("1")) {
            //API Integration about 1
            AppsFlyerLib.getInstance().logEvent(context, "Second Sponsor API", null);

            IntegrationService integrationService = ApiUtil.getIntegrationService(timeout);
            // Each request gets a fresh millisecond timestamp string.
            String requestTimeStamp = String.valueOf(System.currentTimeMillis());
            Call<ResponseBody> call = integrationService.getResponse(secondSponsor.getSponsorUrl(),
                    params, requestTimeStamp);

            // enqueue runs the call asynchronously and delivers the callbacks later, so the
            // spinner stays up until a callback or handleResponse dismisses it.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The body is read fully into a string; if reading throws, only the
                            // stack trace is printed.
                            String str = response.body().string();
                            handleResponse(str);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                }
            });
        } else {
            //Classic Integration
            AppsFlyerLib.getInstance().logEvent(context, "Second Sponsor Classic", null);

            // On the classic path the spinner and host dialog are both closed before the browser
            // opens, so nothing is left over the list.
            if (customProgressDialog != null) {
                customProgressDialog.dismiss();
            }

            if (dialog != null) {
                dialog.dismiss();
            }
            // This router always opens the external browser, whatever sponsorWebViewDroid says,
            // after reporting the click.
            checkWebViewActiveSecondSponsor(secondSponsor.getSponsorUrl(),
                    secondSponsor.getSponsorId());
        }
    }

    /**
     * The game mode row only shows its text and the localized "or" term; tapping it just closes
     * the host dialog.
     */
    private void bindGameModeItem(Holder holder, int position) {
        View itemView = holder.itemView;
        TextView tvGameBet = (TextView) itemView.findViewById(R.id.tv_game_bet);
        TextView orText = (TextView) itemView.findViewById(R.id.or_text);
        final GameModeItem item = (GameModeItem) mItems.get(position);
        tvGameBet.setText(item.getTxt());
        orText.setText(Util.getTerm("or_text"));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Integration sponsors require a registered user: unregistered taps always go to sign-in, and
     * neither branch counts the click.
     */
    private void bindIntegrationSponsor(Holder holder, int position) {
        View itemView = holder.itemView;
        ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
        TextView bookerName = (TextView) itemView.findViewById(R.id.booker_name);

        final IntegrationSponsorItem item = (IntegrationSponsorItem) mItems.get(position);
        Glide.with(context)
                .load(item.getIntegration().getSponsorIcon() + "?=" + item.getIntegration().getSponsorIconTimeStamp())
                .signature(new ObjectKey(item.getIntegration().getSponsorIconTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(icon);

        bookerName.setText(item.getIntegration().getSponsorName());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click
                v.startAnimation(animation);
                if (!SbSettings.getUserR(context).equals("0")) {
                    delegateIntegration(item.getIntegration());
                } else {
                    ((MainActivity) context).callSignInActivity();
                }
            }
        });
    }

    /**
     * Builds the same request as the other delegate methods, but a successful API reply goes to
     * handleIntegrationResponse together with the Integration, whose balance decides where the
     * link opens.
     */
    private void delegateIntegration(final Integration integration) {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(context);
            customProgressDialog.show();
        } else {
            customProgressDialog.show();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("lang", SbSettings.getLanguage(context));
        if (!SbSettings.getUserR(context).equals("0")) {
            params.put("user_id", SbSettings.getUserR(context));
        } else {
            params.put("user_id", SbSettings.getUserD(context));
        }

        int timeout = 15;
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");

        if (mainXml != null && !mainXml.getHeader().getExternalLinkTimeout().equals("")) {
            try {
                timeout = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            } catch (Exception e) {
                timeout = 15;
            }
        }

        if (integration.getIntegrationType().equals("1")) {
            //API Integration about 1
            AppsFlyerLib.getInstance().logEvent(context, "Sponsor API", null);

            // The analytics bundle records which method ran; the classic branch logs
            // "sponsor_classic" with "classic" instead.
            Bundle params1 = new Bundle();
            params1.putString("method", "api");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_api", params1);

            IntegrationService integrationService = ApiUtil.getIntegrationService(timeout);
            String requestTimeStamp = String.valueOf(System.currentTimeMillis());
            Call<ResponseBody> call = integrationService.getResponse(integration.getSponsorUrl(),
                    params, requestTimeStamp);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String str = response.body().string();
                            handleIntegrationResponse(str, integration);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    // This failure path and an unsuccessful status close the progress dialog here.
                    // A successful response closes it in handleIntegrationResponse.
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                }
            });
        } else {
            //Classic Integration

            AppsFlyerLib.getInstance().logEvent(context, "Sponsor Classic", null);

            Bundle params1 = new Bundle();
            params1.putString("method", "classic");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_classic", params1);

            // Only the spinner is dismissed on this classic path; the host dialog stays open while
            // checkOtherWebView routes the integration.
            if (customProgressDialog != null) {
                customProgressDialog.dismiss();
            }

            checkOtherWebView(integration);
        }
    }


    /**
     * Parses the API reply for an integration sponsor. When explode returns null the whole body
     * becomes the status and the link is empty, so in that case only a body of exactly "OK"
     * succeeds; otherwise the first element is the status and the second the encoded link.
     */
    private void handleIntegrationResponse(String responseFromCpp, final Integration integration) {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }

        String[] outputArray = SbUtil.explode(responseFromCpp);

        String outputError;
        String outputParam;

        if (outputArray == null) {
            outputError = responseFromCpp;
            outputParam = "";
        } else {
            outputError = outputArray[0];
            outputParam = outputArray[1];
        }

        String result = "";
        try {
            // URL-decodes the link, so "a%3Db+c" becomes "a=b c"; if decoding throws the checked
            // exception, the link stays empty.
            result = URLDecoder.decode(outputParam, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only the exact status "OK" opens a link; any other status shows the whole raw body, not
        // just the status, as the error notification.
        if (outputError.equals("OK")) {
            String balance = integration.getBalance();

            // An empty balance counts as "0".
            if (balance.equals("")) {
                balance = "0";
            }

            float integerBalance = Float.parseFloat(balance);

            // A positive balance such as "12.5" opens the link in the in-app WebView dialog, while
            // "0" or a negative value opens it in the external browser.
            if (integerBalance > 0) {
                //open web view dialog
                WebViewSponsorDialog dialog = new WebViewSponsorDialog();
                Bundle bundle = new Bundle();
                // The in-app dialog receives the user object and the decoded link as "main_link".
                bundle.putParcelable("userObject", userAddServ);
                bundle.putString("main_link", result);
                dialog.setArguments(bundle);
                dialog.show(fragmentManager, "real_money_web");
            } else {
                // The flag is set before startActivity, so it stays true even when no activity can
                // handle the Intent.
                MyApplication.getInstance().set("openedBrowser", true);
                //open other browser
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
                try {
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The local dialog from the branch above is out of scope here, so this dismisses the
            // host dialog passed to the constructor.
            if (dialog != null) {
                dialog.dismiss();
            }

        } else {
            //show error
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, responseFromCpp,
                    rlNotification, 2000);
        }
    }

    /**
     * Classic route for integration sponsors. With sponsorWebViewDroid "1" the Integration itself
     * is parceled into a WebViewIntegrationSponsorDialog; with "0" the raw sponsor URL, without
     * URL-decoding, opens in the browser; any other value opens nothing. This router reports no
     * click.
     */
    private void checkOtherWebView(Integration integration) {
        if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {

            WebViewIntegrationSponsorDialog dialog = new WebViewIntegrationSponsorDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("userIntegration", integration);
            bundle.putParcelable("userObject", userAddServ);
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, "real_money_web");

        } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
            try {
                //try to open other browser
                MyApplication.getInstance().set("openedBrowser", true);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(integration.getSponsorUrl()));
                context.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the header's main sponsor; icon and name come from the item, while the click reads the
     * sponsor from userAddServ.
     */
    private void bindMainSponsor(Holder holder, int position) {
        View itemView = holder.itemView;
        final MainSponsorItem item = (MainSponsorItem) mItems.get(position);

        ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
        TextView bookerName = (TextView) itemView.findViewById(R.id.booker_name);

        if (context != null) {
            Glide.with(context)
                    .load(item.getSponsorInfo().getSponsorIcon() + "?=" + item.getSponsorInfo().getSponsorIconTimeStamp())
                    .signature(new ObjectKey(item.getSponsorInfo().getSponsorIconTimeStamp()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(icon);
        }

        bookerName.setText(item.getSponsorInfo().getSponsorName());

        //click
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                if (!SbSettings.getUserR(context).equals("0")) {
                    delegateMainIntegration(userAddServ.getUserAddHeader().getSponsorInfo());
                    SbSettings.setCountRegisteredSponsorClicked(context);
                } else if (userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")) {
                    ((MainActivity) context).callSignInActivity();
                } else {
                    SbSettings.setCountRegisteredSponsorClicked(context);
                    // Unregistered classic taps go straight to the browser through the
                    // second-sponsor router, regardless of the web view flag.
                    checkWebViewActiveSecondSponsor(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(),
                            userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId());
                }
            }
        });
    }

    /**
     * Router that never uses a WebView dialog. It URL-decodes the sponsor URL, personalizes it for
     * registered users, reports the click in the background and opens the browser without waiting
     * for that report.
     */
    private void checkWebViewActiveSecondSponsor(String sponsorUrl, String sponsorId) {
        String result = "";
        try {
            result = URLDecoder.decode(sponsorUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (!SbSettings.getUserR(context).equals("0")) {
            // The token is replaced by "bos_" plus the registered id, so id "42" yields "bos_42";
            // for unregistered users the token text stays in the URL.
            result = result.replace("**user_id**", "bos_" + SbSettings.getUserR(context));
        }

        // The click report carries the sponsor id and whichever user id applies, with p fixed to
        // "sp_click".
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", "YOUR_CLICK_API_KEY");
        params.put("p", "sp_click");
        params.put("sponsor_id", sponsorId);
        if (SbSettings.getUserR(context).equals("0")) {
            params.put("user_id", SbSettings.getUserD(context));
        } else {
            params.put("user_id", SbSettings.getUserR(context));
        }
        String requestTimeStamp = String.valueOf(System.currentTimeMillis());
        Call<ResponseBody> call = ApiUtil.nonApiClickService().getPost(params, requestTimeStamp);

        // Both callbacks are empty, so the report is fire-and-forget and its outcome never changes
        // what the user sees.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        try {
            MyApplication.getInstance().set("openedBrowser", true);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, Util.getTerm("something_is_wrong"),
                    rlNotification, 2000);
        }
    }

    /**
     * Registered-user path for the main and rotation sponsors. API-type replies go to
     * handleResponse; the classic type closes the spinner and host dialog, then routes through
     * checkWebViewActive, which honours the web view flag.
     */
    private void delegateMainIntegration(SponsorInfo sponsorInfo) {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(context);
            customProgressDialog.show();
        } else {
            customProgressDialog.show();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("lang", SbSettings.getLanguage(context));
        if (!SbSettings.getUserR(context).equals("0")) {
            params.put("user_id", SbSettings.getUserR(context));
        } else {
            params.put("user_id", SbSettings.getUserD(context));
        }

        int timeout = 15;
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");

        if (mainXml != null && !mainXml.getHeader().getExternalLinkTimeout().equals("")) {
            try {
                timeout = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            } catch (Exception e) {
                timeout = 15;
            }
        }

        if (sponsorInfo.getIntegrationType().equals("1")) {
            //API Integration about 1
            AppsFlyerLib.getInstance().logEvent(context, "Sponsor API", null);
            Bundle params1 = new Bundle();
            params1.putString("method", "api");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_api", params1);

            IntegrationService integrationService = ApiUtil.getIntegrationService(timeout);
            String requestTimeStamp = String.valueOf(System.currentTimeMillis());
            Call<ResponseBody> call = integrationService.getResponse(sponsorInfo.getSponsorUrl(),
                    params, requestTimeStamp);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String str = response.body().string();
                            handleResponse(str);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                }
            });
        } else {
            //Classic Integration
            AppsFlyerLib.getInstance().logEvent(context, "Sponsor Classic", null);
            Bundle params1 = new Bundle();
            params1.putString("method", "classic");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_classic", params1);

            if (customProgressDialog != null) {
                customProgressDialog.dismiss();
            }

            if (dialog != null) {
                dialog.dismiss();
            }
            checkWebViewActive(sponsorInfo.getSponsorUrl(), sponsorInfo.getSponsorId());
        }

    }

    /**
     * Router for classic sponsor paths. Like checkWebViewActiveSecondSponsor it decodes,
     * personalizes and reports the click, but then picks the in-app dialog for flag "1" and the
     * browser for "0"; for any other value nothing opens, though the click has still been
     * reported.
     */
    private void checkWebViewActive(String sponsorUrl, String sponsorId) {
        String result = "";
        try {
            result = URLDecoder.decode(sponsorUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (!SbSettings.getUserR(context).equals("0")) {
            result = result.replace("**user_id**", "bos_" + SbSettings.getUserR(context));
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", "YOUR_CLICK_API_KEY");
        params.put("p", "sp_click");
        params.put("sponsor_id", sponsorId);
        if (SbSettings.getUserR(context).equals("0")) {
            params.put("user_id", SbSettings.getUserD(context));
        } else {
            params.put("user_id", SbSettings.getUserR(context));
        }
        String requestTimeStamp = String.valueOf(System.currentTimeMillis());
        Call<ResponseBody> call = ApiUtil.nonApiClickService().getPost(params, requestTimeStamp);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The result of isSuccessful is discarded, so the report has no effect on routing.
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        // The WebView dialog receives the decoded, personalized link as "main_link".
        if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {

            WebViewSponsorDialog dialog = new WebViewSponsorDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("userObject", userAddServ);
            bundle.putString("main_link", result);
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, "real_money_web");

        } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
            try {
                MyApplication.getInstance().set("openedBrowser", true);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
                context.startActivity(i);
            } catch (Exception e) {
                // Any launch failure, not only a missing activity, shows the generic error.
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,
                        context,
                        Util.getTerm("something_is_wrong"),
                        rlNotification,
                        2000);
            }
        }
    }

    /**
     * Parses an API reply for the main, rotation and second sponsors. When explode returns null,
     * both the status and the payload are the whole body, so an error body is shown as its own
     * message.
     */
    private void handleResponse(String responseFromCpp) {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }

        String[] outputArray = SbUtil.explode(responseFromCpp);

        String outputError;
        String outputParam;

        if (outputArray == null) {
            outputError = responseFromCpp;
            outputParam = responseFromCpp;
        } else {
            outputError = outputArray[0];
            outputParam = outputArray[1];
        }

        String result = "";
        try {
            result = URLDecoder.decode(outputParam, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // On "OK" the link is routed by the web view flag as in checkWebViewActive, but without a
        // click report, and then the host dialog is closed.
        if (outputError.equals("OK")) {
            if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {

                WebViewSponsorDialog dialog = new WebViewSponsorDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("userObject", userAddServ);
                bundle.putString("main_link", result);
                dialog.setArguments(bundle);
                dialog.show(fragmentManager, "real_money_web");

            } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
                try {
                    MyApplication.getInstance().set("openedBrowser", true);
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
                    context.startActivity(i);
                } catch (Exception e) {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,
                            context,
                            Util.getTerm("something_is_wrong"),
                            rlNotification,
                            2000);
                }
            }

            // The local dialog is out of scope here too, so it is the host dialog that gets
            // dismissed.
            if (dialog != null) {
                dialog.dismiss();
            }

        } else {
            // A failure for an unregistered user resets the stored identity, names, picture, pick
            // settings and bet slip, then opens SignInActivity with CLEAR_TOP, which removes
            // activities above an existing sign-in screen in the task.
            if (SbSettings.getUserR(context).equals("0")) {
                SbSettings.setUserR(context, "0");
                SbSettings.setUserName(context, "-");
                SbSettings.setUserNameMarchMadness(context, "-");
                SbSettings.setFacebookProfilePicture(context, "");
                SbSettings.setPickSettings(context, "");
                SbUtil.clearBetSlip(context);

                Intent intent = new Intent(context, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                //show not regular error
                if (outputParam != null) {
                    // An empty payload gets the localized "under construction" text; any other
                    // payload is shown as is.
                    if (outputParam.equals("")) {
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,
                                context,
                                Util.getTerm("under_construction_txt"),
                                rlNotification,
                                2000);
                    } else {
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,
                                context,
                                outputParam,
                                rlNotification,
                                2000);
                    }
                }
            }
        }
    }

    /**
     * Inserts the item at the given position, shifting later items down, then rebinds the whole
     * list; for a standard List the position must lie between 0 and the current size.
     */
    public void addSecondSponsor(int position, Item mainSponsorItem) {
        mItems.add(position, mainSponsorItem);
        notifyDataSetChanged();
    }
}
