/*
 * Binds one RecyclerView list of game rows: a main row with spread, total and money-line cells for
 * each side, a soccer row with three money-line cells, rows of further wagers, a sponsor banner
 * and a live-stream header. getItemViewType returns each Item's type constant, onCreateViewHolder
 * turns it into a layout, and onBindViewHolder sends the position to the matching setup method. A
 * full bind (empty payloads) finds the game in MainActivity's temporary bet slip by event id,
 * outlines the selected cell in red and fills each cell from the game's odds. A partial bind with
 * Integer payloads only returns chosen cells to the gray background. HOME_VALUE, AWAY_VALUE,
 * tempView and the public flags are adapter-wide state that every bind reads or overwrites.
 */
package com.fenvenor.ui.fragments.moreWagers;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * List adapter whose state lives on the adapter rather than on each holder: the side values, the
 * highlight flags and tempView describe the most recent bind that touched them, not a given
 * position. Every holder is built with a reference to this adapter, the activity and the bold
 * typeface, so public members here can be reached from the holder.
 */
public class MoreWagersAdapter extends BaseListAdapter<Item, MoreWagersViewHolder> {

    /**
     * Bet value that counts as the home column during a bind. It starts empty and is reassigned
     * from teamOrder at the start of the main, soccer and further-wager binds: "1" when teamOrder
     * is 1, "2" when it is 2. The highlight checks and the odds loops compare against it, so it
     * must be set before either runs in the same bind.
     */
    private String HOME_VALUE = "";
    /**
     * Bet value that counts as the away column, always the other of "1" and "2" when teamOrder is
     * 1 or 2. Example: teamOrder 2 gives HOME_VALUE "2" and AWAY_VALUE "1", so an odd with bet
     * value "1" fills an away cell. If teamOrder is neither 1 nor 2, both keep whatever an earlier
     * bind assigned, initially the empty string.
     */
    private String AWAY_VALUE = "";
    /**
     * Bet value matched together with BET_TYPE_MONEY in soccer rows; it fills the middle
     * rlTotalSoccer cell and highlights it when selected. Unlike the home and away values it is
     * not swapped by teamOrder, so the middle cell shows the same odd under either order.
     */
    private String DRAW_VALUE = "3";
    private static final int HEADER = 1;
    private static final int CHILD = 2;
    /**
     * Read once in the constructor from SbSettings; a later change to the setting is not seen by
     * this adapter instance. Value 1 keeps participant 0 in the home slot, value 2 puts
     * participant 1 there and swaps HOME_VALUE/AWAY_VALUE; other values skip the team-name and
     * side-value assignments entirely.
     */
    private int teamOrder;
    /**
     * Compared with odd.getBetTypeId() and with the slip's selected bet type id. It drives the
     * money cells of main and further-wager rows and all three cells of the soccer row, which
     * check no other type.
     */
    private String BET_TYPE_MONEY = "1";
    /**
     * Bet type id filled into and highlighted on the spread cells (rlSpreadHome, rlSpreadAway).
     * The further-wager rows send several other type ids to the same cells as well.
     */
    private String BET_TYPE_SPREAD = "3";
    /**
     * Bet type id filled into the total cells. When its odd has a line, the line text gets a
     * one-letter prefix derived from odd.getOutValue() through appTerms, for example "X 2.5" if
     * the derived letter were "X" and the line "2.5".
     */
    private String BET_TYPE_TOTAL = "7";
    /**
     * Cell most recently outlined red during a full bind; each matching highlight check overwrites
     * it, so with several matches the last one checked wins. Public and also exposed through
     * getTempView and setTempView.
     */
    public View tempView;
    private Game tempGame;
    private MainActivity mainActivity;
    private RecyclerView recyclerView;
    /**
     * App terms fetched once in the constructor from GeneralUtil main data. Used for the soccer
     * column headers and, through BetUtils, for the total-line prefix. The header code treats a
     * null map as an empty label and a missing key as the literal "Home" or "Away".
     */
    private LinkedHashMap<String, String> appTerms;
    /**
     * Semibold font loaded from assets and handed to every holder; stays null when the application
     * context is null at construction.
     */
    private Typeface bold;

    /**
     * True after a full main-row bind outlined that cell because the bet slip holds that
     * selection. Cleared by the matching partial payload code, by its setter or by resetBool.
     * Being adapter-wide, a flag set by one row stays set while other rows bind unless one of
     * those clears it.
     */
    public boolean spreadHomeBool = false;
    public boolean totalHomeBool = false;
    public boolean moneyHomeBool = false;
    public boolean spreadAwayBool = false;
    public boolean totalAwayBool = false;
    public boolean moneyAwayBool = false;
    /**
     * Set by setupOtherWagers when any home-side cell (spread, total or money) is outlined;
     * wagerAwayBool is the away counterpart. The partial-bind branch of that method does not clear
     * them, so only resetBool or the setters turn them back to false.
     */
    public boolean wagerHomeBool = false;
    public boolean wagerAwayBool = false;
    /**
     * Flags for the three soccer cells, named after the holder views rather than the bet:
     * spreadSoccerBool tracks rlSpreadSoccer, which shows the home money-line odd; moneySoccerBool
     * tracks rlMoneySoccer with the away odd; totalSoccerBool tracks rlTotalSoccer with the draw
     * odd.
     */
    public boolean spreadSoccerBool = false;
    public boolean totalSoccerBool = false;
    public boolean moneySoccerBool = false;

    //0 visible, 8 gone
    private int[] visibleMiddleValue = {0, 8, 8};
    /**
     * Both arrays are read by setViewsVisibility in the order single text, line text, odd text.
     * visibleMiddleValue shows just the single text, used for an odd without a line or for the "-"
     * placeholder; visibleBothValues hides the single text and shows line and odd side by side.
     * Both need at least three entries.
     */
    private int[] visibleBothValues = {8, 0, 0};

    /**
     * Stores the activity and the list, then reads team order and app terms once from the
     * application context. The typeface is created only when that context is non-null; otherwise
     * bold stays null and holders receive null.
     */
    protected MoreWagersAdapter(@NonNull DiffUtil.ItemCallback<Item> diffCallback, MainActivity mainActivity, RecyclerView recyclerView) {
        super(diffCallback);
        this.mainActivity = mainActivity;
        this.recyclerView = recyclerView;

        // teamOrder is fixed for this adapter's lifetime; see the teamOrder field for how 1 and 2
        // differ.
        teamOrder = SbSettings.getTeamOrderType(mainActivity.getApplicationContext());
        appTerms = GeneralUtil.getMainData(mainActivity.getApplicationContext()).getAppTerms();

        if (mainActivity.getApplicationContext() != null) {
            // Loaded from the "fonts/seguisb.ttf" asset; a missing asset makes
            // Typeface.createFromAsset throw, so the constructor would fail.
            bold = Typeface.createFromAsset(mainActivity.getApplicationContext().getAssets(), "fonts/seguisb.ttf");
        }
    }

    /**
     * Returns the Item type constants themselves as RecyclerView view types, so onCreateViewHolder
     * and onBindViewHolder compare against the same constants. Example: an item whose
     * getTypeItem() is SPONSOR_ITEM yields SPONSOR_ITEM, which selects sponsor_home_row and
     * setupSponsorItem.
     */
    @Override
    public int getItemViewType(int position) {
        // Unknown item types fall back to the main game row.
        if (getItem(position).getTypeItem() == Item.MAIN_WAGER) {
            return Item.MAIN_WAGER;
        } else if (getItem(position).getTypeItem() == Item.TYPE_SOCCER_ROW) {
            return Item.TYPE_SOCCER_ROW;
        } else if (getItem(position).getTypeItem() == Item.MORE_WAGERS) {
            return Item.MORE_WAGERS;
        } else if (getItem(position).getTypeItem() == Item.SPONSOR_ITEM) {
            return Item.SPONSOR_ITEM;
        } else if (getItem(position).getTypeItem() == Item.LIVE_STREAM_HEADER) {
            return Item.LIVE_STREAM_HEADER;
        } else {
            return Item.MAIN_WAGER;
        }
    }

    /**
     * Chooses the layout for a view type. layoutId starts as wager_more_layout, so a view type
     * outside the five known constants would get that layout; getItemViewType itself only returns
     * those five.
     */
    @Override
    public MoreWagersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = R.layout.wager_more_layout;
        if (viewType == Item.MAIN_WAGER)
            layoutId = R.layout.game_layout;
        else if (viewType == Item.TYPE_SOCCER_ROW)
            layoutId = R.layout.game_layout_soccer;
        else if (viewType == Item.MORE_WAGERS)
            layoutId = R.layout.wager_more_layout;
        else if (viewType == Item.SPONSOR_ITEM)
            layoutId = R.layout.sponsor_home_row;
        else if (viewType == Item.LIVE_STREAM_HEADER)
            layoutId = R.layout.live_stream_header;

        // One holder class serves all five layouts; it is given the parent, the chosen layout, the
        // typeface, the activity and this adapter. Which of its view fields are present depends on
        // the layout, so each setup method touches only views of its own layout.
        return new MoreWagersViewHolder(parent, layoutId, bold, mainActivity, this);
    }

    /**
     * Payload-aware bind. The base class bind runs first, then the position goes to the setup
     * method for its view type with the same payload list: empty means a full bind, non-empty a
     * partial update. The sponsor and live-stream setups ignore payloads and rebind fully either
     * way.
     */
    @Override
    public void onBindViewHolder(MoreWagersViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == Item.MAIN_WAGER) {
            setupMainWager(holder, position, payloads);
        } else if (getItemViewType(position) == Item.TYPE_SOCCER_ROW) {
            setupSoccerWager(holder, position, payloads);
        } else if (getItemViewType(position) == Item.MORE_WAGERS) {
            setupOtherWagers(holder, position, payloads);
        } else if (getItemViewType(position) == Item.SPONSOR_ITEM) {
            setupSponsorItem(holder, position, payloads);
        } else if (getItemViewType(position) == Item.LIVE_STREAM_HEADER) {
            setupLiveStreamHeader(holder, position, payloads);
        }
    }

    /**
     * Loads the fixed live_stream_game_odd drawable through Glide into liveStreamImage on every
     * bind; the position and payloads are not used.
     */
    private void setupLiveStreamHeader(MoreWagersViewHolder holder, int position, @NonNull List<Object> payloads) {
        Glide.with(holder.itemView.getContext())
                .load(R.drawable.live_stream_game_odd)
                .into(holder.liveStreamImage);
    }

    /**
     * Assumes the item at a SPONSOR_ITEM position is a SponsorItem; any other subclass there
     * throws ClassCastException at the cast.
     */
    private void setupSponsorItem(MoreWagersViewHolder holder, int position, @NonNull List<Object> payloads) {

        SponsorItem sponsorItem = (SponsorItem) getItem(position);

        // The banner URL gets "?=" plus the banner timestamp, and the same timestamp is the Glide
        // signature. A new timestamp therefore changes both the request URL and Glide's cache key,
        // so the banner is fetched again instead of served from cache, while an unchanged
        // timestamp reuses the decoded image cached on disk by DiskCacheStrategy.RESOURCE.
        Glide.with(holder.itemView.getContext())
                .load(sponsorItem.getUserAddServ().getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() + "?=" + sponsorItem.getUserAddServ().getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp())
                .signature(new ObjectKey(sponsorItem.getUserAddServ().getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivSponsorImage);
    }

    /**
     * Binds a soccer row with three money-line cells: left rlSpreadSoccer for HOME_VALUE, middle
     * rlTotalSoccer for DRAW_VALUE, right rlMoneySoccer for AWAY_VALUE. A full bind sets icons,
     * team names, headers, the red outline and odds; a partial bind only reverts chosen cells to
     * gray.
     */
    private void setupSoccerWager(MoreWagersViewHolder holder, int position, @NonNull List<Object> payloads) {
        SoccerItem item = (SoccerItem) getItem(position);

        // Empty payloads mean a full bind: every view of the row is rewritten so a recycled holder
        // does not show another game's data.
        if (payloads.isEmpty()) {
            Game g = null;

            // Finds this game in the bet slip by event id and keeps the first match; g stays null
            // when the game has no selection. The holder's context must be a MainActivity, as the
            // cast throws otherwise.
            for (Game game : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
                if (game.getEventId().equals(item.getGame().getEventId())) {
                    g = game;
                    break;
                }
            }

            // Picks one of three icons from status and sport id: status "1" with sport "11" shows
            // esportsLive; status "1" with another sport shows ivLiveIcon; another status with
            // sport "11" shows esportsLogo; anything else hides all three. Each branch sets all
            // three views, so a recycled row keeps no stale icon.
            if (item.getGame().getStatus().equals("1")) {
                if (item.getGame().getSportId().equals("11")) {
                    holder.esportsLive.setVisibility(View.VISIBLE);
                    holder.esportsLogo.setVisibility(View.GONE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                } else {
                    holder.esportsLive.setVisibility(View.GONE);
                    holder.esportsLogo.setVisibility(View.GONE);
                    holder.ivLiveIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if (item.getGame().getSportId().equals("11")) {
                    holder.esportsLive.setVisibility(View.GONE);
                    holder.esportsLogo.setVisibility(View.VISIBLE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                } else {
                    holder.esportsLive.setVisibility(View.GONE);
                    holder.esportsLogo.setVisibility(View.GONE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                }
            }

            // Order 1: participant 0 goes to the home text and participant 1 to the away text. The
            // participant list needs at least two entries, since get(1) throws otherwise.
            if (teamOrder == 1) {

                // With the short-name setting "1", a team's short name is shown unless it is
                // empty, in which case the full name is used. Example: short name "" and name
                // "Rivertown" shows "Rivertown"; short name "RVT" shows "RVT". Any other setting
                // value shows full names.
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {

                    if (item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                    if (item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                    holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                }

                // Must be set before the highlight checks and the odds loop below, which compare
                // against these values; under order 1 a money-line odd with bet value "1" fills
                // the left cell.
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
                // Nested ternary: a null appTerms map gives "", a map without the key gives the
                // literal "Home", otherwise the mapped term. The away header follows the same rule
                // with "odd_Away" and "Away".
                holder.tvHeaderHome.setText(appTerms != null ? appTerms.get("odd_Home") != null ? appTerms.get("odd_Home") : "Home" : "");
                holder.tvHeaderAway.setText(appTerms != null ? appTerms.get("odd_Away") != null ? appTerms.get("odd_Away") : "Away" : "");
            } else if (teamOrder == 2) {

                // Order 2 mirrors order 1: participant 1 goes to the home text and participant 0
                // to the away text, with the same short-name fallback.
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {

                    if (item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                    if (item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                    holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                }


                // Swapped side values: a money-line odd with bet value "2" now fills the left
                // cell, matching participant 1 shown in the home slot above.
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
                // Headers are swapped as well, so the left column is labelled with the "odd_Away"
                // term and the right with "odd_Home", keeping labels aligned with the team names
                // placed under order 2.
                holder.tvHeaderHome.setText(appTerms != null ? appTerms.get("odd_Away") != null ? appTerms.get("odd_Away") : "Away" : "");
                holder.tvHeaderAway.setText(appTerms != null ? appTerms.get("odd_Home") != null ? appTerms.get("odd_Home") : "Home" : "");
            }


            // Outlines the selected cell when the slip holds this game. Only BET_TYPE_MONEY
            // selections are checked; the three tests are independent and set tempView and the
            // matching flag. The other two cells are not reset to gray here, so they keep the
            // background they had before this bind.
            if (g != null) {
                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlSpreadSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadSoccer;
                    spreadSoccerBool = true;
                }
                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneySoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneySoccer;
                    moneySoccerBool = true;
                }
                if (g.getSelectedBetValue().equals(DRAW_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlTotalSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalSoccer;
                    totalSoccerBool = true;
                }
            } else {
                // No selection for this game: the non-null item makes clearAllRedBorders turn the
                // three soccer cells gray instead of the six main-row cells.
                clearAllRedBorders(holder, item);
            }

            // Walks every odd and fills each cell from the first odd that matches it; the found
            // flags stop later non-matching odds from overwriting it with "-". Example under order
            // 1 with odds [away "2", home "1"]: the first odd fills the right cell and sets the
            // left and middle to "-"; the second fills the left cell, and the right cell is left
            // alone because its flag is already true.
            if (!item.getGame().getOdds().getOdds().isEmpty()) {

                boolean spreadHomeFound = false;
                boolean totalHomeFound = false;
                boolean moneyHomeFound = false;

                for (Odd odd : item.getGame().getOdds().getOdds()) {
                    // An odd with an empty price does not fill any cell; it falls to
                    // setEmptyValues in the else branch below.
                    if (!odd.getBetOdd().isEmpty()) {


                        // Order 1 branch. Each of the three cells is tested against the same odd,
                        // so one odd can fill one cell and reset up to two others to "-".
                        if (teamOrder == 1) {
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)) {
                                holder.rlSpreadSoccer.setEnabled(true);
                                holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                spreadHomeFound = true;
                            } else {
                                // Reset rule for a cell not yet filled: text becomes "-", and the
                                // cell is disabled only when status is not "1"; with status "1" it
                                // keeps whatever enabled state it already had.
                                if (!spreadHomeFound) {
                                    if (!item.getGame().getStatus().equals("1")) {
                                        holder.rlSpreadSoccer.setEnabled(false);
                                    }
                                    holder.tvSpreadSoccer.setText("-");
                                }
                            }

                            // Draw odd: matched by DRAW_VALUE under either order and shown in the
                            // middle cell.
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                holder.rlTotalSoccer.setEnabled(true);
                                holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                totalHomeFound = true;
                            } else {
                                if (!totalHomeFound) {
                                    if (!item.getGame().getStatus().equals("1")) {
                                        holder.rlTotalSoccer.setEnabled(false);
                                    }
                                    holder.tvTotalSoccer.setText("-");
                                }
                            }

                            // Away odd into the right cell; moneyHomeFound guards this cell
                            // despite its name.
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)) {
                                holder.rlMoneySoccer.setEnabled(true);
                                holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                moneyHomeFound = true;
                            } else {
                                if (!moneyHomeFound) {
                                    if (!item.getGame().getStatus().equals("1")) {
                                        holder.rlMoneySoccer.setEnabled(false);
                                    }
                                    holder.tvMoneySoccer.setText("-");
                                }
                            }

                        } else if (teamOrder == 2) {
                            // Order 2 branch: the same three cells are tested in a different order
                            // and with differently named flags. spreadHomeFound guards the right
                            // cell and moneyHomeFound the left one here. Example with AWAY_VALUE
                            // "1": a money-line odd with bet value "1" fills rlMoneySoccer and
                            // sets spreadHomeFound.
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)) {
                                holder.rlMoneySoccer.setEnabled(true);
                                holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                spreadHomeFound = true;
                            } else {
                                if (!spreadHomeFound) {
                                    if (!item.getGame().getStatus().equals("1")) {
                                        holder.rlMoneySoccer.setEnabled(false);
                                    }
                                    holder.tvMoneySoccer.setText("-");
                                }
                            }

                            // Same draw test as under order 1; the middle cell does not depend on
                            // teamOrder.
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                holder.rlTotalSoccer.setEnabled(true);
                                holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                totalHomeFound = true;
                            } else {
                                if (!totalHomeFound) {
                                    if (!item.getGame().getStatus().equals("1")) {
                                        holder.rlTotalSoccer.setEnabled(false);
                                    }
                                    holder.tvTotalSoccer.setText("-");
                                }
                            }

                            // HOME_VALUE is "2" under order 2, so the left cell takes the odd with
                            // bet value "2".
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)) {
                                holder.rlSpreadSoccer.setEnabled(true);
                                holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                moneyHomeFound = true;
                            } else {
                                if (!moneyHomeFound) {
                                    if (!item.getGame().getStatus().equals("1")) {
                                        holder.rlSpreadSoccer.setEnabled(false);
                                    }
                                    holder.tvSpreadSoccer.setText("-");
                                }
                            }

                        }


                    } else {
                        // Runs per odd, so an empty-priced odd blanks and disables all three cells
                        // even if earlier odds filled them; odds later in the list can fill them
                        // again, but their found flags are already true, which keeps later
                        // non-matching odds from writing "-".
                        setEmptyValues(holder, item);
                    }
                }
            } else {
                // A game without odds gets three disabled "-" cells.
                setEmptyValues(holder, item);
            }
        } else {
            // Partial bind: every Integer payload is honoured, and others are ignored. Code 1
            // reverts the left cell, 2 the right cell, 3 the middle cell, and each clears its
            // flag. Text, enabled state and the other cells are untouched; codes outside 1–3 do
            // nothing.
            for (Object obj : payloads) {
                if (obj instanceof Integer) {
                    if ((int) obj == 1) {
                        spreadSoccerBool = false;
                        clearSection(holder.rlSpreadSoccer);
                    }
                    if ((int) obj == 2) {
                        moneySoccerBool = false;
                        clearSection(holder.rlMoneySoccer);
                    }
                    if ((int) obj == 3) {
                        totalSoccerBool = false;
                        clearSection(holder.rlTotalSoccer);
                    }
                }
            }
        }
    }

    /**
     * Binds the main game row: spread, total and money cells for the home side and the same for
     * the away side. A full bind resets visibility, sets icons, team names, the red outline and
     * all six cells from the game's odds; a partial bind reverts one cell named by the first
     * payload.
     */
    private void setupMainWager(MoreWagersViewHolder holder, int position, @NonNull List<Object> payloads) {

        // Assumes the item at a MAIN_WAGER position, or at an unknown type mapped to MAIN_WAGER,
        // is a MainWager; another subclass throws ClassCastException.
        MainWager wager = (MainWager) getItem(position);
        Game wagerGame = wager.getGame();

        if (payloads.isEmpty()) {
            // Puts every cell into the line-plus-odd layout before the odds loop; setEmptyValues
            // or an earlier bind of this recycled holder may have left single texts showing.
            initViewsSetup(holder);


            Game g = null;

            // Same bet-slip lookup as the soccer row: first game with equal event id, or null.
            // Requires the holder's context to be a MainActivity.
            for (Game game : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
                if (game.getEventId().equals(wagerGame.getEventId())) {
                    g = game;
                    break;
                }
            }

            // Same icon table as the soccer row, plus one rule: with status "1", sport ids "9" and
            // "10" hide ivLiveIcon instead of showing it. Each branch sets all three icon views.
            if (wagerGame.getStatus().equals("1")) {
                if (wagerGame.getSportId().equals("11")) {
                    holder.esportsLive.setVisibility(View.VISIBLE);
                    holder.esportsLogo.setVisibility(View.GONE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                } else {
                    holder.esportsLive.setVisibility(View.GONE);
                    holder.esportsLogo.setVisibility(View.GONE);
                    if (wagerGame.getSportId().equals("9") || wagerGame.getSportId().equals("10")) {
                        holder.ivLiveIcon.setVisibility(View.GONE);
                    } else {
                        holder.ivLiveIcon.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (wagerGame.getSportId().equals("11")) {
                    holder.esportsLive.setVisibility(View.GONE);
                    holder.esportsLogo.setVisibility(View.VISIBLE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                } else {
                    holder.esportsLive.setVisibility(View.GONE);
                    holder.esportsLogo.setVisibility(View.GONE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                }
            }

            // Order 1 keeps participant 0 as home, with the short-name fallback used in soccer
            // rows; HOME_VALUE and AWAY_VALUE become "1" and "2".
            if (teamOrder == 1) {

                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {

                    if (wagerGame.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeam.setText(wagerGame.getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvHomeTeam.setText(wagerGame.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                    if (wagerGame.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeam.setText(wagerGame.getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvAwayTeam.setText(wagerGame.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeam.setText(wagerGame.getParticipiants().getParticipiants().get(0).getTeamName());
                    holder.tvAwayTeam.setText(wagerGame.getParticipiants().getParticipiants().get(1).getTeamName());
                }

                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {

                // Order 2 shows participant 1 as home and participant 0 as away, and the side
                // values become "2" and "1" so odds follow the swapped names.
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {

                    if (wagerGame.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeam.setText(wagerGame.getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvHomeTeam.setText(wagerGame.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                    if (wagerGame.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeam.setText(wagerGame.getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvAwayTeam.setText(wagerGame.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeam.setText(wagerGame.getParticipiants().getParticipiants().get(1).getTeamName());
                    holder.tvAwayTeam.setText(wagerGame.getParticipiants().getParticipiants().get(0).getTeamName());
                }

                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }


            // All six cells turn gray first, so only the current selection is red. Six independent
            // checks follow, one per side and bet type. Example under order 2: selected value "2"
            // with type "7" matches HOME_VALUE and BET_TYPE_TOTAL, so rlTotalHome turns red,
            // becomes tempView and totalHomeBool is set.
            if (g != null) {
                clearAllRedBorders(holder, null);
                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadHome;
                    setTempView(tempView);
                    spreadHomeBool = true;
                }
                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalHome;
                    setTempView(tempView);
                    totalHomeBool = true;
                }
                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyHome;
                    setTempView(tempView);
                    moneyHomeBool = true;
                }
                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadAway;
                    setTempView(tempView);
                    spreadAwayBool = true;
                }
                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalAway;
                    setTempView(tempView);
                    totalAwayBool = true;
                }
                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyAway;
                    setTempView(tempView);
                    moneyAwayBool = true;
                }
            } else {
                // Not in the bet slip: all six main cells gray; no flag is changed here.
                clearAllRedBorders(holder, null);
            }

            // One pass over the odds with a found flag per cell. A cell takes the first odd
            // matching its side and type; until then, odds of the same side but other types set it
            // to "-". Example with home odds [money "1.8", spread "1.9"]: the money odd fills
            // money home and puts "-" in spread and total home; the spread odd then fills spread
            // home and leaves money home alone.
            if (!wagerGame.getOdds().getOdds().isEmpty()) {

                boolean spreadHomeFound = false;
                boolean spreadAwayFound = false;

                boolean totalHomeFound = false;
                boolean totalAwayFound = false;

                boolean moneyHomeFound = false;
                boolean moneyAwayFound = false;

                for (Odd odd : wagerGame.getOdds().getOdds()) {
                    if (!odd.getBetOdd().isEmpty()) {

                        // Odds are sorted by bet value first; an odd whose value equals neither
                        // HOME_VALUE nor AWAY_VALUE, such as "3", changes nothing. A home odd
                        // never touches away cells, and vice versa.
                        if (odd.getBetValue().equals(HOME_VALUE)) {
                            // A spread odd without a line shows only the single text; with a line,
                            // the line and the price appear side by side. Example: line "-1.5",
                            // price "1.9" gives line text "-1.5" and odd text formatted by
                            // SbUtil.formatOdds.
                            if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                holder.rlSpreadHome.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                            holder.tvSpreadHomeLine,
                                            holder.tvSpreadOddHome,
                                            visibleMiddleValue);

                                    holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));

                                } else {
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                            holder.tvSpreadHomeLine,
                                            holder.tvSpreadOddHome,
                                            visibleBothValues);

                                    holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                    holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                spreadHomeFound = true;
                            } else {
                                // Reset for a home spread cell still unfilled: the single-text
                                // layout with "-", disabled only when status is not "1".
                                if (!spreadHomeFound) {

                                    if (!wagerGame.getStatus().equals("1")) {
                                        holder.rlSpreadHome.setEnabled(false);
                                    }

                                    setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                            holder.tvSpreadHomeLine,
                                            holder.tvSpreadOddHome,
                                            visibleMiddleValue);
                                    holder.tvSpreadOddHomeSingle.setText("-");
                                }
                            }

                            // Total cells follow the spread pattern but prefix the line text with
                            // a letter derived from the odd's out value.
                            if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                holder.rlTotalHome.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvTotalOddHomeSingle,
                                            holder.tvTotalHomeLine,
                                            holder.tvTotalOddHome,
                                            visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {

                                    // Maps odd.getOutValue() to a term through appTerms with
                                    // BetUtils.getTotalBetTypeTerm, then keeps what
                                    // BetUtils.getOnlyFirstLetter returns. The result and the line
                                    // are joined with one space, so a prefix "X" and line "2.5"
                                    // give "X 2.5".
                                    String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                    setViewsVisibility(holder.tvTotalOddHomeSingle,
                                            holder.tvTotalHomeLine,
                                            holder.tvTotalOddHome,
                                            visibleBothValues);

                                    holder.tvTotalHomeLine.setText(outValue + " " + odd.getOutBetLine());
                                    holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                totalHomeFound = true;
                            } else {
                                if (!totalHomeFound) {

                                    if (!wagerGame.getStatus().equals("1")) {
                                        holder.rlTotalHome.setEnabled(false);
                                    }

                                    setViewsVisibility(holder.tvTotalOddHomeSingle,
                                            holder.tvTotalHomeLine,
                                            holder.tvTotalOddHome,
                                            visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText("-");
                                }
                            }

                            // Money cells use the same two layouts; a line, if present, is shown
                            // without any prefix.
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyHome.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(
                                            holder.tvMoneyOddHomeSingle,
                                            holder.tvMoneyHomeLine,
                                            holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                            holder.tvMoneyHomeLine,
                                            holder.tvMoneyOddHome,
                                            visibleBothValues);
                                    holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                    holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                moneyHomeFound = true;
                            } else {
                                // The money cell is reset to "-" only while no home money odd has
                                // been seen; once found, later home odds of other types leave it
                                // as filled.
                                if (!moneyHomeFound) {

                                    if (!wagerGame.getStatus().equals("1")) {
                                        holder.rlMoneyHome.setEnabled(false);
                                    }

                                    setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                            holder.tvMoneyHomeLine,
                                            holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText("-");
                                }
                            }

                        } else if (odd.getBetValue().equals(AWAY_VALUE)) {
                            // Away spread: same layouts as the home spread. These away checks run
                            // only for odds whose bet value equals AWAY_VALUE, so a game with only
                            // home odds leaves the away cells as initViewsSetup left them.
                            if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                holder.rlSpreadAway.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                            holder.tvSpreadAwayLine,
                                            holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                            holder.tvSpreadAwayLine,
                                            holder.tvSpreadOddAway, visibleBothValues);
                                    holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                    holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                spreadAwayFound = true;
                            } else {
                                if (!spreadAwayFound) {

                                    if (!wagerGame.getStatus().equals("1")) {
                                        holder.rlSpreadAway.setEnabled(false);
                                    }

                                    setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                            holder.tvSpreadAwayLine,
                                            holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText("-");
                                }
                            }

                            // Away total, with the same prefixed line text as the home total.
                            if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                holder.rlTotalAway.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvTotalOddAwaySingle,
                                            holder.tvTotalAwayLine,
                                            holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {

                                    // Prefix derived exactly as for the home total; a null
                                    // appTerms map is passed through to BetUtils unchanged.
                                    String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                    setViewsVisibility(holder.tvTotalOddAwaySingle,
                                            holder.tvTotalAwayLine,
                                            holder.tvTotalOddAway, visibleBothValues);
                                    holder.tvTotalAwayLine.setText(outValue + " " + odd.getOutBetLine());
                                    holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                totalAwayFound = true;
                            } else {
                                if (!totalAwayFound) {

                                    if (!wagerGame.getStatus().equals("1")) {
                                        holder.rlTotalAway.setEnabled(false);
                                    }

                                    setViewsVisibility(holder.tvTotalOddAwaySingle,
                                            holder.tvTotalAwayLine,
                                            holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText("-");
                                }
                            }

                            // Away money cell: single text when the line is empty, else line and
                            // price.
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyAway.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                            holder.tvMoneyAwayLine,
                                            holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                            holder.tvMoneyAwayLine,
                                            holder.tvMoneyOddAway, visibleBothValues);
                                    holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                    holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                moneyAwayFound = true;
                            } else {
                                // Unfilled away money cell: "-" in single-text layout, disabled
                                // unless status is "1".
                                if (!moneyAwayFound) {

                                    if (!wagerGame.getStatus().equals("1")) {
                                        holder.rlMoneyAway.setEnabled(false);
                                    }

                                    setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                            holder.tvMoneyAwayLine,
                                            holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText("-");
                                }
                            }
                        }
                    } else {
                        // An odd with an empty price blanks and disables all six cells; later odds
                        // can fill them again, and cells whose found flag is already true are not
                        // reset to "-" by later non-matching odds.
                        setEmptyValues(holder, null);
                    }
                }
            } else {
                // No odds at all: six disabled "-" cells in single-text layout.
                setEmptyValues(holder, null);
            }
        } else {

            // Only the first payload is read, and only if it is an Integer. Codes map to cells: 1
            // home spread, 2 home total, 3 home money, 4 away spread, 5 away total, 6 away money;
            // each clears its flag and grays its cell. Other values and any further payloads are
            // ignored.
            if (payloads.get(0) instanceof Integer) {
                if ((int) payloads.get(0) == 1) {
                    spreadHomeBool = false;
                    clearSection(holder.rlSpreadHome);
                }
                if ((int) payloads.get(0) == 2) {
                    totalHomeBool = false;
                    clearSection(holder.rlTotalHome);
                }
                if ((int) payloads.get(0) == 3) {
                    moneyHomeBool = false;
                    clearSection(holder.rlMoneyHome);
                }

                if ((int) payloads.get(0) == 4) {
                    spreadAwayBool = false;
                    clearSection(holder.rlSpreadAway);
                }
                if ((int) payloads.get(0) == 5) {
                    totalAwayBool = false;
                    clearSection(holder.rlTotalAway);
                }
                if ((int) payloads.get(0) == 6) {
                    moneyAwayBool = false;
                    clearSection(holder.rlMoneyAway);
                }
            }
        }
    }

    /**
     * Binds a row of further wagers for one game. Unlike the main row, it reads its odds from the
     * MoreWagers item, groups many bet type ids onto the three cells per side, and disables
     * unfilled cells whatever the game status.
     */
    private void setupOtherWagers(MoreWagersViewHolder holder, int position, @NonNull List<Object> payloads) {
        MoreWagers wager = (MoreWagers) getItem(position);

        Game g = null;

        // Runs on every bind, partial ones included, though only the full-bind branch uses g. The
        // holder's context must be a MainActivity.
        for (Game game : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
            if (game.getEventId().equals(wager.getGame().getEventId())) {
                g = game;
                break;
            }
        }

        if (payloads.isEmpty()) {

            // The header text is the bet name of the first odd; an empty odds list makes get(0)
            // throw IndexOutOfBoundsException.
            String wagerName = wager.getOdds().get(0).getBetName();
            holder.wagerName.setText(wager.getOdds().get(0).getBetName());

            Odd tempOdd = null;

            // Keeps the last odd whose team id equals the game's selected club id, since the loop
            // does not stop at a match. It only gates the highlight below: with no such odd, no
            // cell is outlined even if the slip holds this game.
            for (Odd odd : wager.getOdds())
                if (wager.getGame().getSelectedClubId().equals(odd.getTeamId()))
                    tempOdd = odd;

            // Side values follow teamOrder as in the other rows, but the team names below do not
            // swap; they come from the item's home and away participants.
            if (teamOrder == 1) {
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }

            // Outlines a cell only when the game is in the slip and tempOdd was found. Bet type
            // ids are grouped by cell: spread cell for BET_TYPE_SPREAD, "4", "10", "13", "16",
            // "19", "22"; total cell for BET_TYPE_TOTAL, "8", "11", "14", "17", "20", "23"; money
            // cell for BET_TYPE_MONEY, "2", "9", "12", "15", "18", "21". Other cells are not reset
            // to gray first.
            if (g != null && tempOdd != null) {
                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadHome;
                    setTempView(tempView);
                    // Every home-side match sets the single wagerHomeBool, whatever the cell; the
                    // per-cell flags of the main row are not used here.
                    wagerHomeBool = true;
                }

                // Same cell as the BET_TYPE_SPREAD check above. Example: selected value "1", type
                // "4", order 1 outlines rlSpreadHome and sets wagerHomeBool.
                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("4")) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("10")) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("13")) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("16")) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("19")) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("22")) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                // Start of the home total group; each check outlines rlTotalHome and replaces
                // tempView with it.
                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("8")) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("11")) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("14")) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("17")) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("20")) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("23")) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                // Start of the home money group. The selected type id can equal only one id, so at
                // most one home check matches per bind.
                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("2")) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("9")) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("12")) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("15")) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("18")) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                if (g.getSelectedBetValue().equals(HOME_VALUE) && g.getSelectedBetTypeId().equals("21")) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyHome;
                    setTempView(tempView);
                    wagerHomeBool = true;
                }

                // Away side repeats the three groups with AWAY_VALUE, and each match sets
                // wagerAwayBool. Example under order 2: selected value "1" with type "9" outlines
                // rlMoneyAway.
                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("4")) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("10")) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("13")) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("16")) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("19")) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("22")) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlSpreadAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                // Away total group, same ids as the home total group.
                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("8")) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("11")) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("14")) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("17")) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("20")) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("23")) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlTotalAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                // Away money group, same ids as the home money group.
                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("2")) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("9")) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("12")) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("15")) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("18")) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }

                if (g.getSelectedBetValue().equals(AWAY_VALUE) && g.getSelectedBetTypeId().equals("21")) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    tempView = holder.rlMoneyAway;
                    setTempView(tempView);
                    wagerAwayBool = true;
                }
            } else {
                // Not highlighted, either because the game is not in the slip or because no odd
                // carries the selected club id: all six cells turn gray.
                clearAllWagerMoreRedBorders(holder);
            }


            // Team names come from the item's own participants, not the game's list, and are not
            // swapped by teamOrder; the short-name fallback is the same as in the other rows.
            if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {

                if (wager.getHomeParticipiant().getTeamShortName().isEmpty()) {
                    holder.tvHomeTeam.setText(wager.getHomeParticipiant().getTeamName());
                } else {
                    holder.tvHomeTeam.setText(wager.getHomeParticipiant().getTeamShortName());
                }
                if (wager.getAwayParticipiant().getTeamShortName().isEmpty()) {
                    holder.tvAwayTeam.setText(wager.getAwayParticipiant().getTeamName());
                } else {
                    holder.tvAwayTeam.setText(wager.getAwayParticipiant().getTeamShortName());
                }
            } else {
                holder.tvHomeTeam.setText(wager.getHomeParticipiant().getTeamName());
                holder.tvAwayTeam.setText(wager.getAwayParticipiant().getTeamName());
            }

            // One found flag per cell, fresh for each full bind, shared by all type ids mapped to
            // that cell.
            boolean moneyHomeFound = false;
            boolean moneyAwayFound = false;

            boolean spreadHomeFound = false;
            boolean spreadAwayFound = false;

            boolean totalHomeFound = false;
            boolean totalAwayFound = false;

            // For each odd the blocks run in sequence; a block fills its cell on a type match and
            // otherwise resets the cell to "-" while it is still unfilled. Example with one home
            // odd of type "10": the BET_TYPE_SPREAD block and the "4" block put "-" in the spread
            // cell, the "10" block fills it and sets spreadHomeFound, so the "13", "16"/"19" and
            // "22" blocks skip it.
            for (Odd odd : wager.getOdds()) {
                // An empty price skips all blocks and falls to setEmptyValues; unlike the other
                // rows there is no separate check for an empty odds list, as get(0) above already
                // required one entry.
                if (!odd.getBetOdd().isEmpty()) {

                    // Home odds touch only the home cells; an odd whose bet value is neither side
                    // value is skipped.
                    if (odd.getBetValue().equals(HOME_VALUE)) {
                        if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                            holder.rlSpreadHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);

                                holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));

                            } else {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleBothValues);

                                holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadHomeFound = true;
                        } else {
                            if (!spreadHomeFound) {
                                // Here an unfilled cell is disabled regardless of game status,
                                // unlike the main and soccer rows, which keep the cell enabled
                                // when status is "1".
                                holder.rlSpreadHome.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);
                                holder.tvSpreadOddHomeSingle.setText("-");
                            }
                        }
                        // Second type id for the home spread cell. If a BET_TYPE_SPREAD odd came
                        // earlier, spreadHomeFound is already true, so this block cannot reset it
                        // when the current odd is of another type.
                        if (odd.getBetTypeId().equals("4")) {
                            holder.rlSpreadHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);

                                holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleBothValues);

                                holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadHomeFound = true;
                        } else {
                            if (!spreadHomeFound) {
                                holder.rlSpreadHome.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);
                                holder.tvSpreadOddHomeSingle.setText("-");
                            }
                        }
                        // Type "10" fills the home spread cell too; when several spread-group odds
                        // are present, each match rewrites the cell, so the last one in the list
                        // is shown.
                        if (odd.getBetTypeId().equals("10")) {
                            holder.rlSpreadHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);

                                holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleBothValues);

                                holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadHomeFound = true;
                        } else {
                            if (!spreadHomeFound) {
                                holder.rlSpreadHome.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);
                                holder.tvSpreadOddHomeSingle.setText("-");
                            }
                        }
                        // Type "13", same layouts and flag as the other spread ids.
                        if (odd.getBetTypeId().equals("13")) {
                            holder.rlSpreadHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);

                                holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleBothValues);

                                holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadHomeFound = true;
                        } else {
                            if (!spreadHomeFound) {
                                holder.rlSpreadHome.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);
                                holder.tvSpreadOddHomeSingle.setText("-");
                            }
                        }
                        // Types "16" and "19" share one block here; the away side tests them in
                        // two blocks, which gives the same cell content for a single odd.
                        if (odd.getBetTypeId().equals("16") || odd.getBetTypeId().equals("19")) {
                            holder.rlSpreadHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);

                                holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleBothValues);

                                holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadHomeFound = true;
                        } else {
                            if (!spreadHomeFound) {
                                holder.rlSpreadHome.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);
                                holder.tvSpreadOddHomeSingle.setText("-");
                            }
                        }
                        // Last home spread id. Example: odds [type "22" home, type "3" home] show
                        // the type "3" price, because both match and the later odd overwrites the
                        // cell.
                        if (odd.getBetTypeId().equals("22")) {
                            holder.rlSpreadHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);

                                holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleBothValues);

                                holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadHomeFound = true;
                        } else {
                            if (!spreadHomeFound) {
                                holder.rlSpreadHome.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddHomeSingle,
                                        holder.tvSpreadHomeLine,
                                        holder.tvSpreadOddHome,
                                        visibleMiddleValue);
                                holder.tvSpreadOddHomeSingle.setText("-");
                            }
                        }


                        // Home total group begins; the line text gets the derived letter prefix,
                        // while an odd without a line shows only the single text.
                        if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                            holder.rlTotalHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                // Prefix derived per odd from its out value, so two total odds
                                // with different out values can produce different letters.
                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleBothValues);

                                holder.tvTotalHomeLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalHomeFound = true;
                        } else {
                            if (!totalHomeFound) {
                                holder.rlTotalHome.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText("-");
                            }
                        }
                        // Type "8" into the home total cell, under totalHomeFound like
                        // BET_TYPE_TOTAL.
                        if (odd.getBetTypeId().equals("8")) {
                            holder.rlTotalHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleBothValues);

                                holder.tvTotalHomeLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalHomeFound = true;
                        } else {
                            if (!totalHomeFound) {
                                holder.rlTotalHome.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText("-");
                            }
                        }
                        // Type "11", same handling. A home total odd leaves the spread cell alone
                        // only if spreadHomeFound is already true; otherwise the spread blocks put
                        // "-" there first.
                        if (odd.getBetTypeId().equals("11")) {
                            holder.rlTotalHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleBothValues);

                                holder.tvTotalHomeLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalHomeFound = true;
                        } else {
                            if (!totalHomeFound) {
                                holder.rlTotalHome.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText("-");
                            }
                        }
                        // Type "14" into the home total cell.
                        if (odd.getBetTypeId().equals("14")) {
                            holder.rlTotalHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleBothValues);

                                holder.tvTotalHomeLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalHomeFound = true;
                        } else {
                            if (!totalHomeFound) {
                                holder.rlTotalHome.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText("-");
                            }
                        }
                        // Type "17" into the home total cell.
                        if (odd.getBetTypeId().equals("17")) {
                            holder.rlTotalHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleBothValues);

                                holder.tvTotalHomeLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalHomeFound = true;
                        } else {
                            if (!totalHomeFound) {
                                holder.rlTotalHome.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText("-");
                            }
                        }
                        // Type "20" into the home total cell.
                        if (odd.getBetTypeId().equals("20")) {
                            holder.rlTotalHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleBothValues);

                                holder.tvTotalHomeLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalHomeFound = true;
                        } else {
                            if (!totalHomeFound) {
                                holder.rlTotalHome.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText("-");
                            }
                        }
                        // Type "23", last of the total group; unfilled until here, the cell stays
                        // disabled with "-".
                        if (odd.getBetTypeId().equals("23")) {
                            holder.rlTotalHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleBothValues);

                                holder.tvTotalHomeLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalHomeFound = true;
                        } else {
                            if (!totalHomeFound) {
                                holder.rlTotalHome.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddHomeSingle,
                                        holder.tvTotalHomeLine,
                                        holder.tvTotalOddHome,
                                        visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText("-");
                            }
                        }


                        // Home money group begins; a line, if present, is shown plain without the
                        // prefix used by totals.
                        if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                            holder.rlMoneyHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(
                                        holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome,
                                        visibleBothValues);
                                holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyHomeFound = true;
                        } else {
                            if (!moneyHomeFound) {
                                holder.rlMoneyHome.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }
                        }
                        // Type "2" fills the home money cell under moneyHomeFound.
                        if (odd.getBetTypeId().equals("2")) {
                            holder.rlMoneyHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(
                                        holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome,
                                        visibleBothValues);
                                holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyHomeFound = true;
                        } else {
                            if (!moneyHomeFound) {
                                holder.rlMoneyHome.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }
                        }
                        // Type "9" into the home money cell.
                        if (odd.getBetTypeId().equals("9")) {
                            holder.rlMoneyHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(
                                        holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome,
                                        visibleBothValues);
                                holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyHomeFound = true;
                        } else {
                            if (!moneyHomeFound) {
                                holder.rlMoneyHome.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }
                        }
                        // Type "12" into the home money cell.
                        if (odd.getBetTypeId().equals("12")) {
                            holder.rlMoneyHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(
                                        holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome,
                                        visibleBothValues);
                                holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyHomeFound = true;
                        } else {
                            if (!moneyHomeFound) {
                                holder.rlMoneyHome.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }
                        }
                        // Type "15" into the home money cell.
                        if (odd.getBetTypeId().equals("15")) {
                            holder.rlMoneyHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(
                                        holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome,
                                        visibleBothValues);
                                holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyHomeFound = true;
                        } else {
                            if (!moneyHomeFound) {
                                holder.rlMoneyHome.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }
                        }
                        // Type "18" into the home money cell.
                        if (odd.getBetTypeId().equals("18")) {
                            holder.rlMoneyHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(
                                        holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome,
                                        visibleBothValues);
                                holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyHomeFound = true;
                        } else {
                            if (!moneyHomeFound) {
                                holder.rlMoneyHome.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }
                        }
                        // Type "21", last home money id. After a single home odd, exactly one home
                        // cell holds a price and the other two show "-" unless earlier odds filled
                        // them.
                        if (odd.getBetTypeId().equals("21")) {
                            holder.rlMoneyHome.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(
                                        holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome,
                                        visibleBothValues);
                                holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyHomeFound = true;
                        } else {
                            if (!moneyHomeFound) {
                                holder.rlMoneyHome.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddHomeSingle,
                                        holder.tvMoneyHomeLine,
                                        holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }
                        }
                    } else if (odd.getBetValue().equals(AWAY_VALUE)) {
                        // Away odds run the same blocks against the away cells with their own
                        // found flags, so away results do not depend on home odds.
                        if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                            holder.rlSpreadAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleBothValues);
                                holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadAwayFound = true;
                        } else {
                            if (!spreadAwayFound) {
                                holder.rlSpreadAway.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText("-");
                            }
                        }
                        // Type "4" into the away spread cell; a BET_TYPE_SPREAD away odd already
                        // seen protects the cell from this block's reset.
                        if (odd.getBetTypeId().equals("4")) {
                            holder.rlSpreadAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleBothValues);
                                holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadAwayFound = true;
                        } else {
                            if (!spreadAwayFound) {
                                holder.rlSpreadAway.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText("-");
                            }
                        }
                        // Type "10" into the away spread cell.
                        if (odd.getBetTypeId().equals("10")) {
                            holder.rlSpreadAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleBothValues);
                                holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadAwayFound = true;
                        } else {
                            if (!spreadAwayFound) {
                                holder.rlSpreadAway.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText("-");
                            }
                        }
                        // Type "13" into the away spread cell.
                        if (odd.getBetTypeId().equals("13")) {
                            holder.rlSpreadAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleBothValues);
                                holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadAwayFound = true;
                        } else {
                            if (!spreadAwayFound) {
                                holder.rlSpreadAway.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText("-");
                            }
                        }
                        // Type "16" gets its own block on the away side; together with the "19"
                        // block below it matches the combined home block.
                        if (odd.getBetTypeId().equals("16")) {
                            holder.rlSpreadAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleBothValues);
                                holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadAwayFound = true;
                        } else {
                            if (!spreadAwayFound) {
                                holder.rlSpreadAway.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText("-");
                            }
                        }
                        // Type "19" into the away spread cell; for an odd of type "16" this
                        // block's reset is skipped because spreadAwayFound was just set.
                        if (odd.getBetTypeId().equals("19")) {
                            holder.rlSpreadAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleBothValues);
                                holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadAwayFound = true;
                        } else {
                            if (!spreadAwayFound) {
                                holder.rlSpreadAway.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText("-");
                            }
                        }
                        // Type "22", last away spread id.
                        if (odd.getBetTypeId().equals("22")) {
                            holder.rlSpreadAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleBothValues);
                                holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            spreadAwayFound = true;
                        } else {
                            if (!spreadAwayFound) {
                                holder.rlSpreadAway.setEnabled(false);
                                setViewsVisibility(holder.tvSpreadOddAwaySingle,
                                        holder.tvSpreadAwayLine,
                                        holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText("-");
                            }
                        }

                        // Away total group begins, with the letter prefix on the line text.
                        if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                            holder.rlTotalAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                // Same prefix derivation as the home totals, from this odd's out
                                // value and appTerms.
                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleBothValues);
                                holder.tvTotalAwayLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalAwayFound = true;
                        } else {
                            if (!totalAwayFound) {
                                holder.rlTotalAway.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText("-");
                            }
                        }
                        // Type "8" into the away total cell.
                        if (odd.getBetTypeId().equals("8")) {
                            holder.rlTotalAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleBothValues);
                                holder.tvTotalAwayLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalAwayFound = true;
                        } else {
                            if (!totalAwayFound) {
                                holder.rlTotalAway.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText("-");
                            }
                        }
                        // Type "11" into the away total cell.
                        if (odd.getBetTypeId().equals("11")) {
                            holder.rlTotalAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleBothValues);
                                holder.tvTotalAwayLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalAwayFound = true;
                        } else {
                            if (!totalAwayFound) {
                                holder.rlTotalAway.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText("-");
                            }
                        }
                        // Type "14" into the away total cell.
                        if (odd.getBetTypeId().equals("14")) {
                            holder.rlTotalAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleBothValues);
                                holder.tvTotalAwayLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalAwayFound = true;
                        } else {
                            if (!totalAwayFound) {
                                holder.rlTotalAway.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText("-");
                            }
                        }
                        // Type "17" into the away total cell.
                        if (odd.getBetTypeId().equals("17")) {
                            holder.rlTotalAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleBothValues);
                                holder.tvTotalAwayLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalAwayFound = true;
                        } else {
                            if (!totalAwayFound) {
                                holder.rlTotalAway.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText("-");
                            }
                        }
                        // Type "20" into the away total cell.
                        if (odd.getBetTypeId().equals("20")) {
                            holder.rlTotalAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleBothValues);
                                holder.tvTotalAwayLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalAwayFound = true;
                        } else {
                            if (!totalAwayFound) {
                                holder.rlTotalAway.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText("-");
                            }
                        }
                        // Type "23", last away total id.
                        if (odd.getBetTypeId().equals("23")) {
                            holder.rlTotalAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {

                                String outValue = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));

                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleBothValues);
                                holder.tvTotalAwayLine.setText(outValue + " " + odd.getOutBetLine());
                                holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            totalAwayFound = true;
                        } else {
                            if (!totalAwayFound) {
                                holder.rlTotalAway.setEnabled(false);
                                setViewsVisibility(holder.tvTotalOddAwaySingle,
                                        holder.tvTotalAwayLine,
                                        holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText("-");
                            }
                        }


                        // Away money group begins; plain line text when present.
                        if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                            holder.rlMoneyAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleBothValues);
                                holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyAwayFound = true;
                        } else {
                            if (!moneyAwayFound) {
                                holder.rlMoneyAway.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }
                        // Type "2" into the away money cell.
                        if (odd.getBetTypeId().equals("2")) {
                            holder.rlMoneyAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleBothValues);
                                holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyAwayFound = true;
                        } else {
                            if (!moneyAwayFound) {
                                holder.rlMoneyAway.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }
                        // Type "9" into the away money cell.
                        if (odd.getBetTypeId().equals("9")) {
                            holder.rlMoneyAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleBothValues);
                                holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyAwayFound = true;
                        } else {
                            if (!moneyAwayFound) {
                                holder.rlMoneyAway.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }
                        // Type "12" into the away money cell.
                        if (odd.getBetTypeId().equals("12")) {
                            holder.rlMoneyAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleBothValues);
                                holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyAwayFound = true;
                        } else {
                            if (!moneyAwayFound) {
                                holder.rlMoneyAway.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }
                        // Type "15" into the away money cell.
                        if (odd.getBetTypeId().equals("15")) {
                            holder.rlMoneyAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleBothValues);
                                holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyAwayFound = true;
                        } else {
                            if (!moneyAwayFound) {
                                holder.rlMoneyAway.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }
                        // Type "18" into the away money cell.
                        if (odd.getBetTypeId().equals("18")) {
                            holder.rlMoneyAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleBothValues);
                                holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyAwayFound = true;
                        } else {
                            if (!moneyAwayFound) {
                                holder.rlMoneyAway.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }
                        // Type "21", last away money id.
                        if (odd.getBetTypeId().equals("21")) {
                            holder.rlMoneyAway.setEnabled(true);

                            if (odd.getOutBetLine().isEmpty()) {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            } else {
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleBothValues);
                                holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                            }

                            moneyAwayFound = true;
                        } else {
                            if (!moneyAwayFound) {
                                holder.rlMoneyAway.setEnabled(false);
                                setViewsVisibility(holder.tvMoneyOddAwaySingle,
                                        holder.tvMoneyAwayLine,
                                        holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }
                    }
                } else {
                    // An empty price blanks and disables all six cells through the main-row branch
                    // of setEmptyValues; later odds in the list can fill cells again.
                    setEmptyValues(holder, null);
                }
            }

        } else {
            // Partial bind: for each Integer payload from 1 to 6, all six cells go gray and then
            // the named cell is grayed again, so any such code reverts the whole row.
            // wagerHomeBool and wagerAwayBool are left as they are; other payloads are ignored.
            for (Object obj : payloads) {
                if (obj instanceof Integer) {
                    if ((int) obj == 1) {
                        clearAllRedBorders(holder, null);
                        clearSection(holder.rlSpreadHome);
                    }
                    if ((int) obj == 2) {
                        clearAllRedBorders(holder, null);
                        clearSection(holder.rlTotalHome);
                    }
                    if ((int) obj == 3) {
                        clearAllRedBorders(holder, null);
                        clearSection(holder.rlMoneyHome);
                    }

                    if ((int) obj == 4) {
                        clearAllRedBorders(holder, null);
                        clearSection(holder.rlSpreadAway);
                    }
                    if ((int) obj == 5) {
                        clearAllRedBorders(holder, null);
                        clearSection(holder.rlTotalAway);
                    }
                    if ((int) obj == 6) {
                        clearAllRedBorders(holder, null);
                        clearSection(holder.rlMoneyAway);
                    }
                }
            }
        }
    }

    /**
     * The item argument only picks which set of cells to revert: non-null means the three soccer
     * cells, null the six main-row cells, which the further-wager layout also has.
     */
    private void clearAllRedBorders(MoreWagersViewHolder holder, SoccerItem item) {
        if (item != null) {
            holder.rlSpreadSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlTotalSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlMoneySoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        } else {
            holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        }
    }

    /**
     * Reverts the six home and away cells, the same set as the null branch of clearAllRedBorders;
     * used by the further-wager row when nothing is selected.
     */
    private void clearAllWagerMoreRedBorders(MoreWagersViewHolder holder) {
        holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
    }

    /**
     * Reverts one cell to the gray background using the view's own context. Public, and used for
     * the single-cell payload updates.
     */
    public void clearSection(View view) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_gray_view));
    }

    /**
     * Applies the three visibility values in order: values[0] to the single text, values[1] to the
     * line text, values[2] to the odd text. An array shorter than three throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setViewsVisibility(TextView singleOdd, TextView spreadLine, TextView oddValue, int[] values) {
        singleOdd.setVisibility(values[0]);
        spreadLine.setVisibility(values[1]);
        oddValue.setVisibility(values[2]);
    }

    /**
     * Sets the main-row layout in which each cell shows line and odd and hides the single text,
     * the same state visibleBothValues produces cell by cell. The odds loop then switches cells to
     * single text where needed.
     */
    private void initViewsSetup(MoreWagersViewHolder holder) {
        holder.tvSpreadOddHomeSingle.setVisibility(View.GONE);
        holder.tvMoneyOddHomeSingle.setVisibility(View.GONE);
        holder.tvTotalOddHomeSingle.setVisibility(View.GONE);
        holder.tvSpreadOddAwaySingle.setVisibility(View.GONE);
        holder.tvTotalOddAwaySingle.setVisibility(View.GONE);
        holder.tvMoneyOddAwaySingle.setVisibility(View.GONE);


        holder.tvSpreadOddHome.setVisibility(View.VISIBLE);
        holder.tvMoneyOddHome.setVisibility(View.VISIBLE);
        holder.tvTotalOddHome.setVisibility(View.VISIBLE);
        holder.tvSpreadOddAway.setVisibility(View.VISIBLE);
        holder.tvTotalOddAway.setVisibility(View.VISIBLE);
        holder.tvMoneyOddAway.setVisibility(View.VISIBLE);

        holder.tvSpreadHomeLine.setVisibility(View.VISIBLE);
        holder.tvMoneyHomeLine.setVisibility(View.VISIBLE);
        holder.tvTotalHomeLine.setVisibility(View.VISIBLE);
        holder.tvSpreadAwayLine.setVisibility(View.VISIBLE);
        holder.tvTotalAwayLine.setVisibility(View.VISIBLE);
        holder.tvMoneyAwayLine.setVisibility(View.VISIBLE);

    }

    /**
     * Blanks a row. A non-null item selects the three soccer cells: disabled and "-". A null item
     * selects the six main-row cells: disabled, single text shown with "-", line and odd texts
     * hidden. Backgrounds and highlight flags are not changed.
     */
    private void setEmptyValues(MoreWagersViewHolder holder, SoccerItem item) {
        if (item != null) {
            holder.rlMoneySoccer.setEnabled(false);
            holder.rlTotalSoccer.setEnabled(false);
            holder.rlSpreadSoccer.setEnabled(false);

            holder.tvSpreadSoccer.setText("-");
            holder.tvMoneySoccer.setText("-");
            holder.tvTotalSoccer.setText("-");
        } else {
            holder.rlSpreadHome.setEnabled(false);
            holder.rlTotalHome.setEnabled(false);
            holder.rlMoneyHome.setEnabled(false);
            holder.rlSpreadAway.setEnabled(false);
            holder.rlTotalAway.setEnabled(false);
            holder.rlMoneyAway.setEnabled(false);

            holder.tvSpreadOddHomeSingle.setVisibility(View.VISIBLE);
            holder.tvMoneyOddHomeSingle.setVisibility(View.VISIBLE);
            holder.tvTotalOddHomeSingle.setVisibility(View.VISIBLE);
            holder.tvSpreadOddAwaySingle.setVisibility(View.VISIBLE);
            holder.tvTotalOddAwaySingle.setVisibility(View.VISIBLE);
            holder.tvMoneyOddAwaySingle.setVisibility(View.VISIBLE);

            holder.tvSpreadOddHome.setVisibility(View.GONE);
            holder.tvMoneyOddHome.setVisibility(View.GONE);
            holder.tvTotalOddHome.setVisibility(View.GONE);
            holder.tvSpreadOddAway.setVisibility(View.GONE);
            holder.tvTotalOddAway.setVisibility(View.GONE);
            holder.tvMoneyOddAway.setVisibility(View.GONE);

            holder.tvSpreadHomeLine.setVisibility(View.GONE);
            holder.tvMoneyHomeLine.setVisibility(View.GONE);
            holder.tvTotalHomeLine.setVisibility(View.GONE);
            holder.tvSpreadAwayLine.setVisibility(View.GONE);
            holder.tvTotalAwayLine.setVisibility(View.GONE);
            holder.tvMoneyAwayLine.setVisibility(View.GONE);

            holder.tvSpreadOddHomeSingle.setText("-");
            holder.tvMoneyOddHomeSingle.setText("-");
            holder.tvTotalOddHomeSingle.setText("-");
            holder.tvSpreadOddAwaySingle.setText("-");
            holder.tvTotalOddAwaySingle.setText("-");
            holder.tvMoneyOddAwaySingle.setText("-");
        }
    }

    /**
     * Returns the cell last outlined in a full bind, or null before any highlight; it is not
     * cleared when cells revert to gray.
     */
    public View getTempView() {
        return tempView;
    }

    public void setTempView(View tempView) {
        this.tempView = tempView;
    }

    /**
     * Clears all eleven highlight flags at once, including the two further-wager flags that the
     * partial binds never clear; backgrounds and tempView are left as they are.
     */
    public void resetBool() {
        spreadHomeBool = false;
        totalHomeBool = false;
        moneyHomeBool = false;
        spreadAwayBool = false;
        totalAwayBool = false;
        moneyAwayBool = false;
        wagerHomeBool = false;
        wagerAwayBool = false;
        moneySoccerBool = false;
        spreadSoccerBool = false;
        totalSoccerBool = false;
    }

    /**
     * Plain accessors for the public highlight flags; reading or writing them here has the same
     * effect as using the fields directly.
     */
    public boolean isSpreadHomeBool() {
        return spreadHomeBool;
    }

    public void setSpreadHomeBool(boolean spreadHomeBool) {
        this.spreadHomeBool = spreadHomeBool;
    }

    public boolean isTotalHomeBool() {
        return totalHomeBool;
    }

    public void setTotalHomeBool(boolean totalHomeBool) {
        this.totalHomeBool = totalHomeBool;
    }

    public boolean isMoneyHomeBool() {
        return moneyHomeBool;
    }

    public void setMoneyHomeBool(boolean moneyHomeBool) {
        this.moneyHomeBool = moneyHomeBool;
    }

    public boolean isSpreadAwayBool() {
        return spreadAwayBool;
    }

    public void setSpreadAwayBool(boolean spreadAwayBool) {
        this.spreadAwayBool = spreadAwayBool;
    }

    public boolean isTotalAwayBool() {
        return totalAwayBool;
    }

    public void setTotalAwayBool(boolean totalAwayBool) {
        this.totalAwayBool = totalAwayBool;
    }

    public boolean isMoneyAwayBool() {
        return moneyAwayBool;
    }

    public void setMoneyAwayBool(boolean moneyAwayBool) {
        this.moneyAwayBool = moneyAwayBool;
    }

    /**
     * The further-wager flags are set by any home or away highlight in setupOtherWagers, whatever
     * the cell.
     */
    public boolean isWagerHomeBool() {
        return wagerHomeBool;
    }

    public void setWagerHomeBool(boolean wagerHomeBool) {
        this.wagerHomeBool = wagerHomeBool;
    }

    public boolean isWagerAwayBool() {
        return wagerAwayBool;
    }

    public void setWagerAwayBool(boolean wagerAwayBool) {
        this.wagerAwayBool = wagerAwayBool;
    }

    /**
     * Soccer flag for the left cell, rlSpreadSoccer, which shows the home money-line odd.
     */
    public boolean isSpreadSoccerBool() {
        return spreadSoccerBool;
    }

    public void setSpreadSoccerBool(boolean spreadSoccerBool) {
        this.spreadSoccerBool = spreadSoccerBool;
    }

    /**
     * Soccer flag for the middle cell, rlTotalSoccer, which shows the draw odd.
     */
    public boolean isTotalSoccerBool() {
        return totalSoccerBool;
    }

    public void setTotalSoccerBool(boolean totalSoccerBool) {
        this.totalSoccerBool = totalSoccerBool;
    }

    /**
     * Soccer flag for the right cell, rlMoneySoccer, which shows the away money-line odd.
     */
    public boolean isMoneySoccerBool() {
        return moneySoccerBool;
    }

    public void setMoneySoccerBool(boolean moneySoccerBool) {
        this.moneySoccerBool = moneySoccerBool;
    }
}
