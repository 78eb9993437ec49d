/*
 * Shows an esports stream full-screen in landscape, in a WebView, next to a list of the user's
 * wagers on that game and a banner. onConfigurationChanged does all the setup. It reads the game
 * id from the intent, takes the Game and config objects from the MyApplication store, loads the
 * stream, fills the RecyclerView, wires the banner and starts a 20-second status poll. A banner
 * tap may close the screen, post a sign-in event, open a sponsor page, or call the integration
 * service and pass its reply to handleResponse. The activity finishes after the stream window
 * ends, and also in onStop.
 */
package com.fenvenor.esports;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.fonts.LatoBoldTextView;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.IntegrationService;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.esports.adapters.esportsvideoadapter.EsportsVideoAdapter;
import com.fenvenor.esports.adapters.esportsvideoadapter.HeaderItem;
import com.fenvenor.esports.adapters.esportsvideoadapter.StraightRow;
import com.fenvenor.esports.adapters.esportsvideoadapter.WagerRow;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.SignInEvent;
import com.fenvenor.ui.dialogs.CustomProgressDialog;
import com.fenvenor.ui.dialogs.WebViewSponsorDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EsportVideoActivity extends FragmentActivity {

    /**
     * Localized UI strings keyed by term name, taken from the main data. This may stay null, so
     * each lookup below falls back to an English default, or to an empty string when the whole map
     * is missing.
     */
    private LinkedHashMap<String, String> appTerms;
    WebView webView;
    private Game game;
    /**
     * Filled from the "gameId" intent extra and used to pick the stored wagers shown in the list.
     */
    private String gameId = "";
    private Bundle bundle;
    private SortedData sortedData;
    private EsportsVideoAdapter wagerAdapter;
    private RecyclerView recyclerView;
    private RelativeLayout noBets;
    private TextView noBetsTxt;
    private RelativeLayout rlNotification;
    private ImageView bannerCommerical;
    private CustomProgressDialog customProgressDialog;
    /**
     * This timer and the task below belong to the periodic status poll. cancelTimerEsports cancels
     * both and nulls both.
     */
    private Timer timerEsports;
    private TimerTask timerTask;
    private MainXml mainXml;
    private ImageView testDeni;
    /**
     * Stops callEsportsUpdate from starting a second poll when onConfigurationChanged runs again.
     * cancelTimerEsports resets it.
     */
    private boolean esportsAlreadyCalled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before any content is set. setContentView only runs later, in
        // onConfigurationChanged.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onConfigurationChanged(getResources().getConfiguration());
        }
    }

    private void prepareRecylerView() {
        // The adapter starts empty. prepareUserBets adds the rows, so this method must run before
        // that one.
        wagerAdapter = new EsportsVideoAdapter(getApplicationContext(), appTerms, this);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        RecyclerView.LayoutManager verticalLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(verticalLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (SbSettings.getDarkModeOn(getApplicationContext())) {
            recyclerView.setBackgroundResource(R.color.main_color_black);
        } else {
            recyclerView.setBackgroundResource(R.color.colorPrimary);
        }

        recyclerView.setAdapter(wagerAdapter);
    }

    private void prepareUserBets() {
        // A null result skips everything below: no header, no rows, and the no-bets view is left
        // as inflated.
        ArrayList<Wager> listOfBets = SbUtil.getWagersByGameID(getApplicationContext(), gameId);
        if (listOfBets != null) {
            noBets.setVisibility(View.GONE);
            boolean betsExist = false;
            if (listOfBets.size() > 0) betsExist = true;

            // The header is always the first row, and it is told whether any wager rows follow.
            wagerAdapter.addItem(new HeaderItem(game, betsExist));

            if (listOfBets.size() > 0) {
                // Reverses the list in place before the rows are added. Stored wagers A, B, C
                // therefore show as C, B, A.
                Collections.reverse(listOfBets);
                for (int i = 0; i < listOfBets.size(); i++) {
                    // A wager holding more than one bet becomes a WagerRow. One with a single bet,
                    // or none, becomes a StraightRow.
                    if (listOfBets.get(i).getAllBets().size() > 1) {
                        wagerAdapter.addItem(new WagerRow(listOfBets.get(i)));
                    } else {
                        wagerAdapter.addItem(new StraightRow(listOfBets.get(i)));
                    }
                }
            } else {
                noBets.setVisibility(View.VISIBLE);
                // If appTerms is null the text is empty. If only the term is missing, the English
                // default is used.
                noBetsTxt.setText(appTerms != null ? appTerms.get("no_pending_wagers") != null ? appTerms.get("no_pending_wagers") : "No pending wagers" : "");
            }
        }

    }

    private void callLoadingVideo() {

        rlNotification = (RelativeLayout) findViewById(R.id.rlNotification);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on for the stream page. Wide viewport plus overview mode fit the page to
        // the WebView width, and the zoom settings let the user scale it.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportMultipleWindows(true);

        // The stream URL comes from the Game fetched in onConfigurationChanged. The auto-close
        // timer is scheduled right after the load starts.
        webView.loadUrl(game.getStreamingUrl());
        prepareStreamingTimer();
    }

    // Closes the activity once the stream (plus two minutes) is over, or after 5 seconds if it already is
    private void prepareStreamingTimer() {
        Date currentTime = Calendar.getInstance().getTime();
        // The length is parsed as seconds, 120 is added and the sum is turned into milliseconds.
        // For example "3600" gives (3600 + 120) * 1000 = 3,720,000 ms. A non-numeric value makes
        // parseInt throw NumberFormatException.
        int streamingL = (Integer.parseInt(game.getStreamingLength()) + 120) * 1000;
        Date eventDate = SbUtil.convertDateLocalTime(game.getStartDate());
        Date afterStreamingTime = new Date();
        // The stream window ends at the local start time plus the padded length.
        afterStreamingTime.setTime(eventDate.getTime() + streamingL);
        long distancePrepared;
        if (currentTime.getTime() < afterStreamingTime.getTime()) {
            if (currentTime.getTime() < afterStreamingTime.getTime()) {
                // The delay is the time left until the window ends. For a 20:00 start, length 3600
                // and current time 20:30, the end is 21:02 and the delay is 32 minutes.
                distancePrepared = Math.abs(currentTime.getTime() - afterStreamingTime.getTime());
                // A local Timer not kept in a field, so cancelTimerEsports does not cancel it. Its
                // task calls finish on the timer's own thread.
                Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        finish();
                    }
                };
                timer.schedule(timerTask, distancePrepared);
            }
        } else {
            // A Handler created here uses the looper of the calling thread. That is the main
            // thread, reached from onCreate or onConfigurationChanged.
            Handler mLooper = new Handler();
            mLooper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 5000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When getUserR is "0", getUserD supplies the id for the stats call. openSponsor and
        // delegateMainIntegration pick the user id by the same rule.
        if (SbSettings.getUserR(getApplicationContext()).equals("0")) {
            SbUtil.collectUserStats(getApplicationContext(), "1", SbSettings.getUserD(getApplicationContext()), "21");
        } else {
            SbUtil.collectUserStats(getApplicationContext(), "1", SbSettings.getUserR(getApplicationContext()), "21");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the status poll first. Then portrait is requested and the activity finishes, so
        // leaving this screen always ends it.
        cancelTimerEsports();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        finish();
    }

    /**
     * The whole screen is built here, not in onCreate: the layout, extras, game lookup, video, bet
     * list, banner and status polling all wait for the first configuration change. The landscape
     * request in onCreate is what triggers that change; if the activity already starts in
     * landscape, onCreate calls this method directly.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Each configuration change inflates the layout again, so every view reference below is
        // looked up again and the list is rebuilt from scratch.
        setContentView(R.layout.activity_esport_video);

        rlNotification = (RelativeLayout) findViewById(R.id.rlNotification);
        recyclerView = (RecyclerView) findViewById(R.id.user_bets_recycler_view);
        noBets = (RelativeLayout) findViewById(R.id.no_bets);
        noBetsTxt = (LatoBoldTextView) findViewById(R.id.no_bets_txt);

        this.bundle = getIntent().getExtras();
        // The intent must carry extras with "gameId". If the extras bundle is null, this line
        // throws.
        gameId = bundle.getString("gameId");
        // The Game must already be in the application store under Constants.game_esports. The
        // video, the header row and the banner all read from it.
        game = (Game) MyApplication.getInstance().get(Constants.game_esports);
        sortedData = GeneralUtil.getMainData(getApplicationContext());
        if (sortedData != null) {
            appTerms = sortedData.getAppTerms();
        }
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        // The order matters: the stream needs game, and the adapter must exist before
        // prepareUserBets adds rows to it.
        callLoadingVideo();
        prepareRecylerView();
        prepareUserBets();
        prepareBannerClickListener();
        // The esportsAlreadyCalled guard inside keeps repeated configuration changes from stacking
        // poll timers.
        callEsportsUpdate();

    }

    private void prepareBannerClickListener() {
        // Picking the banner source: with the streaming-banner flag "1" and a userAddServ present,
        // the sponsor banner is loaded, and any exception falls back to the game banner. With flag
        // "1" and no userAddServ, nothing is loaded. In every other case the game banner is
        // loaded.
        bannerCommerical = (ImageView) findViewById(R.id.banner_picture);
        UserAddServ userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        if (mainXml != null) {
            if (mainXml.getHeader().getStreamingBannerOnOff().equals("1")) {
                if (userAddServ != null) {
                    try {
                        // The timestamp is appended to the URL and also used as the Glide
                        // signature. A new timestamp changes the cache key and forces a fresh
                        // download, while RESOURCE caches the decoded image.
                        Glide
                                .with(getApplicationContext())
                                .load(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerStream() + "?=" + userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerStreamTs())
                                .signature(new ObjectKey(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerStreamTs()))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(bannerCommerical);
                    } catch (Exception e) {
                        Glide.with(getApplicationContext()).load(game.getEsportBannerURL() + "?=" + game.getEsportBannerTS())
                                .signature(new ObjectKey(game.getEsportBannerTS()))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(bannerCommerical);
                    }
                }

            } else {
                Glide.with(getApplicationContext()).load(game.getEsportBannerURL() + "?=" + game.getEsportBannerTS())
                        .signature(new ObjectKey(game.getEsportBannerTS()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(bannerCommerical);
            }
        } else {
            Glide.with(getApplicationContext()).load(game.getEsportBannerURL() + "?=" + game.getEsportBannerTS())
                    .signature(new ObjectKey(game.getEsportBannerTS()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(bannerCommerical);
        }

        // The click follows the same flag. "1" goes to openSponsor. Otherwise
        // "openedBannerEsports" is set in the app store and the screen closes.
        bannerCommerical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mainXml != null) {
                    if (mainXml.getHeader().getStreamingBannerOnOff().equals("1")) {
                        openSponsor();
                    } else {
                        MyApplication.getInstance().set("openedBannerEsports", true);
                        finish();
                    }
                } else {
                    MyApplication.getInstance().set("openedBannerEsports", true);
                    finish();
                }
            }
        });
    }

    /**
     * Does nothing when no userAddServ is stored. If real money is disabled, it acts like a
     * non-sponsor banner tap. If real money is enabled and getUserR is "0", integration type "1"
     * posts a sign-in event and closes, while any other type opens the sponsor URL. Otherwise the
     * integration call runs and a "301" stat is recorded.
     */
    private void openSponsor() {
        UserAddServ userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        if (userAddServ != null) {
            if (SbUtil.isRealMoneyEnabled(getApplicationContext(), userAddServ)) {
                if (SbSettings.getUserR(getApplicationContext()).equals("0")) {
                    if (userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")) {
                        EventBus.getDefault().post(new SignInEvent());
                        finish();
                    } else {
                        checkWebViewActive(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(), userAddServ);
                    }

                } else {
                    delegateMainIntegration(userAddServ);
                    if (SbSettings.getUserR(getApplicationContext()).equals("0")) {
                        SbUtil.collectUserStats(getApplicationContext(), "1", SbSettings.getUserD(getApplicationContext()), "301");
                    } else {
                        SbUtil.collectUserStats(getApplicationContext(), "1", SbSettings.getUserR(getApplicationContext()), "301");
                    }

                }
            } else {
                MyApplication.getInstance().set("openedBannerEsports", true);
                finish();
            }
        }
    }

    private void checkWebViewActive(String link, UserAddServ userAddServ) {
        String linkToPass = "";
        try {
            // If decoding fails, linkToPass stays an empty string and is still passed on.
            linkToPass = URLDecoder.decode(link, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The flag "1" opens the in-app sponsor dialog and "0" opens an external browser. Any
        // other value does nothing.
        if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {
            WebViewSponsorDialog infoWebDialog = new WebViewSponsorDialog();
            Bundle args = new Bundle();
            args.putParcelable("userObject", userAddServ);
            args.putString("main_link", linkToPass);
            infoWebDialog.setArguments(args);
            infoWebDialog.show(getSupportFragmentManager(), "real_money_web");
        } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
            try {
                // "openedBrowser" is set before startActivity. An exception, such as no app able
                // to handle the URI, is only logged.
                MyApplication.getInstance().set("openedBrowser", true);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkToPass));
                startActivity(i);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    private void delegateMainIntegration(UserAddServ userAddServ) {
        // The progress dialog is created once with the localized "security_check" text and then
        // reused on later taps.
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this, appTerms != null ? appTerms.get("security_check") != null ? appTerms.get("security_check") : "Running security check..." : "");
            customProgressDialog.show();
        } else {
            customProgressDialog.show();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("key", "YOUR_INTEGRATION_KEY");
        params.put("lang", SbSettings.getLanguage(getApplicationContext()));
        // The user_id parameter is getUserR unless that is "0", in which case it is getUserD.
        params.put("user_id", !SbSettings.getUserR(getApplicationContext()).equals("0") ? SbSettings.getUserR(getApplicationContext()) : SbSettings.getUserD(getApplicationContext()));
        // The timeout defaults to 15. A non-empty ExternalLinkTimeout that parses as an int
        // replaces it; an unparsable value such as "abc" keeps 15.
        int timeout = 15;
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        if (mainXml != null) {
            if (!mainXml.getHeader().getExternalLinkTimeout().equals("")) {
                try {
                    timeout = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
                } catch (Exception e) {
                    timeout = 15;
                }
            }
        }
        IntegrationService integrationService;
        // Type "1" asks the sponsor endpoint through the integration service. Any other type is
        // "classic" and opens the sponsor URL directly.
        if (userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")) {
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Sponsor API", null);
            integrationService = ApiUtil.getIntegrationService(timeout);
            String timestamp = String.valueOf(System.currentTimeMillis());
            Call<ResponseBody> call = integrationService.getResponse(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(), params, timestamp);
            // The request runs asynchronously and both callbacks dismiss the dialog. A
            // non-successful HTTP response only dismisses it, and a failure is only logged.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }

                    if (response.isSuccessful()) {
                        try {
                            // The body is read fully as a string. An IOException while reading is
                            // logged and no further action is taken.
                            String responseString = response.body().string();
                            handleResponse(responseString, userAddServ);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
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
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Sponsor Classic", null);
            if (customProgressDialog != null)
                customProgressDialog.dismiss();
            checkWebViewActive(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(), userAddServ);
        }

    }

    private void handleResponse(String response, UserAddServ userAddServ) {
        // explode splits the reply into a status and a message. When it returns null, the whole
        // reply is the status and the message is empty.
        String[] parts = SbUtil.explode(response);
        String status = "";
        String message = "";
        if (parts != null) {
            status = parts[0];
            message = parts[1];
        } else {
            status = response;
            message = "";
        }

        String link = "";
        try {
            // The decoded link only feeds the dialog branch. checkWebViewActive receives the raw
            // message and decodes it itself.
            link = URLDecoder.decode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (status.equals("OK")) {
            // With the deposit-restriction flag "1", the dialog always opens with the decoded
            // link. Otherwise checkWebViewActive chooses between the dialog, the browser or
            // nothing.
            if (userAddServ.getUserAddHeader().getDepositRestricitionDroid().equals("1")) {
                WebViewSponsorDialog infoWebDialog = new WebViewSponsorDialog();
                Bundle args = new Bundle();
                args.putParcelable("userObject", userAddServ);
                args.putString("main_link", link);
                infoWebDialog.setArguments(args);
                infoWebDialog.show(getSupportFragmentManager(), "real_money_web");
            } else {
                checkWebViewActive(message, userAddServ);
            }
        } else {
            // On a non-OK status with getUserR "0", the stored name, names and picture are reset,
            // the bet slip is cleared, a sign-in event is posted and the screen closes.
            if (SbSettings.getUserR(getApplicationContext()).equals("0")) {
                SbSettings.setUserR(getApplicationContext(), "0");
                SbSettings.setUserName(getApplicationContext(), "-");
                SbSettings.setUserNameMarchMadness(getApplicationContext(), "-");
                SbSettings.setFacebookProfilePicture(getApplicationContext(), "");
                SbUtil.clearBetSlip(getApplicationContext());
                EventBus.getDefault().post(new SignInEvent());
                finish();
            } else {
                if (message != null) {
                    if (message.equals("")) {
                        // An empty message shows the localized "under_construction_txt" with a
                        // fixed height of 160 and text size 14. A non-empty message is shown as-is
                        // with the Constants defaults.
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(),
                                appTerms != null
                                        ? appTerms.get("under_construction_txt") != null ? appTerms.get("under_construction_txt") : "Under Construction!"
                                        : "",
                                160L,
                                14,
                                rlNotification,
                                2000,
                                500);
                    } else {
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), message, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                    }

                }
            }
        }

    }

    /**
     * Runs updateEsportsLiveGameStatuses at once and then every 20,000 ms (1000 * 20) on the
     * Timer's background thread, until cancelTimerEsports runs.
     */
    public void callEsportsUpdate() {
        if (!esportsAlreadyCalled) {
            timerEsports = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    GeneralUtil.updateEsportsLiveGameStatuses(getApplicationContext());
                }
            };
            timerEsports.schedule(timerTask, 0, 1000 * 20);
            esportsAlreadyCalled = true;
        }
    }

    private void cancelTimerEsports() {
        // The flag is cleared first, so a later callEsportsUpdate can start a fresh poll. The
        // timer and its task are both cancelled and dropped.
        esportsAlreadyCalled = false;
        if (timerEsports != null) {
            timerEsports.cancel();
            timerEsports = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

}
