/*
 * Feeds a RecyclerView with a mixed list of real-money options: a main sponsor, integration
 * sponsors, a second sponsor and a game-mode row, each with its own layout and click handling.
 * Binding attaches click listeners that check whether the stored registered id from
 * SbSettings.getUserR is "0", then either post a LOGOUT screen event or start the sponsor flow.
 * API sponsors (integration type "1") are requested through IntegrationService while a progress
 * dialog is shown, and the reply is parsed by handleResponse or handleIntegrationResponse; classic
 * sponsors open their URL directly. Links open either in a web-view dialog shown on the given
 * FragmentManager or in an external browser, and a successful hand-off usually closes the host
 * dialog and marks RealMoneyDialogHolder as not shown. The context is cast to MainActivity for the
 * progress dialog, so the adapter must be built from that activity.
 */
package com.fenvenor.ui.adapters.realmoneyadapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.IntegrationService;
import com.mivovel.services.Integration;
import com.mivovel.services.MainXml;
import com.mivovel.services.SecondSponsor;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.CustomProgresDialogHolder;
import com.fenvenor.singletones.RealMoneyDialogHolder;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.main.ChangeScreenEventType;
import com.fenvenor.ui.dialogs.WebViewIntegrationSponsorDialog;
import com.fenvenor.ui.dialogs.WebViewSponsorDialog;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Items are only appended through addItem or inserted through addSecondSponsor, and each call
 * triggers a full notifyDataSetChanged, so every visible row rebinds and gets a fresh click
 * listener.
 */
public class RealMoneyAdapter extends RecyclerView.Adapter<Holder> {

    /**
     * Rows in display order; RecyclerView position i is mItems.get(i), and that item's TYPE_
     * constant picks both the layout and the binder.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    private Context context;
    /**
     * One shared click-feedback animation, fading from full to 20% opacity, started on whichever
     * row was tapped.
     */
    private AlphaAnimation animation = new AlphaAnimation(1F, 0.2F);
    /**
     * Host dialog containing the list; it may be null, and every dismiss call in this adapter
     * checks for that first.
     */
    private Dialog dialog;
    private UserAddServ userAddServ;
    private FragmentManager fragmentManager;
    /**
     * Container that SbUtil.makeNotification draws the error banners into.
     */
    private RelativeLayout rlNotification;
    /**
     * Localized strings by key; each lookup falls back to an English default when the key is
     * absent, and most fall back to an empty string when the whole map is null.
     */
    private LinkedHashMap<String, String> appTerms;

    public RealMoneyAdapter(Context context, Dialog dialog, UserAddServ userAddServ, FragmentManager fragmentManager, RelativeLayout rlNotification, LinkedHashMap<String, String> appTerms) {
        this.context = context;
        this.dialog = dialog;
        this.userAddServ = userAddServ;
        this.fragmentManager = fragmentManager;
        this.rlNotification = rlNotification;
        this.appTerms = appTerms;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own TYPE_ constant for the four known types and -1 for any
        // other.
        int viewType = -1;

        if(mItems.get(position).getTypeItem() == Item.TYPE_MAIN_SPONSOR){
            viewType = mItems.get(position).getTypeItem();
        }else if(mItems.get(position).getTypeItem() == Item.TYPE_INTEGRATION_SPONSOR){
            viewType = mItems.get(position).getTypeItem();
        }else if(mItems.get(position).getTypeItem() == Item.TYPE_GAME_MODE){
            viewType = mItems.get(position).getTypeItem();
        }else if(mItems.get(position).getTypeItem() == Item.TYPE_SECOND_SPONSOR){
            viewType = mItems.get(position).getTypeItem();
        }

        return viewType;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Integration and second-sponsor rows share button_real_sponsor_row, which is why both
        // binders look up the same icon and booker_name ids.
        View view = null;
        if (viewType == Item.TYPE_MAIN_SPONSOR) {
            view = LayoutInflater.from(context).inflate(R.layout.button_real_main_sponsor_row, parent, false);
        } else if (viewType == Item.TYPE_INTEGRATION_SPONSOR) {
            view = LayoutInflater.from(context).inflate(R.layout.button_real_sponsor_row, parent, false);
        } else if (viewType == Item.TYPE_GAME_MODE) {
            view = LayoutInflater.from(context).inflate(R.layout.real_money_game_view, parent, false);
        }else  if (viewType == Item.TYPE_SECOND_SPONSOR) {
            view = LayoutInflater.from(context).inflate(R.layout.button_real_sponsor_row, parent, false);
        }

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Recomputed from the position; a -1 type matches no case, so such a row is left unbound.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case Item.TYPE_MAIN_SPONSOR:
                bindMainSponsor(holder, position);
                break;
            case Item.TYPE_INTEGRATION_SPONSOR:
                bindIntegrationSponsor(holder, position);
                break;
            case Item.TYPE_GAME_MODE:
                bindGameModeItem(holder, position);
                break;
            case Item.TYPE_SECOND_SPONSOR:
                bindSecondSponsor(holder, position);
                break;
        }
    }

    private void bindSecondSponsor(Holder holder, int position) {
        View v = holder.itemView;
        // The cast relies on TYPE_SECOND_SPONSOR being used only for SecondSponsorItem. A mismatched item
        // throws ClassCastException here.
        final SecondSponsorItem item = (SecondSponsorItem) mItems.get(position);
        final ImageView icon = v.findViewById(R.id.icon);
        final TextView booker_name = v.findViewById(R.id.booker_name);
        // Only this binder guards Glide with a context null check. The icon URL gets the timestamp
        // appended as a query part and the same timestamp is the cache signature, so a new
        // timestamp changes both the URL and Glide's cache key.
        if(context != null) {
            Glide
                    .with(context)
                    .load(item.getSecondSponsor().getSponsorIcon() + "?=" + item.getSecondSponsor().getSponsoIconTimeStamp())
                    .signature(new ObjectKey(item.getSecondSponsor().getSponsoIconTimeStamp()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(icon);
        }

        booker_name.setText(item.getSecondSponsor().getSponsorName());
        // The sponsor used on click is read from userAddServ's header, not from the bound item, so
        // the row only supplies the icon and name.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                // Registered users go through the request flow; unregistered users are logged out
                // for API sponsors and sent straight to the sponsor URL for classic ones.
                if(!SbSettings.getUserR(context).equals("0")){
                    delegateMainIntegrationSecondSponsor(userAddServ.getUserAddHeader().getSecondSponsor());
                    // Counted right after the asynchronous request is started, so the count does
                    // not depend on the request's outcome.
                    SbSettings.setCountRegisteredSponsorClicked(context);
                }else {
                    if (userAddServ.getUserAddHeader().getSecondSponsor().getIntegrationType().equals("1")) {
                        EventBus.getDefault().post(new ChangeScreenEventType(ChangeScreenEventType.MenuClickType.LOGOUT));
                    } else {
                        SbSettings.setCountRegisteredSponsorClicked(context);
                        // This unregistered path honours the sponsor web-view flag, whereas a
                        // registered user's classic second sponsor always goes to the external
                        // browser.
                        checkWebViewActive(userAddServ.getUserAddHeader().getSecondSponsor().getSponsorUrl());
                    }
                }
            }
        });
    }

    /**
     * Shows the progress dialog, builds request parameters and the link timeout, then either calls
     * the sponsor URL (type "1") or opens it directly; only the API branch keeps the progress
     * dialog up until a callback runs.
     */
    private void delegateMainIntegrationSecondSponsor(final SecondSponsor sponsor) {
        // The label falls back to the English text when the key is missing and to an empty string
        // when appTerms itself is null.
        CustomProgresDialogHolder.getInstance().callDialog((MainActivity)context,  appTerms != null ? appTerms.get("prepare_data") != null ? appTerms.get("prepare_data") : "Running security check..." : "" );

        LinkedHashMap<String, String> nameValuePairs = new LinkedHashMap<>();
        nameValuePairs.put("key", "YOUR_API_KEY");
        nameValuePairs.put("lang", SbSettings.getLanguage(context));
        // user_id prefers the registered id and otherwise uses SbSettings.getUserD; every caller
        // here has already checked the registered id is not "0".
        nameValuePairs.put("user_id", !SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context));

        // Timeout read from the application-wide cache here, while the other two request builders
        // use GeneralUtil.getMainXml.
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        // The default of 15 is kept when mainXml is missing or its timeout is empty and restored
        // when parsing fails: "30" yields 30, while "20s" throws and yields 15.
        int extLinkTimeOut = 15;
        if(mainXml != null && !mainXml.getHeader().getExternalLinkTimeout().equals("")){
            try{
                extLinkTimeOut = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            }catch (Exception e){
                extLinkTimeOut = 15;
            }
        }

        if (sponsor.getIntegrationType().equals("1")) {
            AppsFlyerLib.getInstance().logEvent(context, "Second Sponsor API", null);
            IntegrationService sponsorCreatorService = ApiUtil.getIntegrationService(extLinkTimeOut);
            // The current time in milliseconds is sent as the third request argument, so each call
            // carries a different value.
            String secretKey = String.valueOf(System.currentTimeMillis());
            // Retrofit on Android delivers these callbacks on the main thread, which is what lets
            // handleResponse show dialogs and banners.
            sponsorCreatorService.getResponse(sponsor.getSponsorUrl(), nameValuePairs, secretKey).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Successful responses dismiss the progress dialog inside
                            // handleResponse. A non-2xx response or an IOException dismisses it
                            // here.
                            handleResponse(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            CustomProgresDialogHolder.getInstance().dismissDialog();
                        }
                    } else {
                        CustomProgresDialogHolder.getInstance().dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    CustomProgresDialogHolder.getInstance().dismissDialog();
                }
            });
        } else {

            AppsFlyerLib.getInstance().logEvent(context, "Second Sponsor Classic", null);

            // Dismissed at once because no network call follows in this branch.
            CustomProgresDialogHolder.getInstance().dismissDialog();

            if(dialog != null){
                dialog.dismiss();
            }

            // Unlike checkWebViewActive, this ignores the sponsor web-view flag and always opens
            // an external browser; RealMoneyDialogHolder's flag is left unchanged.
            checkWebViewActiveSecondSponsor(sponsor.getSponsorUrl());
        }
    }

    /**
     * The game-mode row starts no request; tapping it only closes the host dialog.
     */
    private void bindGameModeItem(Holder holder, int position) {
        View v = holder.itemView;
        final TextView tv_game_bet = v.findViewById(R.id.tv_game_bet);
        final TextView tv_or = v.findViewById(R.id.or_text);
        GameModeItem gameModeItem = (GameModeItem) mItems.get(position);
        tv_game_bet.setText(gameModeItem.getTxt());
        // Unlike the other labels, "OR" is used both when the key is missing and when appTerms is
        // null.
        tv_or.setText(appTerms != null ? appTerms.get("or_text") != null ? appTerms.get("or_text") : "OR" : "OR");

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    // The shown flag is cleared only when a dialog was supplied, so with a null
                    // dialog tapping this row does nothing.
                    RealMoneyDialogHolder.getInstance().setShown(false);
                }
            }
        });
    }

    /**
     * Integration data comes from the bound item rather than userAddServ's header, and
     * unregistered users are always logged out whatever the integration type.
     */
    private void bindIntegrationSponsor(Holder holder, int position) {
        View v = holder.itemView;
        ImageView icon = v.findViewById(R.id.icon);
        TextView booker_name = v.findViewById(R.id.booker_name);
        final IntegrationSponsorItem integrationSponsorItem = (IntegrationSponsorItem) mItems.get(position);

        Glide
                .with(context)
                .load(integrationSponsorItem.getIntegration().getSponsorIcon() + "?=" + integrationSponsorItem.getIntegration().getSponsorIconTimeStamp())
                .signature(new ObjectKey(integrationSponsorItem.getIntegration().getSponsorIconTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(icon);

        booker_name.setText(integrationSponsorItem.getIntegration().getSponsorName());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(animation);
                if(!SbSettings.getUserR(context).equals("0")){
                    delegateIntegration(integrationSponsorItem.getIntegration());
                }else {
                    EventBus.getDefault().post(new ChangeScreenEventType(ChangeScreenEventType.MenuClickType.LOGOUT));

                }

            }
        });
    }

    /**
     * Same request flow as the second sponsor for one Integration, but the classic branch goes
     * through checkOtherWebView with the raw sponsor URL and does not close the host dialog.
     */
    private void delegateIntegration(final Integration integration) {
        CustomProgresDialogHolder.getInstance().callDialog((MainActivity)context, appTerms != null ? appTerms.get("prepare_data") != null ? appTerms.get("prepare_data") : "Running security check..." : "" );

        LinkedHashMap<String, String> nameValuePairs = new LinkedHashMap<>();
        nameValuePairs.put("key", "YOUR_API_KEY");
        nameValuePairs.put("lang", SbSettings.getLanguage(context));
        nameValuePairs.put("user_id", !SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context));

        MainXml mainXml = GeneralUtil.getMainXml(context);
        int extLinkTimeOut = 15;
        if(mainXml != null && !mainXml.getHeader().getExternalLinkTimeout().equals("")){
            try{
                extLinkTimeOut = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            }catch (Exception e){
                extLinkTimeOut = 15;
            }
        }

        if (integration.getIntegrationType().equals("1")) {
            AppsFlyerLib.getInstance().logEvent(context, "Sponsor API", null);

            IntegrationService sponsorCreatorService = ApiUtil.getIntegrationService(extLinkTimeOut);
            String secretKey = String.valueOf(System.currentTimeMillis());
            sponsorCreatorService.getResponse(integration.getSponsorUrl(), nameValuePairs, secretKey).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The integration is passed along so the reply handler can choose, by
                            // its balance, how to open the returned link.
                            handleIntegrationResponse(response.body().string(), integration);
                        } catch (IOException e) {
                            e.printStackTrace();
                            CustomProgresDialogHolder.getInstance().dismissDialog();
                        }
                    } else {
                        CustomProgresDialogHolder.getInstance().dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    CustomProgresDialogHolder.getInstance().dismissDialog();
                }
            });
        } else {


            AppsFlyerLib.getInstance().logEvent(context, "Sponsor Classic", null);
            CustomProgresDialogHolder.getInstance().dismissDialog();
            checkOtherWebView(integration);
        }
    }

    /**
     * The progress dialog is dismissed first, so every reply path, success or error, leaves it
     * closed.
     */
    private void handleIntegrationResponse(String res, Integration integration) {
        CustomProgresDialogHolder.getInstance().dismissDialog();
        // SbUtil.explode splits the body into a status and a message; when it returns null the
        // whole body becomes the status and the message stays empty.
        String[] answer = SbUtil.explode(res);

        String responseAnswer;
        String response_message = "";
        if (answer == null) {
            responseAnswer = res;
        } else {
            responseAnswer = answer[0];
            response_message = answer[1];
        }

        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            response_message = URLDecoder.decode(response_message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            response_message = "";
        }


        // Only an exact "OK" status counts as success; any other status shows the raw body, not
        // the message, in an error banner.
        if (responseAnswer.equals("OK")) {
            // An empty balance counts as "0". A positive balance such as "12.5" opens the decoded
            // link in the in-app web view; "0" or a negative value sends it to the external
            // browser and sets openedBrowser.
            String intergrationBalance = integration.getBalance().equals("") ? "0" : integration.getBalance();
            if (Float.parseFloat(intergrationBalance) > 0) {
                WebViewSponsorDialog realMoneyDialog = new WebViewSponsorDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("userObject", userAddServ);
                bundle.putString("main_link", response_message);
                realMoneyDialog.setArguments(bundle);
                realMoneyDialog.show(fragmentManager, "real_money_web");
            } else {
                MyApplication.getInstance().set("openedBrowser", true);
                Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( response_message ));
                context.startActivity(browse);
            }
            // The host dialog closes and its shown flag is cleared only on success; on error the
            // list stays open for another choice.
            if(dialog != null){
                dialog.dismiss();
            }
            RealMoneyDialogHolder.getInstance().setShown(false);

        } else {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, res, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
        }
    }

    /**
     * Flag "1" opens the integration web-view dialog with both the integration and the user data,
     * "0" opens the sponsor URL externally, and any other value does nothing. The URL is not
     * URL-decoded here and openedBrowser is not set.
     */
    private void checkOtherWebView(Integration integration) {
        if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {
            WebViewIntegrationSponsorDialog realMoneyDialog = new WebViewIntegrationSponsorDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("userIntegration", integration);
            bundle.putParcelable("userObject", userAddServ);
            realMoneyDialog.setArguments(bundle);
            realMoneyDialog.show(fragmentManager, "real_money_web");
        } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
            Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( integration.getSponsorUrl() ));
            context.startActivity(browse);
        }
    }

    /**
     * Display data comes from the item's sponsor info, while the click handler reads the sponsor
     * from userAddServ's header.
     */
    private void bindMainSponsor(final Holder holder, int position) {
        View v = holder.itemView;
        final MainSponsorItem item = (MainSponsorItem) mItems.get(position);
        final ImageView icon = v.findViewById(R.id.icon);
        final TextView booker_name = v.findViewById(R.id.booker_name);
        final TextView select_options = v.findViewById(R.id.select_options);
        select_options.setText(appTerms != null ? appTerms.get("popup_subtitle") != null ? appTerms.get("popup_subtitle") : "Select between options!" : "");
        Glide
                .with(context)
                .load(item.getSponsorInfo().getSponsorIcon() + "?=" + item.getSponsorInfo().getSponsorIconTimeStamp())
                .signature(new ObjectKey(item.getSponsorInfo().getSponsorIconTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(icon);
        booker_name.setText(item.getSponsorInfo().getSponsorName());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                // Registered users run the main sponsor flow; unregistered users are logged out
                // for API sponsors or taken straight to the sponsor URL for classic ones.
                if(!SbSettings.getUserR(context).equals("0")){
                    delegateMainIntegration();
                }else {
                    if (userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")) {
                        EventBus.getDefault().post(new
                                ChangeScreenEventType(ChangeScreenEventType.MenuClickType.LOGOUT));
                    } else {
                        checkWebViewActive(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl());
                    }
                }
            }
        });
    }

    /**
     * Always launches an external browser for the decoded link, with no web-view option.
     */
    private void checkWebViewActiveSecondSponsor(String sponsorUrl){
        String link = "";

        try {
            link = URLDecoder.decode(sponsorUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // ActivityNotFoundException is raised when no installed app handles the link, for example
        // a string with no scheme; the user then sees a localized error banner.
        try {
            // Set before startActivity, so the flag stays true even when the launch fails.
            MyApplication.getInstance().set("openedBrowser", true);
            Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( link ));
            context.startActivity(browse);

        } catch (ActivityNotFoundException ignored) {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context,appTerms != null ? appTerms.get("something_is_wrong") != null ? appTerms.get("something_is_wrong") : "Something is wrong, please try again later." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);

        }
    }

    /**
     * Unlike the other two flows, this checks the context before showing progress; when the
     * activity is finishing, the request still proceeds without a progress dialog.
     */
    private void delegateMainIntegration() {
        if(context != null && !((MainActivity)context).isFinishing()){
            CustomProgresDialogHolder.getInstance().callDialog((MainActivity)context,  appTerms != null ? appTerms.get("prepare_data") != null ? appTerms.get("prepare_data") : "Running security check..." : "" );
        }

        LinkedHashMap<String, String> nameValuePairs = new LinkedHashMap<>();
        nameValuePairs.put("key", "YOUR_API_KEY");
        nameValuePairs.put("lang", SbSettings.getLanguage(context));
        nameValuePairs.put("user_id", !SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context));

        MainXml mainXml = GeneralUtil.getMainXml(context);
        int extLinkTimeOut = 15;
        if(mainXml != null && !mainXml.getHeader().getExternalLinkTimeout().equals("")){
            try{
                extLinkTimeOut = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            }catch (Exception e){
                extLinkTimeOut = 15;
            }
        }

        // The integration type comes from the header's sponsor info, the same object
        // bindMainSponsor reads for display.
        if (userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")) {
            AppsFlyerLib.getInstance().logEvent(context, "Sponsor API", null);

            IntegrationService sponsorCreatorService = ApiUtil.getIntegrationService(extLinkTimeOut);
            String secretKey = String.valueOf(System.currentTimeMillis());
            sponsorCreatorService.getResponse(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(), nameValuePairs, secretKey).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            handleResponse(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            CustomProgresDialogHolder.getInstance().dismissDialog();
                        }
                    } else {
                        CustomProgresDialogHolder.getInstance().dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    CustomProgresDialogHolder.getInstance().dismissDialog();
                }
            });
        } else {
            AppsFlyerLib.getInstance().logEvent(context, "Sponsor Classic", null);

            CustomProgresDialogHolder.getInstance().dismissDialog();

            if(dialog != null){
                dialog.dismiss();
            }


            // The classic main sponsor clears the shown flag before opening, whereas the classic
            // second sponsor closes the dialog but leaves the flag as is.
            RealMoneyDialogHolder.getInstance().setShown(false);
            checkWebViewActive(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl());
        }
    }

    /**
     * Decodes the link, then the header's web-view flag picks the in-app WebViewSponsorDialog for
     * "1" or the external browser for "0"; any other value opens nothing. Only the browser path
     * sets openedBrowser.
     */
    private void checkWebViewActive(String sponsorUrl) {
        String link = "";

        try {
            // Decoding turns escapes back into characters, e.g. "%2F" becomes "/" and "+" becomes
            // a space; a failure leaves link as an empty string.
            link = URLDecoder.decode(sponsorUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {
            WebViewSponsorDialog realMoneyDialog = new WebViewSponsorDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("userObject", userAddServ);
            bundle.putString("main_link", link);
            realMoneyDialog.setArguments(bundle);
            realMoneyDialog.show(fragmentManager, "real_money_web");
        } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
            MyApplication.getInstance().set("openedBrowser", true);
            Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( link ));
            context.startActivity(browse);
        }
    }

    /**
     * Shared reply handler for the main and second sponsor API calls.
     */
    private void handleResponse(String res) {
        CustomProgresDialogHolder.getInstance().dismissDialog();
        String[] answer = SbUtil.explode(res);

        String responseAnswer;
        String response_message = "";
        // A null split makes the whole body both status and message, unlike
        // handleIntegrationResponse, which leaves the message empty.
        if (answer == null) {
            responseAnswer = res;
            response_message = res;
        } else {
            responseAnswer = answer[0];
            response_message = answer[1];
        }

        String decodedMessage;
        try {
            decodedMessage = URLDecoder.decode(response_message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decodedMessage = "";
        }

        if (responseAnswer.equals("OK")) {
            Log.i("", "");
            // Deposit restriction flag "1" forces the in-app web view with the decoded link;
            // otherwise the header's web-view flag decides inside checkWebViewActive.
            if (userAddServ.getUserAddHeader().getDepositRestricitionDroid().equals("1")) {
                WebViewSponsorDialog realMoneyDialog = new WebViewSponsorDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("userObject", userAddServ);
                bundle.putString("main_link", decodedMessage);
                realMoneyDialog.setArguments(bundle);
                realMoneyDialog.show(fragmentManager, "real_money_web");
            } else {
                // checkWebViewActive decodes the link itself
                checkWebViewActive(response_message);
            }
            if(dialog != null){
                dialog.dismiss();
            }

            RealMoneyDialogHolder.getInstance().setShown(false);
        } else {


            // On failure an unregistered user's stored profile and bet slip are reset and LOGOUT
            // is posted; a registered user instead sees a banner.
            if(SbSettings.getUserR(context).equals("0")){
                SbSettings.setUserR(context, "0");
                SbSettings.setUserName(context, "-");
                SbSettings.setUserNameMarchMadness(context, "-");
                SbSettings.setFacebookProfilePicture(context,"");
                SbUtil.clearBetSlip(context);
                EventBus.getDefault().post(new ChangeScreenEventType(ChangeScreenEventType.MenuClickType.LOGOUT));
            }else{
                // The banner shows the message before URL decoding, or the under-construction text
                // when the message is empty.
                if(response_message != null){
                    if(response_message.equals("")){
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("under_construction_txt") != null ? appTerms.get("under_construction_txt") : "Under Construction!" : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                    }else{
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, response_message, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                    }
                }

            }

        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Appends at the end, so callers set the row order by the order of their calls.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; mItems is set at declaration and never reassigned, so the
     * null branch is not reached.
     */
    public ArrayList<Item> getItems(){
        if(mItems != null){
            return mItems;
        }
        return null;
    }

    /**
     * Inserts at the given index and shifts later rows down; the index must lie in 0..size, so
     * position 3 on a two-item list throws IndexOutOfBoundsException.
     */
    public void addSecondSponsor(int position, Item item) {
        mItems.add(position, item);
        notifyDataSetChanged();
    }
}
