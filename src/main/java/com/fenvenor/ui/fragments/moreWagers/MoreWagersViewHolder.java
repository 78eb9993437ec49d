/*
 * Binds one row of a wagers list and turns taps on its odds cells into bet-slip changes. Each cell
 * handler first checks the parlay limit and then checks for a zero odd. It then toggles a
 * selection whose flags and last tapped view live on the MoreWagersAdapter, which every holder
 * built by that adapter shares, so a new pick first clears the earlier one. addToBetSlip writes
 * the pick into the Game's selected fields and replaces any slip entry for the same event. It then
 * updates BetSlipSingletone and asks MainActivity to rebuild the slip, after which showBottomSheet
 * opens or dismisses the activity's bet sheet depending on the slip size.
 */
package com.fenvenor.ui.fragments.moreWagers;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.fonts.CustomTypefaceSpan;
import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventSponsorIntegration;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.BetSlipSingletone;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

public class MoreWagersViewHolder extends BaseViewHolder<Item> {

    @BindView(R.id.wager_name)
    public TextView wagerName;

    @BindView(R.id.tv_more)
    public TextView tvMoreWagers;

    @BindView(R.id.tv_team_1)
    public TextView tvHomeTeam;

    @BindView(R.id.tv_team_2)
    public TextView tvAwayTeam;

    @BindView(R.id.tv_spread1)
    public TextView tvSpreadHomeLine;

    @BindView(R.id.tv_spread_2)
    public TextView tvSpreadAwayLine;

    @BindView(R.id.tv_spread_1_odd)
    public TextView tvSpreadOddHome;

    @BindView(R.id.tv_spread_2_odd)
    public TextView tvSpreadOddAway;

    @BindView(R.id.tv_money_1)
    public TextView tvMoneyHomeLine;

    @BindView(R.id.tv_money_2)
    public TextView tvMoneyAwayLine;

    @BindView(R.id.tv_money_1_odd)
    public TextView tvMoneyOddHome;

    @BindView(R.id.tv_money_2_odd)
    public TextView tvMoneyOddAway;

    @BindView(R.id.tv_total_1)
    public TextView tvTotalHomeLine;

    @BindView(R.id.tv_total_2)
    public TextView tvTotalAwayLine;

    @BindView(R.id.tv_home_header)
    public TextView tvHomeHeader;

    @BindView(R.id.tv_spread)
    public TextView tvSpreadHeader;

    @BindView(R.id.tv_money)
    public TextView tvMoneyHeader;

    @BindView(R.id.tv_total)
    public TextView tvTotalHeader;

    @BindView(R.id.tv_home)
    public TextView tvHeaderHome;

    @BindView(R.id.tv_away)
    public TextView tvHeaderAway;

    @BindView(R.id.tv_draw)
    public TextView tvHeaderDraw;

    @BindView(R.id.tv_total_1_odd)
    public TextView tvTotalOddHome;

    @BindView(R.id.tv_total_2_odd)
    public TextView tvTotalOddAway;

    @BindView(R.id.tv_pitcher_1)
    public TextView tvPitcher1;

    @BindView(R.id.tv_pitcher_2)
    public TextView tvPitcher2;

    /**
     * The sponsor views and streamLayout are package-private, unlike the public cell views, and no
     * code shown here reads or sets them.
     */
    @BindView(R.id.tvSponsorInfo)
    TextView tvSponsorInfo;

    @BindView(R.id.rl_spread_home)
    public RelativeLayout rlSpreadHome;

    @BindView(R.id.rl_spread_away)
    public RelativeLayout rlSpreadAway;

    @BindView(R.id.rl_money_home)
    public RelativeLayout rlMoneyHome;

    @BindView(R.id.rl_money_away)
    public RelativeLayout rlMoneyAway;

    @BindView(R.id.rl_total_home)
    public RelativeLayout rlTotalHome;

    @BindView(R.id.rl_total_away)
    public RelativeLayout rlTotalAway;

    @BindView(R.id.sponsor_image)
    ImageView ivSponsorImage;

    @BindView(R.id.iv_live)
    public ImageView ivLiveIcon;

    @BindView(R.id.esports_live)
    public ImageView esportsLive;

    @BindView(R.id.esports_logo)
    public ImageView esportsLogo;

    @BindView(R.id.game_desc)
    public TextView gameDesc;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.sport_name)
    public TextView sportName;

    @BindView(R.id.rl_spread_soccer)
    public RelativeLayout rlSpreadSoccer;

    @BindView(R.id.tv_spread_soccer)
    public TextView tvSpreadSoccer;

    @BindView(R.id.rl_total_soccer)
    public RelativeLayout rlTotalSoccer;

    @BindView(R.id.tv_total_soccer)
    public TextView tvTotalSoccer;

    @BindView(R.id.rl_money_soccer)
    public RelativeLayout rlMoneySoccer;

    @BindView(R.id.tv_money_soccer)
    public TextView tvMoneySoccer;

    @BindView(R.id.tv_money_1_odd_single)
    public TextView tvMoneyOddHomeSingle;

    @BindView(R.id.tv_money_2_odd_single)
    public TextView tvMoneyOddAwaySingle;

    @BindView(R.id.tv_total_1_odd_single)
    public TextView tvTotalOddHomeSingle;

    @BindView(R.id.tv_total_2_odd_single)
    public TextView tvTotalOddAwaySingle;

    @BindView(R.id.tv_spread_1_odd_single)
    public TextView tvSpreadOddHomeSingle;

    @BindView(R.id.tv_spread_2_odd_single)
    public TextView tvSpreadOddAwaySingle;

    @BindView(R.id.tv_team_1_soccer)
    public TextView tvHomeTeamSoccer;

    @BindView(R.id.tv_team_2_soccer)
    public TextView tvAwayTeamSoccer;

    @BindView(R.id.iv_sport_icon)
    public ImageView sportsIcon;

    @BindView(R.id.live_stream)
    LinearLayout streamLayout;

    @BindView(R.id.live_stream_image)
    public ImageView liveStreamImage;

    /**
     * These bet type ids are used as keys into Game.getOdds().getGroupOdds(). On more-wagers rows,
     * cellBetType replaces each one with the row's own type id for the same market before any
     * lookup.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * These are bet values as they appear in Odd.getBetValue. The constructor swaps home and away
     * when the team order setting is 2; draw always stays "3".
     */
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    private String DRAW_VALUE = "3";
    /**
     * These codes are passed to MainActivity.dismissBottomSheetContainer when the slip holds more
     * than one bet: 0 after a pick is added and 1 after one is removed.
     */
    private int SHOW_MSG_REMOVE = 1;
    private int SHOW_MSG_ADD = 0;

    /**
     * This is the Game of the row last tapped. Every cell handler assigns it before it calls the
     * zero check and the slip methods, so it does not carry meaning from one tap to the next
     * except when the item type matches no branch.
     */
    private Game tempGame;
    private boolean isClickedItem = false;
    /**
     * The handlers cache these from getItem(). showBottomSheet reads the moreWagers field rather
     * than the current item, so a handler must assign it before calling showBottomSheet on a
     * more-wagers row.
     */
    private MainWager mainWager;
    private MoreWagers moreWagers;
    private SoccerItem soccerItem;
    /**
     * This sport id is compared with Game.getSportId() in onBind to decide whether the main-wager
     * header shows the draw label or the spread, total and money labels.
     */
    private String SOCCER = "6";
    /**
     * These are indexes into the three-part array returned by the date helpers. onBind joins the
     * three parts with single spaces and makes only the TIME part bold.
     */
    private static int DATE = 0;
    private static int AT = 1;
    private static int TIME = 2;
    /**
     * Typeface applied through CustomTypefaceSpan to the time part of the date line.
     */
    private Typeface bold;
    private MainActivity mainActivity;
    private MoreWagersAdapter moreWagersAdapter;
    /**
     * Read once in the constructor. It supplies the app terms used for the header labels and for
     * the draw label in addToBetSlip.
     */
    private SortedData sortedData;

    /**
     * Participant indexes for the home, away and draw outcomes. Adding 1 to an index gives the bet
     * value matched against Odd.getBetValue(), so index 0 matches "1", index 1 matches "2" and
     * index 2 matches "3".
     */
    private int HOME_BET_VALUE;
    private int AWAY_BET_VALUE;
    private int DRAW_BET_VALUE;


    /**
     * The adapter instance passed in here holds the selection flags and tempView for every row.
     * Two holders therefore see each other's picks through it.
     */
    public MoreWagersViewHolder(ViewGroup parent, int type, Typeface bold, MainActivity mainActivity, MoreWagersAdapter moreWagersAdapter) {
        super(parent, type);
        this.bold = bold;
        this.mainActivity = mainActivity;
        this.moreWagersAdapter = moreWagersAdapter;

        int teamOrderType = SbSettings.getTeamOrderType(mainActivity);
        // With order type 1, home uses participant 0 and bet value "1". With order type 2, home
        // uses participant 1 and bet value "2", and away the reverse. For any other setting the
        // three indexes keep Java's default of 0, and the string values keep their initializers.
        if (teamOrderType == 1) {
            HOME_BET_VALUE = 0;
            AWAY_BET_VALUE = 1;
            DRAW_BET_VALUE = 2;
            HOME_VALUE = "1";
            AWAY_VALUE = "2";
        } else if (teamOrderType == 2) {
            DRAW_BET_VALUE = 2;
            HOME_BET_VALUE = 1;
            AWAY_BET_VALUE = 0;
            HOME_VALUE = "2";
            AWAY_VALUE = "1";
        }

        // This reference is fetched once per holder. The click handlers, by contrast, call
        // GeneralUtil.getMainData again each time they build a message.
        sortedData = GeneralUtil.getMainData(mainActivity);

    }


    @Optional
    @OnClick(R.id.rl_spread_home)
    public void spreadHome(View view) {
        Log.d("", "");
        // The limit comes from the main XML header as a string. Integer.parseInt throws
        // NumberFormatException if the string is not numeric, both here and when the message is
        // built.
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        // This is a strict comparison with the current slip size. With a limit of "3", a slip of 2
        // proceeds and a slip of 3 shows the limit message. The check runs before the toggle, so
        // while the slip is full even a tap on an already selected cell shows the message.
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            // Main wager and more-wagers rows both wrap a Game. Any
            // other type leaves tempGame as it was from the previous click.
            if (getItem().getTypeItem() == Item.MAIN_WAGER) {
                mainWager = (MainWager) getItem();
                tempGame = mainWager.getGame();
            } else if (getItem().getTypeItem() == Item.MORE_WAGERS) {
                moreWagers = (MoreWagers) getItem();
                tempGame = moreWagers.getGame();
            }
            // The zero check runs before any state changes. A cell whose odd has a zero therefore
            // never becomes selected, and the flags and tempView stay as they were.
            boolean bool = checkForZeroValue(HOME_BET_VALUE,BET_TYPE_SPREAD ,tempGame);
            if(!bool) {
                // The adapter flag for this cell decides the direction. If the flag is false the
                // tap selects the cell; if it is true the tap deselects it.
                if (!moreWagersAdapter.isSpreadHomeBool()) {
                    Log.d("", "");
                    // tempView is the cell tapped last anywhere in the adapter. It is grayed,
                    // entries with this row's event id are dropped from the slip, and every flag
                    // is reset before the new cell is marked.
                    if (moreWagersAdapter.getTempView() != null) {
                        Log.d("", "");
                        if (moreWagersAdapter.isTotalHomeBool() ||
                                moreWagersAdapter.isMoneyHomeBool() ||
                                moreWagersAdapter.isSpreadAwayBool() ||
                                moreWagersAdapter.isTotalAwayBool() || moreWagersAdapter.isMoneyAwayBool() ||
                                moreWagersAdapter.isWagerHomeBool() || moreWagersAdapter.isWagerAwayBool()) {
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }

                    }
                    if (moreWagersAdapter.getTempView() != null) {
                        Log.d("", "");
                        moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                        removeFromBetSlip(tempGame);
                        moreWagersAdapter.resetBool();
                    }
                    // The flag and tempView are set before addToBetSlip runs. This way the next
                    // tap on any cell can find this selection and clear it.
                    moreWagersAdapter.setSpreadHomeBool(true);
                    moreWagersAdapter.setTempView(view);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                    // HOME_BET_VALUE selects both the participant whose name becomes the selected
                    // club and the bet value ("1" or "2", depending on team order) looked up in
                    // the spread odds.
                    addToBetSlip(HOME_BET_VALUE, BET_TYPE_SPREAD, tempGame);
                } else {
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    moreWagersAdapter.setSpreadHomeBool(false);
                    removeFromBetSlip(tempGame);
                }
                // The flag is read after the toggle, so the sheet receives true after a selection
                // and false after a deselection.
                showBottomSheet(view, moreWagersAdapter.isSpreadHomeBool(), tempGame, "spreadHome", getAdapterPosition(), HOME_BET_VALUE,null);
            }else{
                // The text comes from the "bet_odd_zero" app term, with an English default when
                // the terms or that key are missing.
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            // The "parlay_limit_txt" term is used with every "#" replaced by the limit. For
            // example, "Max # bets" with a limit of "5" becomes "Max 5 bets". When the term is
            // missing, the message is the empty string.
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    @Optional
    @OnClick(R.id.rl_total_home)
    public void totalHome(View view) {
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (getItem().getTypeItem() == Item.MAIN_WAGER) {
                mainWager = (MainWager) getItem();
                tempGame = mainWager.getGame();
            } else if (getItem().getTypeItem() == Item.MORE_WAGERS) {
                moreWagers = (MoreWagers) getItem();
                tempGame = moreWagers.getGame();
            }
            boolean bool = checkForZeroValue(HOME_BET_VALUE,BET_TYPE_TOTAL ,tempGame);
            if(!bool) {
                if (!moreWagersAdapter.isTotalHomeBool()) {
                    if (moreWagersAdapter.getTempView() != null) {
                        // Only the flags of the five other non-soccer cells are tested here. This
                        // cell's own flag is known to be false on this path.
                        if (moreWagersAdapter.isSpreadHomeBool() ||
                                moreWagersAdapter.isMoneyHomeBool() ||
                                moreWagersAdapter.isSpreadAwayBool() ||
                                moreWagersAdapter.isTotalAwayBool() || moreWagersAdapter.isMoneyAwayBool()) {
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }

                    }
                    if (moreWagersAdapter.getTempView() != null) {
                        Log.d("", "");
                        moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                        removeFromBetSlip(tempGame);
                        moreWagersAdapter.resetBool();
                    }

                    moreWagersAdapter.setTotalHomeBool(true);
                    moreWagersAdapter.setTempView(view);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                    // For a total type, addToBetSlip sets the club from the odd's out value rather
                    // than from a participant's name.
                    addToBetSlip(HOME_BET_VALUE, BET_TYPE_TOTAL, tempGame);
                } else {
                    moreWagersAdapter.setTotalHomeBool(false);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    removeFromBetSlip(tempGame);
                }
                showBottomSheet(view, moreWagersAdapter.isTotalHomeBool(), tempGame, "totalHome", getAdapterPosition(), HOME_BET_VALUE,null);
            }else{
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#", String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    @Optional
    @OnClick(R.id.rl_money_home)
    public void moneyHome(View view) {
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (getItem().getTypeItem() == Item.MAIN_WAGER) {
                mainWager = (MainWager) getItem();
                tempGame = mainWager.getGame();
            } else if (getItem().getTypeItem() == Item.MORE_WAGERS) {
                moreWagers = (MoreWagers) getItem();
                tempGame = moreWagers.getGame();
            }
            boolean bool = checkForZeroValue(HOME_BET_VALUE,BET_TYPE_MONEY ,tempGame);
            if(!bool){
                if (view != null) {
                    if (!moreWagersAdapter.isMoneyHomeBool()) {
                        if (moreWagersAdapter.getTempView() != null) {
                            if (moreWagersAdapter.isSpreadHomeBool() ||
                                    moreWagersAdapter.isTotalHomeBool() ||
                                    moreWagersAdapter.isSpreadAwayBool() ||
                                    moreWagersAdapter.isTotalAwayBool() || moreWagersAdapter.isMoneyAwayBool()) {
                                moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                                removeFromBetSlip(tempGame);
                                moreWagersAdapter.resetBool();
                            }

                        }
                        if (moreWagersAdapter.getTempView() != null) {
                            Log.d("", "");
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }

                        moreWagersAdapter.setMoneyHomeBool(true);
                        moreWagersAdapter.setTempView(view);
                        view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                        // With team order 2, HOME_BET_VALUE is 1, so the money odd with bet value
                        // "2" and participant 1 are used.
                        addToBetSlip(HOME_BET_VALUE, BET_TYPE_MONEY, tempGame);
                    } else {
                        moreWagersAdapter.setMoneyHomeBool(false);
                        view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                        removeFromBetSlip(tempGame);
                    }
                }
                showBottomSheet(view, moreWagersAdapter.isMoneyHomeBool(), tempGame, "moneyHome", getAdapterPosition(), HOME_BET_VALUE,null);
            }else{
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#",String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    @Optional
    @OnClick(R.id.rl_spread_away)
    public void spreadAway(View view) {
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (getItem().getTypeItem() == Item.MAIN_WAGER) {
                mainWager = (MainWager) getItem();
                tempGame = mainWager.getGame();
            } else if (getItem().getTypeItem() == Item.MORE_WAGERS) {
                moreWagers = (MoreWagers) getItem();
                tempGame = moreWagers.getGame();
            }
            boolean bool = checkForZeroValue(AWAY_BET_VALUE,BET_TYPE_SPREAD ,tempGame);
            if(!bool) {
                if (!moreWagersAdapter.isSpreadAwayBool()) {
                    if (moreWagersAdapter.getTempView() != null) {
                        if (moreWagersAdapter.isSpreadHomeBool() ||
                                moreWagersAdapter.isTotalHomeBool() ||
                                moreWagersAdapter.isMoneyHomeBool() ||
                                moreWagersAdapter.isTotalAwayBool() || moreWagersAdapter.moneyAwayBool) {
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }

                    }
                    if (moreWagersAdapter.getTempView() != null) {
                        Log.d("", "");
                        moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                        removeFromBetSlip(tempGame);
                        moreWagersAdapter.resetBool();
                    }

                    moreWagersAdapter.setSpreadAwayBool(true);
                    moreWagersAdapter.setTempView(view);

                    // AWAY_BET_VALUE is 1 under team order 1 and 0 under order 2. The matched bet
                    // value is therefore "2" or "1" respectively.
                    addToBetSlip(AWAY_BET_VALUE, BET_TYPE_SPREAD, tempGame);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                } else {
                    moreWagersAdapter.setSpreadAwayBool(false);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    removeFromBetSlip(tempGame);
                }
                showBottomSheet(view, moreWagersAdapter.isSpreadAwayBool(), tempGame, "spreadAway", getAdapterPosition(), AWAY_BET_VALUE,null);
            }else{
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#",String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    @Optional
    @OnClick(R.id.rl_total_away)
    public void totalAway(View view) {
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (getItem().getTypeItem() == Item.MAIN_WAGER) {
                mainWager = (MainWager) getItem();
                tempGame = mainWager.getGame();
            } else if (getItem().getTypeItem() == Item.MORE_WAGERS) {
                moreWagers = (MoreWagers) getItem();
                tempGame = moreWagers.getGame();
            }
            boolean bool = checkForZeroValue(AWAY_BET_VALUE,BET_TYPE_TOTAL ,tempGame);
            if(!bool) {
                if (!moreWagersAdapter.isTotalAwayBool()) {
                    if (moreWagersAdapter.getTempView() != null) {
                        if (moreWagersAdapter.isSpreadHomeBool() ||
                                moreWagersAdapter.isTotalHomeBool() ||
                                moreWagersAdapter.isMoneyHomeBool() ||
                                moreWagersAdapter.isSpreadAwayBool() || moreWagersAdapter.isMoneyAwayBool()) {
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }

                    }
                    if (moreWagersAdapter.getTempView() != null) {
                        Log.d("", "");
                        moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                        removeFromBetSlip(tempGame);
                        moreWagersAdapter.resetBool();
                    }

                    moreWagersAdapter.setTotalAwayBool(true);
                    moreWagersAdapter.setTempView(view);

                    addToBetSlip(AWAY_BET_VALUE, BET_TYPE_TOTAL, tempGame);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                } else {
                    moreWagersAdapter.setTotalAwayBool(false);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    removeFromBetSlip(tempGame);
                }
                showBottomSheet(view, moreWagersAdapter.isTotalAwayBool(), tempGame, "totalAway", getAdapterPosition(), AWAY_BET_VALUE,null);
            }else{
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#",String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    @Optional
    @OnClick(R.id.rl_money_away)
    public void moneyAway(View view) {
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (getItem().getTypeItem() == Item.MAIN_WAGER) {
                mainWager = (MainWager) getItem();
                tempGame = mainWager.getGame();
            } else if (getItem().getTypeItem() == Item.MORE_WAGERS) {
                moreWagers = (MoreWagers) getItem();
                tempGame = moreWagers.getGame();
            }
            boolean bool = checkForZeroValue(AWAY_BET_VALUE,BET_TYPE_MONEY ,tempGame);
            if(!bool) {
                if (!moreWagersAdapter.isMoneyAwayBool()) {
                    if (moreWagersAdapter.getTempView() != null) {
                        if (moreWagersAdapter.isSpreadHomeBool() ||
                                moreWagersAdapter.isTotalHomeBool() ||
                                moreWagersAdapter.isMoneyHomeBool() ||
                                moreWagersAdapter.isSpreadAwayBool() || moreWagersAdapter.isTotalAwayBool()) {
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }

                    }
                    if (moreWagersAdapter.getTempView() != null) {
                        Log.d("", "");
                        moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                        removeFromBetSlip(tempGame);
                        moreWagersAdapter.resetBool();
                    }

                    moreWagersAdapter.setMoneyAwayBool(true);
                    moreWagersAdapter.setTempView(view);

                    addToBetSlip(AWAY_BET_VALUE, BET_TYPE_MONEY, tempGame);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                } else {
                    moreWagersAdapter.setMoneyAwayBool(false);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    removeFromBetSlip(tempGame);
                }
                showBottomSheet(view, moreWagersAdapter.isMoneyAwayBool(), tempGame, "moneyAway", getAdapterPosition(), AWAY_BET_VALUE,null);
            }else{
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#",String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    @Optional
    @OnClick(R.id.rl_spread_soccer)
    public void spreadSoccer(View view) {
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            // For any other row type, the soccerItem left by an earlier call is used instead.
            if (getItem().getTypeItem() == Item.TYPE_SOCCER_ROW) {
                soccerItem = (SoccerItem) getItem();
            }
            tempGame = soccerItem.getGame();
            // The home index is paired with BET_TYPE_MONEY. With team order 1 this looks up the
            // money odd whose bet value is "1".
            boolean bool = checkForZeroValue(HOME_BET_VALUE,BET_TYPE_MONEY ,tempGame);
            if(!bool) {
                if (!moreWagersAdapter.isSpreadSoccerBool()) {
                    Log.d("", "");
                    if (moreWagersAdapter.getTempView() != null) {
                        Log.d("", "");
                        if (moreWagersAdapter.isTotalSoccerBool() ||
                                moreWagersAdapter.isMoneySoccerBool() || moreWagersAdapter.isWagerHomeBool() || moreWagersAdapter.isWagerAwayBool()) {
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }

                    }

                    moreWagersAdapter.setSpreadSoccerBool(true);
                    moreWagersAdapter.setTempView(view);
                    addToBetSlip(HOME_BET_VALUE, BET_TYPE_MONEY, tempGame);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                } else {
                    moreWagersAdapter.setSpreadSoccerBool(false);
                    // On deselection tempView is still pointed at this view. A later selection
                    // will therefore gray this cell again.
                    moreWagersAdapter.setTempView(view);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    removeFromBetSlip(tempGame);
                }
                // The tag "moneyHome" is passed, matching the money-line home pick that this cell
                // adds.
                showBottomSheet(view, moreWagersAdapter.isSpreadSoccerBool(), tempGame, "moneyHome", getAdapterPosition(), HOME_BET_VALUE,null);
            }else{
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#",String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    @Optional
    @OnClick(R.id.rl_money_soccer)
    public void moneySoccer(View view) {
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (getItem().getTypeItem() == Item.TYPE_SOCCER_ROW) {
                soccerItem = (SoccerItem) getItem();
            }
            tempGame = soccerItem.getGame();
            boolean bool = checkForZeroValue(AWAY_BET_VALUE,BET_TYPE_MONEY ,tempGame);
            if(!bool) {
                if (!moreWagersAdapter.isMoneySoccerBool()) {
                    if (moreWagersAdapter.getTempView() != null) {
                        if (moreWagersAdapter.isTotalSoccerBool() ||
                                moreWagersAdapter.isSpreadSoccerBool() || moreWagersAdapter.isWagerHomeBool() || moreWagersAdapter.isWagerAwayBool()) {
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }
                    }

                    moreWagersAdapter.setMoneySoccerBool(true);
                    moreWagersAdapter.setTempView(view);

                    addToBetSlip(AWAY_BET_VALUE, BET_TYPE_MONEY, tempGame);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                } else {
                    moreWagersAdapter.setMoneySoccerBool(false);
                    moreWagersAdapter.setTempView(view);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    removeFromBetSlip(tempGame);
                }
                showBottomSheet(view, moreWagersAdapter.isMoneySoccerBool(), tempGame, "moneyAway", getAdapterPosition(), AWAY_BET_VALUE,null);
            }else{
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#",String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    @Optional
    @OnClick(R.id.rl_total_soccer)
    public void totalSoccer(View view) {
        String parlayLimit = GeneralUtil.getMainXml(view.getContext()).getHeader().getParlayLimit();
        if (Integer.parseInt(parlayLimit) > BetSlipSingletone.getInstance().getBetSlipList().size()) {
            if (getItem().getTypeItem() == Item.TYPE_SOCCER_ROW) {
                soccerItem = (SoccerItem) getItem();
            }
            tempGame = soccerItem.getGame();
            boolean bool = checkForZeroValue(DRAW_BET_VALUE,BET_TYPE_MONEY ,tempGame);
            if(!bool){
                if (!moreWagersAdapter.isTotalSoccerBool()) {
                    if (moreWagersAdapter.getTempView() != null) {
                        // The earlier pick is cleared only if another soccer cell or a wager cell
                        // is flagged. A flag from a non-soccer cell does not trigger clearing
                        // here.
                        if (tempGame.getEventId().equals(tempGame.getEventId()) &&
                                (moreWagersAdapter.isSpreadSoccerBool() ||
                                        moreWagersAdapter.isMoneySoccerBool() || moreWagersAdapter.isWagerHomeBool() || moreWagersAdapter.isWagerAwayBool())) {
                            moreWagersAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                            removeFromBetSlip(tempGame);
                            moreWagersAdapter.resetBool();
                        }
                    }

                    moreWagersAdapter.setTotalSoccerBool(true);
                    moreWagersAdapter.setTempView(view);

                    addToBetSlip(DRAW_BET_VALUE, BET_TYPE_MONEY, tempGame);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                } else {
                    moreWagersAdapter.setTotalSoccerBool(false);
                    moreWagersAdapter.setTempView(view);
                    view.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    removeFromBetSlip(tempGame);
                }
                // The tag "drawGame" and the draw index go to the sheet for a draw pick.
                showBottomSheet(view, moreWagersAdapter.isTotalSoccerBool(), tempGame, "drawGame", getAdapterPosition(), DRAW_BET_VALUE,null);
            }else{
                EventBus.getDefault().post(new EventNotifications(3, GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null &&
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null ?
                        GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
            }
        }else{
            String msg = GeneralUtil.getMainData(view.getContext()).getAppTerms() != null && GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") != null ?
                    GeneralUtil.getMainData(view.getContext()).getAppTerms().get("parlay_limit_txt") : "";
            msg = msg.replace("#",String.valueOf(Integer.parseInt(parlayLimit)));
            EventBus.getDefault().post(new EventMakeNotification(false, msg));
        }
    }

    /**
     * Blanks all nine selected-bet fields that addToBetSlip's draw branch fills. After this call
     * the game carries no pick.
     */
    private void clearAllSelectedArea(Game game) {
        game.setSelectedBetClub("");
        game.setSelectedClubId("");
        game.setSelectedBetLine("");
        game.setSelectedBetName("");
        game.setSelectedBetOdd("");
        game.setSelectedBetTypeId("");
        game.setSelectedBetValue("");
        game.setSelectedOutBetLine("");
        game.setSelectedOutValue("");
    }

    // True when the odd for the chosen outcome of this bet type is zero
    private boolean checkForZeroValue(int HOME_BET_VALUE, String BET_TYPE_SPREAD, Game tempGame) {
        // On a more-wagers row, the full-game type is mapped to the row's period type first. The
        // zero check therefore reads the same odds group that addToBetSlip will read.
        BET_TYPE_SPREAD = cellBetType(BET_TYPE_SPREAD);
        // A missing or empty group means there is nothing to check, and the method returns false.
        // The selection then goes ahead.
        if (!tempGame.getOdds().getGroupOdds().isEmpty() && tempGame.getOdds().getGroupOdds().get(BET_TYPE_SPREAD) != null){
            for (Odd odd : tempGame.getOdds().getGroupOdds().get(BET_TYPE_SPREAD)) {
                // The outcome is matched as index + 1. For example, index 1 with the spread type
                // checks the odds whose bet value is "2". The first matching odd with a zero
                // returns true; other matches are ignored.
                if (odd.getBetValue().equals(String.valueOf(HOME_BET_VALUE+1))) {
                    if(BetUtils.hasZero(odd.getBetOdd()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Every caller shown here passes null for bet_type, so setupDynamicTxt always receives null
     * for it. b is the cell's flag after the toggle.
     */
    private void showBottomSheet(View view, boolean b, Game mainGame, String tag, int adapterPosition, int HOME_BET_VALUE, Game.BET_TYPE bet_type) {
        // A more-wagers row goes to the straight-bet setup instead. It passes the value the pick
        // just stored in the game, which after a deselection is whatever the game still holds.
        if (getItem().getTypeItem() == Item.MORE_WAGERS) {
            showBottomSheetMoreWagers(b, moreWagers, adapterPosition, mainGame.getSelectedBetValue());
            return;
        }
        // The slip was already updated by the handler, so the size here already reflects this tap.
        // Selecting the first bet gives a size of 1 and animates the sheet; adding a second gives
        // a size of 2 and dismisses the container with the add code.
        if (mainActivity.getTempBetSlip().size() <= 1) {
            mainActivity.setBetMessageInvisible();
            mainActivity.setSheetAnim(b);
            if (b) {
                mainActivity.setupDynamicTxt(mainGame, tag, view, adapterPosition, HOME_BET_VALUE, null, null,bet_type,null);
            }
        } else {
            if (b) {
                mainActivity.dismissBottomSheetContainer(SHOW_MSG_ADD);
            } else {
                mainActivity.dismissBottomSheetContainer(SHOW_MSG_REMOVE);
            }
        }
    }

    /**
     * The same size rule as in showBottomSheet applies. On selection the sheet is built from the
     * row's Game and the bet value passed in, which showBottomSheet takes from
     * getSelectedBetValue().
     */
    private void showBottomSheetMoreWagers(boolean b, MoreWagers moreWagers, int adapterPosition, String HOME_VALUE) {
        if (mainActivity.getTempBetSlip().size() <= 1) {
            mainActivity.setBetMessageInvisible();
            mainActivity.setSheetAnim(b);
            if (b) {
                mainActivity.setupMoreWagersStraightBet(moreWagers.getGame(), adapterPosition, false, HOME_VALUE);
            }
        } else {
            if (b) {
                mainActivity.dismissBottomSheetContainer(SHOW_MSG_ADD);
            } else {
                mainActivity.dismissBottomSheetContainer(SHOW_MSG_REMOVE);
            }
        }
    }

    /**
     * Fills the game's selected fields from the odd that matches BET_INDEX in the given bet type.
     * It then makes that game the only slip entry for its event.
     */
    private void addToBetSlip(int BET_INDEX, String BET_TYPE, Game mainGame) {
        BET_TYPE = cellBetType(BET_TYPE);
        try {
            Log.d("","");
            // For example, index 0 gives "1" and index 1 gives "2". The draw index 2 gives "3",
            // but the draw branch below matches DRAW_VALUE instead.
            String BET_VALUE = String.valueOf(BET_INDEX+1);
            // No club is set before the loop for a draw or a total. For both of those, the club is
            // taken from the matched odd's out value.
            if (BET_INDEX == DRAW_BET_VALUE) {
            } else if (GeneralUtil.isTotalBetType(BET_TYPE)) {
            } else {
                // When the market short-name setting is "1", the team's short name is used unless
                // it is empty, in which case the full name is the fallback. The club id always
                // comes from the same participant.
                if (SbSettings.getMarketShortNameActive(itemView.getContext()).equals("1")) {
                    if (mainGame.getParticipiants().getParticipiants().get(BET_INDEX).getTeamShortName().isEmpty()) {
                        mainGame.setSelectedBetClub(mainGame.getParticipiants().getParticipiants().get(BET_INDEX).getTeamName());
                    } else {
                        mainGame.setSelectedBetClub(mainGame.getParticipiants().getParticipiants().get(BET_INDEX).getTeamShortName());
                    }
                } else {
                    mainGame.setSelectedBetClub(mainGame.getParticipiants().getParticipiants().get(BET_INDEX).getTeamName());
                }
                mainGame.setSelectedClubId(mainGame.getParticipiants().getParticipiants().get(BET_INDEX).getTeamId());
            }
            // If the group for BET_TYPE is missing, the loop throws when it iterates null.
            // Likewise, a BET_INDEX beyond the participants list throws. The catch below handles
            // both.
            for (Odd odd : mainGame.getOdds().getGroupOdds().get(BET_TYPE)) {
                // Only a draw index together with a draw-valued odd takes this branch. It copies
                // every field, including the odd's team id and out value.
                if (BET_INDEX == DRAW_BET_VALUE && odd.getBetValue().equals(DRAW_VALUE)) {
                    mainGame.setSelectedBetLine(odd.getBetLine());
                    mainGame.setSelectedBetName(odd.getBetName());
                    mainGame.setSelectedBetOdd(odd.getBetOdd());
                    mainGame.setSelectedOutBetLine(odd.getOutBetLine());
                    mainGame.setSelectedBetTypeId(odd.getBetTypeId());
                    mainGame.setSelectedBetValue(odd.getBetValue());
                    mainGame.setSelectedOutValue(odd.getOutValue());
                    mainGame.setSelectedClubId(odd.getTeamId());
                    mainGame.setSelectedBetClub(odd.getOutValue());
                    // When the out value is the key "bettype_draw", the club is replaced by the
                    // app term of that name, or by "D" when the term is missing.
                    if(odd.getOutValue().equals("bettype_draw")){
                        mainGame.setSelectedBetClub(sortedData.getAppTerms().get("bettype_draw") != null ? sortedData.getAppTerms().get("bettype_draw") : "D");
                    }
                    break;
                } else if (odd.getBetValue().equals(BET_VALUE) && !odd.getBetValue().equals(DRAW_VALUE)) {
                    if (GeneralUtil.isTotalBetType(BET_TYPE)) {
                        mainGame.setSelectedBetClub(odd.getOutValue());
                        mainGame.setSelectedClubId(odd.getTeamId());
                    }
                    mainGame.setSelectedBetLine(odd.getBetLine());
                    mainGame.setSelectedBetName(odd.getBetName());
                    mainGame.setSelectedBetOdd(odd.getBetOdd());
                    mainGame.setSelectedOutBetLine(odd.getOutBetLine());
                    mainGame.setSelectedBetTypeId(odd.getBetTypeId());
                    mainGame.setSelectedBetValue(odd.getBetValue());
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Every slip entry with this event id is removed before the game is appended. The
        // temporary slip therefore ends up with exactly one entry for the event.
        removeFromBetSlip(mainGame);
        mainActivity.getTempBetSlip().add(mainGame);
        // The parlay-limit check in the handlers reads the singleton's list. It must therefore
        // receive the updated list here for the next tap to count this bet.
        BetSlipSingletone.getInstance().setBetSlipList(mainActivity.getTempBetSlip());
        mainActivity.prepareBetSlipBets();
    }

    /**
     * A more-wagers row shows its own period's markets, e.g. types 2, 4 and 8 for the first half,
     * so a cell's bet type is the row's odd of the same market as the full-game type given.
     */
    private String cellBetType(String betType) {
        if (getItem().getTypeItem() != Item.MORE_WAGERS) return betType;
        // For example, suppose the row's odds carry types "4" and then "2", and the given type is
        // "1". Provided isTotalBetType rejects all three ids, "1" maps to 1, "4" maps to 0 and "2"
        // maps to 1, so "2" is returned. The first odd of a matching market wins.
        for (Odd odd : ((MoreWagers) getItem()).getOdds()) {
            if (marketOf(odd.getBetTypeId()) == marketOf(betType)) return odd.getBetTypeId();
        }
        return betType;
    }

    // 0 for a spread, 1 for a money line, 2 for a total.
    private int marketOf(String betTypeId) {
        // The total check runs first, so an id that is a total and also appears in the list below
        // counts as 2. Any other id counts as 0.
        if (GeneralUtil.isTotalBetType(betTypeId)) return 2;
        return Arrays.asList("1", "2", "9", "12", "15", "18", "21").contains(betTypeId) ? 1 : 0;
    }

    /**
     * Selects the odd in a more-wagers row whose bet value equals the given value. The parameter
     * shadows the HOME_VALUE field, so the comparisons below use this.HOME_VALUE explicitly. The
     * method then replaces the row's game in the slip, in the same way addToBetSlip does.
     */
    private void addToBetSlipFromMore(MoreWagers moreWagers, String HOME_VALUE) {
        for (Odd odd : moreWagers.getOdds()) {
            if (odd.getBetValue().equals(HOME_VALUE)) {
                moreWagers.getGame().setSelectedBetLine(odd.getBetLine());
                moreWagers.getGame().setSelectedBetName(odd.getBetName());
                moreWagers.getGame().setSelectedBetOdd(odd.getBetOdd());
                moreWagers.getGame().setSelectedOutBetLine(odd.getOutBetLine());
                moreWagers.getGame().setSelectedBetTypeId(odd.getBetTypeId());
                moreWagers.getGame().setSelectedBetValue(odd.getBetValue());
                moreWagers.getGame().setSelectedOutValue(odd.getOutValue());
                moreWagers.getGame().setSelectedClubId(odd.getTeamId());
                // For a total, the club is the odd's out value, and the participant branches below
                // are skipped.
                if (GeneralUtil.isTotalBetType(moreWagers.getGame().getSelectedBetTypeId())) {
                    moreWagers.getGame().setSelectedBetClub(odd.getOutValue());
                }
                break;
            }
        }
        // A value equal to the home value takes its club from the row's home participant. A value
        // equal to AWAY_VALUE takes it from the away participant. For a draw value neither branch
        // runs, and the club keeps whatever it held before.
        if (HOME_VALUE.equals(this.HOME_VALUE) && !GeneralUtil.isTotalBetType(moreWagers.getGame().getSelectedBetTypeId())) {
            if (SbSettings.getMarketShortNameActive(itemView.getContext()).equals("1")) {
                if (moreWagers.getHomeParticipiant().getTeamShortName().isEmpty()) {
                    moreWagers.getGame().setSelectedBetClub(moreWagers.getHomeParticipiant().getTeamName());
                } else {
                    moreWagers.getGame().setSelectedBetClub(moreWagers.getHomeParticipiant().getTeamShortName());
                }
            } else {
                moreWagers.getGame().setSelectedBetClub(moreWagers.getHomeParticipiant().getTeamName());
                // The participant's club id is set only when the short-name setting is off. With
                // the setting on, the id stays as the odd's team id copied above.
                moreWagers.getGame().setSelectedClubId(moreWagers.getHomeParticipiant().getTeamId());
            }
        } else if (HOME_VALUE.equals(AWAY_VALUE) && !GeneralUtil.isTotalBetType(moreWagers.getGame().getSelectedBetTypeId())) {
            if (SbSettings.getMarketShortNameActive(itemView.getContext()).equals("1")) {
                if (moreWagers.getAwayParticipiant().getTeamShortName().isEmpty()) {
                    moreWagers.getGame().setSelectedBetClub(moreWagers.getAwayParticipiant().getTeamName());
                } else {
                    moreWagers.getGame().setSelectedBetClub(moreWagers.getAwayParticipiant().getTeamShortName());
                }
            } else {
                moreWagers.getGame().setSelectedBetClub(moreWagers.getAwayParticipiant().getTeamName());
                moreWagers.getGame().setSelectedClubId(moreWagers.getAwayParticipiant().getTeamId());
            }
        }
        removeFromBetSlip(moreWagers.getGame());
        mainActivity.getTempBetSlip().add(moreWagers.getGame());
        BetSlipSingletone.getInstance().setBetSlipList(mainActivity.getTempBetSlip());
        mainActivity.prepareBetSlipBets();
    }

    /**
     * Removes every entry whose event id equals mGame's, then lets MainActivity rebuild the slip.
     */
    private void removeFromBetSlip(Game mGame) {
        for (int i = 0; i < mainActivity.getTempBetSlip().size(); i++) {
            Log.d("","");
            if ((i + 1 <= mainActivity.getTempBetSlip().size())) {
                Log.d("","");
                if (mainActivity.getTempBetSlip().get(i).getEventId().equals(mGame.getEventId())) {
                    mainActivity.getTempBetSlip().remove(i);
                    // The index steps back so that the element shifted into slot i is checked too.
                    // For example, removing A from [A, B, A] first gives [B, A] and rechecks slot
                    // 0 (B). It then removes the A at slot 1, leaving [B].
                    i--;
                }
            }
        }
        mainActivity.prepareBetSlipBets();
    }

    @Override
    protected void onBind(Item item, int position) {
        if (getItemViewType() == Item.MAIN_WAGER) {
            MainWager mainWager = (MainWager) item;
            String[] dateFormat;
            // The device's 24-hour setting decides which date helper splits the game's date and
            // time into the three parts.
            if (DateFormat.is24HourFormat(itemView.getContext())) {
                dateFormat = GeneralUtil.getRightDateFormat(mainWager.getGame().getDate(), mainWager.getGame().getTime());
            } else {
                dateFormat = GeneralUtil.getRightDateFormatAM(mainWager.getGame().getDate(), mainWager.getGame().getTime());
            }
            SpannableStringBuilder str = new SpannableStringBuilder();

            SpannableString boldDate = new SpannableString(dateFormat[DATE] + " " + dateFormat[AT] + " " + dateFormat[TIME]);
            // The bold span starts after the first two parts and their spaces and runs to the end.
            // For example, parts of lengths 4, 2 and 5 give "aaaa bb ccccc", with the span
            // covering offsets 8 to 13. Because the span is EXCLUSIVE_INCLUSIVE, text appended at
            // its end would also be bold.
            boldDate.setSpan(new CustomTypefaceSpan(bold), dateFormat[DATE].length() + 1 + dateFormat[AT].length() + 1, (dateFormat[DATE] + " " + dateFormat[AT] + " " + dateFormat[TIME]).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            str.append(boldDate);

            sportName.setText(mainWager.getGame().getLeagueName());
            tvDate.setText(str, TextView.BufferType.SPANNABLE);

            // The icon timestamp is added to the URL and also used as the Glide cache signature. A
            // new timestamp therefore loads a fresh image, while an unchanged one reuses the
            // disk-cached resource.
            Glide.with(itemView.getContext())
                    .load(mainWager.getGame().getSportIconLink()+"?="+mainWager.getGame().getSportIconTimeStamp())
                    .signature(new ObjectKey(mainWager.getGame().getSportIconTimeStamp()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(sportsIcon);

            // A tint is applied over the loaded icon, so the image's own colours are replaced by
            // the gold colour filter.
            sportsIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.main_color_gold));

            gameDesc.setText(mainWager.getGame().getGameDesc());

            // Soccer rows label only the draw column. All other sports get the spread, total and
            // money labels, and the other header view keeps its layout text.
            if (mainWager.getGame().getSportId().equals(SOCCER)) {
                // The ternaries resolve in this order: no app terms gives an empty label, a
                // missing key gives the English default, and otherwise the term itself is used.
                tvHeaderDraw.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Tie") != null ? sortedData.getAppTerms().get("odd_Tie") : "Draw" : "");
            } else {
                tvSpreadHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Spread") != null ? sortedData.getAppTerms().get("odd_Spread") : "Spread" : "");
                tvTotalHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Total") != null ? sortedData.getAppTerms().get("odd_Total") : "Total" : "");
                tvMoneyHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_money") != null ? sortedData.getAppTerms().get("odd_money") : "Money" : "");
            }

        } else if (getItemViewType() == Item.TYPE_SOCCER_ROW) {
            SoccerItem soccerItem = (SoccerItem) item;
            String[] dateFormat;
            if (DateFormat.is24HourFormat(itemView.getContext())) {
                dateFormat = GeneralUtil.getRightDateFormat(soccerItem.getGame().getDate(), soccerItem.getGame().getTime());
            } else {
                dateFormat = GeneralUtil.getRightDateFormatAM(soccerItem.getGame().getDate(), soccerItem.getGame().getTime());
            }
            SpannableStringBuilder str = new SpannableStringBuilder();

            SpannableString boldDate = new SpannableString(dateFormat[DATE] + " " + dateFormat[AT] + " " + dateFormat[TIME]);
            boldDate.setSpan(new CustomTypefaceSpan(bold), dateFormat[DATE].length() + 1 + dateFormat[AT].length() + 1, (dateFormat[DATE] + " " + dateFormat[AT] + " " + dateFormat[TIME]).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            str.append(boldDate);


            sportName.setText(soccerItem.getGame().getLeagueName());
            tvDate.setText(str, TextView.BufferType.SPANNABLE);

            Glide.with(itemView.getContext())
                    .load(soccerItem.getGame().getSportIconLink()+"?="+soccerItem.getGame().getSportIconTimeStamp())
                    .signature(new ObjectKey(soccerItem.getGame().getSportIconTimeStamp()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(sportsIcon);

            sportsIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.main_color_gold));

            gameDesc.setText(soccerItem.getGame().getGameDesc());
        }
    }

    @Override
    protected void onClick(View view, Item item) {
        Log.d("","");
        // A tap on a sponsor row only posts an event for another part of the
        // app to handle.
        if(item.getTypeItem() == Item.SPONSOR_ITEM){
            EventBus.getDefault().post(new EventSponsorIntegration());
        }
    }
}
