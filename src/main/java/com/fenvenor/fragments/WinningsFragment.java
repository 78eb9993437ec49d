/*
 * Shows two wager sections, best wins and last bets, read from the MyApplication store, each
 * introduced by a header row. Wagers with more than one bet become multi rows, single-bet wagers
 * become straight rows, and wagers with no bets add nothing. When stats are not yet downloaded a
 * progress bar shows, and the public setData can fill the list later. While started, the fragment
 * is stored under Constants.winningsFragment so that other code can find it for that call.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.Wager;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.mybets.InPlayHistoryWagerAdapter;
import com.fenvenor.adapters.mybets.WagerMultiItem;
import com.fenvenor.adapters.mybets.WagerStraightItem;
import com.fenvenor.adapters.statistics.NoDataItem;
import com.fenvenor.adapters.statistics.WinningsHeaderItem;
import com.fenvenor.databinding.FragmentWinningsBinding;
import com.fenvenor.dialogfragments.StatsHolderFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;

public class WinningsFragment extends Fragment {
    FragmentWinningsBinding binding;
    /**
     * Must be set through setStatsHolderFragment before the view is created, because
     * prepareAdapter reads its child fragment manager.
     */
    StatsHolderFragment statsHolderFragment;
    InPlayHistoryWagerAdapter wagerAdapter;

    public WinningsFragment() {
        // Required empty public constructor
    }

    public static WinningsFragment newInstance(String param1, String param2) {
        WinningsFragment fragment = new WinningsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWinningsBinding.inflate(getLayoutInflater(), container, false);
        
        prepareAdapter();
        
        // Both lists are read from the store and cast to ArrayList<Wager>; either may be null, and
        // setData handles that case.
        if (((boolean)MyApplication.getInstance().get(Constants.stats_downloaded)))
        {
            binding.progressBar.setVisibility(View.GONE);
            setData((ArrayList<Wager>) MyApplication.getInstance().get(Constants.best_wins_list), (ArrayList<Wager>)MyApplication.getInstance().get(Constants.last_bets_list));
        }
        else
        {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The stored reference exists only while started, because onStop sets it back to null.
        MyApplication.getInstance().set(Constants.winningsFragment, this);

        SbUtil.collectUserStats(getContext(), "1", "70");
    }

    @Override
    public void onStop() {
        super.onStop();

        MyApplication.getInstance().set(Constants.winningsFragment, null);
    }

    private void prepareAdapter()
    {
        // The adapter gets mode 3 and the holder's child fragment manager. This dereferences
        // statsHolderFragment, so it throws if the setter was not called first.
        wagerAdapter = new InPlayHistoryWagerAdapter(3, statsHolderFragment.getChildFragmentManager());

        binding.recycler.setItemAnimator(new DefaultItemAnimator());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(wagerAdapter);
    }

    /**
     * Appends rows rather than replacing them. Each section always gets its header, then either
     * its wagers or a single NoDataItem when its list is null or empty. For example, two best wins
     * with 3 and 1 bets and an empty last-bets list give: header, multi, straight, header,
     * NoDataItem.
     */
    public void setData(ArrayList<Wager> bestWins, ArrayList<Wager> lastBets)
    {
        binding.progressBar.setVisibility(View.GONE);

        wagerAdapter.addItem(new WinningsHeaderItem(Util.getTerm("best_wins")));
        if (bestWins != null)
        {
            if (bestWins.size() > 0)
            {
                for (Wager wager : bestWins)
                {
                    // A wager with zero bets matches neither branch and adds no row.
                    if (wager.getAllBets().size() > 1)
                        wagerAdapter.addItem(new WagerMultiItem(wager));
                    else if (wager.getAllBets().size() == 1)
                        wagerAdapter.addItem(new WagerStraightItem(wager));
                }
            }
            else
                wagerAdapter.addItem(new NoDataItem());
        }
        else
            wagerAdapter.addItem(new NoDataItem());

        // The last-bets section follows the same rules as the best-wins section above it.
        wagerAdapter.addItem(new WinningsHeaderItem(Util.getTerm("last_bets")));
        if (lastBets != null)
        {
            if (lastBets.size() > 0)
            {
                for (Wager wager : lastBets)
                {
                    if (wager.getAllBets().size() > 1)
                        wagerAdapter.addItem(new WagerMultiItem(wager));
                    else if (wager.getAllBets().size() == 1)
                        wagerAdapter.addItem(new WagerStraightItem(wager));
                }
            }
            else
                wagerAdapter.addItem(new NoDataItem());
        }
        else
            wagerAdapter.addItem(new NoDataItem());
    }

    public void setStatsHolderFragment(StatsHolderFragment statsHolderFragment) {
        this.statsHolderFragment = statsHolderFragment;
    }
}
