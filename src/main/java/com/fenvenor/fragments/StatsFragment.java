/*
 * Shows a statistics screen of three tabs over a ViewPager2 whose pages come from
 * StatsHolderAdapter. When the view is created, three custom tab views are inflated and labelled
 * with terms from Util. The pager then gets its adapter with swiping disabled, and a
 * TabLayoutMediator binds tab positions 0, 1 and 2 to those views. A page-change callback restyles
 * the tab labels so that only the current page's label is white and medium weight.
 * setStatsHolderFragment has to run before the view is created for the adapter to receive that
 * fragment.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvenor.R;
import com.fenvenor.adapters.statistics.StatsHolderAdapter;
import com.fenvenor.databinding.FragmentStatsBinding;
import com.fenvenor.dialogfragments.StatsHolderFragment;
import com.fenvenor.settings.Util;

public class StatsFragment  extends Fragment {
    FragmentStatsBinding binding;
    StatsHolderFragment statsHolderFragment;
    StatsHolderAdapter statsHolderAdapter;
    /**
     * Custom tab views, inflated fresh on each view creation and used by both the mediator and the
     * page callback through their text child.
     */
    View weeklyTab, winningsTab, chartsTab;

    public static StatsFragment newInstance(String param1, String param2) {
        StatsFragment fragment = new StatsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStatsBinding.inflate(getLayoutInflater(), container, false);
        setupTabLayout(container);
        return binding.getRoot();
    }


    private void setupTabLayout(ViewGroup container){
        winningsTab = getLayoutInflater().inflate(R.layout.tab_layout, container, false);
        weeklyTab = getLayoutInflater().inflate(R.layout.tab_layout, container, false);
        chartsTab = getLayoutInflater().inflate(R.layout.tab_layout, container, false);

        ((TextView) winningsTab.findViewById(R.id.text)).setText(Util.getTerm("stats_win_tab"));
        ((TextView) weeklyTab.findViewById(R.id.text)).setText(Util.getTerm("stats_weekley_tab"));
        ((TextView) chartsTab.findViewById(R.id.text)).setText(Util.getTerm("stats_chart_tab"));

        // The adapter takes the field's value at this moment, so setting the holder fragment after
        // this point does not reach this adapter.
        statsHolderAdapter = new StatsHolderAdapter(this, statsHolderFragment);
        binding.viewPager.setAdapter(statsHolderAdapter);
        // With swiping off, pages change only when the mediator responds to a tab tap.
        binding.viewPager.setUserInputEnabled(false);


        new TabLayoutMediator(binding.tabHolder, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            public void onConfigureTab(@androidx.annotation.NonNull TabLayout.Tab tab, int position) {
                if(position == 0){
                    tab.setCustomView(winningsTab);
                }else if(position == 1){
                    tab.setCustomView(weeklyTab);
                }
                else if(position == 2){
                    tab.setCustomView(chartsTab);
                }
            }
        }).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for(int i=0; i<binding.tabHolder.getTabCount(); i++){
                    TextView tabTextView = binding.tabHolder.getTabAt(i).getCustomView().findViewById(R.id.text);

                    tabTextView.setTextColor(getResources().getColor(com.mivovel.R.color.grayscale8));
                    tabTextView.setTypeface(ResourcesCompat.getFont(getContext(), com.mivovel.R.font.regular_nunito));
                    tabTextView.setBackgroundResource(0);
                }

                // getCurrentItem is read instead of position, because position is the leftmost
                // visible page while a scroll is in progress.
                int tabPosition = binding.viewPager.getCurrentItem();
                TextView tabTextView = binding.tabHolder.getTabAt(tabPosition).getCustomView().findViewById(R.id.text);
                tabTextView.setTextColor(getResources().getColor(R.color.white));
                tabTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.medium_nunito));
            }
        });
    }

    public void setStatsHolderFragment(StatsHolderFragment statsHolderFragment) {
        this.statsHolderFragment = statsHolderFragment;
    }
}
