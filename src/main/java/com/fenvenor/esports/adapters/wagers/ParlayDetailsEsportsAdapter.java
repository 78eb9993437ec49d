/*
 * Shows one card per game leg of a parlay wager, with its start date and time, the selected pick,
 * the bet name, both teams and the league. Each leg comes from the Game list given to the
 * constructor, while the Wager supplies the teaser points and odd that decide how the pick line is
 * written. Labels come from the appTerms map when it is present and holds the key, with built-in
 * English fallbacks otherwise. Team order and short-name use follow SbSettings, which is read
 * again on every bind.
 */
package com.fenvenor.esports.adapters.wagers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Game;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.LinkedHashMap;
import java.util.List;

public class ParlayDetailsEsportsAdapter extends RecyclerView.Adapter<Holder> {

    /**
     * Positions read from the date array that GeneralUtil returns; the binder prints them as DATE,
     * a space, then AT and TIME joined with nothing between them.
     */
    private static int DATE = 0;
    private static int AT = 1;
    private static int TIME = 2;
    private Context context;
    /**
     * Legs in display order; their count is the item count.
     */
    private List<Game> mItems;
    /**
     * Only its teaser points and teaser odd are read, each compared with the empty string.
     */
    private Wager wager;
    /**
     * Labels keyed by term name; it may be null, and each lookup below checks that first.
     */
    private LinkedHashMap<String, String> appTerms;


    public ParlayDetailsEsportsAdapter(Context context, List<Game> mItems, LinkedHashMap<String, String> appTerms, Wager wager) {
        this.mItems = mItems;
        this.context = context;
        this.appTerms = appTerms;
        this.wager = wager;

    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every position uses the same leg layout, so there is no view-type override.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.wager_multy_details, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        View view = holder.itemView;
        TextView clubName = view.findViewById(R.id.tv_club_name);
        TextView multyName = view.findViewById(R.id.tv_bet_type_2);
        TextView clubName1 = view.findViewById(R.id.tv_club_name_1);
        TextView clubName2 = view.findViewById(R.id.tv_club_name_2);
        TextView matchInfo = view.findViewById(R.id.tv_date);
        TextView date = view.findViewById(R.id.sport_name);
        TextView tvState = view.findViewById(R.id.tv_win_state);
        TextView tvStartDate = view.findViewById(R.id.tv_date_text);
        tvStartDate.setText(appTerms != null && appTerms.get("wager_startDate") != null ? appTerms.get("wager_startDate") : "Start date:");
        String[] date_group;

        // Follows the device's 24-hour clock setting to pick the matching GeneralUtil formatter
        // for the leg's date and time.
        if (DateFormat.is24HourFormat(holder.itemView.getContext())) {
            date_group = GeneralUtil.getRightDateFormat(mItems.get(i).getDate(), mItems.get(i).getTime());

        } else {
            date_group = GeneralUtil.getRightDateFormatAM(mItems.get(i).getDate(), mItems.get(i).getTime());

        }

        // Replaces the start-date label set above with the formatted date and time of this leg.
        tvStartDate.setText(date_group[DATE] + " " + date_group[AT] + date_group[TIME]);
        // The state text is the not-available term, or "N/A" when the map lacks that key.
        tvState.setText(appTerms != null && appTerms.get("wagers_na") != null ? appTerms.get("wagers_na") : "N/A");

        // Draw, under and over picks hold term keys and get a translated label, falling back to
        // Draw, Under or Over when the key is missing and to an empty label when appTerms is null;
        // any other pick club is printed as it stands.
        if (mItems.get(i).getSelectedBetClub().equals("bettype_draw")) {
            if (wager.getTeaserPoints().equals("") && wager.getTeaserOdd().equals("")) {
                clubName.setText(((appTerms != null ? (appTerms.get(mItems.get(i).getSelectedBetClub()) != null ? appTerms.get(mItems.get(i).getSelectedBetClub()) : "Draw") : "") + " " + mItems.get(i).getSelectedOutBetLine()) + " (" + SbUtil.formatOdds(context, mItems.get(i).getSelectedBetOdd()) + ")");

            } else {

                clubName.setText(((appTerms != null ? (appTerms.get(mItems.get(i).getSelectedBetClub()) != null ? appTerms.get(mItems.get(i).getSelectedBetClub()) : "Draw") : "") + " " + com.mivovel.settings.SbUtil.reformatBetLine(mItems.get(i).getSelectedBetLine(), mItems.get(i).getSelectedBetTypeId(), mItems.get(i).getSelectedBetValue(), wager.getTeaserPoints()) + " (" + mItems.get(i).getSelectedOutBetLine()) + ")");

            }
        } else if (mItems.get(i).getSelectedBetClub().equals("bettype_under")) {
            if (wager.getTeaserPoints().equals("") && wager.getTeaserOdd().equals("")) {
                clubName.setText(((appTerms != null ? (appTerms.get(mItems.get(i).getSelectedBetClub()) != null ? appTerms.get(mItems.get(i).getSelectedBetClub()) : "Under") : "") + " " + mItems.get(i).getSelectedOutBetLine()) + " (" + SbUtil.formatOdds(context, mItems.get(i).getSelectedBetOdd()) + ")");

            } else {

                clubName.setText(((appTerms != null ? (appTerms.get(mItems.get(i).getSelectedBetClub()) != null ? appTerms.get(mItems.get(i).getSelectedBetClub()) : "Under") : "") + " " + com.mivovel.settings.SbUtil.reformatBetLine(mItems.get(i).getSelectedBetLine(), mItems.get(i).getSelectedBetTypeId(), mItems.get(i).getSelectedBetValue(), wager.getTeaserPoints()) + " (" + mItems.get(i).getSelectedOutBetLine()) + ")");

            }
        } else if (mItems.get(i).getSelectedBetClub().equals("bettype_over")) {
            if (wager.getTeaserPoints().equals("") && wager.getTeaserOdd().equals("")) {
                clubName.setText(((appTerms != null ? (appTerms.get(mItems.get(i).getSelectedBetClub()) != null ? appTerms.get(mItems.get(i).getSelectedBetClub()) : "Over") : "") + " " + mItems.get(i).getSelectedOutBetLine()) + " (" + SbUtil.formatOdds(context, mItems.get(i).getSelectedBetOdd()) + ")");

            } else {

                clubName.setText(((appTerms != null ? (appTerms.get(mItems.get(i).getSelectedBetClub()) != null ? appTerms.get(mItems.get(i).getSelectedBetClub()) : "Over") : "") + " " + com.mivovel.settings.SbUtil.reformatBetLine(mItems.get(i).getSelectedBetLine(), mItems.get(i).getSelectedBetTypeId(), mItems.get(i).getSelectedBetValue(), wager.getTeaserPoints()) + " (" + mItems.get(i).getSelectedOutBetLine()) + ")");

            }
        } else {
            // The same two layouts apply, but the raw club text leads the line instead of a
            // translated label.
            if (wager.getTeaserPoints().equals("") && wager.getTeaserOdd().equals("")) {
                clubName.setText((mItems.get(i).getSelectedBetClub() + " " + mItems.get(i).getSelectedOutBetLine()) + " (" + SbUtil.formatOdds(context, mItems.get(i).getSelectedBetOdd()) + ")");

            } else {

                clubName.setText((mItems.get(i).getSelectedBetClub() + " " + com.mivovel.settings.SbUtil.reformatBetLine(mItems.get(i).getSelectedBetLine(), mItems.get(i).getSelectedBetTypeId(), mItems.get(i).getSelectedBetValue(), wager.getTeaserPoints()) + " (" + mItems.get(i).getSelectedOutBetLine()) + ")");

            }

        }
        // The leg's bet name goes into the second bet-type field.
        multyName.setText(mItems.get(i).getSelectedBetName());
        // Order type 1 puts home in the first name field and away in the second, and type 2 swaps
        // them; any other value sets neither field.
        if (SbSettings.getTeamOrderType(context) == 1) {
            // With short names active (setting "1"), each team's short name is shown unless it is
            // empty, in which case the full team name is used; otherwise full names are always
            // shown.
            if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                if (mItems.get(i).getHomeShortName().equals("")) {
                    clubName1.setText(mItems.get(i).getHomeTeamName());
                } else {
                    clubName1.setText(mItems.get(i).getHomeShortName());
                }

                if (mItems.get(i).getAwayShortName().equals("")) {
                    clubName2.setText(mItems.get(i).getAwayTeamName());
                } else {
                    clubName2.setText(mItems.get(i).getAwayShortName());
                }
            } else {
                clubName1.setText(mItems.get(i).getHomeTeamName());
                clubName2.setText(mItems.get(i).getAwayTeamName());
            }

        } else if (SbSettings.getTeamOrderType(context) == 2) {
            if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                if (mItems.get(i).getAwayShortName().equals("")) {
                    clubName1.setText(mItems.get(i).getAwayTeamName());
                } else {
                    clubName1.setText(mItems.get(i).getAwayShortName());
                }

                if (mItems.get(i).getHomeShortName().equals("")) {
                    clubName2.setText(mItems.get(i).getHomeTeamName());
                } else {
                    clubName2.setText(mItems.get(i).getHomeShortName());
                }
            } else {
                clubName1.setText(mItems.get(i).getAwayTeamName());
                clubName2.setText(mItems.get(i).getHomeTeamName());
            }
        }

        // Joins the raw date and time with the "at" term, or "at" if the key is missing; with
        // appTerms null the word is dropped but both spaces stay, leaving date, two spaces, time.
        matchInfo.setText((mItems.get(i).getDate() + " " + (appTerms != null ? (appTerms.get("at_txt") != null ? appTerms.get("at_txt") : "at") : "") + " " + mItems.get(i).getTime()));
        // The view with id sport_name shows the leg's league name here.
        date.setText(mItems.get(i).getLeagueName());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

}
