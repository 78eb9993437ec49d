/*
 * Feeds a RecyclerView search screen whose rows are section headers, league rows, two-team game
 * rows and three-way soccer rows. Queries go through getFilter: performFiltering scans
 * sortedData's sport books for league and team names that contain the query and builds a list with
 * section headers, then publishResults submits that list, and from then on the bind methods read
 * rows through getItem. A full bind of a game or soccer row looks up the game in MainActivity's
 * temporary bet slip to redraw the selected odd. It swaps home and away by the teamOrder setting
 * read once in the constructor, and sets the shared HOME_VALUE and AWAY_VALUE fields that the rest
 * of that bind compares against. Game and soccer binds that carry payloads only clear the
 * highlight of the cells those payload numbers name.
 */
package com.fenvenor.ui.fragments.search;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.fonts.CustomTypefaceSpan;
import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseListAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the filter submits lists in this class. The holder's boolean flags and tempView record
 * which odd cell is drawn as selected. Full binds rebuild them from the bet slip, and payload
 * binds clear them one cell at a time.
 */
public class SearchAdapter extends BaseListAdapter<Item, SearchViewHolder> implements Filterable {

    /**
     * Compared with Game.getSportId() during filtering. A match becomes a SoccerItem, which is
     * bound with the three-cell soccer layout, and any other sport becomes a GameItem.
     */
    private static final String SOCCER_ID = "6";

    private static final int HEADER = 1;
    /**
     * View type that selects game_layout in onCreateViewHolder and routes to bindGame in
     * onBindViewHolder. It sits in a switch beside Item.TYPE_HEADER, TYPE_LEAGUE_ROW and
     * TYPE_SOCCER_ROW, and Java rejects duplicate case labels, so none of those three constants
     * equals 2.
     */
    private static final int CHILD = 2;
    private static final int SOCCER = 6;


    /**
     * Passed to every holder and used as the span typeface for the time part of each date line.
     */
    private Typeface bold;
    /**
     * Holds the list from the most recent publishResults. The constructor starts it as whatever
     * getItems returns at that point.
     */
    private List<Item> filteredList;
    /**
     * Replaced with a fresh ArrayList on every filter run. It is therefore never shared between
     * runs, and it is always an ArrayList, which the cast in publishResults depends on.
     */
    private List<Item> newFilteredList;
    /**
     * Source of both the searched data (getSportBooks) and the display terms (getAppTerms). Every
     * term lookup here falls back to an English default when the key is missing, and to an empty
     * string when the whole term map is null.
     */
    private SortedData sortedData;
    private MainActivity mainActivity;
    private Game tempGame;
    /**
     * Indexes into the array returned by GeneralUtil's date helpers. The date line is built as
     * element DATE, a space, element AT, a space, then element TIME, so the helpers must return at
     * least three elements.
     */
    private static int DATE = 0;
    private static int AT = 1;
    private static int TIME = 2;
    /**
     * 1 puts participant 0 in the home views and 2 puts participant 1 there. With any other value,
     * bindGame and bindSoccer set neither the team names nor HOME_VALUE and AWAY_VALUE, and the
     * soccer odds switch matches no case.
     */
    private int teamOrder;

    /**
     * Scratch lists for one filter run. performFiltering replaces both at its start, so matches
     * from an earlier query never leak into the next result.
     */
    private List<Item> tempGames;
    private List<Item> tempLeagues;
    private SearchFragment searchFragment;
    /**
     * Bet values meaning home and away for the row being bound. They are adapter fields, not
     * locals: each full game or soccer bind sets them from teamOrder, and the highlight checks and
     * odds loops of that same bind compare slip selections and Odd.getBetValue() against them.
     * Until the first such bind both are empty strings.
     */
    private String HOME_VALUE = "";
    private String AWAY_VALUE = "";
    /**
     * Bet value of the third outcome on soccer rows. It always feeds the middle cell rlTotalSoccer
     * and does not change with teamOrder.
     */
    private String DRAW_VALUE = "3";

    /**
     * Compared with Odd.getBetTypeId() and the bet slip's selected type id. Soccer rows use only
     * BET_TYPE_MONEY and pick the cell by bet value, while game rows use all three types for their
     * spread, total and money cells.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";

    /**
     * Visibility triples for setViewsVisibility, in the order single view, line view, price view.
     * The first shows only the single text, which holds a bare price or a dash. The second hides
     * the single text and shows a line with its price beside it.
     */
    private int[] visibleMiddleValue = new int[]{View.VISIBLE, View.GONE, View.GONE};
    private int[] visibleBothValues = new int[]{View.GONE, View.VISIBLE, View.VISIBLE};

    /**
     * filteredList starts as the adapter's current items and is replaced on every publishResults.
     * The bind methods read items through getItem(), so they follow the list the adapter is
     * showing. bold stays null if the fragment has no context at this point.
     */
    protected SearchAdapter(@NotNull DiffUtil.ItemCallback<Item> diffCallback, SortedData sortedData, SearchFragment searchFragment, MainActivity mainActivity) {
        super(diffCallback);
        this.filteredList = getItems();
        this.newFilteredList = new ArrayList<>();
        this.tempGames = new ArrayList<>();
        this.tempLeagues = new ArrayList<>();
        this.sortedData = sortedData;
        this.mainActivity = mainActivity;
        this.searchFragment = searchFragment;
        if (searchFragment.getContext() != null)
            bold = Typeface.createFromAsset(searchFragment.getContext().getAssets(), "fonts/seguisb.ttf");

        // Read once here, so a later change to the team-order setting only takes effect in a newly
        // built adapter. The fragment's context may be null at this point; what the settings call
        // does then depends on SbSettings.
        teamOrder = SbSettings.getTeamOrderType(searchFragment.getContext());
    }

    /**
     * Returns the item's own type for 0–3. Any other type falls back to TYPE_HEADER, which is bound as a
     * header.
     */
    @Override
    public int getItemViewType(int position) {
        // Each branch calls getItem with the same position, so the chain compares one item's type
        // against the four constants in turn.
        if (getItem(position).getTypeItem() == Item.TYPE_HEADER) {
            return Item.TYPE_HEADER;
        } else if (getItem(position).getTypeItem() == Item.TYPE_LEAGUE_ROW)
            return Item.TYPE_LEAGUE_ROW;
        else if (getItem(position).getTypeItem() == Item.TYPE_GAME_ROW) {
            return Item.TYPE_GAME_ROW;
        } else if (getItem(position).getTypeItem() == Item.TYPE_SOCCER_ROW)
            return Item.TYPE_SOCCER_ROW;
        return Item.TYPE_HEADER;
    }

    @NonNull
    @NotNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        int layout;
        // The default branch also inflates game_layout, so a row whose type is CHILD or any value
        // not listed gets the game layout. Every holder receives the same bold typeface, fragment
        // and activity.
        switch (viewType) {
            case Item.TYPE_HEADER:
                layout = R.layout.home_header;
                break;
            case CHILD:
                layout = R.layout.game_layout;
                break;
            case Item.TYPE_LEAGUE_ROW:
                layout = R.layout.leagues_layout_search;
                break;
            case Item.TYPE_SOCCER_ROW:
                layout = R.layout.game_layout_soccer;
                break;
            default:
                layout = R.layout.game_layout;
                break;
        }
        return new SearchViewHolder(parent, layout, bold, searchFragment, mainActivity);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull SearchViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Rows whose view type is none of the four tested below get only the base class's binding.
        super.onBindViewHolder(holder, position, payloads);
        // Payloads are passed on unchanged. bindHeader and bindLeague ignore them and redraw
        // fully, while bindGame and bindSoccer treat a non-empty list as a request to clear
        // highlights only.
        if (getItemViewType(position) == Item.TYPE_HEADER) {
            bindHeader(holder, position, payloads);
        } else if (getItemViewType(position) == CHILD) {
            bindGame(holder, position, payloads);
        } else if (getItemViewType(position) == Item.TYPE_SOCCER_ROW) {
            bindSoccer(holder, position, payloads);
        } else if (getItemViewType(position) == Item.TYPE_LEAGUE_ROW) {
            bindLeague(holder, position, payloads);
        }
    }

    /**
     * An item whose type falls back to TYPE_HEADER in getItemViewType is cast to HeaderItem here,
     * so such an item must be a HeaderItem or the cast throws ClassCastException.
     */
    private void bindHeader(@NonNull @NotNull SearchViewHolder holder, int position, List<Object> payloads) {
        HeaderItem headerItem = (HeaderItem) getItem(position);
        holder.tvHomeHeader.setText(headerItem.getHeader());
    }

    private void bindLeague(@NonNull @NotNull SearchViewHolder holder, int position, List<Object> payloads) {
        LeagueItem leagueItem = (LeagueItem) getItem(position);
        holder.sportName.setText(leagueItem.getLeague().getLeagueName());
        // Counts active games that have at least one odd. Example: three active games, two of them
        // with odds, shows "2".
        int oddsSize = 0;
        for (int i = 0; i < leagueItem.getLeague().getAllActiveGames().size(); i++) {
            if (leagueItem.getLeague().getAllActiveGames().get(i).getOdds().getOdds().size() > 0) {
                oddsSize++;
            }
        }
        holder.tvNumberOfGames.setText(String.valueOf(oddsSize));

        // Opacity and clickability depend on the number of active games, not on the count shown
        // above. A league with two active games but no odds shows 0 at full opacity and stays
        // clickable, while a league with no active games shows 0 dimmed to 0.4 and not clickable.
        if (leagueItem.getLeague().getAllActiveGames().size() > 0) {
            holder.itemView.setAlpha(1.0f);
            holder.itemView.setClickable(true);
            holder.sportName.setAlpha(1);
        } else {
            holder.itemView.setAlpha(0.4f);
            holder.itemView.setClickable(false);
            holder.sportName.setAlpha(0.4f);
        }
    }

    /**
     * Soccer rows reuse three cells for one three-way money market. rlSpreadSoccer holds the
     * HOME_VALUE price, rlTotalSoccer the DRAW_VALUE price and rlMoneySoccer the AWAY_VALUE price.
     * An empty payload list means a full bind. Otherwise only the cells named by Integer payloads
     * lose their highlight.
     */
    private void bindSoccer(@NonNull @NotNull SearchViewHolder holder, int position, List<Object> payloads) {
        SoccerItem item = (SoccerItem) getItem(position);
        if (payloads.isEmpty()) {

            // Linear scan of the activity's bet slip for an entry with the same event ID. The
            // first match wins, and null means this game has no selection. The cast requires the
            // holder's context to be the MainActivity itself.
            Game game = null;
            for (Game currentGame : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
                if (currentGame.getEventId().equals(item.getGame().getEventId())) {
                    game = currentGame;
                    break;
                }
            }

            // Status "1" shows the live icon. The same status test later keeps cells enabled while
            // odds of other kinds are turned into dashes.
            if (item.getGame().getStatus().equals("1")) {
                holder.ivLiveIcon.setVisibility(View.VISIBLE);

            } else {
                holder.ivLiveIcon.setVisibility(View.GONE);
            }

            if (teamOrder == 1) {
                // When this setting is "1", each slot shows the team's short name, falling back to
                // the full name when the short name is empty. Any other setting shows full names.
                String type = SbSettings.getMarketShortNameActive(holder.itemView.getContext());

                if (type.equals("1")) {
                    // get(0) and get(1) need at least two participants; a shorter list throws
                    // IndexOutOfBoundsException.
                    String name1 = item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName();
                    if (name1.isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                    String name2 = item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName();
                    if (name2.isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                    holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                }

                // These writes change adapter-wide state that the highlight checks and the odds
                // loop later in this same bind read.
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
                // The column headers follow the team order too: with teamOrder 2 the home header
                // shows the odd_Away term and the away header shows odd_Home.
                holder.tvHeaderHome.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Home") != null ? sortedData.getAppTerms().get("odd_Home") : "Home" : "");
                holder.tvHeaderAway.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Away") != null ? sortedData.getAppTerms().get("odd_Away") : "Away" : "");
            } else if (teamOrder == 2) {

                // Order 2 mirrors order 1. Participant 1 goes to the home text view and
                // participant 0 to the away one, and HOME_VALUE becomes "2" so that cell mapping
                // follows the swap.
                String type = SbSettings.getMarketShortNameActive(holder.itemView.getContext());

                if (type.equals("1")) {
                    String name1 = item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName();
                    if (name1.isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                    String name2 = item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName();
                    if (name2.isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                    holder.tvAwayTeamSoccer.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                }
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
                holder.tvHeaderHome.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Away") != null ? sortedData.getAppTerms().get("odd_Away") : "Away" : "");
                holder.tvHeaderAway.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_Home") != null ? sortedData.getAppTerms().get("odd_Home") : "Home" : "");
            }

            String[] dateFormatter;
            // The device's 24-hour setting picks which GeneralUtil helper formats the date and
            // time. Both results are read at indexes DATE, AT and TIME.
            if (DateFormat.is24HourFormat(holder.itemView.getContext()))
                dateFormatter = GeneralUtil.getRightDateFormat(item.getGame().getDate(), item.getGame().getTime());
            else
                dateFormatter = GeneralUtil.getRightDateFormatAM(item.getGame().getDate(), item.getGame().getTime());


            SpannableStringBuilder spannableDate = new SpannableStringBuilder();
            String textToBold = dateFormatter[DATE] + " " + dateFormatter[AT] + " " + dateFormatter[TIME];
            Spannable dateSpan = new SpannableString(textToBold);
            // Worked span bounds: with a DATE text of length 6, an AT text of length 2 and a TIME
            // text of length 5, the joined text has length 15. The span starts at 6 + 1 + 2 + 1 =
            // 10 and ends at 15, which covers exactly the TIME text.
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(bold);
            // Only the time part is shown in bold
            dateSpan.setSpan(typefaceSpan, dateFormatter[DATE].length() + 1 + dateFormatter[AT].length() + 1, (dateFormatter[DATE] + " " + dateFormatter[AT] + " " + dateFormatter[TIME]).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableDate.append(dateSpan);

            holder.sportName.setText(item.getGame().getLeagueName());
            holder.tvDate.setText(spannableDate, TextView.BufferType.SPANNABLE);
            // The timestamp is appended to the icon URL after "?=" and also used as the cache
            // signature. A new timestamp therefore gives a new cache key and forces a fresh load,
            // while an unchanged one reuses the cached image. RESOURCE keeps only the decoded
            // resource on disk.
            Glide.
                    with(holder.itemView.getContext()).
                    load(item.getGame().getSportIconLink() + "?=" + item.getGame().getSportIconTimeStamp()).
                    signature(new ObjectKey(item.getGame().getSportIconTimeStamp())).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                    into(holder.sportsIcon);

            // The gold tint is set on the ImageView rather than on a single drawable, so it also
            // applies to the image Glide delivers later.
            holder.sportsIcon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.main_color_gold));
            holder.tvMoreWagers.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_moreWager") != null ? sortedData.getAppTerms().get("odd_moreWager") : "More Wagers" : "");

            // These checks are independent ifs. holder.tempView ends up as the last matching cell.
            // All three cells are reset to gray first, so a recycled holder does not keep an old
            // highlight.
            clearAllRedBorders(holder, item);
            // The flags are reset before the checks, so only a selection found in the current bet
            // slip leaves one of them true.
            holder.spreadSoccerBool = false;
            holder.totalSoccerBool = false;
            holder.moneySoccerBool = false;
            if (game != null) {
                // Example: with teamOrder 2, HOME_VALUE is "2", so a slip entry with value "2" and
                // type "1" highlights rlSpreadSoccer. That is the same cell the odds loop below
                // fills with the value "2" price.
                if (game.getSelectedBetValue().equals(HOME_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlSpreadSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlSpreadSoccer;
                    holder.spreadSoccerBool = true;
                }
                if (game.getSelectedBetValue().equals(AWAY_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneySoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlMoneySoccer;
                    holder.moneySoccerBool = true;
                }
                if (game.getSelectedBetValue().equals(DRAW_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlTotalSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlTotalSoccer;
                    holder.totalSoccerBool = true;
                }
            } else {
                clearAllRedBorders(holder, item);
            }

            holder.tvMoreWagers.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_moreWager") != null ? sortedData.getAppTerms().get("odd_moreWager") : "More Wagers" : "");

            // checkedBooleans marks cells that already got a real price in this loop, so a later
            // odd of another kind cannot overwrite them with a dash. Example with teamOrder 1 and
            // odds money/"1", money/"3", money/"2": the first fills rlSpreadSoccer and dashes the
            // other two cells, the second fills rlTotalSoccer, and the third fills rlMoneySoccer.
            if (!item.getGame().getOdds().getOdds().isEmpty()) {
                boolean[] checkedBooleans = new boolean[3];
                for (Odd odd : item.getGame().getOdds().getOdds()) {
                    // An odd with an empty price calls setEmptyValues, which disables and dashes
                    // all three cells, including cells filled earlier in this loop. The flags stay
                    // set, so only a later odd of a cell's own kind can fill that cell again.
                    if (!odd.getBetOdd().isEmpty()) {
                        // A teamOrder other than 1 or 2 matches no case, so odd texts and enabled
                        // states stay as this holder's previous bind left them.
                        switch (teamOrder) {
                            case 1:
                                if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)) {
                                    holder.rlSpreadSoccer.setEnabled(true);
                                    holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                    checkedBooleans[0] = true;
                                } else {
                                    // While the game is live (status "1"), the dash is written but
                                    // the cell's enabled state is left as it was.
                                    if (!checkedBooleans[0]) {
                                        if (!item.getGame().getStatus().equals("1"))
                                            holder.rlSpreadSoccer.setEnabled(false);
                                        holder.tvSpreadSoccer.setText("-");
                                    }
                                }


                                if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                    holder.rlTotalSoccer.setEnabled(true);
                                    checkedBooleans[1] = true;
                                    holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    if (!checkedBooleans[1]) {
                                        if (!item.getGame().getStatus().equals("1"))
                                            holder.rlTotalSoccer.setEnabled(false);
                                        holder.tvTotalSoccer.setText("-");
                                    }
                                }

                                if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)) {
                                    holder.rlMoneySoccer.setEnabled(true);
                                    checkedBooleans[2] = true;
                                    holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    if (!checkedBooleans[2]) {
                                        if (!item.getGame().getStatus().equals("1"))
                                            holder.rlMoneySoccer.setEnabled(false);
                                        holder.tvMoneySoccer.setText("-");
                                    }

                                }
                                break;
                            // Same three-cell logic with the tests in away, draw, home order. The
                            // checkedBooleans indexes follow that order, so here index 0 tracks
                            // rlMoneySoccer and index 2 tracks rlSpreadSoccer.
                            case 2:
                                if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)) {
                                    holder.rlMoneySoccer.setEnabled(true);
                                    holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                    checkedBooleans[0] = true;
                                } else {
                                    if (!checkedBooleans[0]) {
                                        if (!item.getGame().getStatus().equals("1"))
                                            holder.rlMoneySoccer.setEnabled(false);
                                        holder.tvMoneySoccer.setText("-");
                                    }

                                }
                                if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                    holder.rlTotalSoccer.setEnabled(true);
                                    checkedBooleans[1] = true;
                                    holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    if (!checkedBooleans[1]) {
                                        if (!item.getGame().getStatus().equals("1"))
                                            holder.rlTotalSoccer.setEnabled(false);
                                        holder.tvTotalSoccer.setText("-");
                                    }
                                }
                                if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)) {
                                    holder.rlSpreadSoccer.setEnabled(true);
                                    checkedBooleans[2] = true;
                                    holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    if (!checkedBooleans[2]) {
                                        if (!item.getGame().getStatus().equals("1"))
                                            holder.rlSpreadSoccer.setEnabled(false);
                                        holder.tvSpreadSoccer.setText("-");
                                    }

                                }
                                break;

                        }
                    } else {
                        setEmptyValues(holder, item);
                    }
                }
            } else {
                // With no odds at all, all three cells are dashed and disabled, even for a live
                // game.
                setEmptyValues(holder, item);
            }

        } else {
            // Partial rebind: clear the highlight of the deselected odd
            for (Object currentPayloads : payloads) {
                // Every Integer payload is applied, so one partial bind can clear several cells. 1
                // maps to rlSpreadSoccer, 2 to rlMoneySoccer and 3 to rlTotalSoccer, and other
                // numbers and non-Integer objects are ignored. Only the flag and background
                // change; the texts stay.
                if (currentPayloads instanceof Integer) {
                    if ((int) currentPayloads == 1) {
                        holder.spreadSoccerBool = false;
                        clearSection(holder.rlSpreadSoccer);
                    }
                    if ((int) currentPayloads == 2) {
                        holder.moneySoccerBool = false;
                        clearSection(holder.rlMoneySoccer);
                    }
                    if ((int) currentPayloads == 3) {
                        holder.totalSoccerBool = false;
                        clearSection(holder.rlTotalSoccer);
                    }

                }
            }
        }
    }

    /**
     * Binds a two-team row with spread, total and money cells for each side. Live styling, column
     * visibility and the divider margin are applied on every bind, partial or full. Names,
     * highlight, date, icon and odds are redrawn only when payloads is empty.
     */
    private void bindGame(@NonNull @NotNull SearchViewHolder holder, int position, List<Object> payloads) {
        GameItem item = (GameItem) getItem(position);

        // Live games draw all six cells at 0.3 opacity and other games at full opacity. The
        // else-if tests the exact negation, so exactly one branch runs.
        if (item.getGame().getStatus().equals("1")) {
            holder.ivLiveIcon.setVisibility(View.VISIBLE);
            holder.rlSpreadAway.setAlpha(0.3f);
            holder.rlSpreadHome.setAlpha(0.3f);
            holder.rlTotalAway.setAlpha(0.3f);
            holder.rlTotalHome.setAlpha(0.3f);
            holder.rlMoneyHome.setAlpha(0.3f);
            holder.rlMoneyAway.setAlpha(0.3f);
        } else if (!item.getGame().getStatus().equals("1")) {
            holder.ivLiveIcon.setVisibility(View.GONE);
            holder.rlSpreadAway.setAlpha(1f);
            holder.rlSpreadHome.setAlpha(1f);
            holder.rlTotalAway.setAlpha(1f);
            holder.rlTotalHome.setAlpha(1f);
            holder.rlMoneyHome.setAlpha(1f);
            holder.rlMoneyAway.setAlpha(1f);
        }

        // Sport IDs "7" and "8" hide the spread and total columns and their headers with
        // INVISIBLE, which keeps their layout space. The money cells are not changed here, and
        // every other sport shows all columns again.
        if (item.getGame().getSportId().equals("7") || item.getGame().getSportId().equals("8")) {
            holder.rlSpreadHome.setVisibility(View.INVISIBLE);
            holder.rlSpreadAway.setVisibility(View.INVISIBLE);
            holder.tvSpreadHeader.setVisibility(View.INVISIBLE);

            holder.rlTotalHome.setVisibility(View.INVISIBLE);
            holder.rlTotalAway.setVisibility(View.INVISIBLE);
            holder.tvTotalHeader.setVisibility(View.INVISIBLE);

        } else {
            holder.rlSpreadHome.setVisibility(View.VISIBLE);
            holder.rlSpreadAway.setVisibility(View.VISIBLE);
            holder.tvSpreadHeader.setVisibility(View.VISIBLE);

            holder.rlTotalHome.setVisibility(View.VISIBLE);
            holder.rlTotalAway.setVisibility(View.VISIBLE);
            holder.tvTotalHeader.setVisibility(View.VISIBLE);
        }

        // littleLine gets a 10dp top margin when participant 0 has ExtraInfo1 text and 5dp
        // otherwise. Its left margin is always 0, and its right and bottom margins are always
        // 10dp. getDimension returns pixels as a float, and the int cast truncates them.
        if (!item.getGame().getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("")) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
            params.setMargins(0,
                    (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp),
                    (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp),
                    (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
            holder.littleLine.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
            params.setMargins(0,
                    (int) holder.itemView.getContext().getResources().getDimension(R.dimen._5dp),
                    (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp),
                    (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
            holder.littleLine.setLayoutParams(params);
        }

        if (payloads.isEmpty()) {

            // Every cell starts from the line-plus-price layout. setEmptyValues and
            // setViewsVisibility below may switch cells back to the single view.
            initViewsSetup(holder);

            // Same first-match lookup by event ID as on soccer rows; null means no selection to
            // highlight.
            Game game = null;
            for (Game currentGame : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
                if (currentGame.getEventId().equals(item.getGame().getEventId())) {
                    game = currentGame;
                    break;
                }
            }

            List<ParticipiantGame> teams = item.getGame().getParticipiants().getParticipiants();
            String homeTeam = "";
            String awayTeam = "";
            String homeShortName = "";
            String awayShortName = "";
            String homeSpeaker = "";
            String awaySpeaker = "";
            String tempSpeaker = "";

            // The list needs at least two entries. A null entry is tolerated and leaves that
            // side's name, short name and extra text empty.
            ParticipiantGame homeParticipiants = teams.get(0);
            ParticipiantGame awayParticipiants = teams.get(1);

            if (homeParticipiants != null) {
                homeTeam = homeParticipiants.getTeamName();
                homeShortName = homeParticipiants.getTeamShortName();

                // Extra text joins both fields as "first, second" when both are set; otherwise it
                // is whichever field is set, or empty. Example: ExtraInfo1 "X" and an empty
                // ExtraInfo2 give "X".
                if (!homeParticipiants.getExtraInfo1().isEmpty() && !homeParticipiants.getExtraInfo2().isEmpty()) {
                    homeSpeaker = homeParticipiants.getExtraInfo1() + ", " + homeParticipiants.getExtraInfo2();
                } else {
                    tempSpeaker = "";
                    if (!homeParticipiants.getExtraInfo1().isEmpty()) {
                        tempSpeaker = homeParticipiants.getExtraInfo1();
                    }
                    if (!homeParticipiants.getExtraInfo2().isEmpty()) {
                        tempSpeaker = homeParticipiants.getExtraInfo2();
                    }
                    homeSpeaker = tempSpeaker;
                }
            }


            if (awayParticipiants != null) {
                awayTeam = awayParticipiants.getTeamName();
                awayShortName = awayParticipiants.getTeamShortName();


                if (!awayParticipiants.getExtraInfo1().isEmpty() && !awayParticipiants.getExtraInfo2().isEmpty()) {
                    awaySpeaker = awayParticipiants.getExtraInfo1() + ", " + awayParticipiants.getExtraInfo2();
                } else {
                    tempSpeaker = "";
                    if (!awayParticipiants.getExtraInfo1().isEmpty()) {
                        tempSpeaker = awayParticipiants.getExtraInfo1();
                    }
                    if (!awayParticipiants.getExtraInfo2().isEmpty()) {
                        tempSpeaker = awayParticipiants.getExtraInfo2();
                    }
                    awaySpeaker = tempSpeaker;
                }
            }

            // Order 1 keeps participant 0 in the home views and its extra text in tvPitcher1.
            // Order 2 moves participant 0 to the away views, swaps the extra texts to match, and
            // sets HOME_VALUE to "2".
            if (teamOrder == 1) {
                String type = SbSettings.getMarketShortNameActive(holder.itemView.getContext());
                if (type.equals("1")) {
                    if (homeShortName.isEmpty()) {
                        holder.tvHomeTeam.setText(homeTeam);
                    } else {
                        holder.tvHomeTeam.setText(homeShortName);
                    }
                    if (awayShortName.isEmpty()) {
                        holder.tvAwayTeam.setText(awayTeam);
                    } else {
                        holder.tvAwayTeam.setText(awayShortName);
                    }
                } else {
                    holder.tvHomeTeam.setText(homeTeam);
                    holder.tvAwayTeam.setText(awayTeam);
                }

                holder.tvPitcher1.setText(homeSpeaker);
                holder.tvPitcher2.setText(awaySpeaker);
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {
                String type = SbSettings.getMarketShortNameActive(holder.itemView.getContext());
                if (type.equals("1")) {
                    if (homeShortName.isEmpty()) {
                        holder.tvAwayTeam.setText(homeTeam);
                    } else {
                        holder.tvAwayTeam.setText(homeShortName);
                    }
                    if (awayShortName.isEmpty()) {
                        holder.tvHomeTeam.setText(awayTeam);
                    } else {
                        holder.tvHomeTeam.setText(awayShortName);
                    }
                } else {
                    holder.tvAwayTeam.setText(homeTeam);
                    holder.tvHomeTeam.setText(awayTeam);
                }

                holder.tvPitcher1.setText(awaySpeaker);
                holder.tvPitcher2.setText(homeSpeaker);
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }


            // All six backgrounds and flags are reset before the checks, so a recycled holder
            // keeps no highlight from another game.
            clearAllRedBorders(holder, null);
            holder.spreadHomeBool = false;
            holder.totalHomeBool = false;
            holder.moneyHomeBool = false;
            holder.spreadAwayBool = false;
            holder.totalAwayBool = false;
            holder.moneyAwayBool = false;
            if (game != null) {
                // A slip entry carries one value and one type, so at most one of the six checks
                // matches while HOME_VALUE and AWAY_VALUE differ. Example with teamOrder 1: value
                // "1" and type "7" highlight rlTotalHome.
                if (game.getSelectedBetValue().equals(HOME_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlSpreadHome;
                    holder.spreadHomeBool = true;

                }
                if (game.getSelectedBetValue().equals(HOME_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlTotalHome;
                    holder.totalHomeBool = true;

                }
                if (game.getSelectedBetValue().equals(HOME_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlMoneyHome;
                    holder.moneyHomeBool = true;
                }
                if (game.getSelectedBetValue().equals(AWAY_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlSpreadAway;
                    holder.spreadAwayBool = true;

                }
                if (game.getSelectedBetValue().equals(AWAY_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlTotalAway;
                    holder.totalAwayBool = true;

                }
                if (game.getSelectedBetValue().equals(AWAY_VALUE) && game.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    holder.tempView = holder.rlMoneyAway;
                    holder.moneyAwayBool = true;
                }
            } else {
                clearAllRedBorders(holder, null);
            }

            String[] dateFormatter;
            // Same date line and bold time span as on soccer rows.
            if (DateFormat.is24HourFormat(holder.itemView.getContext()))
                dateFormatter = GeneralUtil.getRightDateFormat(item.getGame().getDate(), item.getGame().getTime());
            else
                dateFormatter = GeneralUtil.getRightDateFormatAM(item.getGame().getDate(), item.getGame().getTime());


            SpannableStringBuilder spannableDate = new SpannableStringBuilder();
            String textToBold = dateFormatter[DATE] + " " + dateFormatter[AT] + " " + dateFormatter[TIME];
            Spannable dateSpan = new SpannableString(textToBold);
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(bold);
            // Only the time part is shown in bold
            dateSpan.setSpan(typefaceSpan, dateFormatter[DATE].length() + 1 + dateFormatter[AT].length() + 1, (dateFormatter[DATE] + " " + dateFormatter[AT] + " " + dateFormatter[TIME]).length()
                    , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableDate.append(dateSpan);


            holder.sportName.setText(item.getGame().getLeagueName());
            holder.tvDate.setText(spannableDate, TextView.BufferType.SPANNABLE);

            Glide.
                    with(holder.itemView.getContext()).
                    load(item.getGame().getSportIconLink() + "?=" + item.getGame().getSportIconTimeStamp()).
                    signature(new ObjectKey(item.getGame().getSportIconTimeStamp())).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                    into(holder.sportsIcon);

            holder.sportsIcon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.main_color_gold));
            holder.tvMoreWagers.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_moreWager") != null ? sortedData.getAppTerms().get("odd_moreWager") : "More Wagers" : "");

            // Each of the six check flags records that its cell received a real price during this
            // loop.
            if (!item.getGame().getOdds().getOdds().isEmpty()) {

                boolean chechSpreadHome = false;
                boolean checkSpreadAway = false;
                boolean checkTotalHome = false;
                boolean checkTotalAway = false;
                boolean checkMoneyHome = false;
                boolean checkMoneyAway = false;
                // setEmptyValues first dashes and disables all six cells. A live game then
                // re-enables them all, so live cells stay enabled even where no price arrives.
                setEmptyValues(holder, null);
                if (item.getGame().getStatus().equals("1")) {
                    holder.rlSpreadHome.setEnabled(true);
                    holder.rlTotalHome.setEnabled(true);
                    holder.rlMoneyHome.setEnabled(true);
                    holder.rlSpreadAway.setEnabled(true);
                    holder.rlTotalAway.setEnabled(true);
                    holder.rlMoneyAway.setEnabled(true);
                }
                // Each odd is routed by bet value to the home or away group, then by type. Within
                // a group the three type tests are separate ifs: the matching type fills its cell
                // and sets its flag, and each non-matching type dashes its cell only if that cell
                // has no price yet. Odds whose value is neither HOME_VALUE nor AWAY_VALUE are
                // skipped.
                for (Odd o : item.getGame().getOdds().getOdds()) {
                    if (!o.getBetOdd().isEmpty()) {
                        if (o.getBetValue().equals(HOME_VALUE)) {
                            if (o.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                holder.rlSpreadHome.setEnabled(true);
                                // An empty out-line shows only the formatted price in the single
                                // view. Otherwise the line and the price show side by side.
                                // Example: a line of "-1.5" goes into tvSpreadHomeLine with the
                                // formatted price in tvSpreadOddHome.
                                if (o.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                    holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleBothValues);
                                    holder.tvSpreadHomeLine.setText(o.getOutBetLine());
                                    holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                }
                                chechSpreadHome = true;
                            } else {
                                if (!chechSpreadHome) {
                                    // Live rows keep the cell enabled while its text is a dash.
                                    if (!item.getGame().getStatus().equals("1"))
                                        holder.rlSpreadHome.setEnabled(false);
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                    holder.tvSpreadOddHomeSingle.setText("-");
                                }
                            }
                            if (o.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                holder.rlTotalHome.setEnabled(true);
                                if (o.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                } else {
                                    // The total line text is the result of getOnlyFirstLetter for
                                    // the term getTotalBetTypeTerm picks from the odd's out value
                                    // and the app terms, then a space, then the line.
                                    String betType = BetUtils.getTotalBetTypeTerm(o.getOutValue(), sortedData.getAppTerms());
                                    String onlyFirstLetter = BetUtils.getOnlyFirstLetter(betType);
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleBothValues);
                                    holder.tvTotalHomeLine.setText(onlyFirstLetter + " " + o.getOutBetLine());
                                    holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                }
                                checkTotalHome = true;
                            } else {
                                if (!checkTotalHome) {
                                    if (!item.getGame().getStatus().equals("1"))
                                        holder.rlTotalHome.setEnabled(false);
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText("-");
                                }
                            }

                            if (o.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyHome.setEnabled(true);
                                if (o.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleBothValues);
                                    holder.tvMoneyHomeLine.setText(o.getOutBetLine());
                                    holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                }
                                checkMoneyHome = true;
                            } else {
                                if (!checkMoneyHome) {
                                    if (!item.getGame().getStatus().equals("1"))
                                        holder.rlMoneyHome.setEnabled(false);
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText("-");
                                }
                            }
                        } else if (o.getBetValue().equals(AWAY_VALUE)) {
                            // Away odds run the same three tests against the away cells and their
                            // own flags.
                            if (o.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                holder.rlSpreadAway.setEnabled(true);
                                if (o.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleBothValues);
                                    holder.tvSpreadAwayLine.setText(o.getOutBetLine());
                                    holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                }
                                checkSpreadAway = true;
                            } else {
                                if (!checkSpreadAway) {
                                    if (!item.getGame().getStatus().equals("1"))
                                        holder.rlSpreadAway.setEnabled(false);
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText("-");
                                }
                            }
                            if (o.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                holder.rlTotalAway.setEnabled(true);
                                if (o.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                } else {
                                    String betType = BetUtils.getTotalBetTypeTerm(o.getOutValue(), sortedData.getAppTerms());
                                    String onlyFirstLetter = BetUtils.getOnlyFirstLetter(betType);
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleBothValues);
                                    holder.tvTotalAwayLine.setText(onlyFirstLetter + " " + o.getOutBetLine());
                                    holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                }
                                checkTotalAway = true;
                            } else {
                                if (!checkTotalAway) {
                                    if (!item.getGame().getStatus().equals("1"))
                                        holder.rlTotalAway.setEnabled(false);
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText("-");
                                }
                            }

                            if (o.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyAway.setEnabled(true);
                                if (o.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleBothValues);
                                    holder.tvMoneyAwayLine.setText(o.getOutBetLine());
                                    holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                }
                                checkMoneyAway = true;
                            } else {
                                if (!checkMoneyAway) {
                                    if (!item.getGame().getStatus().equals("1"))
                                        holder.rlMoneyAway.setEnabled(false);
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText("-");
                                }
                            }
                        }
                    } else {
                        // An odd with an empty price resets all six cells to dashed and disabled,
                        // erasing prices filled earlier in the loop. The check flags stay true, so
                        // a later odd of a cell's own type can fill it again, but an odd of
                        // another type no longer dashes it.
                        setEmptyValues(holder, null);
                    }
                }

            } else {
                // With no odds at all, every cell is dashed and disabled. The live re-enable above
                // runs only inside the non-empty branch.
                setEmptyValues(holder, null);
            }

        } else {
            // Partial rebind: clear the highlight of the deselected odd
            if (payloads.get(0) instanceof Integer) {
                if ((int) payloads.get(0) == 1) {
                    holder.spreadHomeBool = false;
                    clearSection(holder.rlSpreadHome);
                }
                if ((int) payloads.get(0) == 2) {
                    holder.totalHomeBool = false;
                    clearSection(holder.rlTotalHome);
                }
                if ((int) payloads.get(0) == 3) {
                    holder.moneyHomeBool = false;
                    clearSection(holder.rlMoneyHome);
                }
                if ((int) payloads.get(0) == 4) {
                    holder.spreadAwayBool = false;
                    clearSection(holder.rlSpreadAway);
                }
                if ((int) payloads.get(0) == 5) {
                    holder.totalAwayBool = false;
                    clearSection(holder.rlTotalAway);
                }
                if ((int) payloads.get(0) == 6) {

                    holder.moneyAwayBool = false;
                    clearSection(holder.rlMoneyAway);
                }
            }
        }
    }

    /**
     * The item argument only selects which cells are reset: a non-null item resets the three
     * soccer cells, and null resets the six game cells.
     */
    private void clearAllRedBorders(@NonNull @NotNull SearchViewHolder holder, SoccerItem Sitem) {
        if (Sitem != null) {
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
     * Resets one cell to the same gray background that clearAllRedBorders uses. Payload binds call
     * it to drop a single highlight without touching the cell's texts.
     */
    public void clearSection(View view) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_gray_view));
    }

    /**
     * Parameter names come from the spread-home cell, but every cell passes its views in the same
     * order: single, line, price. visibleValues needs at least three entries.
     */
    private void setViewsVisibility(TextView tvSpreadOddHomeSingle, TextView tvSpreadHomeLine, TextView tvSpreadOddHome, int[] visibleValues) {
        tvSpreadOddHomeSingle.setVisibility(visibleValues[0]);
        tvSpreadHomeLine.setVisibility(visibleValues[1]);
        tvSpreadOddHome.setVisibility(visibleValues[2]);
    }

    /**
     * The reverse of setEmptyValues' visibility: single views hidden, line and price views shown.
     * Texts and enabled state are not touched.
     */
    private void initViewsSetup(@NonNull @NotNull SearchViewHolder holder) {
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
     * A non-null item selects the soccer cells and null selects the six game cells. The soccer
     * branch changes only enabled state and text.
     */
    private void setEmptyValues(@NonNull @NotNull SearchViewHolder holder, SoccerItem item) {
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

            // Game cells switch to their single view so the dash shows on its own.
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

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. It reads sortedData when filtering runs, so results
        // reflect whatever the object holds at that moment.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Android's Filter runs performFiltering on a worker thread and publishResults on
                // the main thread. constraint must be non-null, since toString is called on it
                // directly.
                String query = constraint.toString();
                tempGames = new ArrayList<>();
                tempLeagues = new ArrayList<>();
                // Matching is a case-insensitive substring test. Every league of every sport is
                // tested by name, and every active game in it by the names of its first two
                // participants, whether or not the league itself matched.
                if (!query.isEmpty()) {
                    newFilteredList = new ArrayList<>();
                    for (Sport sport : sortedData.getSportBooks()) {
                        for (League league : sport.getLeagues()) {
                            if (league.getLeagueName().toLowerCase().contains(query.toLowerCase())) {
                                tempLeagues.add(new LeagueItem(league));
                            }
                            for (Game game : league.getAllActiveGames()) {
                                if (game.getParticipiants().getParticipiants().get(0).getTeamName().toLowerCase().contains(query.toLowerCase()) || game.getParticipiants().getParticipiants().get(1).getTeamName().toLowerCase().contains(query.toLowerCase())) {
                                    // The same game rows as in binding: SOCCER_ID games become
                                    // SoccerItem and all others GameItem, which decides their
                                    // layout and bind method.
                                    if (game.getSportId().equals(SOCCER_ID))
                                        tempGames.add(new SoccerItem(game));
                                    else
                                        tempGames.add(new GameItem(game));
                                }
                            }
                        }
                    }
                    // Sections come in a fixed order, leagues before events, each under its own
                    // header and only when it has entries. Example: a query matching one league
                    // name and two team names gives header, league, header, game, game.
                    if (tempLeagues.size() > 0) {
                        newFilteredList.add(new HeaderItem(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("leagues_search") != null ? sortedData.getAppTerms().get("leagues_search") : "LEAGUES" : ""));
                        for (int i = 0; i < tempLeagues.size(); i++) {
                            newFilteredList.add(tempLeagues.get(i));
                        }
                    }
                    if (tempGames.size() > 0) {
                        newFilteredList.add(new HeaderItem(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("events") != null ? sortedData.getAppTerms().get("events") : "EVENTS" : ""));
                        for (int i = 0; i < tempGames.size(); i++) {
                            newFilteredList.add(tempGames.get(i));
                        }
                    }

                } else {
                    // An empty query gives a single no-events header and skips the scan entirely.
                    newFilteredList = new ArrayList<>();
                    newFilteredList.add(new HeaderItem(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_events") != null ? sortedData.getAppTerms().get("no_events") : "NO EVENTS" : ""));
                }
                // A non-empty query that matched nothing gets the same single header, so the
                // submitted list is never empty.
                if (newFilteredList.isEmpty()) {
                    newFilteredList = new ArrayList<>();
                    newFilteredList.add(new HeaderItem(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_events") != null ? sortedData.getAppTerms().get("no_events") : "NO EVENTS" : ""));
                }

                FilterResults filterResults = new FilterResults();
                // values always holds an ArrayList, which the cast in publishResults relies on.
                filterResults.values = newFilteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // filteredList keeps the latest result; binding reads getItem(), which follows
                // the submitted list once its diff is applied.
                filteredList = (ArrayList<Item>) results.values;
                submitList(filteredList);
            }
        };
    }
}
