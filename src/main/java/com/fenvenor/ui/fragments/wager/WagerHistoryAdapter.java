/*
 * Renders a wager history list in a RecyclerView: each Wager's rvType chooses a straight-bet row,
 * a multi-bet row or a loading row, onCreateViewHolder picks the matching layout, and
 * onBindViewHolder sends the item to one bind method per type. Display labels are looked up in
 * sortedData.getAppTerms(), with an English fallback when a key is missing and usually an empty
 * string when no terms map is loaded. Both bet binders end by calling setupMoneyWin, which colours
 * and fills the payout text from the first bet's result code. The team order setting is read once,
 * when the adapter is built.
 */
package com.fenvenor.ui.fragments.wager;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.List;

public class WagerHistoryAdapter extends BaseListAdapter<Wager, WagerHistoryViewHolder> {

    /**
     * View-type codes compared directly with Wager.getRvType(); any other rvType becomes type 0.
     */
    private static final int STRAIGHT_BET = 1;
    private static final int MULTY_BET = 2;
    private static final int DOWNLOAD = 3;

    /**
     * Indexes into the String array returned by GeneralUtil.getRightDateFormat or
     * getRightDateFormatAM; the row joins them as date + " " + at-part + time, with no separator
     * between the last two.
     */
    private static int DATE = 0;
    private static int AT = 1;
    private static int TIME = 2;
    private SortedData sortedData;
    private MainActivity mainActivity;
    private int teamOrder;
    private Context context;

    /**
     * The context is cast to MainActivity, so passing any other kind of Context throws
     * ClassCastException here. teamOrder is read only once, so a team-order setting changed later
     * is not picked up until a new adapter is created.
     */
    protected WagerHistoryAdapter(DiffUtil.ItemCallback<Wager> diffCallback, SortedData sortedData, Context context) {
        super(diffCallback);
        this.sortedData = sortedData;
        mainActivity = (MainActivity) context;
        teamOrder = SbSettings.getTeamOrderType(context);
        this.context = context;
    }

    @Override
    public WagerHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept as the default so type 0, or any value not listed below, still gets the
        // straight-bet layout.
        int res = R.layout.wager_history;
        switch (viewType) {
            case MULTY_BET:
                res = R.layout.wager_history_multy;
                break;

            case DOWNLOAD:
                res = R.layout.loading_history_wager_row;
                break;

            case STRAIGHT_BET:
                res = R.layout.wager_history;
                break;
        }
        return new WagerHistoryViewHolder(parent, res, sortedData, mainActivity, context);
    }

    @Override
    public void onBindViewHolder(WagerHistoryViewHolder holder, int position, List<Object> payloads) {
        // The base-class binding runs first; the type-specific binder then fills the row. A type-0
        // row gets no extra binding.
        super.onBindViewHolder(holder, position, payloads);

        switch (getItemViewType(position)) {
            case STRAIGHT_BET:
                bindStraightBet(holder, position, payloads);
                break;
            case MULTY_BET:
                bindMultyBet(holder, position, payloads);
                break;
            case DOWNLOAD:
                bindDownload(holder, position, payloads);
                break;
        }
    }

    private void bindDownload(WagerHistoryViewHolder holder, int position, List<Object> payloads) {
        // Shows the localized "loading more" text, falls back to "Loading..." when that key is
        // missing, and shows blank text when there is no terms map.
        TextView btnDownload = holder.itemView.findViewById(R.id.text);
        btnDownload.setText(sortedData.getAppTerms() != null ?
                sortedData.getAppTerms().get("wager_hist_loading_more") != null ?
                        sortedData.getAppTerms().get("wager_hist_loading_more") : "Loading..."
                : "");
    }

    /**
     * Every field comes from the first entry of getAllBets(), so a straight wager needs at least
     * one bet. Otherwise get(0) throws.
     */
    private void bindStraightBet(WagerHistoryViewHolder holder, int position, List<Object> payloads) {

        holder.tvSportName.setText(getItem(position).getAllBets().get(0).getLeagueName());
        holder.tvBetType.setText(getItem(position).getStraightOrMulty());

        // Only the draw, under and over keys are translated through the terms map; any other
        // selected club is shown as stored. Example: club "bettype_over", line "2.5", odds "1.85",
        // no "bettype_over" term → "Over 2.5 (" + formatDecimalOdds(1.85) + ")". getOddAmount()
        // must parse as a double, or Double.parseDouble throws NumberFormatException.
        if (getItem(position).getAllBets().get(0).getSelectedBetClub().equals("bettype_draw")) {
            holder.tvClubName.setText(
                    (sortedData.getAppTerms() != null
                            ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) != null
                            ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub())
                            : "Draw"
                            : "") + " " +
                            getItem(position).getAllBets().get(0).getSelectedOutBetLine() + " (" +
                            SbUtil.formatDecimalOdds(holder.itemView.getContext(), Double.parseDouble(getItem(position).getOddAmount())) + ")"
            );
        } else if (getItem(position).getAllBets().get(0).getSelectedBetClub().equals("bettype_under")) {
            holder.tvClubName.setText(
                    (sortedData.getAppTerms() != null
                            ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) != null
                            ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub())
                            : "Under"
                            : "") + " " +
                            getItem(position).getAllBets().get(0).getSelectedOutBetLine() + " (" +
                            SbUtil.formatDecimalOdds(holder.itemView.getContext(), Double.parseDouble(getItem(position).getOddAmount())) + ")"
            );
        } else if (getItem(position).getAllBets().get(0).getSelectedBetClub().equals("bettype_over")) {
            holder.tvClubName.setText(
                    (sortedData.getAppTerms() != null
                            ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) != null
                            ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub())
                            : "Over"
                            : "") + " " +
                            getItem(position).getAllBets().get(0).getSelectedOutBetLine() + " (" +
                            SbUtil.formatDecimalOdds(holder.itemView.getContext(), Double.parseDouble(getItem(position).getOddAmount())) + ")"
            );
        } else {
            holder.tvClubName.setText(
                    getItem(position).getAllBets().get(0).getSelectedBetClub() + " " +
                            getItem(position).getAllBets().get(0).getSelectedOutBetLine() + " (" +
                            SbUtil.formatDecimalOdds(holder.itemView.getContext(), Double.parseDouble(getItem(position).getOddAmount())) + ")"
            );
        }
        holder.tvBetType2.setText(getItem(position).getAllBets().get(0).getSelectedBetName());

        // Value 1 puts the home team first and value 2 puts the away team first. Any other value
        // leaves both TextViews holding whatever a recycled holder last showed.
        switch (teamOrder) {
            case 1:
                holder.tvClubName1.setText(getItem(position).getAllBets().get(0).getHomeTeamName());
                holder.tvClubName2.setText(getItem(position).getAllBets().get(0).getAwayTeamName());
                break;

            case 2:
                holder.tvClubName1.setText(getItem(position).getAllBets().get(0).getAwayTeamName());
                holder.tvClubName2.setText(getItem(position).getAllBets().get(0).getHomeTeamName());
                break;
        }
        // The stake shown is the app currency symbol followed by SbUtil.parseMoneyBet of the raw
        // money bet.
        holder.tvPlacedBetValue.setText(
                GeneralUtil.getAppCurrency(holder.itemView.getContext()) +
                        SbUtil.parseMoneyBet(getItem(position).getMoneyBet())
        );

        // Sets the colour and text of tvTotalBetValue from the first bet's result code.
        setupMoneyWin(holder, position);

        holder.tvDateHeader.setText(sortedData.getAppTerms() != null
                && sortedData.getAppTerms().get("wager_startDate") != null ?
                        sortedData.getAppTerms().get("wager_startDate") : "Start date:");

        String[] date;
        // The device's 24-hour setting decides which GeneralUtil formatter splits the first bet's
        // event date and time into the three-part array.
        if (DateFormat.is24HourFormat(holder.itemView.getContext())) {
            date = GeneralUtil.getRightDateFormat(getItem(position).getAllBets().get(0).getDate(), getItem(position).getAllBets().get(0).getTime());
        } else {
            date = GeneralUtil.getRightDateFormatAM(getItem(position).getAllBets().get(0).getDate(), getItem(position).getAllBets().get(0).getTime());
        }
        holder.tvDate.setText(date[DATE] + " " + date[AT] + date[TIME]);

        // Binding a flagged row also marks the wager as read through setReadWonLost(true). This
        // happens on every bind while isShowWonBetLost() stays true.
        if (getItem(position).isShowWonBetLost()) {
            holder.rlAlertIcon.setVisibility(View.VISIBLE);
            getItem(position).setReadWonLost(true);
        } else {
            holder.rlAlertIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The first bet's result code drives both the colour, set through SbUtil.setBetColor, and the
     * text. Code "1" shows SbUtil.getMoneyWin computed from the win and bet amounts. Code "2"
     * shows the stake with a minus sign. Every other code, including "3" to "6", shows the plain
     * stake. Example: prefix "Paid", result "2" → "Paid -" + currency + parseMoneyBet(moneyBet).
     * The result code must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private void setupMoneyWin(WagerHistoryViewHolder holder, int position) {
        SbUtil.setBetColor(holder.itemView.getContext(), holder.tvTotalBetValue, getItem(position).getAllBets().get(0).getBetResultWonLose());

        // When no terms map is loaded the prefix is empty, so the text starts with a single space.
        String preMessage = sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_paid") != null ? sortedData.getAppTerms().get("wagers_paid") : "Paid" : "";

        switch (getItem(position).getAllBets().get(0).getBetResultWonLose()) {
            case "1":
                holder.tvTotalBetValue.setText(preMessage + " " +
                        GeneralUtil.getAppCurrency(holder.itemView.getContext()) +
                        SbUtil.getMoneyWin(
                                holder.itemView.getContext(),
                                getItem(position).getMoneyWin(),
                                getItem(position).getMoneyBet()
                        )
                );
                break;
            case "2":
                holder.tvTotalBetValue.setText(preMessage + " " + "-"
                        + GeneralUtil.getAppCurrency(holder.itemView.getContext())
                        + SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
                break;
            case "3":
                holder.tvTotalBetValue.setText(preMessage + " " +
                        GeneralUtil.getAppCurrency(holder.itemView.getContext()) +
                        SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
                break;
            case "4":
                holder.tvTotalBetValue.setText(preMessage + " " +
                        GeneralUtil.getAppCurrency(holder.itemView.getContext()) +
                        SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
                break;
            case "5":
                holder.tvTotalBetValue.setText(preMessage + " " +
                        GeneralUtil.getAppCurrency(holder.itemView.getContext()) +
                        SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
                break;
            case "6":
                holder.tvTotalBetValue.setText(preMessage + " " +
                        GeneralUtil.getAppCurrency(holder.itemView.getContext()) +
                        SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
                break;

            default:
                holder.tvTotalBetValue.setText(preMessage + " "
                        + GeneralUtil.getAppCurrency(holder.itemView.getContext())
                        + SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
                break;
        }
    }

    private void bindMultyBet(WagerHistoryViewHolder holder, int position, List<Object> payloads) {
        // Unlike the other labels, this one falls back to "selections " with a trailing space when
        // no terms map is loaded. A second space therefore appears before the odds.
        String bets = sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("appBetEntries") != null ?
                sortedData.getAppTerms().get("appBetEntries") : "selections" : "selections ";

        holder.tvBetType.setText(getItem(position).getStraightOrMulty());

        // Both teaser fields must be non-null. When both are empty the row reads as a plain
        // parlay: bet count, label and decimal odds, e.g. 3 bets with odds "4.2" → "3 selections
        // (" + formatDecimalOdds(4.2) + ")". Otherwise it is shown as a teaser with the first
        // bet's sport, the team count, the teaser points and the teaser odds formatted by
        // SbUtil.formatOdds.
        if (getItem(position).getTeaserOdd().isEmpty() &&
                getItem(position).getTeaserPoints().isEmpty()) {
            holder.tvClubName.setText(String.valueOf(getItem(position).getAllBets().size())
                    + " " + bets + " ("
                    + SbUtil.formatDecimalOdds(holder.itemView.getContext(),
                    Double.parseDouble(getItem(position).getOddAmount())) + ")");
        } else {
            String teams = sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("teaser_team") != null ?
                    sortedData.getAppTerms().get("teaser_team") : "Team" : "";
            String pts = sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("teaser_pts") != null ?
                    sortedData.getAppTerms().get("teaser_pts") : "Pts" : "";
            holder.tvClubName.setText(getItem(position).getAllBets().get(0).getSportName()
                    + " (" + String.valueOf(getItem(position).getAllBets().size())
                    + " " + teams + ", "
                    + getItem(position).getTeaserPoints() + " " + pts + " "
                    + SbUtil.formatOdds(holder.itemView.getContext(), getItem(position).getTeaserOdd()) + ")"
            );
        }

        holder.tvPlacedBetValue.setText(GeneralUtil.getAppCurrency(holder.itemView.getContext()) +
                SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
        // setupMoneyWin, called next, sets tvTotalBetValue again, so the row shows the text from
        // that call.
        holder.tvTotalBetValue.setText(GeneralUtil.getAppCurrency(holder.itemView.getContext()) +
                SbUtil.parseMoneyBet(getItem(position).getMoneyWin()));

        setupMoneyWin(holder, position);

        // A multi wager is dated by when it was placed, not by the event time of its first bet as
        // straight rows are.
        holder.tvDateHeader.setText(sortedData.getAppTerms() != null
                && sortedData.getAppTerms().get("wager_betPlaced") != null ?
                        sortedData.getAppTerms().get("wager_betPlaced") : "Bet placed:");

        String[] date;
        if (DateFormat.is24HourFormat(holder.itemView.getContext())) {
            date = GeneralUtil.getRightDateFormat(getItem(position).getBetPlacedDate(), getItem(position).getBetPlacedTime());
        } else {
            date = GeneralUtil.getRightDateFormatAM(getItem(position).getBetPlacedDate(), getItem(position).getBetPlacedTime());
        }
        holder.tvDate.setText(date[DATE] + " " + date[AT] + date[TIME]);

        setWinStatTxt(holder, position);

        // Unlike the straight-bet path, this only toggles the alert and does not call
        // setReadWonLost.
        if (getItem(position).isShowWonBetLost()) {
            holder.rlAlertIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rlAlertIcon.setVisibility(View.GONE);
        }
    }

    private void setWinStatTxt(WagerHistoryViewHolder holder, int position) {
    }

    /**
     * Keeps only rvType values 1, 2 and 3 as they are and maps every other value to 0.
     * onCreateViewHolder then shows the straight layout for 0, and onBindViewHolder leaves it with
     * only the base-class binding.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getRvType() == STRAIGHT_BET)
            return STRAIGHT_BET;
        else if (getItem(position).getRvType() == MULTY_BET)
            return MULTY_BET;
        else if (getItem(position).getRvType() == DOWNLOAD)
            return DOWNLOAD;
        else {
            return 0;
        }
    }
}
