/*
 * Binds live game rows in a RecyclerView list, showing two team names, the live score or pregame
 * marker, and six odds cells: spread, total and money for each side. A full bind resets a recycled
 * holder's cells, fills team names in the configured team order, and checks the activity's
 * temporary bet slip to outline any selection in red. It then walks the game's odds list to fill,
 * freeze or dash out each cell. A partial bind with Integer payloads only clears the outline on
 * one cell. The team order read at construction decides which bet value counts as home, and that
 * choice is kept in fields that every bind shares.
 */
package com.fenvenor.ui.fragments.live;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.adapters.GameBetTypeAdapter;
import com.fenvenor.ui.fragments.home.BetsViewHolder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * GameBetTypeAdapter subclass whose mutable HOME_VALUE and AWAY_VALUE fields are shared by all
 * binds; each full bind rewrites them from teamOrder before it compares any bet values.
 */
public class LiveBettingAdapter extends GameBetTypeAdapter<Game, BetsViewHolder> {
    private MainActivity mainActivity;
    /**
     * Read once in the constructor. A value of 1 puts participant 0 in the home slots and 2 swaps
     * the sides; with any other value the name, extra-info and score branches are skipped.
     */
    private int teamOrder;
    /**
     * Semibold asset typeface passed to every new holder; it stays null when the constructor gets
     * a null context.
     */
    private Typeface bold;
    /**
     * Source of the app terms used for the "more wagers" label and for the total-line term lookup.
     */
    private SortedData sortedData;
    private LinkedHashMap<String, String> appTerms;
    /**
     * Bet value matched against odds and bet-slip selections to fill the home cells. With
     * teamOrder 2 each full bind swaps it with AWAY_VALUE to "2" and "1", so odds keep landing
     * beside the team name shown in that slot.
     */
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    private String DRAW_VALUE = "3";

    /**
     * Bet type ids compared to Odd.getBetTypeId and to the selected bet type: "1" fills the money
     * cells, "3" the spread cells and "7" the total cells.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";

    /**
     * Visibility triple for setViewsVisibility in top, middle, bottom order: only the Single text
     * shows, for a lone odd or a "-" placeholder.
     */
    private int visibleMiddleValue[] = {View.VISIBLE, View.GONE, View.GONE};

    /**
     * Visibility triple for the two-value layout: the Single text is hidden and the line and odd
     * texts are shown.
     */
    private int visibleBothValues[] = {View.GONE, View.VISIBLE, View.VISIBLE};


    /**
     * Keeps the activity, sorted data and terms for later binds and reads the team order setting
     * once, so a change to that setting only reaches adapters built after it.
     */
    protected LiveBettingAdapter(@NonNull DiffUtil.ItemCallback<Game> diffCallback, Context context, SortedData sortedData, MainActivity mainActivity, LinkedHashMap<String, String> appTerms) {
        super(diffCallback);
        this.mainActivity = mainActivity;
        this.sortedData = sortedData;
        this.appTerms = appTerms;
        teamOrder = SbSettings.getTeamOrderType(context);
        // Without a context no typeface is loaded, and holders get a null bold typeface.
        if (context != null) {
            bold = Typeface.createFromAsset(context.getAssets(), "fonts/seguisb.ttf");
        }
    }

    @NonNull
    @Override
    public BetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder inflates the game_layout row and gets the bold typeface, the activity and
        // this adapter; the last argument is always null here.
        return new BetsViewHolder(parent, R.layout.game_layout, bold, mainActivity, this, null);
    }

    @Override
    public boolean isLiveMatches() {
        return true;
    }

    @Override
    public void onBindViewHolder(BetsViewHolder holder, int position, List<Object> payloads) {
        // The base class bind runs first for both paths, before this class changes any views.
        super.onBindViewHolder(holder, position, payloads);
        Game game = getItem(position);
        if (payloads.isEmpty()) {
            Game selectedBet = null;
            // Holders are recycled, so Single, line and odd visibility from the previous game is
            // reset before this game's state is applied.
            initViewsSetup(holder);
            // The temporary bet slip is taken from the row's context cast to MainActivity, so the
            // row must be inflated under that activity. The first slip entry with the same event
            // id is the one used for the red outline below.
            for (Game tempGame : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
                if (tempGame.getEventId().equals(game.getEventId())) {
                    selectedBet = tempGame;
                    break;
                }
            }
            // The little line gets a 10dp top margin when participant 0 has non-empty extraInfo1,
            // otherwise 5dp. Right and bottom stay at 10dp in both cases. The same params object
            // is changed and set back so the layout picks up the new margins.
            if (game.getParticipiants().getParticipiants().get(0) != null && !game.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("")) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                params.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(params);
            } else {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                params.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._5dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(params);
            }

            // Index 0 of the participant list is treated as the home team and index 1 as the away
            // team. A null entry keeps that side's names and extra info as empty strings.
            List<ParticipiantGame> games = game.getParticipiants().getParticipiants();
            String team1Name = "";
            String team1ShortName = "";
            String team2Name = "";
            String team2ShortName = "";
            String extraInfo1FirstTeam = "";
            String extraInfo2SecondTeam = "";
            ParticipiantGame homeTeam = games.get(0);
            ParticipiantGame awayTeam = games.get(1);

            if (homeTeam != null) {
                team1Name = homeTeam.getTeamName();
                team1ShortName = homeTeam.getTeamShortName();
                // Both extra infos are joined with a comma: "A" and "B" give "A, B". If only one
                // is present it is used alone, and if neither is present the text is empty.
                if (!homeTeam.getExtraInfo1().isEmpty() && !homeTeam.getExtraInfo2().isEmpty()) {
                    extraInfo1FirstTeam = homeTeam.getExtraInfo1() + ", " + homeTeam.getExtraInfo2();
                } else if (!homeTeam.getExtraInfo1().isEmpty())
                    extraInfo1FirstTeam = homeTeam.getExtraInfo1();
                else if (!homeTeam.getExtraInfo2().isEmpty())
                    extraInfo1FirstTeam = homeTeam.getExtraInfo2();
                else extraInfo1FirstTeam = "";
            }

            if (awayTeam != null) {
                team2Name = awayTeam.getTeamName();
                team2ShortName = awayTeam.getTeamShortName();
                if (!awayTeam.getExtraInfo1().isEmpty() && !awayTeam.getExtraInfo2().isEmpty()) {
                    extraInfo2SecondTeam = awayTeam.getExtraInfo1() + ", " + awayTeam.getExtraInfo2();
                } else if (!awayTeam.getExtraInfo1().isEmpty())
                    extraInfo2SecondTeam = awayTeam.getExtraInfo1();
                else if (!awayTeam.getExtraInfo2().isEmpty())
                    extraInfo2SecondTeam = awayTeam.getExtraInfo2();
                else extraInfo2SecondTeam = "";
            }


            // With order 1, participant 0 goes to the home views and its extra info to tvPitcher1.
            if (teamOrder == 1) {
                // A market short-name setting of "1" prefers the short name, falling back to the
                // full name when the short name is empty. Any other setting value always shows the
                // full names.
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (team1ShortName.isEmpty())
                        holder.tvHomeTeam.setText(team1Name);
                    else
                        holder.tvHomeTeam.setText(team1ShortName);
                    if (team2ShortName.isEmpty())
                        holder.tvAwayTeam.setText(team2Name);
                    else
                        holder.tvAwayTeam.setText(team2ShortName);
                } else {
                    holder.tvHomeTeam.setText(team1Name);
                    holder.tvAwayTeam.setText(team2Name);
                }

                holder.tvPitcher1.setText(extraInfo1FirstTeam);
                holder.tvPitcher2.setText(extraInfo2SecondTeam);
                // Rewritten on every full bind because these fields are shared. They must be set
                // before the selection and odds checks below, which compare against them.
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (team1ShortName.isEmpty())
                        holder.tvAwayTeam.setText(team1Name);
                    else
                        holder.tvAwayTeam.setText(team1ShortName);
                    if (team2ShortName.isEmpty())
                        holder.tvHomeTeam.setText(team2Name);
                    else
                        holder.tvHomeTeam.setText(team2ShortName);
                } else {
                    holder.tvAwayTeam.setText(team1Name);
                    holder.tvHomeTeam.setText(team2Name);
                }
                // The extra info follows its team, so the second team's text goes to tvPitcher1 in
                // this order.
                holder.tvPitcher1.setText(extraInfo2SecondTeam);
                holder.tvPitcher2.setText(extraInfo1FirstTeam);
                // Swapping the values keeps each odd beside its team: an odd with bet value "1"
                // belongs to participant 0, which now sits in the away slots, so it must fill the
                // away cells.
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }

            // Runs before the frozen check so that, for a frozen game, the frozen alpha and
            // non-clickable flag set afterwards override what setLiveIcons sets.
            setLiveIcons(holder, game);
            if (game.isFrozen()) {
                // Frozen games are marked non-clickable after setLiveIcons may have set them
                // clickable. The item is fetched again by position, which gives the same object as
                // game.
                getItem(position).setClickable(false);
                setAllViewsAsFrozen(holder);
            } else {

                // Alpha is reset to 1 and the lock icons hidden here, so setLiveIcons runs again
                // next to reapply the 0.3 dimming for live games that are not live sports.
                setAllViewAsUnfrozen(holder);
                setLiveIcons(holder, game);
                clearAllRedBorders(holder);
                // The outline is reset to gray and the game's bet type to EMPTY first; only a
                // matching bet-slip selection below sets them again.
                game.setBetType(Game.BET_TYPE.EMPTY);
                // The selection's value and type id are each compared against the current
                // home/away value and the three type ids. A selection with value "1" and type "7"
                // under order 1 outlines the total-home cell and sets TOTAL_HOME. If more than one
                // check matched, the last one would win the bet type.
                if (selectedBet != null) {
                    if (selectedBet.getSelectedBetValue().equals(HOME_VALUE) && selectedBet.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                        holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.SPREAD_HOME);
                    }
                    if (selectedBet.getSelectedBetValue().equals(HOME_VALUE) && selectedBet.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                        holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.TOTAL_HOME);
                    }
                    if (selectedBet.getSelectedBetValue().equals(HOME_VALUE) && selectedBet.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.MONEY_HOME);
                    }
                    if (selectedBet.getSelectedBetValue().equals(AWAY_VALUE) && selectedBet.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                        holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.SPREAD_AWAY);
                    }
                    if (selectedBet.getSelectedBetValue().equals(AWAY_VALUE) && selectedBet.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                        holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.TOTAL_AWAY);
                    }
                    if (selectedBet.getSelectedBetValue().equals(AWAY_VALUE) && selectedBet.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.MONEY_AWAY);
                    }

                } else
                    clearAllRedBorders(holder);

                // With no app terms the label is empty; with terms but no "odd_moreWager" key it
                // falls back to "More Wagers".
                holder.tvMoreWagers.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("odd_moreWager") != null ? sortedData.getAppTerms().get("odd_moreWager") : "More Wagers" : "");

                // An empty odds list leaves all six cells disabled with "-" through
                // setEmptyValues.
                if (!game.getOdds().getOdds().isEmpty()) {
                    // The Set flags record which cells already got a real odd during this loop, so
                    // later odds of another type do not overwrite them with a "-" placeholder.
                    boolean spreadHomeSet = false;
                    boolean spreadAwaySet = false;
                    boolean totalHomeSet = false;
                    boolean totalAwaySet = false;
                    boolean moneySet = false;
                    boolean moneyAwaySet = false;
                    // Starts from every cell disabled and dashed, so any cell no odd fills keeps
                    // the "-" placeholder.
                    setEmptyValues(holder);
                    for (Odd odd : game.getOdds().getOdds()) {
                        if (!odd.getBetOdd().isEmpty()) {
                            // Odds whose bet value matches neither HOME_VALUE nor AWAY_VALUE fill
                            // no cell.
                            if (odd.getBetValue().equals(HOME_VALUE)) {
                                if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                    holder.rlSpreadHome.setEnabled(true);
                                    // A frozen odd keeps its cell enabled but shows the lock icon
                                    // and hides all three texts, so no price appears.
                                    if (odd.isFrozen()) {
                                        holder.ivSpreadHome.setVisibility(View.VISIBLE);
                                        setupEmptyView(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome);
                                    } else {
                                        holder.ivSpreadHome.setVisibility(View.GONE);
                                        // With no out line, only the formatted odd shows in the
                                        // Single text. Otherwise the line text shows above the
                                        // formatted odd.
                                        if (odd.getOutBetLine().isEmpty()) {
                                            setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                            holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        } else {
                                            setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleBothValues);
                                            holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                            holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        }
                                    }
                                    spreadHomeSet = true;
                                } else if (!spreadHomeSet) {
                                    holder.rlSpreadHome.setEnabled(false);
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                    holder.tvSpreadOddHomeSingle.setText("-");
                                }
                                if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                    holder.rlTotalHome.setEnabled(true);
                                    if (odd.isFrozen()) {
                                        holder.ivTotalHome.setVisibility(View.VISIBLE);
                                        setupEmptyView(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome);
                                    } else {
                                        holder.ivTotalHome.setVisibility(View.GONE);
                                        if (odd.getOutBetLine().isEmpty()) {
                                            setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                            holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        } else {
                                            // The line text for totals is the result of
                                            // BetUtils.getOnlyFirstLetter on the term looked up
                                            // for the odd's out value, then a space, then the out
                                            // line.
                                            String betTypeTerm1 = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), sortedData.getAppTerms()));
                                            setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleBothValues);
                                            holder.tvTotalHomeLine.setText(String.valueOf(betTypeTerm1 + " " + odd.getOutBetLine()));
                                            holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        }
                                    }
                                    totalHomeSet = true;
                                } else if (!totalHomeSet) {
                                    holder.rlTotalHome.setEnabled(false);
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText("-");
                                }
                                if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                    holder.rlMoneyHome.setEnabled(true);
                                    if (odd.isFrozen()) {
                                        holder.ivMoneyHome.setVisibility(View.VISIBLE);
                                        setupEmptyView(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome);
                                    } else {
                                        holder.ivMoneyHome.setVisibility(View.GONE);
                                        if (odd.getOutBetLine().isEmpty()) {
                                            setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                            holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        } else {
                                            setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleBothValues);
                                            holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                            holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        }
                                    }
                                    moneySet = true;
                                } else if (!moneySet) {
                                    holder.rlMoneyHome.setEnabled(false);
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText("-");
                                }
                            } else if (odd.getBetValue().equals(AWAY_VALUE)) {
                                if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                    holder.rlSpreadAway.setEnabled(true);
                                    if (odd.isFrozen()) {
                                        holder.ivSpreadAway.setVisibility(View.VISIBLE);
                                        setupEmptyView(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway);
                                    } else {
                                        holder.ivSpreadAway.setVisibility(View.GONE);
                                        if (odd.getOutBetLine().isEmpty()) {
                                            setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                            holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        } else {
                                            setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleBothValues);
                                            holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                            holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        }
                                    }
                                    spreadAwaySet = true;
                                } else if (!spreadAwaySet) {
                                    holder.rlSpreadAway.setEnabled(false);
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText("-");
                                }
                                if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                    holder.rlTotalAway.setEnabled(true);
                                    if (odd.isFrozen()) {
                                        holder.ivTotalAway.setVisibility(View.VISIBLE);
                                        setupEmptyView(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway);
                                    } else {
                                        holder.ivTotalAway.setVisibility(View.GONE);
                                        if (odd.getOutBetLine().isEmpty()) {
                                            setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                            holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        } else {
                                            String betTypeTerm2 = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), sortedData.getAppTerms()));
                                            setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleBothValues);
                                            holder.tvTotalAwayLine.setText(betTypeTerm2 + " " + odd.getOutBetLine());
                                            holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        }
                                    }
                                    totalAwaySet = true;
                                } else if (!totalAwaySet) {
                                    holder.rlTotalAway.setEnabled(false);
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText("-");
                                }
                                if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                    holder.rlMoneyAway.setEnabled(true);
                                    if (odd.isFrozen()) {
                                        holder.ivMoneyAway.setVisibility(View.VISIBLE);
                                        setupEmptyView(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway);
                                    } else {
                                        holder.ivMoneyAway.setVisibility(View.GONE);
                                        if (odd.getOutBetLine().isEmpty()) {
                                            setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                            holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        } else {
                                            setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleBothValues);
                                            holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                            holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        }
                                    }
                                    moneyAwaySet = true;
                                } else if (!moneyAwaySet) {
                                    holder.rlMoneyAway.setEnabled(false);
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText("-");
                                }


                            }
                        } else {
                            setEmptyValues(holder);
                        }
                    }
                } else {
                    setEmptyValues(holder);
                }

            }
        } else {
            // Each Integer payload names one cell to reset: 1 spread-home, 2 total-home, 3
            // money-home, 4 spread-away, 5 total-away, 6 money-away. Payloads of any other type
            // are ignored. Each matching payload also grays all six outlines and sets the game's
            // bet type to EMPTY.
            Iterator iterator = payloads.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object instanceof Integer) {
                    int productId = (int) object;
                    if (productId == 1) {
                        clearAllRedBorders(holder);
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlSpreadHome);
                    }
                    if (productId == 2) {
                        clearAllRedBorders(holder);
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlTotalHome);
                    }
                    if (productId == 3) {
                        clearAllRedBorders(holder);
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlMoneyHome);
                    }
                    if (productId == 4) {
                        clearAllRedBorders(holder);
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlSpreadAway);
                    }
                    if (productId == 5) {
                        clearAllRedBorders(holder);
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlTotalAway);
                    }
                    if (productId == 6) {
                        clearAllRedBorders(holder);
                        game.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlMoneyAway);
                    }
                }
            }
        }
    }

    /**
     * Restores the three soccer sections to full alpha, hides the three soccer placeholder views
     * and shows the three soccer texts, the reverse of setAllSoccerViewsAsFrozen.
     */
    private void setAllSoccerViewAsUnfrozen(BetsViewHolder holder) {
        holder.rlSpreadSoccer.setAlpha(1.0f);
        holder.rlMoneySoccer.setAlpha(1.0f);
        holder.rlTotalSoccer.setAlpha(1.0f);
        holder.soccerHome.setVisibility(View.GONE);
        holder.soccerDraw.setVisibility(View.GONE);
        holder.soccerAway.setVisibility(View.GONE);
        holder.tvSpreadSoccer.setVisibility(View.VISIBLE);
        holder.tvTotalSoccer.setVisibility(View.VISIBLE);
        holder.tvMoneySoccer.setVisibility(View.VISIBLE);
    }


    /**
     * Dims the soccer sections to 0.2 alpha, shows the soccer home, draw and away placeholder
     * views and hides the soccer texts.
     */
    private void setAllSoccerViewsAsFrozen(BetsViewHolder holder) {
        holder.rlSpreadSoccer.setAlpha(0.2f);
        holder.rlMoneySoccer.setAlpha(0.2f);
        holder.rlTotalSoccer.setAlpha(0.2f);
        holder.soccerHome.setVisibility(View.VISIBLE);
        holder.soccerDraw.setVisibility(View.VISIBLE);
        holder.soccerAway.setVisibility(View.VISIBLE);
        holder.tvSpreadSoccer.setVisibility(View.GONE);
        holder.tvTotalSoccer.setVisibility(View.GONE);
        holder.tvMoneySoccer.setVisibility(View.GONE);
    }

    /**
     * Sets the live marker, score and section alpha from the game status. It also writes the
     * clickable flag and live odd flag on the game object, so binding changes the item's data as
     * well as its views.
     */
    private void setLiveIcons(BetsViewHolder holder, Game game) {

        // Status "1" is treated as live: the live icon and both scores show, the pregame icon
        // hides, and the game's live odd flag becomes "1".
        if (game.getStatus().equals("1")) {
            game.setLiveOddFlag("1");
            holder.ivPregame.setVisibility(View.GONE);
            holder.ivLiveIcon.setVisibility(View.VISIBLE);
            holder.tvLiveScore1.setVisibility(View.VISIBLE);
            holder.tvLiveScore2.setVisibility(View.VISIBLE);
            // The scores follow the team order: under order 2 the home score goes to tvLiveScore2,
            // matching the home team's place in the away slot.
            if (teamOrder == 1) {
                holder.tvLiveScore1.setText(game.getLiveHomeScore());
                holder.tvLiveScore2.setText(game.getLiveAwayScore());
            } else if (teamOrder == 2) {
                holder.tvLiveScore2.setText(game.getLiveHomeScore());
                holder.tvLiveScore1.setText(game.getLiveAwayScore());
            }

            // For a live sport, the sections stay fully opaque and clickable, the live data block
            // replaces the date, and the period time views are filled using the main data's live
            // terms.
            if (GeneralUtil.isLiveSport(game)) {
                holder.rlSpreadAway.setAlpha(1f);
                holder.rlSpreadHome.setAlpha(1f);
                holder.rlTotalAway.setAlpha(1f);
                holder.rlTotalHome.setAlpha(1f);
                holder.rlMoneyHome.setAlpha(1f);
                holder.rlMoneyAway.setAlpha(1f);
                holder.rlLiveData.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.GONE);
                game.setClickable(true);

                GeneralUtil.setPeriodTime(game, holder.time, holder.timeSecFirst, holder.timeSec2nd, GeneralUtil.getMainData(holder.itemView.getContext()).getLiveTerms());
            } else {
                holder.rlSpreadAway.setAlpha(0.3f);
                holder.rlSpreadHome.setAlpha(0.3f);
                holder.rlTotalAway.setAlpha(0.3f);
                holder.rlTotalHome.setAlpha(0.3f);
                holder.rlMoneyHome.setAlpha(0.3f);
                holder.rlMoneyAway.setAlpha(0.3f);
                holder.tvDate.setVisibility(View.VISIBLE);

            }

        } else {
            // A game that is not live hides the live icon, scores and live data, keeps full alpha
            // and is clickable. The pregame icon shows only when isPregame is true.
            holder.ivLiveIcon.setVisibility(View.GONE);
            holder.tvLiveScore1.setVisibility(View.GONE);
            holder.tvLiveScore2.setVisibility(View.GONE);
            holder.rlSpreadAway.setAlpha(1f);
            holder.rlSpreadHome.setAlpha(1f);
            holder.rlTotalAway.setAlpha(1f);
            holder.rlTotalHome.setAlpha(1f);
            holder.rlMoneyHome.setAlpha(1f);
            holder.rlMoneyAway.setAlpha(1f);
            game.setClickable(true);
            holder.rlLiveData.setVisibility(View.GONE);
            if (game.isPregame()) {
                holder.ivPregame.setVisibility(View.VISIBLE);
            } else {
                holder.ivPregame.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The reverse of setAllViewsAsFrozen: hides the six lock icons, restores full alpha and shows
     * all eighteen odds texts. The odds loop later narrows which texts are visible.
     */
    private void setAllViewAsUnfrozen(BetsViewHolder viewHolder) {
        viewHolder.ivSpreadHome.setVisibility(View.GONE);
        viewHolder.ivSpreadAway.setVisibility(View.GONE);
        viewHolder.ivTotalHome.setVisibility(View.GONE);
        viewHolder.ivTotalAway.setVisibility(View.GONE);
        viewHolder.ivMoneyAway.setVisibility(View.GONE);
        viewHolder.ivMoneyHome.setVisibility(View.GONE);

        viewHolder.rlSpreadHome.setAlpha(1f);
        viewHolder.rlSpreadAway.setAlpha(1f);
        viewHolder.rlTotalHome.setAlpha(1f);
        viewHolder.rlTotalAway.setAlpha(1f);
        viewHolder.rlMoneyAway.setAlpha(1f);
        viewHolder.rlMoneyHome.setAlpha(1f);

        viewHolder.tvSpreadOddHomeSingle.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadOddHome.setVisibility(View.VISIBLE);

        viewHolder.tvSpreadOddAwaySingle.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadAwayLine.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadOddAway.setVisibility(View.VISIBLE);


        viewHolder.tvTotalOddHomeSingle.setVisibility(View.VISIBLE);
        viewHolder.tvTotalHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvTotalOddHome.setVisibility(View.VISIBLE);

        viewHolder.tvTotalOddAwaySingle.setVisibility(View.VISIBLE);
        viewHolder.tvTotalAwayLine.setVisibility(View.VISIBLE);
        viewHolder.tvTotalOddAway.setVisibility(View.VISIBLE);

        viewHolder.tvMoneyOddHomeSingle.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyOddHome.setVisibility(View.VISIBLE);

        viewHolder.tvMoneyOddAwaySingle.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyAwayLine.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyOddAway.setVisibility(View.VISIBLE);
    }

    /**
     * Shows all six lock icons, dims the sections to 0.2 alpha and hides every odds text. Enabled
     * state is not changed here.
     */
    private void setAllViewsAsFrozen(BetsViewHolder viewHolder) {
        viewHolder.ivSpreadHome.setVisibility(View.VISIBLE);
        viewHolder.ivSpreadAway.setVisibility(View.VISIBLE);
        viewHolder.ivTotalHome.setVisibility(View.VISIBLE);
        viewHolder.ivTotalAway.setVisibility(View.VISIBLE);
        viewHolder.ivMoneyAway.setVisibility(View.VISIBLE);
        viewHolder.ivMoneyHome.setVisibility(View.VISIBLE);

        viewHolder.rlSpreadHome.setAlpha(0.2f);
        viewHolder.rlSpreadAway.setAlpha(0.2f);
        viewHolder.rlTotalHome.setAlpha(0.2f);
        viewHolder.rlTotalAway.setAlpha(0.2f);
        viewHolder.rlMoneyAway.setAlpha(0.2f);
        viewHolder.rlMoneyHome.setAlpha(0.2f);

        viewHolder.tvSpreadOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvSpreadHomeLine.setVisibility(View.GONE);
        viewHolder.tvSpreadOddHome.setVisibility(View.GONE);

        viewHolder.tvSpreadOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvSpreadAwayLine.setVisibility(View.GONE);
        viewHolder.tvSpreadOddAway.setVisibility(View.GONE);


        viewHolder.tvTotalOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvTotalHomeLine.setVisibility(View.GONE);
        viewHolder.tvTotalOddHome.setVisibility(View.GONE);

        viewHolder.tvTotalOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvTotalAwayLine.setVisibility(View.GONE);
        viewHolder.tvTotalOddAway.setVisibility(View.GONE);

        viewHolder.tvMoneyOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvMoneyHomeLine.setVisibility(View.GONE);
        viewHolder.tvMoneyOddHome.setVisibility(View.GONE);

        viewHolder.tvMoneyOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvMoneyAwayLine.setVisibility(View.GONE);
        viewHolder.tvMoneyOddAway.setVisibility(View.GONE);
    }

    /**
     * Hides the Single, line and odd texts of one cell. Despite the parameter names it is used for
     * the spread, total and money cells on both sides.
     */
    private void setupEmptyView(TextView tvSpreadOddHomeSingle, TextView tvSpreadHomeLine, TextView tvSpreadOddHome) {
        tvSpreadOddHomeSingle.setVisibility(View.GONE);
        tvSpreadHomeLine.setVisibility(View.GONE);
        tvSpreadOddHome.setVisibility(View.GONE);
    }

    /**
     * Resets all six sections to the gray rounded background. Each drawable is loaded from the
     * row's context on every call.
     */
    private void clearAllRedBorders(BetsViewHolder viewHolder) {
        viewHolder.rlSpreadHome.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlTotalHome.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlMoneyHome.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlSpreadAway.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlTotalAway.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlMoneyAway.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));

    }


    /**
     * Sets the gray rounded background on one view using that view's own context; a partial bind
     * calls it after clearAllRedBorders has already grayed every cell.
     */
    public void clearSection(View view) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_gray_view));
    }

    /**
     * Applies a three-value visibility array to top, middle and bottom in that order. The array
     * must hold at least three entries, such as visibleMiddleValue or visibleBothValues.
     */
    private void setViewsVisibility(TextView top, TextView middle, TextView bottom, int value[]) {
        top.setVisibility(value[0]);
        middle.setVisibility(value[1]);
        bottom.setVisibility(value[2]);
    }

    /**
     * Starts a full bind with the two-value layout: Single texts hidden, line and odd texts shown.
     * setEmptyValues and setViewsVisibility change this later for cells that need it.
     */
    private void initViewsSetup(BetsViewHolder viewHolder) {
        viewHolder.tvSpreadOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvMoneyOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvTotalOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvSpreadOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvTotalOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvMoneyOddAwaySingle.setVisibility(View.GONE);


        viewHolder.tvSpreadOddHome.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyOddHome.setVisibility(View.VISIBLE);
        viewHolder.tvTotalOddHome.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadOddAway.setVisibility(View.VISIBLE);
        viewHolder.tvTotalOddAway.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyOddAway.setVisibility(View.VISIBLE);


        viewHolder.tvSpreadHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvTotalHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadAwayLine.setVisibility(View.VISIBLE);
        viewHolder.tvTotalAwayLine.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyAwayLine.setVisibility(View.VISIBLE);

    }

    /**
     * Disables all six sections and switches each to the Single-only layout with "-". This serves
     * as the baseline before odds are applied and as the result when no odds exist.
     */
    private void setEmptyValues(BetsViewHolder holder) {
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
