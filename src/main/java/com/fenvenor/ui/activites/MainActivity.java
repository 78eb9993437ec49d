/*
 * Runs the app's main screen. onCreate must bind the views before anything else, then reads the
 * stored data, builds the presenter, the auto-redownloader, the right menu and the sheet adapter,
 * fills the texts, connects the stream and opens Home. sortedData is the shared copy of the data:
 * each successful download or menu event reloads it from storage and redraws what depends on it.
 * The slip picks live in tempBetSlip and reach storage, BetSlipSingletone and the badge only
 * through prepareBetSlipBets. EventBus events reach this screen only between onStart and onStop,
 * and stream messages are parsed off the UI thread before being posted.
 */
package com.fenvenor.ui.activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.mivovel.amq.stream.StompDelegate;
import com.mivovel.amq.stream.StreamUtil;
import com.mivovel.dialogs.DataDialogResponse;
import com.mivovel.dialogs.NoDataDialog;
import com.mivovel.dialogs.NotificationDialog;
import com.mivovel.main.DownloadDataResponse;
import com.mivovel.main.EventDownloadData;
import com.mivovel.main.EventFacebookNotification;
import com.mivovel.main.EventSetupMenu;
import com.mivovel.main.ShowDeleteAccountDialog;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.MarchMadnessNew;
import com.mivovel.services.Notification;
import com.mivovel.services.Odd;
import com.mivovel.services.ParlayNotif;
import com.mivovel.services.SortedData;
import com.mivovel.services.StreamData;
import com.mivovel.services.StreamEventParserNew;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.billing.SubsSettingsDialog;
import com.fenvenor.billing.SubscriptionsDialog;
import com.fenvenor.esports.fragments.HomeEsportsFragment;
import com.fenvenor.notifications.ui.AddNotificationPopupDialog;
import com.fenvenor.notifications.ui.ClearNotifNumber;
import com.fenvenor.notifications.ui.NotificationsDeleteEvent;
import com.fenvenor.notifications.ui.NotificationsFragment;
import com.fenvenor.notifications.ui.NotificationsTitleChangeEvent;
import com.fenvenor.notifications.ui.UserBetsDeleteEvent;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.pojo.EventParseStreamData;
import com.fenvenor.pojo.EventRefreshMenu;
import com.fenvenor.pojo.EventSponsorIntegration;
import com.fenvenor.pojo.EventWebLink;
import com.fenvenor.pojo.EventWebLinkInsideApp;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.BetSlipSingletone;
import com.fenvenor.singletones.RealMoneyDialogHolder;
import com.fenvenor.singletones.SignInDialogHolder;
import com.fenvenor.singletones.SignInEvent;
import com.fenvenor.singletones.UserAddServSingleton;
import com.fenvenor.ui.activites.favorites.FavoriteLeaguesActivity;
import com.fenvenor.ui.activites.main.AutoRedownload;
import com.fenvenor.ui.activites.main.ChangeScreenEventType;
import com.fenvenor.ui.activites.main.RightMenu;
import com.fenvenor.ui.adapters.BottomSheetAdapter;
import com.fenvenor.ui.adapters.morewagerssecondadapter.MoreWagersSecondAdapter;
import com.fenvenor.ui.dialogs.LoveThisAppDialog;
import com.fenvenor.ui.dialogs.StreakRedirectDialog;
import com.fenvenor.ui.fragments.betSlip.BetSlipFragment;
import com.fenvenor.ui.fragments.home.BetsViewHolder;
import com.fenvenor.ui.fragments.home.HomeFragment;
import com.fenvenor.ui.fragments.live.LiveFragment;
import com.fenvenor.ui.fragments.search.SearchFragment;
import com.fenvenor.ui.fragments.search.SearchViewHolder;
import com.fenvenor.ui.fragments.settingsFrag.SettingsFragment;
import com.fenvenor.ui.fragments.sportsbook.SportsBookFragment;
import com.fenvenor.ui.fragments.statistics.StatsHolderFragment;
import com.fenvenor.ui.fragments.statistics.WagersHolderFragment;
import com.fenvenor.ui.presenters.MainActivityPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the header with wallet and search, the screens shown in fragment_holder, the
 * bottom bar with the bet-slip button, the left menu and the right (account) menu, and the bottom
 * sheet where a pick is staked. It keeps the picks of the bet slip, receives the data downloads
 * made from here (MainActivityPresenter, AutoRedownload) and the live stream (StreamUtil), which it
 * hands to the screens as EventParseStreamData.
 */
public class MainActivity extends ActivityHiddenKeyboard implements DownloadDataResponse, StompDelegate, DataDialogResponse {

    // Bottom bar
    @BindView(R.id.iv_home)
    ImageView iconHome;
    @BindView(R.id.iv_sportsbook)
    ImageView iconSportsbook;
    @BindView(R.id.iv_live)
    ImageView iconLive;
    @BindView(R.id.iv_my_bets)
    ImageView iconMyBets;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_sportsbook)
    TextView tvSportsbook;
    @BindView(R.id.tv_betslip)
    TextView tvBetSlip;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.tv_mybets)
    TextView tvMyBets;
    @BindView(R.id.fab_bet_slip)
    RelativeLayout fab_betSlip;
    @BindView(R.id.iv_fab_icon)
    ImageView ivFabIcon;
    /**
     * Shows the slip size; prepareBetSlipBets hides it when the slip is empty.
     */
    @BindView(R.id.cart_badge)
    TextView cartBadge;
    @BindView(R.id.live_badge_test)
    TextView cartBadgeLive;
    // Header
    @BindView(R.id.tv_wallet)
    TextView headerWallet;
    @BindView(R.id.tvScreenTitle)
    TextView tvScreenTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.march_madness_image)
    ImageView marchMadnessImage;
    // Content
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    /**
     * The area that notices and success or error messages are drawn into; it is also handed to
     * BottomSheetAdapter and returned by getRlNotification.
     */
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;
    @BindView(R.id.rl_message)
    public RelativeLayout rlMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    // Left menu
    @BindView(R.id.tv_home_menu)
    TextView tvHomeMenu;
    @BindView(R.id.tv_sportsbook_menu)
    TextView tvSportsbookMenu;
    @BindView(R.id.tv_bet_slip_menu)
    TextView tvBetSlipMenu;
    @BindView(R.id.tv_live_menu)
    TextView tvLiveMenu;
    @BindView(R.id.tv_favorites)
    TextView tvFavoritesMenu;
    @BindView(R.id.tv_tutorial)
    TextView tvTutorialMenu;
    @BindView(R.id.tv_statistics)
    TextView tvStatisticsMenu;
    @BindView(R.id.tv_settings)
    TextView tvSettingsMenu;
    @BindView(R.id.tv_contact_us)
    TextView tvContactsUs;
    @BindView(R.id.tv_sponsor_menu)
    TextView tvSponsorMenu;
    @BindView(R.id.iv_sponsor)
    ImageView ivSponsorMenu;
    @BindView(R.id.rl_left_sponsor)
    RelativeLayout rlSponsorMenuItem;
    @BindView(R.id.rl_subs)
    RelativeLayout subsRow;
    @BindView(R.id.tv_subs)
    TextView tvSubs;
    @BindView(R.id.rl_streak)
    RelativeLayout streakRow;
    @BindView(R.id.tv_streak)
    TextView tvStreak;

    // Codes of dismissBottomSheetContainer: the message that follows the sheet.
    private static final int SHOW_MSG_ADD = 0;
    private static final int SHOW_MSG_REMOVE = 1;
    // The root element of a stream message says what it carries.
    private static final String TAKE_DOWN = "take_down";
    private static final String LINE = "line";
    /**
     * Captures the first tag name made of letters and underscores, e.g. "<matchup_score id=..>"
     * gives "matchup_score"; a name holding a digit or hyphen is cut at that character.
     */
    private static final Pattern ROOT_ELEMENT = Pattern.compile("<([A-Za-z_]+)");

    /**
     * Holds the left menu (START edge) and the account menu (END edge); onBackPressed closes
     * either.
     */
    private DrawerLayout drawerLayout;
    /**
     * The latest main data, reloaded from GeneralUtil.getMainData after each successful download
     * and on EventSetupMenu; getTerm and the menus read their texts from it.
     */
    private SortedData sortedData;
    private RightMenu rightMenu;
    private MainActivityPresenter mainActivityPresenter;
    private AutoRedownload autoRedownload;
    private BottomSheetAdapter bottomSheetAdapter;
    private StreamUtil streamUtil;
    /**
     * The open no-data dialog, or null; null is what lets showNoDataDialog make a new one.
     */
    private NoDataDialog ndd;
    /**
     * The slip picks, loaded in onCreate, changed in place by removeBetSlipItems and replaced by
     * setTempBetSlip and refreashBetSlipBets.
     */
    private List<Game> tempBetSlip;
    /**
     * Created at most once, by callEsportsUpdate, and cancelled in onDestroy; it stays null if
     * esports updates were never started.
     */
    private Timer timerEsports;
    private boolean esportsAlreadyCalled = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        // Must run right after setContentView: every @BindView field and @OnClick handler depends
        // on it, and the setup calls below read those fields.
        ButterKnife.bind(this);

        // The action bar is the header toolbar: the bottom sheet hides it while a stake is typed.
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is set by the line above; the toolbar's own title is hidden because
        // tvScreenTitle carries the screen name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer-arrow icon stands for the left menu, and tapping it opens that drawer.
        toolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        toolbar.setNavigationOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.START));

        // The splash has downloaded the data; later downloads come back through downloadDelegate.
        sortedData = GeneralUtil.getMainData(this);
        // Must follow the sortedData read, since it publishes sortedData and its terms to the
        // application store.
        setApplicationData();
        mainActivityPresenter = new MainActivityPresenter(this, true);
        autoRedownload = new AutoRedownload(this, true);
        // rightMenu has to exist before refreshHeaderTxt and setNotificationNumbers below, which
        // both call into it.
        rightMenu = new RightMenu(this, sortedData);

        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheet is a child
        // of a CoordinatorLayout carrying that behavior.
        bottomSheetAdapter = new BottomSheetAdapter(BottomSheetBehavior.from(bottomSheet), bottomSheet,
                getSupportFragmentManager(), rlNotification, this);

        // tempBetSlip must be loaded before prepareBetSlipBets, which stores it and reads its size
        // for the badge.
        tempBetSlip = GeneralUtil.getBetSlip(this);
        setupLeftMenu();
        setupBottomBar();
        refreshHeaderTxt();
        prepareBetSlipBets();
        setNotificationNumbers();

        // These run last: homeClick dismisses the sheet through bottomSheetAdapter and fills
        // fragment_holder, and showRateUsDialog runs only here, once per screen.
        startStream();
        homeClick();
        showRateUsDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events posted while the screen is stopped are not delivered to it; each start registers
        // once, matched by the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    /**
     * After the first onStart, so that a pop-up's event finds this screen registered.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // showUserNotifications also runs after each successful download, from downloadDelegate.
        showUserNotifications();
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop, mirroring onStart, so every register has exactly one
        // unregister.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the background the odds and scores may be stale: the data is downloaded again.
        if (MyApplication.wasInBackground) {
            // Cleared before the download starts, so another onResume during the download does not
            // start a second one.
            MyApplication.wasInBackground = false;
            autoRedownload.downloadData(getApplicationContext(), (status, data, mainXml, userAddServ, showLogin, currency, loginNumber) -> {
                // autoRedownload handles every result first; the screen itself refreshes only when
                // status is "OK".
                autoRedownload.downloadedData(status, data, mainXml);
                if (status.equals("OK")) {
                    // A new user record replaces both the shared singleton and the stored copy; a
                    // null one leaves both as they were.
                    if (userAddServ != null) {
                        UserAddServSingleton.getInstance().setUserAddServ(userAddServ);
                        SharedPref.setUserAddServ(this, userAddServ);
                    }
                    // The data is re-read from storage rather than taken from the callback's data
                    // argument, then published and shown in the header.
                    sortedData = GeneralUtil.getMainData(this);
                    setApplicationData();
                    refreshHeaderTxt();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (streamUtil != null) {
            // Stops the stream and the esports timer so neither keeps working for a screen that is
            // gone; the timer is null if callEsportsUpdate never ran.
            streamUtil.stopStream();
        }
        if (timerEsports != null) {
            timerEsports.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes one thing per press, in this order: an open drawer, a fully expanded sheet
        // (through setSheetAnim(true)), a half-expanded sheet; only with all of them closed does
        // the activity handle back.
        if (drawerLayout.isDrawerOpen(GravityCompat.START) || drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawers();
        } else if (bottomSheetAdapter.getSheetstate() == BottomSheetAdapter.SHEETSTATE.FULLY_EXPANDED) {
            bottomSheetAdapter.setSheetAnim(true);
        } else if (bottomSheetAdapter.getSheetstate() == BottomSheetAdapter.SHEETSTATE.HALF_EXPANDED) {
            bottomSheetAdapter.dismissBottomSheet();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The values the screens read from the application store, taken from the latest download.
     */
    private void setApplicationData() {
        // mainXml and userAddServ are re-read from storage here, not taken from any download
        // argument.
        MyApplication.getInstance().set(Constants.mainObject, sortedData);
        MyApplication.getInstance().set(Constants.appTerms, sortedData.getAppTerms());
        MyApplication.getInstance().set(Constants.mainXml, GeneralUtil.getMainXml(this));
        MyApplication.getInstance().set(Constants.userAddServ, GeneralUtil.getUserAddServ(this));
    }

    private String getTerm(String key, String fallback) {
        LinkedHashMap<String, String> appTerms = sortedData.getAppTerms();
        // A missing term map or key gives the fallback, e.g. getTerm(Constants.menuHome, "Home")
        // returns "Home" when the server sent no such term; an empty string from the server is
        // kept as is.
        return appTerms != null && appTerms.get(key) != null ? appTerms.get(key) : fallback;
    }

    //region *** Data download and stream ***

    @Override
    public void downloadDelegate(String dataFrom, SortedData data, MainXml mainXml, UserAddServ userAddServ, boolean dataDownloaded, String text, int type) {
        // The presenter gets every result, failed or not; the screen refreshes its data, header
        // and notices only when dataFrom is "OK".
        mainActivityPresenter.downloadedData(dataFrom, data, mainXml, userAddServ, dataDownloaded, text);
        if (dataFrom.equals("OK")) {
            sortedData = GeneralUtil.getMainData(this);
            setApplicationData();
            refreshHeaderTxt();
            showUserNotifications();
        }
    }

    @Override
    public boolean checkData(boolean dataDownloaded) {
        // The retry of the no-data dialog.
        if (!dataDownloaded) mainActivityPresenter.downloadData(getApplicationContext(), this);
        // Returns false whatever the flag; a retry is started only when the data is still missing.
        return false;
    }

    public void showNoDataDialog(SortedData sortedData, boolean isBackButtonEnable) {
        // At most one dialog exists: a further failure while it is open only removes its progress
        // bar. isFinishing keeps a dialog from opening on a closing screen.
        if (ndd == null) {
            if (!isFinishing()) {
                ndd = SbUtil.makeNoDataDialog(this, 0, sortedData, isBackButtonEnable);
                ndd.delegate = this;
                ndd.noDataDialog();
            }
        } else {
            ndd.removeProgressBar();
        }
    }

    /**
     * Called once a download succeeded: the no-data dialog of an earlier failure closes, and a
     * later failure makes a new one.
     */
    public void removeDataDialog(boolean dataDownloaded) {
        if (dataDownloaded && ndd != null) {
            ndd.removeDialog();
            // Clearing ndd is what lets showNoDataDialog build a fresh dialog on the next failure.
            ndd = null;
        }
    }

    /**
     * Connects to the live feed the server names (url_streaming, port_streaming).
     */
    private void startStream() {
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(this);
        streamUtil = new StreamUtil(this, getApplicationContext());
        if (userAddServ != null) {
            // The address and port come from the stored user record's header; with no record the
            // stream starts with an empty address and port 0.
            streamUtil.runStream(userAddServ.getUserAddHeader().getUrlStraming(), userAddServ.getUserAddHeader().getStreamPort());
        } else {
            streamUtil.runStream("", 0);
        }
    }

    /**
     * One stream message is one element: a line (new odds), a take_down (odds off) or a
     * matchup_score. The parser gives the data of each event element it closes, so the message is
     * read as the body of one. Called on the stream's thread.
     */
    @Override
    public void streamMessageDelegate(String message) {
        // Strips a leading XML declaration, e.g. '<?xml version="1.0"?><line .../>' becomes '<line
        // .../>', so that the event wrapper below stays well-formed and ROOT_ELEMENT sees the real
        // root.
        String body = message.trim().replaceFirst("^<\\?xml[^>]*\\?>", "");
        Matcher root = ROOT_ELEMENT.matcher(body);
        // A message with no tag at all is dropped without parsing.
        if (!root.find()) return;
        String key = root.group(1);
        // A new parser for each message; only the first event it returns is used.
        ArrayList<StreamData> parsed = new StreamEventParserNew().parseXml("<event>" + body + "</event>");
        // Nothing is posted when the parser yields no event or a null first event.
        if (parsed.isEmpty() || parsed.get(0) == null) return;
        StreamData streamData = parsed.get(0);
        // The work after parsing moves to the UI thread, where the slip is updated before the
        // screens are told.
        runOnUiThread(() -> {
            // The stored bet slip follows the odds while its screen is closed.
            if (key.equals(TAKE_DOWN)) {
                GeneralUtil.frozeOddsInBetSlip(this, streamData);
            } else if (key.equals(LINE)) {
                GeneralUtil.changeOddsInBetSlip(this, streamData);
            }
            // Every parsed message is posted with its root name as key, including matchup_score
            // and any other name the slip checks skip.
            EventBus.getDefault().post(new EventParseStreamData(streamData, key));
        });
    }

    public void callEsportsUpdate() {
        // Repeat calls do nothing; the flag keeps it to one timer per screen.
        if (!esportsAlreadyCalled) {
            timerEsports = new Timer();
            // Polls the esports statuses every 20 seconds while this screen lives.
            timerEsports.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the UI thread: first at once (delay 0),
                    // then every 20000 ms until onDestroy cancels it.
                    GeneralUtil.updateEsportsLiveGameStatuses(getApplicationContext());
                }
            }, 0, 1000 * 20);
            esportsAlreadyCalled = true;
        }
    }

    //endregion

    //region *** Screens ***

    private void openScreen(Fragment fragment, String title, String windowId, TextView tab) {
        // The sheet is closed first so it does not stay over the new screen.
        bottomSheetAdapter.dismissBottomSheet();
        // A screen of the bar or the menu starts a new history: what was opened from the previous
        // one is dropped.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // replace is committed without addToBackStack, so after the pop above the history holds
        // nothing to go back to.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_holder, fragment)
                .commit();
        tvScreenTitle.setText(title);
        // A null tab (search, statistics, settings, notifications) turns all three tabs to the bar
        // colour, since no tab equals null.
        selectTab(tab);
        // The window id tags the opened screen for the usage statistics.
        GeneralUtil.setCollectStatsWindowId(this, windowId);
    }

    private void selectTab(TextView tab) {
        // Only Home, Sportsbook and Live take a highlight; tabs[i] and icons[i] must stay paired
        // by index.
        TextView[] tabs = {tvHome, tvSportsbook, tvLive};
        ImageView[] icons = {iconHome, iconSportsbook, iconLive};
        for (int i = 0; i < tabs.length; i++) {
            // Compared by reference, which works because callers pass these same fields.
            int color = ContextCompat.getColor(this, tabs[i] == tab ? R.color.main_color_gold : R.color.frag_text_on_bar);
            tabs[i].setTextColor(color);
            icons[i].setColorFilter(color);
        }
    }

    private void openWebLink(String link) {
        Intent intent = new Intent(this, WebActivity.class);
        // The link is passed to WebActivity in the "web_link" extra.
        intent.putExtra("web_link", link);
        startActivity(intent);
    }

    /**
     * While the server puts esports on the main screen (eSportsMain), Home is the esports home.
     */
    @OnClick(R.id.rl_home)
    void homeClick() {
        MainXml mainXml = GeneralUtil.getMainXml(this);
        // eSportsMain must be exactly "1"; any other value, or no stored MainXml, gives the plain
        // HomeFragment. homeClick is also called from onCreate, the left menu and LOGOUT.
        Fragment home = mainXml != null && mainXml.getHeader().geteSportsMain().equals("1")
                ? HomeEsportsFragment.newInstance() : HomeFragment.newInstance();
        openScreen(home, getTerm(Constants.menuHome, "Home"), Constants.homeFragment, tvHome);
    }

    @OnClick(R.id.rl_sportsbook)
    void sportsbookClick() {
        openScreen(SportsBookFragment.newInstance(), getTerm(Constants.menuSportsBook, "Sportsbook"), Constants.sportsBookFragment, tvSportsbook);
    }

    @OnClick(R.id.rl_live)
    void liveClick() {
        openScreen(LiveFragment.newInstance(), getTerm(Constants.menuLive, "Live"), Constants.liveBettingFragmentStat, tvLive);
    }

    /**
     * My bets is a full-screen dialog over the current screen.
     */
    @OnClick(R.id.rl_mybets)
    void myBetsClick() {
        // Shown as a DialogFragment, so fragment_holder, the title and the tab colours stay as
        // they were.
        new WagersHolderFragment().show(getSupportFragmentManager(), Constants.wagersFragment);
        GeneralUtil.setCollectStatsWindowId(this, Constants.wagersFragment);
    }

    @OnClick(R.id.fab_bet_slip)
    void fabClick(View view) {
        view.startAnimation(new AlphaAnimation(1F, 0.2F));
        bottomSheetAdapter.dismissBottomSheet();
        // Runs before the slip screen opens, so the stored slip and BetSlipSingletone hold the
        // current picks when it is shown.
        prepareBetSlipBets();
        BetSlipFragment.newInstance().show(getSupportFragmentManager(), Constants.betSlipFragment);
    }

    @OnClick(R.id.iv_search)
    void searchClick() {
        // Search has no bottom tab, so null leaves every tab unhighlighted.
        openScreen(SearchFragment.newInstance(), getTerm(Constants.subMenuSearch, "Search"), Constants.searchFragment, null);
    }

    /**
     * The wallet in the header opens the account menu on the right.
     */
    @OnClick(R.id.tv_wallet)
    void headerClick() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    public void closeRightDrawer() {
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    private void closeLeftMenu(View view) {
        // Fades the tapped row and closes the left drawer; every left-menu handler calls it before
        // acting.
        view.startAnimation(new AlphaAnimation(1F, 0.2F));
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.x_btn_left)
    void onExitLeftMenuClick(View view) {
        closeLeftMenu(view);
    }

    @OnClick(R.id.rl_left_home)
    void onHomeClick(View view) {
        closeLeftMenu(view);
        homeClick();
    }

    @OnClick(R.id.rl_left_sportsbook)
    void onSportsBookClick(View view) {
        closeLeftMenu(view);
        sportsbookClick();
    }

    @OnClick(R.id.rl_left_bet_slip)
    void onBetSlipClick(View view) {
        closeLeftMenu(view);
        // The same row view is passed on, so fabClick starts its fade on it again.
        fabClick(view);
    }

    @OnClick(R.id.rl_left_live)
    void onLiveClick(View view) {
        closeLeftMenu(view);
        liveClick();
    }

    @OnClick(R.id.rl_favorites)
    void onFavoritesClick(View view) {
        closeLeftMenu(view);
        startFavoriteGamesChooser();
    }

    /**
     * There is no tutorial screen in the app: the server's tutorial page is shown.
     */
    @OnClick(R.id.rl_tutorial)
    void onTutorialClick(View view) {
        closeLeftMenu(view);
        // The tutorial address is read from the stored MainXml header on each tap.
        openWebLink(GeneralUtil.getMainXml(this).getHeader().getUrlTutorial());
        GeneralUtil.setCollectStatsWindowId(this, Constants.tutorialScreen);
    }

    @OnClick(R.id.rl_statistics)
    void onStatisticsClick(View view) {
        closeLeftMenu(view);
        openScreen(StatsHolderFragment.newInstance(), getTerm(Constants.subMenuStatistics, "Statistics"), Constants.statsWinnigFragment, null);
    }

    @OnClick(R.id.rl_settings)
    void onSettingsClick(View view) {
        closeLeftMenu(view);
        openScreen(SettingsFragment.newInstance(), getTerm(Constants.subMenuSettings, "Settings"), Constants.settingsFragment, null);
    }

    /**
     * Opens the mail app with the address, subject and text the server gives.
     */
    @OnClick(R.id.rl_contact_us)
    void onContactUsClick(View view) {
        closeLeftMenu(view);
        // With no recipient term the mailto: URI carries no address, and the mail app opens
        // without one.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getTerm(Constants.contact_email_recipient, "")));
        intent.putExtra(Intent.EXTRA_SUBJECT, getTerm(Constants.contact_email_subject, ""));
        intent.putExtra(Intent.EXTRA_TEXT, getTerm(Constants.contact_email_bodymsg, ""));
        GeneralUtil.setCollectStatsWindowId(this, Constants.contactUs);
        // The chooser lists the apps that handle the mailto: intent; its title is also a server
        // term.
        startActivity(Intent.createChooser(intent, getTerm(Constants.subMenuContactUs, "Contact us")));
    }

    /**
     * The favourites pickers start a new main screen when they are done, so this one ends.
     */
    public void startFavoriteGamesChooser() {
        startActivity(FavoriteLeaguesActivity.createIntent(this));
        finish();
    }

    private void setupBottomBar() {
        // Also rerun on EventSetupMenu, so the labels follow new terms.
        tvHome.setText(getTerm(Constants.menuHome, "Home"));
        tvSportsbook.setText(getTerm(Constants.menuSportsBook, "Sportsbook"));
        tvBetSlip.setText(getTerm(Constants.menuBetSlip, "Bet slip"));
        tvLive.setText(getTerm(Constants.menuLive, "Live"));
        tvMyBets.setText(getTerm(Constants.menuMyBet, "My bets"));
    }

    private void setupLeftMenu() {
        tvHomeMenu.setText(getTerm(Constants.menuHome, "Home"));
        tvSportsbookMenu.setText(getTerm(Constants.menuSportsBook, "Sportsbook"));
        tvBetSlipMenu.setText(getTerm(Constants.menuBetSlip, "Bet slip"));
        tvLiveMenu.setText(getTerm(Constants.menuLive, "Live"));
        tvFavoritesMenu.setText(getTerm(Constants.menuFavourite, "Favorites"));
        tvTutorialMenu.setText(getTerm(Constants.subMenuTutorial, "Tutorial"));
        tvStatisticsMenu.setText(getTerm(Constants.subMenuStatistics, "Statistics"));
        tvSettingsMenu.setText(getTerm(Constants.subMenuSettings, "Settings"));
        tvContactsUs.setText(getTerm(Constants.subMenuContactUs, "Contact us"));

        // Read from storage on each call, so a rerun from setupMenu picks up flags from the latest
        // download.
        MainXml mainXml = GeneralUtil.getMainXml(this);
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(this);
        // Rows the server switches on: the sponsor, the paid picks and the streak app.
        if (SbUtil.isRealMoneyEnabled(this, userAddServ)) {
            // The sponsor row is only filled when isRealMoneyEnabled is true; its name and icon
            // come from the user record's sponsor info.
            tvSponsorMenu.setText(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorName());
            Glide.with(this).load(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorIcon()).into(ivSponsorMenu);
            rlSponsorMenuItem.setVisibility(View.VISIBLE);
            // A rerun replaces the earlier listener rather than adding a second one.
            rlSponsorMenuItem.setOnClickListener(view -> {
                closeLeftMenu(view);
                showSponsorPopup();
            });
        } else {
            rlSponsorMenuItem.setVisibility(View.GONE);
        }
        // A null header or any value other than "1" hides the row.
        if (mainXml.getHeader() != null && mainXml.getHeader().getSubsMenuOnOff().equals("1")) {
            tvSubs.setText(getTerm(Constants.subs_menu_picks, "Winning Picks"));
            subsRow.setVisibility(View.VISIBLE);
            subsRow.setOnClickListener(view -> {
                closeLeftMenu(view);
                callSubscriptionsDialogs();
            });
        } else {
            subsRow.setVisibility(View.GONE);
        }
        if (mainXml.getHeader() != null && mainXml.getHeader().getAdvertStreakMenu().equals("1")) {
            tvStreak.setText(getTerm(Constants.subMenuStreak, "Streak"));
            streakRow.setVisibility(View.VISIBLE);
            streakRow.setOnClickListener(view -> {
                closeLeftMenu(view);
                // The dialog gets the current sortedData terms at the moment of the tap.
                new StreakRedirectDialog(this, sortedData.getAppTerms()).openDialog();
            });
        } else {
            streakRow.setVisibility(View.GONE);
        }

        // The March Madness bracket sits in the header while the server has it in the menu.
        MarchMadnessNew marchMadness = sortedData.getHomeListData() != null ? sortedData.getHomeListData().getMarchMadnessNew() : null;
        // Status and menu flag must both be "1"; with no home data or bracket the image is hidden.
        if (marchMadness != null && marchMadness.getStatus().equals("1") && marchMadness.getMenuActive().equals("1")) {
            Glide.with(this).load(marchMadness.getImageUrl()).into(marchMadnessImage);
            marchMadnessImage.setVisibility(View.VISIBLE);
            // The tap takes the same path as an EventBus ChangeScreenEventType, so the sign-in
            // check of the BRACKET case applies.
            marchMadnessImage.setOnClickListener(view -> menuClickEvent(new ChangeScreenEventType(ChangeScreenEventType.MenuClickType.BRACKET)));
        } else {
            marchMadnessImage.setVisibility(View.GONE);
        }
    }

    /**
     * The notices the list shows (those seen or dismissed stay out of it), and the settled bets.
     */
    private void setNotificationNumbers() {
        int notices = 0;
        if (sortedData.getParlayNotifs() != null) {
            for (ParlayNotif notice : sortedData.getParlayNotifs()) {
                // Counts notices whose type is not EMPTY, e.g. three notices with one EMPTY give
                // 2; a null list gives 0.
                if (notice.getNotificationType() != ParlayNotif.NotType.EMPTY) notices++;
            }
        }
        rightMenu.setNotificationsNumber(notices);
        rightMenu.setWonLostBetsNumber(sortedData.getNumWonLostBets());
    }

    /**
     * The server's notices the user has not seen yet, each as its type asks: a banner over the
     * screen or a pop-up (AddNotificationPopupDialog).
     */
    private void showUserNotifications() {
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(this);
        // Each stored notice is shown into the shared rlNotification; a tap on a notice's sponsor
        // action opens showSponsorPopup.
        for (Notification notification : SbSettings.getNotificationsLinkFromGson(this).values()) {
            GeneralUtil.showNotification(this, notification, rlNotification, sortedData.getAppTerms(), clicked -> showSponsorPopup(), userAddServ);
        }
    }

    /**
     * Asks for a rating once the server says so and the user has placed the number of wagers it
     * names.
     */
    private void showRateUsDialog() {
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(this);
        // Both must hold: ShowRateUs is "1" and the stored wager count reaches the threshold, e.g.
        // with a threshold of 5, five wagers show the dialog and four do not.
        if (userAddServ != null && userAddServ.getUserInfo().getShowRateUs().equals("1")
                && SbUtil.getWagers(this).size() >= userAddServ.getUserInfo().getRateuseWagerrsCount()) {
            new LoveThisAppDialog(this, sortedData.getAppTerms()).showDialog();
        }
    }

    public void callGoogleReviewApi() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        // Two steps: request a ReviewInfo, then launch the flow with it; a failed request shows
        // nothing.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                reviewManager.launchReviewFlow(this, reviewInfo);
            }
        });
    }

    public void showSuccesSendFeedbackMessage() {
        GeneralUtil.showNoticationSucess(this, getTerm(Constants.feedback_success_msg, "Thank you for your feedback!"), rlNotification);
    }

    public void callSubscriptionsDialogs() {
        new SubscriptionsDialog(this, sortedData.getAppTerms()).showDialog();
    }

    public void openSubsSettingsDialog() {
        new SubsSettingsDialog(this).showDialog();
    }

    /**
     * The sponsor's offers, while the server has a sponsor for this user.
     */
    public void showSponsorPopup() {
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(this);
        // Without a sponsor for this user nothing opens, whichever event asked.
        if (SbUtil.isRealMoneyEnabled(this, userAddServ)) {
            RealMoneyDialogHolder.getInstance().callDialog(this, getSupportFragmentManager(), userAddServ, sortedData.getAppTerms());
        }
    }

    public RelativeLayout getRlNotification() {
        return rlNotification;
    }

    public void showSucessMsg(String message) {
        GeneralUtil.showNoticationSucess(this, message, rlNotification);
    }

    //endregion

    //region *** Bet slip and bottom sheet ***

    public List<Game> getTempBetSlip() {
        return tempBetSlip;
    }

    public void setTempBetSlip(List<Game> tempBetSlip) {
        this.tempBetSlip = tempBetSlip;
    }

    /**
     * Stores the slip, shares it with the screens and shows its size on the bet-slip button.
     */
    public void prepareBetSlipBets() {
        // Store, share, then badge: e.g. three picks show "3", and an empty slip hides the badge.
        SbUtil.addBetsToSlip(this, tempBetSlip);
        BetSlipSingletone.getInstance().setBetSlipList(tempBetSlip);
        cartBadge.setText(String.valueOf(tempBetSlip.size()));
        cartBadge.setVisibility(tempBetSlip.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The slip as the bet-slip screen left it.
     */
    public void refreashBetSlipBets(List<Game> betSlip) {
        tempBetSlip = betSlip;
        prepareBetSlipBets();
    }

    /**
     * Removes the placed picks, matched by event.
     */
    public void removeBetSlipItems(List<Game> games) {
        // Only tempBetSlip changes here; storage, BetSlipSingletone and the badge are updated only
        // by a later prepareBetSlipBets.
        for (Game game : games) {
            for (int i = 0; i < tempBetSlip.size(); i++) {
                // Event ids are compared with equals, and every pick of a matching event is
                // removed, not just the first.
                if (tempBetSlip.get(i).getEventId().equals(game.getEventId())) {
                    tempBetSlip.remove(i);
                    // After a removal the next pick slides into index i; stepping back keeps it
                    // from being skipped, e.g. picks [A, A, B] with game A lose both A picks.
                    i--;
                }
            }
        }
    }

    /**
     * One wager per event is allowed in the slip.
     */
    public boolean checkIfBetExist(Context context, Game game) {
        // Checks the stored slip through SbUtil, not tempBetSlip, so unsaved changes to the list
        // are not seen.
        return SbUtil.gameExistsInBetSlip(context, game.getEventId());
    }

    /**
     * The wallet after a bet, in the header and the account menu.
     */
    public void refreshHeaderTxt() {
        // The stored wallet amount is formatted in the app currency; the right menu then updates
        // its own wallet view.
        headerWallet.setText(SbUtil.formatMoney(SbSettings.getWalletAmount(this), GeneralUtil.getAppCurrency(this)));
        rightMenu.updateWalletInfo();
    }

    public void setSheetAnim(boolean show) {
        bottomSheetAdapter.setSheetAnim(show);
    }

    public void setBetMessageInvisible() {
        rlMessage.setVisibility(View.GONE);
    }

    /**
     * Closes the sheet; with SHOW_MSG_ADD or SHOW_MSG_REMOVE the message row says what happened to
     * the slip for two seconds, any other code shows nothing.
     */
    public void dismissBottomSheetContainer(int messageType) {
        bottomSheetAdapter.dismissBottomSheet();
        if (messageType == SHOW_MSG_ADD || messageType == SHOW_MSG_REMOVE) {
            // E.g. SHOW_MSG_ADD (0) shows the added-to-slip term, SHOW_MSG_REMOVE (1) the removed
            // one.
            tvMessage.setText(messageType == SHOW_MSG_ADD
                    ? getTerm(Constants.wagers_AddBetSlip, "Added to bet slip")
                    : getTerm(Constants.wagers_removed_bet_slip, "Removed from bet slip"));
            rlMessage.setVisibility(View.VISIBLE);
            // The hide is posted on rlMessage for 2000 ms later; each message's timer runs on its
            // own, so an earlier timer can hide a later message.
            rlMessage.postDelayed(() -> rlMessage.setVisibility(View.GONE), 2000);
        }
    }

    public void setupDynamicTxt(Game game, String betKey, View view, int adapterPosition, int betValue, BetsViewHolder betsViewHolder,
                                SearchViewHolder searchViewHolder, Game.BET_TYPE betType, MoreWagersSecondAdapter moreWagersSecondAdapter) {
        // Forwards every argument unchanged to bottomSheetAdapter.
        bottomSheetAdapter.setupDynamicTxt(game, betKey, view, adapterPosition, betValue, betsViewHolder, searchViewHolder, betType, moreWagersSecondAdapter);
    }

    public void setupDynamicTxtMoreWager(View view, Game game, Odd odd, MoreWagersSecondAdapter moreWagersSecondAdapter, int betValue) {
        bottomSheetAdapter.setupDinamicMoreWager(view, game, odd, moreWagersSecondAdapter, betValue);
    }

    public void setupMoreWagersStraightBet(Game game, int adapterPosition, boolean isFromBetSlip, String oddNameHomeOrAway) {
        bottomSheetAdapter.setupBetSlipStraightMoreWagerTxt(game, adapterPosition, isFromBetSlip, oddNameHomeOrAway);
    }

    //endregion

    //region *** Events ***

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setupMenu(EventSetupMenu event) {
        // Reloads sortedData and redraws both menus, the bar labels, the counts and the wallet;
        // the application store is not updated here.
        sortedData = GeneralUtil.getMainData(this);
        rightMenu.setupMenu(this, sortedData);
        setupLeftMenu();
        setupBottomBar();
        setNotificationNumbers();
        refreshHeaderTxt();
    }

    /**
     * A sign-in, sign-out or a change of the settings needs the data again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setupMenu(EventDownloadData event) {
        // The result comes back through downloadDelegate, which refreshes the screen on "OK".
        mainActivityPresenter.downloadData(getApplicationContext(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuClickEvent(ChangeScreenEventType event) {
        // Also called directly by the header's bracket image; types without a case here do
        // nothing.
        switch (event.getType()) {
            case MY_BETS:
                myBetsClick();
                break;
            case NOTIFICATIONS:
                // The screen gets the notices and the settled-bet count from the current
                // sortedData.
                openScreen(NotificationsFragment.newInstance(sortedData.getParlayNotifs(), sortedData.getNumWonLostBets()),
                        getTerm(Constants.headNotification, "Notifications"), Constants.notificationsFragment, null);
                break;
            case BRACKET:
                // The bracket belongs to a signed-in user.
                MarchMadnessNew marchMadness = sortedData.getHomeListData() != null ? sortedData.getHomeListData().getMarchMadnessNew() : null;
                // A user who is not signed in gets the sign-in dialog; a signed-in user with no
                // bracket or an empty target URL gets nothing.
                if (!GeneralUtil.isUserRegistered(this)) {
                    SignInDialogHolder.getInstance().callDialog(this);
                } else if (marchMadness != null && !marchMadness.getTargetUrl().isEmpty()) {
                    // The user's code from SbSettings.getUserR is added as the tpmcode query
                    // parameter.
                    openWebLink(marchMadness.getTargetUrl() + "?tpmcode=" + SbSettings.getUserR(this));
                }
                break;
            case HORSE_RACING:
                closeRightDrawer();
                // The race-book address comes from the stored MainXml header.
                openWebLink(GeneralUtil.getMainXml(this).getHeader().getRaceBookUrl());
                GeneralUtil.setCollectStatsWindowId(this, Constants.raceBook);
                break;
            case LOGOUT:
                closeRightDrawer();
                // Reopening Home also clears the back stack and resets the title and tabs.
                homeClick();
                break;
            case SEARCH:
                searchClick();
                break;
            case SIGN_IN:
                SignInDialogHolder.getInstance().callDialog(this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sponsorIntegration(EventSponsorIntegration event) {
        showSponsorPopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationTitleEvent(NotificationsTitleChangeEvent event) {
        // Only a true flag changes the title; false leaves it as it was.
        if (event.isShowTitle()) {
            tvScreenTitle.setText(getTerm(Constants.headNotification, "Notifications"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callLoginDialog(SignInEvent event) {
        SignInDialogHolder.getInstance().callDialog(this);
    }

    /**
     * The notifications screen is open: its count has been seen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationsDeleteEvent(NotificationsDeleteEvent event) {
        rightMenu.setNotificationsNumber(0);
    }

    /**
     * The wagers have been looked at: the count of settled bets has been seen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBetDeleteEvent(UserBetsDeleteEvent event) {
        rightMenu.setWonLostBetsNumber(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearNotifNumbers(ClearNotifNumber event) {
        // Clears both counts in one event; the other two events each clear one.
        rightMenu.setNotificationsNumber(0);
        rightMenu.setWonLostBetsNumber(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventMakeNotification event) {
        // The flag chooses the success or the error style for the same message.
        if (event.isSucces())
            GeneralUtil.showNoticationSucess(this, event.getNotificationMsg(), rlNotification);
        else
            GeneralUtil.showNoticationErr(this, event.getNotificationMsg(), rlNotification);
    }

    /**
     * A Facebook sign-in went through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventFacebookNotification event) {
        GeneralUtil.showNoticationSucess(this, getTerm(Constants.loginSuccessful, "Login successful."), rlNotification);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddNotificationPopupDialogEvent(AddNotificationPopupDialog event) {
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(this);
        new NotificationDialog(this, event.getNotification(), event.getCloseVisible(), sortedData.getAppTerms(),
                SbUtil.isRealMoneyEnabled(this, userAddServ), clicked -> showSponsorPopup(), userAddServ).showDialog();
    }

    /**
     * A link for the browser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebLinkEvent(EventWebLink event) {
        // Must be set before the browser opens: on return, MyApplication's ON_START handler sees
        // it and clears wasInBackground, so onResume does not download again.
        MyApplication.getInstance().set(Constants.openedBrowser, true);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(event.getWebLink())));
    }

    /**
     * A link shown inside the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebLinkEvent(EventWebLinkInsideApp event) {
        // Opened in WebActivity, so the app does not go to the background and no reload follows.
        openWebLink(event.getWebLink());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMenu(EventRefreshMenu event) {
        // Uses sortedData as it is held; nothing is re-read from storage.
        rightMenu.setupMenu(this, sortedData);
        refreshHeaderTxt();
    }

    /**
     * After a download the user may have signed in or out, and the settings show the account
     * (delete-account) row only to a signed-in user: an open settings screen is shown anew.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setupDeleteDialog(ShowDeleteAccountDialog event) {
        // Only when the fragment now in fragment_holder is a SettingsFragment is a fresh one
        // opened, which also clears the back stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof SettingsFragment) {
            openScreen(SettingsFragment.newInstance(), getTerm(Constants.subMenuSettings, "Settings"), Constants.settingsFragment, null);
        }
    }

    //endregion
}
