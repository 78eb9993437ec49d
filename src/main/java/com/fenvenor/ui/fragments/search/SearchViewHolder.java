/*
 * Drives one row of the search results list. It fills game rows with a description and localized
 * column headers, opens the league and more-wagers screens, and turns taps on odd cells into
 * bet-slip selections. Each odd-cell handler stores the tapped view in selectedView and the row's
 * game in tempGame, then checks the parlay limit, zero odds and game state. It either deselects
 * the cell and removes the game from the slip, or asks MainActivity through showBottomSheet to
 * fill its bet sheet, passing this holder along. addToBetSlip writes the chosen odd onto the game,
 * paints selectedView red and replaces any earlier entry for the same event in MainActivity's
 * temporary slip.
 */
package com.fenvenor.ui.fragments.search;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.BetSlipSingletone;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseViewHolder;
import com.fenvenor.ui.fragments.moreWagers.MoreWagersFragment;
import com.fenvenor.ui.fragments.sportsbookBetting.SportsBookBettingFragment;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * Generic over Item, so each handler casts getItem() to the subclass it expects: GameItem for the
 * six home and away cells, SoccerItem for the three soccer cells and moreClick's soccer branch,
 * and LeagueItem in onClick. A handler that runs on a row of another type fails on that cast.
 * Which participant index counts as home or away comes from the team-order setting read in the
 * constructor. All user messages go out as EventBus events, with texts taken from the app terms
 * map or from an English fallback.
 */
public class SearchViewHolder extends BaseViewHolder<Item> {

    @BindView(R.id.tv_team_2)
    public TextView tvAwayTeam;
    @BindView(R.id.tv_team_1)
    public TextView tvHomeTeam;
    @BindView(R.id.little_line_2)
    public View littleLine;
    @BindView(R.id.tv_pitcher_1)
    public TextView tvPitcher1;
    @BindView(R.id.tv_pitcher_2)
    public TextView tvPitcher2;
    @BindView(R.id.iv_live)
    public ImageView ivLiveIcon;
    @BindView(R.id.tv_more)
    public TextView tvMoreWagers;
    @BindView(R.id.game_desc)
    public TextView gameDesc;
    @BindView(R.id.cl_game)
    public ConstraintLayout ClGame;
    @BindView(R.id.rl_spread_home)
    public RelativeLayout rlSpreadHome;
    @BindView(R.id.rl_total_home)
    public RelativeLayout rlTotalHome;
    @BindView(R.id.rl_money_home)
    public RelativeLayout rlMoneyHome;
    @BindView(R.id.rl_spread_away)
    public RelativeLayout rlSpreadAway;
    @BindView(R.id.rl_total_away)
    public RelativeLayout rlTotalAway;
    @BindView(R.id.rl_money_away)
    public RelativeLayout rlMoneyAway;
    @BindView(R.id.rl_spread_soccer)
    public RelativeLayout rlSpreadSoccer;
    @BindView(R.id.rl_total_soccer)
    public RelativeLayout rlTotalSoccer;
    @BindView(R.id.rl_money_soccer)
    public RelativeLayout rlMoneySoccer;
    //header description
    @BindView(R.id.tv_home)
    public TextView tvHeaderHome;
    @BindView(R.id.tv_away)
    public TextView tvHeaderAway;
    @BindView(R.id.tv_spread)
    public TextView tvSpreadHeader;
    @BindView(R.id.tv_total)
    public TextView tvTotalHeader;
    @BindView(R.id.tv_money)
    public TextView tvMoneyHeader;
    @BindView(R.id.tv_home_header)
    public TextView tvHomeHeader;
    @BindView(R.id.sport_name)
    public TextView sportName;
    @BindView(R.id.tv_spread1)
    public TextView tvSpreadHomeLine;
    @BindView(R.id.tv_spread_1_odd)
    public TextView tvSpreadOddHome;
    @BindView(R.id.tv_spread_1_odd_single)
    public TextView tvSpreadOddHomeSingle;
    @BindView(R.id.tv_spread_2_odd_single)
    public TextView tvSpreadOddAwaySingle;
    @BindView(R.id.tv_total_1)
    public TextView tvTotalHomeLine;
    @BindView(R.id.tv_total_1_odd)
    public TextView tvTotalOddHome;
    @BindView(R.id.tv_total_1_odd_single)
    public TextView tvTotalOddHomeSingle;
    @BindView(R.id.tv_total_2_odd_single)
    public TextView tvTotalOddAwaySingle;
    @BindView(R.id.tv_money_1)
    public TextView tvMoneyHomeLine;
    @BindView(R.id.tv_money_1_odd)
    public TextView tvMoneyOddHome;
    @BindView(R.id.tv_money_1_odd_single)
    public TextView tvMoneyOddHomeSingle;
    @BindView(R.id.tv_money_2_odd_single)
    public TextView tvMoneyOddAwaySingle;
    @BindView(R.id.tv_money_2)
    public TextView tvMoneyAwayLine;
    @BindView(R.id.tv_spread_2)
    public TextView tvSpreadAwayLine;
    @BindView(R.id.tv_spread_2_odd)
    public TextView tvSpreadOddAway;
    @BindView(R.id.tv_total_2)
    public TextView tvTotalAwayLine;
    @BindView(R.id.tv_total_2_odd)
    public TextView tvTotalOddAway;
    @BindView(R.id.tv_money_2_odd)
    public TextView tvMoneyOddAway;
    @BindView(R.id.tv_number_games)
    TextView tvNumberOfGames;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.rl_leagues)
    RelativeLayout rlLeagues;
    @BindView(R.id.tv_money_soccer)
    public TextView tvMoneySoccer;
    @BindView(R.id.tv_spread_soccer)
    public TextView tvSpreadSoccer;
    @BindView(R.id.tv_total_soccer)
    public TextView tvTotalSoccer;
    @BindView(R.id.tv_draw)
    public TextView tvHeaderDraw;

    @BindView(R.id.tv_team_1_soccer)
    public TextView tvHomeTeamSoccer;
    @BindView(R.id.tv_team_2_soccer)
    public TextView tvAwayTeamSoccer;

    @BindView(R.id.iv_sport_icon)
    public ImageView sportsIcon;

    private static int DATE = 0;
    private static int TIME = 1;


    /**
     * These strings serve both as keys into the game's grouped odds map and as bet type ids
     * compared in onBind: money is "1", spread "3" and total "7". SOCCER is compared with a game's
     * sport id.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    private String SOCCER = "6";

    /**
     * Participant indexes for each side. checkForZeroValue and addToBetSlip add 1 to turn them
     * into odd bet value strings, so sides 0, 1 and 2 map to "1", "2" and "3". The constructor may
     * swap home and away, and it sets the draw value.
     */
    private int HOME_BET_VALUE = 0;
    private int AWAY_BET_VALUE = 1;
    private int DRAW_BET_VALUE;

    private int SHOW_MSG_REMOVE = 1;
    private int SHOW_MSG_ADD = 0;

    /**
     * Odd cell last tapped. Every odd-cell handler sets it before any check, even when the tap
     * ends in a message. addToBetSlip paints it with the red selected background once it finds a
     * matching odd.
     */
    private View selectedView = null;
    public View tempView;
    /**
     * Game of the row whose odd cell was last tapped. clearAllRedBorders reads its sport id, so
     * that method needs one of the click handlers to have run on this holder first.
     */
    private Game tempGame;
    private SearchFragment searchFragment;
    /**
     * Result of the last toggle on each cell: true means the tap selects the cell, false means it
     * deselected it. The flag is passed to showBottomSheet as animType, which fills the sheet only
     * on true. resetBool clears all nine flags.
     */
    public boolean spreadHomeBool = false;
    public boolean totalHomeBool = false;
    public boolean moneyHomeBool = false;

    public boolean spreadAwayBool = false;
    public boolean totalAwayBool = false;
    public boolean moneyAwayBool = false;

    public boolean spreadSoccerBool = false;
    public boolean totalSoccerBool = false;
    public boolean moneySoccerBool = false;

    private Typeface bold;
    private MainActivity mainActivity;
    /**
     * App data loaded once in the constructor. Its app terms supply the header labels, the
     * in-progress message and the draw label. The zero-odd and parlay-limit messages fetch the
     * data again through GeneralUtil.getMainData instead.
     */
    private SortedData sortedData;

    /**
     * Team order and app data are read only once, here. A later change to either setting reaches
     * only holders that are created afterwards.
     */
    public SearchViewHolder(ViewGroup parent, int layoutResID, Typeface bold, SearchFragment fragment, MainActivity mainActivity) {
        super(parent, layoutResID);
        this.bold = bold;
        searchFragment = fragment;
        this.mainActivity = mainActivity;

        // Setting 1 keeps home as participant 0 and away as 1. Setting 2 swaps them, so a home
        // cell then uses participant 1 and bet value "2". For any other setting the field
        // initializers stay (home 0, away 1), and DRAW_BET_VALUE keeps the int default 0.
        int teamOrder = SbSettings.getTeamOrderType(mainActivity);
        if (teamOrder == 1) {
            HOME_BET_VALUE = 0;
            AWAY_BET_VALUE = 1;
            DRAW_BET_VALUE = 2;
        } else if (teamOrder == 2) {
            DRAW_BET_VALUE = 2;
            HOME_BET_VALUE = 1;
            AWAY_BET_VALUE = 0;
        }
        sortedData = GeneralUtil.getMainData(mainActivity);
    }

    @Optional
    @OnClick(R.id.tv_more)
    public void moreClick() {
        // Only game rows and soccer rows open more wagers. Each casts to its own item
        // class to read the game, and both record window id "1003".
        if (getItem().getTypeItem() == Item.TYPE_GAME_ROW || getItem().getTypeItem() == Item.TYPE_SOCCER_ROW) {
            MoreWagersFragment moreWagersFragment;
            if(getItem().getTypeItem() == Item.TYPE_GAME_ROW){
                moreWagersFragment = MoreWagersFragment.newInstance(((GameItem) getItem()).getGame());
                GeneralUtil.setCollectStatsWindowId(mainActivity, "1003");
            }else{
                moreWagersFragment = MoreWagersFragment.newInstance(((SoccerItem) getItem()).getGame());
                GeneralUtil.setCollectStatsWindowId(mainActivity, "1003");
            }

            // Replaces the content of fragment_holder and adds the transaction to the back stack,
            // so the back button returns to the search list.
            mainActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder, moreWagersFragment)
                    .addToBackStack(null).commit();
        }
    }

    /**
     * Handles a tap on the home spread cell of a game row. The checks run in this order: parlay
     * limit, a zero odd for the home side in group "3", isClickable, then game status. Only when
     * all of them pass is the selection toggled. The five handlers below repeat this sequence,
     * each with its own side, odds group and BET_TYPE.
     */
    @Optional
    @OnClick(R.id.rl_spread_home)
    public void spreadHome(View view) {
        selectedView = view;
        tempGame = ((GameItem) getItem()).getGame();
        // The parlay limit is a string in the main XML header and is parsed on every tap; a
        // non-numeric value makes Integer.parseInt throw. Selection goes ahead only while the slip
        // holds fewer entries than the limit. For example, with a limit of 10, a slip of 9 passes
        // and a slip of 10 does not. This check comes before the toggle, so with a full slip a tap
        // on an already selected cell also gets the limit message.
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(HOME_BET_VALUE, BET_TYPE_SPREAD, tempGame)) {
                // A game that is not clickable ends the tap with no message and no change to the
                // cell.
                if (tempGame.isClickable()){

                    // Status "1" blocks the tap and posts the in-progress message; any other
                    // status continues to the toggle.
                    if (!((GameItem) getItem()).getGame().getStatus().equals("1")) {
                        // The three branches cover every bet type. EMPTY, or any other cell's
                        // type, marks this cell as selected; that includes null, which
                        // removeFromBetSlip writes. The same type deselects the cell: it resets
                        // the background, clears the type and removes the game from the slip.
                        // Either way the flag is assigned before showBottomSheet runs.
                        if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                            spreadHomeBool = true;
                        } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.SPREAD_HOME) {
                            spreadHomeBool = true;
                        } else if (tempGame.getBetType() == Game.BET_TYPE.SPREAD_HOME) {
                            // Gray is the unselected look; addToBetSlip applies the red drawable
                            // when a pick is made.
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            tempGame.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(tempGame);
                            spreadHomeBool = false;
                        }
                        // The label, HOME_BET_VALUE and BET_TYPE go to MainActivity's sheet
                        // together with this holder. When the flag is false, showBottomSheet only
                        // hides the bet message and sets the animation, and it skips
                        // setupDynamicTxt.
                        showBottomSheet(view, spreadHomeBool, ((GameItem) getItem()).getGame(), "spreadHome", getAdapterPosition(), HOME_BET_VALUE, Game.BET_TYPE.SPREAD_HOME);
                    } else {
                        //show message
                        EventNotifications eventNotifications = new EventNotifications(3, sortedData.getAppTerms() != null && sortedData.getAppTerms().get("game_already_progress") != null ? sortedData.getAppTerms().get("game_already_progress") : "Game is already in progress, please check Live Betting");
                        EventBus.getDefault().post(eventNotifications);
                    }
                }

            } else {
                // Posted as an EventNotifications with code 3. The "bet_odd_zero" term is used
                // when it exists, otherwise an English fallback.
                String msg = GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!";
                EventNotifications eventNotifications = new EventNotifications(3, msg);
                EventBus.getDefault().post(eventNotifications);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            // Every "#" in the template is replaced by the limit, so "Max # picks" with a limit of
            // 8 becomes "Max 8 picks". Without the term the message is an empty string, but it is
            // still posted as an EventMakeNotification.
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }
    }

    /**
     * Same checks and toggle as spreadHome, run against the home side of odds group "7" with
     * BET_TYPE.TOTAL_HOME and the label "totalHome".
     */
    @Optional
    @OnClick(R.id.rl_total_home)
    public void totalHome(View view) {
        selectedView = view;
        tempGame = ((GameItem) getItem()).getGame();
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(HOME_BET_VALUE, BET_TYPE_TOTAL, tempGame)) {
                if (tempGame.isClickable()){

                    if (!((GameItem) getItem()).getGame().getStatus().equals("1")) {
                        if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                            totalHomeBool = true;
                        } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.TOTAL_HOME) {
                            totalHomeBool = true;
                        } else if (tempGame.getBetType() == Game.BET_TYPE.TOTAL_HOME) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            tempGame.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(tempGame);
                            totalHomeBool = false;
                        }
                        showBottomSheet(view, totalHomeBool, tempGame, "totalHome", getAdapterPosition(), HOME_BET_VALUE, Game.BET_TYPE.TOTAL_HOME);
                    } else {
                        //show message
                        EventNotifications eventNotifications = new EventNotifications(3, sortedData.getAppTerms() != null && sortedData.getAppTerms().get("game_already_progress") != null ? sortedData.getAppTerms().get("game_already_progress") : "Game is already in progress, please check Live Betting");
                        EventBus.getDefault().post(eventNotifications);
                    }
                }

            } else {
                String msg = GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!";
                EventNotifications eventNotifications = new EventNotifications(3, msg);
                EventBus.getDefault().post(eventNotifications);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }
    }

    /**
     * Same checks and toggle as spreadHome, run against the home side of odds group "1" with
     * BET_TYPE.MONEY_HOME and the label "moneyHome".
     */
    @Optional
    @OnClick(R.id.rl_money_home)
    public void moneyHome(View view) {
        selectedView = view;
        tempGame = ((GameItem) getItem()).getGame();
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(HOME_BET_VALUE, BET_TYPE_MONEY, tempGame)) {
                if (tempGame.isClickable()){

                    if (!((GameItem) getItem()).getGame().getStatus().equals("1")) {
                        if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                            moneyHomeBool = true;
                        } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.MONEY_HOME) {
                            moneyHomeBool = true;
                        } else if (tempGame.getBetType() == Game.BET_TYPE.MONEY_HOME) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            tempGame.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(tempGame);
                            moneyHomeBool = false;
                        }
                        showBottomSheet(view, moneyHomeBool, tempGame, "moneyHome", getAdapterPosition(), HOME_BET_VALUE, Game.BET_TYPE.MONEY_HOME);
                    } else {
                        //show message
                        EventNotifications eventNotifications = new EventNotifications(3, sortedData.getAppTerms() != null && sortedData.getAppTerms().get("game_already_progress") != null ? sortedData.getAppTerms().get("game_already_progress") : "Game is already in progress, please check Live Betting");
                        EventBus.getDefault().post(eventNotifications);
                    }
                }

            } else {
                String msg = GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!";
                EventNotifications eventNotifications = new EventNotifications(3, msg);
                EventBus.getDefault().post(eventNotifications);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }
    }

    /**
     * Same sequence as spreadHome for the away side of group "3". With team order 2,
     * AWAY_BET_VALUE is 0, so the zero check looks for bet value "1" and the later pick uses
     * participant 0.
     */
    @Optional
    @OnClick(R.id.rl_spread_away)
    public void spreadAway(View view) {
        selectedView = view;
        tempGame = ((GameItem) getItem()).getGame();
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(AWAY_BET_VALUE, BET_TYPE_SPREAD, tempGame)) {
                if (tempGame.isClickable()){

                    if (!((GameItem) getItem()).getGame().getStatus().equals("1")) {
                        if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                            spreadAwayBool = true;
                        } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.SPREAD_AWAY) {
                            spreadAwayBool = true;
                        } else if (tempGame.getBetType() == Game.BET_TYPE.SPREAD_AWAY) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            tempGame.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(tempGame);
                            spreadAwayBool = false;
                        }
                        showBottomSheet(view, spreadAwayBool, tempGame, "spreadAway", getAdapterPosition(), AWAY_BET_VALUE, Game.BET_TYPE.SPREAD_AWAY);
                    } else {
                        //show message
                        EventNotifications eventNotifications = new EventNotifications(3, sortedData.getAppTerms() != null && sortedData.getAppTerms().get("game_already_progress") != null ? sortedData.getAppTerms().get("game_already_progress") : "Game is already in progress, please check Live Betting");
                        EventBus.getDefault().post(eventNotifications);
                    }
                }

            } else {
                String msg = GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!";
                EventNotifications eventNotifications = new EventNotifications(3, msg);
                EventBus.getDefault().post(eventNotifications);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }

    }

    /**
     * Away side of odds group "7" with BET_TYPE.TOTAL_AWAY. Otherwise it matches the game-row
     * handlers above, including the isClickable and status checks.
     */
    @Optional
    @OnClick(R.id.rl_total_away)
    public void totalAway(View view) {
        selectedView = view;
        tempGame = ((GameItem) getItem()).getGame();
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(AWAY_BET_VALUE, BET_TYPE_TOTAL, tempGame)) {
                if (tempGame.isClickable()){

                    if (!((GameItem) getItem()).getGame().getStatus().equals("1")) {
                        if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                            totalAwayBool = true;
                        } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.TOTAL_AWAY) {
                            totalAwayBool = true;
                        } else if (tempGame.getBetType() == Game.BET_TYPE.TOTAL_AWAY) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            tempGame.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(tempGame);
                            totalAwayBool = false;
                        }
                        showBottomSheet(view, totalAwayBool, tempGame, "totalAway", getAdapterPosition(), AWAY_BET_VALUE, Game.BET_TYPE.TOTAL_AWAY);
                    } else {
                        //show message
                        EventNotifications eventNotifications = new EventNotifications(3, sortedData.getAppTerms() != null && sortedData.getAppTerms().get("game_already_progress") != null ? sortedData.getAppTerms().get("game_already_progress") : "Game is already in progress, please check Live Betting");
                        EventBus.getDefault().post(eventNotifications);
                    }
                }

            } else {
                String msg = GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!";
                EventNotifications eventNotifications = new EventNotifications(3, msg);
                EventBus.getDefault().post(eventNotifications);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }
    }

    /**
     * Away side of odds group "1" with BET_TYPE.MONEY_AWAY and the label "moneyAway", using the
     * same checks as the other game-row handlers.
     */
    @Optional
    @OnClick(R.id.rl_money_away)
    public void moneyAway(View view) {
        selectedView = view;
        tempGame = ((GameItem) getItem()).getGame();
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(AWAY_BET_VALUE, BET_TYPE_MONEY, tempGame)) {
                if (tempGame.isClickable()){

                    if (!((GameItem) getItem()).getGame().getStatus().equals("1")) {
                        if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                            moneyAwayBool = true;
                        } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.MONEY_AWAY) {
                            moneyAwayBool = true;
                        } else if (tempGame.getBetType() == Game.BET_TYPE.MONEY_AWAY) {
                            view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            tempGame.setBetType(Game.BET_TYPE.EMPTY);
                            removeFromBetSlip(tempGame);
                            moneyAwayBool = false;
                        }
                        showBottomSheet(view, moneyAwayBool, tempGame, "moneyAway", getAdapterPosition(), AWAY_BET_VALUE, Game.BET_TYPE.MONEY_AWAY);
                    } else {
                        //show message
                        EventNotifications eventNotifications = new EventNotifications(3, sortedData.getAppTerms() != null && sortedData.getAppTerms().get("game_already_progress") != null ? sortedData.getAppTerms().get("game_already_progress") : "Game is already in progress, please check Live Betting");
                        EventBus.getDefault().post(eventNotifications);
                    }
                }

            } else {
                String msg = GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!";
                EventNotifications eventNotifications = new EventNotifications(3, msg);
                EventBus.getDefault().post(eventNotifications);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }
    }

    /**
     * Soccer rows skip the isClickable and status checks that game rows apply. Despite its spread
     * name, this cell checks the home side of money group "1". It passes the label "moneyHome"
     * with BET_TYPE.SPREAD_SOCCER, so it acts on the home side of the money odds.
     */
    @Optional
    @OnClick(R.id.rl_spread_soccer)
    public void spreadSoccer(View view) {
        selectedView = view;
        tempGame = ((SoccerItem) getItem()).getGame();
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(HOME_BET_VALUE, BET_TYPE_MONEY, tempGame)) {
                if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                    spreadSoccerBool = true;
                } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.SPREAD_SOCCER) {
                    spreadSoccerBool = true;
                } else if (tempGame.getBetType() == Game.BET_TYPE.SPREAD_SOCCER) {
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    tempGame.setBetType(Game.BET_TYPE.EMPTY);
                    removeFromBetSlip(tempGame);
                    spreadSoccerBool = false;
                }
                showBottomSheet(view, spreadSoccerBool, tempGame, "moneyHome", getAdapterPosition(), HOME_BET_VALUE, Game.BET_TYPE.SPREAD_SOCCER);

            } else {
                String msg = GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!";
                EventNotifications eventNotifications = new EventNotifications(3, msg);
                EventBus.getDefault().post(eventNotifications);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }
    }

    /**
     * Acts on the away side of money group "1" and passes the label "moneyAway" with
     * BET_TYPE.MONEY_SOCCER. The checks and toggle match spreadSoccer.
     */
    @Optional
    @OnClick(R.id.rl_money_soccer)
    public void moneySoccer(View view) {
        selectedView = view;
        tempGame = ((SoccerItem) getItem()).getGame();
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(AWAY_BET_VALUE, BET_TYPE_MONEY, tempGame)) {
                if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                    moneySoccerBool = true;
                } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.MONEY_SOCCER) {
                    moneySoccerBool = true;
                } else if (tempGame.getBetType() == Game.BET_TYPE.MONEY_SOCCER) {
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    tempGame.setBetType(Game.BET_TYPE.EMPTY);
                    removeFromBetSlip(tempGame);
                    moneySoccerBool = false;
                }
                showBottomSheet(view, moneySoccerBool, tempGame, "moneyAway", getAdapterPosition(), AWAY_BET_VALUE, Game.BET_TYPE.MONEY_SOCCER);
            } else {
                String msg = GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!";
                EventNotifications eventNotifications = new EventNotifications(3, msg);
                EventBus.getDefault().post(eventNotifications);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }
    }

    /**
     * Acts on the draw side: DRAW_BET_VALUE plus one gives bet value "3" in money group "1", which
     * addToBetSlip matches in its draw branch. Unlike the other handlers, a zero odd here ends the
     * tap without any message.
     */
    @Optional
    @OnClick(R.id.rl_total_soccer)
    public void totalSoccer(View view) {
        selectedView = view;
        tempGame = ((SoccerItem) getItem()).getGame();
        int maxLimit = Integer.parseInt(GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit());
        if (maxLimit > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (!checkForZeroValue(DRAW_BET_VALUE, BET_TYPE_MONEY, tempGame)) {
                if (tempGame.getBetType() == Game.BET_TYPE.EMPTY) {
                    totalSoccerBool = true;
                } else if (tempGame.getBetType() != Game.BET_TYPE.EMPTY && tempGame.getBetType() != Game.BET_TYPE.TOTAL_SOCCER) {
                    totalSoccerBool = true;
                } else if (tempGame.getBetType() == Game.BET_TYPE.TOTAL_SOCCER) {
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    tempGame.setBetType(Game.BET_TYPE.EMPTY);
                    removeFromBetSlip(tempGame);
                    totalSoccerBool = false;
                }
                // The "drawGame" label and DRAW_BET_VALUE go to the sheet. addToBetSlip's draw
                // branch runs only when addFrom equals DRAW_BET_VALUE.
                showBottomSheet(view, totalSoccerBool, tempGame, "drawGame", getAdapterPosition(), DRAW_BET_VALUE, Game.BET_TYPE.TOTAL_SOCCER);
            }
        } else {
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ? GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(maxLimit));
            EventMakeNotification eventMakeNotification = new EventMakeNotification(false, msg);
            EventBus.getDefault().post(eventMakeNotification);
        }
    }

    /**
     * Resets cells of this row to the gray background. Which set is reset depends on the sport of
     * the game last tapped: sport id "6" resets the three soccer cells, and any other id resets
     * the six home and away cells.
     */
    public void clearAllRedBorders() {
        // SOCCER is already a String, so String.valueOf returns the same text.
        if (tempGame.getSportId().equals(String.valueOf(SOCCER))) {
            rlSpreadSoccer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
            rlTotalSoccer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
            rlMoneySoccer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
        } else {
            rlSpreadHome.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
            rlTotalHome.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
            rlMoneyHome.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));

            rlSpreadAway.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
            rlTotalAway.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
            rlMoneyAway.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
        }
    }

    /**
     * Hides the bet message and sets the sheet animation from animType on every call, but fills
     * the sheet only when animType is true. The tempGame parameter shadows the field; every caller
     * passes the tapped game. The sheet also receives the tapped view, adapter position, side
     * index and BET_TYPE.
     */
    private void showBottomSheet(View view, boolean animType, Game tempGame, String fromText, int position, int betValue, Game.BET_TYPE betType) {
        mainActivity.setBetMessageInvisible();
        mainActivity.setSheetAnim(animType);
        if (animType) {
            mainActivity.setupDynamicTxt(tempGame, fromText, view, position, betValue, null, this, betType, null);
        }
    }

    /**
     * Writes the chosen odd onto the game and puts the game in the slip. addFrom is a side index
     * and key is an odds group. Example: home spread with team order 1 gives addFrom 0, so betType
     * is "1". The club becomes participant 0's name, and the loop copies the first odd in group
     * "3" whose bet value is "1".
     */
    public void addToBetSlip(View vie, int addFrom, String key, Game tempGame) {
        GeneralUtil.hideKeyboardFrom(vie.getContext(), vie);
        try {
            String betType = String.valueOf(addFrom + 1);
            // Participant names apply only to team sides of non-total groups. A draw takes its
            // label from its odd, and a total takes its label from the odd's out value in the loop
            // below.
            if (!(addFrom == DRAW_BET_VALUE) && !(GeneralUtil.isTotalBetType(key))) {
                // With short market names on ("1"), the short team name is used unless it is
                // empty; in that case the full name is used.
                if (SbSettings.getMarketShortNameActive(itemView.getContext()).equals("1")) {
                    if (tempGame.getParticipiants().getParticipiants().get(addFrom).getTeamShortName().isEmpty()) {
                        tempGame.setSelectedBetClub(tempGame.getParticipiants().getParticipiants().get(addFrom).getTeamName());
                    } else {
                        tempGame.setSelectedBetClub(tempGame.getParticipiants().getParticipiants().get(addFrom).getTeamShortName());
                    }
                } else {
                    tempGame.setSelectedBetClub(tempGame.getParticipiants().getParticipiants().get(addFrom).getTeamName());
                }
                // The club id always comes from the participant, whichever name setting applies.
                tempGame.setSelectedClubId(tempGame.getParticipiants().getParticipiants().get(addFrom).getTeamId());
            }

            // Stops at the first matching odd. The draw branch needs addFrom to equal
            // DRAW_BET_VALUE and an odd with bet value "3". The second branch matches betType but
            // never "3", so a team side never picks a draw odd. If no odd matches, the selected
            // odd fields keep the values the game already held and the cell is not painted red.
            for (Odd odd : tempGame.getOdds().getGroupOdds().get(key)) {
                if (addFrom == DRAW_BET_VALUE && odd.getBetValue().equals("3")) {
                    tempGame.setSelectedBetLine(odd.getBetLine());
                    tempGame.setSelectedBetName(odd.getBetName());
                    tempGame.setSelectedBetOdd(odd.getBetOdd());
                    tempGame.setSelectedOutBetLine(odd.getOutBetLine());
                    tempGame.setSelectedBetTypeId(odd.getBetTypeId());
                    tempGame.setSelectedBetValue(odd.getBetValue());
                    tempGame.setSelectedOutValue(odd.getOutValue());
                    tempGame.setSelectedClubId(odd.getTeamId());
                    // The draw's club label is the odd's out value. The check below replaces it
                    // with the "bettype_draw" term, or "D", when the out value is that key.
                    tempGame.setSelectedBetClub(odd.getOutValue());

                    if (selectedView != null) {
                        selectedView.setBackground(ContextCompat.getDrawable(vie.getContext(), R.drawable.rounded_red_view_click));
                    }

                    if (odd.getOutValue().equals("bettype_draw")) {
                        tempGame.setSelectedBetClub(sortedData.getAppTerms().get("bettype_draw") != null ? sortedData.getAppTerms().get("bettype_draw") : "D");
                    }
                    break;
                } else if (odd.getBetValue().equals(betType) && !odd.getBetValue().equals("3")) {
                    // For totals the participant step above was skipped, so the club label and id
                    // come from the odd itself.
                    if (GeneralUtil.isTotalBetType(key)) {
                        tempGame.setSelectedBetClub(odd.getOutValue());
                        tempGame.setSelectedClubId(odd.getTeamId());
                    }
                    tempGame.setSelectedBetLine(odd.getBetLine());
                    tempGame.setSelectedBetName(odd.getBetName());
                    tempGame.setSelectedBetOdd(odd.getBetOdd());
                    tempGame.setSelectedOutBetLine(odd.getOutBetLine());
                    tempGame.setSelectedBetTypeId(odd.getBetTypeId());
                    tempGame.setSelectedBetValue(odd.getBetValue());

                    if (selectedView != null) {
                        selectedView.setBackground(ContextCompat.getDrawable(vie.getContext(), R.drawable.rounded_red_view_click));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception during the copy is printed and swallowed. The game is still added to
            // the slip below, with the fields set before the throw.
            e.printStackTrace();
        }

        // Removing first leaves at most one entry for this event id, so a new pick on a game
        // replaces its earlier pick. The temporary slip is then handed to BetSlipSingletone, whose
        // size the click handlers compare with the parlay limit.
        removeFromBetSlip(tempGame);
        mainActivity.getTempBetSlip().add(tempGame);
        //move data to singleton
        BetSlipSingletone.getInstance().setBetSlipList(mainActivity.getTempBetSlip());
        // prepareBetSlipBets runs twice for each add: once inside removeFromBetSlip and again
        // here, after the new entry is in the slip.
        mainActivity.prepareBetSlipBets();
    }

    private void resetBool() {
        spreadHomeBool = false;
        totalHomeBool = false;
        moneyHomeBool = false;

        spreadAwayBool = false;
        totalAwayBool = false;
        moneyAwayBool = false;

        moneySoccerBool = false;
        spreadSoccerBool = false;
        totalSoccerBool = false;
    }

    /**
     * Removes every entry in MainActivity's temporary slip whose event id matches the given game.
     * Before each removal it blanks that entry's selected fields and sets its bet type to null.
     * Afterwards it calls prepareBetSlipBets, even when nothing matched.
     */
    public void removeFromBetSlip(Game tempGame) {
        for (int i = 0; i < mainActivity.getTempBetSlip().size(); i++) {
            Log.d("", "");
            if ((i + 1) <= mainActivity.getTempBetSlip().size()) {
                Log.d("", "");
                if (mainActivity.getTempBetSlip().get(i).getEventId().equals(tempGame.getEventId())) {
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
                    // Stepping i back after remove(i) revisits the index that now holds the next
                    // entry. Adjacent matches are then not skipped: matches at 2 and 3 are both
                    // removed.
                    i--;
                }
            }
        }
        mainActivity.prepareBetSlipBets();
    }

    @Override
    protected void onBind(Item item, int position) {
        // Only game rows are bound here. League rows and soccer rows
        // bind nothing in this method.
        if (item.getTypeItem() == Item.TYPE_GAME_ROW) {
            // More wagers is enabled only when the game has an odd outside the three column types
            // "1", "3" and "7". Odds with ids 1, 3, 7 and 5 enable it; odds with only 1, 3 and 7
            // leave it at half opacity and not clickable.
            boolean moreVisible = false;
            for (Odd odd2 : ((GameItem) item).getGame().getOdds().getOdds()) {
                if (!odd2.getBetTypeId().equals(BET_TYPE_MONEY)
                        && !odd2.getBetTypeId().equals(BET_TYPE_SPREAD)
                        && !odd2.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                    moreVisible = true;
                    break;
                }
            }
            if (moreVisible) {
                tvMoreWagers.setAlpha(1f);
                tvMoreWagers.setClickable(true);
            } else {
                tvMoreWagers.setAlpha(.5f);
                tvMoreWagers.setClickable(false);
            }
            // The description is set for every game row, whatever the sport.
            gameDesc.setText(((GameItem) item).getGame().getGameDesc());

            // For a game with sport id "6" only the draw header is labeled; other sports label the
            // spread, total and money headers. A null terms map gives empty headers, while a
            // missing key gives the English default.
            if (((GameItem) item).getGame().getSportId().equals(SOCCER)) {
                tvHeaderDraw.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Tie") != null ? sortedData.getAppTerms().get("odd_Tie") : "Draw" : "");
            } else {
                tvSpreadHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Spread") != null ? sortedData.getAppTerms().get("odd_Spread") : "Spread" : "");
                tvTotalHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Total") != null ? sortedData.getAppTerms().get("odd_Total") : "Total" : "");
                tvMoneyHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_money") != null ? sortedData.getAppTerms().get("odd_money") : "Money" : "");
            }

        }
    }

    @Override
    protected void onClick(View view, Item item) {
        // The keyboard is hidden on every row tap before the type check, so taps on game and
        // soccer rows also dismiss it.
        GeneralUtil.hideKeyboardFrom(view.getContext(), view);
        // Tapping a league row opens that league's betting screen on the back stack and
        // records window id "1002". This relies on the item view's context being the MainActivity.
        if (item.getTypeItem() == Item.TYPE_LEAGUE_ROW) {
            SportsBookBettingFragment sportsBookBettingFragment = SportsBookBettingFragment.newInstance(((LeagueItem) item).getLeague());
            ((MainActivity) itemView.getContext()).getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                    .replace(R.id.fragment_holder, sportsBookBettingFragment).addToBackStack(null).commit();

            GeneralUtil.setCollectStatsWindowId(itemView.getContext(), "1002");
        }
    }

    /**
     * Returns true only when odds group type has an odd whose bet value equals side plus one and
     * which BetUtils.hasZero flags. An empty group map, a missing group or no matching odd all
     * return false, so missing odds never block a tap. Example: side 1 and type "7" look for bet
     * value "2" in group "7".
     */
    private boolean checkForZeroValue(int side, String type, Game game) {
        int value = side + 1;
        boolean isZero;
        if (!game.getOdds().getGroupOdds().isEmpty()) {
            if (game.getOdds().getGroupOdds().get(type) != null) {
                ArrayList<Odd> odds = game.getOdds().getGroupOdds().get(type);
                for (Odd odd2 : odds) {
                    // Every odd with the matching bet value is checked, and the first one flagged
                    // as zero returns at once.
                    if (odd2.getBetValue().equals(String.valueOf(value))) {
                        if (BetUtils.hasZero(odd2.getBetOdd())) {
                            isZero = true;
                            return isZero;
                        }
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

        return false;
    }
}
