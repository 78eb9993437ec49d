/*
 * Supplies the two pages of a ViewPager2 for bets. Position 0 gets a new InPlayBetsFragment and
 * position 1 a new HistoryBetsFragment.
 */
package com.fenvenor.adapters.mybets;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvenor.fragments.HistoryBetsFragment;
import com.fenvenor.fragments.InPlayBetsFragment;

public class MyBetsHolderAdapter extends FragmentStateAdapter {

    public MyBetsHolderAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if(position == 0){
            return new InPlayBetsFragment();
        } else if (position == 1){
            return new HistoryBetsFragment();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The fixed count of 2 keeps the pager from asking createFragment for any position past 1.
        return 2;
    }
}
