/*
 * Shows a full-screen confirmation dialog for a bet and places that bet. A factory method stores
 * the bet details in the arguments. onCreateView reads them back and fills the fixed labels.
 * onResume then builds a fresh Wager and fills the dynamic text through one of four paths: a
 * single game picked from an odd button, a single bet-slip game, a parlay or a teaser. placeBet
 * either reports frozen odds or sends the wager through UserBet, whose reply comes back in
 * delegate. On success, delegate posts EventBus events, updates the bet slip through MainActivity
 * and closes the dialog; on a failure reply it shows a notification and re-enables the button.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.mivovel.fonts.CustomTypefaceSpan;
import com.mivovel.main.AsyncResponse;
import com.mivovel.main.UserBet;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventMakeNotification;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AsyncResponse so this instance can be given to UserBet, which calls delegate with the
 * server reply. The wager field is shared by all paths: an onResume fill method rebuilds it,
 * placeBet sends it and delegate reads it back.
 */
public class StraightBetDialog extends DialogFragment implements AsyncResponse {

    /**
     * Argument keys shared by the newInstance factories and onCreateView; a value put under one
     * key is only found if it is read back under that same key.
     */
    private static String gameKey = "GameObj";
    /**
     * Holds the odd type id, which is a String; it is read with getString.
     */
    private static String betTypeKey = "betTypeKey";
    /**
     * Holds the int bet type. Keys are case-sensitive, so "BetTypeKey" and the "betTypeKey" above
     * are two separate entries in the Bundle.
     */
    private static String straightBetTypeKey = "BetTypeKey";
    private static String oddBetHomeOrAwayKey = "oddBetHomeOrAwayKey";
    private static String homeOrAwayListPositionKey = "homeOrAwayListPositionKey";
    private static String temMoneyKey = "temMoneyKey";
    private static String isFromBetSlipKey = "isFromBetSlipKey";
    private static String adapterPosKey = "adapterPosKey";
    private static String betSlipArrayListKey = "betSlipArrayListKey";
    private static String teaserOddKey = "teaserOddKey";
    private static String teaserPointsKey = "teaserPointsKey";
    private static String wagerOddKey = "wagerOddKey";
    private static String teaserConfirmationTextKey = "teaserConfirmationTextKey";

    private View view;
    private LinkedHashMap<String, String> appTerms;
    private Game clickedGame;
    private String oddTypeID,oddBetHomeOrAway;
    private float tempMoney,wagerOdd;
    private int teamOrderInt;
    /**
     * Indexes into the three-part array returned by the GeneralUtil date formatters: the date, the
     * joining word and the time.
     */
    private static int DATE = 0, AT = 1, TIME = 2;
    private Wager wager;
    private Typeface bold;
    private int adapterPosition;
    private int homeOrAwayListPosition;
    private boolean isFromBetSlip = false;
    private int betType;
    /**
     * Indexes into the team-name array from UserSettingsUtil.setupTeamOrder and into the
     * participant list of a game.
     */
    private int HOME = 0 , AWAY = 1;
    /**
     * Compared with oddBetHomeOrAway to tell which side of the game was picked from an odd button.
     */
    private String HOME_VALUE = "1",AWAY_VALUE = "2";
    /**
     * Values of betType, read from the arguments. They choose the fill path in onResume and the
     * events posted in delegate.
     */
    private int STRAIGHT_BET = 1,PARLAY_BET=2,TEASER_BET = 3;
    private MainActivity mainActivity;
    /**
     * Sent in EventStraightBetSlip after a parlay or teaser bet is placed, in place of an adapter
     * position.
     */
    private int DELETE = -1;
    private ArrayList<Game> betSlipArray;
    private String teaserOdd,teaserPoints,teaserConfirmationText;
    /**
     * Games handed to MainActivity.removeBetSlipItems after a successful bet. Only the straight
     * bet from an odd button adds to it, so every other path passes an empty list.
     */
    private List<Game> tempRemovableItems = new ArrayList<>();
    /**
     * Passed to MainActivity.dismissBottomSheetContainer after a successful bet.
     */
    private int DONT_SHOW_MSH=3;


    @BindView(R.id.tv_home_team)
    TextView homeTeam;

    @BindView(R.id.tv_away_team)
    TextView awayTeam;

    @BindView(R.id.tv_date)
    TextView dateTxt;

    @BindView(R.id.tv_league_name)
    TextView leagueName;

    @BindView(R.id.vs_txt)
    TextView vsTxt;

    @BindView(R.id.tv_bet_conf)
    TextView betConfHeader;

    @BindView(R.id.tv_wager)
    TextView wagerHeader;

    @BindView(R.id.tv_wager_value)
    TextView wagerValue;

    @BindView(R.id.tv_to_win)
    TextView toWinHeader;

    @BindView(R.id.tv_to_win_2)
    TextView toWinValue;

    /**
     * Header above totalPointsValue: the bet name for single-game bets, or the "odd value" term
     * for parlays and teasers.
     */
    @BindView(R.id.tv_total_points)
    TextView totalPointsHeder;

    @BindView(R.id.tv_total_points_value)
    TextView totalPointsValue;

    @BindView(R.id.btn_place_bet)
    Button btnPlaceBet;

    /**
     * Holds the error notifications that delegate shows when a bet is refused.
     */
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;


    /**
     * Closes the dialog without sending anything.
     */
    @OnClick(R.id.X_bet_conf)
    public void xClick() {
        dismiss();
    }

    /**
     * The button is dimmed while the request runs, and delegate sets it back to full opacity. On
     * the frozen-odds path nothing resets it, so it stays dimmed until the dialog is rebuilt. While
     * a request runs the button is also disabled, and an error reply enables it again.
     */
    @OnClick(R.id.btn_place_bet)
    public void placeBet() {

        btnPlaceBet.setAlpha(0.2f);

        // With frozen odds, no request is sent and the button stays enabled. Instead, the bet slip
        // is told to refresh and a notification is posted, with a fallback text when the term is
        // missing.
        if(GeneralUtil.checkIfOddsAreFrozen(getContext())){

            EventBus.getDefault().post(new EventRefreshFrozenBetSlip());
            EventBus.getDefault().post(new EventMakeNotification(true, appTerms != null ? appTerms.get("parlay_frozen_game") != null ? appTerms.get("parlay_frozen_game") : "Game is frozen! Check your bets!" : "Game is frozen! Check your bets!"));
        }else{

            // Disabling the button before the request starts keeps a second tap from sending the
            // same wager again while the reply is pending.
            btnPlaceBet.setEnabled(false);
            // The wager was built by the onResume fill path, and the bet type is sent as text, for
            // example "2" for a parlay. The last argument is the error text: the term if it
            // exists, the English fallback if appTerms exists but lacks it, and an empty string if
            // appTerms is null.
            UserBet ub = new UserBet(getContext(), wager, String.valueOf(betType), this, appTerms != null ? appTerms.get("something_is_wrong") != null ? appTerms.get("something_is_wrong") : "Something is wrong, please try again later." : "");
        }


    }

    /**
     * Factory for teaser confirmations from the bet slip: it stores the stake, the combined odd,
     * the teaser odd and points, and the slip games. No game is stored, so clickedGame is null
     * when the dialog runs.
     */
    public static StraightBetDialog newInstance(float temMoney,
                                                int straightBetType,
                                                boolean isFromBetSlip,
                                                List<Game> betSlipArray,
                                                float wagerOdd,
                                                String teaserOdd,
                                                String teasersPoints,
                                                String teaserConfirmationText)
    {
        StraightBetDialog sgd = new StraightBetDialog();
        Bundle args = new Bundle();
        // The cast only works if the caller passes an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<Game> tempBetSlip = (ArrayList<Game>) betSlipArray;
        args.putInt(straightBetTypeKey,straightBetType);
        args.putFloat(temMoneyKey, temMoney);
        args.putBoolean(isFromBetSlipKey,isFromBetSlip);
        args.putSerializable(betSlipArrayListKey,tempBetSlip);
        args.putString(teaserOddKey,teaserOdd);
        args.putString(teaserPointsKey,teasersPoints);
        args.putFloat(wagerOddKey, wagerOdd);
        sgd.setArguments(args);

        // This is the same Bundle object that was passed to setArguments, so the key is still
        // there when onCreateView reads it, with "" as the default if absent.
        args.putString(teaserConfirmationTextKey,teaserConfirmationText);

        return sgd;
    }

    /**
     * Factory for parlay confirmations. It stores no teaser values, so teaserOdd and teaserPoints
     * read back as null and the confirmation text as "".
     */
    public static StraightBetDialog newInstance(float temMoney,
                                                int straightBetType,
                                                boolean isFromBetSlip,
                                                float wagerOdd,
                                                List<Game> betSlipArray){

        StraightBetDialog sgd = new StraightBetDialog();
        Bundle args = new Bundle();
        ArrayList<Game> tempBetSlip = (ArrayList<Game>) betSlipArray;
        args.putInt(straightBetTypeKey,straightBetType);
        args.putFloat(temMoneyKey, temMoney);
        args.putBoolean(isFromBetSlipKey,isFromBetSlip);
        args.putFloat(wagerOddKey, wagerOdd);
        args.putSerializable(betSlipArrayListKey,tempBetSlip);
        sgd.setArguments(args);

        return sgd;

    }

    /**
     * Factory for a single bet picked from an odd button. It stores the game, the odd group id,
     * the picked side and its position in that group, and the adapter position that delegate later
     * sends back in EventStraightBet.
     */
    public static StraightBetDialog newInstance(Game game, String oddTypeId,String oddHomeOrAwayId,  float temMoney,int adapterPos,int oddHomeOrAwayListPisition,int straightBetType,boolean isFromBetSlip) {
        StraightBetDialog sgd = new StraightBetDialog();
        Bundle args = new Bundle();
        args.putSerializable(gameKey, game);
        args.putString(betTypeKey, oddTypeId);
        args.putString(oddBetHomeOrAwayKey,oddHomeOrAwayId);
        args.putFloat(temMoneyKey, temMoney);
        args.putInt(adapterPosKey, adapterPos);
        args.putBoolean(isFromBetSlipKey,isFromBetSlip);
        args.putInt(homeOrAwayListPositionKey, oddHomeOrAwayListPisition);
        args.putInt(straightBetTypeKey, straightBetType);
        sgd.setArguments(args);
        return sgd;
    }

    /**
     * Factory for a straight bet on a bet-slip game; the game's stored selected-bet fields supply
     * the odd and names later.
     */
    public static StraightBetDialog newInstance(Game game,float temMoney,int straightBetType,int adapterPos,boolean isFromBetSlip) {
        StraightBetDialog sgd = new StraightBetDialog();
        Bundle args = new Bundle();
        args.putSerializable(gameKey, game);
        args.putFloat(temMoneyKey, temMoney);
        args.putInt(straightBetTypeKey,straightBetType);
        args.putInt(adapterPosKey, adapterPos);
        args.putBoolean(isFromBetSlipKey,isFromBetSlip);
        sgd.setArguments(args);
        return sgd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog returned by super has no content view yet, so the no-title feature requested
        // on the next line can still be applied; requestFeature is rejected once content has been
        // added.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.straight_dialog_theme);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment has no dialog. The window then gets a
        // full-screen size and a transparent background, so only the inflated layout's own
        // background is drawn.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.straight_bet_dialog, container, false);
        // Keys missing from the arguments read back as 0, 0f, false or null. For example, a parlay
        // dialog has a null clickedGame and an adapterPosition of 0.
        Bundle bundle = getArguments();
        mainActivity = (MainActivity) getActivity();
        if(bundle != null){

            clickedGame = (Game) bundle.getSerializable(gameKey);
            oddTypeID = bundle.getString(betTypeKey);
            oddBetHomeOrAway = bundle.getString(oddBetHomeOrAwayKey);
            tempMoney = bundle.getFloat(temMoneyKey);
            adapterPosition = bundle.getInt(adapterPosKey);
            homeOrAwayListPosition = bundle.getInt(homeOrAwayListPositionKey);
            betType = bundle.getInt(straightBetTypeKey);
            isFromBetSlip = bundle.getBoolean(isFromBetSlipKey);
            wagerOdd = bundle.getFloat(wagerOddKey);
            betSlipArray = (ArrayList<Game>) bundle.getSerializable(betSlipArrayListKey);
            teaserOdd = bundle.getString(teaserOddKey);
            teaserPoints = bundle.getString(teaserPointsKey);
            // Only this read gives a default (""), because vsTxt shows it directly for teasers.
            teaserConfirmationText = bundle.getString(teaserConfirmationTextKey,"");
        }

        // Terms come from the in-memory main data when it has them; otherwise they come from the
        // copy kept in shared preferences.
        if(MainObjSingletone.getInstance().getMainData().getAppTerms() != null) {
            appTerms = MainObjSingletone.getInstance().getMainData().getAppTerms();
        }
        else{
            appTerms = SharedPref.getMainObject(view.getContext()).getAppTerms();
        }

        // The bold typeface is used later for the time part of the date line and for the picked
        // team on bet-slip bets.
        bold = Typeface.createFromAsset(getContext().getAssets(), "fonts/seguisb.ttf");

        /*
         * Bind all UI elements with Butter Knife
         */
        ButterKnife.bind(this, view);

        // This has to run after ButterKnife.bind, because the bound TextViews are still null
        // before that call.
        setupTerms();

        return view;
    }

    /**
     * This runs on every resume, so each time the wager is rebuilt from the arguments and the
     * views are filled again.
     */
    @Override
    public void onResume() {
        super.onResume();

        /**
         * If dialog is fired from Odd Button fill UI from clicked game or if it's from Bet Slip use other game
         */
        if(!isFromBetSlip) {
            // The odd-button path ignores betType; for the bet-slip path, a betType outside 1 to 3
            // leaves the dynamic views and the wager unset.
            setupDynamicTxt(clickedGame, oddTypeID, homeOrAwayListPosition);
        }
        else{

            if(betType == STRAIGHT_BET){
                setupDynamicTxtFromBetSlip(clickedGame);
            }else if(betType == PARLAY_BET){
                setupDynamicMultyParlayBetTxt();
            }
            else if(betType == TEASER_BET){
                setupDynamicMultyTeaserBetTxt();
            }
        }
    }

    /**
     * Fill data for dialog UI
     */

    private void setupTerms(){

        /**
         * Setup strings from terms
         */
        betConfHeader.setText(appTerms.get("bet_confirm_title") != null ? appTerms.get("bet_confirm_title") : "Bet Confirmation");
        // Each label uses its term when the key exists, and otherwise the English default shown.
        wagerHeader.setText(appTerms.get("wager_txt") != null ? appTerms.get("wager_txt") : "WAGER");
        toWinHeader.setText(appTerms.get("to_win_confirm") != null ? appTerms.get("to_win_confirm") : "TO WIN");
        btnPlaceBet.setText(appTerms.get("place_bet_btn") != null ? appTerms.get("place_bet_btn") : "PLACE BET");
    }

    /**
     * Builds the wager for one game from the odd group keyed by oddTypeId, using the entry at
     * homeOrAwayPos. It fills the bet text, the stake, the win and the date line, and marks the
     * picked team in bold.
     */
    public void setupDynamicTxt(Game game,String oddTypeId, int homeOrAwayPos){

        leagueName.setAllCaps(true);
        vsTxt.setAllCaps(true);

        leagueName.setText(game.getLeagueName());

        // If the game has no group for this odd type, there is nothing to bet on and the dialog
        // is closed.
        if(game.getOdds().getGroupOdds().containsKey(oddTypeId)){
            // A new Wager each time means the single game added below is the only entry in its bet
            // list, even after several resumes.
            wager = new Wager();

            // The stored odd is the raw bet odd passed through SbUtil.formatOddsForBackground with
            // 2 as its last argument; later it is parsed back with Float.valueOf for the payout
            // call.
            wager.setOddAmount(SbUtil.formatOddsForBackground(getContext(),game.getOdds().getGroupOdds().get(oddTypeId).get(homeOrAwayPos).getBetOdd(),2));

            // When the win-type setting is true, tempMoney is the amount to win and the stake is
            // computed from it; otherwise tempMoney is the stake and the win is computed. Either
            // way, the amount entered is shown unchanged: for example, 10 becomes "10.00".
            if(SbSettings.getWinType(getContext())){
                wager.setMoneyBet(String.format("%.2f",BetUtils.calculateTotalValueType2JustNumber(getContext(),tempMoney, Float.valueOf(wager.getOddAmount()))));
                wager.setMoneyWin(String.format("%.2f",tempMoney));
            }
            else{
                wager.setMoneyWin(String.format("%.2f",BetUtils.calculateTotalValueType2JustNumber(getContext(),tempMoney, Float.valueOf(wager.getOddAmount()))));
                wager.setMoneyBet(String.format("%.2f",tempMoney));
            }
            // Fills the header with the bet name from the group entry.
            totalPointsHeder.setText(game.getOdds().getGroupOdds().get(oddTypeId).get(homeOrAwayPos).getBetName());

            // Joins the first letter of the total-bet term for the entry's out value, the bet
            // line, and the formatted odd wrapped in <b>, so that Html.fromHtml shows the odd in
            // bold.
            String test = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(game.getOdds().getGroupOdds().get(oddTypeId).get(homeOrAwayPos).getOutValue(),appTerms)) + " " +
                    game.getOdds().getGroupOdds().get(oddTypeId).get(homeOrAwayPos).getOutBetLine() + " " +
                    "(<b>"+SbUtil.formatOdds(getContext(),  game.getOdds().getGroupOdds().get(oddTypeID).get(homeOrAwayPos).getBetOdd())+"</b>)";
            totalPointsValue.setText(Html.fromHtml(test));

            wagerValue.setText(GeneralUtil.getAppCurrency(getContext())+wager.getMoneyBet());
            toWinValue.setText(GeneralUtil.getAppCurrency(getContext())+wager.getMoneyWin());
        }
        else{
            dismiss();
            return;
        }

        // Uses the 24-hour or AM/PM formatter to match the device clock setting.
        String[] formated;

        if(android.text.format.DateFormat.is24HourFormat(getContext())){
            formated = GeneralUtil.getRightDateFormat(game.getDate(),game.getTime());
        }else{
            formated = GeneralUtil.getRightDateFormatAM(game.getDate(),game.getTime());
        }

        // If formatting fails, including a result with fewer than three parts, the exception is
        // printed and dateTxt keeps its current text.
        try{
            SpannableStringBuilder stb = new SpannableStringBuilder();
            SpannableString wordToSpan = new SpannableString(formated[DATE]+" "+formated[AT]+" "+formated[TIME]);
            // The span starts after the date, a space, the joining word and a space, so only the
            // time is bold. For a 5-character date and a 2-character word, it starts at 5+1+2+1 =
            // 9 and runs to the end of the string.
            wordToSpan.setSpan(new CustomTypefaceSpan(bold), formated[DATE].length()+1+formated[AT].length()+1, (formated[DATE]+" "+formated[AT]+" "+formated[TIME]).length() , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            stb.append(wordToSpan);
            dateTxt.setText(stb, TextView.BufferType.SPANNABLE);
        }catch (Exception e){
            e.printStackTrace();
        }


        vsTxt.setText(appTerms.get("vs_txt") != null ? appTerms.get("vs_txt") : "vs");

        // The display names are also written back to the game, so the game sent in the wager
        // carries the names the user saw.
        String[] teamNames = UserSettingsUtil.setupTeamOrder(getContext(),game);
        homeTeam.setText(teamNames[HOME]);
        awayTeam.setText(teamNames[AWAY]);
        game.setHomeTeamName(teamNames[HOME]);
        game.setAwayTeamName(teamNames[AWAY]);

        /**
         * Prepare clicked game for SEND
         */
        wager.getAllBets().add(game);

         /*
         * For setting team order string
         */
        teamOrderInt = SbSettings.getTeamOrderType(getContext());

        // Total bets pick no team, so no name is made bold for them.
        if(!GeneralUtil.isTotalBetType(oddTypeId)) {
            // Order type 1 bolds the view that matches the picked side: "1" bolds homeTeam and "2"
            // bolds awayTeam. Any other order type bolds nothing.
            if (teamOrderInt == 1) {

                if (oddBetHomeOrAway.equals(HOME_VALUE)) {
                    homeTeam.setTypeface(null, Typeface.BOLD);
                } else if (oddBetHomeOrAway.equals(AWAY_VALUE)) {
                    awayTeam.setTypeface(null, Typeface.BOLD);
                }
            } else if (teamOrderInt == 2) {

                // Order type 2 mirrors the choice: a "1" pick bolds the awayTeam view, and a "2"
                // pick bolds the homeTeam view.
                if (oddBetHomeOrAway.equals(HOME_VALUE)) {
                    awayTeam.setTypeface(null, Typeface.BOLD);
                } else if (oddBetHomeOrAway.equals(AWAY_VALUE)) {
                    homeTeam.setTypeface(null, Typeface.BOLD);
                }
            }

        }

    }

    /**
     * Same filling as setupDynamicTxt, except that the odd, bet name, out value and line come from
     * the game's stored selected-bet fields instead of an odd group.
     */
    public void setupDynamicTxtFromBetSlip(Game game){

        leagueName.setAllCaps(true);
        vsTxt.setAllCaps(true);

        leagueName.setText(game.getLeagueName());

        wager = new Wager();

        // Here the odd comes from game.getSelectedBetOdd; there is no odd group lookup and no
        // dismiss, so this path always builds a wager.
        wager.setOddAmount(SbUtil.formatOddsForBackground(getContext(), game.getSelectedBetOdd(), 2));

        if(SbSettings.getWinType(getContext())){
            wager.setMoneyBet(String.format("%.2f",BetUtils.calculateTotalValueType2JustNumber(getContext(),tempMoney, Float.valueOf(wager.getOddAmount()))));
            wager.setMoneyWin(String.format("%.2f",tempMoney));
        }
        else{
            wager.setMoneyWin(String.format("%.2f",BetUtils.calculateTotalValueType2JustNumber(getContext(),tempMoney, Float.valueOf(wager.getOddAmount()))));
            wager.setMoneyBet(String.format("%.2f",tempMoney));
        }

        Log.d("","");
        totalPointsHeder.setText(game.getSelectedBetName());

        // Builds the same bolded-odd markup as the odd-button path, from the selected-bet fields.
        String test = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(game.getSelectedOutValue(),appTerms)) + " " +
                game.getSelectedOutBetLine() +
                " (<b>"+SbUtil.formatOdds(getContext(), game.getSelectedBetOdd())+"</b>)";

        totalPointsValue.setText(Html.fromHtml(test));

        wagerValue.setText(GeneralUtil.getAppCurrency(getContext())+wager.getMoneyBet());
        toWinValue.setText(GeneralUtil.getAppCurrency(getContext())+wager.getMoneyWin());


        String[] formated;

        if(android.text.format.DateFormat.is24HourFormat(getContext())){
            formated = GeneralUtil.getRightDateFormat(game.getDate(),game.getTime());
        }else{
            formated = GeneralUtil.getRightDateFormatAM(game.getDate(),game.getTime());
        }

        try{
            SpannableStringBuilder stb = new SpannableStringBuilder();
            SpannableString wordToSpan = new SpannableString(formated[DATE]+" "+formated[AT]+" "+formated[TIME]);
            wordToSpan.setSpan(new CustomTypefaceSpan(bold), formated[DATE].length()+1+formated[AT].length()+1, (formated[DATE]+" "+formated[AT]+" "+formated[TIME]).length() , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            stb.append(wordToSpan);
            dateTxt.setText(stb, TextView.BufferType.SPANNABLE);
        }catch (Exception e){
            e.printStackTrace();
        }


        vsTxt.setText(appTerms.get("vs_txt") != null ? appTerms.get("vs_txt") : "vs");

        String[] teamNames = UserSettingsUtil.setupTeamOrder(getContext(),game);
        homeTeam.setText(teamNames[HOME]);
        awayTeam.setText(teamNames[AWAY]);
        game.setHomeTeamName(teamNames[HOME]);
        game.setAwayTeamName(teamNames[AWAY]);

        /**
         * Prepare clicked game for SEND
         */
        wager.getAllBets().add(game);

         /*
         * For setting team order string
         */
        teamOrderInt = SbSettings.getTeamOrderType(getContext());

        // The picked team is found by matching the stored selected club name against the
        // participants, not by a home/away flag.
        if(!GeneralUtil.isTotalBetType( game.getSelectedBetTypeId())) {
            if (teamOrderInt == 1) {

                // When the short-name setting is "1", a participant is matched by its short name
                // if it has one, and by its full name if its short name is empty.
                if(SbSettings.getMarketShortNameActive(getContext()).equals("1")){

                    // With order type 1, each participant is checked against its own view. The two
                    // checks are independent, so if both names equal the selected club, both views
                    // become bold.
                    if(game.getParticipiants().getParticipiants().get(HOME).getTeamShortName().isEmpty()){
                        if(game.getParticipiants().getParticipiants().get(HOME).getTeamName().equals(game.getSelectedBetClub())){
                            homeTeam.setTypeface(bold);
                        }
                    }else{
                        if(game.getParticipiants().getParticipiants().get(HOME).getTeamShortName().equals(game.getSelectedBetClub())){
                            homeTeam.setTypeface(bold);
                        }
                    }

                    if(game.getParticipiants().getParticipiants().get(AWAY).getTeamShortName().isEmpty()){
                        if(game.getParticipiants().getParticipiants().get(AWAY).getTeamName().equals(game.getSelectedBetClub())){
                            awayTeam.setTypeface(bold);
                        }
                    }else{
                        if(game.getParticipiants().getParticipiants().get(AWAY).getTeamShortName().equals(game.getSelectedBetClub())){
                            awayTeam.setTypeface(bold);
                        }
                    }
                }else{
                    if(game.getParticipiants().getParticipiants().get(HOME).getTeamName().equals(game.getSelectedBetClub())){
                        homeTeam.setTypeface(bold);
                    }else if (game.getParticipiants().getParticipiants().get(AWAY).getTeamName().equals(game.getSelectedBetClub())) {
                        awayTeam.setTypeface(bold);
                    }
                }

            } else if (teamOrderInt == 2) {

                // Order type 2 checks the same names, but bolds the opposite views: a match on the
                // away participant bolds homeTeam, and a match on home bolds awayTeam.
                if(SbSettings.getMarketShortNameActive(getContext()).equals("1")){

                    if(game.getParticipiants().getParticipiants().get(AWAY).getTeamShortName().isEmpty()){
                        if(game.getParticipiants().getParticipiants().get(AWAY).getTeamName().equals(game.getSelectedBetClub())){
                            homeTeam.setTypeface(bold);
                        }
                    }else{
                        if(game.getParticipiants().getParticipiants().get(AWAY).getTeamShortName().equals(game.getSelectedBetClub())){
                            homeTeam.setTypeface(bold);
                        }
                    }

                    if(game.getParticipiants().getParticipiants().get(HOME).getTeamShortName().isEmpty()){
                        if(game.getParticipiants().getParticipiants().get(HOME).getTeamName().equals(game.getSelectedBetClub())){
                            awayTeam.setTypeface(bold);
                        }
                    }else{
                        if(game.getParticipiants().getParticipiants().get(HOME).getTeamShortName().equals(game.getSelectedBetClub())){
                            awayTeam.setTypeface(bold);
                        }
                    }
                }else{
                    if(game.getParticipiants().getParticipiants().get(AWAY).getTeamName().equals(game.getSelectedBetClub())){
                        homeTeam.setTypeface(bold);
                    }else if (game.getParticipiants().getParticipiants().get(HOME).getTeamName().equals(game.getSelectedBetClub())) {
                        awayTeam.setTypeface(bold);
                    }
                }
            }

        }

    }

    /**
     * Builds one wager for all games in the slip. It uses the combined odd wagerOdd given by the
     * caller instead of any one game's odd.
     */
    private void setupDynamicMultyParlayBetTxt() {

        leagueName.setAllCaps(false);
        vsTxt.setAllCaps(false);

        // The league line shows the parlay tab term here; it is empty when appTerms is null.
        leagueName.setText(appTerms != null ? appTerms.get("parlayTab") != null ? appTerms.get("parlayTab") : "Parlay" : "");

        String entries = appTerms.get("appBetEntries")!= null ? appTerms.get("appBetEntries") : "Selections";

        // Shows the slip size followed by the entries term; for three games this gives "3
        // Selections" when the term is absent.
        vsTxt.setText(betSlipArray.size()+ " " + entries);

        wager = new Wager();
        // The combined odd is stored as text and parsed back below for the payout call, for
        // example 3.5f giving "3.5".
        wager.setOddAmount(String.valueOf(wagerOdd));

        if(SbSettings.getWinType(getContext())){
            wager.setMoneyBet(String.format("%.2f",BetUtils.calculateTotalValueType2JustNumber(getContext(),tempMoney, Float.valueOf(wager.getOddAmount()))));
            wager.setMoneyWin(String.format("%.2f",tempMoney));
        }
        else{
            wager.setMoneyWin(String.format("%.2f",BetUtils.calculateTotalValueType2JustNumber(getContext(),tempMoney, Float.valueOf(wager.getOddAmount()))));
            wager.setMoneyBet(String.format("%.2f",tempMoney));
        }

       /*
         * Current date and time
         */

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time the bet was placed is the current device time. It is formatted as "yyyy-MM-dd
        // HH:mm:ss" and then split into time and date by the SbUtil converters.
        Date currentDate = new Date();
        wager.setBetPlacedTime(SbUtil.conDateToTime(sdf.format(currentDate)));
        wager.setBetPlacedDate(SbUtil.convertDateToDate(sdf.format(currentDate)));

        String oddValueString = appTerms.get("odd_value_txt")!= null ? appTerms.get("odd_value_txt") : "Odd value";


        totalPointsHeder.setText(oddValueString);

        // For a parlay, the value line shows the combined odd instead of a bet line.
        totalPointsValue.setText(SbUtil.formatDecimalOdds(getContext(),wagerOdd));

        wagerValue.setText(GeneralUtil.getAppCurrency(getContext())+wager.getMoneyBet());
        toWinValue.setText(GeneralUtil.getAppCurrency(getContext())+wager.getMoneyWin());

        // The wager gets the list read from the arguments as its bet list.
        wager.setAllBets(betSlipArray);

    }

    /**
     * Builds the same multi-game wager as the parlay path, and adds the teaser odd and points
     * passed by the caller.
     */
    private void setupDynamicMultyTeaserBetTxt() {

        leagueName.setAllCaps(false);
        vsTxt.setAllCaps(false);

        // The league line shows the teaser tab term here; it is empty when appTerms is null.
        leagueName.setText(appTerms != null ? appTerms.get("teaserTab") != null ? appTerms.get("teaserTab") : "Teaser" : "");

        String entries = "";

        if(appTerms.get("appBetEntries")!= null){
             entries = appTerms.get("appBetEntries");
        }

        // Instead of a selection count, the second line shows the confirmation text from the
        // arguments, which is "" if none was given.
        vsTxt.setText(teaserConfirmationText);

        wager = new Wager();
        // Set as given, so the parlay factory path would leave these null; only the teaser factory
        // stores them.
        wager.setTeaserOdd(teaserOdd);
        wager.setTeaserPoints(teaserPoints);
        // The payout below is computed from wagerOdd, exactly as for a parlay.
        wager.setOddAmount(String.valueOf(wagerOdd));

        if(SbSettings.getWinType(getContext())){
            wager.setMoneyBet(String.format("%.2f",BetUtils.calculateTotalValueType2JustNumber(getContext(),tempMoney, Float.valueOf(wager.getOddAmount()))));
            wager.setMoneyWin(String.format("%.2f",tempMoney));
        }
        else{
            wager.setMoneyWin(String.format("%.2f",BetUtils.calculateTotalValueType2JustNumber(getContext(),tempMoney, Float.valueOf(wager.getOddAmount()))));
            wager.setMoneyBet(String.format("%.2f",tempMoney));
        }

       /*
         * Current date and time
         */

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date();
        wager.setBetPlacedTime(SbUtil.conDateToTime(sdf.format(currentDate)));
        wager.setBetPlacedDate(SbUtil.convertDateToDate(sdf.format(currentDate)));
       
        String oddValueString = appTerms.get("odd_value_txt")!= null ? appTerms.get("odd_value_txt") : "Odd value";


        totalPointsHeder.setText(oddValueString);

        totalPointsValue.setText(SbUtil.formatDecimalOdds(getContext(),wagerOdd));

        wagerValue.setText(GeneralUtil.getAppCurrency(getContext())+wager.getMoneyBet());
        toWinValue.setText(GeneralUtil.getAppCurrency(getContext())+wager.getMoneyWin());

        // As with the parlay, every game in the slip goes into the wager.
        wager.setAllBets(betSlipArray);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the UserBet reply. "OK" means the bet was placed. A reply containing "WARNING"
     * lists games already in progress. Any other text is shown to the user as an error.
     */
    @Override
    public void delegate(String result) {
        // On success, the order is: analytics event, local wager and wallet update, events for
        // this bet type, bet-slip refresh, and finally closing the dialog and showing the message.
        if (result.equals("OK")) {

            if (wager.getAllBets() != null) {

                // Only a wager with exactly one game can log the live event, and only when that
                // game's live flag is "1". Every other case logs the pregame event.
                if (wager.getAllBets().size() == 1) {
                    if (wager.getAllBets().get(0).getLiveOddFlag().equals("1")) {

                        AppsFlyerLib.getInstance().logEvent(getContext(), "Live Bet - Straight", null);
                    } else {
                        AppsFlyerLib.getInstance().logEvent(getContext(), "Pregame Bet - Straight", null);
                    }
                } else
                    AppsFlyerLib.getInstance().logEvent(getContext(), "Pregame Bet - Straight", null);
            } else
                AppsFlyerLib.getInstance().logEvent(getContext(), "Pregame Bet - Straight", null);

            // This restores full opacity after placeBet dimmed the button. It is not re-enabled
            // here, because the dialog is dismissed below.
            btnPlaceBet.setAlpha(1f);

            // The local wager store is updated from this wager, and SbUtil.newWalletAmount is
            // given the formatted stake string.
            SbUtil.addWagerToWagers(getContext(), wager);
            SbUtil.newWalletAmount(getContext(), wager.getMoneyBet());

            if (betType == STRAIGHT_BET) {

                /**
                 * If is placed from BetSlip
                 */
                if (isFromBetSlip) {

                    // A bet-slip straight bet sends its adapter position back in
                    // EventStraightBetSlip.
                    EventBus.getDefault().post(new EventStraightBetSlip(adapterPosition));
                    EventBus.getDefault().post(new EventMakeNotification(true, appTerms != null ? appTerms.get("bet_place_confirm") != null ? appTerms.get("bet_place_confirm") : "Bet is placed! Check your wagers for details." : "Bet is placed! Check your wagers for details."));
                }
                else {

                    // An odd-button bet sends its position, odd group, side and game in
                    // EventStraightBet. The game is also queued for removal from the bet slip
                    // below.
                    EventBus.getDefault().post(new EventStraightBet(adapterPosition, oddTypeID, oddBetHomeOrAway,clickedGame));
                    tempRemovableItems.add(clickedGame);

                    // On this path, the bottom sheet is dismissed and the success message is shown
                    // here, and then again after this branch.
                    mainActivity.dismissBottomSheetContainer(DONT_SHOW_MSH);
                    mainActivity.showSucessMsg(appTerms != null ? appTerms.get("bet_place_confirm") != null ? appTerms.get("bet_place_confirm") : "Bet is placed! Check your wagers for details." : "Bet is placed! Check your wagers for details.");

                }

            }
            else{

                // Parlay and teaser bets send -1 instead of a position.
                if (betType == PARLAY_BET) {

                    EventBus.getDefault().post(new EventStraightBetSlip(DELETE));
                }
                else{

                    if (betType == TEASER_BET) {

                        EventBus.getDefault().post(new EventStraightBetSlip(DELETE));
                    }
                }

            }

            // These MainActivity calls run for every successful bet type, whatever the branch
            // above did.
            mainActivity.removeBetSlipItems(tempRemovableItems);
            mainActivity.prepareBetSlipBets();
            mainActivity.refreshHeaderTxt();
            mainActivity.dismissBottomSheetContainer(DONT_SHOW_MSH);

            // The dialog is closed before the final message, which MainActivity shows.
            dismiss();

            // The message is the term if it exists; otherwise it is the English default, which is
            // also used when appTerms is null.
            mainActivity.showSucessMsg(appTerms != null ? appTerms.get("bet_place_confirm") != null ? appTerms.get("bet_place_confirm") : "Bet is placed! Check your wagers for details." : "Bet is placed! Check your wagers for details.");

        }
        else{

            // For example, "WARNING 101,102" becomes "101,102" after the word is removed and the
            // text trimmed, and is then split into the ids "101" and "102".
            if (result.contains("WARNING")){

                // replace removes every "WARNING" in the reply, not only a leading one.
                String text = result.replace("WARNING","").trim();
                String[] idExpiredGames = text.split(",");
                // The ids are posted so that listeners can refresh those games.
                EventBus.getDefault().post(new EventRefreshExpiredGames(idExpiredGames));
                // The notification container has to be visible for makeNotification to show the
                // error inside it.
                rlNotification.setVisibility(View.VISIBLE);
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), appTerms != null ? appTerms.get("game_already_progress") != null ? appTerms.get("game_already_progress") : "Game is already in progress!" : "Game is already in progress!", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification,2000,500);

                // Restores the button so the user can try again once the expired games are
                // refreshed.
                btnPlaceBet.setAlpha(1f);
                btnPlaceBet.setEnabled(true);

            }else{

                // Any other reply text is shown exactly as received, and the button is re-enabled
                // for another try.
                rlNotification.setVisibility(View.VISIBLE);
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), result, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification,2000,500);

                btnPlaceBet.setAlpha(1f);
                btnPlaceBet.setEnabled(true);
            }



        }
    }
}
