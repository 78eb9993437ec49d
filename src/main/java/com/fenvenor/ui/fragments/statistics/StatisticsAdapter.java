/*
 * Supplies the three statistics pages to a ViewPager. Page 0 is a WinningsFragment that gets the
 * holder fragment through its arguments, page 1 is a WeeklyFragment and page 2 is a
 * PieChartFragment. When a page becomes the shown one, setPrimaryItem records a window id for
 * pages 1 and 2.
 */
package com.fenvenor.ui.fragments.statistics;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.statistics.weeklyinfo.WeeklyFragment;

public class StatisticsAdapter extends FragmentStatePagerAdapter {

    private StatsHolderFragment statsHolderFragment;
    private Bundle bundle;
    /**
     * Last page passed to setPrimaryItem; it starts at -1 so the first call always records.
     */
    private int primaryPosition = -1;

    public StatisticsAdapter(FragmentManager fm, StatsHolderFragment statsHolderFragment) {
        super(fm);
        this.statsHolderFragment = statsHolderFragment;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                bundle = new Bundle();
                bundle.putParcelable("stats_holder", statsHolderFragment);
                WinningsFragment winningsFragment = new WinningsFragment();
                winningsFragment.setArguments(bundle);
                return winningsFragment;

            case 1:
                WeeklyFragment weeklyFragment = new WeeklyFragment();
                // The window id is recorded in setPrimaryItem, once the page is shown.
                return weeklyFragment;
            case 2:
                PieChartFragment pieChartFragment = new PieChartFragment();
                return pieChartFragment;

        }
        // Not reached while getCount returns 3.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this repeatedly for the same page, so the id is written only when the
        // page changes; page 0 writes none.
        if (position == primaryPosition) {
            return;
        }
        primaryPosition = position;
        switch (position) {
            case 1:
                GeneralUtil.setCollectStatsWindowId(statsHolderFragment.getContext(),"7001");
                break;
            case 2:
                GeneralUtil.setCollectStatsWindowId(statsHolderFragment.getContext(),"7002");
                break;
        }
    }
}
