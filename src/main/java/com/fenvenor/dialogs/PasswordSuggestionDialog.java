/*
 * Offers to send the user on to a sponsor sportsbook, with the sponsor's name filled into the
 * middle text. The constructor records the sponsor id through SbUtil as soon as the object is
 * built. The button runs delegateSportsBookIntegration, which branches on the integration type.
 * Type "1" posts user data to the sponsor URL and passes the answer to handleMySportsBookResponse;
 * any other type opens the sponsor URL directly. Either way, the sponsorWebViewDroid flag "1"
 * opens WebViewSponsorDialog, "0" opens an ACTION_VIEW intent, and any other value opens nothing.
 */
package com.fenvenor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.IntegrationService;
import com.mivovel.services.MainXml;
import com.mivovel.services.SportBook;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.SignInActivity;
import com.fenvenor.databinding.PassSuggestionDialogBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;
import com.fenvenor.ui.dialogs.WebViewSponsorDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordSuggestionDialog extends DialogFragment {

    /**
     * Every call below uses this stored context, not getContext(); after the system recreates the
     * fragment it stays null.
     */
    private Context context;
    private Dialog dialog;
    private SportBook sportBook;
    /**
     * Created on the first click and reused by later clicks.
     */
    private CustomProgressDialog customProgressDialog;
    private UserAddServ userAddServ;
    private MainXml mainXml;
    private PassSuggestionDialogBinding binding;

    /**
     * Used by the system to recreate the dialog, which then has no sponsor and closes in onCreate.
     */
    public PasswordSuggestionDialog() {
    }

    public PasswordSuggestionDialog(Context context, SportBook sportBook) {
        this.context = context;
        this.sportBook = sportBook;
        this.userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        this.mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        // The record is written when the object is built, even if it is never shown; sportBook
        // must not be null here.
        SbUtil.savePassSuggestionShowing(context, sportBook.getSponsorId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PassSuggestionDialogBinding.inflate(getLayoutInflater(), container, false);
        binding.passSuggestionHeaderTxt.setText(Util.getTerm(Constants.pass_suggestion_header_txt));
        String middleTxt = Util.getTerm(Constants.pass_suggestion_middle_txt);
        if (sportBook != null) {
            // Both the "**" and the "##" placeholders become the sponsor name, e.g. "Join ** at
            // ##" with sponsor "Acme" gives "Join Acme at Acme". Without a sportBook the layout's
            // own text stays.
            middleTxt = middleTxt.replace("**", sportBook.getSponsorName()).replace("##", sportBook.getSponsorName());
            binding.passSuggestionTxt.setText(middleTxt);
        }
        binding.btn.setText(Util.getTerm(Constants.pass_suggestion_btn));
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegateSportsBookIntegration(sportBook, userAddServ);
                // The counter goes up right after the integration starts, before its outcome is
                // known.
                SbSettings.setCountRegisteredSponsorClicked(context);
            }
        });
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The dialog is kept in a field so removeDialog can dismiss it later.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets handleMySportsBookResponse detect that the view is gone before
        // it posts a notification.
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sportBook == null) {
            // The method keeps going after this, so setStyle still runs on a fragment that is
            // being dismissed.
            dismissAllowingStateLoss();
        }
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.WideDialog;
        setStyle(style, theme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimationBet);
        }
    }


    private void delegateSportsBookIntegration(SportBook sportBook, UserAddServ userAddServ) {
        // Both branches show the same instance; the null check only decides whether one must be
        // created first.
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(context);
            customProgressDialog.show();
        } else {
            customProgressDialog.show();
        }
        // A LinkedHashMap keeps the entries in insertion order: key, lang, user_id.
        LinkedHashMap<String, String> userData = new LinkedHashMap<>();
        userData.put("key", "YOUR_INTEGRATION_KEY");
        userData.put("lang", SbSettings.getLanguage(context));
        // getUserR returning "0" selects the value from getUserD as user_id; any other value is
        // sent itself.
        if (SbSettings.getUserR(context).equals("0")) {
            userData.put("user_id", SbSettings.getUserD(context));
        } else {
            userData.put("user_id", SbSettings.getUserR(context));
        }
        // Starts at 15 and is replaced by the header's externalLinkTimeout only when that value is
        // non-empty and parses, e.g. "30" gives 30, while "abc" keeps 15.
        int integerTimeOut = 15;
        if (mainXml != null) {
            if (!mainXml.getHeader().getExternalLinkTimeout().equals("")) {
                try {
                    integerTimeOut = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
                } catch (Exception e) {
                    // keep the default timeout
                }
            }
        }
        // Only the exact string "1" takes the API path; every other value, including an empty one,
        // falls through to simple linking.
        if (sportBook.getIntegrationType().equals("1")) {
            // API
            AppsFlyerLib.getInstance().logEvent(context, "Sponsor API", null);
            Bundle params = new Bundle();
            params.putString("method", "api");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_api", params);
            IntegrationService integrationService = ApiUtil.getIntegrationService(integerTimeOut);
            // The sponsor URL is handed to the service together with the user data and the current
            // time in milliseconds.
            Call<ResponseBody> getData = integrationService.getResponse(sportBook.getSponsorUrl(), userData, String.valueOf(System.currentTimeMillis()));
            getData.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Unsuccessful responses and failures close the progress dialog here.
                    if (response.isSuccessful()) {
                        try {
                            handleMySportsBookResponse(response.body().string(), userAddServ);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (customProgressDialog != null) {
                                customProgressDialog.dismiss();
                            }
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
            // Classic Simple Linking
            AppsFlyerLib.getInstance().logEvent(context, "Sponsor Classic", null);
            Bundle params = new Bundle();
            params.putString("method", "classic");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_classic", params);
            // No request is made on this path, so the progress dialog only needs closing if an
            // earlier click showed it.
            if (customProgressDialog != null) {
                customProgressDialog.dismiss();
            }
            // This dialog closes before the link opens, so the web view or browser is not shown
            // under it.
            removeDialog();
            checkWebViewActive(sportBook.getSponsorUrl(), userAddServ);
        }
    }

    private void checkWebViewActive(String link, UserAddServ userAddServ) {

        // If decoding throws UnsupportedEncodingException, st stays "" and that empty link is what
        // gets opened.
        String st = "";
        try {
            st = URLDecoder.decode(link, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // "1" opens the link inside the app's web view dialog and "0" in an external app; any
        // other value opens nothing.
        if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {
            WebViewSponsorDialog realMoneyWebVi = new WebViewSponsorDialog();
            Bundle args = new Bundle();
            args.putParcelable("userObject", userAddServ);
            args.putString("main_link", st);
            realMoneyWebVi.setArguments(args);
            realMoneyWebVi.show(((FragmentActivity) context).getSupportFragmentManager(), "real_money_web");
        } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
            try {
                // The flag is set before startActivity, so it stays set even when no activity can
                // handle the intent.
                MyApplication.getInstance().set("openedBrowser", true);
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(st));
                context.startActivity(view);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    // Opens the sponsor link on OK, otherwise signs out guests or shows the error
    private void handleMySportsBookResponse(String st, UserAddServ userAddServ) {

        // The progress dialog closes first, whatever the answer turns out to be.
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }

        String result = "";
        String externalLink = st;
        // With no split, the whole answer serves both as result and as link; otherwise the first
        // part is the result and the second the link or error text.
        String[] res_ = SbUtil.explode(st);
        if (res_ == null) {
            result = st;
        } else {
            result = res_[0];
            externalLink = res_[1];
        }
        String s_final = "";
        try {
            s_final = URLDecoder.decode(externalLink, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only the exact result "OK" opens the link; every other result takes the sign-out or
        // error branch.
        if (result.equals("OK")) {
            removeDialog();
            if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {
                WebViewSponsorDialog realMoneyWebVi = new WebViewSponsorDialog();
                Bundle args = new Bundle();
                args.putParcelable("userObject", userAddServ);
                args.putString("main_link", s_final);
                realMoneyWebVi.setArguments(args);
                realMoneyWebVi.show(((FragmentActivity) context).getSupportFragmentManager(), "real_money_web");

            } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
                try {
                    MyApplication.getInstance().set("openedBrowser", true);
                    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(s_final));
                    context.startActivity(view);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        } else {
            if (SbSettings.getUserR(context).equals("0")) {
                // When getUserR is "0", the stored user name, picture, pick settings and bet slip
                // are cleared. SignInActivity then starts with CLEAR_TOP, which removes any
                // activities above an existing instance of it.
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
                // For registered users the link part holds the error text; an empty one falls back
                // to a generic message.
                // binding is null once the view is destroyed before the answer arrives.
                if (externalLink != null && binding != null) {
                    if (externalLink.equals("")) {
                        // An empty link text gives the generic under_construction_txt message;
                        // otherwise the server's text itself is shown.
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, Util.getTerm("under_construction_txt"), binding.rlNotification, 2000);
                    } else {
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, externalLink, binding.rlNotification, 2000);
                    }
                }
            }
        }
    }

    /**
     * Dismissing the dialog made in onCreateDialog also removes this fragment.
     */
    public void removeDialog() {
        // Does nothing when no dialog was created, as in the no-argument path.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
