/*
 * Shows the settings screen and keeps each on-screen control in step with the values SbSettings
 * stores. onCreateView binds the views, loads the localized labels from the cached main data, and
 * reads the stored values into the switches and seek bars. Each toggle or seek bar change writes
 * the new value through SbSettings and then calls callChangeService. That method builds an XML
 * snapshot of all stored settings and posts it asynchronously, reporting "OK" or "Error" to a
 * delegate. The show-empty toggle also triggers a redownload and prunes the cached data, while the
 * dark mode toggle only changes the app's night mode.
 */
package com.fenvenor.ui.fragments.settingsFrag;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivovel.main.DownloadDataResponse;
import com.mivovel.main.EventDownloadData;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.AsyncChangeLanguage;
import com.mivovel.services.HomeListData;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.AppCurrencySingletone;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.singletones.MainXmlSingletone;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Works as the download and language-change callback target: it receives results through
 * downloadDelegate and changedLangDelegate.
 */
public class SettingsFragment extends Fragment implements DownloadDataResponse, AsyncChangeLanguage {

    /**
     * Public tag string; nothing in this class reads it.
     */
    public static final String SETTINGS_TAG = "settingsScreen";
    /**
     * Set from the inflated view in onCreateView and null before then, so every SbSettings read or
     * write here must run after view creation.
     */
    private Context context;
    @BindView(R.id.seekbar_1)
    SeekBar seekBar;
    @BindView(R.id.seekbar_2)
    SeekBar seekBar2;

    @BindView(R.id.switch_start_game)
    ImageView switchStartGame;
    @BindView(R.id.switch_end_game)
    ImageView switchEndGame;
    @BindView(R.id.switch_bet_confirm)
    ImageView switchBetConfirm;
    @BindView(R.id.switch_predefined)
    ImageView switchPredefined;
    @BindView(R.id.switch_show_empty)
    ImageView switchShowEmpty;
    @BindView(R.id.switch_win_amount)
    ImageView switchWinAmount;
    @BindView(R.id.switch_dark_mode)
    ImageView switchDarkMode;

    /**
     * Each of the seven flags mirrors one stored switch value. setupSwitches loads them, and the
     * click handlers flip them, so the handlers know the current state without reading SbSettings
     * again.
     */
    private boolean startGameBool = false;
    private boolean endGameBool = false;
    private boolean betConfirmBool = false;
    private boolean predefinedBool = false;
    private boolean showEmptyBool = false;
    private boolean winAmountBool = false;
    private boolean darkModeBool = false;
    /**
     * Cached sorted data read in onCreateView; downloadDelegate replaces it when a download
     * succeeds.
     */
    private SortedData mainData;
    /**
     * Localized label map taken from mainData. It stays null when no main data is cached, and then
     * every label setter below shows an empty string.
     */
    private LinkedHashMap<String, String> appTerms;
    private View view;
    /**
     * Static, so all instances and callers share it; callChangeService resets it to "" on every
     * call.
     */
    private static String responseString = "";

    /**
     * All six notification and betting toggles follow the same steps: flip the flag, swap the
     * thumb drawable (red for on, gray for off), persist, then sync with the server.
     */
    @OnClick(R.id.switch_start_game)
    void onStartGameClick() {
        if (startGameBool) {
            switchStartGame.setImageResource(R.drawable.gray_circle_thumb);
            startGameBool = false;
        } else {
            switchStartGame.setImageResource(R.drawable.red_cricle_thumb);
            startGameBool = true;
        }
        // This must be persisted before callChangeService runs, because createXml reads every
        // value back from SbSettings; in the other order the request would carry the old state.
        SbSettings.setStartGame(context, startGameBool);
        // The send is asynchronous and its result goes to changedLangDelegate, so the toggle does
        // not wait on the network.
        callChangeService(context,  this::changedLangDelegate);
    }

    @OnClick(R.id.switch_end_game)
    void endGameClick() {
        if (endGameBool) {
            switchEndGame.setImageResource(R.drawable.gray_circle_thumb);
            endGameBool = false;
        } else {
            switchEndGame.setImageResource(R.drawable.red_cricle_thumb);
            endGameBool = true;
        }
        SbSettings.setEndGame(context, endGameBool);
        callChangeService(context,  this::changedLangDelegate);
    }

    @OnClick(R.id.switch_bet_confirm)
    void betConfirmClick() {
        if (betConfirmBool) {
            switchBetConfirm.setImageResource(R.drawable.gray_circle_thumb);
            betConfirmBool = false;
        } else {
            switchBetConfirm.setImageResource(R.drawable.red_cricle_thumb);
            betConfirmBool = true;
        }
        SbSettings.setBetConfirm(context, betConfirmBool);
        callChangeService(context,  this::changedLangDelegate);

    }

    @OnClick(R.id.switch_predefined)
    void predefinedClick() {
        if (predefinedBool) {
            switchPredefined.setImageResource(R.drawable.gray_circle_thumb);
            predefinedBool = false;
        } else {
            switchPredefined.setImageResource(R.drawable.red_cricle_thumb);
            predefinedBool = true;
        }
        SbSettings.setPredefinedWagerAmount(context, predefinedBool);
        callChangeService(context,  this::changedLangDelegate);

    }


    /**
     * Besides the usual sync, this toggle also triggers a data redownload, and when schedules are
     * now hidden it prunes the cached data that has no odds.
     */
    @OnClick(R.id.switch_show_empty)
    void showEmptyClick() {
        Log.d("show_empty","start");
        if (showEmptyBool) {
            switchShowEmpty.setImageResource(R.drawable.gray_circle_thumb);
            showEmptyBool = false;
        } else {
            switchShowEmpty.setImageResource(R.drawable.red_cricle_thumb);
            showEmptyBool = true;
        }
        SbSettings.setShowEmpty(context, showEmptyBool);
        callChangeService(context,  this::changedLangDelegate);
        // Runs after the new value is persisted, because callGamesService reads getShowEmpty to
        // decide whether to prune.
        callGamesService();
        Log.d("show_empty","end");
    }

    @OnClick(R.id.switch_win_amount)
    void winAmountClick() {
        if (winAmountBool) {
            switchWinAmount.setImageResource(R.drawable.gray_circle_thumb);
            winAmountBool = false;
        } else {
            switchWinAmount.setImageResource(R.drawable.red_cricle_thumb);
            winAmountBool = true;
        }
        SbSettings.setWinType(context, winAmountBool);
        callChangeService(context,  this::changedLangDelegate);
    }

    /**
     * Unlike the other toggles, dark mode is not included in the XML sent to the server, so this
     * handler only persists the value and applies it locally.
     */
    @OnClick(R.id.switch_dark_mode)
    void onDarkModeClick() {
        if (darkModeBool) {
            switchDarkMode.setImageResource(R.drawable.gray_circle_thumb);
            darkModeBool = false;
        } else {
            switchDarkMode.setImageResource(R.drawable.red_cricle_thumb);
            darkModeBool = true;
        }
        SbSettings.setDarkModeOn(context,darkModeBool);
        // Runs after setDarkModeOn so that changeColors reads the value just stored.
        changeColors();
    }

    @BindView(R.id.tv_start_game_header)
    TextView tvStartGameHeader;
    @BindView(R.id.tv_start_game_description)
    TextView tvStartGameDescription;
    @BindView(R.id.tv_end_game_header)
    TextView tvEndGameHeader;
    @BindView(R.id.tv_end_game_description)
    TextView tvEndGameDescription;
    @BindView(R.id.tv_bet_confirmation_header)
    TextView tvBetConfirmHeader;
    @BindView(R.id.tv_bet_confirmation_description)
    TextView tvBetConfirmDescription;
    @BindView(R.id.tv_predefined_header)
    TextView tvPredefinedHeader;
    @BindView(R.id.tv_predefined_description)
    TextView tvPredefinedDescription;
    @BindView(R.id.tv_show_empty_header)
    TextView tvShowEmptyHeader;
    @BindView(R.id.tv_show_empty_description)
    TextView tvShowEmptyDescription;
    @BindView(R.id.tv_win_amount_header)
    TextView tvWinAmountHeader;
    @BindView(R.id.tv_win_amount_description)
    TextView tvWinAmountDescription;
    @BindView(R.id.tv_dark_mode_header)
    TextView tvDarkModeHeader;
    @BindView(R.id.tv_dark_mode_description)
    TextView tvDarkModeDescription;
    @BindView(R.id.tv_odd_type)
    TextView oddTypeTxt;
    @BindView(R.id.tv_win_pick)
    TextView tvWinPick;
    @BindView(R.id.tv_win_pick_description)
    TextView tvWinPickDescription;
    @BindView(R.id.tv_team_order)
    TextView teamOrderTxt;
    @BindView(R.id.tv_odd_type_1)
    TextView tvOddType1;
    @BindView(R.id.tv_odd_type_2)
    TextView tvOddType2;
    @BindView(R.id.tv_odd_type_3)
    TextView tvOddType3;
    @BindView(R.id.tv_odd_away)
    TextView tvAway;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.subs_settings_rel)
    RelativeLayout subSettingsRel;
    @BindView(R.id.account_settings_holder)
    RelativeLayout accountHolder;
    @BindView(R.id.account_settings_header)
    TextView accSettingsHeader;
    @BindView(R.id.account_settings_desc_txt)
    TextView accountSettingsDesc;

    /**
     * The order of these steps matters: views must be bound and context set before any setup
     * method touches widgets or SbSettings, and appTerms must be loaded before the label setters
     * run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        // Uses the view's context, which setupSubsSettings later casts to MainActivity when the
        // row is clicked.
        context = view.getContext();
        // If this returns null, appTerms stays null and every label is shown as an empty string,
        // not its English fallback.
        mainData = GeneralUtil.getMainData(getContext());
        if (mainData != null){
            appTerms = mainData.getAppTerms();
        }
        prepareHeader();
        // Despite the name, this reads stored values into the controls rather than writing them.
        setValuesToSharedPref();
        prepareOptionDarkMode();
        setupSubsSettings();
        setupAccountDelete();
        return view;
    }

    /**
     * Labels use a two-level fallback. With a null map the label is "". When the key is missing it
     * shows the English default, so a map without the acc_subs_settings key shows "Winning Picks
     * Notification".
     */
    private void setupSubsSettings(){
        tvWinPick.setText(appTerms != null ? (appTerms.get(Constants.acc_subs_settings) != null ? appTerms .get(Constants.acc_subs_settings) : "Winning Picks Notification") : "");
        tvWinPickDescription.setText(appTerms != null ? (appTerms.get(Constants.acc_subs_settings_desc) != null ? appTerms .get(Constants.acc_subs_settings_desc) : "Get notified when winning pick is available") : "");
        // When no UserAddServ is cached, none of the branches runs, so the row keeps the
        // visibility set in the layout.
        if (GeneralUtil.getUserAddServ(context) != null){
            // A user id of "0" is treated as not registered, so the subscription row is hidden.
            if (SbSettings.getUserR(context).equals("0")){
                subSettingsRel.setVisibility(View.GONE);
            } else {
                // Visibility depends on values kept in the MyApplication store. No billing client
                // means hidden. An existing purchase means visible. Otherwise the row shows only
                // if the user has a web subscription and an available-subscriptions entry exists.
                if (MyApplication.getInstance().get(Constants.billingClient) != null){
                    if (MyApplication.getInstance().get(Constants.existingPurchase) != null){
                        subSettingsRel.setVisibility(View.VISIBLE);
                    } else {
                        if (GeneralUtil.checkIfUserHasWebSub(context)){
                            if (MyApplication.getInstance().get(Constants.availableSubscriptions) != null){
                                subSettingsRel.setVisibility(View.VISIBLE);
                            } else {
                                subSettingsRel.setVisibility(View.GONE);
                            }
                        } else {
                            subSettingsRel.setVisibility(View.GONE);
                        }
                    }
                } else {
                    subSettingsRel.setVisibility(View.GONE);
                }
            }
        }
        // The listener is attached whatever the visibility; the click casts context to
        // MainActivity, so this fragment must be hosted there or the cast throws
        // ClassCastException.
        subSettingsRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)context).openSubsSettingsDialog();
            }
        });
    }

    /**
     * Missing terms fall back to "" here rather than English text, so with no map or no keys both
     * labels are empty.
     */
    private void setupAccountDelete(){
        accSettingsHeader.setText(appTerms != null ? (appTerms.get(Constants.acc_settings) != null ? appTerms .get(Constants.acc_settings) : "") : "");
        accountSettingsDesc.setText(appTerms != null ? (appTerms.get(Constants.acc_settings_desc) != null ? appTerms .get(Constants.acc_settings_desc) : "") : "");
        // Registered users, whose id is not "0", get a visible row that opens
        // AccountSettingsDialogFragment as a child fragment. Others get a hidden row with a
        // listener that does nothing.
        if (!SbSettings.getUserR(context).equals("0")){
            accountHolder.setVisibility(View.VISIBLE);
            accountHolder.setOnClickListener(view ->
                    new AccountSettingsDialogFragment().show(getChildFragmentManager(),"account_settings_fragment"));
        } else {
            accountHolder.setVisibility(View.GONE);
            accountHolder.setOnClickListener(view -> {
            });
        }
    }

    /**
     * The dark mode row is shown only on API levels below 28 (Android P) and hidden from P upward.
     */
    private void prepareOptionDarkMode(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            darkMode.setVisibility(View.GONE);
        } else {
            darkMode.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns a fragment with no arguments bundle; all state comes from SbSettings and the cached
     * data in onCreateView.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment myFragment = new SettingsFragment();
        return myFragment;
    }

    /**
     * Fills both seek bars and all switches from stored values. It is called once, from
     * onCreateView.
     */
    private void setValuesToSharedPref() {
        setupFirstSeekBar();
        setupSecondSeekBar();
        setupSwitches();
    }

    @BindView(R.id.dark_mode_holder)
    RelativeLayout darkMode;

    /**
     * The three labels use the same null-map/missing-key fallback as the other setters, for
     * example "US-110" when odd_type_us is absent.
     */
    private void setupFirstSeekBar() {
        tvOddType1.setText(appTerms != null ? (appTerms.get("odd_type_us") != null ? appTerms .get("odd_type_us") : "US-110") : "");
        tvOddType2.setText(appTerms != null ? (appTerms.get("odd_type_decimal") != null ? appTerms .get("odd_type_decimal") : "Decimal 1.91") : "");
        tvOddType3.setText(appTerms != null ? (appTerms.get("odd_type_fractional") != null ? appTerms .get("odd_type_fractional") : "Fractional 10/11") : "");
        // Stored US, decimal and fractional odd types map to seek bar positions 0, 1 and 2. Any
        // other stored value leaves the bar at its layout default.
        if (SbSettings.getOddType(context) == SbConstants.C_US_ODDS) {
            seekBar.setProgress(0);
        } else if (SbSettings.getOddType(context) == SbConstants.C_DECIMAL_ODDS) {
            seekBar.setProgress(1);
        } else if (SbSettings.getOddType(context) == SbConstants.C_FRACTIONAL_ODDS) {
            seekBar.setProgress(2);
        }
        // The listener is attached only after the initial setProgress, so loading the stored value
        // does not write it back or send a server request.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // This is the reverse of the mapping above: position 0 stores US, position 1
                // decimal, and position 2 fractional odds.
                if (progress == 0) {
                    SbSettings.setOddType(context, SbConstants.C_US_ODDS);
                } else if (progress == 1) {
                    SbSettings.setOddType(context, SbConstants.C_DECIMAL_ODDS);
                } else if (progress == 2) {
                    SbSettings.setOddType(context, SbConstants.C_FRACTIONAL_ODDS);
                }
                // onProgressChanged fires on each step, so dragging from 0 to 2 stores and sends
                // twice: first decimal, then fractional.
                callChangeService(context, SettingsFragment.this::changedLangDelegate);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    // Triggers a redownload and, when empty schedules are hidden, drops games, leagues and sports without odds
    private void callGamesService() {
        try {
            // If getMainData returns null, the next line throws a NullPointerException. The outer
            // catch only prints it, and then no redownload event is posted.
            SortedData data = GeneralUtil.getMainData(getContext());
            ArrayList<Sport> sports = data.getSportBooks();
            // The redownload flag and the event are set before the show-empty check, so they
            // happen whichever way the switch was turned.
            SharedPref.setSettingsRedownload(context, true);
            EventBus.getDefault().post(new EventDownloadData());

            // When empty schedules are shown, nothing is pruned and the cached data stays as it
            // is.
            if (SbSettings.getShowEmpty(context)) {
                return;
            }

            if (SbSettings.getShowEmpty(context)) {
                return;
            }
            // Games whose odds list is empty are removed. After a removal, k-- makes the loop
            // check the index again, because the next game has shifted into it. For example, with
            // [A, B] both empty, A is removed at 0, B moves to 0, and k goes to -1 and back to 0,
            // so B is checked next.
            for (int i = 0; i < sports.size(); i++) {
                for (int j = 0; j < sports.get(i).getLeagues().size(); j++) {
                    for (int k = 0; k < sports.get(i).getLeagues().get(j).getAllActiveGames().size(); k++) {
                        if (sports.get(i).getLeagues().get(j).getAllActiveGames().get(k).getOdds().getOdds().size() == 0) {
                            sports.get(i).getLeagues().get(j).getAllActiveGames().remove(k);
                            k--;
                        }
                    }
                }
            }
            // This runs after game pruning, so leagues emptied by the step above are also removed,
            // using the same index step-back.
            for (int j = 0; j < sports.size(); j++) {
                for (int k = 0; k < sports.get(j).getLeagues().size(); k++) {
                    if (sports.get(j).getLeagues().get(k).getAllActiveGames().size() == 0) {
                        sports.get(j).getLeagues().remove(k);
                        k--;
                    }
                }
            }
            // Sports left with no leagues are removed last, so removals cascade from games to
            // leagues to sports.
            for (int g = 0; g < sports.size(); g++) {
                if (sports.get(g).getLeagues().size() == 0) {
                    sports.remove(g);
                    g--;
                }
            }
            // A horse racing entry is appended only when the user's race book flag is "1" and the
            // header has a non-empty race book URL. Its name comes from the "horse_racing" term.
            UserAddServ userAddServ = GeneralUtil.getUserAddServ(getContext());
            MainXml mainXml = GeneralUtil.getMainXml(getContext());
            try {
                // An exception in this block, for example from a null field in the chain, skips
                // the horse entry and the sort, but the home data pruning below still runs.
                if (userAddServ != null && (userAddServ.getUserInfo().getRaceBookSportsBook().equals("1")) &&
                        (!mainXml.getHeader().getRaceBookUrl().equals(""))) {
                    Sport horseRef = new Sport();
                    horseRef.setRaceBookEnabled(true);
                    horseRef.setSportName(mainXml.getLanguageData().getAllTerms().getAppTerms().get("horse_racing"));
                    horseRef.setRaceBookLink(mainXml.getHeader().getRaceBookUrl());

                    sports.add(horseRef);
                }
                // Sports are sorted by name with String.compareTo, so the order is case-sensitive
                // and the added horse racing entry takes its alphabetical place.
                Collections.sort(sports, (o1, o2) -> o1.getSportName().compareTo(o2.getSportName()));
            } catch (Exception e) {

            }
            //Home Data
            HomeListData homeListData = data.getHomeListData();
            // A featured game with no odds is removed only when its status is not "1", so a
            // status-"1" game stays even without odds.
            for (int f = 0; f < homeListData.getFeaturedGames().size(); f++) {
                if (homeListData.getFeaturedGames().get(f).getOdds().getOdds().size() == 0) {

                    if(  !homeListData.getFeaturedGames().get(f).getStatus().equals("1") ) {
                        homeListData.getFeaturedGames().remove(f);
                        f--;
                    }
                }
            }

            // Upcoming games are removed whenever their odds list is empty, with no status check.
            for (int u = 0; u < homeListData.getUpcomingGames().size(); u++) {
                if (homeListData.getUpcomingGames().get(u).getOdds().getOdds().size() == 0) {
                    homeListData.getUpcomingGames().remove(u);
                    u--;
                }
            }
            // Featured leagues are removed when they have no active games, using the same index
            // step-back as above.
            for (int u = 0; u < homeListData.getFeaturedLeagues().size(); u++) {
                if (homeListData.getFeaturedLeagues().get(u).getAllActiveGames().size() == 0) {
                    homeListData.getFeaturedLeagues().remove(u);
                    u--;
                }
            }

            // The pruned data is written to both the singleton and SharedPref so later reads from
            // either see the filtered lists.
            data.setSportBooks(sports);
            MainObjSingletone.getInstance().setMainData(data);
            SharedPref.setMainObject(getContext(), data);

        } catch (Exception e) {
            // Any failure is only printed, so a partial prune may already have been applied to the
            // lists before the exception.
            e.printStackTrace();
        }
    }

    /*Sends the current settings to the server*/
    public static String callChangeService(Context context, AsyncChangeLanguage delegate) {
        // The shared field is cleared at the start of each call.
        responseString = "";
        final String secretKey = "YOUR_SETTINGS_API_KEY";
        String timestamp = String.valueOf(System.currentTimeMillis());
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The XML is built from the stored values at call time, so callers must persist their
        // change first.
        String xmlSettings = createXml(context);
        map.put("key", secretKey);
        map.put("p", "settings");
        map.put("xml", xmlSettings);
        map.put("lang", SbSettings.getLanguage(context));
        // Registered users are identified by getUserR; when that is "0", getUserD is sent instead.
        map.put("user_id", !SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context));

        // The current time in milliseconds is passed with the form map on each request.
        Call<ResponseBody> post = ApiUtil.getSettingsService().getPost(map, timestamp);
        // enqueue runs the request off the calling thread. A successful HTTP status reports "OK",
        // while a non-2xx status or a network failure reports "Error" to the delegate.
        post.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    delegate.changedLangDelegate("OK");
                } else {
                    delegate.changedLangDelegate("Error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                delegate.changedLangDelegate("Error");
            }
        });
        // Returns as soon as the request is queued, before any response; at this point the field
        // still holds the "" set above, so callers must use the delegate for the outcome.
        return responseString;

    }

    /**
     * Flattens the stored settings into one XML string. If anything throws while it is built, ""
     * is returned and that empty value is what gets posted.
     */
    private static String createXml(Context context) {

        try {


            // Each boolean setting is encoded as "1" for true and "0" for false.
            String startGameBool;
            if (SbSettings.getStartGame(context)) {
                startGameBool = "1";
            } else if (!SbSettings.getStartGame(context)) {
                startGameBool = "0";
            } else {
                startGameBool = "";
            }

            String endGameBool;
            if (SbSettings.getEndGame(context)) {
                endGameBool = "1";
            } else if (!SbSettings.getEndGame(context)) {
                endGameBool = "0";
            } else {
                endGameBool = "";
            }

            String predefinedWagerAmountBool;
            if (SbSettings.getPredefinedWagerAmount(context)) {
                predefinedWagerAmountBool = "1";
            } else if (!SbSettings.getPredefinedWagerAmount(context)) {
                predefinedWagerAmountBool = "0";
            } else {
                predefinedWagerAmountBool = "";
            }

            String betConfirmBool;
            if (SbSettings.getBetConfirm(context)) {
                betConfirmBool = "1";
            } else if (!SbSettings.getBetConfirm(context)) {
                betConfirmBool = "0";
            } else {
                betConfirmBool = "";
            }

            String showEmptyBool;
            if (SbSettings.getShowEmpty(context)) {
                showEmptyBool = "1";
            } else if (!SbSettings.getShowEmpty(context)) {
                showEmptyBool = "0";
            } else {
                showEmptyBool = "";
            }

            // The win type is also encoded as "1" when true and "0" when false.
            String winTypeBool;
            if (SbSettings.getWinType(context)) {
                winTypeBool = "1";
            } else if (SbSettings.getWinType(context)) {
                winTypeBool = "";
            } else {
                winTypeBool = "0";
            }

            // Team order and odd type go in as their stored values. For example, with only start
            // notifications on, team order 1 and show-empty off, the XML has start_push 1,
            // end_push 0, team_order 1 and show_inactive 0.
            return "<meritum>" +
                    "<userSettings>" +
                    "<start_push>" + startGameBool + "</start_push>" +
                    "<end_push>" + endGameBool + "</end_push>" +
                    "<bet_slider>" + predefinedWagerAmountBool + "</bet_slider>" +
                    "<confirm_bet>" + betConfirmBool + "</confirm_bet>" +
                    "<team_order>" +  SbSettings.getTeamOrderType(context) + "</team_order>" +
                    "<odd_type>" + SbSettings.getOddType(context) + "</odd_type>" +
                    "<show_inactive>" + showEmptyBool + "</show_inactive>" +
                    "<win_type>" + winTypeBool + "</win_type>" +
                    "<lang>" + SbSettings.getLanguage(context) + "</lang>" +
                    "</userSettings>" +
                    "</meritum>";
        }catch (Exception  e){
            return "";
        }
    }

    /**
     * The labels use the same fallback pattern; a missing away_vs_home_txt key shows "Home vs
     * Away".
     */
    private void setupSecondSeekBar() {
        tvAway.setText(appTerms != null ? (appTerms.get("away_vs_home_txt") != null ? appTerms .get("away_vs_home_txt") : "Home vs Away") : "");
        tvHome.setText(appTerms != null ? (appTerms.get("home_vs_away_txt") != null ? appTerms .get("home_vs_away_txt") : "Away vs Home") : "");
        SbSettings.getTeamOrderType(context);

        // Team order 1 maps to position 0 and 2 maps to position 1. Any other stored value leaves
        // the bar at its layout default.
        if (SbSettings.getTeamOrderType(context) == 1) {
            seekBar2.setProgress(0);
        } else if (SbSettings.getTeamOrderType(context) == 2) {
            seekBar2.setProgress(1);
        }
        // Attached after the initial position is set, so loading the stored value sends no
        // request; positions beyond 1 store nothing but still send a request.
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (progress == 0) {
                    SbSettings.setTeamOrderType(context, 1);
                } else if (progress == 1) {
                    SbSettings.setTeamOrderType(context, 2);
                }
                // Sends every stored setting again, not only the team order.
                callChangeService(context, SettingsFragment.this::changedLangDelegate);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Fills the labels with localized text or English defaults, then sets each thumb drawable and
     * mirror flag from its stored value.
     */
    private void setupSwitches() {
        tvStartGameHeader.setText(appTerms != null ? (appTerms.get("start_game_notif") != null ? appTerms.get("start_game_notif") : "Start game notification") : "");
        tvStartGameDescription.setText(appTerms != null ? (appTerms.get("start_game_desc") != null ? appTerms.get("start_game_desc") : "Get notified before game starts") : "");
        tvEndGameHeader.setText(appTerms != null ? (appTerms.get("end_game_notif") != null ? appTerms.get("end_game_notif") : "End game notification") : "");
        tvEndGameDescription.setText(appTerms != null ? (appTerms.get("end_game_desc") != null ? appTerms.get("end_game_desc") : "Get notified after a game ends") : "");
        tvBetConfirmHeader.setText(appTerms != null ? (appTerms.get("bet_confirm") != null ? appTerms.get("bet_confirm") : "Bet confirmation") : "");
        tvBetConfirmDescription.setText(appTerms != null ? (appTerms.get("bet_confirm_desc") != null ? appTerms.get("bet_confirm_desc") : "Two step process to place Wager") : "");
        tvPredefinedHeader.setText(appTerms != null ? (appTerms.get("predefined_wager") != null ? appTerms.get("predefined_wager") : "Predefined wager amount") : "");
        tvPredefinedDescription.setText(appTerms != null ? (appTerms.get("") != null ? appTerms.get("") : "Automatically Generate Wager Amounts") : "");
        tvShowEmptyHeader.setText(appTerms != null ? (appTerms.get("show_empty_schedule") != null ? appTerms.get("show_empty_schedule") : "Show empty schedule") : "");
        tvShowEmptyDescription.setText(appTerms != null ? (appTerms.get("show_empty_desc") != null ? appTerms.get("show_empty_desc") : "Show schedule and games without lines") : "");
        tvWinAmountHeader.setText(appTerms != null ? (appTerms.get("win_amount") != null ? appTerms.get("win_amount") : "To win amount") : "");
        tvWinAmountDescription.setText(appTerms != null ? (appTerms.get("win_amount_desc") != null ? appTerms.get("win_amount_desc") : "Show win amount as only net winnings") : "");
        tvDarkModeHeader.setText(appTerms != null ? (appTerms.get("dark_mode") != null ? appTerms.get("dark_mode") : "Dark mode") : "");
        tvDarkModeDescription.setText(appTerms != null ? (appTerms.get("dark_mode_desc") != null ? appTerms.get("dark_mode_desc") : "Turn on dark mode") : "");
        // The flags must match the stored values here, or the first tap would flip from the wrong
        // state and store the opposite of what the user expects.
        if (SbSettings.getStartGame(context)) {
            switchStartGame.setImageResource(R.drawable.red_cricle_thumb);
            startGameBool = true;
        } else {
            switchStartGame.setImageResource(R.drawable.gray_circle_thumb);
            startGameBool = false;
        }
        if (SbSettings.getEndGame(context)) {
            switchEndGame.setImageResource(R.drawable.red_cricle_thumb);
            endGameBool = true;
        } else {
            switchEndGame.setImageResource(R.drawable.gray_circle_thumb);
            endGameBool = false;
        }

        if (SbSettings.getBetConfirm(context)) {
            switchBetConfirm.setImageResource(R.drawable.red_cricle_thumb);
            betConfirmBool = true;
        } else {
            switchBetConfirm.setImageResource(R.drawable.gray_circle_thumb);
            betConfirmBool = false;
        }

        if (SbSettings.getPredefinedWagerAmount(context)) {
            switchPredefined.setImageResource(R.drawable.red_cricle_thumb);
            predefinedBool = true;
        } else {
            switchPredefined.setImageResource(R.drawable.gray_circle_thumb);
            predefinedBool = false;
        }

        if (SbSettings.getShowEmpty(context)) {
            switchShowEmpty.setImageResource(R.drawable.red_cricle_thumb);
            showEmptyBool = true;
        } else {
            switchShowEmpty.setImageResource(R.drawable.gray_circle_thumb);
            showEmptyBool = false;
        }

        if (SbSettings.getWinType(context)) {
            switchWinAmount.setImageResource(R.drawable.red_cricle_thumb);
            winAmountBool = true;
        } else {
            switchWinAmount.setImageResource(R.drawable.gray_circle_thumb);
            winAmountBool = false;
        }

        // Only the drawable and flag are loaded here; the night mode itself is applied only when
        // the switch is tapped.
        if (SbSettings.getDarkModeOn(context)) {
            switchDarkMode.setImageResource(R.drawable.red_cricle_thumb);
            darkModeBool = true;
        } else {
            switchDarkMode.setImageResource(R.drawable.gray_circle_thumb);
            darkModeBool = false;
        }
    }

    /**
     * Sets the two section headers, falling back to "Odd type" and "Team order" when their keys
     * are missing.
     */
    private void prepareHeader(){
        oddTypeTxt.setText(appTerms != null ? (appTerms.get("odd_type") != null ? appTerms .get("odd_type") : "Odd type") : "");
        teamOrderTxt.setText(appTerms != null ? (appTerms.get("team_order") != null ? appTerms .get("team_order") : "Team order") : "");
    }

    /**
     * Every update here runs only when result is "OK"; any other result leaves the stored state
     * unchanged.
     */
    @Override
    public void downloadDelegate(String result, SortedData mainData, MainXml mainXml, UserAddServ userAddServ, boolean fromSettings, String currency, int code) {
        Log.d("","");
        if(result.equals("OK")){
            // The currency is stored in both the singleton and SharedPref on every successful
            // result, even when mainData is null.
            AppCurrencySingletone.getInstance().setAppCurrency(currency);
            SharedPref.setAppCurrency(context, currency);
            // A null mainData keeps the previous cached data, so a partial response does not clear
            // it.
            if (mainData != null){
                this.mainData = mainData;
                MainObjSingletone.getInstance().setMainData(this.mainData);
                SharedPref.setMainObject(context,this.mainData);
            }
            if(mainXml != null){
                MainXmlSingletone.getInstance().setMainXml(mainXml);
            }
            // Saved whenever the result is "OK", even when userAddServ is null.
            SharedPref.setUserAddServ(getContext(),userAddServ);
        }
    }

    /**
     * Receives "OK" or "Error" from callChangeService; the body takes no action on either.
     */
    @Override
    public void changedLangDelegate(String result) {

    }

    /**
     * Applies the stored dark mode value app-wide through AppCompatDelegate.
     */
    private void changeColors(){
        int nightMode;
        // Marks that dark mode was changed from settings before the new night mode is applied.
        SbSettings.changedDarkMode(context, true);
        // Stored on selects MODE_NIGHT_YES and stored off selects MODE_NIGHT_NO, so the app never
        // follows the system setting from here.
        if (SbSettings.getDarkModeOn(context)){
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
            AppCompatDelegate.setDefaultNightMode(nightMode);
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }


}
