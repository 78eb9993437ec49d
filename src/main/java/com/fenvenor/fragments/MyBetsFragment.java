/*
 * Hosts a two-page ViewPager2 of the user's bets, with custom tab headers for current wagers and
 * wager history. When the "open_history_screen" argument is true, the pager jumps to page 1 and
 * callService updates the won-bets count on the host activity and sends a "dismissMsg" request.
 * Tab text colour and font are restyled from the pager's current page while it scrolls.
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
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.MessageNotifService;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.mybets.MyBetsHolderAdapter;
import com.fenvenor.databinding.FragmentMyBetsBinding;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBetsFragment extends Fragment {

    FragmentMyBetsBinding binding;
    MyBetsHolderAdapter myBetsHolderAdapter;
    boolean openHistoryScreen = false;
    SortedData mainObject;
    Bundle bundle;
    View inPlayTab, historyTab;

    public static MyBetsFragment newInstance(String param1, String param2) {
        MyBetsFragment fragment = new MyBetsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyBetsBinding.inflate(getLayoutInflater(), container, false);
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");

        bundle = getArguments();
        if (bundle != null) {
            openHistoryScreen = bundle.getBoolean("open_history_screen");
        }
        // The pager gets its adapter here, before the jump to page 1 below, so that page exists
        // when it is selected.
        setupTabLayout(container);
        if (openHistoryScreen) {
            binding.viewPager.setCurrentItem(1);
            callService();
        }

        return binding.getRoot();
    }

    private void callService() {
        ((MainActivity) requireActivity()).setNumWonBets();
        // The request is sent only when a network connection is reported. Both callbacks are
        // empty, so neither the response nor a failure changes the screen.
        if (SbUtil.isNetworkConnected(getContext())) {
            MessageNotifService messageNotifService = ApiUtil.getMessageNotifService();
            String timestamp = String.valueOf(System.currentTimeMillis());


            // The user argument is the getUserR value unless it equals "0", in which case getUserD
            // is sent. The timestamp is the current time in milliseconds as a string.
            messageNotifService.getResponse("YOUR_API_KEY", "dismissMsg", !SbSettings.getUserR(getContext()).equals("0")?SbSettings.getUserR(getContext()):SbSettings.getUserD(getContext()), SbSettings.getLanguage(getContext()), timestamp).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }

    private void setupTabLayout(ViewGroup container) {

        // Both tab headers come from the same layout and differ only in the term text set below.
        inPlayTab = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.tab_layout, container, false);
        historyTab = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.tab_layout, container, false);
        ((TextView) inPlayTab.findViewById(R.id.text)).setText(Util.getTerm("wagersTab"));
        ((TextView) historyTab.findViewById(R.id.text)).setText(Util.getTerm("wagersHistTab"));


        myBetsHolderAdapter = new MyBetsHolderAdapter(this);
        binding.viewPager.setAdapter(myBetsHolderAdapter);
        // Swiping is disabled, so pages change only through the tabs or setCurrentItem. An
        // offscreen limit of 2 keeps both pages alive.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(2);


        // Position 0 gets the current-wagers header and position 1 the history header. attach()
        // runs after setAdapter, which the mediator needs.
        new TabLayoutMediator(binding.tabHolder, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setCustomView(inPlayTab);
                } else if (position == 1) {
                    tab.setCustomView(historyTab);
                }
            }
        }).attach();

        // On every scroll event all tabs are reset to grey, regular font and no background. The
        // tab at getCurrentItem(), not the scrolled position argument, is then set to white bold.
        // getCustomView() is non-null here because the mediator gives every tab a custom view.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int i = 0; i < binding.tabHolder.getTabCount(); i++) {
                    TextView textView = binding.tabHolder.getTabAt(i).getCustomView().findViewById(R.id.text);
                    textView.setTextColor(getResources().getColor(com.mivovel.R.color.grayscale8));
                    textView.setTypeface(ResourcesCompat.getFont(getContext(), com.mivovel.R.font.regular_nunito));
                    textView.setBackgroundResource(0);
                }

                int pos = binding.viewPager.getCurrentItem();
                TextView textView = binding.tabHolder.getTabAt(pos).getCustomView().findViewById(R.id.text);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.bold_nunito));


            }

        });

    }

}
