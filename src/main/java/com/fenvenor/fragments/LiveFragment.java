/*
 * Hosts two pages, live betting and live scores, in a ViewPager2 tied to a TabLayout through
 * TabLayoutMediator, using custom tab views whose labels come from Util.getTerm. A page-change
 * callback restyles the tab labels so that only the current page's label is white and bold. While
 * the fragment is resumed, the screen is kept on and data downloading runs. onPause drops the
 * keep-screen-on flag and onStop stops the downloads.
 */
package com.fenvenor.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvenor.R;
import com.fenvenor.adapters.live.LiveHolderAdapter;
import com.fenvenor.databinding.FragmentLiveBinding;
import com.fenvenor.settings.Util;

public class LiveFragment extends Fragment {
    FragmentLiveBinding binding;
    LiveHolderAdapter liveHolderAdapter;

    public LiveFragment() {
        // Required empty public constructor
    }

    public static LiveFragment newInstance() {
        LiveFragment fragment = new LiveFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    View liveBettingTab, liveScoresTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveBinding.inflate(getLayoutInflater(), container, false);
        setupTabLayout(container);
        return binding.getRoot();
    }

    private void setupTabLayout(ViewGroup container) {
        // Both tab views inflate the same layout and differ only in the text set below. They are
        // inflated with attachToRoot false because each is handed to a tab through setCustomView.
        liveBettingTab = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.tab_layout, container, false);
        liveScoresTab = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.tab_layout, container, false);
        TextView liveBettingText = liveBettingTab.findViewById(R.id.text);
        TextView liveScoresText = liveScoresTab.findViewById(R.id.text);
        liveBettingText.setText(Util.getTerm("liveBettingTab"));
        liveScoresText.setText(Util.getTerm("liveScoresTab"));

        liveHolderAdapter = new LiveHolderAdapter(this);
        binding.viewPager.setAdapter(liveHolderAdapter);
        // Swiping is disabled, so pages change only by tapping a tab. The offscreen limit of 2
        // keeps both pages alive once they are created.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabHolder, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Position 0 gets the live betting view and position 1 gets the live scores view.
                if (position == 0) {
                    tab.setCustomView(liveBettingTab);
                } else if (position == 1) {
                    tab.setCustomView(liveScoresTab);
                }
            }
        }).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly while the pager moves. Each call first resets
                // every tab to gray regular text with no background, then highlights the tab at
                // getCurrentItem rather than the position argument.
                for (int i = 0; i < binding.tabHolder.getTabCount(); i++) {
                    TextView tabTextView = binding.tabHolder.getTabAt(i).getCustomView().findViewById(R.id.text);
                    tabTextView.setTextColor(getResources().getColor(com.mivovel.R.color.grayscale8));
                    Typeface typeface = ResourcesCompat.getFont(getContext(), com.mivovel.R.font.regular_nunito);
                    tabTextView.setTypeface(typeface);
                    tabTextView.setBackgroundResource(0);
                }

                int selectedItem = binding.viewPager.getCurrentItem();
                TextView selectedTabTextView = binding.tabHolder.getTabAt(selectedItem).getCustomView().findViewById(R.id.text);
                selectedTabTextView.setTextColor(getResources().getColor(R.color.white));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.bold_nunito);
                selectedTabTextView.setTypeface(typeface);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keep-screen-on is set here and cleared in onPause, so it holds only while the fragment
        // is resumed. Downloading started here is stopped in onStop.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Util.downloadStartData();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    public void onStop() {
        super.onStop();
        Util.stopDownloadingData();
    }
}
