/*
 * Fills one row of the wager_multy_details layout for each selection (Game) of a multi-selection
 * wager. The list itself arrives through BaseListAdapter's submitList. The wager, the SortedData
 * terms and the team-order setting are fixed at construction and shared by every row. For each
 * row, onBindViewHolder builds the selection label from the bet type and from whether the wager is
 * a teaser, orders the two team names by the setting, and formats the start date for the device's
 * 12- or 24-hour clock. Labels come from the app-terms map, with English fallbacks where a key is
 * missing.
 */
package com.fenvenor.ui.fragments.wager;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.List;

public class WagerMultyAdapter extends BaseListAdapter<Game, WagerMultyViewHolder> {

    /**
     * Source of the app-terms map behind every translated label; getAppTerms() may return null,
     * and each lookup checks for that first.
     */
    private SortedData sortedData;
    private Wager wager;
    /**
     * Values compared against teamOrder: 1 lists the home team first, 2 lists the away team first.
     */
    private static final int STRAIGHT_BET = 1, MULTY_BET = 2;
    /**
     * Read once in the constructor, so a change to the setting shows only in an adapter built
     * afterwards.
     */
    private int teamOrder;
    /**
     * Indices into the three-part array returned by the GeneralUtil date helpers; parts 1 and 2
     * are joined with nothing between them.
     */
    private static int AT = 1, DATE = 0, TIME = 2;

    protected WagerMultyAdapter(DiffUtil.ItemCallback<Game> callback, SortedData sortedData, Context context, Wager wager) {
        super(callback);
        this.sortedData = sortedData;
        this.wager = wager;
        // The context is used only here, to read the team-order setting.
        this.teamOrder = SbSettings.getTeamOrderType(context);

    }

    @NonNull
    @Override
    public WagerMultyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WagerMultyViewHolder(parent, R.layout.wager_multy_details);
    }

    @Override
    public void onBindViewHolder(@NonNull WagerMultyViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        holder.tvSportName.setText(getItem(position).getLeagueName());

        // Teaser selections are shown without their individual odds
        if (!wager.getTeaserOdd().isEmpty() || !wager.getTeaserPoints().isEmpty()) {
            if (getItem(position).getSelectedBetClub().equals("bettype_draw")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null? sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Draw"):"")  +" "+ getItem(position).getSelectedOutBetLine());
            } else if (getItem(position).getSelectedBetClub().equals("bettype_under")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null?  sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Under"):"")  +" "+ getItem(position).getSelectedOutBetLine());
            } else if (getItem(position).getSelectedBetClub().equals("bettype_over")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null? sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Over"):"")  +" "+ getItem(position).getSelectedOutBetLine());
            }else {
                // Any other selected club is shown as it is, followed by its line.
                holder.tvClubName.setText(getItem(position).getSelectedBetClub() + " " + (getItem(position).getSelectedOutBetLine()));
            }
        }else {
            // Non-teaser rows append the odd, formatted by SbUtil.formatOdds for this device, in
            // parentheses after the line, e.g. "Over 2.5 (odd)".
            if (getItem(position).getSelectedBetClub().equals("bettype_draw")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null? sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Draw"):"")  + " " + getItem(position).getSelectedOutBetLine() + " (" + SbUtil.formatOdds(holder.itemView.getContext(), getItem(position).getSelectedBetOdd()) + ")");
            } else if (getItem(position).getSelectedBetClub().equals("bettype_under")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null?  sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Under"):"")  + " " + getItem(position).getSelectedOutBetLine() + " (" + SbUtil.formatOdds(holder.itemView.getContext(), getItem(position).getSelectedBetOdd()) + ")");
            } else if (getItem(position).getSelectedBetClub().equals("bettype_over")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null? sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Over"):"")  + " " + getItem(position).getSelectedOutBetLine() + " (" + SbUtil.formatOdds(holder.itemView.getContext(), getItem(position).getSelectedBetOdd()) + ")");
            }else {
                holder.tvClubName.setText(getItem(position).getSelectedBetClub() + " " + (getItem(position).getSelectedOutBetLine()) + " (" + SbUtil.formatOdds(holder.itemView.getContext(), getItem(position).getSelectedBetOdd()) + ")");
            }
        }
        holder.tvBetType2.setText(getItem(position).getSelectedBetName());

        // Any value other than 1 or 2 sets neither team text view during this bind.
        if (teamOrder == STRAIGHT_BET) {
            holder.tvClubName1.setText(getItem(position).getHomeTeamName());
            holder.tvClubName2.setText(getItem(position).getAwayTeamName());
        } else if (teamOrder == MULTY_BET) {
            holder.tvClubName1.setText(getItem(position).getAwayTeamName());
            holder.tvClubName2.setText(getItem(position).getHomeTeamName());
        }

        holder.tvDateHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wager_startDate") != null ? (CharSequence) sortedData.getAppTerms().get("wager_startDate") : "Start date:" : "Start date:");

        // The helper is chosen by the device's 24-hour setting; both take the game's date and
        // time, and the line below reads three parts from the result.
        String[] datetime = DateFormat.is24HourFormat(holder.itemView.getContext()) ? GeneralUtil.getRightDateFormat(getItem(position).getDate(), getItem(position).getTime()) : GeneralUtil.getRightDateFormatAM(getItem(position).getDate(), getItem(position).getTime());

        // Only a space separates the DATE part from the AT part; AT and TIME are concatenated
        // directly, so any spacing between them must come from those strings.
        holder.tvDate.setText(datetime[DATE] + " " + datetime[AT] + datetime[TIME]);

        // The win state always shows the "wagers_na" term or "N/A"; no result is read from the
        // game here.
        holder.tvWinState.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_na") != null ? (CharSequence) sortedData.getAppTerms().get("wagers_na") : "N/A" : "N/A");

    }
}
