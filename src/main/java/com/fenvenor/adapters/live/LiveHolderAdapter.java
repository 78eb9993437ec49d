/*
 * Supplies the two pages of a ViewPager2 that belongs to a fragment: position 0 builds a new
 * LiveBettingFragment and position 1 a new LiveScoresFragment.
 */
package com.fenvenor.adapters.live;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvenor.fragments.LiveBettingFragment;
import com.fenvenor.fragments.LiveScoresFragment;

public class LiveHolderAdapter extends FragmentStateAdapter {

    public LiveHolderAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0)
            return new LiveBettingFragment();
        else if (position == 1)
            return new LiveScoresFragment();

        // Any other position returns null, and getItemCount of 2 keeps the pager from asking for
        // one.
        return null;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
