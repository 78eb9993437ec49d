/*
 * Renders a list of wagers as RecyclerView rows, using one of two row layouts depending on whether
 * the wager is a straight bet or a multi-bet. getItemViewType maps each Wager's getRvType to a
 * view type, and onCreateViewHolder picks the layout from it. onBindViewHolder then dispatches to
 * bindStraightBet or bindMultyBet, which fill the holder's text views. Labels come from the shared
 * SortedData app-terms map, with English fallbacks when a key is missing. The team display order
 * is read once from settings when the adapter is built.
 */
package com.fenvenor.ui.fragments.wager;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.List;

public class WagerLiveAdapter extends BaseListAdapter<Wager, WagerLiveViewHolder> {
    /**
     * View-type values; they are compared directly with Wager.getRvType, so they must match the
     * values the Wager objects carry.
     */
    private static final int STRAIGHT_BET = 1;
    private static final int MULTY_BET = 2;

    /**
     * Indexes into the String[] returned by the GeneralUtil date formatters: date part, connecting
     * word, time part.
     */
    private static int DATE = 0;
    private static int AT = 1;
    private static int TIME = 2;

    /**
     * Shared with every view holder this adapter creates; its getAppTerms map supplies the
     * translated labels.
     */
    private SortedData sortedData;
    /**
     * Read once in the constructor, so a later change to the team-order setting only shows up in a
     * newly built adapter.
     */
    private int teamOrder;

    protected WagerLiveAdapter(DiffUtil.ItemCallback<Wager> diffUtil, SortedData sortedData, Context context) {
        super(diffUtil);
        this.sortedData = sortedData;
        teamOrder = SbSettings.getTeamOrderType(context);

    }

    @NonNull
    @Override
    public WagerLiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 (getItemViewType returns 0 for those) still gets the
        // straight layout, but onBindViewHolder has no case for it.
        int layout;
        switch (viewType) {
            case STRAIGHT_BET:
                layout = R.layout.wager_live;
                break;
            case MULTY_BET:
                layout = R.layout.wager_live_multy;
                break;
            default:
                layout = R.layout.wager_live;
                break;
        }
        return new WagerLiveViewHolder(parent, layout, sortedData);
    }

    @Override
    public void onBindViewHolder(@NonNull WagerLiveViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base class handles the payloads first; the type-specific text is then written on
        // every bind.
        super.onBindViewHolder(holder, position, payloads);
        switch (getItemViewType(position)) {
            case STRAIGHT_BET:
                bindStraightBet(holder, position, payloads);
                break;

            case MULTY_BET:
                bindMultyBet(holder, position, payloads);
                break;
        }
    }

    private void bindStraightBet(@NonNull WagerLiveViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Straight bets are rendered entirely from the first entry of getAllBets, so the list must
        // not be empty or get(0) throws.
        holder.tvSportName.setText(getItem(position).getAllBets().get(0).getLeagueName());
        holder.tvBetType.setText(getItem(position).getStraightOrMulty());
        // For the draw, under and over keys, the label is looked up in app terms. If the map
        // itself is null the label is empty; if only the key is missing, a fixed English word is
        // used. In both cases the line and the formatted odds follow, e.g. "Over 2.5 (odds)".
        if (getItem(position).getAllBets().get(0).getSelectedBetClub().equals("bettype_draw")) {
            holder.tvClubName.setText((sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) != null ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) : "Draw") : "") + " " + getItem(position).getAllBets().get(0).getSelectedOutBetLine() + " " + "(" + SbUtil.formatDecimalOdds(holder.itemView.getContext(), (Double.parseDouble(getItem(position).getOddAmount()))) + ")");
        } else if (getItem(position).getAllBets().get(0).getSelectedBetClub().equals("bettype_under")) {
            holder.tvClubName.setText((sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) != null ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) : "Under") : "") + " " + getItem(position).getAllBets().get(0).getSelectedOutBetLine() + " " + "(" + SbUtil.formatDecimalOdds(holder.itemView.getContext(), (Double.parseDouble(getItem(position).getOddAmount()))) + ")");
        } else if (getItem(position).getAllBets().get(0).getSelectedBetClub().equals("bettype_over")) {
            holder.tvClubName.setText((sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) != null ? sortedData.getAppTerms().get(getItem(position).getAllBets().get(0).getSelectedBetClub()) : "Over") : "") + " " + getItem(position).getAllBets().get(0).getSelectedOutBetLine() + " " + "(" + SbUtil.formatDecimalOdds(holder.itemView.getContext(), (Double.parseDouble(getItem(position).getOddAmount()))) + ")");
        } else {
            // Any other selection is shown as stored, not translated. Double.parseDouble throws
            // NumberFormatException if getOddAmount is not numeric, here and in the branches
            // above.
            holder.tvClubName.setText(getItem(position).getAllBets().get(0).getSelectedBetClub() + " " + getItem(position).getAllBets().get(0).getSelectedOutBetLine() + " " + "(" + SbUtil.formatDecimalOdds(holder.itemView.getContext(), (Double.parseDouble(getItem(position).getOddAmount()))) + ")");
        }
        holder.tvBetType2.setText(getItem(position).getAllBets().get(0).getSelectedBetName());

        // A value of 1 puts home first and 2 puts away first. Any other value leaves both team
        // views with whatever text they already held.
        if (teamOrder == 1) {
            holder.tvClubName1.setText(getItem(position).getAllBets().get(0).getHomeTeamName());
            holder.tvClubName2.setText(getItem(position).getAllBets().get(0).getAwayTeamName());
        } else if (teamOrder == 2) {
            holder.tvClubName1.setText(getItem(position).getAllBets().get(0).getAwayTeamName());
            holder.tvClubName2.setText(getItem(position).getAllBets().get(0).getHomeTeamName());
        }
        // Stake and potential win are both shown as the app currency prefix followed by SbUtil's
        // parsed amount.
        holder.tvPlacedBetValue.setText(GeneralUtil.getAppCurrency(holder.itemView.getContext()) + SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
        holder.tvTotalBetValue.setText(GeneralUtil.getAppCurrency(holder.itemView.getContext()) + SbUtil.parseMoneyBet(getItem(position).getMoneyWin()));
        // Straight bets show the event's start date; multi-bets instead show when the bet was
        // placed.
        holder.tvDateHeader.setText((sortedData.getAppTerms() != null && sortedData.getAppTerms().get("wager_startDate") != null ? (CharSequence) sortedData.getAppTerms().get("wager_startDate") : "Start date:"));
        String[] data;
        // The device's 12/24-hour setting selects which formatter builds the date parts.
        if (DateFormat.is24HourFormat(holder.itemView.getContext())) {
            data = GeneralUtil.getRightDateFormat(getItem(position).getAllBets().get(0).getDate(), getItem(position).getAllBets().get(0).getTime());
        } else {
            data = GeneralUtil.getRightDateFormatAM(getItem(position).getAllBets().get(0).getDate(), getItem(position).getAllBets().get(0).getTime());
        }
        // Only the date and time parts are used here, separated by a space; the AT element is
        // skipped.
        holder.tvDate.setText(data[DATE] + " "+ data[TIME]);
        holder.tvWinState.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("wagers_na") != null ? (CharSequence) sortedData.getAppTerms().get("wagers_na") : "N/A");

    }

    private void bindMultyBet(@NonNull WagerLiveViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The fallback differs slightly by case: a null map gives "selections " with a trailing
        // space, while a missing key gives "selections".
        String selections = (sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("appBetEntries") != null ? sortedData.getAppTerms().get("appBetEntries") : "selections") : "selections ");
        holder.tvBetType.setText(getItem(position).getStraightOrMulty());
        // A wager with both teaser fields empty is a plain multi: selection count, label and
        // decimal odds, e.g. "3 selections (odds)".
        if (getItem(position).getTeaserOdd().isEmpty() && getItem(position).getTeaserPoints().isEmpty()) {
            holder.tvClubName.setText(String.valueOf(getItem(position).getAllBets().size()) + " " + selections + " " + "(" + SbUtil.formatDecimalOdds(holder.itemView.getContext(), (Double.parseDouble(getItem(position).getOddAmount()))) + ")");
        } else {
            // Otherwise it is treated as a teaser. The row shows the first bet's sport name, then
            // in parentheses the count, the Team label, the points, the Pts label and the teaser
            // odds, e.g. "Sport (3 Team, 6 Pts odds)".
            holder.tvClubName.setText(getItem(position).getAllBets().get(0).getSportName() + " "
                    + "(" + String.valueOf(getItem(position).getAllBets().size()) + " "
                    + (sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("teaser_team") != null ? sortedData.getAppTerms().get("teaser_team") : "Team") : "")
                    + ", " + getItem(position).getTeaserPoints() + " "
                    + (sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("teaser_pts") != null ? sortedData.getAppTerms().get("teaser_pts") : "Pts") : "")
                    + " " + SbUtil.formatOdds(holder.itemView.getContext(), getItem(position).getTeaserOdd()) + ")");
        }
        holder.tvPlacedBetValue.setText(GeneralUtil.getAppCurrency(holder.itemView.getContext()) + SbUtil.parseMoneyBet(getItem(position).getMoneyBet()));
        holder.tvTotalBetValue.setText(GeneralUtil.getAppCurrency(holder.itemView.getContext()) + SbUtil.parseMoneyBet(getItem(position).getMoneyWin()));

        holder.tvDateHeader.setText((sortedData.getAppTerms() != null && sortedData.getAppTerms().get("wager_betPlaced") != null ? (CharSequence) sortedData.getAppTerms().get("wager_betPlaced") : "Bet placed:"));

        String[] data;
        if (DateFormat.is24HourFormat(holder.itemView.getContext())) {
            data = GeneralUtil.getRightDateFormat(getItem(position).getBetPlacedDate(), getItem(position).getBetPlacedTime());
        } else {
            data = GeneralUtil.getRightDateFormatAM(getItem(position).getBetPlacedDate(), getItem(position).getBetPlacedTime());
        }

        // Unlike the straight-bet date, this joins the date, a space, the AT part and the time,
        // with no space added before the time.
        holder.tvDate.setText(data[DATE] + " " + data[AT] + data[TIME]);
        holder.tvWinState.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("wagers_na") != null ? (CharSequence) sortedData.getAppTerms().get("wagers_na") : "N/A");
    }

    @Override
    public int getItemViewType(int position) {
        // Both onCreateViewHolder and onBindViewHolder depend on this mapping. Any getRvType other
        // than 1 or 2 becomes 0.
        if (getItem(position).getRvType() == STRAIGHT_BET) {
            return STRAIGHT_BET;
        } else if (getItem(position).getRvType() == MULTY_BET) {
            return MULTY_BET;
        } else {
            return 0;
        }
    }
}
