/*
 * Drives the teaser bet slip list, mixing teaser option rows and the games picked for the slip.
 * Exactly one option row is highlighted at a time: the first option row ever bound is selected on
 * its own, and clicks move the highlight, store that option's odd and points, pass them to
 * TeaserFragment and rebind every row. Game rows use the stored points when formatting their bet
 * line, so a new selection changes how games are shown. Deleting a game clears its selection,
 * updates MainActivity, removes the row and has the fragment and pager adapter recheck and
 * refresh.
 */
package com.fenvenor.adapters.teaser;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.mivovel.R;
import com.mivovel.services.Odd;
import com.mivovel.settings.SbUtil;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.adapters.betslip.BetslipHolderAdapter;
import com.fenvenor.databinding.TeaserItemLayoutBinding;
import com.fenvenor.databinding.TeaserRowLayoutBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.fragments.TeaserFragment;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class TeaserAdapter extends CustomAdapter {

    /**
     * Receives the chosen teaser string and rechecks the bets after a game is removed.
     */
    TeaserFragment teaserFragment;
    /**
     * Told to refresh its first page after a game is deleted.
     */
    BetslipHolderAdapter pagerAdapter;
    /**
     * Check icon of the currently highlighted option row, hidden when another row is clicked.
     */
    private ImageView checkedFirst;
    /**
     * Root view of the highlighted option row, whose background is reset to the light style when
     * the highlight moves.
     */
    private View containerFirst;
    /**
     * Set once the first bound option row has been auto-selected; no code in this class sets it
     * back to false.
     */
    private boolean first = false;
    /**
     * Odd and points of the selected teaser; teaserPoints is passed to SbUtil.reformatBetLine for
     * every game row.
     */
    private String teaserOdd = "";
    private String teaserPoints = "";

    public TeaserAdapter(TeaserFragment teaserFragment, BetslipHolderAdapter pagerAdapter){
        this.teaserFragment = teaserFragment;
        this.pagerAdapter = pagerAdapter;
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Rows of type 51 are cast to TeaserItem and rows of type 52 to TeaserGameItem;
        // deleteCheckedItem relies on the same 51 value.
        int itemViewType = getItemViewType(position);
        switch (itemViewType){
            case 51:
                bindTeaserRow(holder, position);
                break;
            case 52:
                bindBetSlipBet(holder, position);
                break;
        }
    }

    public void bindBetSlipBet(Holder holder, int position) {
        TeaserGameItem teaserGameItem = (TeaserGameItem) mItems.get(position);

        TeaserItemLayoutBinding teaserItemLayoutBinding = holder.teaserItemLayoutBinding;
        // Passed and frozen games share the darker grayscale7 background; every other game gets
        // grayscale10.
        if(teaserGameItem.getGame().isGamePassed()){
            teaserItemLayoutBinding.gameHolder.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.grayscale7));
        }
        else if(teaserGameItem.getGame().isFrozen()){
            teaserItemLayoutBinding.gameHolder.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.grayscale7));
        }
        else {
            teaserItemLayoutBinding.gameHolder.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.grayscale10));
        }

        // All three odd texts are cleared first because holders are recycled and only one of
        // oddLine or noOdd is set below.
        teaserItemLayoutBinding.oddLine.setText("");
        teaserItemLayoutBinding.noOdd.setText("");
        teaserItemLayoutBinding.oddValue.setText("");

        // Draw, under and over selections are stored as term keys, so they are translated; any
        // other value is shown as the raw club name.
        if(teaserGameItem.getGame().getSelectedBetClub().equals("bettype_draw") || teaserGameItem.getGame().getSelectedBetClub().equals("bettype_under") || teaserGameItem.getGame().getSelectedBetClub().equals("bettype_over"))
            teaserItemLayoutBinding.firstClubName.setText(Util.getTerm(teaserGameItem.getGame().getSelectedBetClub()));
        else
            teaserItemLayoutBinding.firstClubName.setText(teaserGameItem.getGame().getSelectedBetClub());

        teaserItemLayoutBinding.secondClubName.setText(Util.handleBetNames(holder.itemView.getContext(), teaserGameItem.getGame()));
        teaserItemLayoutBinding.betName.setText(teaserGameItem.getGame().getSelectedBetName());

        teaserItemLayoutBinding.leagueDate.setText(teaserGameItem.getGame().getLeagueName()
                + " - "+ teaserGameItem.getGame().getDate()
                + " - "+ teaserGameItem.getGame().getTime());

        // For under/over the value is prefixed with the first character of the translated term,
        // e.g. a term starting with "O" and line "2.5" give "O 2.5".
        if(teaserGameItem.getGame().getSelectedBetClub().equals("bettype_under") || teaserGameItem.getGame().getSelectedBetClub().equals("bettype_over"))
            teaserItemLayoutBinding.oddValue.setText(Util.getTerm(teaserGameItem.getGame().getSelectedBetClub()).charAt(0) + " " + teaserGameItem.getGame().getSelectedOutBetLine());
        else
            teaserItemLayoutBinding.oddValue.setText(teaserGameItem.getGame().getSelectedOutBetLine());

        // Type ids other than the seven listed get their line reformatted with the current
        // teaserPoints; those seven show the formatted odd in noOdd instead.
        if(!teaserGameItem.getGame().getSelectedBetTypeId().equals("1") && !teaserGameItem.getGame().getSelectedBetTypeId().equals("2") && !teaserGameItem.getGame().getSelectedBetTypeId().equals("9") && !teaserGameItem.getGame().getSelectedBetTypeId().equals("12") && !teaserGameItem.getGame().getSelectedBetTypeId().equals("15") && !teaserGameItem.getGame().getSelectedBetTypeId().equals("18") && !teaserGameItem.getGame().getSelectedBetTypeId().equals("21"))
            teaserItemLayoutBinding.oddLine.setText(SbUtil.reformatBetLine(teaserGameItem.getGame().getSelectedBetLine(), teaserGameItem.getGame().getSelectedBetTypeId(), teaserGameItem.getGame().getSelectedBetValue(), teaserPoints));
        else
            teaserItemLayoutBinding.noOdd.setText(SbUtil.formatOdds(holder.itemView.getContext(), teaserGameItem.getGame().getSelectedBetOdd()));


        // The divider is hidden only on the last row of the list.
        if(position == getItemCount()-1)
            teaserItemLayoutBinding.bottomLine.setVisibility(View.GONE);
        else
            teaserItemLayoutBinding.bottomLine.setVisibility(View.VISIBLE);


        // Deleting a game undoes its pick in a fixed order: clear its selected fields and odds,
        // drop it from the bet slip, refresh MainActivity, remove the row, then recheck and
        // refresh.
        teaserItemLayoutBinding.delete.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                teaserGameItem.getGame().setSelectedBetClub("");
                teaserGameItem.getGame().setNotSelectedBetClub("");
                teaserGameItem.getGame().setSelectedBetName("");
                teaserGameItem.getGame().setSelectedBetOdd("");
                teaserGameItem.getGame().setSelectedOutBetLine("");
                teaserGameItem.getGame().setSelectedOutValue("");
                teaserGameItem.getGame().setSelectedBetLine("");
                teaserGameItem.getGame().setSelectedBetTypeId("");
                teaserGameItem.getGame().setSelectedBetValue("");

                // Every odd in each group of getGroupOddsForMoreWagers is unselected; the map
                // values are cast to ArrayList<Odd>.
                Iterator it = teaserGameItem.getGame().getOdds().getGroupOddsForMoreWagers().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry)it.next();
                    ArrayList<Odd> localOdds = (ArrayList<Odd>) pair.getValue();
                    for(Odd odd: localOdds)
                        odd.setOddSelected(false);
                }

                // The context must be a MainActivity, or the casts on the next two lines throw.
                Util.removeGameFromBetSlip(teaserGameItem.getGame());

                ((MainActivity)holder.itemView.getContext()).handleParlayHolder(null);
                ((MainActivity)holder.itemView.getContext()).refreshOpenedScreen(teaserGameItem.getGame().getEventId());
                // Removes the row at the position this holder was bound with; checkAllBets is then
                // given mItems after remove has run.
                remove(position);

                ((TeaserFragment)teaserFragment).checkAllBets(mItems);
                pagerAdapter.updateFragments(0);
            }
        });

    }

    private void bindTeaserRow(Holder holder, int position) {
        TeaserItem teaserItem = (TeaserItem) mItems.get(position);

        TeaserRowLayoutBinding teaserRowLayoutBinding = holder.teaserRowLayoutBinding;
        // Label is teams, the "teaser_team" term, points, the "teaser_pts" term and the formatted
        // odd, e.g. "2 <team>, 6 <pts> <odd>".
        teaserRowLayoutBinding.text.setText(teaserItem.getTeaser().getTeams()+" "+ Util.getTerm("teaser_team")+", "+teaserItem.getTeaser().getPoints()+" "+Util.getTerm("teaser_pts")+" "+SbUtil.formatOdds(holder.itemView.getContext(), teaserItem.getTeaser().getOdd()));

        // The first option row bound becomes the selection: it is recorded as the current
        // highlight, its odd and points are stored and sent to the fragment, and it is marked
        // checked.
        if(!first){
            checkedFirst = teaserRowLayoutBinding.check;
            containerFirst = teaserRowLayoutBinding.getRoot();
            teaserRowLayoutBinding.check.setVisibility(View.VISIBLE);
            first = true;
            teaserOdd = teaserItem.getTeaser().getOdd();
            teaserPoints = teaserItem.getTeaser().getPoints();
            ((TeaserFragment)teaserFragment).prepareTeasersString(teaserPoints, teaserOdd);
            teaserItem.setChecked(true);
            teaserRowLayoutBinding.getRoot().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), com.fenvenor.R.drawable.rounded_yellow));
        }

        // Appearance follows the item's checked flag, so recycled holders show the right state
        // after notifyDataSetChanged.
        if(teaserItem.isChecked()) {
            teaserRowLayoutBinding.check.setVisibility(View.VISIBLE);
            teaserRowLayoutBinding.getRoot().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), com.fenvenor.R.drawable.rounded_yellow));
        }
        else {
            teaserRowLayoutBinding.check.setVisibility(View.GONE);
            teaserRowLayoutBinding.getRoot().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), com.fenvenor.R.drawable.rounded_bet_light));
        }
        teaserRowLayoutBinding.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                // With no row highlighted yet, this row is simply highlighted; otherwise the old
                // check is hidden, the old container is reset to the light background and this row
                // becomes the current highlight.
                if(checkedFirst == null){
                    checkedFirst = teaserRowLayoutBinding.check;
                    teaserRowLayoutBinding.check.setVisibility(View.VISIBLE);
                    teaserRowLayoutBinding.getRoot().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), com.fenvenor.R.drawable.rounded_yellow));
                }
                else{
                    checkedFirst.setVisibility(View.GONE);
                    teaserRowLayoutBinding.check.setVisibility(View.VISIBLE);
                    checkedFirst = teaserRowLayoutBinding.check;
                    containerFirst.setBackgroundResource(com.fenvenor.R.drawable.rounded_bet_light);
                    teaserRowLayoutBinding.getRoot().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), com.fenvenor.R.drawable.rounded_yellow));
                    containerFirst = teaserRowLayoutBinding.getRoot();
                }
                // Flags are cleared on every option row before this item is checked, so only the
                // clicked option stays checked.
                deleteCheckedItem();
                teaserOdd = teaserItem.getTeaser().getOdd();
                teaserPoints = teaserItem.getTeaser().getPoints();
                teaserItem.setChecked(true);
                ((TeaserFragment)teaserFragment).prepareTeasersString(teaserPoints, teaserOdd);
                // Rebinds every row so option rows redraw from their flags and game rows reformat
                // with the new teaserPoints.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the checked flag on every row of type 51, which are the TeaserItem rows.
     */
    private void deleteCheckedItem() {
        for(int i = 0; i < mItems.size(); i++)
            if(mItems.size() > 0 && mItems.get(i).getTypeItem() == 51)
                ((TeaserItem)mItems.get(i)).setChecked(false);
    }

    /**
     * Sets the stored odd and points from outside without changing any checked flags, then rebinds
     * every row so game lines use the new points.
     */
    public void setupTeaserOddsandPoints(String teaserOdd, String teaserPoints) {
        this.teaserOdd = teaserOdd;
        this.teaserPoints = teaserPoints;
        notifyDataSetChanged();
    }
}
