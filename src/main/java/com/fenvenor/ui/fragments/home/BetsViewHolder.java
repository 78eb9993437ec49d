/*
 * Binds one game row of the home list and turns taps on its odds boxes into bet slip changes.
 * onBind fills in the league, the date, the sport icon, the column headers and the esports icons,
 * and decides whether the more-wagers link is active. Each odds box handler runs the same chain of
 * gates: parlay limit, zero odd, clickability, then status and live checks. It then clears this
 * game's selection, rejects a second wager on the event, or asks MainActivity to open the bet
 * sheet, passing this holder along. addToBetSlip and removeFromBetSlip edit MainActivity's
 * temporary slip and ask the activity to redraw; addToBetSlip also copies the slip into
 * BetSlipSingletone.
 */
package com.fenvenor.ui.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.fonts.CustomTypefaceSpan;
import com.mivovel.fonts.LatoRegularTextView;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.Game;
import com.mivovel.services.MarchMadnessNew;
import com.mivovel.services.Odd;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.esports.EsportVideoActivity;
import com.fenvenor.notifications.ui.NotificationDismissEvent;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventSponsorIntegration;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.BetSlipSingletone;
import com.fenvenor.singletones.SignInEvent;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.WebActivity;
import com.fenvenor.ui.adapters.GameBetTypeAdapter;
import com.fenvenor.ui.base.BaseViewHolder;
import com.fenvenor.ui.fragments.morewagerssecond.MoreWagersSecondFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Holder for Game rows. onBind and onClick override BaseViewHolder hooks, while the ButterKnife
 * handlers below read the game through getItem at tap time, so they act on whatever game is bound
 * when the tap happens rather than on a copy taken at bind time.
 */
public class BetsViewHolder extends BaseViewHolder<Game> {


    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.text)
    public TextView text;

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.ivUserNotificationIcon)
    public ImageView ivNotificationIcon;
    @BindView(R.id.tvUserNotificationText)
    public TextView tvNotificationText;
    @BindView(R.id.tvUserNotificationTitle)
    public TextView tvNotificationTitle;

    @BindView(R.id.main_layout_welcome)
    LinearLayout mainLayoutWelcome;
    @BindView(R.id.main_layout)
    LinearLayout homeMainlayout;

    @BindView(R.id.live_stream_image)
    public ImageView liveStreamImage;

    @BindView(R.id.march_madness_image)
    public ImageView marchMadnessImage;

    @BindView(R.id.little_line_2)
    public View littleLine;
    @BindView(R.id.tv_more)
    public TextView tvMoreWagers;
    @BindView(R.id.rl_money_home)
    public RelativeLayout rlMoneyHome;
    @BindView(R.id.tv_money_1_odd)
    public TextView tvMoneyOddHome;
    @BindView(R.id.iv_money_home)
    public ImageView ivMoneyHome;
    @BindView(R.id.tv_money_1)
    public TextView tvMoneyHomeLine;
    @BindView(R.id.iv_live)
    public ImageView ivLiveIcon;
    @BindView(R.id.iv_live_other)
    public ImageView ivLiveIconOther;

    @BindView(R.id.iv_pregame)
    public ImageView ivPregame;

    @BindView(R.id.sport_name)
    public TextView sportName;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.iv_sport_icon)
    public ImageView sportsIcon;
    @BindView(R.id.cl_game)
    public ConstraintLayout ClGame;

    @BindView(R.id.sponsor_image)
    public ImageView ivSponsorImage;

    @BindView(R.id.tvSponsorInfo)
    public TextView tvSponsorInfo;

    @BindView(R.id.tv_spread_1_odd)
    public TextView tvSpreadOddHome;
    @BindView(R.id.iv_spread_home)
    public ImageView ivSpreadHome;
    @BindView(R.id.tv_spread1)
    public TextView tvSpreadHomeLine;
    @BindView(R.id.rl_spread_home)
    public RelativeLayout rlSpreadHome;
    @BindView(R.id.rl_total_home)
    public RelativeLayout rlTotalHome;
    @BindView(R.id.tv_total_1_odd)
    public TextView tvTotalOddHome;
    @BindView(R.id.iv_total_home)
    public ImageView ivTotalHome;
    @BindView(R.id.rl_spread_away)
    public RelativeLayout rlSpreadAway;
    @BindView(R.id.rl_total_away)
    public RelativeLayout rlTotalAway;
    @BindView(R.id.tv_spread_2_odd)
    public TextView tvSpreadOddAway;
    @BindView(R.id.iv_total_away)
    public ImageView ivTotalAway;
    @BindView(R.id.tv_total_2)
    public TextView tvTotalAwayLine;
    @BindView(R.id.rl_total_soccer)
    public RelativeLayout rlTotalSoccer;
    @BindView(R.id.iv_home)
    public ImageView soccerHome;
    @BindView(R.id.tv_spread_soccer)
    public TextView tvSpreadSoccer;
    @BindView(R.id.tv_money_soccer)
    public TextView tvMoneySoccer;
    /**
     * rlSpreadSoccer doubles as the layout test: onBind and clearAllRedBorders treat a non-null
     * value as the soccer layout with three boxes, otherwise the six home and away boxes are used.
     */
    @BindView(R.id.rl_spread_soccer)
    public RelativeLayout rlSpreadSoccer;
    @BindView(R.id.rl_money_soccer)
    public RelativeLayout rlMoneySoccer;
    @BindView(R.id.iv_draw)
    public ImageView soccerDraw;
    @BindView(R.id.tv_total_soccer)
    public TextView tvTotalSoccer;
    @BindView(R.id.iv_away)
    public ImageView soccerAway;
    @BindView(R.id.iv_money_away)
    public ImageView ivMoneyAway;
    @BindView(R.id.tv_money_2)
    public TextView tvMoneyAwayLine;
    @BindView(R.id.tv_spread_2_odd_single)
    public TextView tvSpreadOddAwaySingle;
    @BindView(R.id.iv_spread_away)
    public ImageView ivSpreadAway;
    @BindView(R.id.tv_spread_2)
    public TextView tvSpreadAwayLine;
    @BindView(R.id.tv_money_2_odd_single)
    public TextView tvMoneyOddAwaySingle;
    @BindView(R.id.tv_total_2_odd_single)
    public TextView tvTotalOddAwaySingle;
    @BindView(R.id.tv_spread_1_odd_single)
    public TextView tvSpreadOddHomeSingle;
    @BindView(R.id.tv_money_1_odd_single)
    public TextView tvMoneyOddHomeSingle;
    @BindView(R.id.tv_money_2_odd)
    public TextView tvMoneyOddAway;
    @BindView(R.id.tv_total_2_odd)
    public TextView tvTotalOddAway;
    @BindView(R.id.tv_total_1)
    public TextView tvTotalHomeLine;

    @BindView(R.id.tv_home)
    public TextView tvHeaderHome;
    @BindView(R.id.tv_away)
    public TextView tvHeaderAway;
    @BindView(R.id.tv_draw)
    public TextView tvHeaderDraw;
    @BindView(R.id.tv_team_1)
    public TextView tvHomeTeam;
    @BindView(R.id.tv_team_1_soccer)
    public TextView tvHomeTeamSoccer;
    @BindView(R.id.tv_team_2)
    public TextView tvAwayTeam;
    @BindView(R.id.tv_team_2_soccer)
    public TextView tvAwayTeamSoccer;
    @BindView(R.id.tv_live_score_1)
    public TextView tvLiveScore1;
    @BindView(R.id.tv_live_score_2)
    public TextView tvLiveScore2;
    @BindView(R.id.hot_pick_icon)
    public ImageView hotPickIcon;

    @BindView(R.id.hot_pick_relative)
    public RelativeLayout rlHotPick;
    @BindView(R.id.hot_pick_huge_parlay_txt)
    public LatoRegularTextView hotPickParlayTxt;

    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.game_desc)
    public TextView gameDesc;
    @BindView(R.id.time_sec_first)
    public TextView timeSecFirst;
    @BindView(R.id.time_sec_sec)
    public TextView timeSec2nd;
    @BindView(R.id.tv_pitcher_1)
    public TextView tvPitcher1;
    @BindView(R.id.tv_pitcher_2)
    public TextView tvPitcher2;
    @BindView(R.id.tv_money)
    public TextView tvMoneyHeader;
    @BindView(R.id.tv_spread)
    public TextView tvSpreadHeader;
    @BindView(R.id.tv_total)
    public TextView tvTotalHeader;

    @BindView(R.id.rl_money_away)
    public RelativeLayout rlMoneyAway;

    @BindView(R.id.tv_total_1_odd_single)
    public TextView tvTotalOddHomeSingle;
    @BindView(R.id.rl_live_data)
    public RelativeLayout rlLiveData;
    @BindView(R.id.tv_home_header)
    public TextView tvHomeHeader;

    /**
     * Bound to the ivDismissNotification id; taps on that id go to onNotificationDismiss.
     */
    @BindView(R.id.ivDismissNotification)
    public RelativeLayout rlDismissNotification;

    @BindView(R.id.live_stream)
    LinearLayout streamLayout;
    @BindView(R.id.esports_live)
    public ImageView esportsLive;
    @BindView(R.id.esports_logo)
    public ImageView esportsLogo;

    /**
     * These strings serve as keys into the group odds map in checkForZeroValue and as the bet type
     * ids that onBind compares against each odd's getBetTypeId.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * Sport id checked in onBind; for this sport only money odds count as shown in the row, so any
     * other bet type makes the more-wagers link active.
     */
    private String SOCCER = "6";
    private int SHOW_MSG_REMOVE = 1;
    private int SHOW_MSG_ADD = 0;
    private GameBetTypeAdapter gameBetTypeAdapter;

    /**
     * Indexes into the three-part array returned by GeneralUtil.getRightDateFormat and
     * getRightDateFormatAM, joined with spaces in onBind.
     */
    private static int DATE = 0;
    private static int AT = 1;
    private static int TIME = 2;
    /**
     * Typeface applied by onBind only to the time part of the date line.
     */
    private Typeface bold;
    private MainActivity mainActivity;
    private MarchMadnessNew marchMadnessNew;
    /**
     * Zero-based outcome indexes set by the constructor from the team order setting. Adding 1
     * gives the odd bet value string that checkForZeroValue matches, and addToBetSlip uses the
     * index both as the participant index and to detect the draw.
     */
    private int HOME_BET_VALUE;
    private int AWAY_BET_VALUE;
    private int DRAW_BET_VALUE;
    /**
     * The odds box tapped most recently on this holder, stored by each handler before the sheet
     * opens; addToBetSlip paints this view red, not the one it receives as a parameter.
     */
    private View selectedView = null;
    /**
     * May be null. Most lookups fall back either to an English default or, when the whole map is
     * null, to an empty string.
     */
    private LinkedHashMap<String, String> appTerms;
    private HomeMainRVAdapter homeMainRVAdapter;
    /**
     * Container taken from MainActivity and passed to SbUtil.makeNotification for the
     * duplicate-wager error.
     */
    private RelativeLayout rlNotification;

    public BetsViewHolder(ViewGroup itemView, int line_count, Typeface bold,
                          MainActivity mainActivity, GameBetTypeAdapter gameBetTypeAdapter, HomeMainRVAdapter homeMainRVAdapter) {
        super(itemView, line_count);
        this.bold = bold;
        this.mainActivity = mainActivity;
        this.gameBetTypeAdapter = gameBetTypeAdapter;
        this.homeMainRVAdapter = homeMainRVAdapter;
        // Order type 1 maps home, away and draw to indexes 0, 1 and 2; type 2 swaps home and away
        // to 1 and 0 while draw stays 2. Any other value leaves all three at the int default 0, so
        // home, away and draw boxes all check and select the first outcome.
        int teamOrderType = SbSettings.getTeamOrderType(mainActivity);
        if (teamOrderType == 1) {
            HOME_BET_VALUE = 0;
            AWAY_BET_VALUE = 1;
            DRAW_BET_VALUE = 2;
        } else if (teamOrderType == 2) {
            DRAW_BET_VALUE = 2;
            HOME_BET_VALUE = 1;
            AWAY_BET_VALUE = 0;
        }
        // Terms and March Madness data are looked up once per holder here, not on every bind.
        appTerms = GeneralUtil.getMainData(mainActivity).getAppTerms();
        marchMadnessNew = GeneralUtil.getMainData(mainActivity).getHomeListData().getMarchMadnessNew();
        rlNotification = mainActivity.getRlNotification();
    }

    @Optional
    @OnClick(R.id.march_madness_image)
    public void MarchClick(View view) {
        // Fades the tapped image from full to 60% opacity as tap feedback before either branch
        // runs.
        view.startAnimation(new AlphaAnimation(1.0F, 0.6F));
        // A stored user value of "0" posts a SignInEvent instead of opening the page; when signed
        // in but marchMadnessNew is null, the tap does nothing beyond the fade.
        if (!SbSettings.getUserR(mainActivity).equals("0")) {
            if (marchMadnessNew != null) {
                checkWebViewActiveMarchMadness(view.getContext(), marchMadnessNew.getTargetUrl(), marchMadnessNew.getOpenWebView());
            }
        } else {
            EventBus.getDefault().post(new SignInEvent());
        }
    }

    /**
     * Builds the page URL from the stored user values and opens it either in WebActivity or in an
     * external viewer, chosen by openWebView.
     */
    private void checkWebViewActiveMarchMadness(Context context, String targetUrl, String openWebView) {
        // The AppsFlyer event is logged on every call, before the URL is built and even when
        // openWebView matches neither branch.
        AppsFlyerLib.getInstance().logEvent(context, "marchMadnessEvent", null);
        String usernameString = "";
        // UTF-8 is a charset every Java platform must support, so these catch blocks are not
        // reached by that exception; usernameString and urlToWebView start empty so the
        // concatenation below always has strings.
        try {
            usernameString = URLDecoder.decode(SbSettings.getUserNameMarchmadness(mainActivity), "UTF-8");
        } catch (UnsupportedEncodingException e) { }
        String urlToWebView = "";
        try {
            urlToWebView = URLDecoder.decode(targetUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Query built by plain concatenation, with the decoded name appended without re-encoding.
        // Example: target decoding to T, user value 42 and name N give T?tpmcode=42&gname=N.
        String url = urlToWebView + "?tpmcode=" + SbSettings.getUserR(mainActivity) + "&gname=" + usernameString;
        // "0" opens the in-app WebActivity with the URL under the "web_link" extra; "1" or an
        // empty string opens an ACTION_VIEW intent; any other value opens nothing, and a null
        // value throws at equals.
        if (openWebView.equals("0")) {
            Intent intent = new Intent(mainActivity, WebActivity.class);
            intent.putExtra("web_link", url);
            mainActivity.startActivity(intent);
        } else if (openWebView.equals("1") || openWebView.equals("")) {
            try {
                // The "openedBrowser" flag is set before the external launch, so it is set even if
                // startActivity then fails and the catch below absorbs the exception, such as
                // ActivityNotFoundException when no app can view the URI.
                MyApplication.getInstance().set("openedBrowser", true);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mainActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Optional
    @OnClick(R.id.tv_more)
    public void moreClick() {
        Game game = getItem();
        // Sport id "11" is routed to EsportVideoActivity once SbUtil reports the game started.
        // Here started is checked before finished, while checkEsporsGame and onClick check
        // finished first, so a game that reports both opens the video from this link but shows the
        // ended notice from those two.
        if (game.getSportId().equals("11")) {
            if (SbUtil.checkIfGamehasStarted(game)) {
                Intent intent = new Intent(mainActivity, EsportVideoActivity.class);
                intent.putExtra("gameId", game.getEventId());
                // Only the event id travels in the intent; the full Game is put into
                // MyApplication's store under Constants.game_esports before the activity starts.
                MyApplication.getInstance().set(Constants.game_esports, game);
                mainActivity.startActivity(intent);
            } else if (SbUtil.checkIfGamehasFinished(game)) {
                if (appTerms != null && appTerms.get("live_video_end") != null) {
                    // Notification type 3 with the live_video_end term, or the English text when
                    // the map or key is missing.
                    EventBus.getDefault().post(new EventNotifications(3, appTerms.get("live_video_end")));
                } else {
                    EventBus.getDefault().post(new EventNotifications(3, "Live Video Ended"));
                }
            } else {
                // Sport "11" games that have neither started nor finished get the same more-wagers
                // screen as every other sport, with the stats window id "1003" recorded first.
                GeneralUtil.setCollectStatsWindowId(mainActivity, "1003");
                MoreWagersSecondFragment moreWagersFragment = MoreWagersSecondFragment.newInstance(getItem());
                // Replaces the content of fragment_holder and adds to the back stack, so Back pops
                // to the list; the custom animations are slide_in on enter and slide_out on pop
                // exit, with none for exit and pop enter.
                mainActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                        .replace(R.id.fragment_holder, moreWagersFragment)
                        .addToBackStack(null)
                        .commit();
            }
        } else {
            // Other sports open the more-wagers screen with no start or finish check; the link's
            // clickability is set in onBind.
            GeneralUtil.setCollectStatsWindowId(mainActivity, "1003");
            MoreWagersSecondFragment moreWagersFragment = MoreWagersSecondFragment.newInstance(getItem());
            mainActivity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                    .replace(R.id.fragment_holder, moreWagersFragment)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Tap on the home spread box. The gates run in this order: parlay limit, zero odd, clickable,
     * then status and live. Only past all of them does the tap toggle the SPREAD_HOME selection,
     * hit the duplicate-wager error, or open the sheet. The eight other odds handlers follow the
     * same pattern with their own group, outcome index, label and selection type.
     */
    @Optional
    @OnClick(R.id.rl_spread_home)
    public void spreadHome(final View view) {
        Log.d("", "");
        boolean showBottomSheet = false;
        final Game game = getItem();
        selectedView = view;
        // The limit is a string in the main XML header; Integer.parseInt throws
        // NumberFormatException if it is not a plain integer, and this handler does not catch it.
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());
        // Strictly greater: with a limit of 10 and 10 bets already in the slip, the tap goes to
        // the limit notice.
        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            // Looks for a zero price on the HOME_BET_VALUE outcome of the BET_TYPE_SPREAD group.
            // With order type 1 that is the odd whose bet value is "1".
            if (!checkForZeroValue(HOME_BET_VALUE, BET_TYPE_SPREAD, getItem())) {
                // A game that is not clickable ignores the tap without any message.
                if (getItem().isClickable()) {
                    // A row with status "1" goes to checkEsporsGame unless the game is a live
                    // sport and the adapter is in live-match mode. Only that combination lets such
                    // a row take bets here, while rows with any other status always pass.
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        // Tapping the box that already holds SPREAD_HOME clears it: the background
                        // goes back to gray, the type becomes EMPTY and every slip entry for this
                        // event is removed.
                        if(game.getBetType() == Game.BET_TYPE.SPREAD_HOME) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }else if(mainActivity.checkIfBetExist(view.getContext(),game)){
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        }else {
                            // This branch runs only when the current bet type is not SPREAD_HOME,
                            // and a null type also passes both tests, so the flag always becomes
                            // true here.
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.SPREAD_HOME)){
                                showBottomSheet = true;
                            }
                        }
                        // Called on all three paths. With show false it still hides the bet
                        // message and runs setSheetAnim(false), which is how the toggle-off and
                        // duplicate cases close the sheet.
                        showBottomSheet(view, showBottomSheet, game, "spreadHome", getAdapterPosition(), HOME_BET_VALUE, Game.BET_TYPE.SPREAD_HOME);

                    }
                }
            } else {
                // Zero odd: notice type 3 with the bet_odd_zero term or the English default, and
                // the slip is left as is.
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            // Every "#" in the term is replaced by the limit; for example, "Max # picks" with
            // limit 8 becomes "Max 8 picks". With no term the notification text is empty.
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * Tap on the home total box: same gates as spreadHome, applied to the HOME_BET_VALUE outcome
     * of the BET_TYPE_TOTAL group, with TOTAL_HOME as the toggled selection and "totalHome" as the
     * sheet label.
     */
    @Optional
    @OnClick(R.id.rl_total_home)
    public void totalHome(final View view) {
        selectedView = view;
        boolean showBottomSheet = false;

        Game game = getItem();
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());
        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(HOME_BET_VALUE, BET_TYPE_TOTAL, getItem())) {
                if (getItem().isClickable()) {
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        // Clearing resets only this tapped box; other boxes keep their backgrounds
                        // until clearAllRedBorders or a rebind paints them.
                        if(game.getBetType() == Game.BET_TYPE.TOTAL_HOME){
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }else if(mainActivity.checkIfBetExist(view.getContext(),game)){
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        } else {
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.TOTAL_HOME)){
                                showBottomSheet = true;
                            }
                        }

                        // Total selections later take their club label and club id from the odd's
                        // out value in addToBetSlip, because GeneralUtil.isTotalBetType skips the
                        // participant lookup there.
                        showBottomSheet(view, showBottomSheet, game, "totalHome", getAdapterPosition(), HOME_BET_VALUE, Game.BET_TYPE.TOTAL_HOME);
                    }
                }
            } else {
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * Handles taps on rows the odds handlers refuse to bet on. For sport "11" the finished check
     * comes first, then started; a game that is neither gets no feedback at all. Every other sport
     * gets the "already in progress" notice.
     */
    private void checkEsporsGame(Game game, View view) {
        if (game.getSportId().equals("11")) {
            if (SbUtil.checkIfGamehasFinished(game)) {
                if (appTerms != null && appTerms.get("live_video_end") != null) {
                    EventBus.getDefault().post(new EventNotifications(3, appTerms.get("live_video_end")));
                } else {
                    EventBus.getDefault().post(new EventNotifications(3, "Live Video Ended"));
                }
            } else if (SbUtil.checkIfGamehasStarted(game)) {
                // Starts the activity from the tapped view's context rather than mainActivity,
                // after storing the game under Constants.game_esports as moreClick does.
                Intent intent = new Intent(view.getContext(), EsportVideoActivity.class);
                intent.putExtra("gameId", game.getEventId());
                MyApplication.getInstance().set(Constants.game_esports, game);
                view.getContext().startActivity(intent);
            }
        } else {
            if (appTerms != null && appTerms.get("game_already_progress") != null) {
                EventBus.getDefault().post(new EventNotifications(3, appTerms.get("game_already_progress")));
            } else {
                EventBus.getDefault().post(new EventNotifications(3, "Game is already in progress, please check Live Betting"));
            }
        }
    }

    /**
     * Tap on the home money box: the HOME_BET_VALUE outcome of BET_TYPE_MONEY, toggled as
     * MONEY_HOME, with "moneyHome" as the sheet label.
     */
    @Optional
    @OnClick(R.id.rl_money_home)
    public void moneyHome(final View view) {
        Game game = getItem();
        selectedView = view;
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());

        boolean showBottomSheet = false;

        // Same strict limit test; the count comes from BetSlipSingletone, while addToBetSlip and
        // removeFromBetSlip edit MainActivity's temp slip. The count is current only when
        // addToBetSlip has pushed that list to the singleton.
        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(HOME_BET_VALUE, BET_TYPE_MONEY, getItem())) {
                if (getItem().isClickable()) {
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        if (game.getBetType() == Game.BET_TYPE.MONEY_HOME) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }
                        else if(mainActivity.checkIfBetExist(view.getContext(),game)) {
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        }else {
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.MONEY_HOME)){
                                showBottomSheet = true;
                            }
                        }
                        showBottomSheet(view, showBottomSheet, game, "moneyHome", getAdapterPosition(), HOME_BET_VALUE, Game.BET_TYPE.MONEY_HOME);
                    }
                }
            } else {
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * Tap on the away spread box: the AWAY_BET_VALUE outcome of BET_TYPE_SPREAD, which is bet
     * value "2" under order type 1 and "1" under order type 2.
     */
    @Optional
    @OnClick(R.id.rl_spread_away)
    public void spreadAway(final View view) {
        Game game = getItem();
        selectedView = view;
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());
        boolean showBottomSheet = false;

        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(AWAY_BET_VALUE, BET_TYPE_SPREAD, getItem())) {
                if (getItem().isClickable()) {
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        if(game.getBetType() == Game.BET_TYPE.SPREAD_AWAY){
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }else if(mainActivity.checkIfBetExist(view.getContext(),game)){
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        }
                        else {
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.SPREAD_AWAY)){
                                showBottomSheet = true;
                            }
                        }
                        // AWAY_BET_VALUE goes to the sheet as the outcome index, and it is the
                        // value addToBetSlip compares with DRAW_BET_VALUE and uses as the
                        // participant index.
                        showBottomSheet(view, showBottomSheet, game, "spreadAway", getAdapterPosition(), AWAY_BET_VALUE, Game.BET_TYPE.SPREAD_AWAY);
                    }
                }

            } else {
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * Tap on the away total box: the AWAY_BET_VALUE outcome of BET_TYPE_TOTAL, toggled as
     * TOTAL_AWAY.
     */
    @Optional
    @OnClick(R.id.rl_total_away)
    public void totalAway(final View view) {
        Game game = getItem();
        selectedView = view;
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());
        boolean showBottomSheet = false;

        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(AWAY_BET_VALUE, BET_TYPE_TOTAL, getItem())) {
                if (getItem().isClickable()) {
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        if (game.getBetType() == Game.BET_TYPE.TOTAL_AWAY) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }else if(mainActivity.checkIfBetExist(view.getContext(),game)){
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        }
                        else {
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.TOTAL_AWAY)){
                                showBottomSheet = true;
                            }
                        }
                        showBottomSheet(view, showBottomSheet, game, "totalAway", getAdapterPosition(), AWAY_BET_VALUE, Game.BET_TYPE.TOTAL_AWAY);
                    }
                }
            } else {
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * Tap on the away money box: the AWAY_BET_VALUE outcome of BET_TYPE_MONEY, toggled as
     * MONEY_AWAY, with "moneyAway" as the label.
     */
    @Optional
    @OnClick(R.id.rl_money_away)
    public void moneyAway(final View view) {
        Game game = getItem();
        selectedView = view;
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());
        boolean showBottomSheet = false;

        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(AWAY_BET_VALUE, BET_TYPE_MONEY, getItem())) {
                if (getItem().isClickable()) {
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        if(game.getBetType() == Game.BET_TYPE.MONEY_AWAY) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }else if(mainActivity.checkIfBetExist(view.getContext(),game)){
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        }
                        else {
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.MONEY_AWAY)){
                                showBottomSheet = true;
                            }
                        }

                        showBottomSheet(view, showBottomSheet, game, "moneyAway", getAdapterPosition(), AWAY_BET_VALUE, Game.BET_TYPE.MONEY_AWAY);
                    }
                }
            } else {
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * In the soccer layout this box checks the BET_TYPE_MONEY group at HOME_BET_VALUE and passes
     * "moneyHome" as the sheet label, while the toggled selection type is SPREAD_SOCCER.
     */
    @Optional
    @OnClick(R.id.rl_spread_soccer)
    public void spreadSoccer(final View view) {
        Game game = getItem();
        selectedView = view;
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());

        boolean showBottomSheet = false;

        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(HOME_BET_VALUE, BET_TYPE_MONEY, getItem())) {
                if (getItem().isClickable()) {
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        if (game.getBetType() == Game.BET_TYPE.SPREAD_SOCCER) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }else if(mainActivity.checkIfBetExist(view.getContext(),game)){
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        }
                        else {
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.SPREAD_SOCCER)){
                                showBottomSheet = true;
                            }
                        }

                        // The label is "moneyHome" and the outcome index is HOME_BET_VALUE, so
                        // what the sheet receives differs from moneyHome only in the SPREAD_SOCCER
                        // selection type.
                        showBottomSheet(view, showBottomSheet, game, "moneyHome", getAdapterPosition(), HOME_BET_VALUE, Game.BET_TYPE.SPREAD_SOCCER);
                    }
                }
            } else {
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * Soccer box checking the AWAY_BET_VALUE outcome of BET_TYPE_MONEY, toggled as MONEY_SOCCER
     * and labelled "moneyAway".
     */
    @Optional
    @OnClick(R.id.rl_money_soccer)
    public void moneySoccer(final View view) {
        Game game = getItem();
        selectedView = view;
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());
        boolean showBottomSheet = false;

        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(AWAY_BET_VALUE, BET_TYPE_MONEY, getItem())) {
                if (getItem().isClickable()) {
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        if (game.getBetType() == Game.BET_TYPE.MONEY_SOCCER) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }else if(mainActivity.checkIfBetExist(view.getContext(),game)){
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        }
                        else {
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.MONEY_SOCCER)){
                                showBottomSheet = true;
                            }
                        }
                        showBottomSheet(view, showBottomSheet, game, "moneyAway", getAdapterPosition(), AWAY_BET_VALUE, Game.BET_TYPE.MONEY_SOCCER);
                    }
                }
            } else {
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * Soccer box for the DRAW_BET_VALUE outcome of BET_TYPE_MONEY, which is index 2 and bet value
     * "3" under both order types, toggled as TOTAL_SOCCER.
     */
    @Optional
    @OnClick(R.id.rl_total_soccer)
    public void totalSoccer(final View view) {
        Game game = getItem();
        selectedView = view;
        int parlayLimit = Integer.parseInt(GeneralUtil.getMainXml(selectedView.getContext()).getHeader().getParlayLimit());
        boolean showBottomSheet = false;
        if (parlayLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(DRAW_BET_VALUE, BET_TYPE_MONEY, getItem())) {
                if (getItem().isClickable()) {
                    if (getItem().getStatus().equals("1") && (!GeneralUtil.isLiveSport(getItem()) || !gameBetTypeAdapter.isLiveMatches())) {
                        checkEsporsGame(game, view);
                    } else {
                        if (game.getBetType() == Game.BET_TYPE.TOTAL_SOCCER) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
                            game.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(game);
                        }else if(mainActivity.checkIfBetExist(view.getContext(),game)){
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(),
                                    appTerms != null ? appTerms.get("bet_already_exists") != null ?
                                            appTerms.get("bet_already_exists") :
                                            "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,
                                    rlNotification, 2000, 500);
                        }
                        else {
                            if(game.getBetType() == Game.BET_TYPE.EMPTY || (game.getBetType() != Game.BET_TYPE.EMPTY &&
                                    game.getBetType() != Game.BET_TYPE.TOTAL_SOCCER)){
                                showBottomSheet = true;
                            }
                        }

                        // Passes DRAW_BET_VALUE with the "drawGame" label; in addToBetSlip a
                        // position equal to DRAW_BET_VALUE takes the draw branch, which matches
                        // only the odd with bet value "3".
                        showBottomSheet(view, showBottomSheet, game, "drawGame", getAdapterPosition(), DRAW_BET_VALUE, Game.BET_TYPE.TOTAL_SOCCER);
                    }
                }
            } else {
                EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        } else {
            String limitNotificationText = appTerms != null && appTerms.get("parlay_limit_txt") != null ? appTerms.get("parlay_limit_txt") : "";
            limitNotificationText = limitNotificationText.replace("#", String.valueOf(parlayLimit));
            EventBus.getDefault().post(new EventMakeNotification(false, limitNotificationText));
        }
    }

    /**
     * Always hides the bet message and animates the sheet according to show. Only when show is
     * true does it hand MainActivity the game, label, tapped view, adapter position, outcome
     * index, this holder and the selection type. The position comes from getAdapterPosition and
     * can be -1 while a layout update is pending.
     */
    private void showBottomSheet(View view, boolean show, Game game, String typeDesc, int position, int homeBetValue, Game.BET_TYPE bet_type) {
        mainActivity.setBetMessageInvisible();
        mainActivity.setSheetAnim(show);
        if (show) {
            mainActivity.setupDynamicTxt(game, typeDesc, view, position, homeBetValue, BetsViewHolder.this, null, bet_type, null);
        }
    }

    /**
     * Returns true when any odd in the betType group whose bet value equals betValue plus 1 has a
     * price BetUtils.hasZero reports as zero. Example: index 2 is matched against "3". An empty
     * map or a missing group returns false, so such a game passes the check.
     */
    private boolean checkForZeroValue(int betValue, String betType, Game game){
        betValue++;
        if (!game.getOdds().getGroupOdds().isEmpty()) {
            if ((game.getOdds().getGroupOdds().get(betType) != null)) {
                for (Odd odd : game.getOdds().getGroupOdds().get(betType)) {
                    if ((odd.getBetValue().equals(String.valueOf(betValue)))) {
                        if (BetUtils.hasZero(odd.getBetOdd())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @OnClick(R.id.ivDismissNotification)
    @Optional
    void onNotificationDismiss(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION, -1, while the holder's position is
        // pending a layout update, and the event carries that value unchanged.
        EventBus.getDefault().post(new NotificationDismissEvent(getAdapterPosition()));
    }

    /**
     * Copies the chosen odd into the game's selected fields, marks the tapped box red and puts the
     * game into the slip. position is the zero-based outcome index and drawGame is the group key.
     * Any exception while selecting is printed and skipped, so the game still goes into the slip
     * with whatever fields were set before the failure.
     */
    public void addToBetSlip(View view, int position, String drawGame, Game game) {
        try {
            Log.d("", "");
            // One-based bet value for the non-draw search; for example, position 1 looks for the
            // odd with bet value "2".
            String pos = String.valueOf(position + 1);
            // The participant lookup runs only for non-draw, non-total selections; get(position)
            // throws IndexOutOfBoundsException when there are fewer participants, and that lands
            // in the catch below.
            if (position != DRAW_BET_VALUE) {
                if (!GeneralUtil.isTotalBetType(drawGame)) {
                    // When the short-name setting is "1", the short name is used unless it is
                    // empty, in which case the full team name is used.
                    if (SbSettings.getMarketShortNameActive(itemView.getContext()).equals("1")) {
                        if (game.getParticipiants().getParticipiants().get(position).getTeamShortName().isEmpty()) {
                            game.setSelectedBetClub(game.getParticipiants().getParticipiants().get(position).getTeamName());
                        } else {
                            game.setSelectedBetClub(game.getParticipiants().getParticipiants().get(position).getTeamShortName());
                        }
                    } else {
                        game.setSelectedBetClub(game.getParticipiants().getParticipiants().get(position).getTeamName());
                    }
                    game.setSelectedClubId(game.getParticipiants().getParticipiants().get(position).getTeamId());
                }
            }
            //for draw match
            for (Odd odd : game.getOdds().getGroupOdds().get(drawGame)) {
                // For the draw index, only an odd with bet value "3" is taken. For other indexes
                // the loop takes the first odd whose value equals pos and is not "3", so a pos of
                // "3" from a non-draw index matches nothing.
                if (position == DRAW_BET_VALUE && odd.getBetValue().equals("3")) {
                    game.setSelectedBetLine(odd.getBetLine());
                    game.setSelectedBetName(odd.getBetName());
                    // A zero price posts the notice and leaves the previous selected odd in place,
                    // yet the remaining fields are set and the game is still added below.
                    if (BetUtils.hasZero(odd.getBetOdd())) {
                        EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
                    } else {
                        game.setSelectedBetOdd(odd.getBetOdd());
                    }
                    game.setSelectedOutBetLine(odd.getOutBetLine());
                    game.setSelectedBetTypeId(odd.getBetTypeId());
                    game.setSelectedBetValue(odd.getBetValue());
                    game.setSelectedOutValue(odd.getOutValue());
                    // The draw takes its club id and label from the odd itself, since no
                    // participant was looked up for it.
                    game.setSelectedClubId(odd.getTeamId());
                    game.setSelectedBetClub(odd.getOutValue());
                    if (selectedView != null) {
                        selectedView.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.rounded_red_view_click));
                    }
                    // An out value of "bettype_draw" is shown as the bettype_draw term or "D";
                    // appTerms is not null-checked here, so a null map throws into the catch after
                    // the other fields are already set.
                    if (odd.getOutValue().equals("bettype_draw")) {
                        game.setSelectedBetClub(appTerms.get("bettype_draw") != null ? appTerms.get("bettype_draw") : "D");
                    }
                    // Stops at the first matching odd, so duplicates later in the group are
                    // ignored.
                    break;
                } else if (odd.getBetValue().equals(pos)) {
                    if (!odd.getBetValue().equals("3")) {
                        // For total groups the club label and id come from the odd's out value and
                        // team id, replacing the participant lookup skipped above.
                        if (GeneralUtil.isTotalBetType(drawGame)) {
                            game.setSelectedBetClub(odd.getOutValue());
                            game.setSelectedClubId(odd.getTeamId());
                        }
                        game.setSelectedOutValue(odd.getOutValue());
                        game.setSelectedBetLine(odd.getBetLine());
                        game.setSelectedBetName(odd.getBetName());
                        if (BetUtils.hasZero(odd.getBetOdd())) {
                            EventBus.getDefault().post(new EventNotifications(3, appTerms != null && appTerms.get("bet_odd_zero") != null ? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
                        } else {
                            game.setSelectedBetOdd(odd.getBetOdd());
                        }
                        game.setSelectedOutBetLine(odd.getOutBetLine());
                        game.setSelectedBetTypeId(odd.getBetTypeId());
                        game.setSelectedBetValue(odd.getBetValue());
                        if (selectedView != null) {
                            selectedView.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.rounded_red_view_click));
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing before adding leaves exactly one slip entry for this event id, because
        // removeFromBetSlip drops every entry with a matching id.
        removeFromBetSlip(game);
        mainActivity.getTempBetSlip().add(game);
        // Pushes MainActivity's temp list into BetSlipSingletone, which the handlers' parlay limit
        // check counts, and then asks the activity to rebuild the slip.
        BetSlipSingletone.getInstance().setBetSlipList(mainActivity.getTempBetSlip());
        mainActivity.prepareBetSlipBets();
    }


    public void removeFromBetSlip(Game game) {
        // Matches entries by event id. Each match has its selection fields blanked and its bet
        // type set to null before removal. The i-- makes the loop check the element that shifts
        // into the freed index: with entries A, B and C where B and C share the event, removing B
        // at index 1 moves C to index 1, and it is checked next.
        for (int i = 0; i < mainActivity.getTempBetSlip().size(); i++) {
            Log.d("", "");
            if (i + 1 <= mainActivity.getTempBetSlip().size()) {
                Log.d("", "");
                if (mainActivity.getTempBetSlip().get(i).getEventId().equals(game.getEventId())) {
                    mainActivity.getTempBetSlip().get(i).setSelectedBetClub("");
                    mainActivity.getTempBetSlip().get(i).setBetType(null);
                    mainActivity.getTempBetSlip().get(i).setSelectedBetLine("");
                    mainActivity.getTempBetSlip().get(i).setSelectedBetOdd("");
                    mainActivity.getTempBetSlip().get(i).setSelectedBetValue("");
                    mainActivity.getTempBetSlip().get(i).setSelectedBetName("");
                    mainActivity.getTempBetSlip().get(i).setSelectedBetTypeId("");
                    mainActivity.getTempBetSlip().get(i).setSelectedClubId("");
                    mainActivity.getTempBetSlip().get(i).setSelectedOutBetLine("");
                    mainActivity.getTempBetSlip().get(i).setSelectedOutValue("");
                    mainActivity.getTempBetSlip().remove(i);
                    i--;
                }
            }
        }
        // Runs even when nothing matched. This method updates only the temp slip; it does not call
        // BetSlipSingletone.setBetSlipList.
        mainActivity.prepareBetSlipBets();
    }


    /**
     * Fills a game row with date, league, icon, headers and esports icons, and enables or dims the
     * more-wagers link.
     */
    @Override
    protected void onBind(Game object, int position) {
        // method called when the view is shown
        // this is also called when there is a change in data
        if (object.getRvType() == 1 || object.getRvType() == 100 || object.getRvType() == 200
                || object.getRvType() == HomeMainRVAdapter.TYPE_HOME_SPONSOR || object.getRvType() == HomeMainRVAdapter.TYPE_WELCOME_SPONSOR
                || object.getRvType() == HomeMainRVAdapter.TYPE_MARCH_MADNESS_NEW || object.getRvType() == 5000
                || object.getRvType() == HomeMainRVAdapter.TYPE_SUBSCRIPTION_ROW
                || object.getRvType() == 170) {
            // Rows with the listed rvType values return before any view is touched.
            return;
        }

        // more wagers are available when the game has odds beyond the bet types shown in the row
        boolean hasOtherBetTypes = false;
        // An empty odds list leaves the flag false. Example: a soccer game with a single spread
        // odd sets it true; a non-soccer game with only money, spread and total odds leaves it
        // false.
        if (!getItem().getOdds().getOdds().isEmpty()) {
            for (Odd odd : getItem().getOdds().getOdds()) {
                if (object.getSportId().equals(SOCCER)) {
                    if (!odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                        hasOtherBetTypes = true;
                        break;
                    }
                } else {
                    if (!(odd.getBetTypeId().equals(BET_TYPE_MONEY) || odd.getBetTypeId().equals(BET_TYPE_SPREAD) || odd.getBetTypeId().equals(BET_TYPE_TOTAL))) {
                        hasOtherBetTypes = true;
                        break;
                    }
                }
            }
        }

        // Without the home adapter, status "1" also dims the link even when more bet types exist;
        // with the adapter the status is not consulted. Dimming sets alpha 0.5 and turns clicks
        // off.
        if (homeMainRVAdapter == null) {
            if (hasOtherBetTypes) {
                if (!object.getStatus().equals("1")) {
                    tvMoreWagers.setAlpha(1.0f);
                    tvMoreWagers.setClickable(true);
                } else {
                    tvMoreWagers.setAlpha(0.5f);
                    tvMoreWagers.setClickable(false);
                }
            } else {
                tvMoreWagers.setAlpha(0.5f);
                tvMoreWagers.setClickable(false);
            }
        } else {
            if (hasOtherBetTypes) {
                tvMoreWagers.setAlpha(1.0f);
                tvMoreWagers.setClickable(true);
            } else {
                // Only this branch guards against a null tvMoreWagers.
                if (tvMoreWagers != null) {
                    tvMoreWagers.setAlpha(0.5f);
                    tvMoreWagers.setClickable(false);
                }
            }
        }

        if (object.getRvType() == 1 || object.getRvType() == 100 || object.getRvType() == 5000) {
            return;
        }
        String dateFromServer[];
        // The device's 24-hour setting picks which formatter splits the server date and time into
        // the date, connector and time parts.
        if (DateFormat.is24HourFormat(itemView.getContext())) {
            dateFromServer = GeneralUtil.getRightDateFormat(object.getDate(), object.getTime());
        } else {
            dateFromServer = GeneralUtil.getRightDateFormatAM(object.getDate(), object.getTime());
        }
        try {
            SpannableStringBuilder str = new SpannableStringBuilder();
            SpannableString stringModify = new SpannableString(dateFromServer[DATE] + " " + dateFromServer[AT] + " " + dateFromServer[TIME]);
            // The bold span starts after the date part, its space, the connector and its space,
            // and runs to the end. Example: a date part of 6 characters and a connector of 2 give
            // a start of 10, so only the time is bold. SPAN_EXCLUSIVE_INCLUSIVE would extend the
            // bold to text inserted at the end of the span.
            stringModify.setSpan(new CustomTypefaceSpan(bold),
                    dateFromServer[DATE].length() + 1 +
                            dateFromServer[AT].length() + 1, (dateFromServer[DATE] + " " + dateFromServer[AT] + " " + dateFromServer[TIME]).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            str.append(stringModify);
            sportName.setText(object.getLeagueName());
            tvDate.setText(str, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            // An array shorter than three parts, or a null part, lands here before setText,
            // leaving sportName and tvDate with whatever a previous bind set.
            e.printStackTrace();
        }
        // The icon timestamp is used both in the URL and as the Glide signature, so a new
        // timestamp produces a new cache key and forces a fresh load. The RESOURCE strategy keeps
        // only the decoded result on disk.
        Glide.with(itemView.getContext())
                .load(object.getSportIconLink() + "?=" + object.getSportIconTimeStamp())
                .signature(new ObjectKey(object.getSportIconTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(sportsIcon);
        // The downloaded icon is tinted with main_color_gold regardless of its own colors.
        sportsIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.main_color_gold));
        gameDesc.setText(object.getGameDesc());
        // The soccer layout gets only the draw header; the standard layout gets spread, total and
        // money headers, each using its term, then an English default, then an empty string when
        // appTerms is null.
        if (rlSpreadSoccer != null) {
            tvHeaderDraw.setText(appTerms != null ? appTerms.get("odd_Tie") != null ? appTerms.get("odd_Tie") : "Draw" : "");
        } else {
            tvSpreadHeader.setText(appTerms != null ? appTerms.get("odd_Spread") != null ? appTerms.get("odd_Spread") : "Spread" : "");
            tvTotalHeader.setText(appTerms != null ? appTerms.get("odd_Total") != null ? appTerms.get("odd_Total") : "Total" : "");
            tvMoneyHeader.setText(appTerms != null ? appTerms.get("odd_money") != null ? appTerms.get("odd_money") : "Money" : "");
        }
        // For sport "11", status "1" shows esportsLive and any other status shows esportsLogo, and
        // both cases hide ivPregame and ivLiveIcon. For other sports this method hides both
        // esports icons but does not restore ivPregame or ivLiveIcon.
        if (object.getSportId().equals("11")) {
            if (object.getStatus().equals("1")) {
                ivPregame.setVisibility(View.GONE);
                ivLiveIcon.setVisibility(View.GONE);
                esportsLive.setVisibility(View.VISIBLE);
                esportsLogo.setVisibility(View.GONE);
            }else {
                ivPregame.setVisibility(View.GONE);
                ivLiveIcon.setVisibility(View.GONE);
                esportsLive.setVisibility(View.GONE);
                esportsLogo.setVisibility(View.VISIBLE);
            }
        }
        else {
            esportsLive.setVisibility(View.GONE);
            esportsLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Paints every odds box of the current layout gray: three soccer boxes or six home and away
     * boxes. Only backgrounds change; the game's bet type and the slip are not touched.
     */
    public void clearAllRedBorders() {
        if (rlSpreadSoccer != null) {
            rlSpreadSoccer.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
            rlTotalSoccer.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
            rlMoneySoccer.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
        }
        else {
            rlSpreadHome.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
            rlTotalHome.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
            rlMoneyHome.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
            rlSpreadAway.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
            rlTotalAway.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
            rlMoneyAway.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.rounded_gray_view));
        }
    }

    @Override
    protected void onClick(View view, Game object) {
        // method is called when object is clicked
        // view -> the item that was clicked
        // object -> the object
        if (object.getRvType() == 200) {
            // rvType 200 posts EventSponsorIntegration before the sport is checked. Rows of other
            // types with sports other than "11" do nothing on tap.
            EventBus.getDefault().post(new EventSponsorIntegration());
        } else if (object.getSportId().equals("11")) {
            // For esports the tap opens the stream once the game has started, or shows the ended
            // notice once it has finished.
            if (SbUtil.checkIfGamehasFinished(object)) {
                if (appTerms != null && appTerms.get("live_video_end") != null) {
                    EventBus.getDefault().post(new EventNotifications(3, appTerms.get("live_video_end")));
                } else {
                    EventBus.getDefault().post(new EventNotifications(3, "Live Video Ended"));
                }
            }
            else if (SbUtil.checkIfGamehasStarted(object)) {
                // Same launch as checkEsporsGame: the event id goes in the intent, the Game goes
                // into MyApplication under Constants.game_esports, and the view's context starts
                // the activity. A sport "11" game that has neither started nor finished does
                // nothing.
                Intent intent = new Intent(view.getContext(), EsportVideoActivity.class);
                intent.putExtra("gameId", object.getEventId());
                MyApplication.getInstance().set(Constants.game_esports, object);
                view.getContext().startActivity(intent);
            }
        }
    }
}
