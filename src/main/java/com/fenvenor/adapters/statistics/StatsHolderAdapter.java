/*
 * Supplies the pages of a ViewPager2 statistics holder: position 0 builds a WinningsFragment wired
 * to the StatsHolderFragment given to the constructor, 1 a WeeklyFragment and 2 a ChartsFragment.
 * getItemCount fixes the page count at 3, so the pager asks createFragment only for positions 0 to
 * 2.
 */
package com.fenvenor.adapters.statistics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvenor.dialogfragments.StatsHolderFragment;
import com.fenvenor.fragments.ChartsFragment;
import com.fenvenor.fragments.WeeklyFragment;
import com.fenvenor.fragments.WinningsFragment;

public class StatsHolderAdapter extends FragmentStateAdapter {

    /**
     * Kept only to be handed to the winnings page each time that page is created.
     */
    StatsHolderFragment statsHolderFragment;

    public StatsHolderAdapter(@NonNull Fragment fragment, StatsHolderFragment statsHolderFragment){
        super(fragment);
        this.statsHolderFragment = statsHolderFragment;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if(position == 0){
            WinningsFragment winningsFragment = new WinningsFragment();
            // Only the winnings page gets the holder reference; the weekly and charts pages are
            // built without it.
            winningsFragment.setStatsHolderFragment(statsHolderFragment);
            return winningsFragment;
        }
        else if(position == 1){
            return new WeeklyFragment();
        }
        else if(position == 2){
            return new ChartsFragment();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
