/*
 * Drives the bet-slip dialog's pager with one or two pages: the plain bet-slip page and, when the
 * current slip qualifies, a teaser page. Each page fragment is created here, wired back to the
 * owning dialog and to this adapter, and kept in a field so updateFragments can refresh it later.
 * The page count is recomputed on every query from the shared slip list in MyApplication, so the
 * teaser page appears or disappears as games are added or removed.
 */
package com.fenvenor.adapters.betslip;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvenor.dialogfragments.BetSlipDialogFragment;
import com.fenvenor.fragments.BetSlipFragment;
import com.fenvenor.fragments.TeaserFragment;
import com.fenvenor.settings.MyApplication;

public class BetslipHolderAdapter extends FragmentStateAdapter {
    /**
     * These hold the most recently created page fragments and stay null until the pager first asks
     * for that page.
     */
    BetSlipFragment betSlipFragment;
    TeaserFragment teaserFragment;
    BetSlipDialogFragment betSlipDialogFragment;

    public BetslipHolderAdapter(BetSlipDialogFragment fragmentActivity) {
        super(fragmentActivity);
        this.betSlipDialogFragment = fragmentActivity;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 is the bet-slip page and 1 the teaser page; any other position yields null.
        if (position == 0){
            betSlipFragment = new BetSlipFragment();
            betSlipFragment.setHolder(betSlipDialogFragment);
            betSlipFragment.setHolderAdapter(this);
            return betSlipFragment;
        }else if (position == 1){
            teaserFragment = new TeaserFragment();
            teaserFragment.setHolder(betSlipDialogFragment);
            teaserFragment.setHolderAdapter(this);
            return teaserFragment;
        }

        return  null;
    }

    /**
     * Refreshes only a page that has already been created; a page the pager has not built yet is
     * skipped by the null checks.
     */
    public void updateFragments(int position){
        if (position == 0){
            if (betSlipFragment != null) {
                betSlipFragment.update();
            }
        }else if (position == 1){
            if (teaserFragment != null) {
                teaserFragment.update();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Not cached, so each call reads the current slip contents.
        return checkIfTeaseIsActive();
    }

    /**
     * Returns the page count, 1 or 2; the teaser page is offered only when every slip game shares
     * one sport id and has teaser enabled, and at least one game checked has bet type "3" or "7".
     */
    private int checkIfTeaseIsActive(){
        int count = 1;
        boolean theSameSportId = true;
        String sportId = "";
        boolean canBeTease = true;
        boolean areThereHcapOuGames = false;

        for(int i=0;i<MyApplication.getBetSlipGames().size();i++) {
            // Once any game that is reached has bet type "3" or "7", this stays true.
            areThereHcapOuGames = areThereHcapOuGames || MyApplication.getBetSlipGames().get(i).getSelectedBetTypeId().equals("3") || MyApplication.getBetSlipGames().get(i).getSelectedBetTypeId().equals("7");

            // The first game's sport id becomes the reference that every later game is compared
            // against.
            if (i==0){
                sportId = MyApplication.getBetSlipGames().get(i).getSportId();
            }else{
                if (!sportId.equals(MyApplication.getBetSlipGames().get(i).getSportId())) {
                    theSameSportId = false;
                    // Stopping here leaves later games unchecked for bet type and teaser flag, but
                    // count is already fixed at 1 because theSameSportId is false.
                    break;
                }
            }

            // A single game with the flag "0" is enough to rule out the teaser page.
            if (MyApplication.getBetSlipGames().get(i).getTeaserEnabled().equals("0")){
                canBeTease = false;
            }
        }

        // Example: two games of the same sport with bet types "3" and "1", both flagged "1", give
        // count 2; an empty slip never enters the loop, so count stays 1.
        if (canBeTease && theSameSportId && areThereHcapOuGames){
            count = 2;
        }
        return count;
    }
}
