/*
 * Hosts the statistics tabs: a TabLayout bound to a LockableViewPager filled by StatisticsAdapter.
 * onCreateView reads app terms from the main data and the StatsHolderFragment from the arguments.
 * It then builds one custom tab view per page and creates the adapter with the child fragment
 * manager. A tab listener colors the selected tab's text dark red and the others gray.
 */
package com.fenvenor.ui.fragments.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.mivovel.services.SortedData;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;

import java.util.LinkedHashMap;

public class StatisticsFragment extends Fragment {
    private View view;
    private Context context;

    @BindView(R.id.sliding_tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    LockableViewPager viewPager;

    private StatisticsAdapter statisticsAdapter;

    private SortedData sortedData;
    private Bundle bundle;
    private LinkedHashMap<String, String> appTerms;

    /**
     * Custom views for the three tabs, built from the same layout before the adapter exists.
     */
    private View winningsTab, weeklyTab, pieChartsTab;

    /**
     * Passed to StatisticsAdapter, which hands it to the winnings page; it stays null if the
     * fragment had no arguments.
     */
    private StatsHolderFragment statsHolderFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_statistics, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();
        sortedData = GeneralUtil.getMainData(context);
        if (sortedData != null) {
            appTerms = sortedData.getAppTerms();
        }
        bundle = getArguments();
        if (bundle != null) {
            statsHolderFragment = bundle.getParcelable("stats_holder");
        }

        // setupLayouts must run first, because setupAdapter attaches these views to the tabs.
        setupLayouts(container);
        setupAdapter();
        return view;
    }

    private void setupAdapter() {

        // The fragment manager passed in here is the child fragment manager.
        statisticsAdapter = new StatisticsAdapter(getChildFragmentManager(), statsHolderFragment);
        viewPager.setSwipeable(true);
        // The TabLayout creates one tab per page when the adapter is set, so getTabAt(0) to
        // getTabAt(2) exist only after setAdapter.
        tabs.setupWithViewPager(viewPager);
        viewPager.setAdapter(statisticsAdapter);

        tabs.getTabAt(0).setCustomView(winningsTab);
        tabs.getTabAt(1).setCustomView(weeklyTab);
        tabs.getTabAt(2).setCustomView(pieChartsTab);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIconColor = ContextCompat.getColor(context, R.color.main_color_dark_red);
                TextView tab_txt_view = tab.getCustomView().findViewById(R.id.tab_txt);
                tab_txt_view.setTextColor(tabIconColor);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int tabIconColor = ContextCompat.getColor(context, R.color.header_color_gray_txt);
                TextView tab_txt_view = tab.getCustomView().findViewById(R.id.tab_txt);
                tab_txt_view.setTextColor(tabIconColor);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting keeps the same red, so a tap on the current tab never leaves it
                // gray.
                int tabIconColor = ContextCompat.getColor(context, R.color.main_color_dark_red);
                TextView tab_txt_view = tab.getCustomView().findViewById(R.id.tab_txt);
                tab_txt_view.setTextColor(tabIconColor);
            }
        });
    }

    /**
     * Inflates each tab with container used only for layout parameters; the views are not attached
     * here. The first tab starts red because the listener is added only after that tab is already
     * selected.
     */
    private void setupLayouts(ViewGroup container) {
        // setup views for the tabs
        winningsTab = LayoutInflater.from(view.getContext()).inflate(R.layout.tab_bet_slip, container, false);
        weeklyTab = LayoutInflater.from(view.getContext()).inflate(R.layout.tab_bet_slip, container, false);
        pieChartsTab = LayoutInflater.from(view.getContext()).inflate(R.layout.tab_bet_slip, container, false);

        TextView txt_tab_1 = winningsTab.findViewById(R.id.tab_txt);
        txt_tab_1.setTextColor(ContextCompat.getColor(context, R.color.main_color_dark_red));

        TextView txt_tab_2 = weeklyTab.findViewById(R.id.tab_txt);
        TextView txt_tab_3 = pieChartsTab.findViewById(R.id.tab_txt);

        // Without app terms, the three labels keep the layout's default text; with them, a missing
        // key falls back to the English label.
        if (appTerms != null) {
            txt_tab_1.setText(appTerms.get("stats_win_tab") != null ? appTerms.get("stats_win_tab") : "Winnings");
            txt_tab_2.setText(appTerms.get("stats_weekley_tab") != null ? appTerms.get("stats_weekley_tab") : "Weekley summary");
            txt_tab_3.setText(appTerms.get("stats_chart_tab") != null ? appTerms.get("stats_chart_tab") : "Charts");
        }
    }
}
