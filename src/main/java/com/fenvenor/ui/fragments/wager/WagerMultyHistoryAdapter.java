/*
 * Fills the wager_multy_details rows for the selections of a multi-selection wager, using
 * WagerMultyHistoryViewHolder. Each holder is handed the SortedData, the activity and the context
 * when it is created. The wager, the terms and the team-order setting are fixed in the constructor
 * and shared by all rows. Each bind sets the league, the selection label (odds omitted for
 * teasers), the bet name, the ordered team names, the start-date header and a clock-dependent
 * date; no win-state text is set here.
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
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.List;

public class WagerMultyHistoryAdapter extends BaseListAdapter<Game, WagerMultyHistoryViewHolder> {

    /**
     * Supplies the app-terms map for the labels and is also passed to every holder; getAppTerms()
     * may return null.
     */
    private SortedData sortedData;
    private Wager wager;
    private int teamOrder;
    /**
     * Indices into the three-part array from the GeneralUtil date helpers; parts 1 and 2 are
     * joined with no separator.
     */
    private static int AT = 1, DATE = 0, TIME = 2;
    private MainActivity mainActivity;

    private Context context;

    protected WagerMultyHistoryAdapter(DiffUtil.ItemCallback<Game> callback, SortedData sortedData, Context context, Wager wager) {
        super(callback);
        this.sortedData = sortedData;
        this.wager = wager;
        // The cast requires the context to be a MainActivity; any other context makes the
        // constructor throw ClassCastException.
        this.mainActivity = (MainActivity) context;
        this.context = context;
        // Read once here, so a later change to the setting affects only adapters built afterwards.
        this.teamOrder = SbSettings.getTeamOrderType(context);

    }

    @NonNull
    @Override
    public WagerMultyHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every new holder receives the same terms, activity and context held by this adapter.
        return new WagerMultyHistoryViewHolder(parent, R.layout.wager_multy_details, sortedData, mainActivity, context);
    }

    @Override
    public void onBindViewHolder(@NonNull WagerMultyHistoryViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        holder.tvSportName.setText(getItem(position).getLeagueName());

        // Teaser selections are shown without their individual odds
        if (!wager.getTeaserOdd().isEmpty() || !wager.getTeaserPoints().isEmpty()) {
            // If the terms map is null the draw, under and over labels are empty; if only the key
            // is missing they fall back to English, e.g. bettype_draw with an empty line gives
            // "Draw " with a trailing space.
            if (getItem(position).getSelectedBetClub().equals("bettype_draw")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null? sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Draw"):"")  +" "+ getItem(position).getSelectedOutBetLine());
            } else if (getItem(position).getSelectedBetClub().equals("bettype_under")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null?  sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Under"):"")  +" "+ getItem(position).getSelectedOutBetLine());
            } else if (getItem(position).getSelectedBetClub().equals("bettype_over")){
                holder.tvClubName.setText((sortedData.getAppTerms()!=null? ( sortedData.getAppTerms().get(getItem(position).getSelectedBetClub())!=null? sortedData.getAppTerms().get(getItem(position).getSelectedBetClub()):"Over"):"")  +" "+ getItem(position).getSelectedOutBetLine());
            }else {
                // Any other selected club is shown as it is, followed by its line, without odds
                // because this is a teaser.
                holder.tvClubName.setText(getItem(position).getSelectedBetClub() + " " + (getItem(position).getSelectedOutBetLine()));
            }
        }else {
            // Non-teaser rows append the odd, formatted by SbUtil.formatOdds, in parentheses after
            // the line.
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

        // 1 puts the home team first and 2 the away team first; any other value sets neither view
        // during this bind.
        if (teamOrder == 1) {
            holder.tvClubName1.setText(getItem(position).getHomeTeamName());
            holder.tvClubName2.setText(getItem(position).getAwayTeamName());
        } else if (teamOrder == 2) {
            holder.tvClubName1.setText(getItem(position).getAwayTeamName());
            holder.tvClubName2.setText(getItem(position).getHomeTeamName());
        }

        // Uses the "wager_startDate" term when present, otherwise "Start date:".
        holder.tvDateHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wager_startDate") != null ? (CharSequence) sortedData.getAppTerms().get("wager_startDate") : "Start date:" : "Start date:");

        // The device's 24-hour setting picks the helper; both receive the game's date and time.
        String[] datetime = DateFormat.is24HourFormat(holder.itemView.getContext()) ? GeneralUtil.getRightDateFormat(getItem(position).getDate(), getItem(position).getTime()) : GeneralUtil.getRightDateFormatAM(getItem(position).getDate(), getItem(position).getTime());

        // A space follows the DATE part only; AT and TIME are joined directly.
        holder.tvDate.setText(datetime[DATE] + " " + datetime[AT] + datetime[TIME]);

    }
}
