/*
 * Binds the rows of a list of extra wagers for a single game, the one stored through setGame and
 * shared by every row. onBindViewHolder picks a binder by view type, and each binder does the same
 * four things: it fills team names and dates through Util, labels the row with the period found by
 * handleBetName, and calls a handler. That handler resets the row's odd cells, repaints their
 * default colors, and places each Odd in a cell chosen by bet type id, bet value and the team
 * order type setting. The per-cell listener methods then tie a click to the Game's selection
 * fields, the Odd selection flags, Util's bet slip helpers and MainActivity's parlay holder, and a
 * click that makes a new selection calls notifyDataSetChanged so every row is rebound from the
 * flags.
 */
package com.fenvenor.adapters.morewagers;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.databinding.MoreWagerSoccerOtherRowBinding;
import com.fenvenor.databinding.MoreWagerSoccerRowBinding;
import com.fenvenor.databinding.MoreWagersMainRowBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.Map;

/**
 * Rows come from the inherited mItems list; each binder casts the item at its position to its own
 * item class, so the item stored at a position must match the binder its view type selects, or the
 * cast throws ClassCastException.
 */
public class MoreWagersAdapter extends CustomAdapter {
    /**
     * Package-visible and shared by all rows. setGame must run before any row binds, because every
     * binder passes this reference to Util.handleNamesAndDates and to its odd handler. The click
     * listeners then write the chosen bet into this same object.
     */
    Game game;

    /**
     * Bet type ids, compared as strings against Odd.getBetTypeId. They come in threes per period
     * (money line, spread, total). handleBetName uses the period of the three to choose the row
     * label, and the odd handlers use the kind within the three to choose the column.
     */
    private static final String MONEY_LINE = "1";
    private static final String MONEY_LINE_HALF_TIME = "2";
    private static final String SPREAD = "3";
    private static final String SPREAD_HALF_TIME = "4";
    private static final String TOTAL = "7";
    private static final String TOTAL_HALF_TIME = "8";
    private static final String MONEY_LINE_SECOND_HALF = "9";
    private static final String SPREAD_SECOND_HALF = "10";
    private static final String TOTAL_SECOND_HALF = "11";
    private static final String MONEY_LINE_FIRST_QUARTER = "12";
    private static final String SPREAD_FIRST_QUARTER = "13";
    private static final String TOTAL_FIRST_QUARTER = "14";
    private static final String MONEY_LINE_SECOND_QUARTER = "15";
    private static final String SPREAD_SECOND_QUARTER = "16";
    private static final String TOTAL_SECOND_QUARTER = "17";
    private static final String MONEY_LINE_THIRD_QUARTER = "18";
    private static final String SPREAD_THIRD_QUARTER = "19";
    private static final String TOTAL_THIRD_QUARTER = "20";
    private static final String MONEY_LINE_FOURTH_QUARTER = "21";
    private static final String SPREAD_FOURTH_QUARTER = "22";
    private static final String TOTAL_FOURTH_QUARTER = "23";
    /**
     * Dispatches on the view type reported for the position. A view type other than 17, 18, 19 or
     * 20 matches no case, so the holder is left as it was.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        switch (getItemViewType(position)){
            case 17:
                bindMainRow(holder,position);
                break;
            case 18:
                bindSoccerRow(holder,position);
                break;
            case 19:
                bindSoccerOther(holder,position);
                break;
            case 20:
                bindSponsorRow(holder,position);
                break;
        }
    }

    /**
     * Binds a soccer row with spread and total columns. The headers stay fixed, since team order
     * type only swaps sides within each column in handleSoccerGameOtherOdds.
     */
    private void bindSoccerOther(@NonNull Holder holder, int position) {
        MoreWagerSoccerOtherRowBinding moreWagerSoccerOtherRowBinding = holder.moreWagerSoccerOtherRowBinding;
        SoccerMoreWagerOtherItem soccerMoreWagerOtherItem = (SoccerMoreWagerOtherItem) mItems.get(position);

        Util.handleNamesAndDates(holder.itemView.getContext(),game,moreWagerSoccerOtherRowBinding.firstClubName,moreWagerSoccerOtherRowBinding.secondClubName,moreWagerSoccerOtherRowBinding.date,moreWagerSoccerOtherRowBinding.gameDesc,moreWagerSoccerOtherRowBinding.firstPitcherName,moreWagerSoccerOtherRowBinding.secondPitcherName);
        // The label comes only from this row's odds. If none of them carries one of the known ids,
        // the empty string from handleBetName is what the league name view shows.
        String betName = handleBetName(soccerMoreWagerOtherItem.getOdds());
        moreWagerSoccerOtherRowBinding.leagueName.setText(betName);
        // Resets and fills the four spread and total cells before the headers are written. These
        // two steps touch different views, so their order does not matter.
        handleSoccerGameOtherOdds(holder.itemView.getContext(),moreWagerSoccerOtherRowBinding,game,soccerMoreWagerOtherItem.getOdds());
        // Spread is always the first column and total the second, whatever the team order type.
        moreWagerSoccerOtherRowBinding.firstHeaderTxt.setText(Util.getTerm("odd_Spread"));
        moreWagerSoccerOtherRowBinding.secondHeaderTxt.setText(Util.getTerm("odd_Total"));

    }

    /**
     * Binds the three-way money row. The header order follows the same team order type test that
     * handleSoccerGameOdds uses to place bet values 1 and 2. With type 1, value 1 sits under Home
     * and value 2 under Away. Any other type swaps both, and the tie header and tie cell stay in
     * the middle either way.
     */
    private void bindSoccerRow(@NonNull Holder holder, int position) {
        SocerMoreWagerItem soccerMoreWagerItem = (SocerMoreWagerItem) mItems.get(position);
        MoreWagerSoccerRowBinding moreWagerSoccerRowBinding = holder.moreWagerSoccerRowBinding;
        Util.handleNamesAndDates(holder.itemView.getContext(),game,moreWagerSoccerRowBinding.firstClubName,moreWagerSoccerRowBinding.secondClubName,moreWagerSoccerRowBinding.date,moreWagerSoccerRowBinding.gameDesc,moreWagerSoccerRowBinding.firstPitcherName,moreWagerSoccerRowBinding.secondPitcherName);
        moreWagerSoccerRowBinding.leagueName.setText(handleBetName(soccerMoreWagerItem.getOdds()));
        handleSoccerGameOdds(holder.itemView.getContext(),moreWagerSoccerRowBinding,game,soccerMoreWagerItem.getOdds());
        // Header placement must stay in step with the cell placement in handleSoccerGameOdds;
        // changing one test without the other would show each team's price under the other team's
        // header.
        if(SbSettings.getTeamOrderType(holder.itemView.getContext()) == 1) {
            moreWagerSoccerRowBinding.firstHeaderTxt.setText(Util.getTerm("odd_Home"));
            moreWagerSoccerRowBinding.middleHeaderTxt.setText(Util.getTerm("odd_Tie"));
            moreWagerSoccerRowBinding.secondHeaderTxt.setText(Util.getTerm("odd_Away"));
        } else {
            moreWagerSoccerRowBinding.firstHeaderTxt.setText(Util.getTerm("odd_Away"));
            moreWagerSoccerRowBinding.middleHeaderTxt.setText(Util.getTerm("odd_Tie"));
            moreWagerSoccerRowBinding.secondHeaderTxt.setText(Util.getTerm("odd_Home"));
        }
    }
    /**
     * Binds the two-team row with spread, money and total columns. Its headers are fixed; team
     * order type only decides whether a bet value 1 odd lands in the first or the second cell of
     * each column.
     */
    private void bindMainRow(@NonNull Holder holder, int position) {
        WagerItem wagerItem = (WagerItem) mItems.get(position);
        MoreWagersMainRowBinding moreWagersMainRowBinding = holder.moreWagersMainRowBinding;
        Util.handleNamesAndDates(holder.itemView.getContext(),game,moreWagersMainRowBinding.firstClubName,moreWagersMainRowBinding.secondClubName,moreWagersMainRowBinding.date,moreWagersMainRowBinding.gameDesc,moreWagersMainRowBinding.firstPitcherName,moreWagersMainRowBinding.secondPitcherName);
        moreWagersMainRowBinding.leagueName.setText(handleBetName(wagerItem.getOdds()));
        // Passes the shared game field, which the click listeners later modify; the handler's game
        // parameter receives this same reference.
        handleMoreWagerOdds(holder.itemView.getContext(),game,moreWagersMainRowBinding,wagerItem.getOdds());
        moreWagersMainRowBinding.firstHeaderTxt.setText(Util.getTerm("odd_Spread"));
        moreWagersMainRowBinding.secondHeaderTxt.setText(Util.getTerm("odd_Total"));
        moreWagersMainRowBinding.middleHeaderTxt.setText(Util.getTerm("odd_Money"));

    }

    /**
     * Scans the odds in list order and returns the localized period term for the first odd whose
     * bet type id belongs to a known period, whatever its kind. Example: for odds with ids "5"
     * then "8", the id "5" matches no branch and the loop goes on; "8" is a half-time total, so
     * the half-time term is returned and the loop stops.
     */
    private String handleBetName(ArrayList<Odd> odds) {
        // Returned unchanged when odds is empty or no id matches any period. A null list would
        // throw in the for-each loop.
        String betName = "";
        // The label sits on the only loop, so break label behaves as a plain break: the first
        // matching odd decides the label and later odds are not examined.
        label:
        for (Odd odd:odds){
            if (odd.getBetTypeId().equals(MONEY_LINE) || odd.getBetTypeId().equals(SPREAD) || odd.getBetTypeId().equals(TOTAL)) {
                betName = Util.getTerm(Constants.otherWagerFullTime);
                break label;
            }else if (odd.getBetTypeId().equals(MONEY_LINE_HALF_TIME) || odd.getBetTypeId().equals(SPREAD_HALF_TIME) || odd.getBetTypeId().equals(TOTAL_HALF_TIME)) {
                betName = Util.getTerm(Constants.otherWagerHalftime);
                break label;
            }else if (odd.getBetTypeId().equals(MONEY_LINE_SECOND_HALF) || odd.getBetTypeId().equals(SPREAD_SECOND_HALF) || odd.getBetTypeId().equals(TOTAL_SECOND_HALF)) {
                betName = Util.getTerm(Constants.otherWager2ndHalf);
                break label;
            }else if (odd.getBetTypeId().equals(MONEY_LINE_FIRST_QUARTER) || odd.getBetTypeId().equals(SPREAD_FIRST_QUARTER) || odd.getBetTypeId().equals(TOTAL_FIRST_QUARTER)) {
                betName = Util.getTerm(Constants.otherWager1stQuarter);
                break label;
            }else if (odd.getBetTypeId().equals(MONEY_LINE_SECOND_QUARTER) || odd.getBetTypeId().equals(SPREAD_SECOND_QUARTER) || odd.getBetTypeId().equals(TOTAL_SECOND_QUARTER)) {
                betName = Util.getTerm(Constants.otherWager2ndQuarter);
                break label;
            }else if (odd.getBetTypeId().equals(MONEY_LINE_THIRD_QUARTER) || odd.getBetTypeId().equals(SPREAD_THIRD_QUARTER) || odd.getBetTypeId().equals(TOTAL_THIRD_QUARTER)) {
                betName = Util.getTerm(Constants.otherWager3rdQuarter);
                break label;
            }else if (odd.getBetTypeId().equals(MONEY_LINE_FOURTH_QUARTER) || odd.getBetTypeId().equals(SPREAD_FOURTH_QUARTER) || odd.getBetTypeId().equals(TOTAL_FOURTH_QUARTER)) {
                betName = Util.getTerm(Constants.otherWager4thQuarter);
                break label;
            }
        }
        return betName;
    }

    /**
     * Only stores the reference. Rows that are already bound keep their old texts until they are
     * bound again.
     */
    public void setGame(Game game) {
        this.game = game;
    }

    /**
     * Fills the two spread and two total cells of a soccer row. Only the full-time, half-time and
     * second-half ids are matched here, so odds carrying quarter ids leave these cells showing the
     * "-" placeholder.
     */
    private void handleSoccerGameOtherOdds(Context context,MoreWagerSoccerOtherRowBinding moreWagerSoccerOtherRowBinding, Game game, ArrayList<Odd> odds) {
        // Each cell is first cleared: its listener is removed, the "-" placeholder is shown and
        // the odd and line texts are blanked. A holder can be bound again for another position, so
        // without this reset cells that no odd fills in this row would keep the texts and click
        // targets of an earlier row.
        moreWagerSoccerOtherRowBinding.firstSpreadHolder.setOnClickListener(null);
        moreWagerSoccerOtherRowBinding.firstSpreadNoOdd.setVisibility(View.VISIBLE);
        moreWagerSoccerOtherRowBinding.firstSpreadNoOdd.setText("-");
        moreWagerSoccerOtherRowBinding.firstSpreadVal.setText(" ");
        moreWagerSoccerOtherRowBinding.firstSpreadOdd.setText(" ");

        moreWagerSoccerOtherRowBinding.firstTotalHolder.setOnClickListener(null);
        moreWagerSoccerOtherRowBinding.firstTotalNoOdd.setVisibility(View.VISIBLE);
        moreWagerSoccerOtherRowBinding.firstTotalNoOdd.setText("-");
        moreWagerSoccerOtherRowBinding.firstTotalOdd.setText(" ");
        moreWagerSoccerOtherRowBinding.firstTotalVal.setText(" ");

        moreWagerSoccerOtherRowBinding.secondSpreadHolder.setOnClickListener(null);
        moreWagerSoccerOtherRowBinding.secondSpreadNoOdd.setVisibility(View.VISIBLE);
        moreWagerSoccerOtherRowBinding.secondSpreadNoOdd.setText("-");
        moreWagerSoccerOtherRowBinding.secondSpreadOdd.setText(" ");
        moreWagerSoccerOtherRowBinding.secondSpreadVal.setText(" ");

        moreWagerSoccerOtherRowBinding.secondTotalHolder.setOnClickListener(null);
        moreWagerSoccerOtherRowBinding.secondTotalNoOdd.setVisibility(View.VISIBLE);
        moreWagerSoccerOtherRowBinding.secondTotalNoOdd.setText("-");
        moreWagerSoccerOtherRowBinding.secondTotalOdd.setText(" ");
        moreWagerSoccerOtherRowBinding.secondTotalVal.setText(" ");

        // Paints the default gray backgrounds and text colors before any cell is filled.
        // setGameClickListener then paints only the selected odds yellow; doing these in the other
        // order would wipe that highlight.
        colorSoccerMoreWagersFields(context,moreWagerSoccerOtherRowBinding);
        // Places each odd by bet value. Value 1 goes to the first cell of its column when team
        // order type is 1 and to the second cell otherwise; value 2 goes the opposite way; any
        // other value is ignored. Example with type 2: a spread odd with value 1 fills
        // secondSpread, and one with value 2 fills firstSpread. If two odds land in one cell, the
        // later odd's texts and listener replace the earlier one's.
        for (Odd odd:odds) {
            // SPREAD
            if(odd.getBetTypeId().equals(SPREAD) || odd.getBetTypeId().equals(SPREAD_HALF_TIME) || odd.getBetTypeId().equals(SPREAD_SECOND_HALF)) {
                if(odd.getBetValue().equals("1")) {
                    // The setting is read again for each matching odd rather than once per row, so
                    // all odds in a row see the same value unless the setting changes during the
                    // loop.
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagerSoccerOtherRowBinding.firstSpreadHolder,moreWagerSoccerOtherRowBinding.firstSpreadOdd,moreWagerSoccerOtherRowBinding.firstSpreadVal,moreWagerSoccerOtherRowBinding.firstSpreadNoOdd, moreWagerSoccerOtherRowBinding,game, odd);
                    } else {
                        setGameClickListener(moreWagerSoccerOtherRowBinding.secondSpreadHolder,moreWagerSoccerOtherRowBinding.secondSpreadOdd,moreWagerSoccerOtherRowBinding.secondSpreadVal,moreWagerSoccerOtherRowBinding.secondSpreadNoOdd, moreWagerSoccerOtherRowBinding,game, odd);
                    }
                } else if(odd.getBetValue().equals("2")) {
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagerSoccerOtherRowBinding.secondSpreadHolder,moreWagerSoccerOtherRowBinding.secondSpreadOdd,moreWagerSoccerOtherRowBinding.secondSpreadVal,moreWagerSoccerOtherRowBinding.secondSpreadNoOdd, moreWagerSoccerOtherRowBinding,game, odd);
                    } else {
                        setGameClickListener(moreWagerSoccerOtherRowBinding.firstSpreadHolder,moreWagerSoccerOtherRowBinding.firstSpreadOdd,moreWagerSoccerOtherRowBinding.firstSpreadVal,moreWagerSoccerOtherRowBinding.firstSpreadNoOdd, moreWagerSoccerOtherRowBinding,game, odd);
                    }
                }
            }

            // TOTAL
            if(odd.getBetTypeId().equals(TOTAL) || odd.getBetTypeId().equals(TOTAL_HALF_TIME) || odd.getBetTypeId().equals(TOTAL_SECOND_HALF)) {
                if(odd.getBetValue().equals("1")) {
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagerSoccerOtherRowBinding.firstTotalHolder,moreWagerSoccerOtherRowBinding.firstTotalOdd,moreWagerSoccerOtherRowBinding.firstTotalVal,moreWagerSoccerOtherRowBinding.firstTotalNoOdd,moreWagerSoccerOtherRowBinding, game,odd);
                    } else {
                        setGameClickListener(moreWagerSoccerOtherRowBinding.secondTotalHolder,moreWagerSoccerOtherRowBinding.secondTotalOdd,moreWagerSoccerOtherRowBinding.secondTotalVal,moreWagerSoccerOtherRowBinding.secondTotalNoOdd,moreWagerSoccerOtherRowBinding, game,odd);
                    }
                } else if(odd.getBetValue().equals("2")) {
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagerSoccerOtherRowBinding.secondTotalHolder,moreWagerSoccerOtherRowBinding.secondTotalOdd,moreWagerSoccerOtherRowBinding.secondTotalVal,moreWagerSoccerOtherRowBinding.secondTotalNoOdd,moreWagerSoccerOtherRowBinding, game,odd);
                    } else {
                        setGameClickListener(moreWagerSoccerOtherRowBinding.firstTotalHolder,moreWagerSoccerOtherRowBinding.firstTotalOdd,moreWagerSoccerOtherRowBinding.firstTotalVal,moreWagerSoccerOtherRowBinding.firstTotalNoOdd,moreWagerSoccerOtherRowBinding, game,odd);
                    }
                }
            }
        }
    }

    /**
     * Fills the six cells of the two-team row. Unlike the soccer handler, its spread, money and
     * total tests each accept the ids of all seven periods.
     */
    public void handleMoreWagerOdds(Context context, Game game, MoreWagersMainRowBinding moreWagersMainRowBinding, ArrayList<Odd> odds) {

        // Same reset as in the soccer handler, so cells with no matching odd show "-" and take no
        // clicks.
        moreWagersMainRowBinding.firstSpreadHolder.setOnClickListener(null);
        moreWagersMainRowBinding.firstSpreadNoOdd.setVisibility(View.VISIBLE);
        moreWagersMainRowBinding.firstSpreadNoOdd.setText("-");
        moreWagersMainRowBinding.firstSpreadVal.setText(" ");
        moreWagersMainRowBinding.firstSpreadOdd.setText(" ");

        // Money cells have no separate placeholder or line view. The "-" goes into the odd text
        // itself, and setGameClickListener is given null for those two views, so it overwrites
        // only the odd text.
        moreWagersMainRowBinding.firstMoneyOdd.setText("-");
        moreWagersMainRowBinding.firstMoneyHolder.setOnClickListener(null);

        moreWagersMainRowBinding.firstTotalHolder.setOnClickListener(null);
        moreWagersMainRowBinding.firstTotalNoOdd.setVisibility(View.VISIBLE);
        moreWagersMainRowBinding.firstTotalNoOdd.setText("-");
        moreWagersMainRowBinding.firstTotalOdd.setText(" ");
        moreWagersMainRowBinding.firstTotalVal.setText(" ");

        moreWagersMainRowBinding.secondSpreadHolder.setOnClickListener(null);
        moreWagersMainRowBinding.secondSpreadNoOdd.setVisibility(View.VISIBLE);
        moreWagersMainRowBinding.secondSpreadNoOdd.setText("-");
        moreWagersMainRowBinding.secondSpreadOdd.setText(" ");
        moreWagersMainRowBinding.secondSpreadVal.setText(" ");

        moreWagersMainRowBinding.secondMoneyOdd.setText("-");
        moreWagersMainRowBinding.secondMoneyHolder.setOnClickListener(null);

        moreWagersMainRowBinding.secondTotalHolder.setOnClickListener(null);
        moreWagersMainRowBinding.secondTotalNoOdd.setVisibility(View.VISIBLE);
        moreWagersMainRowBinding.secondTotalNoOdd.setText("-");
        moreWagersMainRowBinding.secondTotalOdd.setText(" ");
        moreWagersMainRowBinding.secondTotalVal.setText(" ");

        // Default colors go on before the loop so that only odds whose selection flag is set end
        // up highlighted.
        colorMoreWagersFields(context,moreWagersMainRowBinding);
        // Walks the odds once. Each odd is checked independently against the spread, money and
        // total id groups and placed with the same bet value and team order type rule. Odds whose
        // value is neither "1" nor "2" fill no cell.
        for (Odd odd:odds) {

            // SPREAD
            if(odd.getBetTypeId().equals(SPREAD) || odd.getBetTypeId().equals(SPREAD_HALF_TIME) || odd.getBetTypeId().equals(SPREAD_SECOND_HALF) ||
                    odd.getBetTypeId().equals(SPREAD_FIRST_QUARTER) || odd.getBetTypeId().equals(SPREAD_SECOND_QUARTER) ||
                    odd.getBetTypeId().equals(SPREAD_THIRD_QUARTER) || odd.getBetTypeId().equals(SPREAD_FOURTH_QUARTER)) {
                if(odd.getBetValue().equals("1")) {
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagersMainRowBinding.firstSpreadHolder,moreWagersMainRowBinding.firstSpreadOdd,moreWagersMainRowBinding.firstSpreadVal,moreWagersMainRowBinding.firstSpreadNoOdd, moreWagersMainRowBinding,game, odd);
                    } else {
                        setGameClickListener(moreWagersMainRowBinding.secondSpreadHolder,moreWagersMainRowBinding.secondSpreadOdd,moreWagersMainRowBinding.secondSpreadVal,moreWagersMainRowBinding.secondSpreadNoOdd, moreWagersMainRowBinding,game, odd);
                    }
                } else if(odd.getBetValue().equals("2")) {
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagersMainRowBinding.secondSpreadHolder,moreWagersMainRowBinding.secondSpreadOdd,moreWagersMainRowBinding.secondSpreadVal,moreWagersMainRowBinding.secondSpreadNoOdd, moreWagersMainRowBinding,game, odd);
                    } else {
                        setGameClickListener(moreWagersMainRowBinding.firstSpreadHolder,moreWagersMainRowBinding.firstSpreadOdd,moreWagersMainRowBinding.firstSpreadVal,moreWagersMainRowBinding.firstSpreadNoOdd, moreWagersMainRowBinding,game, odd);
                    }
                }
            }
            // MONEY
            if(odd.getBetTypeId().equals(MONEY_LINE) || odd.getBetTypeId().equals(MONEY_LINE_HALF_TIME) || odd.getBetTypeId().equals(MONEY_LINE_SECOND_HALF) ||
                    odd.getBetTypeId().equals(MONEY_LINE_FIRST_QUARTER) || odd.getBetTypeId().equals(MONEY_LINE_SECOND_QUARTER) ||
                    odd.getBetTypeId().equals(MONEY_LINE_THIRD_QUARTER) || odd.getBetTypeId().equals(MONEY_LINE_FOURTH_QUARTER)) {

                // Example with team order type 1: a money odd with value 1 fills firstMoney, and
                // one with value 2 fills secondMoney. With any other type the two swap.
                if(odd.getBetValue().equals("1")) {
                        if(SbSettings.getTeamOrderType(context) == 1) {
                            setGameClickListener(moreWagersMainRowBinding.firstMoneyHolder,moreWagersMainRowBinding.firstMoneyOdd,null,null,moreWagersMainRowBinding,game, odd);
                        } else {
                            setGameClickListener(moreWagersMainRowBinding.secondMoneyHolder,moreWagersMainRowBinding.secondMoneyOdd,null,null,moreWagersMainRowBinding,game, odd);
                        }
                }else if (odd.getBetValue().equals("2")){
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagersMainRowBinding.secondMoneyHolder,moreWagersMainRowBinding.secondMoneyOdd,null,null,moreWagersMainRowBinding,game, odd);
                    } else {
                        setGameClickListener(moreWagersMainRowBinding.firstMoneyHolder,moreWagersMainRowBinding.firstMoneyOdd,null,null,moreWagersMainRowBinding,game, odd);
                    }
                }
            }

            // TOTAL
            if(odd.getBetTypeId().equals(TOTAL) || odd.getBetTypeId().equals(TOTAL_HALF_TIME) || odd.getBetTypeId().equals(TOTAL_SECOND_HALF) ||
                    odd.getBetTypeId().equals(TOTAL_FIRST_QUARTER) || odd.getBetTypeId().equals(TOTAL_SECOND_QUARTER) ||
                    odd.getBetTypeId().equals(TOTAL_THIRD_QUARTER) || odd.getBetTypeId().equals(TOTAL_FOURTH_QUARTER)) {
                if(odd.getBetValue().equals("1")) {
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagersMainRowBinding.firstTotalHolder,moreWagersMainRowBinding.firstTotalOdd,moreWagersMainRowBinding.firstTotalVal,moreWagersMainRowBinding.firstTotalNoOdd,moreWagersMainRowBinding, game,odd);
                    } else {
                        setGameClickListener(moreWagersMainRowBinding.secondTotalHolder,moreWagersMainRowBinding.secondTotalOdd,moreWagersMainRowBinding.secondTotalVal,moreWagersMainRowBinding.secondTotalNoOdd,moreWagersMainRowBinding, game,odd);
                    }
                } else if(odd.getBetValue().equals("2")) {
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setGameClickListener(moreWagersMainRowBinding.secondTotalHolder,moreWagersMainRowBinding.secondTotalOdd,moreWagersMainRowBinding.secondTotalVal,moreWagersMainRowBinding.secondTotalNoOdd,moreWagersMainRowBinding, game,odd);
                    } else {
                        setGameClickListener(moreWagersMainRowBinding.firstTotalHolder,moreWagersMainRowBinding.firstTotalOdd,moreWagersMainRowBinding.firstTotalVal,moreWagersMainRowBinding.firstTotalNoOdd,moreWagersMainRowBinding, game,odd);
                    }
                }
            }
        }
    }

    /**
     * Writes one odd into a cell of the two-team row and attaches its click handling.
     * precentageTxt and relativeLayout must be non-null; valueTxt and noOdd may be null, as they
     * are for money cells. The listener captures this odd, game and binding, so binding the row
     * again replaces the listener along with the odd it refers to.
     */
    private void setGameClickListener(RelativeLayout relativeLayout, TextView precentageTxt, TextView valueTxt, TextView noOdd, MoreWagersMainRowBinding moreWagersMainRowBinding, Game game, Odd odd) {
        // The displayed price is whatever SbUtil.formatOdds returns for the raw bet odd in this
        // context.
        precentageTxt.setText(SbUtil.formatOdds(relativeLayout.getContext(), odd.getBetOdd()));

        if (valueTxt != null)
            valueTxt.setText(odd.getOutBetLine());

        // Hides the "-" placeholder that the handler showed during its reset, since the cell now
        // has an odd.
        if (noOdd != null)
            noOdd.setVisibility(View.GONE);

        // Painting from the odd's own flag is what shows a selection again after
        // notifyDataSetChanged rebinds the row. Cells whose odd is not selected keep the gray
        // defaults painted just before.
        if (odd.isOddSelected()) {
            relativeLayout.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
            precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
            if (valueTxt != null)
                valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));

        }
        // When SbSettings.getUserR returns "0", a click only calls MainActivity.login and selects
        // nothing. The cast requires the cell's context to be a MainActivity, or the click throws
        // ClassCastException.
        if(SbSettings.getUserR(relativeLayout.getContext()).equals("0")) {
            relativeLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ((MainActivity) relativeLayout.getContext()).login();
                }
            });
        } else {
            // Three outcomes depend on state at click time, not at bind time: deselecting this
            // odd, replacing the game's existing bet, or adding a new one if the bet slip check
            // allows it.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the already selected odd clears it. The nine selection fields on
                    // the game are blanked, the flag is cleared, this row is repainted, and the
                    // game leaves the bet slip. MainActivity.handleParlayHolder then gets null.
                    // Other rows are not rebound in this branch.
                    if (odd.isOddSelected()) {
                        game.setSelectedBetClub("");
                        game.setNotSelectedBetClub("");
                        game.setSelectedBetName("");
                        game.setSelectedBetOdd("");
                        game.setSelectedOutBetLine("");
                        game.setSelectedOutValue("");
                        game.setSelectedBetLine("");
                        game.setSelectedBetTypeId("");
                        game.setSelectedBetValue("");
                        odd.setOddSelected(false);
                        // Repaints from the row's binding rather than only the clicked view, so
                        // every cell in the row returns to the default colors.
                        colorMoreWagersFields(view.getContext(), moreWagersMainRowBinding);
                        Util.removeGameFromBetSlip(game);
                        ((MainActivity) relativeLayout.getContext()).handleParlayHolder(null);
                    } else if (Util.checkIfBetExist(game)) {
                        // When Util.checkIfBetExist reports a bet on this game, the selection flag
                        // is cleared on every odd in every group from getGroupOddsForMoreWagers,
                        // not just on this row's odds. A selected odd shown in another row
                        // therefore loses its flag and is redrawn gray when notifyDataSetChanged
                        // rebinds it.
                        for (Map.Entry<String, ArrayList<Odd>> mapEntry : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd mapOdd : mapEntry.getValue()) {
                                mapOdd.setOddSelected(false);
                            }
                        }
                        // Records the clicked odd on the game through Util. Whether the clicked
                        // cell stays highlighted after the rebind below depends on the flag that
                        // the odd carries at that point.
                        Util.setOdd(relativeLayout.getContext(), game, odd);
                        // Resets the whole row to gray first, then paints only the clicked view
                        // yellow; reversing these steps would erase the new highlight.
                        colorMoreWagersFields(view.getContext(), moreWagersMainRowBinding);
                        view.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
                        precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
                        if (valueTxt != null)
                            valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));
                        // The game is removed from the bet slip after its new odd is set, and is
                        // then handed to MainActivity.handleParlayHolder.
                        Util.removeGameFromBetSlip(game);
                        ((MainActivity) relativeLayout.getContext()).handleParlayHolder(game);
                        // Rebinds every row so that highlights across the list follow the updated
                        // odd flags.
                        notifyDataSetChanged();
                    } else {
                        // No earlier bet exists on this game. When Util.checkLengthOfbetSlip
                        // returns false the click does nothing: no odd is set, nothing is
                        // repainted and no rows rebind. Unlike the branch above, other odds' flags
                        // are not cleared and the game is not removed from the bet slip.
                        if (Util.checkLengthOfbetSlip(relativeLayout.getContext())) {
                            Util.setOdd(relativeLayout.getContext(), game, odd);
                            colorMoreWagersFields(view.getContext(), moreWagersMainRowBinding);
                            view.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
                            precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
                            if (valueTxt != null)
                                valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));
                            ((MainActivity) relativeLayout.getContext()).handleParlayHolder(game);

                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * Same cell filling and click handling as the two-team overload, except that repainting uses
     * colorSoccerMoreWagersFields and the soccer spread and total binding. Java picks this
     * overload from the binding type the caller passes.
     */
    private void setGameClickListener(RelativeLayout relativeLayout, TextView precentageTxt, TextView valueTxt, TextView noOdd,  MoreWagerSoccerOtherRowBinding moreWagerSoccerOtherRowBinding, Game game, Odd odd) {
        precentageTxt.setText(SbUtil.formatOdds(relativeLayout.getContext(), odd.getBetOdd()));

        if (valueTxt != null)
            valueTxt.setText(odd.getOutBetLine());

        if (noOdd != null)
            noOdd.setVisibility(View.GONE);

        if (odd.isOddSelected()) {
            relativeLayout.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
            precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
            if (valueTxt != null)
                valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));

        }
        if(SbSettings.getUserR(relativeLayout.getContext()).equals("0")) {
            relativeLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ((MainActivity) relativeLayout.getContext()).login();
                }
            });
        } else {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deselecting clears the same nine game fields as in the other overloads; a
                    // change to the set of selection fields has to be made in all three listener
                    // methods.
                    if (odd.isOddSelected()) {
                        game.setSelectedBetClub("");
                        game.setNotSelectedBetClub("");
                        game.setSelectedBetName("");
                        game.setSelectedBetOdd("");
                        game.setSelectedOutBetLine("");
                        game.setSelectedOutValue("");
                        game.setSelectedBetLine("");
                        game.setSelectedBetTypeId("");
                        game.setSelectedBetValue("");
                        odd.setOddSelected(false);
                        colorSoccerMoreWagersFields(view.getContext(), moreWagerSoccerOtherRowBinding);
                        Util.removeGameFromBetSlip(game);
                        ((MainActivity) relativeLayout.getContext()).handleParlayHolder(null);
                    } else if (Util.checkIfBetExist(game)) {
                        // Clears flags across all grouped odds of the game before setting the new
                        // one, so at most this click's odd is left flagged among those groups.
                        for (Map.Entry<String, ArrayList<Odd>> mapEntry : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd mapOdd : mapEntry.getValue()) {
                                mapOdd.setOddSelected(false);
                            }
                        }
                        Util.setOdd(relativeLayout.getContext(), game, odd);
                        colorSoccerMoreWagersFields(view.getContext(), moreWagerSoccerOtherRowBinding);
                        view.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
                        precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
                        if (valueTxt != null)
                            valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));
                        Util.removeGameFromBetSlip(game);
                        ((MainActivity) relativeLayout.getContext()).handleParlayHolder(game);
                        notifyDataSetChanged();
                    } else {
                        // Adds the odd only when Util.checkLengthOfbetSlip allows it; otherwise
                        // nothing changes and no row is rebound.
                        if (Util.checkLengthOfbetSlip(relativeLayout.getContext())) {
                            Util.setOdd(relativeLayout.getContext(), game, odd);
                            colorSoccerMoreWagersFields(view.getContext(), moreWagerSoccerOtherRowBinding);
                            view.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
                            precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
                            if (valueTxt != null)
                                valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));
                            ((MainActivity) relativeLayout.getContext()).handleParlayHolder(game);

                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the four spread and total cells of a soccer row to gray backgrounds, with yellow odd
     * texts and white line texts. It is called both during binding and from click listeners, and
     * it is static because it uses only its arguments.
     */
    private static void colorSoccerMoreWagersFields(Context context, MoreWagerSoccerOtherRowBinding moreWagerSoccerOtherRowBinding) {
        moreWagerSoccerOtherRowBinding.firstSpreadHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));
        moreWagerSoccerOtherRowBinding.secondSpreadHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));

        moreWagerSoccerOtherRowBinding.firstTotalHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));
        moreWagerSoccerOtherRowBinding.secondTotalHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));

        moreWagerSoccerOtherRowBinding.firstSpreadOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagerSoccerOtherRowBinding.firstSpreadVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));

        moreWagerSoccerOtherRowBinding.firstTotalOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagerSoccerOtherRowBinding.firstTotalVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));

        moreWagerSoccerOtherRowBinding.secondSpreadOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagerSoccerOtherRowBinding.secondSpreadVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));

        moreWagerSoccerOtherRowBinding.secondTotalOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagerSoccerOtherRowBinding.secondTotalVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));

    }

    /**
     * Same reset for the six cells of the two-team row. Money cells have no line view, so only
     * their odd text is recolored.
     */
    private static void colorMoreWagersFields(Context context, MoreWagersMainRowBinding moreWagersMainRowBinding) {
        moreWagersMainRowBinding.firstSpreadHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));
        moreWagersMainRowBinding.secondSpreadHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));

        moreWagersMainRowBinding.firstMoneyHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));
        moreWagersMainRowBinding.secondMoneyHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));

        moreWagersMainRowBinding.firstTotalHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));
        moreWagersMainRowBinding.secondTotalHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));

        moreWagersMainRowBinding.firstSpreadOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagersMainRowBinding.firstSpreadVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));

        moreWagersMainRowBinding.firstMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));

        moreWagersMainRowBinding.firstTotalOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagersMainRowBinding.firstTotalVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));

        moreWagersMainRowBinding.secondSpreadOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagersMainRowBinding.secondSpreadVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));

        moreWagersMainRowBinding.secondMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));

        moreWagersMainRowBinding.secondTotalOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagersMainRowBinding.secondTotalVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));

    }
    /**
     * Fills the home, tie and away money cells of the soccer row. It accepts money line ids of all
     * seven periods; spread and total odds fill nothing here.
     */
    public void handleSoccerGameOdds(Context context, MoreWagerSoccerRowBinding moreWagerSoccerRowBinding, Game game, ArrayList<Odd> odds) {
        // Clears each of the three cells to "-" with no listener, so a cell with no matching odd
        // shows the placeholder and ignores clicks.
        moreWagerSoccerRowBinding.homeMoneyOdd.setText("-");
        moreWagerSoccerRowBinding.homeMoneyHolder.setOnClickListener(null);

        moreWagerSoccerRowBinding.tieMoneyOdd.setText("-");
        moreWagerSoccerRowBinding.tieMoneyHolder.setOnClickListener(null);

        moreWagerSoccerRowBinding.awayMoneyOdd.setText("-");
        moreWagerSoccerRowBinding.awayMoneyHolder.setOnClickListener(null);

        // Gray defaults are painted before the loop so that only flagged odds end up yellow.
        colorSoccerGameFields(context,moreWagerSoccerRowBinding);
        for (Odd odd:odds) {
            // MONEY
            if(odd.getBetTypeId().equals(MONEY_LINE) || odd.getBetTypeId().equals(MONEY_LINE_HALF_TIME) || odd.getBetTypeId().equals(MONEY_LINE_SECOND_HALF) ||
                    odd.getBetTypeId().equals(MONEY_LINE_FIRST_QUARTER) || odd.getBetTypeId().equals(MONEY_LINE_SECOND_QUARTER) ||
                    odd.getBetTypeId().equals(MONEY_LINE_THIRD_QUARTER) || odd.getBetTypeId().equals(MONEY_LINE_FOURTH_QUARTER)) {

                // Values 1 and 2 follow the team order type rule that bindSoccerRow uses for its
                // headers. Example with type 1: value 1 fills home and value 2 fills away; with
                // any other type they swap.
                if(odd.getBetValue().equals("1")) {
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setSoccerGameClickListener(moreWagerSoccerRowBinding.homeMoneyHolder,moreWagerSoccerRowBinding.homeMoneyOdd,null,null,moreWagerSoccerRowBinding,game, odd);
                    } else {
                        setSoccerGameClickListener(moreWagerSoccerRowBinding.awayMoneyHolder,moreWagerSoccerRowBinding.awayMoneyOdd,null,null,moreWagerSoccerRowBinding,game, odd);
                    }
                }else if (odd.getBetValue().equals("2")){
                    if(SbSettings.getTeamOrderType(context) == 1) {
                        setSoccerGameClickListener(moreWagerSoccerRowBinding.awayMoneyHolder,moreWagerSoccerRowBinding.awayMoneyOdd,null,null,moreWagerSoccerRowBinding,game, odd);
                    } else {
                        setSoccerGameClickListener(moreWagerSoccerRowBinding.homeMoneyHolder,moreWagerSoccerRowBinding.homeMoneyOdd,null,null,moreWagerSoccerRowBinding,game, odd);
                    }
                }else if (odd.getBetValue().equals("3")){
                    // Value 3 fills the tie cell whatever the team order type, matching the middle
                    // header that bindSoccerRow leaves in place. Any other value fills nothing.
                    setSoccerGameClickListener(moreWagerSoccerRowBinding.tieMoneyHolder,moreWagerSoccerRowBinding.tieMoneyOdd,null,null,moreWagerSoccerRowBinding,game, odd);

                }
            }
        }
    }

    /**
     * Resets only backgrounds and odd text colors, since the soccer money cells have no line
     * views.
     */
    private void colorSoccerGameFields(Context context, MoreWagerSoccerRowBinding moreWagerSoccerRowBinding) {
        moreWagerSoccerRowBinding.homeMoneyHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));
        moreWagerSoccerRowBinding.tieMoneyHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));
        moreWagerSoccerRowBinding.awayMoneyHolder.setBackground(ContextCompat.getDrawable(context,R.drawable.background_gray_odd));

        moreWagerSoccerRowBinding.homeMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagerSoccerRowBinding.awayMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        moreWagerSoccerRowBinding.tieMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
    }

    /**
     * Cell filling and click handling for the three-way row. Every call shown passes null for
     * valueTxt and noOdd, so the null checks skip those steps and only the price text and
     * highlight change.
     */
    private void setSoccerGameClickListener(RelativeLayout relativeLayout, TextView precentageTxt, TextView valueTxt, TextView noOdd,  MoreWagerSoccerRowBinding moreWagerSoccerRowBinding, Game game, Odd odd) {
        precentageTxt.setText(SbUtil.formatOdds(relativeLayout.getContext(), odd.getBetOdd()));

        if (valueTxt != null)
            valueTxt.setText(odd.getOutBetLine());

        if (noOdd != null)
            noOdd.setVisibility(View.GONE);

        if (odd.isOddSelected()) {
            relativeLayout.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
            precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
            if (valueTxt != null)
                valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));

        }
        if(SbSettings.getUserR(relativeLayout.getContext()).equals("0")) {
            relativeLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ((MainActivity) relativeLayout.getContext()).login();
                }
            });
        } else {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deselect clears the game's selection fields and this odd's flag, then
                    // repaints only this row; no other row is rebound.
                    if (odd.isOddSelected()) {
                        game.setSelectedBetClub("");
                        game.setNotSelectedBetClub("");
                        game.setSelectedBetName("");
                        game.setSelectedBetOdd("");
                        game.setSelectedOutBetLine("");
                        game.setSelectedOutValue("");
                        game.setSelectedBetLine("");
                        game.setSelectedBetTypeId("");
                        game.setSelectedBetValue("");
                        odd.setOddSelected(false);
                        colorSoccerGameFields(view.getContext(), moreWagerSoccerRowBinding);
                        Util.removeGameFromBetSlip(game);
                        ((MainActivity) relativeLayout.getContext()).handleParlayHolder(null);
                    } else if (Util.checkIfBetExist(game)) {
                        // Clears the flag on all grouped odds of the game, which can include odds
                        // shown in the spread and total rows; notifyDataSetChanged below redraws
                        // those rows as well.
                        for (Map.Entry<String, ArrayList<Odd>> mapEntry : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd mapOdd : mapEntry.getValue()) {
                                mapOdd.setOddSelected(false);
                            }
                        }
                        Util.setOdd(relativeLayout.getContext(), game, odd);
                        colorSoccerGameFields(view.getContext(), moreWagerSoccerRowBinding);
                        view.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
                        precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
                        if (valueTxt != null)
                            valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));
                        // As in the other listeners, the game leaves the bet slip after the new
                        // odd is set and is then passed to MainActivity.handleParlayHolder.
                        Util.removeGameFromBetSlip(game);
                        ((MainActivity) relativeLayout.getContext()).handleParlayHolder(game);
                        notifyDataSetChanged();
                    } else {
                        // Without an earlier bet on this game, the odd is added only when
                        // Util.checkLengthOfbetSlip returns true. If it returns false the click
                        // changes nothing.
                        if (Util.checkLengthOfbetSlip(relativeLayout.getContext())) {
                            Util.setOdd(relativeLayout.getContext(), game, odd);
                            colorSoccerGameFields(view.getContext(), moreWagerSoccerRowBinding);
                            view.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_yellow_odd));
                            precentageTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale1));
                            if (valueTxt != null)
                                valueTxt.setTextColor(ContextCompat.getColor(relativeLayout.getContext(), com.mivovel.R.color.grayscale3));
                            ((MainActivity) relativeLayout.getContext()).handleParlayHolder(game);

                            // Rebinds all rows so that every cell's highlight is painted again
                            // from the current odd flags.
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }
}
