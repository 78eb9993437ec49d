package com.fenvenor.ui.adapters.morewagerssecondadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.fonts.CustomTypefaceSpan;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.BetSlipSingletone;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.fragments.moreWagers.Item;
import com.fenvenor.ui.fragments.moreWagers.MainWager;
import com.fenvenor.ui.fragments.moreWagers.MoreWagers;
import com.fenvenor.ui.fragments.moreWagers.SoccerItem;
import com.fenvenor.ui.fragments.moreWagers.SoccerMoneyOtherItem;
import com.fenvenor.ui.fragments.moreWagers.SponsorItem;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * All members read and change views, the items list and the shared side fields without any
 * locking, so every call belongs on the UI thread where RecyclerView creates and binds rows. One
 * instance serves the whole list, which is why a value written by one row's bind, such as
 * HOME_VALUE, or by one row's tap, such as selectedView, is seen by the handlers of every other
 * row.
 */
public class MoreWagersSecondAdapter extends RecyclerView.Adapter<Holder> {
    /**
     * Index of the middle part in the three-part array built by GeneralUtil's date helpers in
     * setupClubNames; DATE is part 0 and TIME part 2, and the three are joined with single spaces
     * before the time part is bolded.
     */
    private static int AT = 1;
    private static int DATE = 0;
    private static int TIME = 2;
    /**
     * Zero-based side index handed to the bottom sheet for away taps, written by setupClubNames on
     * every odds bind: 1 under team order type 1 and 0 otherwise. It is always one less than
     * AWAY_VALUE read as a number.
     */
    private int AWAY_BET_VALUE;
    /**
     * Bet value string an away button toggles on: a tap clears the pick only when the game's
     * selected bet value equals it. It is '2' under team order type 1 and '1' otherwise, and stays
     * null until the first setupClubNames call.
     */
    private String AWAY_VALUE;
    /**
     * Context used for drawables, colors, settings reads and notifications; it is the one passed
     * to the constructor, not the row's own context.
     */
    private Context context;
    /**
     * Side index for the draw; setupClubNames always sets 2, and addToBetSlip takes its draw path
     * when its position argument equals this value. It pairs with DRAW_VALUE '3' by the same
     * minus-one rule as the home and away fields.
     */
    private int DRAW_BET_VALUE;
    /**
     * Display terms by key, held by reference. When the map is null the row labels and the
     * duplicate-bet message become empty strings; when only a key is missing the English fallback
     * is used. The zero-odd message in addToBetSlip falls back to English even for a null map.
     */
    private LinkedHashMap<String, String> appTerms;
    /**
     * Owner of the temporary bet slip list, the bottom sheet and the duplicate-bet check; tap
     * handlers, addToBetSlip and removeFromBetSlip all go through it.
     */
    private MainActivity mainActivity;
    /**
     * Container in which the duplicate-bet error notification is drawn.
     */
    private RelativeLayout rlNotification;
    /**
     * Bold font applied by setupClubNames to the time part of a date line.
     */
    private Typeface bold;
    /**
     * Last tapped odds button, stored first thing in every tap handler so addToBetSlip can later
     * paint that exact view red. It is one field for the whole adapter, so a tap in any row
     * replaces it, and it is null until the first tap.
     */
    private View selectedView;
    /**
     * Home counterpart of AWAY_BET_VALUE: 0 under team order type 1, 1 otherwise.
     */
    private int HOME_BET_VALUE;
    /**
     * Bet value string a home button toggles on: '1' under team order type 1, '2' otherwise.
     * setupClickListeners also compares the game's selected bet value with it to decide which
     * buttons turn red.
     */
    private String HOME_VALUE;
    /**
     * Rows in display order; only addItem changes it, and getItemCount, getItemViewType and each
     * bind index it by adapter position, casting the entry to the subclass its type code stands
     * for.
     */
    private ArrayList<Item> items = new ArrayList<>();
    /**
     * Bet value of a draw odd. Soccer binds put odds with this value on their third button,
     * setupClickListeners uses it to light the draw slot, and addToBetSlip uses it to find the
     * draw odd.
     */
    private String DRAW_VALUE = "3";
    /**
     * Bet type ids compared as strings with Odd.getBetTypeId() and the game's selected type id.
     * They form three groups of seven: money 1, 2, 9, 12, 15, 18, 21; spread 3, 4, 10, 13, 16, 19,
     * 22; total 7, 8, 11, 14, 17, 20, 23. Every odds bind tests membership in a whole group, and
     * only the first id of each group makes setupClickListeners set a Game.BET_TYPE.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    private String BET_TYPE_MONEY_HALF = "2";
    private String BET_TYPE_SPREAD_HALF = "4";
    private String BET_TYPE_TOTAL_HALF = "8";
    private String BET_TYPE_MONEY_SECOND_HALF = "9";
    private String BET_TYPE_SPREAD_SECOND_HALF = "10";
    private String BET_TYPE_TOTAL_SECOND_HALF = "11";
    private String BET_TYPE_MONEY_1_QUARTER = "12";
    private String BET_TYPE_SPREAD_1_QUARTER = "13";
    private String BET_TYPE_TOTAL_1_QUARTER = "14";
    private String BET_TYPE_MONEY_2_QUARTER = "15";
    private String BET_TYPE_SPREAD_2_QUARTER = "16";
    private String BET_TYPE_TOTAL_2_QUARTER = "17";
    private String BET_TYPE_MONEY_3_QUARTER = "18";
    private String BET_TYPE_SPREAD_3_QUARTER = "19";
    private String BET_TYPE_TOTAL_3_QUARTER = "20";
    private String BET_TYPE_MONEY_4_QUARTER = "21";
    private String BET_TYPE_SPREAD_4_QUARTER = "22";
    private String BET_TYPE_TOTAL_4_QUARTER = "23";

    /**
     * Keeps the given terms map, activity and notification container by reference, so later
     * changes to the map show up in the next bind.
     */
    public MoreWagersSecondAdapter(Context context, LinkedHashMap<String, String> appTerms, MainActivity mainActivity, RelativeLayout rlNotification) {
        this.context = context;
        this.appTerms = appTerms;
        this.mainActivity = mainActivity;
        this.rlNotification = rlNotification;
        // Loaded once from the application's assets rather than per bind; Typeface.createFromAsset
        // throws when the font cannot be read, so a missing file makes construction fail.
        this.bold = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/seguisb.ttf");
    }

    /**
     * Appends one row and then redraws the whole list through notifyDataSetChanged, so adding n
     * rows one at a time asks RecyclerView for n full refreshes. No method here removes or
     * reorders rows.
     */
    public void addItem(Item data) {
        this.items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the row's own type code; onCreateViewHolder and onBindViewHolder switch on the same
     * code, so a code matching none of their branches yields a row that is never bound.
     */
    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getTypeItem();
    }

    /**
     * Inflates one layout per row type with attachToRoot false, leaving it to RecyclerView to
     * attach and recycle the view. The chosen layout must contain the view ids its bind method
     * looks up; a missing id makes findViewById return null and the bind throw.
     */
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any other view type leaves view null, and Holder is built around null.
        if (viewType == Item.TYPE_SOCCER_ROW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_layout_soccer, parent, false);
        } else {
            view = null;
        }
        // Each if below replaces the null from the else branch when the type equals its own
        // constant.
        if (viewType == Item.TYPE_SOCCER_ROW_MONEY_OTHER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_soccer_money_other, parent, false);
        }
        if (viewType == Item.MORE_WAGERS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wager_more_layout, parent, false);
        }
        if (viewType == Item.LIVE_STREAM_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_stream_header, parent, false);
        }
        if (viewType == Item.SPONSOR_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sponsor_home_row, parent, false);
        }
        if (viewType == Item.TYPE_GROUPED_ODDS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_layout, parent, false);
        }
        // The binds use only holder.itemView and look up every child view through it on each bind.
        return new Holder(view);
    }

    public void clearAllRedBorders(int redBorderType) {
    }

    /**
     * Loads the large sponsor banner for the row. The banner timestamp is added to the URL as a
     * query and also used as the Glide signature, so a new timestamp changes the cache key and
     * forces a fresh load, while an unchanged one reuses the decoded image from disk cache. A null
     * anywhere in the chain from the item to its sponsor info throws during bind.
     */
    private void setupSponsorItem(Holder holder, int position) {
        SponsorItem theItem = (SponsorItem) this.items.get(position);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.sponsor_image);
        Glide.with(holder.itemView.getContext()).load(theItem.getUserAddServ().getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() + "?=" + theItem.getUserAddServ().getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp()).signature(new ObjectKey(theItem.getUserAddServ().getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Only loads a bundled drawable into the header image; nothing from the item is read.
     */
    private void setupLiveStreamHeader(Holder holder, int position) {
        Glide.with(holder.itemView.getContext()).load(R.drawable.live_stream_game_odd).into((ImageView) holder.itemView.findViewById(R.id.live_stream_image));
    }

    /**
     * Binds a grouped-odds row: header, sport icon, team names, date and six odds buttons, spread,
     * total and money on each side. The steps keep a fixed order: setupClubNames sets the shared
     * side fields, resetAllValues grays all six buttons, setupClickListeners paints the stored
     * pick red, and only then does the loop fill texts and attach handlers. Odds with a bet value
     * other than '1' or '2' are ignored, and odds whose type id is in none of the three groups
     * show nothing.
     */
    private void setupMainOdds(Holder finalHolder, int position) {
        final View view = finalHolder.itemView;
        final MainWager mainWagerItem = (MainWager) this.items.get(position);
        ImageView sportIcon = (ImageView) view.findViewById(R.id.iv_sport_icon);
        TextView headerName = (TextView) view.findViewById(R.id.sport_name);
        TextView team1Name = (TextView) view.findViewById(R.id.tv_team_1);
        TextView pitcher_1 = (TextView) view.findViewById(R.id.tv_pitcher_1);
        TextView team2Name = (TextView) view.findViewById(R.id.tv_team_2);
        TextView pitcher_2 = (TextView) view.findViewById(R.id.tv_pitcher_2);
        RelativeLayout rl_spread_home = (RelativeLayout) view.findViewById(R.id.rl_spread_home);
        TextView tv_spread_1 = (TextView) view.findViewById(R.id.tv_spread1);
        TextView tv_spread_1_odd = (TextView) view.findViewById(R.id.tv_spread_1_odd);
        TextView tv_spread_1_odd_single = (TextView) view.findViewById(R.id.tv_spread_1_odd_single);
        RelativeLayout rl_spread_away = (RelativeLayout) view.findViewById(R.id.rl_spread_away);
        TextView tv_spread_2 = (TextView) view.findViewById(R.id.tv_spread_2);
        TextView tv_spread_2_odd = (TextView) view.findViewById(R.id.tv_spread_2_odd);
        TextView tv_spread_2_odd_single = (TextView) view.findViewById(R.id.tv_spread_2_odd_single);
        RelativeLayout rl_total_home = (RelativeLayout) view.findViewById(R.id.rl_total_home);
        TextView tv_total_1 = (TextView) view.findViewById(R.id.tv_total_1);
        TextView tv_total_1_odd = (TextView) view.findViewById(R.id.tv_total_1_odd);
        TextView tv_total_1_odd_single = (TextView) view.findViewById(R.id.tv_total_1_odd_single);
        RelativeLayout rl_total_away = (RelativeLayout) view.findViewById(R.id.rl_total_away);
        TextView tv_total_2 = (TextView) view.findViewById(R.id.tv_total_2);
        TextView tv_total_2_odd = (TextView) view.findViewById(R.id.tv_total_2_odd);
        TextView tv_total_2_odd_single = (TextView) view.findViewById(R.id.tv_total_2_odd_single);
        RelativeLayout rl_money_home = (RelativeLayout) view.findViewById(R.id.rl_money_home);
        TextView tv_money_1_odd = (TextView) view.findViewById(R.id.tv_money_1_odd_single);
        RelativeLayout rl_money_away = (RelativeLayout) view.findViewById(R.id.rl_money_away);
        TextView tv_money_2_odd = (TextView) view.findViewById(R.id.tv_money_2_odd_single);
        TextView textViewSpreadTitle = (TextView) view.findViewById(R.id.tv_spread);
        TextView textViewTotalTitle = (TextView) view.findViewById(R.id.tv_total);
        // Titles follow the terms-map rule: empty for a null map, the English word for a missing
        // key.
        String spreadTitle = this.appTerms != null ? this.appTerms.get("odd_Spread") != null ? this.appTerms.get("odd_Spread") : "Spread" : "";
        textViewSpreadTitle.setText(spreadTitle);
        String totalTitle = this.appTerms != null ? this.appTerms.get("odd_Total") != null ? this.appTerms.get("odd_Total") : "Total" : "";
        textViewTotalTitle.setText(totalTitle);
        TextView dateText = (TextView) view.findViewById(R.id.tv_date);
        TextView tv_more = (TextView) view.findViewById(R.id.tv_more);
        ImageView iv_live = (ImageView) view.findViewById(R.id.iv_live);
        tv_more.setVisibility(View.GONE);
        iv_live.setVisibility(View.GONE);
        headerName.setText(mainWagerItem.getHeaderTxt());
        // Must run before the calls below: it writes HOME_VALUE, AWAY_VALUE and the side indexes
        // that setupClickListeners reads now and the handlers read on tap, and it needs at least
        // two participants on the game.
        setupClubNames(finalHolder.itemView.getContext(), mainWagerItem.getGame(), team1Name, team2Name, pitcher_1, pitcher_2, dateText);
        // Grays every button first because row views are recycled; a view last bound to a picked
        // game would otherwise stay red. This layout has no draw button, hence the trailing null.
        resetAllValues(rl_spread_home, rl_spread_away, rl_total_home, rl_total_away, rl_money_home, rl_money_away, null);
        // Only highlights the game's stored pick and may set its Game.BET_TYPE; the tap handlers
        // themselves are attached in the loop below.
        setupClickListeners(mainWagerItem.getGame(), mainWagerItem.getOdds(), position, rl_spread_home, rl_spread_away, rl_total_home, rl_total_away, rl_money_home, rl_money_away, null);
        // Same caching scheme as the sponsor banner: the icon timestamp is both the query suffix
        // and the Glide signature.
        Glide.with(this.context).load(mainWagerItem.getGame().getSportIconLink() + "?=" + mainWagerItem.getGame().getSportIconTimeStamp()).signature(new ObjectKey(mainWagerItem.getGame().getSportIconTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(sportIcon);
        View ls_rotated_line = view.findViewById(R.id.rotated_line);
        RelativeLayout rl_red_view = (RelativeLayout) view.findViewById(R.id.rl_red_view);
        // Bet type id in app '90' gives the row a gold header and icon tint and shows rotated_line
        // and rl_red_view; any other id gives black with both hidden. Both branches set all four
        // properties so a recycled view never carries over the other look.
        if (!mainWagerItem.getBetTypeIdInApp().equals("90")) {
            headerName.setTextColor(ContextCompat.getColor(this.context, R.color.main_color_black));
            sportIcon.setColorFilter(ContextCompat.getColor(this.context, R.color.main_color_black));
            ls_rotated_line.setVisibility(View.GONE);
            rl_red_view.setVisibility(View.GONE);
        } else {
            headerName.setTextColor(ContextCompat.getColor(this.context, R.color.main_color_gold));
            sportIcon.setColorFilter(ContextCompat.getColor(this.context, R.color.main_color_gold));
            ls_rotated_line.setVisibility(View.VISIBLE);
            rl_red_view.setVisibility(View.VISIBLE);
        }
        // Each odd lands in one slot picked by its bet value, its market group and the team order
        // setting. Example: team order type 2 with an odd of value '1' and type '3' fills
        // tv_spread_2 and rl_spread_away. When two odds map to the same slot, the later one
        // overwrites the earlier text and handler.
        for (int i = 0; i < mainWagerItem.getOdds().size(); i++) {
            // Value '1' is drawn in participant 0's column: left under team order type 1, where
            // setupClubNames put participant 0 in team1Name, and right otherwise.
            if (mainWagerItem.getOdds().get(i).getBetValue().equals("1")) {
                // Any of the seven money ids, from whole game through each quarter.
                if (mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_SECOND_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_1_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_2_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_3_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_4_QUARTER)) {
                    // The setting is read again for each odd; it agrees with the side fields
                    // written by setupClubNames as long as it does not change during the bind.
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        // Money texts are made visible only here and in the matching branches
                        // below, when a money odd for that side exists.
                        tv_money_1_odd.setVisibility(View.VISIBLE);
                        tv_money_1_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        // Captures the index, not the Odd; the handler looks the odd up in the
                        // item's list at tap time.
                        final int oddIndex = i;
                        // Tap flow shared by every odds button: remember the view; if the game's
                        // stored pick has this side's value and this odd's type id, gray the
                        // button, drop the event from the slip and stop; otherwise show the
                        // duplicate-bet error when MainActivity.checkIfBetExist returns true, else
                        // open the bottom sheet for this odd. Here the side is home, value '1'
                        // with index 0.
                        rl_money_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                // Stored before any branch so that addToBetSlip can repaint this
                                // exact view.
                                selectedView = clickedView;
                                // A second tap on the picked button undoes it. HOME_VALUE is read
                                // at tap time, so it holds whatever the most recent setupClubNames
                                // call wrote, not necessarily the value at bind time.
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    // Removes every slip entry with this game's event id, whatever
                                    // market it was on, after blanking its selection fields.
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                // Checked only after the undo case, so a tap on the picked button
                                // undoes it without consulting checkIfBetExist.
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    // Whether the game has a stored type id or an empty one, the
                                    // sheet opens with the tapped view, this odd and the home side
                                    // index.
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Under the other team order value '1' belongs to the right column, so it
                        // fills the away money slot; the undo check then uses AWAY_VALUE, which is
                        // '1' in that order, and the sheet gets AWAY_BET_VALUE 0.
                        tv_money_2_odd.setVisibility(View.VISIBLE);
                        tv_money_2_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Away money button for value '1' under team order type 2; same tap flow
                        // as the home money handler.
                        rl_money_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    }
                }
                // Spread odds show the line from getOutBetLine beside the formatted odd and hide
                // the single-odd text view, the kind of view the money slots use.
                if (mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_SECOND_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_1_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_2_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_3_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_4_QUARTER)) {
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        tv_spread_1_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        tv_spread_1.setText(mainWagerItem.getOdds().get(i).getOutBetLine());
                        tv_spread_1_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Home spread handler for value '1' under team order type 1: undo compares
                        // with HOME_VALUE '1', the sheet gets index 0.
                        rl_spread_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Team order type 2: value '1' spread goes right, with AWAY_VALUE '1' for
                        // the undo check and index 0 for the sheet.
                        tv_spread_2_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        tv_spread_2.setText(mainWagerItem.getOdds().get(i).getOutBetLine());
                        tv_spread_2_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // In every handler of this method the toggle string equals the odd's own
                        // bet value and the sheet index is that value minus one; here '1' and 0
                        // through the away fields.
                        rl_spread_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    }
                }
                // Total odds show the term for the odd's out value, passed through
                // BetUtils.getOnlyFirstLetter, followed by a space and the line.
                if (mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_SECOND_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_1_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_2_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_3_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_4_QUARTER)) {
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        tv_total_1_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        tv_total_1.setText(BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(mainWagerItem.getOdds().get(i).getOutValue(), this.appTerms)) + " " + mainWagerItem.getOdds().get(i).getOutBetLine());
                        tv_total_1_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Home total handler for value '1' under team order type 1, with
                        // HOME_VALUE '1' and index 0.
                        rl_total_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Team order type 2 moves the value '1' total to the right column.
                        tv_total_2_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        tv_total_2.setText(BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(mainWagerItem.getOdds().get(i).getOutValue(), this.appTerms)) + " " + mainWagerItem.getOdds().get(i).getOutBetLine());
                        tv_total_2_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Away total handler; undo compares with AWAY_VALUE, which is '1' under
                        // this order.
                        rl_total_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    }
                }
            } else if (mainWagerItem.getOdds().get(i).getBetValue().equals("2")) {
                // Value '2' is participant 1's side, so each branch below mirrors the value '1'
                // branches: right slots under team order type 1 and left otherwise.
                if (mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_SECOND_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_1_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_2_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_3_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_MONEY_4_QUARTER)) {
                    // Team order type 1: value '2' is away, so the toggle string is AWAY_VALUE '2'
                    // and the sheet index AWAY_BET_VALUE 1.
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        tv_money_2_odd.setVisibility(View.VISIBLE);
                        tv_money_2_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Away money handler for value '2' under team order type 1.
                        rl_money_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Other team order: value '2' is home there (HOME_VALUE '2'), so it fills
                        // the left money slot with sheet index HOME_BET_VALUE 1.
                        tv_money_1_odd.setVisibility(View.VISIBLE);
                        tv_money_1_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Home money handler for value '2' under team order type 2.
                        rl_money_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    }
                }
                // Spread odds of value '2', placed opposite the value '1' spreads.
                if (mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_SECOND_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_1_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_2_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_3_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_4_QUARTER)) {
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        // Team order type 1 puts the value '2' spread on the right.
                        tv_spread_2_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        tv_spread_2.setText(mainWagerItem.getOdds().get(i).getOutBetLine());
                        tv_spread_2_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Undo compares with AWAY_VALUE '2' and the sheet gets index 1.
                        rl_spread_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Team order type 2 puts the value '2' spread on the left, paired with
                        // HOME_VALUE '2'.
                        tv_spread_1_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        tv_spread_1.setText(mainWagerItem.getOdds().get(i).getOutBetLine());
                        tv_spread_1_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Home spread handler with sheet index HOME_BET_VALUE 1.
                        rl_spread_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    }
                }
                // Totals of value '2', placed like the spreads above.
                if (mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_SECOND_HALF) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_1_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_2_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_3_QUARTER) || mainWagerItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_4_QUARTER)) {
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        // Team order type 1 puts the value '2' total on the right.
                        tv_total_2_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        tv_total_2.setText(BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(mainWagerItem.getOdds().get(i).getOutValue(), this.appTerms)) + " " + mainWagerItem.getOdds().get(i).getOutBetLine());
                        tv_total_2_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Away total handler, using '2' and index 1 under team order type 1.
                        rl_total_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Team order type 2 puts the value '2' total on the left.
                        tv_total_1_odd.setText(SbUtil.formatOdds(this.context, mainWagerItem.getOdds().get(i).getBetOdd()));
                        tv_total_1.setText(BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(mainWagerItem.getOdds().get(i).getOutValue(), this.appTerms)) + " " + mainWagerItem.getOdds().get(i).getOutBetLine());
                        tv_total_1_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Home total handler: HOME_VALUE '2', HOME_BET_VALUE 1.
                        rl_total_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (mainWagerItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && mainWagerItem.getGame().getSelectedBetTypeId().equals(mainWagerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(mainWagerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, mainWagerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (mainWagerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, mainWagerItem.getGame(), mainWagerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Paints each non-null button with the gray background. Callers pass null for buttons their
     * layout lacks; the soccer binds pass their three buttons in the money-home, money-away and
     * draw positions, which here only matters for the null checks since every slot gets the same
     * drawable.
     */
    private void resetAllValues(RelativeLayout rl_spread_home, RelativeLayout rl_spread_away, RelativeLayout rl_total_home, RelativeLayout rl_total_away, RelativeLayout rl_money_home, RelativeLayout rl_money_away, RelativeLayout rl_draw) {
        if (rl_spread_home != null) {
            rl_spread_home.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_gray_view));
        }
        if (rl_spread_away != null) {
            rl_spread_away.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_gray_view));
        }
        if (rl_total_home != null) {
            rl_total_home.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_gray_view));
        }
        if (rl_total_away != null) {
            rl_total_away.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_gray_view));
        }
        if (rl_money_home != null) {
            rl_money_home.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_gray_view));
        }
        if (rl_money_away != null) {
            rl_money_away.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_gray_view));
        }
        if (rl_draw != null) {
            rl_draw.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_gray_view));
        }
    }

    /**
     * Marks the game's stored pick on screen and attaches no listeners. For each odd whose type id
     * equals the game's selected type id, the button for the stored bet value and the id's market
     * group turns red, and for the whole-game ids 1, 3 and 7 the matching Game.BET_TYPE is written
     * into the game. Example: selected type '3' with value equal to HOME_VALUE paints
     * rl_spread_home and sets SPREAD_HOME; type '4' paints the same button but leaves the bet type
     * alone. An empty or unknown selected id changes nothing.
     */
    private void setupClickListeners(Game game, ArrayList<Odd> gameOdd, int position, RelativeLayout rl_spread_home, RelativeLayout rl_spread_away, RelativeLayout rl_total_home, RelativeLayout rl_total_away, RelativeLayout rl_money_home, RelativeLayout rl_money_away, RelativeLayout rl_draw) {
        // Odds sharing the selected id repeat the same paint and setter, so duplicates are
        // harmless; the odd is only used for that id match, and without a match nothing happens
        // even when the game holds a pick.
        for (Odd ode : gameOdd) {
            // Home spread: stored value equals HOME_VALUE and the id is one of the seven spread
            // ids.
            if (rl_spread_home != null && ode.getBetTypeId().equals(game.getSelectedBetTypeId()) && game.getSelectedBetValue().equals(this.HOME_VALUE) && (game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_SECOND_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_1_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_2_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_3_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_4_QUARTER))) {
                if (game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD)) {
                    game.setBetType(Game.BET_TYPE.SPREAD_HOME);
                }
                rl_spread_home.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_red_view_click));
            }
            // Home total; here the button is painted before the bet type is set, the reverse of
            // the spread case, which makes no difference to the result.
            if (rl_total_home != null && ode.getBetTypeId().equals(game.getSelectedBetTypeId()) && game.getSelectedBetValue().equals(this.HOME_VALUE) && (game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_SECOND_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_1_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_2_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_3_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_4_QUARTER))) {
                rl_total_home.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_red_view_click));
                if (game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL)) {
                    game.setBetType(Game.BET_TYPE.TOTAL_HOME);
                }
            }
            // Home money. Soccer rows pass rl_spread_soccer in this slot, the button that holds
            // the HOME_VALUE odd in either team order, so a stored home money pick lights it.
            if (rl_money_home != null && ode.getBetTypeId().equals(game.getSelectedBetTypeId()) && game.getSelectedBetValue().equals(this.HOME_VALUE) && (game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_SECOND_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_1_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_2_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_3_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_4_QUARTER))) {
                rl_money_home.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_red_view_click));
                if (game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY)) {
                    game.setBetType(Game.BET_TYPE.MONEY_HOME);
                }
            }
            // Away spread, matched on AWAY_VALUE.
            if (rl_spread_away != null && ode.getBetTypeId().equals(game.getSelectedBetTypeId()) && game.getSelectedBetValue().equals(this.AWAY_VALUE) && (game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_SECOND_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_1_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_2_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_3_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD_4_QUARTER))) {
                rl_spread_away.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_red_view_click));
                if (game.getSelectedBetTypeId().equals(this.BET_TYPE_SPREAD)) {
                    game.setBetType(Game.BET_TYPE.SPREAD_AWAY);
                }
            }
            // Away total, matched on AWAY_VALUE and the total ids.
            if (rl_total_away != null && ode.getBetTypeId().equals(game.getSelectedBetTypeId()) && game.getSelectedBetValue().equals(this.AWAY_VALUE) && (game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_SECOND_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_1_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_2_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_3_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL_4_QUARTER))) {
                rl_total_away.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_red_view_click));
                if (game.getSelectedBetTypeId().equals(this.BET_TYPE_TOTAL)) {
                    game.setBetType(Game.BET_TYPE.TOTAL_AWAY);
                }
            }
            // Away money. In soccer rows this slot is rl_money_soccer, which holds the AWAY_VALUE
            // odd in either team order.
            if (rl_money_away != null && ode.getBetTypeId().equals(game.getSelectedBetTypeId()) && game.getSelectedBetValue().equals(this.AWAY_VALUE) && (game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_SECOND_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_1_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_2_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_3_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_4_QUARTER))) {
                rl_money_away.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_red_view_click));
                if (game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY)) {
                    game.setBetType(Game.BET_TYPE.MONEY_AWAY);
                }
            }
            // Draw: matched on DRAW_VALUE '3' and money ids only. In soccer rows this slot is
            // rl_total_soccer, the draw button, and a whole-game money draw writes MONEY_SOCCER.
            if (rl_draw != null && ode.getBetTypeId().equals(game.getSelectedBetTypeId()) && game.getSelectedBetValue().equals(this.DRAW_VALUE) && (game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_SECOND_HALF) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_1_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_2_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_3_QUARTER) || game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY_4_QUARTER))) {
                rl_draw.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rounded_red_view_click));
                if (game.getSelectedBetTypeId().equals(this.BET_TYPE_MONEY)) {
                    game.setBetType(Game.BET_TYPE.MONEY_SOCCER);
                }
            }
        }
    }

    /**
     * Hides the bet message and runs the sheet animation with show; only when show is true does it
     * hand MainActivity the tapped view, the game, the odd, this adapter and the side index. Every
     * call in this class passes true.
     */
    private void showBottomSheet(View view, boolean show, Game game, Odd odd, int betValue) {
        this.mainActivity.setBetMessageInvisible();
        this.mainActivity.setSheetAnim(show);
        if (show) {
            this.mainActivity.setupDynamicTxtMoreWager(view, game, odd, this, betValue);
        }
    }

    /**
     * Dispatches on the same type code used to create the view, so each bind finds the ids of the
     * layout it expects; unknown codes leave the row as created.
     */
    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        switch (getItemViewType(position)) {
            case Item.MORE_WAGERS:
                bindMoreWagersRow(holder, position);
                return;
            case Item.TYPE_SOCCER_ROW:
                bindSoccerRow(holder, position);
                return;
            case Item.SPONSOR_ITEM:
                setupSponsorItem(holder, position);
                return;
            case Item.LIVE_STREAM_HEADER:
                setupLiveStreamHeader(holder, position);
                return;
            case Item.TYPE_SOCCER_ROW_MONEY_OTHER:
                bindSoccerMoneyOtherRow(holder, position);
                return;
            case Item.TYPE_GROUPED_ODDS:
                setupMainOdds(holder, position);
                return;
            default:
                return;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Commits a pick for a game. holderAdapterPosition is a side index: 0 and 1 pick a participant
     * and the bet value position + 1, while a position equal to DRAW_BET_VALUE picks the odd whose
     * value is DRAW_VALUE. currentTable names the odds group searched and, through
     * GeneralUtil.isTotalBetType, decides whether the club comes from a participant or from the
     * odd. Any exception in the selection step is printed and swallowed, and the game is still put
     * on the slip afterwards.
     */
    public void addToBetSlip(View view, int holderAdapterPosition, String currentTable, Game game) {
        try {
            Log.d("", "");
            // Example: position 1 gives betType '2', so the loop below takes the first odd whose
            // bet value is '2'.
            int current_type = holderAdapterPosition + 1;
            String betType = String.valueOf(current_type);
            // Team sides only; for the draw and for total tables the club text comes from the odd
            // below. The participant at the position is read, so the game needs more participants
            // than the position.
            if (holderAdapterPosition != this.DRAW_BET_VALUE && !GeneralUtil.isTotalBetType(currentTable)) {
                // Short name only when the market setting is '1' and the short name is non-empty;
                // otherwise the full name.
                if (SbSettings.getMarketShortNameActive(this.context).equals("1")) {
                    if (game.getParticipiants().getParticipiants().get(holderAdapterPosition).getTeamShortName().isEmpty()) {
                        game.setSelectedBetClub(game.getParticipiants().getParticipiants().get(holderAdapterPosition).getTeamName());
                    } else {
                        game.setSelectedBetClub(game.getParticipiants().getParticipiants().get(holderAdapterPosition).getTeamShortName());
                    }
                } else {
                    game.setSelectedBetClub(game.getParticipiants().getParticipiants().get(holderAdapterPosition).getTeamName());
                }
                // Set in both name branches, so every team side gets the participant's team id.
                game.setSelectedClubId(game.getParticipiants().getParticipiants().get(holderAdapterPosition).getTeamId());
            }
            // An exception from this lookup or from the loop lands in the catch below, leaving
            // whatever fields were already written.
            Iterator<Odd> it = game.getOdds().getGroupOdds().get(currentTable).iterator();
            // Only the first matching odd is applied to the game.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Odd odd = it.next();
                // Draw path, taken only when the position is the draw index and the odd's value is
                // '3'. Club id and club text come from the odd because the participant step was
                // skipped for this position.
                if (holderAdapterPosition == this.DRAW_BET_VALUE && odd.getBetValue().equals(this.DRAW_VALUE)) {
                    game.setSelectedBetLine(odd.getBetLine());
                    game.setSelectedBetName(odd.getBetName());
                    // A zero odd posts an EventNotifications with code 3 and the 'bet_odd_zero'
                    // text; the game's selected odd is then left unchanged while its other fields
                    // are still updated.
                    if (BetUtils.hasZero(odd.getBetOdd())) {
                        EventBus.getDefault().post(new EventNotifications(3, this.appTerms != null && this.appTerms.get("bet_odd_zero") != null ? this.appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
                    } else {
                        game.setSelectedBetOdd(odd.getBetOdd());
                    }
                    game.setSelectedOutBetLine(odd.getOutBetLine());
                    game.setSelectedBetTypeId(odd.getBetTypeId());
                    game.setSelectedBetValue(odd.getBetValue());
                    game.setSelectedOutValue(odd.getOutValue());
                    game.setSelectedClubId(odd.getTeamId());
                    // Starts as the raw out value; the check below swaps in the display term, or
                    // 'D', when that value is 'bettype_draw'.
                    game.setSelectedBetClub(odd.getOutValue());
                    // Null until some tap handler has run; when set, it is the last button tapped
                    // anywhere in the list.
                    if (this.selectedView != null) {
                        this.selectedView.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_red_view_click));
                    }
                    if (odd.getOutValue().equals("bettype_draw")) {
                        game.setSelectedBetClub(this.appTerms.get("bettype_draw") != null ? this.appTerms.get("bettype_draw") : "D");
                    }
                    break;
                } else if (odd.getBetValue().equals(betType) && !odd.getBetValue().equals(this.DRAW_VALUE)) {
                    // For total tables the club comes from the odd's out value and team id, since
                    // the participant step was skipped.
                    if (GeneralUtil.isTotalBetType(currentTable)) {
                        game.setSelectedBetClub(odd.getOutValue());
                        game.setSelectedClubId(odd.getTeamId());
                    }
                    game.setSelectedOutValue(odd.getOutValue());
                    game.setSelectedBetLine(odd.getBetLine());
                    game.setSelectedBetName(odd.getBetName());
                    if (BetUtils.hasZero(odd.getBetOdd())) {
                        EventBus.getDefault().post(new EventNotifications(3, this.appTerms != null && this.appTerms.get("bet_odd_zero") != null ? this.appTerms.get("bet_odd_zero") : "Can't place bet with Odd 0!"));
                    } else {
                        game.setSelectedBetOdd(odd.getBetOdd());
                    }
                    game.setSelectedOutBetLine(odd.getOutBetLine());
                    game.setSelectedBetTypeId(odd.getBetTypeId());
                    game.setSelectedBetValue(odd.getBetValue());
                    if (this.selectedView != null) {
                        this.selectedView.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_red_view_click));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Failures are only printed; execution continues to the slip update.
            e.printStackTrace();
        }
        // Drops every earlier entry for this event first, so after the add the game is the event's
        // only entry on the slip. removeFromBetSlip also calls prepareBetSlipBets, so that runs
        // once before and once after the add.
        removeFromBetSlip(game);
        this.mainActivity.getTempBetSlip().add(game);
        // Hands the updated temp list to the BetSlipSingletone instance.
        BetSlipSingletone.getInstance().setBetSlipList(this.mainActivity.getTempBetSlip());
        this.mainActivity.prepareBetSlipBets();
    }

    /**
     * Removes every slip entry whose event id equals the game's, first blanking its selection
     * fields and setting its bet type to null, then calls prepareBetSlipBets. Matching is by event
     * id only, so a pick on any market of that event is dropped. An empty slip or no match still
     * ends in prepareBetSlipBets.
     */
    public void removeFromBetSlip(Game gameItem) {
        for (int i = 0; i < this.mainActivity.getTempBetSlip().size(); i++) {
            Log.d("", "");
            if (i + 1 <= this.mainActivity.getTempBetSlip().size()) {
                Log.d("", "");
                if (this.mainActivity.getTempBetSlip().get(i).getEventId().equals(gameItem.getEventId())) {
                    // Blanking comes before the remove and acts on the object itself, so any other
                    // holder of the same Game instance also sees an empty pick afterwards.
                    this.mainActivity.getTempBetSlip().get(i).setSelectedBetClub("");
                    this.mainActivity.getTempBetSlip().get(i).setBetType(null);
                    this.mainActivity.getTempBetSlip().get(i).setSelectedBetLine("");
                    this.mainActivity.getTempBetSlip().get(i).setSelectedBetOdd("");
                    this.mainActivity.getTempBetSlip().get(i).setSelectedBetValue("");
                    this.mainActivity.getTempBetSlip().get(i).setSelectedBetName("");
                    this.mainActivity.getTempBetSlip().get(i).setSelectedBetTypeId("");
                    this.mainActivity.getTempBetSlip().get(i).setSelectedClubId("");
                    this.mainActivity.getTempBetSlip().get(i).setSelectedOutBetLine("");
                    this.mainActivity.getTempBetSlip().get(i).setSelectedOutValue("");
                    // Stepping i back after the remove keeps the element that shifted into slot i
                    // from being skipped. Example: slip [A, B, C] with B and C on this event: at i
                    // 1 B goes, i drops to 0 and rises to 1, and C, now at index 1, is checked and
                    // removed.
                    this.mainActivity.getTempBetSlip().remove(i);
                    i--;
                }
            }
        }
        this.mainActivity.prepareBetSlipBets();
    }

    /**
     * Binds a three-button soccer row with no date. The layout's spread, money and total buttons
     * serve as first side, second side and draw, which is why they fill the money-home, money-away
     * and draw slots of resetAllValues and setupClickListeners. The first button always carries
     * the HOME_VALUE odd, participant 0's value '1' under team order type 1 and participant 1's
     * value '2' otherwise, and the Home and Away label texts swap between tv_home and tv_away in
     * step.
     */
    private void bindSoccerMoneyOtherRow(Holder finalHolder, int position) {
        final View view = finalHolder.itemView;
        final SoccerMoneyOtherItem soccerNoDraw = (SoccerMoneyOtherItem) this.items.get(position);
        ImageView sportIcon = (ImageView) view.findViewById(R.id.iv_sport_icon);
        TextView headerName = (TextView) view.findViewById(R.id.sport_name);
        TextView team1Name = (TextView) view.findViewById(R.id.tv_team_1_soccer);
        TextView team2Name = (TextView) view.findViewById(R.id.tv_team_2_soccer);
        RelativeLayout rl_spread_home = (RelativeLayout) view.findViewById(R.id.rl_spread_soccer);
        RelativeLayout rl_total_home = (RelativeLayout) view.findViewById(R.id.rl_total_soccer);
        RelativeLayout rl_money_home = (RelativeLayout) view.findViewById(R.id.rl_money_soccer);
        TextView tv_spread_odd = (TextView) view.findViewById(R.id.tv_spread_soccer);
        TextView tv_total_odd = (TextView) view.findViewById(R.id.tv_total_soccer);
        TextView tv_money_odd = (TextView) view.findViewById(R.id.tv_money_soccer);
        TextView tv_home = (TextView) view.findViewById(R.id.tv_home);
        TextView tv_away = (TextView) view.findViewById(R.id.tv_away);
        TextView tv_draw = (TextView) view.findViewById(R.id.tv_draw);
        // Draw label from 'odd_Tie' under the terms-map rule.
        tv_draw.setText(this.appTerms != null ? this.appTerms.get("odd_Tie") != null ? this.appTerms.get("odd_Tie") : "Draw" : "");
        ImageView iv_live = (ImageView) view.findViewById(R.id.iv_live);
        iv_live.setVisibility(View.GONE);
        headerName.setText(soccerNoDraw.getHeaderName());
        // No pitcher or date views in this layout, so those are null; the call still writes the
        // side fields the handlers need.
        setupClubNames(finalHolder.itemView.getContext(), soccerNoDraw.getGame(), team1Name, team2Name, null, null, null);
        // Gray first, as in every odds bind, so a recycled row keeps no red from its last game.
        resetAllValues(null, null, null, null, rl_spread_home, rl_money_home, rl_total_home);
        setupClickListeners(soccerNoDraw.getGame(), soccerNoDraw.getOdds(), position, null, null, null, null, rl_spread_home, rl_money_home, rl_total_home);
        String left_string = "";
        String right_string = "";
        // Team order type 1: the Home term goes to tv_home and the Away term to tv_away.
        if (SbSettings.getTeamOrderType(this.context) == 1) {
            if (this.appTerms != null) {
                if (this.appTerms.get("odd_Home") != null) {
                    right_string = this.appTerms.get("odd_Home");
                } else {
                    right_string = "Home";
                }
            } else {
                right_string = "";
            }
            tv_home.setText(right_string);
            if (this.appTerms != null) {
                if (this.appTerms.get("odd_Away") != null) {
                    left_string = this.appTerms.get("odd_Away");
                } else {
                    left_string = "Away";
                }
            } else {
                left_string = "";
            }
            tv_away.setText(left_string);
            // Values '1', '2' and DRAW_VALUE '3' fill the first, second and draw buttons; other
            // values are skipped, and a repeated value overwrites the earlier text and handler.
            for (int i = 0; i < soccerNoDraw.getOdds().size(); i++) {
                if (soccerNoDraw.getOdds().get(i).getBetValue().equals("1")) {
                    tv_spread_odd.setText(SbUtil.formatOdds(this.context, soccerNoDraw.getOdds().get(i).getBetOdd()));
                    final int oddIndex = i;
                    // First button, value '1': undo compares with HOME_VALUE '1', the sheet gets
                    // index 0.
                    rl_spread_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            selectedView = clickedView;
                            if (soccerNoDraw.getGame().getSelectedBetValue().equals(HOME_VALUE) && soccerNoDraw.getGame().getSelectedBetTypeId().equals(soccerNoDraw.getOdds().get(oddIndex).getBetTypeId())) {
                                clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                removeFromBetSlip(soccerNoDraw.getGame());
                                return;
                            }
                            boolean bet_exist = mainActivity.checkIfBetExist(context, soccerNoDraw.getGame());
                            if (bet_exist) {
                                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                            } else if (soccerNoDraw.getGame().getSelectedBetTypeId().equals("")) {
                                showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), HOME_BET_VALUE);
                            } else {
                                showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), HOME_BET_VALUE);
                            }
                        }
                    });
                } else {
                    if (soccerNoDraw.getOdds().get(i).getBetValue().equals("2")) {
                        tv_money_odd.setText(SbUtil.formatOdds(this.context, soccerNoDraw.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Second button holds value '2', equal to AWAY_VALUE under this order,
                        // with sheet index 1.
                        rl_money_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (soccerNoDraw.getGame().getSelectedBetValue().equals(AWAY_VALUE) && soccerNoDraw.getGame().getSelectedBetTypeId().equals(soccerNoDraw.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(soccerNoDraw.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, soccerNoDraw.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (soccerNoDraw.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    } else if (soccerNoDraw.getOdds().get(i).getBetValue().equals(this.DRAW_VALUE)) {
                        // The draw odd's formatted value goes on the third button.
                        tv_total_odd.setText(SbUtil.formatOdds(this.context, soccerNoDraw.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Draw handler: undo compares with DRAW_VALUE and the sheet gets
                        // DRAW_BET_VALUE 2, the index addToBetSlip treats as the draw.
                        rl_total_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (soccerNoDraw.getGame().getSelectedBetValue().equals(DRAW_VALUE) && soccerNoDraw.getGame().getSelectedBetTypeId().equals(soccerNoDraw.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(soccerNoDraw.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, soccerNoDraw.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (soccerNoDraw.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), DRAW_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), DRAW_BET_VALUE);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            // Other team order: the Home term goes to tv_away and the Away term to tv_home, and
            // the two side values trade buttons.
            if (this.appTerms != null) {
                if (this.appTerms.get("odd_Home") != null) {
                    right_string = this.appTerms.get("odd_Home");
                } else {
                    right_string = "Home";
                }
            } else {
                right_string = "";
            }
            tv_away.setText(right_string);
            if (this.appTerms != null) {
                if (this.appTerms.get("odd_Away") != null) {
                    left_string = this.appTerms.get("odd_Away");
                } else {
                    left_string = "Away";
                }
            } else {
                left_string = "";
            }
            tv_home.setText(left_string);
            for (int i = 0; i < soccerNoDraw.getOdds().size(); i++) {
                // Value '1' is AWAY_VALUE under this order, so it fills the second button.
                if (soccerNoDraw.getOdds().get(i).getBetValue().equals("1")) {
                    tv_money_odd.setText(SbUtil.formatOdds(this.context, soccerNoDraw.getOdds().get(i).getBetOdd()));
                    final int oddIndex = i;
                    // Undo compares with AWAY_VALUE '1'; the sheet gets AWAY_BET_VALUE 0, still
                    // one less than the odd's own value.
                    rl_money_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            selectedView = clickedView;
                            if (soccerNoDraw.getGame().getSelectedBetValue().equals(AWAY_VALUE) && soccerNoDraw.getGame().getSelectedBetTypeId().equals(soccerNoDraw.getOdds().get(oddIndex).getBetTypeId())) {
                                clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                removeFromBetSlip(soccerNoDraw.getGame());
                                return;
                            }
                            boolean bet_exist = mainActivity.checkIfBetExist(context, soccerNoDraw.getGame());
                            if (bet_exist) {
                                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                            } else if (soccerNoDraw.getGame().getSelectedBetTypeId().equals("")) {
                                showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), AWAY_BET_VALUE);
                            } else {
                                showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), AWAY_BET_VALUE);
                            }
                        }
                    });
                } else {
                    // Value '2' is HOME_VALUE here and takes the first button.
                    if (soccerNoDraw.getOdds().get(i).getBetValue().equals("2")) {
                        tv_spread_odd.setText(SbUtil.formatOdds(this.context, soccerNoDraw.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Undo compares with HOME_VALUE '2'; sheet index HOME_BET_VALUE 1.
                        rl_spread_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (soccerNoDraw.getGame().getSelectedBetValue().equals(HOME_VALUE) && soccerNoDraw.getGame().getSelectedBetTypeId().equals(soccerNoDraw.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(soccerNoDraw.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, soccerNoDraw.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (soccerNoDraw.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    } else if (soccerNoDraw.getOdds().get(i).getBetValue().equals(this.DRAW_VALUE)) {
                        // The draw keeps the third button in both team orders.
                        tv_total_odd.setText(SbUtil.formatOdds(this.context, soccerNoDraw.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Same draw flow as under team order type 1, with DRAW_VALUE and index 2.
                        rl_total_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (soccerNoDraw.getGame().getSelectedBetValue().equals(DRAW_VALUE) && soccerNoDraw.getGame().getSelectedBetTypeId().equals(soccerNoDraw.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(soccerNoDraw.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, soccerNoDraw.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (soccerNoDraw.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), DRAW_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, soccerNoDraw.getGame(), soccerNoDraw.getOdds().get(oddIndex), DRAW_BET_VALUE);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Binds an extra-wager row with spread and total buttons only: no money buttons, sport icon or
     * date. It keeps the step order of setupMainOdds and passes null for the money and draw slots,
     * so resetAllValues and setupClickListeners skip them and a stored money pick is not marked
     * here. Slot placement by bet value and team order follows setupMainOdds.
     */
    private void bindMoreWagersRow(Holder finalHolder, int position) {
        final View view = finalHolder.itemView;
        final MoreWagers moreWagersItem = (MoreWagers) this.items.get(position);
        TextView headerName = (TextView) view.findViewById(R.id.wager_name);
        TextView team1Name = (TextView) view.findViewById(R.id.tv_team_1);
        TextView pitcher_1 = (TextView) view.findViewById(R.id.tv_pitcher_1);
        TextView team2Name = (TextView) view.findViewById(R.id.tv_team_2);
        TextView pitcher_2 = (TextView) view.findViewById(R.id.tv_pitcher_2);
        RelativeLayout rl_spread_home = (RelativeLayout) view.findViewById(R.id.rl_spread_home);
        TextView tv_spread_1 = (TextView) view.findViewById(R.id.tv_spread1);
        TextView tv_spread_1_odd = (TextView) view.findViewById(R.id.tv_spread_1_odd);
        TextView tv_spread_1_odd_single = (TextView) view.findViewById(R.id.tv_spread_1_odd_single);
        RelativeLayout rl_spread_away = (RelativeLayout) view.findViewById(R.id.rl_spread_away);
        TextView tv_spread_2 = (TextView) view.findViewById(R.id.tv_spread_2);
        TextView tv_spread_2_odd = (TextView) view.findViewById(R.id.tv_spread_2_odd);
        TextView tv_spread_2_odd_single = (TextView) view.findViewById(R.id.tv_spread_2_odd_single);
        RelativeLayout rl_total_home = (RelativeLayout) view.findViewById(R.id.rl_total_home);
        TextView tv_total_1 = (TextView) view.findViewById(R.id.tv_total_1);
        TextView tv_total_1_odd = (TextView) view.findViewById(R.id.tv_total_1_odd);
        TextView tv_total_1_odd_single = (TextView) view.findViewById(R.id.tv_total_1_odd_single);
        RelativeLayout rl_total_away = (RelativeLayout) view.findViewById(R.id.rl_total_away);
        TextView tv_total_2 = (TextView) view.findViewById(R.id.tv_total_2);
        TextView tv_total_2_odd = (TextView) view.findViewById(R.id.tv_total_2_odd);
        TextView tv_total_2_odd_single = (TextView) view.findViewById(R.id.tv_total_2_odd_single);
        TextView textViewSpreadTitle = (TextView) view.findViewById(R.id.tv_spread);
        TextView textViewTotalTitle = (TextView) view.findViewById(R.id.tv_total);
        String spreadTitle = this.appTerms != null ? this.appTerms.get("odd_Spread") != null ? this.appTerms.get("odd_Spread") : "Spread" : "";
        textViewSpreadTitle.setText(spreadTitle);
        String totalTitle = this.appTerms != null ? this.appTerms.get("odd_Total") != null ? this.appTerms.get("odd_Total") : "Total" : "";
        textViewTotalTitle.setText(totalTitle);
        headerName.setText(moreWagersItem.getHeaderTxt());
        // Passes null for the date view, so no date line is built; team names and side fields are
        // set as in the other binds.
        setupClubNames(this.context, moreWagersItem.getGame(), team1Name, team2Name, pitcher_1, pitcher_2, null);
        // Only the four spread and total buttons exist to reset.
        resetAllValues(rl_spread_home, rl_spread_away, rl_total_home, rl_total_away, null, null, null);
        setupClickListeners(moreWagersItem.getGame(), moreWagersItem.getOdds(), position, rl_spread_home, rl_spread_away, rl_total_home, rl_total_away, null, null, null);
        // Only spread and total ids are handled; money odds in the list are skipped.
        for (int i = 0; i < moreWagersItem.getOdds().size(); i++) {
            if (moreWagersItem.getOdds().get(i).getBetValue().equals("1")) {
                if (moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_HALF) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_SECOND_HALF) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_1_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_2_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_3_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_4_QUARTER)) {
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        // Team order type 1: value '1' spread on the left.
                        tv_spread_1_odd.setText(SbUtil.formatOdds(this.context, moreWagersItem.getOdds().get(i).getBetOdd()));
                        tv_spread_1.setText(moreWagersItem.getOdds().get(i).getOutBetLine());
                        tv_spread_1_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Handler uses HOME_VALUE '1' for undo and index 0 for the sheet.
                        rl_spread_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (moreWagersItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && moreWagersItem.getGame().getSelectedBetTypeId().equals(moreWagersItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(moreWagersItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, moreWagersItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (moreWagersItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Other team order: value '1' spread on the right.
                        tv_spread_2_odd.setText(SbUtil.formatOdds(this.context, moreWagersItem.getOdds().get(i).getBetOdd()));
                        tv_spread_2.setText(moreWagersItem.getOdds().get(i).getOutBetLine());
                        tv_spread_2_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Undo compares with AWAY_VALUE '1'; sheet index 0.
                        rl_spread_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (moreWagersItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && moreWagersItem.getGame().getSelectedBetTypeId().equals(moreWagersItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(moreWagersItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, moreWagersItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (moreWagersItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    }
                }
                // Totals of value '1', placed like the spreads above.
                if (moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_HALF) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_SECOND_HALF) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_1_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_2_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_3_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_4_QUARTER)) {
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        tv_total_1_odd.setText(SbUtil.formatOdds(this.context, moreWagersItem.getOdds().get(i).getBetOdd()));
                        tv_total_1.setText(BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(moreWagersItem.getOdds().get(i).getOutValue(), this.appTerms)) + " " + moreWagersItem.getOdds().get(i).getOutBetLine());
                        tv_total_1_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Home total handler, HOME_VALUE '1' and index 0.
                        rl_total_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (moreWagersItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && moreWagersItem.getGame().getSelectedBetTypeId().equals(moreWagersItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(moreWagersItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, moreWagersItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (moreWagersItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Other team order: value '1' total on the right.
                        tv_total_2_odd.setText(SbUtil.formatOdds(this.context, moreWagersItem.getOdds().get(i).getBetOdd()));
                        tv_total_2.setText(BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(moreWagersItem.getOdds().get(i).getOutValue(), this.appTerms)) + " " + moreWagersItem.getOdds().get(i).getOutBetLine());
                        tv_total_2_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Away total handler with AWAY_VALUE '1' and index 0.
                        rl_total_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (moreWagersItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && moreWagersItem.getGame().getSelectedBetTypeId().equals(moreWagersItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(moreWagersItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, moreWagersItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (moreWagersItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    }
                }
            } else if (moreWagersItem.getOdds().get(i).getBetValue().equals("2")) {
                // Value '2' spreads: right under team order type 1, left otherwise.
                if (moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_HALF) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_SECOND_HALF) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_1_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_2_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_3_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_SPREAD_4_QUARTER)) {
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        tv_spread_2_odd.setText(SbUtil.formatOdds(this.context, moreWagersItem.getOdds().get(i).getBetOdd()));
                        tv_spread_2.setText(moreWagersItem.getOdds().get(i).getOutBetLine());
                        tv_spread_2_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Undo compares with AWAY_VALUE '2'; sheet index 1.
                        rl_spread_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (moreWagersItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && moreWagersItem.getGame().getSelectedBetTypeId().equals(moreWagersItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(moreWagersItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, moreWagersItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (moreWagersItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Other team order: value '2' spread on the left, paired with HOME_VALUE
                        // '2'.
                        tv_spread_1_odd.setText(SbUtil.formatOdds(this.context, moreWagersItem.getOdds().get(i).getBetOdd()));
                        tv_spread_1.setText(moreWagersItem.getOdds().get(i).getOutBetLine());
                        tv_spread_1_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Home spread handler with sheet index HOME_BET_VALUE 1.
                        rl_spread_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (moreWagersItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && moreWagersItem.getGame().getSelectedBetTypeId().equals(moreWagersItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(moreWagersItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, moreWagersItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (moreWagersItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    }
                }
                // Value '2' totals, placed like the value '2' spreads.
                if (moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_HALF) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_SECOND_HALF) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_1_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_2_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_3_QUARTER) || moreWagersItem.getOdds().get(i).getBetTypeId().equals(this.BET_TYPE_TOTAL_4_QUARTER)) {
                    if (SbSettings.getTeamOrderType(this.context) == 1) {
                        tv_total_2_odd.setText(SbUtil.formatOdds(this.context, moreWagersItem.getOdds().get(i).getBetOdd()));
                        tv_total_2.setText(BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(moreWagersItem.getOdds().get(i).getOutValue(), this.appTerms)) + " " + moreWagersItem.getOdds().get(i).getOutBetLine());
                        tv_total_2_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Away total handler with AWAY_VALUE '2' and index 1.
                        rl_total_away.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (moreWagersItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && moreWagersItem.getGame().getSelectedBetTypeId().equals(moreWagersItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(moreWagersItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, moreWagersItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (moreWagersItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    } else {
                        // Other team order: value '2' total on the left.
                        tv_total_1_odd.setText(SbUtil.formatOdds(this.context, moreWagersItem.getOdds().get(i).getBetOdd()));
                        tv_total_1.setText(BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(moreWagersItem.getOdds().get(i).getOutValue(), this.appTerms)) + " " + moreWagersItem.getOdds().get(i).getOutBetLine());
                        tv_total_1_odd_single.setVisibility(View.GONE);
                        final int oddIndex = i;
                        // Home total handler with HOME_VALUE '2' and index 1.
                        rl_total_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (moreWagersItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && moreWagersItem.getGame().getSelectedBetTypeId().equals(moreWagersItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(moreWagersItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, moreWagersItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (moreWagersItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, moreWagersItem.getGame(), moreWagersItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Binds the full soccer row: the three-button layout of bindSoccerMoneyOtherRow plus a date
     * line and a sport icon, with the more-link and live badge hidden. The team order type 1
     * branch returns at its end, so the code after it runs only when the setting is not 1. Button
     * roles follow the same rule: the first button carries HOME_VALUE's odd and the third the
     * draw.
     */
    private void bindSoccerRow(Holder finalHolder, int position) {
        final View view = finalHolder.itemView;
        final SoccerItem soccerItem = (SoccerItem) this.items.get(position);
        ImageView sportIcon = (ImageView) view.findViewById(R.id.iv_sport_icon);
        TextView headerName = (TextView) view.findViewById(R.id.sport_name);
        TextView team1Name = (TextView) view.findViewById(R.id.tv_team_1_soccer);
        TextView team2Name = (TextView) view.findViewById(R.id.tv_team_2_soccer);
        RelativeLayout rl_spread_home = (RelativeLayout) view.findViewById(R.id.rl_spread_soccer);
        RelativeLayout rl_total_home = (RelativeLayout) view.findViewById(R.id.rl_total_soccer);
        RelativeLayout rl_money_home = (RelativeLayout) view.findViewById(R.id.rl_money_soccer);
        TextView tv_spread_odd = (TextView) view.findViewById(R.id.tv_spread_soccer);
        TextView tv_total_odd = (TextView) view.findViewById(R.id.tv_total_soccer);
        TextView tv_money_odd = (TextView) view.findViewById(R.id.tv_money_soccer);
        TextView tv_home = (TextView) view.findViewById(R.id.tv_home);
        TextView tv_away = (TextView) view.findViewById(R.id.tv_away);
        TextView tv_draw = (TextView) view.findViewById(R.id.tv_draw);
        tv_draw.setText(this.appTerms != null ? this.appTerms.get("odd_Tie") != null ? this.appTerms.get("odd_Tie") : "Draw" : "");
        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
        TextView tv_more = (TextView) view.findViewById(R.id.tv_more);
        ImageView iv_live = (ImageView) view.findViewById(R.id.iv_live);
        tv_more.setVisibility(View.GONE);
        iv_live.setVisibility(View.GONE);
        headerName.setText(soccerItem.getHeaderName());
        // Passes tv_date, so this row gets the date line with the bold time part.
        setupClubNames(finalHolder.itemView.getContext(), soccerItem.getGame(), team1Name, team2Name, null, null, tv_date);
        resetAllValues(null, null, null, null, rl_spread_home, rl_money_home, rl_total_home);
        // The three soccer buttons fill the money-home, money-away and draw slots, matching the
        // roles the loops below give them.
        setupClickListeners(soccerItem.getGame(), soccerItem.getOdds(), position, null, null, null, null, rl_spread_home, rl_money_home, rl_total_home);
        // Same timestamp query and signature scheme as in setupMainOdds.
        Glide.with(this.context).load(soccerItem.getGame().getSportIconLink() + "?=" + soccerItem.getGame().getSportIconTimeStamp()).signature(new ObjectKey(soccerItem.getGame().getSportIconTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(sportIcon);
        // Always gold here, whereas setupMainOdds picks gold or black from the bet type id in app.
        sportIcon.setColorFilter(ContextCompat.getColor(this.context, R.color.main_color_gold));
        String left_string = "";
        String right_string = "";
        // Team order type 1: Home term over tv_home, value '1' on the first button.
        if (SbSettings.getTeamOrderType(this.context) == 1) {
            if (this.appTerms != null) {
                if (this.appTerms.get("odd_Home") != null) {
                    right_string = this.appTerms.get("odd_Home");
                } else {
                    right_string = "Home";
                }
            } else {
                right_string = "";
            }
            tv_home.setText(right_string);
            if (this.appTerms != null) {
                if (this.appTerms.get("odd_Away") != null) {
                    left_string = this.appTerms.get("odd_Away");
                } else {
                    left_string = "Away";
                }
            } else {
                left_string = "";
            }
            tv_away.setText(left_string);
            // Values '1', '2' and '3' go to the first, second and draw buttons; a repeated value
            // overwrites the earlier one.
            for (int i = 0; i < soccerItem.getOdds().size(); i++) {
                if (soccerItem.getOdds().get(i).getBetValue().equals("1")) {
                    tv_spread_odd.setText(SbUtil.formatOdds(this.context, soccerItem.getOdds().get(i).getBetOdd()));
                    final int oddIndex = i;
                    // First button: HOME_VALUE '1', index 0.
                    rl_spread_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            selectedView = clickedView;
                            if (soccerItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && soccerItem.getGame().getSelectedBetTypeId().equals(soccerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                removeFromBetSlip(soccerItem.getGame());
                                return;
                            }
                            boolean bet_exist = mainActivity.checkIfBetExist(context, soccerItem.getGame());
                            if (bet_exist) {
                                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                            } else if (soccerItem.getGame().getSelectedBetTypeId().equals("")) {
                                showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                            } else {
                                showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                            }
                        }
                    });
                } else {
                    if (soccerItem.getOdds().get(i).getBetValue().equals("2")) {
                        tv_money_odd.setText(SbUtil.formatOdds(this.context, soccerItem.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Second button: AWAY_VALUE '2', index 1.
                        rl_money_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (soccerItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && soccerItem.getGame().getSelectedBetTypeId().equals(soccerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(soccerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, soccerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (soccerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                                }
                            }
                        });
                    } else if (soccerItem.getOdds().get(i).getBetValue().equals(this.DRAW_VALUE)) {
                        tv_total_odd.setText(SbUtil.formatOdds(this.context, soccerItem.getOdds().get(i).getBetOdd()));
                        final int oddIndex = i;
                        // Draw button: DRAW_VALUE and DRAW_BET_VALUE 2.
                        rl_total_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                selectedView = clickedView;
                                if (soccerItem.getGame().getSelectedBetValue().equals(DRAW_VALUE) && soccerItem.getGame().getSelectedBetTypeId().equals(soccerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                    clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                    removeFromBetSlip(soccerItem.getGame());
                                    return;
                                }
                                boolean bet_exist = mainActivity.checkIfBetExist(context, soccerItem.getGame());
                                if (bet_exist) {
                                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                                } else if (soccerItem.getGame().getSelectedBetTypeId().equals("")) {
                                    showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), DRAW_BET_VALUE);
                                } else {
                                    showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), DRAW_BET_VALUE);
                                }
                            }
                        });
                    }
                }
            }
            // Ends the bind so the other-order branch below is skipped.
            return;
        }
        // Reached only when the team order is not 1: the Home term goes to tv_away and the Away
        // term to tv_home.
        if (this.appTerms != null) {
            if (this.appTerms.get("odd_Home") != null) {
                right_string = this.appTerms.get("odd_Home");
            } else {
                right_string = "Home";
            }
        } else {
            right_string = "";
        }
        tv_away.setText(right_string);
        if (this.appTerms != null) {
            if (this.appTerms.get("odd_Away") != null) {
                left_string = this.appTerms.get("odd_Away");
            } else {
                left_string = "Away";
            }
        } else {
            left_string = "";
        }
        tv_home.setText(left_string);
        // Value '1' goes to the second button and value '2' to the first, each paired with the
        // side field holding the same string.
        for (int i = 0; i < soccerItem.getOdds().size(); i++) {
            if (soccerItem.getOdds().get(i).getBetValue().equals("1")) {
                tv_money_odd.setText(SbUtil.formatOdds(this.context, soccerItem.getOdds().get(i).getBetOdd()));
                final int oddIndex = i;
                // Second button: AWAY_VALUE '1', index 0.
                rl_money_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        selectedView = clickedView;
                        if (soccerItem.getGame().getSelectedBetValue().equals(AWAY_VALUE) && soccerItem.getGame().getSelectedBetTypeId().equals(soccerItem.getOdds().get(oddIndex).getBetTypeId())) {
                            clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                            removeFromBetSlip(soccerItem.getGame());
                            return;
                        }
                        boolean bet_exist = mainActivity.checkIfBetExist(context, soccerItem.getGame());
                        if (bet_exist) {
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                        } else if (soccerItem.getGame().getSelectedBetTypeId().equals("")) {
                            showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                        } else {
                            showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), AWAY_BET_VALUE);
                        }
                    }
                });
            } else {
                if (soccerItem.getOdds().get(i).getBetValue().equals("2")) {
                    tv_spread_odd.setText(SbUtil.formatOdds(this.context, soccerItem.getOdds().get(i).getBetOdd()));
                    final int oddIndex = i;
                    // First button: HOME_VALUE '2', index 1.
                    rl_spread_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            selectedView = clickedView;
                            if (soccerItem.getGame().getSelectedBetValue().equals(HOME_VALUE) && soccerItem.getGame().getSelectedBetTypeId().equals(soccerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                removeFromBetSlip(soccerItem.getGame());
                                return;
                            }
                            boolean bet_exist = mainActivity.checkIfBetExist(context, soccerItem.getGame());
                            if (bet_exist) {
                                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                            } else if (soccerItem.getGame().getSelectedBetTypeId().equals("")) {
                                showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                            } else {
                                showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), HOME_BET_VALUE);
                            }
                        }
                    });
                } else if (soccerItem.getOdds().get(i).getBetValue().equals(this.DRAW_VALUE)) {
                    tv_total_odd.setText(SbUtil.formatOdds(this.context, soccerItem.getOdds().get(i).getBetOdd()));
                    final int oddIndex = i;
                    // The draw keeps the third button with DRAW_VALUE and index 2.
                    rl_total_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            selectedView = clickedView;
                            if (soccerItem.getGame().getSelectedBetValue().equals(DRAW_VALUE) && soccerItem.getGame().getSelectedBetTypeId().equals(soccerItem.getOdds().get(oddIndex).getBetTypeId())) {
                                clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_gray_view));
                                removeFromBetSlip(soccerItem.getGame());
                                return;
                            }
                            boolean bet_exist = mainActivity.checkIfBetExist(context, soccerItem.getGame());
                            if (bet_exist) {
                                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null ? appTerms.get("bet_already_exists") != null ? appTerms.get("bet_already_exists") : "Only One Wager Per Event Allowed Per Bet Slip." : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                            } else if (soccerItem.getGame().getSelectedBetTypeId().equals("")) {
                                showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), DRAW_BET_VALUE);
                            } else {
                                showBottomSheet(clickedView, true, soccerItem.getGame(), soccerItem.getOdds().get(oddIndex), DRAW_BET_VALUE);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Writes team names, optional pitcher lines and the date line, and as a side effect every odds
     * bind relies on sets the five shared side fields. Under team order type 1 participant 0 goes
     * to team1Name and participant 1 to team2Name; otherwise they swap. Indexes 0 and 1 are read
     * unconditionally, so the game needs at least two participants.
     */
    private void setupClubNames(Context context, Game game, TextView team1Name, TextView team2Name, TextView pitcher_1, TextView pitcher_2, TextView date) {
        String[] rightDateFormat;
        // Uses the context passed in, not the adapter's field, for both settings reads and the
        // 24-hour check.
        if (SbSettings.getTeamOrderType(context) == 1) {
            // A short name replaces the full one only when the setting is '1' and that
            // participant's short name is non-empty; each participant is decided on its own.
            if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                    team1Name.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                } else {
                    team1Name.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                }
                if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                    team2Name.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                } else {
                    team2Name.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                }
            } else {
                team1Name.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                team2Name.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
            }
            // Pitcher line from the two extra-info strings: both non-empty gives 'A, B', one
            // non-empty gives that one alone, both empty hides the view. Example: 'X' and '' shows
            // 'X'. Every path sets visibility, so a recycled view never keeps an old line.
            if (pitcher_1 != null) {
                if (!game.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("") && !game.getParticipiants().getParticipiants().get(0).getExtraInfo2().equals("")) {
                    pitcher_1.setText(game.getParticipiants().getParticipiants().get(0).getExtraInfo1() + ", " + game.getParticipiants().getParticipiants().get(0).getExtraInfo2());
                    pitcher_1.setVisibility(View.VISIBLE);
                } else if (!game.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("")) {
                    pitcher_1.setText(game.getParticipiants().getParticipiants().get(0).getExtraInfo1());
                    pitcher_1.setVisibility(View.VISIBLE);
                } else if (!game.getParticipiants().getParticipiants().get(0).getExtraInfo2().equals("")) {
                    pitcher_1.setText(game.getParticipiants().getParticipiants().get(0).getExtraInfo2());
                    pitcher_1.setVisibility(View.VISIBLE);
                } else {
                    pitcher_1.setVisibility(View.GONE);
                }
            }
            // Same rule for participant 1 on the second pitcher view.
            if (pitcher_2 != null) {
                if (!game.getParticipiants().getParticipiants().get(1).getExtraInfo1().equals("") && !game.getParticipiants().getParticipiants().get(1).getExtraInfo2().equals("")) {
                    pitcher_2.setText(game.getParticipiants().getParticipiants().get(1).getExtraInfo1() + ", " + game.getParticipiants().getParticipiants().get(1).getExtraInfo2());
                    pitcher_2.setVisibility(View.VISIBLE);
                } else if (!game.getParticipiants().getParticipiants().get(1).getExtraInfo1().equals("")) {
                    pitcher_2.setText(game.getParticipiants().getParticipiants().get(1).getExtraInfo1());
                    pitcher_2.setVisibility(View.VISIBLE);
                } else if (!game.getParticipiants().getParticipiants().get(1).getExtraInfo2().equals("")) {
                    pitcher_2.setText(game.getParticipiants().getParticipiants().get(1).getExtraInfo2());
                    pitcher_2.setVisibility(View.VISIBLE);
                } else {
                    pitcher_2.setVisibility(View.GONE);
                }
            }
            // Side values for this order: home '1' with index 0, away '2' with index 1, draw index
            // 2. Each index is its string minus one, matching addToBetSlip, which turns a position
            // back into a bet value with position + 1.
            this.HOME_VALUE = "1";
            this.AWAY_VALUE = "2";
            this.HOME_BET_VALUE = 0;
            this.AWAY_BET_VALUE = 1;
            this.DRAW_BET_VALUE = 2;
        } else {
            if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                    team2Name.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                } else {
                    team2Name.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                }
                if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                    team1Name.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                } else {
                    team1Name.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                }
            } else {
                // Without short names the two full names are swapped the same way.
                team1Name.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                team2Name.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
            }
            // The pitcher views swap too, so each extra-info line stays with its own team's name.
            if (pitcher_2 != null) {
                if (!game.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("") && !game.getParticipiants().getParticipiants().get(0).getExtraInfo2().equals("")) {
                    pitcher_2.setText(game.getParticipiants().getParticipiants().get(0).getExtraInfo1() + ", " + game.getParticipiants().getParticipiants().get(0).getExtraInfo2());
                    pitcher_2.setVisibility(View.VISIBLE);
                } else if (!game.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("")) {
                    pitcher_2.setText(game.getParticipiants().getParticipiants().get(0).getExtraInfo1());
                    pitcher_2.setVisibility(View.VISIBLE);
                } else if (!game.getParticipiants().getParticipiants().get(0).getExtraInfo2().equals("")) {
                    pitcher_2.setText(game.getParticipiants().getParticipiants().get(0).getExtraInfo2());
                    pitcher_2.setVisibility(View.VISIBLE);
                } else {
                    pitcher_2.setVisibility(View.GONE);
                }
            }
            if (pitcher_1 != null) {
                if (!game.getParticipiants().getParticipiants().get(1).getExtraInfo1().equals("") && !game.getParticipiants().getParticipiants().get(1).getExtraInfo2().equals("")) {
                    pitcher_1.setText(game.getParticipiants().getParticipiants().get(1).getExtraInfo1() + ", " + game.getParticipiants().getParticipiants().get(1).getExtraInfo2());
                    pitcher_1.setVisibility(View.VISIBLE);
                } else if (!game.getParticipiants().getParticipiants().get(1).getExtraInfo1().equals("")) {
                    pitcher_1.setText(game.getParticipiants().getParticipiants().get(1).getExtraInfo1());
                    pitcher_1.setVisibility(View.VISIBLE);
                } else if (!game.getParticipiants().getParticipiants().get(1).getExtraInfo2().equals("")) {
                    pitcher_1.setText(game.getParticipiants().getParticipiants().get(1).getExtraInfo2());
                    pitcher_1.setVisibility(View.VISIBLE);
                } else {
                    pitcher_1.setVisibility(View.GONE);
                }
            }
            // Swapped side values: home '2' with index 1, away '1' with index 0; the draw stays at
            // index 2.
            this.HOME_VALUE = "2";
            this.AWAY_VALUE = "1";
            this.HOME_BET_VALUE = 1;
            this.AWAY_BET_VALUE = 0;
            this.DRAW_BET_VALUE = 2;
        }
        // Only setupMainOdds and bindSoccerRow pass a date view.
        if (date != null) {
            // The device's 24-hour setting picks which GeneralUtil helper builds the three parts;
            // both results are used the same way below.
            if (DateFormat.is24HourFormat(context)) {
                rightDateFormat = GeneralUtil.getRightDateFormat(game.getDate(), game.getTime());
            } else {
                rightDateFormat = GeneralUtil.getRightDateFormatAM(game.getDate(), game.getTime());
            }
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // Parts are joined with single spaces; the span offsets below depend on that exact
            // separator.
            SpannableString dateLine = new SpannableString(rightDateFormat[DATE] + " " + rightDateFormat[AT] + " " + rightDateFormat[TIME]);
            // Bolds only the time part. For parts "Mon", "at", "8:00" the text is "Mon at 8:00"
            // and the span runs from 3+1+2+1 = 7 to 11.
            dateLine.setSpan(new CustomTypefaceSpan(this.bold), rightDateFormat[DATE].length() + 1 + rightDateFormat[AT].length() + 1, (rightDateFormat[DATE] + " " + rightDateFormat[AT] + " " + rightDateFormat[TIME]).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.append((CharSequence) dateLine);
            // BufferType.SPANNABLE keeps the text spannable so the bold span stays attached.
            date.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }
}
