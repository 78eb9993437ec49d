/*
 * Drives the bet entry sheet. One of six setup methods loads a pick into the bound views and into
 * shared fields: a single pick from a list, a pick already in the bet slip, a parlay or a teaser.
 * The fields it fills are the odd type, side, list index, combined odd, bet kind and origin, and
 * setSheetAnim or setSheetAnimFull then sizes the sheet. The stake comes from the text watcher on
 * etWager or from a row of predefined amounts shown by HorizontalBottomSheetAdapter; the watcher
 * sets hasAmountHigher against the wallet, and setWinValue sets the to-win text and hasRiskHigher.
 * placeBet reads all of this state and either opens StraightBetDialog or builds a Wager and sends
 * it with UserBet, whose answer arrives in delegate, which stores the bet and posts EventBus
 * events so lists and the slip refresh. A setup method must run before the sheet is shown and
 * before placeBet, since placeBet uses whatever the last setup left in the fields.
 */
package com.fenvenor.ui.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivovel.main.AsyncResponse;
import com.mivovel.main.UserBet;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventClearParlayStraightBetItem;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventRefreshExpiredGames;
import com.fenvenor.pojo.EventRefreshFrozenBetSlip;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.pojo.EventStraightBetSlip;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.settings.utils.UserSettingsUtil;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.adapters.morewagerssecondadapter.MoreWagersSecondAdapter;
import com.fenvenor.ui.dialogs.StraightBetDialog;
import com.fenvenor.ui.fragments.home.BetsViewHolder;
import com.fenvenor.ui.fragments.search.SearchViewHolder;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AsyncResponse so that UserBet can take this instance as its callback and report the
 * server's answer through delegate.
 */
public class BottomSheetAdapter implements Serializable, AsyncResponse {
    /**
     * ButterKnife fills these from the sheet layout in the constructor. Notices go to
     * rlNotificationFullScreen while the sheet is at full height and to the rlNotification passed
     * to the constructor while it is at half height.
     */
    @BindView(R.id.rlNotification) RelativeLayout rlNotificationFullScreen;
    @BindView(R.id.rl_message) RelativeLayout rlMessage;
    @BindView(R.id.tv_message) TextView tvMessage;
    @BindView(R.id.tv_sport_name) TextView tvSportName;
    @BindView(R.id.game_date) TextView gameDate;
    @BindView(R.id.et_wager) EditText etWager;
    @BindView(R.id.rl_container) RelativeLayout rlContainer;
    @BindView(R.id.bottom_sheet) RelativeLayout bottomSheetRL;
    @BindView(R.id.rl_to_win) RelativeLayout rlToWin;
    @BindView(R.id.real_money) TextView tvRealMoney;
    @BindView(R.id.tv_to_win_specific) TextView toWinSpecific;
    @BindView(R.id.rv_horizontal) RecyclerView horizontalRV;
    @BindView(R.id.rl_place_bet) RelativeLayout rlPlaceBet;
    @BindView(R.id.tv_dollar_sign) TextView tvDollarSign;
    @BindView(R.id.away_team) TextView awayTeamName;
    @BindView(R.id.home_team) TextView homeTeamName;
    @BindView(R.id.x_icon) ImageView xIcon;
    @BindView(R.id.game_mode) TextView tvGameMode;
    @BindView(R.id.tv_to_win) TextView tvToWin1;
    @BindView(R.id.tv_to_win_2) TextView tvToWin2;
    @BindView(R.id.tv_wager) TextView tvWager;
    @BindView(R.id.btn_place_bet) Button btnPlaceBet;
    @BindView(R.id.tv_club_name) TextView tvClubName;
    @BindView(R.id.tv_bet_value) TextView tvBetValue;
    @BindView(R.id.tv_bet_name) TextView tvBetName;
    @BindView(R.id.game_mode_layout) LinearLayout gameModeLayout;


    /**
     * Odd type id of the current pick, used as the key into game.getOdds().getGroupOdds();
     * setupDynamicTxt sets it to BET_TYPE_MONEY, BET_TYPE_SPREAD or BET_TYPE_TOTAL.
     */
    private String oddTypeID;
    /**
     * Bet value of the chosen side, compared with Odd.getBetValue() to find the odd: HOME_VALUE,
     * AWAY_VALUE or DRAW_VALUE for list picks.
     */
    private String oddBetHomeOrAway;
    /**
     * Game the sheet works on. addToBetSlip writes its selected side, odd and club, and placeBet
     * also rewrites its team names before sending.
     */
    private Game tempGameDialog;
    private View parentView;
    /**
     * Games of the current parlay or teaser. The two multi setups reorder the team names on these
     * games in place, and placeBet sends this same list in the wager.
     */
    private List<Game> betSlip;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Index of the odd whose bet value equals oddBetHomeOrAway inside the group for oddTypeID.
     * When no odd matches, the setup loops leave the index from the previous pick in place.
     */
    private int homeOrAwayListPostion;


    private boolean spreadHomeBool = false;
    private boolean totalHomeBool = false;
    private boolean moneyHomeBool = false;

    private boolean spreadAwayBool = false;
    private boolean totalAwayBool = false;
    private boolean moneyAwayBool = false;
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    private String DRAW_VALUE = "3";
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * Slots in the array returned by UserSettingsUtil.setupTeamOrder: slot 0 becomes the home name
     * and slot 1 the away name.
     */
    private  int HOME = 0;
    private  int AWAY = 1;
    /**
     * Participant index of the chosen side, handed to addToBetSlip, which turns it into the bet
     * value special + 1. The value 2 selects the draw.
     */
    private int BET_VALUE;
    /**
     * Amount entered. The text watcher stores whole numbers only; 0 means the field is empty, and
     * placeBet then reports an empty amount instead of sending.
     */
    private float tempMoney = 0;
    /**
     * Decimal odd used for every money calculation. For a single pick it is that pick's formatted
     * odd, for a parlay the product of the slip's odds, and for a teaser the teaser odd.
     */
    private float wagerOdd = 1;
    /**
     * True after setSheetAnim(true) and false after setSheetAnimFull(true). It picks the view or
     * event used for error notices so that they appear in the part of the screen the sheet leaves
     * visible.
     */
    private boolean isHalf = false;
    /**
     * True when the pick came from the bet slip. placeBet then skips addToBetSlip, and the
     * straight wager takes the game's selected odd instead of an entry from the group list.
     */
    private boolean isFromBetSlip = false;
    private RelativeLayout rlNotification;

    private MainActivity mainActivity;
    private FragmentManager supportFragmentManager;
    private Wager wager;
    /**
     * Screen height in pixels, read once in the constructor. Half expansion uses half of it plus
     * buttonHeight, and full expansion uses all of it as the peek height.
     */
    private final int displayHeight;
    private int buttonHeight;
    /**
     * List position of the pick from the last setup, posted with the clear, bet and slip events.
     * The more-wagers setup stores RecyclerView.NO_POSITION here.
     */
    private int adapterPosition;
    private String tempWin = "";
    /**
     * STRAIGHT_BET, PARLAY_BET or TEASER_BET, as set by the last setup method. It decides which
     * branch placeBet and delegate take, and UserBet receives it as a string.
     */
    private int PLACE_BET_TYPE;
    private int STRAIGHT_BET = 1;
    private int PARLAY_BET = 2;
    private int TEASER_BET = 3;
    /**
     * Posted with EventStraightBetSlip after a parlay or teaser succeeds, in place of a list
     * position.
     */
    private int DELETE = -1;
    /**
     * Set by the text watcher when the stake is larger than the wallet. While it is true, placeBet
     * does nothing, and the only sign is the red wallet message.
     */
    private boolean hasAmountHigher = false;
    /**
     * Starts false and is set by setWinValue. setWinValue leaves it false only in to-win mode when
     * the computed risk is below 1, and while it is false placeBet shows the bigger-than-1 notice
     * instead of betting.
     */
    private boolean hasRiskHigher = false;
    private RelativeLayout bottomSheet;
    private BetsViewHolder betsViewHolder;
    private SearchViewHolder searchViewHolder;
    private MoreWagersSecondAdapter moreWagersSecondAdapter;
    private Context context;
    /**
     * Maps term keys to display text. Each message read from it falls back to a built-in English
     * string when its key is missing.
     */
    private LinkedHashMap<String,String> appTerms;
    /**
     * Teaser odd and points from setupBetSlipTeaserMultyTxt. They are copied into the teaser wager
     * or passed on to the confirmation dialog.
     */
    String teaserOdd;
    String teaserPoints;
    /**
     * Changed only inside the posted expand and hide runnables, so it reflects the last size that
     * was applied, not the last size that was requested.
     */
    private SHEETSTATE sheetstate = SHEETSTATE.HIDDEN;
    private String teaserConfirmationText = "";
    private int teamOrder;
    /**
     * Passed to dismissBottomSheetContainer whenever the sheet closes after a pick is added or
     * placed.
     */
    private int DONT_SHOW_MSH = 3;
    private Game.BET_TYPE betType;


    /**
     * Games placed from a list row. delegate adds each one, and after every successful bet it
     * passes the whole list to mainActivity.removeBetSlipItems.
     */
    private List<Game> tempRemovableItems = new ArrayList<>();

    /**
     * Binds the views under bottomSheet, measures the screen and starts the sheet at height 0, so
     * it stays out of view until an expand sets a real height. The app terms come from the
     * in-memory main data when it exists, otherwise from the copy in SharedPref. setupTerms reads
     * both the terms and the bound views, so it runs last.
     */
    public BottomSheetAdapter(BottomSheetBehavior bottomSheetBehavior,
                              RelativeLayout bottomSheet,
                              FragmentManager supportFragmentManager,
                              RelativeLayout rlNotification,
                              MainActivity mainActivity){

        this.bottomSheetBehavior = bottomSheetBehavior;
        ButterKnife.bind(this,bottomSheet);
        this.context = bottomSheet.getContext();
        displayHeight = context.getResources().getDisplayMetrics().heightPixels;
        this.mainActivity = mainActivity;
        this.bottomSheet = bottomSheet;
        this.supportFragmentManager = supportFragmentManager;
        this.rlNotification = rlNotification;
        buttonHeight = (int)context.getResources().getDimension(R.dimen._50dp);
        bottomSheet.getLayoutParams().height = 0;

        if (MainObjSingletone.getInstance().getMainData()!=null){
            appTerms = MainObjSingletone.getInstance().getMainData().getAppTerms();
        }else {
            appTerms = SharedPref.getMainObject(bottomSheet.getContext()).getAppTerms();
        }
        setupTerms();

    }

    @OnClick(R.id.real_money)
    @Optional
    public void realMoneyClick(){
        mainActivity.showSponsorPopup();
    }

    /**
     * Adds the sheet's pick to the bet slip through each list holder that the last setup stored,
     * or places the bet when the sheet was opened from the slip.
     */
    @OnClick(R.id.btn_place_bet)
    public void addToBetSlipBtn(View view){
        Log.i("tu sam","tu sam");
        // The bet slip's own sheet holds picks already in the slip (a parlay or teaser has no
        // single game): there the button places the bet. Elsewhere only one wager per event is
        // allowed in the slip, and a duplicate just shows a notification.
        if (isFromBetSlip) {
            placeBet(view);
        } else if (mainActivity.checkIfBetExist(context,tempGameDialog)){
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms!=null
                    ?(appTerms.get("bet_already_exists") !=null)? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip.":"", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);

        }else {
            // Each stored holder clears its red borders, removes any entry it already has for this
            // game and adds the pick again with the chosen side and odd type. The order keeps a
            // game from being listed twice.
            if (betsViewHolder != null) {
                betsViewHolder.clearAllRedBorders();
                tempGameDialog.setBetType(betType);
                betsViewHolder.removeFromBetSlip(tempGameDialog);
                betsViewHolder.addToBetSlip(view, BET_VALUE, oddTypeID, tempGameDialog);

            }
            if (searchViewHolder != null) {
                searchViewHolder.clearAllRedBorders();
                tempGameDialog.setBetType(betType);
                searchViewHolder.removeFromBetSlip(tempGameDialog);
                searchViewHolder.addToBetSlip(view, BET_VALUE, oddTypeID, tempGameDialog);
            }
            if (moreWagersSecondAdapter != null) {
                moreWagersSecondAdapter.removeFromBetSlip(tempGameDialog);
                moreWagersSecondAdapter.addToBetSlip(view, BET_VALUE, oddTypeID, tempGameDialog);

            }
            mainActivity.dismissBottomSheetContainer(DONT_SHOW_MSH);
        }
    }
    /**
     * Steps the sheet back one size: from full height to half, and from half to hidden. The state
     * is read when the runnable runs, 300 ms after the tap, not at tap time. The clear event is
     * posted at once with the position from the last setup.
     */
    @OnClick(R.id.x_icon)
    public void xClick(){
        hideKeyboard();
        bottomSheet.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sheetstate == SHEETSTATE.FULLY_EXPANDED) {
                    setSheetAnim(true);
                } else if (sheetstate == SHEETSTATE.HALF_EXPANDED) {
                    dismissBottomSheet();
                }
            }
        },300);
        EventBus.getDefault().post(new EventClearParlayStraightBetItem(adapterPosition));
    }
    /**
     * Validates the stake and then either asks for confirmation or sends the bet. With bet
     * confirmation on, StraightBetDialog is shown for the bet kind. With it off, a Wager is built
     * here and UserBet sends it, and the answer arrives in delegate.
     */
    @OnClick(R.id.rl_place_bet)
    public void placeBet(View view){
        // While a bet is being sent the button stays disabled, and a further tap sends nothing.
        // delegate enables it again.
        if (!btnPlaceBet.isEnabled()) {
            return;
        }
        view.startAnimation(new AlphaAnimation(1, 0.2F));
        hideKeyboard();
        // Frozen odds block every bet kind before any amount check: the slip is told to refresh
        // and a frozen-game notice is posted.
        if (GeneralUtil.checkIfOddsAreFrozen(context)){
            EventBus.getDefault().post(new EventRefreshFrozenBetSlip());
            EventBus.getDefault().post(new EventMakeNotification(false, (appTerms!=null)?  (appTerms.get("parlay_frozen_game") !=null)? appTerms.get("parlay_frozen_game") : "Game is frozen! Check your bets!":"Game is frozen! Check your bets!"));
        }else {
            // A stake above the wallet was already shown in red by the text watcher, so this
            // branch gives no further message.
            if (!hasAmountHigher) {
                // Bet confirmation on: the checks below end in a dialog rather than a send.
                if (SbSettings.getBetConfirm(context)) {
                    // A zero amount gets the empty-amount notice, drawn in the view that matches
                    // the current sheet height.
                    if (tempMoney == 0) {
                        if (isHalf) {
                            String err = "Amount can’t be empty!";
                            if (appTerms.get("amountEmpty") != null)
                                err = appTerms.get("amountEmpty");
                            GeneralUtil.showNoticationErr(context, err, rlNotification);
                        } else {
                            String err = "Amount can’t be empty!";
                            if (appTerms.get("amountEmpty") != null)
                                err = appTerms.get("amountEmpty");
                            GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                        }
                    } else {
                        if (PLACE_BET_TYPE == STRAIGHT_BET) {
                            if (hasRiskHigher) {
                                // Fills the game's selected side, odd and club before the dialog
                                // receives the game. A pick that is already in the slip has these
                                // fields set.
                                if (!isFromBetSlip)
                                    addToBetSlip(BET_VALUE, oddTypeID, tempGameDialog);
                                StraightBetDialog.newInstance(tempGameDialog, oddTypeID, oddBetHomeOrAway, tempMoney, adapterPosition, homeOrAwayListPostion, PLACE_BET_TYPE, isFromBetSlip)
                                        .show(supportFragmentManager, "place_bet");
                            } else {
                                if (isHalf) {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotification);
                                } else {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                                }

                            }


                        } else if (PLACE_BET_TYPE == PARLAY_BET) {
                            if (hasRiskHigher) {
                                // A parlay hands the dialog the amount, the combined odd and the
                                // whole slip.
                                StraightBetDialog.newInstance(tempMoney, PLACE_BET_TYPE, isFromBetSlip, wagerOdd, betSlip).show(supportFragmentManager, "place bet");
                            } else {
                                if (isHalf) {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotification);
                                } else {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                                }

                            }
                        } else if (PLACE_BET_TYPE == TEASER_BET) {
                            if (hasRiskHigher) {
                                StraightBetDialog.newInstance(tempMoney, PLACE_BET_TYPE, isFromBetSlip, betSlip, wagerOdd, teaserOdd, teaserPoints, teaserConfirmationText).show(supportFragmentManager, "place bet");

                            } else {
                                if (isHalf) {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotification);
                                } else {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                                }

                            }
                        }
                    }
                } else {
                    // Bet confirmation off: the wager is built and sent from this method.
                    if (tempMoney == 0) {
                        if (isHalf) {
                             String err = "Amount can’t be empty!";
                            if (appTerms.get("amountEmpty")!=null)
                                err = appTerms.get("amountEmpty");
                            GeneralUtil.showNoticationErr(context, err, rlNotification);
                        } else {
                             String err = "Amount can’t be empty!";
                            if (appTerms.get("amountEmpty")!=null)
                                err = appTerms.get("amountEmpty");
                            GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                        }
                    } else {
                        if (PLACE_BET_TYPE == STRAIGHT_BET) {
                            if (hasRiskHigher) {
                                // A game with no group for this odd type has nothing to bet on,
                                // and the sheet is closed.
                                if (!isFromBetSlip && !tempGameDialog.getOdds().getGroupOdds().containsKey(oddTypeID)) {
                                    mainActivity.dismissBottomSheetContainer(DONT_SHOW_MSH);
                                    return;
                                }
                                if (!isFromBetSlip)
                                    addToBetSlip(BET_VALUE, oddTypeID, tempGameDialog);
                                // The button is dimmed and disabled while UserBet runs. delegate
                                // enables it and sets alpha back to 1 for every kind of answer.
                                btnPlaceBet.setAlpha(0.2F);
                                wager = new Wager();
                                // From the bet slip the game's selected odd is used. Otherwise
                                // homeOrAwayListPostion, set by setupDynamicTxt, points into this
                                // group.
                                wager.setOddAmount(SbUtil.formatOddsForBackground(context, isFromBetSlip ? tempGameDialog.getSelectedBetOdd() : tempGameDialog.getOdds()
                                        .getGroupOdds().get(oddTypeID).get(homeOrAwayListPostion).getBetOdd(), 2));
                                // In to-win mode the typed amount is the win, and the risk is
                                // computed from it and wagerOdd. Otherwise the typed amount is the
                                // risk, and the win is computed. The parlay and teaser branches
                                // below split the amounts the same way.
                                if (SbSettings.getWinType(context)) {
                                    wager.setMoneyBet(String.format("%.2f", BetUtils.calculateTotalValueType2JustNumber(context, tempMoney, wagerOdd)));
                                    wager.setMoneyWin(String.format("%.2f", tempMoney));
                                } else {
                                    wager.setMoneyWin(String.format("%.2f", BetUtils.calculateTotalValueType2JustNumber(context, tempMoney, wagerOdd)));
                                    wager.setMoneyBet(String.format("%.2f", tempMoney));
                                }
                                // The game's team names are put in the user's home/away order
                                // before the game goes into the wager.
                                String[] order = UserSettingsUtil.setupTeamOrder(context, tempGameDialog);
                                tempGameDialog.setHomeTeamName(order[HOME]);
                                tempGameDialog.setAwayTeamName(order[AWAY]);

                                wager.getAllBets().add(tempGameDialog);
                                btnPlaceBet.setEnabled(false);
                                // This instance is passed as the AsyncResponse, so the server's
                                // answer comes back through delegate.
                                new UserBet(context, wager, String.valueOf(PLACE_BET_TYPE), this, appTerms!=null?(appTerms.get("something_is_wrong") !=null)? appTerms.get("something_is_wrong") :"Something is wrong, please try again later.":"");
                            } else {
                                if (isHalf) {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotification);
                                } else {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                                }

                            }

                        } else if (PLACE_BET_TYPE == PARLAY_BET) {
                            if (hasRiskHigher) {
                                btnPlaceBet.setAlpha(0.2F);
                                wager = new Wager();
                                // The combined odd from setupBetSlipMultyTxt is sent as the
                                // wager's odd, not any single game's odd.
                                wager.setOddAmount(String.valueOf(wagerOdd));
                                if (SbSettings.getWinType(context)) {
                                    wager.setMoneyBet(String.format("%.2f", BetUtils.calculateTotalValueType2JustNumber(context, tempMoney, wagerOdd)));
                                    wager.setMoneyWin(String.format("%.2f", tempMoney));
                                } else {
                                    wager.setMoneyWin(String.format("%.2f", BetUtils.calculateTotalValueType2JustNumber(context, tempMoney, wagerOdd)));
                                    wager.setMoneyBet(String.format("%.2f", tempMoney));
                                }
                                // Placement time and date come from the device clock in the
                                // default time zone; the formatted string is split into time and
                                // date by SbUtil.
                                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = new Date();
                                wager.setBetPlacedTime(SbUtil.conDateToTime(sdf.format(date)));
                                wager.setBetPlacedDate(SbUtil.convertDateToDate(sdf.format(date)));
                                wager.setAllBets(betSlip);
                                // Odds are checked again after the wager is built. Frozen odds
                                // stop the send and post the frozen notice with true, where the
                                // check at the start posts it with false.
                                if (GeneralUtil.checkIfOddsAreFrozen(context)){
                                    EventBus.getDefault().post(new EventRefreshFrozenBetSlip());
                                    EventBus.getDefault().post(new EventMakeNotification(true, (appTerms!=null)?  (appTerms.get("parlay_frozen_game") !=null)? appTerms.get("parlay_frozen_game") : "Game is frozen! Check your bets!":"Game is frozen! Check your bets!"));
                                }else {
                                    btnPlaceBet.setEnabled(false);
                                    new UserBet(context, wager, String.valueOf(PLACE_BET_TYPE), this, appTerms!=null?(appTerms.get("something_is_wrong") !=null)? appTerms.get("something_is_wrong") :"Something is wrong, please try again later.":"");
                                }

                            } else {
                                if (isHalf) {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotification);
                                } else {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                                }

                            }
                        } else if (PLACE_BET_TYPE == TEASER_BET) {
                            if (hasRiskHigher) {
                                btnPlaceBet.setAlpha(0.2F);
                                wager = new Wager();
                                // The teaser wager carries the slip games together with the teaser
                                // odd and points given to setupBetSlipTeaserMultyTxt.
                                wager.setAllBets(betSlip);
                                wager.setTeaserOdd(teaserOdd);
                                wager.setTeaserPoints(teaserPoints);
                                wager.setOddAmount(String.valueOf(wagerOdd));
                                if (SbSettings.getWinType(context)) {
                                    wager.setMoneyBet(String.format("%.2f", BetUtils.calculateTotalValueType2JustNumber(context, tempMoney, wagerOdd)));
                                    wager.setMoneyWin(String.format("%.2f", tempMoney));
                                } else {
                                    wager.setMoneyWin(String.format("%.2f", BetUtils.calculateTotalValueType2JustNumber(context, tempMoney, wagerOdd)));
                                    wager.setMoneyBet(String.format("%.2f", tempMoney));
                                }

                                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = new Date();
                                wager.setBetPlacedTime(SbUtil.conDateToTime(sdf.format(date)));
                                wager.setBetPlacedDate(SbUtil.convertDateToDate(sdf.format(date)));

                                btnPlaceBet.setEnabled(false);
                                new UserBet(context, wager, String.valueOf(PLACE_BET_TYPE), this, appTerms!=null?(appTerms.get("something_is_wrong") !=null)? appTerms.get("something_is_wrong") :"Something is wrong, please try again later.":"");
                            } else {
                                if (isHalf) {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotification);
                                } else {
                                    String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                                    if (appTerms.get("amountBiggerThan") != null)
                                        err = appTerms.get("amountBiggerThan");
                                    GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                                }

                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * Chooses the stake input. When the setting is on, a row of predefined amounts is shown;
     * otherwise the free text field is shown and tempMoney is reset to 0.
     */
    void setupPredefined(){
        if (SbSettings.getPredefinedWagerAmount(context)){
            setupHorizontalRecycler();
        }else {
            tempMoney = 0;
            editTextListeners();
        }
    }
    /**
     * Shows real_money only when real money is enabled and the sponsor popup flag is "1". The game
     * mode label then takes weight 1 in its row, and with real_money gone it takes weight 2. Its
     * width of 0 lets the weights share out the row.
     */
    void isRealMoneyAvailable(){
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(context);
        if (SbUtil.isRealMoneyEnabled(context,userAddServ)){
            if (GeneralUtil.getUserAddServ(context).getUserAddHeader().getSponsorPopup().equals("1")) {
                tvRealMoney.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) mainActivity.getResources().getDimension(R.dimen._40dp),1);
                tvGameMode.setLayoutParams(params);
            }else {
                tvRealMoney.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) mainActivity.getResources().getDimension(R.dimen._40dp),2);
                tvGameMode.setLayoutParams(params);
            }

        }else {
            tvRealMoney.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) mainActivity.getResources().getDimension(R.dimen._40dp),2);
            tvGameMode.setLayoutParams(params);
        }
    }

    /**
     * Replaces the text field with the row of predefined amounts and chains the layout from top to
     * bottom: label, amount row, then the to-win row. In to-win mode the place button is also put
     * under the to-win row. The labels swap with the win type: in to-win mode the amount row is
     * headed "To win" and the result row reads RISK, otherwise the other way round.
     */
    private void setupHorizontalRecycler(){
        horizontalRV.setVisibility(View.VISIBLE);
        rlPlaceBet.setVisibility(View.GONE);
        if (SbSettings.getWinType(context)){
            toWinSpecific.setVisibility(View.VISIBLE);
            toWinSpecific.setText((appTerms.get("wagersToWin")!=null)? appTerms.get("wagersToWin"):"To win");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) horizontalRV.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.tv_to_win_specific);
            horizontalRV.setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rlToWin.getLayoutParams();
            params2.addRule(RelativeLayout.BELOW, R.id.rv_horizontal);
            rlToWin.setLayoutParams(params2);
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) btnPlaceBet.getLayoutParams();
            params3.addRule(RelativeLayout.BELOW, R.id.rl_to_win);
            btnPlaceBet.setLayoutParams(params3);
            tvToWin1.setText((appTerms.get("wager_txt") !=null)? appTerms.get("wager_txt") :"RISK");
        }else {
            toWinSpecific.setVisibility(View.VISIBLE);
            toWinSpecific.setText((appTerms.get("wager_txt") !=null)? appTerms.get("wager_txt") :"RISK");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) horizontalRV.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.tv_to_win_specific);
            horizontalRV.setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rlToWin.getLayoutParams();
            params2.addRule(RelativeLayout.BELOW, R.id.rv_horizontal);
            rlToWin.setLayoutParams(params2);
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) btnPlaceBet.getLayoutParams();
            btnPlaceBet.setLayoutParams(params3);
            tvToWin1.setText((appTerms.get("to_win_confirm") !=null)? appTerms.get("to_win_confirm") :"TO WIN");
        }
        // Amount strings come from SbUtil and appear in the order it returns them.
        List<String> temp = SbUtil.getPredefiendBetValues(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        // With both checks returning false, DiffUtil treats every string as a new item whenever
        // submitList compares lists.
        DiffUtil.ItemCallback<String > itemCallback = new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                return false;
            }
        };
        // The row adapter receives this sheet adapter together with the diff callback.
        HorizontalBottomSheetAdapter horizontalBottomSheetAdapter = new HorizontalBottomSheetAdapter(itemCallback,this);
        horizontalBottomSheetAdapter.submitList(temp);
        horizontalRV.setLayoutManager(layoutManager);
        horizontalRV.setAdapter(horizontalBottomSheetAdapter);
    }

    /**
     * Shows the text field and puts the to-win row under it. The labels follow the win type:
     * tvWager names the amount that is typed, and tvToWin1 names the amount that is computed.
     */
    private void editTextListeners(){
        horizontalRV.setVisibility(View.GONE);
        rlPlaceBet.setVisibility(View.VISIBLE);
        toWinSpecific.setVisibility(View.GONE);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rlToWin.getLayoutParams();
        params2.addRule(RelativeLayout.BELOW, R.id.rl_place_bet);
        rlToWin.setLayoutParams(params2);

        if (SbSettings.getWinType(context)){
            tvWager.setText((appTerms.get("to_win_confirm") !=null)? appTerms.get("to_win_confirm") :"TO WIN");
            tvToWin1.setText((appTerms.get("wager_txt") !=null)? appTerms.get("wager_txt") :"RISK");
        }else {
            tvWager.setText((appTerms.get("wager_txt") !=null)? appTerms.get("wager_txt") :"RISK");
            tvToWin1.setText((appTerms.get("to_win_confirm") !=null)? appTerms.get("to_win_confirm") :"TO WIN");
        }


        // Touching the field grows the sheet to full height. Returning false lets the EditText
        // handle the touch as usual, so it still takes focus and places the cursor.
        etWager.setOnTouchListener((v, event) -> {
            Log.d("","");
            setSheetAnimFull(true);
            return false;
        });
        etWager.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes after every edit, and an empty field sets tempMoney to 0. Input that
                // is not a whole number, such as 12.5, makes parseInt throw. The catch prints the
                // error, and tempMoney keeps its last value.
                try {
                    if (s.toString().isEmpty()) {
                        tvToWin2.setTextColor(ContextCompat.getColor(context, R.color.popup_black));
                        tempMoney = 0;
                    } else {
                        tempMoney = Integer.parseInt(s.toString().trim());

                    }
                    // The wallet string is compared with the risk: the computed risk in to-win
                    // mode, the typed amount otherwise. For example, with to-win mode off, wallet
                    // "50" and input 60 give a stake of 60, which is above 50, so the red wallet
                    // message shows and hasAmountHigher becomes true.
                    Float f = Float.parseFloat(SbSettings.getWalletAmount(context));
                    double stake = SbSettings.getWinType(context) ? BetUtils.calculateTotalValueType2JustNumber(context, tempMoney, wagerOdd) : tempMoney;
                    if (stake > f) {
                        if (appTerms!=null) {
                            String err = "Amount can’t be bigger than wallet!";
                            if (appTerms.get("amountBiggerWallet")!=null)
                                err = appTerms.get("amountBiggerWallet");
                            tvToWin2.setText(err);
                            tvToWin2.setTextColor(ContextCompat.getColor(context, R.color.bet_red));
                            hasAmountHigher = true;

                        }

                    } else {
                        // Within the wallet the flag clears, and setWinValue refreshes the to-win
                        // text and hasRiskHigher.
                        hasAmountHigher = false;
                        setWinValue((int)tempMoney);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }




    /**
     * Stores the amount and writes the formatted result of BetUtils.calculateTotalValueType2 into
     * tvToWin2. Only in to-win mode can hasRiskHigher become false: that happens when the computed
     * risk is under 1. The notice for it is skipped while the amount is 0, so clearing the field
     * raises no error.
     */
    public void setWinValue(int money){
        tempMoney = money;
        tempWin = BetUtils.calculateTotalValueType2(context,money,wagerOdd);

        if (SbSettings.getWinType(context)) {
            if (BetUtils.calculateTotalValueType2JustNumber(context, money, wagerOdd)<1){
                hasRiskHigher = false;
                if (tempMoney>0) {
                    // At half height the notice is posted as an EventMakeNotification; at full
                    // height it is drawn in rlNotificationFullScreen.
                    if (isHalf) {
                        String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                        if (appTerms.get("amountBiggerThan") != null)
                            err = appTerms.get("amountBiggerThan");
                        EventBus.getDefault().post(new EventMakeNotification(false, err));
                    } else {
                        String err = "Risk amount must be bigger than 1" + GeneralUtil.getAppCurrency(context);
                        if (appTerms.get("amountBiggerThan") != null)
                            err = appTerms.get("amountBiggerThan");
                        GeneralUtil.showNoticationErr(context, err, rlNotificationFullScreen);
                    }
                }
            }else {
                hasRiskHigher = true;
            }
            tvToWin2.setText(tempWin);
            tvToWin2.setTextColor(ContextCompat.getColor(context, R.color.popup_black));
        }else {

            hasRiskHigher = true;
            tvToWin2.setText(tempWin);
            tvToWin2.setTextColor(ContextCompat.getColor(context, R.color.popup_black));
        }

    }

    // set all terms
    private void setupTerms(){
        // Sets the fixed labels from the terms once, at construction. The setup methods later
        // overwrite tvWager with the label that matches the win type.
        tvWager.setText((appTerms.get("wager_txt") !=null)? appTerms.get("wager_txt") :"WAGER");
        btnPlaceBet.setText((appTerms.get("place_bet_btn") !=null)? appTerms.get("place_bet_btn") :"PLACE BET");
        if (tvMessage!=null)
            tvMessage.setText((appTerms.get("wager_moreBetSlip") !=null)? appTerms.get("wager_moreBetSlip") :"Add more wagers for bet slip");
    }
    // method for animation
    public void setSheetAnim(boolean transit){
        // true marks the sheet as half height and expands it; false hides it.
        if (transit){
            isHalf = true;
            expandBottomSheetToHalf();
        }else {
            dismissBottomSheet();
        }
    }
    public void setSheetAnimFull(boolean transit){
        if (transit){
            isHalf = false;
            // The field takes focus before the resize, which is posted and so applies later.
            etWager.requestFocus();
            expandBottomSheetFull();
        }else {
            dismissBottomSheet();
        }
    }

    /**
     * Collapses the sheet to height 0 through the view's message queue. Posted runnables run in
     * order, so this takes effect after any expand posted before it.
     */
    public void hideBottomSheetAdapter(){
        bottomSheet.post(new Runnable() {
            @Override
            public void run() {
                bottomSheet.getLayoutParams().height =  0;
                bottomSheet.requestLayout();
                sheetstate = SHEETSTATE.HIDDEN;
                Log.d("bottom_sheet_state","hidden");
            }
        });
    }

    // expended bottom sheet
    public void expandBottomSheetToHalf(){
        // Posted, so the resize runs on the UI queue after pending work. Peek height and layout
        // height are both displayHeight / 2 + buttonHeight: with a 2000 px screen and a 150 px
        // button, that is 1150 px. The action bar, the message and the game mode row are shown
        // again.
        bottomSheet.post(new Runnable() {
            @Override
            public void run() {
                mainActivity.getSupportActionBar().show();
                bottomSheetBehavior.setPeekHeight(displayHeight/2+ buttonHeight,true);
                if (rlMessage!=null)
                    rlMessage.setVisibility(View.VISIBLE);
                gameModeLayout.setVisibility(View.VISIBLE);
                bottomSheet.getLayoutParams().height = displayHeight/2+ buttonHeight;
                bottomSheet.requestLayout();
                sheetstate = SHEETSTATE.HALF_EXPANDED;
                Log.d("bottom_sheet_state","half expanded");
            }
        });
    }
    public void expandBottomSheetFull(){
        // Hides the action bar, the message and the game mode row, sets the peek height to the
        // full screen height and the layout height to MATCH_PARENT.
        bottomSheet.post(new Runnable() {
            @Override
            public void run() {
                mainActivity.getSupportActionBar().hide();
                bottomSheetBehavior.setPeekHeight(displayHeight,true);
                if (rlMessage!=null)
                    rlMessage.setVisibility(View.GONE);
                gameModeLayout.setVisibility(View.GONE);
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                bottomSheet.requestLayout();
                sheetstate = SHEETSTATE.FULLY_EXPANDED;

            }
        });

    }


    // for show and hide elements
    private void animateLayoutHeight(final RelativeLayout bottomSheet,final int viewHeight) {

        // Grows the given layout from 0 to viewHeight over 250 ms. At an interpolated time of 0.5
        // with viewHeight 800, the height is 400. The layout params must be CoordinatorLayout
        // params for the cast to succeed.
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();

                layoutParams.height = (int) (viewHeight * interpolatedTime);
                bottomSheet.setLayoutParams(layoutParams);
            }
        };

        a.setDuration(250);
        bottomSheet.startAnimation(a);
    }

    public SHEETSTATE getSheetstate() {
        return sheetstate;
    }

    /**
     * Sheet size as last applied by a posted expand or hide.
     */
    public enum SHEETSTATE {
        HIDDEN,
        HALF_EXPANDED,
        FULLY_EXPANDED
    };

    private void setAppCurrency(){
        tvDollarSign.setText(GeneralUtil.getAppCurrency(context));
    }
    /**
     * Currency symbol followed by 0.00, for example "$0.00" when the currency is "$". The setup
     * methods show it in tvToWin2 before any amount is entered.
     */
    private String getEmptyValue(){
        return GeneralUtil.getAppCurrency(context)+"0.00";
    }

    // setup for additional wagers
    public void setupDinamicMoreWager(View view, Game game, Odd odd, MoreWagersSecondAdapter moreWagersSecondAdapter, int betValue){
        // Loads a pick from the more-wagers list, where the Odd is given directly: its type id,
        // side and odd fill the shared fields. Team names follow the team order setting: order 1
        // shows participant 0 as home, and any other value shows participant 1 as home. With the
        // short-name setting at "1", a blank short name falls back to the full name.
        BET_VALUE = betValue;
        // No list bet type is tapped here: the game keeps its own.
        this.betType = game.getBetType();
        this.oddTypeID = odd.getBetTypeId();
        this.oddBetHomeOrAway = odd.getBetValue();
        // placeBet and the confirmation read the odd at this side's index in the game's group.
        for (int i = 0; i < game.getOdds().getGroupOdds().get(oddTypeID).size(); i++) {
            if (game.getOdds().getGroupOdds().get(oddTypeID).get(i).getBetValue().equals(oddBetHomeOrAway)) {
                homeOrAwayListPostion = i;
                break;
            }
        }
        this.moreWagersSecondAdapter = moreWagersSecondAdapter;
        tvToWin2.setText(getEmptyValue());
        etWager.setText("");
        setupPredefined();
        isRealMoneyAvailable();
        tempGameDialog = game;
        parentView = view;
        PLACE_BET_TYPE = STRAIGHT_BET;
        isFromBetSlip = false;
        // The more-wagers list redraws all its rows; the sheet refreshes no single row.
        this.adapterPosition = RecyclerView.NO_POSITION;
        tvBetValue.setVisibility(View.VISIBLE);
        tvBetName.setVisibility(View.VISIBLE);
        tvBetName.setText(odd.getBetName());
        tvBetValue.setText(SbUtil.formatOdds(context, odd.getBetOdd()));
        // wagerOdd uses the odd formatted to two places by formatOddsForBackground, while
        // tvBetValue shows the display format from formatOdds.
        wagerOdd = Float.parseFloat(SbUtil.formatOddsForBackground(context, odd.getBetOdd(), 2));
        if (!game.getSelectedOutBetLine().equals("")){
            tvClubName.setText(game.getSelectedBetClub()+" "+game.getSelectedOutBetLine());
        }else {
            tvClubName.setText(game.getSelectedBetClub());
        }
        // For these type ids the club line is rebuilt from the term for the odd's out value,
        // followed by its out bet line, replacing the club text set just above.
        if (oddTypeID.equals(BET_TYPE_TOTAL)
        || oddTypeID.equals("8")
        || oddTypeID.equals("11")
        || oddTypeID.equals("14")
        || oddTypeID.equals("17")
        || oddTypeID.equals("20")
        || oddTypeID.equals("23")) {
            String betTypeRes = BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms);
            tvClubName.setText(betTypeRes + " " + odd.getOutBetLine());
        }
        tvSportName.setText(game.getLeagueName());
        GeneralUtil.setCollectStatsWindowId(context,"1004");
        gameDate.setText(game.getDate()+" "+((appTerms!=null && appTerms.get("at_txt") !=null)? appTerms.get("at_txt") :"at")+" "+game.getTime());
        if (SbSettings.getTeamOrderType(context) == 1) {
            if (SbSettings.getMarketShortNameActive(context).equals("1")){
                if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                    homeTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                }else {
                    homeTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                }
                if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                    awayTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                }else {
                    awayTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                }
            }else {
                homeTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                awayTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
            }
        } else {
            if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                    homeTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                } else {
                    homeTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                }
                if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                    awayTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                } else {
                    awayTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                }
            } else {
                homeTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                awayTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
            }
        }
    }

    // AllGames and Search @betKey same method
    public void setupDynamicTxt(Game game, String betKey, View view, int adapterPosition, int betValue, BetsViewHolder betsViewHolder, SearchViewHolder searchViewHolder, Game.BET_TYPE betType, MoreWagersSecondAdapter moreWagersSecondAdapter){
        // Loads a pick from the game list or from search. betKey names the tapped cell, and the
        // team order decides which side it means. With order 1, "spreadHome" gives type
        // BET_TYPE_SPREAD and side HOME_VALUE; with order 2 the same key gives AWAY_VALUE,
        // matching the swapped team names set at the end of this method. "drawGame" gives
        // DRAW_VALUE either way.
        this.betsViewHolder = betsViewHolder;
        BET_VALUE = betValue;
        this.betType = betType;
        this.moreWagersSecondAdapter = moreWagersSecondAdapter;
        this.searchViewHolder = searchViewHolder;
        tvToWin2.setText(getEmptyValue());
        etWager.setText("");

        Log.d("","");

        setupPredefined();
        isRealMoneyAvailable();
        tempGameDialog = game;
        parentView = view;
        this.adapterPosition = adapterPosition;
        PLACE_BET_TYPE = STRAIGHT_BET;
        isFromBetSlip = false;
        // An order other than 1 or 2 leaves oddBetHomeOrAway and both team names as the previous
        // pick set them. A betKey that matches no branch leaves oddTypeID as it was.
        teamOrder = SbSettings.getTeamOrderType(context);
        setAppCurrency();
        if (betKey.equals("spreadHome")) {
            oddTypeID = BET_TYPE_SPREAD;
            if (teamOrder == 1) {
                oddBetHomeOrAway = HOME_VALUE;
            } else if (teamOrder == 2) {
                oddBetHomeOrAway = AWAY_VALUE;
            }
        } else if (betKey.equals("totalHome")) {
            oddTypeID = BET_TYPE_TOTAL;
            if (teamOrder == 1) {
                oddBetHomeOrAway = HOME_VALUE;
            } else if (teamOrder == 2) {
                oddBetHomeOrAway = AWAY_VALUE;
            }
        } else if (betKey.equals("moneyHome")) {
            oddTypeID = BET_TYPE_MONEY;
            if (teamOrder == 1) {
                oddBetHomeOrAway = HOME_VALUE;
            } else if (teamOrder == 2) {
                oddBetHomeOrAway = AWAY_VALUE;
            }
        } else if (betKey.equals("spreadAway")) {
            oddTypeID = BET_TYPE_SPREAD;
            if (teamOrder == 1) {
                oddBetHomeOrAway = AWAY_VALUE;
            } else if (teamOrder == 2) {
                oddBetHomeOrAway = HOME_VALUE;

            }
        } else if (betKey.equals("totalAway")) {
            oddTypeID = BET_TYPE_TOTAL;
            if (teamOrder == 1) {
                oddBetHomeOrAway = AWAY_VALUE;
            } else if (teamOrder == 2) {
                oddBetHomeOrAway = HOME_VALUE;

            }
        } else if (betKey.equals("moneyAway")) {
            oddTypeID = BET_TYPE_MONEY;
            if (teamOrder == 1) {
                oddBetHomeOrAway = AWAY_VALUE;
            } else if (teamOrder == 2) {
                oddBetHomeOrAway = HOME_VALUE;

            }
        }else if (betKey.equals("drawGame")) {
            oddTypeID = BET_TYPE_MONEY;
            if (teamOrder == 1) {
                oddBetHomeOrAway = DRAW_VALUE;
            } else if (teamOrder == 2) {
                oddBetHomeOrAway = DRAW_VALUE;

            }
        }
        tvSportName.setText(game.getLeagueName());

        // When the game has no group for this type, the bet name, the odd text and wagerOdd keep
        // their earlier content. When such a game is sent directly, placeBet closes the sheet
        // instead.
        if (game.getOdds().getGroupOdds().containsKey(oddTypeID)) {
            for (int i = 0; i < game.getOdds().getGroupOdds().get(oddTypeID).size(); i++) {

                if (game.getOdds().getGroupOdds().get(oddTypeID).get(i).getBetValue().equals(oddBetHomeOrAway)) {
                    homeOrAwayListPostion = i;
                    break;
                }
            }

            tvBetValue.setVisibility(View.VISIBLE);
            tvBetName.setVisibility(View.VISIBLE);
            tvBetName.setText(game.getOdds().getGroupOdds().get(oddTypeID).get(homeOrAwayListPostion).getBetName());
            tvBetValue.setText(SbUtil.formatOdds(context, game.getOdds().getGroupOdds().get(oddTypeID).get(homeOrAwayListPostion).getBetOdd()));
            wagerOdd = Float.parseFloat(SbUtil.formatOddsForBackground(context, game.getOdds()
                    .getGroupOdds().get(oddTypeID).get(homeOrAwayListPostion).getBetOdd(), 2));
        }
        // Starts from the game's selected club and line; for totals the next block replaces this
        // with the term and the odd's out bet line.
        if (!game.getSelectedOutBetLine().equals("")){
            tvClubName.setText(game.getSelectedBetClub()+" "+game.getSelectedOutBetLine());
        }else {
            tvClubName.setText(game.getSelectedBetClub());
        }
        if (oddTypeID.equals(BET_TYPE_TOTAL) && game.getOdds().getGroupOdds().containsKey(oddTypeID)) {
            String betTypeRes = BetUtils.getTotalBetTypeTerm( game.getOdds()
                    .getGroupOdds().get(oddTypeID).get(homeOrAwayListPostion).getOutValue(),appTerms);
            tvClubName.setText(betTypeRes + " " + game.getOdds()
                    .getGroupOdds().get(oddTypeID).get(homeOrAwayListPostion).getOutBetLine());
        }
        GeneralUtil.setCollectStatsWindowId(context,"1004");
        gameDate.setText(game.getDate()+" "+((appTerms!= null && appTerms.get("at_txt") !=null)? appTerms.get("at_txt") :"at")+" "+game.getTime());
        if (teamOrder == 1) {
            if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                    homeTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                } else {
                    homeTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                }
                if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                    awayTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                } else {
                    awayTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                }
            } else {
                homeTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                awayTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
            }
        }else if (teamOrder==2){
            if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()){
                    homeTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                }else {
                    homeTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                }
                if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()){
                    awayTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                }else {
                    awayTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                }
            }else {
                homeTeamName.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                awayTeamName.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
            }
        }
    }

    // bet slip STRAIGHT bet
    public void setupBetSlipStraightTxt(Game game, int adapterPosition, boolean isFromBetSlipTrue){
        // Loads a straight pick that is already in the bet slip. Everything is read from the
        // game's selected fields, so no side lookup runs, and oddBetHomeOrAway and
        // homeOrAwayListPostion keep their earlier values. isFromBetSlipTrue decides whether
        // placeBet adds the pick to the slip again.
        tvToWin2.setText(getEmptyValue());
        etWager.setText("");

        setupPredefined();
        isRealMoneyAvailable();
        tempGameDialog = game;
        this.adapterPosition = adapterPosition;
        isFromBetSlip = isFromBetSlipTrue;
        PLACE_BET_TYPE = STRAIGHT_BET;
        oddTypeID = game.getSelectedBetTypeId();
        tvBetValue.setVisibility(View.VISIBLE);
        tvBetName.setVisibility(View.VISIBLE);
        tvSportName.setText(game.getLeagueName());
        tvBetName.setText(game.getSelectedBetName());
        setAppCurrency();
        tvBetValue.setText(SbUtil.formatOdds(context, game.getSelectedBetOdd()));
        wagerOdd = Float.parseFloat(SbUtil.formatOddsForBackground(context,game.getSelectedBetOdd(), 2));
        setClubName(game);
        GeneralUtil.setCollectStatsWindowId(context,"1004");
    }
    // bet slip STRAIGHT bet MORE WAGER
    public void setupBetSlipStraightMoreWagerTxt(Game game, int adapterPosition, boolean isFromBetSlipTrue,String oddNameHomeOrAway){
        // Like setupBetSlipStraightTxt, but the side is given as a bet value and is also found in
        // the game's group, so homeOrAwayListPostion points at it. For example, oddNameHomeOrAway
        // "2" gives BET_VALUE 1.
        tvToWin2.setText(getEmptyValue());
        etWager.setText("");

        setupPredefined();
        isRealMoneyAvailable();
        tempGameDialog = game;
        this.adapterPosition = adapterPosition;
        isFromBetSlip = isFromBetSlipTrue;
        this.oddBetHomeOrAway = oddNameHomeOrAway;
        // placeBet selects the side again by participant index, which is the bet value less one.
        BET_VALUE = Integer.parseInt(oddNameHomeOrAway) - 1;
        PLACE_BET_TYPE = STRAIGHT_BET;
        oddTypeID = game.getSelectedBetTypeId();

        for (int i = 0 ; i< game.getOdds()
                .getGroupOdds().get(oddTypeID).size(); i++){

            if (game.getOdds()
                    .getGroupOdds().get(oddTypeID).get(i).getBetValue().equals(oddBetHomeOrAway)){
                homeOrAwayListPostion = i;
                break;
            }
        }
        tvBetValue.setVisibility(View.VISIBLE);
        tvBetName.setVisibility(View.VISIBLE);
        tvSportName.setText(game.getLeagueName());
        tvBetName.setText(game.getSelectedBetName());
        tvBetValue.setVisibility(View.VISIBLE);
        tvBetValue.setText(SbUtil.formatOdds(context, game.getSelectedBetOdd()));
        wagerOdd = Float.parseFloat(SbUtil.formatOddsForBackground(context,game.getSelectedBetOdd(), 2));
        setClubName(game);
        setAppCurrency();

        GeneralUtil.setCollectStatsWindowId(context,"1004");

    }

    /**
     * With an out bet line, the club text is first looked up as a total term. A non-empty term
     * replaces the club name, otherwise the name stays, and the line is appended either way.
     * Without a line only the club is shown.
     */
    private void setClubName(Game game){
        if (!game.getSelectedOutBetLine().equals("")){

           String res = BetUtils.getTotalBetTypeTerm(game.getSelectedBetClub(),appTerms);
            if (res.isEmpty()){
                tvClubName.setText(game.getSelectedBetClub()+" "+game.getSelectedOutBetLine());
            }else {
                tvClubName.setText(res+" "+game.getSelectedOutBetLine());
            }
        }else {
            tvClubName.setText(game.getSelectedBetClub());
        }
    }
    // bet slip MULTY/PARLAY bet
    public void setupBetSlipMultyTxt(List<Game> betSlip, boolean isFromBetSlipTrue){
        // Loads a parlay. The team names on each slip game are reordered, then wagerOdd becomes
        // the product of every game's selected odd. For example, formatted odds 1.50 and 2.00 give
        // 1 × 1.5 × 2.0 = 3.0, shown after the odd-value label, and the club line shows the count,
        // such as "2 Selections".
        tvBetValue.setVisibility(View.GONE);
        tvBetName.setVisibility(View.GONE);
        isRealMoneyAvailable();
        tvToWin2.setText(getEmptyValue());
        etWager.setText("");

        setupPredefined();
        this.betSlip = betSlip;
        // Reset to 1 so that each call builds the product from scratch and not from the previous
        // pick's odd.
        wagerOdd = 1;

        for (Game g: betSlip){
            String[] order = UserSettingsUtil.setupTeamOrder(context, g);
            g.setHomeTeamName(order[HOME]);
            g.setAwayTeamName(order[AWAY]);
        }
        isFromBetSlip = isFromBetSlipTrue;
        PLACE_BET_TYPE = PARLAY_BET;

        for (int i = 0; i < betSlip.size(); i++) {
            try {
                wagerOdd = wagerOdd * (Float
                        .parseFloat(SbUtil.formatOddsForBackground(context,betSlip.get(i).getSelectedBetOdd(), 2)));
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        String oddText = "Odd value";
        if (appTerms.get("odd_value_txt") != null){
            oddText = appTerms.get("odd_value_txt");
        }

        tvSportName.setText(oddText+ " "+SbUtil.formatDecimalOdds(context, wagerOdd));
        String selections = "Selections";
        if (appTerms.get("appBetEntries") != null){
            selections = appTerms.get("appBetEntries");
        }
        tvClubName.setText(betSlip.size()+ " "+selections);
        setAppCurrency();

        GeneralUtil.setCollectStatsWindowId(context,"3002");

    }

    // bet slip TEASER/PARLAY bet
    public void setupBetSlipTeaserMultyTxt(List<Game> betSlip, boolean isFromBetSlipTrue,
                                           String secondWagerOdd, String teaserPoint, String teaserConfirmationText){
        // Loads a teaser. The slip games are only reordered, and wagerOdd is the teaser odd alone:
        // "2.60" formatted to 2.6 gives 1 × 2.6 = 2.6. The odd, the points and the confirmation
        // text are kept for placeBet.
        tvBetValue.setVisibility(View.GONE);
        tvBetName.setVisibility(View.GONE);
        setupPredefined();
        isRealMoneyAvailable();
        tvToWin2.setText(getEmptyValue());
        etWager.setText("");

        this.betSlip = betSlip;
        wagerOdd = 1;
        for (Game g: betSlip){
            String[] order = UserSettingsUtil.setupTeamOrder(context, g);
            g.setHomeTeamName(order[HOME]);
            g.setAwayTeamName(order[AWAY]);
        }
        this.teaserConfirmationText = teaserConfirmationText;
        isFromBetSlip = isFromBetSlipTrue;
        teaserOdd = secondWagerOdd;
        teaserPoints = teaserPoint;
        PLACE_BET_TYPE = TEASER_BET;

        wagerOdd = wagerOdd * (Float
                .parseFloat(SbUtil.formatOddsForBackground(context,secondWagerOdd, 2)));


        String oddText = "Odd value";
        if (appTerms.get("odd_value_txt") != null){
            oddText = appTerms.get("odd_value_txt");
        }
        // The header shows the teaser odd through formatOdds, where the parlay header shows the
        // product through formatDecimalOdds.
        tvSportName.setText(oddText+ " "+SbUtil.formatOdds(context, secondWagerOdd));
        String selections = "Selections";
        if (appTerms.get("appBetEntries") != null){
            selections = appTerms.get("appBetEntries");
        }
        tvClubName.setText(betSlip.size()+ " "+selections);
        setAppCurrency();

        GeneralUtil.setCollectStatsWindowId(context,"3003");

    }

    // hide keyboard
    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(bottomSheet.getWindowToken(), 0);
    }

    // show keyboard
    public void showKeyboard(){
        InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    // dismiss whole bottom sheet(container)
    public void dismissBottomSheet(){
        // Brings back the action bar that a full expand hid, then collapses the sheet.
        mainActivity.getSupportActionBar().show();
        hideBottomSheetAdapter();
    }


    public int getAdapterPosition() {
        return adapterPosition;
    }

    /**
     * Receives UserBet's answer, and the button is enabled again first, whatever the answer is.
     * "OK" logs an AppsFlyer event for the bet kind, hands the wager to SbUtil to store, passes
     * its risk to SbUtil.newWalletAmount and posts events so the lists and the slip drop the
     * placed picks. An answer containing "WARNING" lists expired games, and any other answer is
     * shown as the error text.
     */
    @Override
    public void delegate(String returnResponse) {
        btnPlaceBet.setEnabled(true);
        if (returnResponse.equals("OK")){

            if (PLACE_BET_TYPE == STRAIGHT_BET){
                // A straight bet is logged as live only when the wager holds exactly one game and
                // that game's live flag is "1". Every other case logs the pregame event.
                if (wager.getAllBets()!=null) {
                    if (wager.getAllBets().size() == 1) {
                        if (wager.getAllBets().get(0).getLiveOddFlag().equals("1")) {
                            AppsFlyerLib.getInstance().logEvent(context, "Live Bet - Straight", null);
                        } else {
                            AppsFlyerLib.getInstance().logEvent(context, "Pregame Bet - Straight", null);
                        }
                    } else {
                        AppsFlyerLib.getInstance().logEvent(context, "Pregame Bet - Straight", null);
                    }
                }else {
                    AppsFlyerLib.getInstance().logEvent(context, "Pregame Bet - Straight", null);
                }
            }else if(PLACE_BET_TYPE == PARLAY_BET){
                AppsFlyerLib.getInstance().logEvent(context, "Pregame bet - Parlay",null);
            }else if(PLACE_BET_TYPE == TEASER_BET){
                AppsFlyerLib.getInstance().logEvent(context, "Pregame bet - Teaser", null);
            }
            btnPlaceBet.setAlpha(1F);
            // The wager is stored and the wallet updated only on "OK"; the other two branches
            // leave both alone.
            SbUtil.addWagerToWagers(context, wager);
            SbUtil.newWalletAmount(context, wager.getMoneyBet());
            if (PLACE_BET_TYPE == STRAIGHT_BET) {

                // From the slip, the slip row at adapterPosition is cleared and a confirmation is
                // posted. From a list, EventStraightBet tells the list which cell was bet, the
                // game joins tempRemovableItems and the sheet closes.
                if (isFromBetSlip) {
                    EventBus.getDefault().post(new EventStraightBetSlip(adapterPosition));
                    EventBus.getDefault().post(new EventMakeNotification(true, (appTerms!=null)?  (appTerms.get("bet_place_confirm") !=null)? appTerms.get("bet_place_confirm") : "Bet is placed! Check your wagers for details.":"Bet is placed! Check your wagers for details."));

                } else {
                    EventBus.getDefault().post(new EventStraightBet(adapterPosition, oddTypeID, oddBetHomeOrAway, tempGameDialog));
                    tempRemovableItems.add(tempGameDialog);
                    mainActivity.dismissBottomSheetContainer(DONT_SHOW_MSH);
                    mainActivity.showSucessMsg((appTerms!=null)?  (appTerms.get("bet_place_confirm") !=null)? appTerms.get("bet_place_confirm") : "Bet is placed! Check your wagers for details.":"Bet is placed! Check your wagers for details.");

                }
            } else if (PLACE_BET_TYPE == PARLAY_BET) {
                // Parlay and teaser post DELETE here rather than a list position.
                EventBus.getDefault().post(new EventStraightBetSlip(DELETE));
            } else if (PLACE_BET_TYPE == TEASER_BET) {
                EventBus.getDefault().post(new EventStraightBetSlip(DELETE));

            }

            // Runs after every successful bet of any kind, with all games gathered in
            // tempRemovableItems.
            mainActivity.removeBetSlipItems(tempRemovableItems);
            mainActivity.prepareBetSlipBets();
            mainActivity.refreshHeaderTxt();
        }else if (returnResponse.contains("WARNING")){
            // For example, "WARNING 101,205" becomes "101,205" after the replace and trim, and
            // then splits into "101" and "205". A space after a comma stays on the id, so "101,
            // 205" gives " 205".
            String[] expiredGames = returnResponse.replace("WARNING", "").trim().split(",");
            EventBus.getDefault().post(new EventRefreshExpiredGames(expiredGames));
            // rlNotification is made visible before the notice is drawn into it; the same happens
            // in the final branch.
            rlNotification.setVisibility(View.VISIBLE);
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context,
                    appTerms != null
                            ? (appTerms.get("game_already_progress") != null)
                            ? appTerms.get("game_already_progress") :
                    "Game is already in progress!" : "Game is already in progress!", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);

            btnPlaceBet.setAlpha(1F);

        } else {
            rlNotification.setVisibility(View.VISIBLE);
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, returnResponse, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
            btnPlaceBet.setAlpha(1F);

        }
    }



    /**
     * Writes the chosen side into the game's selected fields. special is a participant index: 0
     * and 1 map to bet values "1" and "2", and 2 means the draw, value "3". An odd whose value is
     * zero posts a notice and leaves the earlier selected odd in place. Any exception is printed
     * and swallowed, and the fields set before it stay as written.
     */
    public void addToBetSlip(int special, String betType, Game tempGame) {
        try {
            Log.d("", "");
            String position = String.valueOf(special + 1);
            // For non-draw, non-total picks the club name and club id come from the participant at
            // index special. For totals and the draw they come from the matching odd in the loop
            // below.
            if (special != 2 && !GeneralUtil.isTotalBetType(betType)) {
                if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                    if (tempGame.getParticipiants().getParticipiants().get(special).getTeamShortName().isEmpty()) {
                        tempGame.setSelectedBetClub(tempGame.getParticipiants().getParticipiants().get(special).getTeamName());
                    } else {
                        tempGame.setSelectedBetClub(tempGame.getParticipiants().getParticipiants().get(special).getTeamShortName());
                    }
                } else {
                    tempGame.setSelectedBetClub(tempGame.getParticipiants().getParticipiants().get(special).getTeamName());
                }
                tempGame.setSelectedClubId(tempGame.getParticipiants().getParticipiants().get(special).getTeamId());
            }
            // The loop ends at the first matching odd. The draw test runs first, so with special 2
            // the draw odd is taken before the general match is reached.
            for (Odd o : tempGame.getOdds().getGroupOdds().get(betType)) {
                if (special == 2 && o.getBetValue().equals("3")) {
                    tempGame.setSelectedBetLine(o.getBetLine());
                    tempGame.setSelectedBetName(o.getBetName());
                    if (BetUtils.hasZero(o.getBetOdd())) {
                        EventBus.getDefault().post(new EventNotifications(3, (appTerms!=null)?  (appTerms.get("bet_odd_zero") !=null)? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!":"Can't place bet with Odd 0!"));
                    } else {
                        tempGame.setSelectedBetOdd(o.getBetOdd());
                    }
                    tempGame.setSelectedOutBetLine(o.getOutBetLine());
                    tempGame.setSelectedBetTypeId(o.getBetTypeId());
                    tempGame.setSelectedBetValue(o.getBetValue());
                    tempGame.setSelectedOutValue(o.getOutValue());
                    tempGame.setSelectedClubId(o.getTeamId());
                    tempGame.setSelectedBetClub(o.getOutValue());
                    // The draw's club text becomes the "bettype_draw" term, or "D" when that term
                    // is missing.
                    if (o.getOutValue().equals("bettype_draw")){
                        tempGame.setSelectedBetClub((appTerms.get("bettype_draw") !=null)? appTerms.get("bettype_draw") :"D");
                    }
                    break;

                }

                // Matches the side by bet value: special 1 gives position "2", so the second
                // side's odd is taken. For totals, the club name and id are also taken from this
                // odd.
                if (o.getBetValue().equals(position)) {
                    if (!o.getBetValue().equals("3")) {
                        if (GeneralUtil.isTotalBetType(betType)) {
                            tempGame.setSelectedBetClub(o.getOutValue());
                            tempGame.setSelectedClubId(o.getTeamId());

                        }
                        tempGame.setSelectedOutValue(o.getOutValue());
                        tempGame.setSelectedBetLine(o.getBetLine());
                        tempGame.setSelectedBetName(o.getBetName());
                        if (BetUtils.hasZero(o.getBetOdd())) {
                            EventBus.getDefault().post(new EventNotifications(3, (appTerms!=null)?  (appTerms.get("bet_odd_zero") !=null)? appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!":"Can't place bet with Odd 0!"));
                        } else {
                            tempGame.setSelectedBetOdd(o.getBetOdd());
                        }
                        tempGame.setSelectedOutBetLine(o.getOutBetLine());
                        tempGame.setSelectedBetTypeId(o.getBetTypeId());
                        tempGame.setSelectedBetValue(o.getBetValue());
                        break;
                    }

                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
