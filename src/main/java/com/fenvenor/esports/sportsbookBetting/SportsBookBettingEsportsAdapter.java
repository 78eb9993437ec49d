/*
 * Feeds a RecyclerView list of Game items, choosing one of five row layouts per item and filling
 * betting rows with team names, odds and a highlight on the user's pending bet-slip choice.
 * getItemViewType picks the layout, onCreateViewHolder inflates it through BetsViewHolder, and
 * onBindViewHolder sends each row to bindGames, bindSoccer or one of the simple header,
 * live-stream or sponsor binders. A full bind (no payloads) redraws the whole row, while Integer
 * payloads only remove highlights. teamOrder is read once in the constructor and decides the team
 * order; both betting binders rewrite the shared HOME_VALUE and AWAY_VALUE fields from it before
 * they read any odds. clearAllRedBorders and setEmptyValues repeat the soccer test from
 * getItemViewType, so they change the cells that the row's layout holds.
 */
package com.fenvenor.esports.sportsbookBetting;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.adapters.GameBetTypeAdapter;
import com.fenvenor.ui.fragments.home.BetsViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds one Game per row. Some Games are list markers rather than matches and are told apart by
 * getRvType, so the same list carries headers, a live-stream header, sponsor rows and betting
 * rows.
 */
public class SportsBookBettingEsportsAdapter extends GameBetTypeAdapter<Game, BetsViewHolder> {
    /**
     * Bet value the top cells ("home" views) match against, for both odds and bet-slip selections.
     * It starts empty, and each full bind of a betting row sets it from teamOrder: "1" for order
     * 1, "2" for order 2. It is one field shared by all rows, but every row writes the same value
     * because teamOrder never changes after construction. With any other teamOrder it stays empty.
     */
    private String  HOME_VALUE = "";
    /**
     * Counterpart of HOME_VALUE for the bottom cells; set together with it, "2" for teamOrder 1
     * and "1" for teamOrder 2.
     */
    private String  AWAY_VALUE = "";
    /**
     * Bet value of the draw odd; only soccer rows use it, for the rlTotalSoccer cell and its
     * highlight.
     */
    private String  DRAW_VALUE = "3";
    /**
     * Bet type ids compared with Odd.getBetTypeId and with the bet slip's selected type id.
     * Regular rows use all three; soccer rows only look at the money type.
     */
    private String  BET_TYPE_MONEY = "1";
    private String  BET_TYPE_SPREAD = "3";
    private String  BET_TYPE_TOTAL = "7";
    /**
     * Reads the terms map and the team order once, so a later change to either setting shows only
     * in a newly built adapter. The terms come from the in-memory main data and fall back to the
     * copy kept in SharedPref when that is null. The bold typeface is loaded only when the
     * fragment has a context; otherwise bold stays null and every BetsViewHolder receives null.
     */
    protected SportsBookBettingEsportsAdapter(@NonNull DiffUtil.ItemCallback<Game> itemCallback, SportsBookBettingEsportsFragment sportsBookBettingEsportsFragment, MainActivity m) {
        super(itemCallback);
        if (MainObjSingletone.getInstance().getMainData().getAppTerms() != null)
            appTerms = MainObjSingletone.getInstance().getMainData().getAppTerms();
        else
            appTerms = SharedPref.getMainObject(sportsBookBettingEsportsFragment.getContext()).getAppTerms();
        teamOrder = SbSettings.getTeamOrderType(sportsBookBettingEsportsFragment.getContext());

        if(sportsBookBettingEsportsFragment.getContext() != null)
            bold = Typeface.createFromAsset(sportsBookBettingEsportsFragment.getContext().getAssets(),"fonts/seguisb.ttf");

        this.sportsBookBettingEsportsFragment = sportsBookBettingEsportsFragment;
        this.mainActivity = m;
    }

    /**
     * 1 keeps the first participant on the home line, 2 swaps names, extra info and bet values;
     * with any other value the bind methods leave names and HOME_VALUE/AWAY_VALUE untouched.
     */
    private int teamOrder;

    /**
     * Supplies the temp bet slip that bindGames searches for a selection; bindSoccer reads its
     * slip from MainActivity instead.
     */
    private SportsBookBettingEsportsFragment sportsBookBettingEsportsFragment;

    /**
     * Localized labels keyed by term name, such as odd_moreWager. It may be null; the label
     * lookups below then show an empty string rather than the fallback text.
     */
    private LinkedHashMap<String, String> appTerms;
    /**
     * View type ids returned by getItemViewType. SOCCER doubles as a sport id and is compared as
     * the string "6" with Game.getSportId. A row that matches none of them gets type 0 and the
     * plain game layout.
     */
    private static final int HEADER = 1;
    private static final int LIVE_STREAM_HEADER = 5000;
    private static final int SOCCER = 6;
    private static final int SPONSOR = 200;
    /**
     * Given to every view holder; null when the fragment had no context at construction.
     */
    private Typeface bold;
    // visibility of {single odd, line, odd}
    private int[] visibleMiddleValue = {View.VISIBLE, View.GONE, View.GONE};
    /**
     * Used when an odd has a line: the line and odd texts show and the single text is hidden.
     */
    private int[] visibleBothValues = {View.GONE, View.VISIBLE, View.VISIBLE};
    private MainActivity mainActivity;

    @NonNull
    @Override
    public BetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps the ids from getItemViewType to layouts; type 0 and any id not listed fall to
        // game_layout. Each holder gets the bold typeface, the activity and this adapter.
        int layout;
        if(viewType == SOCCER){
            layout = R.layout.game_layout_soccer;
        }else if(viewType == SPONSOR) {
            layout = R.layout.sponsor_home_row;
        }else if(viewType == LIVE_STREAM_HEADER) {
            layout = R.layout.live_stream_header;
        }else if(viewType == HEADER) {
            layout = R.layout.home_header;
        }else{
            layout = R.layout.game_layout;
        }
        return new BetsViewHolder(parent, layout, bold, mainActivity, this, null);
    }

    @Override
    public int getItemViewType(int position) {
        // The soccer test runs first, so an item with sport id "6" or a league order flag of "1"
        // gets the soccer layout even when its rvType marks it as a sponsor or header row.
        // Example: sport id "6" with rvType 200 returns SOCCER, not SPONSOR. clearAllRedBorders
        // and setEmptyValues repeat this test; all three must change together or they touch cells
        // the row's layout does not have.
        if(getItem(position).getSportId().equals(String.valueOf(SOCCER)) || getItem(position).getLeagueChangeOrderOdds().equals("1")){
            return SOCCER;
        }else if(getItem(position).getRvType() == SPONSOR){
            return SPONSOR;
        }else if(getItem(position).getRvType()  == LIVE_STREAM_HEADER){
            return LIVE_STREAM_HEADER;
        }else if(getItem(position).getRvType() == HEADER){
            return HEADER;
        }else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BetsViewHolder holder, int position, List<Object> payloads) {
        // The base class's bind runs first, so anything it sets on the holder can be overridden by
        // the per-type binder. getItemViewType is evaluated again for each branch; it answers the
        // same each time because it only reads the item at this position.
        super.onBindViewHolder(holder, position, payloads);
        if(getItemViewType(position) == SOCCER)
            bindSoccer(holder, position, payloads);
        else if(getItemViewType(position) == SPONSOR)
            bindSponsorItem(holder, position, payloads);
        else if(getItemViewType(position) == LIVE_STREAM_HEADER)
            bindLiveStreamHeader(holder, position, payloads);
        else if(getItemViewType(position) == HEADER)
            bindHeader(holder, position, payloads);
        else
            bindGames(holder, position, payloads);
    }

    private void bindLiveStreamHeader(@NonNull BetsViewHolder holder, int position, List<Object> payloads) {
        Game game = getItem(position);

        // The image is a fixed drawable; nothing from the Game is shown in this row.
        Glide.with(holder.itemView.getContext())
                .load(R.drawable.live_stream_game_odd)
                .into(holder.liveStreamImage);
    }

    private void bindHeader(@NonNull BetsViewHolder holder, int position, List<Object> payloads) {
        Game game = getItem(position);
        // A header row only shows the Game's header text.
        holder.tvHomeHeader.setText(game.getHeaderTxt());
    }

    private void bindSponsorItem(@NonNull BetsViewHolder holder, int position, List<Object> payloads) {
        Game game = getItem(position);
        // Empty header text hides the info line; the sponsor image is loaded either way.
        if (game.getHeaderTxt().isEmpty())
            holder.tvSponsorInfo.setVisibility(View.GONE);
        else {
            holder.tvSponsorInfo.setText(game.getHeaderTxt());
            holder.tvSponsorInfo.setVisibility(View.VISIBLE);
        }

        // The icon timestamp is the Glide signature, so a new timestamp for the same link misses
        // the cache and reloads the image, while an unchanged one reuses it. RESOURCE keeps only
        // the decoded result on disk.
        Glide.with(holder.itemView.getContext())
                .load(game.getSportIconLink())
                .signature(new ObjectKey(game.getSportIconTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivSponsorImage);

    }

    private void bindGames(@NonNull BetsViewHolder holder, int position, List<Object> payloads) {
        Game game = getItem(position);

        // No payloads means a full rebind: every view is reset and refilled from the Game, since
        // the holder may be recycled from another row. Non-empty payloads come from a partial
        // change and only clear highlights (see the else branch).
        if (payloads.isEmpty()) {
            String TERM_MORE_WAGERS = "odd_moreWager";

            // Puts the odd sub-views in the line-and-odd state before the odds loop or
            // setEmptyValues adjusts them per cell.
            initViewsSetup(holder);
            holder.rlHotPick.setVisibility(View.GONE);
            holder.ivLiveIcon.setVisibility(View.GONE);
            holder.ivPregame.setVisibility(View.GONE);
            // Status "1" marks a live game: the live marker replaces the esports logo here, and
            // later the cells are dimmed and kept enabled.
            if (game.getStatus().equals("1")) {
                holder.esportsLive.setVisibility(View.VISIBLE);
                holder.esportsLogo.setVisibility(View.GONE);
            } else {
                holder.esportsLive.setVisibility(View.GONE);
                holder.esportsLogo.setVisibility(View.VISIBLE);
            }
            // Looks up this game's pending selection by event id in the fragment's temp bet slip;
            // the first match wins and null means nothing is selected.
            Game tmpBetSlipGame = null;
            for (Game g : sportsBookBettingEsportsFragment.getTempBetSlip()) {
                if (g.getEventId().equals(game.getEventId())) {
                    tmpBetSlipGame = g;
                    break;
                }
            }
            // The first participant's extraInfo1 picks the top margin of littleLine: 10dp when it
            // is set, 5dp when it is empty. Reading get(0) here and get(1) below expects at least
            // two participants.
            String fieldType = game.getParticipiants().getParticipiants().get(0).getExtraInfo1();
            if (!fieldType.equals("")) {
                ConstraintLayout.LayoutParams buttonItem = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                buttonItem.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(buttonItem);
            } else {
                ConstraintLayout.LayoutParams buttonItem = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                buttonItem.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._5dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(buttonItem);
            }
            // Live games show the live icon and draw all six cells at 30% opacity; other games use
            // full opacity. The second test is the negation of the first, so exactly one branch
            // runs.
            if (game.getStatus().equals("1")) {
                holder.ivLiveIcon.setVisibility(View.VISIBLE);

                holder.rlSpreadAway.setAlpha(0.3f);
                holder.rlSpreadHome.setAlpha(0.3f);
                holder.rlTotalAway.setAlpha(0.3f);
                holder.rlTotalHome.setAlpha(0.3f);
                holder.rlMoneyHome.setAlpha(0.3f);
                holder.rlMoneyAway.setAlpha(0.3f);
            } else if (!game.getStatus().equals("1")) {
                holder.ivLiveIcon.setVisibility(View.GONE);
                holder.rlSpreadAway.setAlpha(1f);
                holder.rlSpreadHome.setAlpha(1f);
                holder.rlTotalAway.setAlpha(1f);
                holder.rlTotalHome.setAlpha(1f);
                holder.rlMoneyHome.setAlpha(1f);
                holder.rlMoneyAway.setAlpha(1f);
            }
            List<ParticipiantGame> participiants = game.getParticipiants().getParticipiants();

            // The list order is fixed: index 0 is treated as home and index 1 as away; teamOrder
            // decides where each is shown.
            ParticipiantGame home = participiants.get(0);
            ParticipiantGame away = participiants.get(1);

            String homeTeamName = "";
            String homeTeamShortName = "";
            String homeTeamPitcher = "";

            String awayTeamName = "";
            String awayTeamShortName = "";
            String awayTeamPitcher = "";

            // Builds each side's extra info line: both parts present gives "A, B", one part
            // present gives that part alone, and none leaves it empty. Example: extraInfo1 "A" and
            // extraInfo2 "" gives "A".
            if(home != null)
            {
                homeTeamName = home.getTeamName();
                homeTeamShortName = home.getTeamShortName();
                if (!home.getExtraInfo1().isEmpty() && !home.getExtraInfo2().isEmpty())
                    homeTeamPitcher = home.getExtraInfo1() + ", " + home.getExtraInfo2();
                else {
                    if (!home.getExtraInfo1().isEmpty())
                        homeTeamPitcher = home.getExtraInfo1();
                    if (!home.getExtraInfo2().isEmpty())
                        homeTeamPitcher = home.getExtraInfo2();
                }
            }

            if(away != null)
            {
                awayTeamName = away.getTeamName();
                awayTeamShortName = away.getTeamShortName();
                if (!away.getExtraInfo1().isEmpty() && !away.getExtraInfo2().isEmpty())
                    awayTeamPitcher = away.getExtraInfo1() + ", " + away.getExtraInfo2();
                else {
                    if (!away.getExtraInfo1().isEmpty())
                        awayTeamPitcher = away.getExtraInfo1();
                    if (!away.getExtraInfo2().isEmpty())
                        awayTeamPitcher = away.getExtraInfo2();
                }
            }

            // teamOrder 1 puts the first participant on the home line and matches home cells to
            // bet value "1". The short name is used only when the market short-name setting is "1"
            // and the short name is not empty; otherwise the full name is shown.
            if (teamOrder == 1) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (homeTeamShortName.isEmpty()) {
                        holder.tvHomeTeam.setText(homeTeamName);
                    } else {
                        holder.tvHomeTeam.setText(homeTeamShortName);
                    }
                    if (awayTeamShortName.isEmpty()) {
                        holder.tvAwayTeam.setText(awayTeamName);
                    } else {
                        holder.tvAwayTeam.setText(awayTeamShortName);
                    }
                } else {
                    holder.tvHomeTeam.setText(homeTeamName);
                    holder.tvAwayTeam.setText(awayTeamName);
                }

                holder.tvPitcher1.setText(homeTeamPitcher);
                holder.tvPitcher2.setText(awayTeamPitcher);
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (homeTeamShortName.isEmpty()) {
                        holder.tvAwayTeam.setText(homeTeamName);
                    } else {
                        holder.tvAwayTeam.setText(homeTeamShortName);
                    }
                    if (awayTeamShortName.isEmpty()) {
                        holder.tvHomeTeam.setText(awayTeamName);
                    } else {
                        holder.tvHomeTeam.setText(awayTeamShortName);
                    }
                } else {
                    holder.tvAwayTeam.setText(homeTeamName);
                    holder.tvHomeTeam.setText(awayTeamName);
                }

                holder.tvPitcher1.setText(awayTeamPitcher);
                holder.tvPitcher2.setText(homeTeamPitcher);
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }

            // Resets every border and the game's bet type before highlighting, so a recycled
            // holder never keeps another row's selection.
            clearAllRedBorders(holder, game);

            // Highlights each cell whose bet value and type match the slip entry. The six tests
            // are independent; if more than one matched, each cell would turn red and the last
            // match's BET_TYPE would stay on the game. Example with teamOrder 2: an entry with
            // value "2" and type "3" highlights rlSpreadHome and sets SPREAD_HOME.
            if (tmpBetSlipGame != null) {
                if (tmpBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.SPREAD_HOME);
                }
                if (tmpBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.TOTAL_HOME);
                }
                if (tmpBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.MONEY_HOME);
                }
                if (tmpBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.SPREAD_AWAY);
                }
                if (tmpBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.TOTAL_AWAY);
                }
                if (tmpBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.MONEY_AWAY);
                }
            } else
                clearAllRedBorders(holder, game);

            // Shows the localized term, "More Wagers" when the key is missing, or an empty string
            // when there is no terms map.
            holder.tvMoreWagers.setText(appTerms != null ? appTerms.get(TERM_MORE_WAGERS) != null ? appTerms.get(TERM_MORE_WAGERS) : "More Wagers" : "");

            // Cells start disabled with "-" from setEmptyValues, and each odd then fills the cell
            // for its side and type. Live games are re-enabled right away, and the per-type
            // fallbacks below skip disabling them; a game with no odds at all goes to the else
            // branch and stays fully disabled.
            if (!game.getOdds().getOdds().isEmpty()) {
                // One flag per cell records that an odd already filled it, so a later odd of
                // another type does not overwrite it with "-". Example: odds [home spread, home
                // money] fill spread on the first pass and set total and money to "-"; on the
                // second pass the flag skips spread and money is filled.
                boolean spreadHomeSet = false;
                boolean spreadAwaySet = false;
                boolean totalHomeSet = false;
                boolean totalAwaySet = false;
                boolean moneyHomeSet = false;
                boolean moneyAwaySet = false;
                setEmptyValues(holder, game);
                if (game.getStatus().equals("1")) {
                    holder.rlSpreadHome.setEnabled(true);
                    holder.rlTotalHome.setEnabled(true);
                    holder.rlMoneyHome.setEnabled(true);
                    holder.rlSpreadAway.setEnabled(true);
                    holder.rlTotalAway.setEnabled(true);
                    holder.rlMoneyAway.setEnabled(true);
                }

                // Each odd is matched on bet value (HOME_VALUE or AWAY_VALUE), then tested against
                // all three bet types; odds with any other bet value change nothing.
                for (Odd odd : game.getOdds().getOdds()) {
                    if (!odd.getBetOdd().isEmpty()) {
                        if (odd.getBetValue().equals(HOME_VALUE)) {
                            if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                holder.rlSpreadHome.setEnabled(true);
                                // Without a line the formatted odd goes alone into the single
                                // view; with a line, the line and the odd each get their own view.
                                // Formatting goes through SbUtil.formatOdds with the row's
                                // context.
                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                    holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleBothValues);
                                    holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                    holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }
                                spreadHomeSet = true;
                            } else {
                                if (!spreadHomeSet) {
                                    // For a game that is not live, a cell left empty is also
                                    // disabled; live games keep it enabled.
                                    if (!game.getStatus().equals("1"))
                                        holder.rlSpreadHome.setEnabled(false);
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                    holder.tvSpreadOddHomeSingle.setText("-");
                                }
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                holder.rlTotalHome.setEnabled(true);
                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    // The total line text is the term BetUtils derives from the
                                    // odd's out value, a space, then the line. Example: a derived
                                    // term "O" and line "2.5" give "O 2.5".
                                    String type = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleBothValues);
                                    holder.tvTotalHomeLine.setText(String.valueOf(type + " " + odd.getOutBetLine()));
                                    holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }
                                totalHomeSet = true;
                            } else {
                                if (!totalHomeSet) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlTotalHome.setEnabled(false);
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText("-");
                                }
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyHome.setEnabled(true);
                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleBothValues);
                                    holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                    holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }
                                moneyHomeSet = true;
                            } else {
                                if (!moneyHomeSet) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlMoneyHome.setEnabled(false);
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText("-");
                                }
                            }
                        } else if (odd.getBetValue().equals(AWAY_VALUE)) {
                            if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                holder.rlSpreadAway.setEnabled(true);
                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleBothValues);
                                    holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                    holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }
                                spreadAwaySet = true;
                            } else {
                                if (!spreadAwaySet) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlSpreadAway.setEnabled(false);
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText("-");
                                }
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                holder.rlTotalAway.setEnabled(true);
                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    // Same total-line text as the home side.
                                    String type = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleBothValues);
                                    holder.tvTotalAwayLine.setText(type + " " + odd.getOutBetLine());
                                    holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }
                                totalAwaySet = true;
                            } else {
                                if (!totalAwaySet) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlTotalAway.setEnabled(false);
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText("-");
                                }
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyAway.setEnabled(true);
                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleBothValues);
                                    holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                    holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }
                                moneyAwaySet = true;
                            } else {
                                if (!moneyAwaySet) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlMoneyAway.setEnabled(false);
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText("-");
                                }
                            }
                        }
                    } else {
                        // An odd with no price wipes every cell back to disabled "-", including
                        // cells filled by earlier odds. The flags stay true, so later odds only
                        // refill cells of their own type.
                        setEmptyValues(holder, game);
                    }
                }
            } else {
                // No odds at all: every cell is disabled with "-", even for a live game.
                setEmptyValues(holder, game);
            }
        } else {
            // Partial bind: an Integer payload 1 to 6 names one cell to un-highlight (1 spread
            // home, 2 total home, 3 money home, 4 spread away, 5 total away, 6 money away). Other
            // values and non-Integer payloads are ignored. clearAllRedBorders already grays all
            // six cells and resets the bet type, so any matched value removes every highlight in
            // the row, not only its own cell.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int value = (int) payload;

                    if (value == 1) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlSpreadHome);
                    }
                    if (value == 2) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlTotalHome);
                    }
                    if (value == 3) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlMoneyHome);
                    }
                    if (value == 4) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlSpreadAway);
                    }
                    if (value == 5) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlTotalAway);
                    }
                    if (value == 6) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlMoneyAway);
                    }
                }
            }
        }
    }

    /**
     * The base GameBetTypeAdapter declares this query; this adapter always answers false.
     */
    @Override
    public boolean isLiveMatches() {
        return false;
    }

    /**
     * Fills the three-cell soccer layout: rlSpreadSoccer shows the money odd with bet value
     * HOME_VALUE, rlTotalSoccer the money odd with DRAW_VALUE, and rlMoneySoccer the money odd
     * with AWAY_VALUE. Only money-type odds are shown; spread and total odds leave the cells at
     * "-". The payload path works like bindGames but with three cells.
     */
    private void bindSoccer(@NonNull BetsViewHolder holder, int position, List<Object> payloads) {
        // Term keys for labels; each _MISSING string is shown when its key is absent from
        // appTerms.
        String TERM_MORE_WAGERS = "odd_moreWager";
        String TERM_HOME = "odd_Home";
        String TERM_HOME_MISSING = "Home";
        String TERM_AWAY = "odd_Away";
        String TERM_AWAY_MISSING = "Away";

        Game game = getItem(position);
        if (payloads.isEmpty()) {
            // Unlike bindGames, this full bind does not call initViewsSetup, hide ivPregame or
            // adjust littleLine's margins.
            holder.rlHotPick.setVisibility(View.GONE);
            holder.ivLiveIcon.setVisibility(View.GONE);
            if (game.getStatus().equals("1")) {
                holder.esportsLive.setVisibility(View.VISIBLE);
                holder.esportsLogo.setVisibility(View.GONE);
            } else {
                holder.esportsLive.setVisibility(View.GONE);
                holder.esportsLogo.setVisibility(View.VISIBLE);
            }
            Game tmpBetSlipGame = null;
            // The slip comes from the activity here, by casting the row's context to MainActivity,
            // so the row must be inflated with that activity's context; bindGames reads the
            // fragment's slip instead. The first entry with this event id wins.
            for (Game g : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
                if (g.getEventId().equals(game.getEventId())) {
                    tmpBetSlipGame = g;
                    break;
                }
            }
            // Live rows show the live icon and dim the three cells to 30%; others use full
            // opacity.
            if (game.getStatus().equals("1")) {
                holder.ivLiveIcon.setVisibility(View.VISIBLE);
                holder.rlMoneySoccer.setAlpha(0.3f);
                holder.rlSpreadSoccer.setAlpha(0.3f);
                holder.rlTotalSoccer.setAlpha(0.3f);
            } else if (!game.getStatus().equals("1")) {
                holder.ivLiveIcon.setVisibility(View.GONE);
                holder.rlMoneySoccer.setAlpha(1f);
                holder.rlSpreadSoccer.setAlpha(1f);
                holder.rlTotalSoccer.setAlpha(1f);
            }

            // teamOrder 1 shows the first participant on the home line, labels the headers Home
            // then Away, and sets HOME_VALUE "1" and AWAY_VALUE "2". Short names follow the same
            // setting and empty-name fallback as bindGames.
            if (teamOrder == 1) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                    if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                }
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
                holder.tvHeaderHome.setText(appTerms != null ? appTerms.get(TERM_HOME) != null ? appTerms.get(TERM_HOME) : TERM_HOME_MISSING : "");
                holder.tvHeaderAway.setText(appTerms != null ? appTerms.get(TERM_AWAY) != null ? appTerms.get(TERM_AWAY) : TERM_AWAY_MISSING : "");

            } else if (teamOrder == 2) {
                // For teamOrder 2 the team names, the header labels and the bet values all swap:
                // the second participant is on the home line, tvHeaderHome shows the Away term and
                // HOME_VALUE becomes "2".
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {

                    if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                    if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {
                    // Without short names the swap writes tvHomeTeamSoccer first; the result is
                    // the same as in the short-name branch.
                    holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                }
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
                holder.tvHeaderHome.setText(appTerms != null ? appTerms.get(TERM_AWAY) != null ? appTerms.get(TERM_AWAY) : TERM_AWAY_MISSING : "");
                holder.tvHeaderAway.setText(appTerms != null ? appTerms.get(TERM_HOME) != null ? appTerms.get(TERM_HOME) : TERM_HOME_MISSING : "");

            }

            // Resets all three borders and the bet type, so a recycled holder keeps no earlier
            // selection.
            clearAllRedBorders(holder, game);

            // The highlight follows the same cell mapping as the odds: HOME_VALUE money to
            // rlSpreadSoccer (SPREAD_SOCCER), AWAY_VALUE money to rlMoneySoccer (MONEY_SOCCER),
            // draw to rlTotalSoccer (TOTAL_SOCCER). A slip entry of another bet type highlights
            // nothing.
            if (tmpBetSlipGame != null) {
                if (tmpBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlSpreadSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.SPREAD_SOCCER);
                }
                if (tmpBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneySoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.MONEY_SOCCER);
                }
                if (tmpBetSlipGame.getSelectedBetValue().equals(DRAW_VALUE) && tmpBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlTotalSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.TOTAL_SOCCER);
                }
            } else
                clearAllRedBorders(holder, game);

            // Same label fallbacks as bindGames.
            holder.tvMoreWagers.setText(appTerms != null ? appTerms.get(TERM_MORE_WAGERS) != null ? appTerms.get(TERM_MORE_WAGERS) : "More Wagers" : "");
            // Unlike bindGames, the loop starts without setEmptyValues and without re-enabling
            // live cells, so each cell keeps its enabled state from the previous bind until an odd
            // fills it or, for a game that is not live, a fallback disables it. With a teamOrder
            // other than 1 or 2 the loop changes nothing.
            if (!game.getOdds().getOdds().isEmpty()) {
                // One flag per cell, as in bindGames. With teamOrder 2 the names cross over:
                // setSpread guards rlMoneySoccer and setMoney guards rlSpreadSoccer; only the
                // pairing matters.
                boolean setSpread = false;
                boolean setTotal = false;
                boolean setMoney = false;

                for (Odd odd : game.getOdds().getOdds()) {
                    if (!odd.getBetOdd().isEmpty()) {
                        // Example with teamOrder 1 and money odds with values ["1", "3", "2"]: the
                        // first fills rlSpreadSoccer and sets the other two to "-", the second
                        // fills rlTotalSoccer, and the third fills rlMoneySoccer, while the flags
                        // keep each filled cell from being reset.
                        if (teamOrder == 1) {
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)) {
                                holder.rlSpreadSoccer.setEnabled(true);
                                holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                setSpread = true;
                            } else {
                                if (!setSpread) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlSpreadSoccer.setEnabled(false);
                                    holder.tvSpreadSoccer.setText("-");
                                }
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                holder.rlTotalSoccer.setEnabled(true);
                                holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                setTotal = true;
                            } else {
                                if (!setTotal) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlTotalSoccer.setEnabled(false);
                                    holder.tvTotalSoccer.setText("-");
                                }
                            }
                            // Written as a negated test but the same fill-or-fallback pattern: the
                            // else branch fills rlMoneySoccer when the odd is money with
                            // AWAY_VALUE.
                            if (!odd.getBetTypeId().equals(BET_TYPE_MONEY) || !odd.getBetValue().equals(AWAY_VALUE)) {
                                if (!setMoney) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlMoneySoccer.setEnabled(false);
                                    holder.tvMoneySoccer.setText("-");
                                }
                            } else {
                                holder.rlMoneySoccer.setEnabled(true);
                                holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                setMoney = true;
                            }

                        } else if (teamOrder == 2) {
                            // Mirror of the teamOrder 1 branch. Each cell still reads the same
                            // field (rlSpreadSoccer HOME_VALUE, rlMoneySoccer AWAY_VALUE), so it
                            // is the swap of those fields above that moves the odds between cells.
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)) {
                                holder.rlMoneySoccer.setEnabled(true);
                                holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                setSpread = true;
                            } else {
                                if (!setSpread) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlMoneySoccer.setEnabled(false);
                                    holder.tvMoneySoccer.setText("-");
                                }
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                holder.rlTotalSoccer.setEnabled(true);
                                holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                setTotal = true;
                            } else {
                                if (!setTotal) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlTotalSoccer.setEnabled(false);
                                    holder.tvTotalSoccer.setText("-");
                                }
                            }
                            if (!odd.getBetTypeId().equals(BET_TYPE_MONEY) || !odd.getBetValue().equals(HOME_VALUE)) {
                                if (!setMoney) {
                                    if (!game.getStatus().equals("1"))
                                        holder.rlSpreadSoccer.setEnabled(false);
                                    holder.tvSpreadSoccer.setText("-");
                                }
                            } else {
                                holder.rlSpreadSoccer.setEnabled(true);
                                holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                setMoney = true;
                            }
                        }
                    } else {
                        // An odd with no price wipes all three cells to disabled "-", as in
                        // bindGames; the flags stay set.
                        setEmptyValues(holder, game);

                    }
                }

            } else {
                // No odds at all leaves the three cells disabled with "-".
                setEmptyValues(holder, game);
            }
        } else {
            // Partial bind for soccer rows: payload 1 clears rlSpreadSoccer, 2 rlMoneySoccer, 3
            // rlTotalSoccer; other values and non-Integer payloads are ignored. Since
            // clearAllRedBorders grays all three cells, any matched value removes every highlight
            // in the row.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int value = (int) payload;

                    if (value == 1) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlSpreadSoccer);
                        clearAllRedBorders(holder, game);
                    }
                    if (value == 2) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlMoneySoccer);
                        clearAllRedBorders(holder, game);
                    }
                    if (value == 3) {
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlTotalSoccer);
                        clearAllRedBorders(holder, game);
                    }
                }
            }
        }
    }

    /**
     * Also resets the game's bet type to EMPTY as a side effect. Rows shown with the soccer layout
     * reset only the three soccer cells.
     */
    private void clearAllRedBorders(BetsViewHolder holder, Game game) {
        game.setBetType(Game.BET_TYPE.EMPTY);
        // A copy of the SOCCER test in getItemViewType; keep the two in step so the grayed cells
        // are the ones the row shows.
        if (game.getSportId().equals(String.valueOf(SOCCER)) || game.getLeagueChangeOrderOdds().equals("1")) {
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
     * Grays a single cell using the view's own context; the payload branches call it for the cell
     * named by the payload.
     */
    public void clearSection(View view) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_gray_view));
    }


    /**
     * Applies a three-entry visibility array in the order single, line, odd, the same order as
     * visibleMiddleValue and visibleBothValues.
     */
    private void setViewsVisibility(TextView view1, TextView view2, TextView view3, int[] visibility) {
        view1.setVisibility(visibility[0]);
        view2.setVisibility(visibility[1]);
        view3.setVisibility(visibility[2]);
    }

    /**
     * Default state for a regular row before odds are read: single texts hidden, line and odd
     * texts shown. setEmptyValues and setViewsVisibility then override it per cell.
     */
    private void initViewsSetup(BetsViewHolder holder) {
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
     * Disables every cell and shows "-". Like clearAllRedBorders, it picks soccer or regular cells
     * by the layout the row is shown with. For soccer rows it leaves the visibility of sub-views
     * unchanged.
     */
    private void setEmptyValues(BetsViewHolder holder, Game game) {
        // Same soccer test as getItemViewType and clearAllRedBorders.
        if (game.getSportId().equals(String.valueOf(SOCCER)) || game.getLeagueChangeOrderOdds().equals("1")) {
            holder.rlMoneySoccer.setEnabled(false);
            holder.rlTotalSoccer.setEnabled(false);
            holder.rlSpreadSoccer.setEnabled(false);

            // Soccer cells have one text each, so "-" replaces the odd directly.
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

            // Regular cells show only the single text holding "-"; the line and odd texts are
            // hidden until an odd fills the cell.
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

}
