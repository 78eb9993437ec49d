/*
 * Shows the user's current wagers, read through SbUtil, with a header giving the total at risk and
 * the amount to win in the main currency. onCreateView fills the header, sets up the adapter and
 * lists the stored wagers once; nothing is fetched over the network and the list is not refreshed
 * while the view exists.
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
import com.fenvenor.databinding.FragmentInPlayBetsBinding;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.Collections;

public class InPlayBetsFragment extends Fragment {

    FragmentInPlayBetsBinding binding;
    InPlayHistoryWagerAdapter wagerAdapter;

    public static InPlayBetsFragment newInstance(String sourceClass, String date) {

        return new InPlayBetsFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentInPlayBetsBinding.inflate(getLayoutInflater(), container, false);

        setHeaderData();

        binding.noDataTxt.setText(Util.getTerm("wagersNoData"));
        binding.noDataSecondTxt.setText(Util.getTerm("no_wagers_desc"));

        setAdapter();
        addData();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        SbUtil.collectUserStats(getContext(), "1", "40");

    }

    /**
     * Lists the stored wagers in the reverse of their stored order, so the last stored one comes
     * first. Wagers with more than one leg become WagerMultiItem, and every other wager, including
     * one with no legs, becomes WagerStraightItem. A null or empty list shows the empty state
     * instead.
     */
    private void addData() {

        final ArrayList<Wager> wagers = SbUtil.getWagers(getContext());

        if (wagers != null && wagers.size() > 0) {
            Collections.reverse(wagers);

            binding.noDataHolder.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);

            for (Wager wager : wagers) {

                if (wager.getAllBets().size() > 1) {
                    WagerMultiItem wmi = new WagerMultiItem(wager);
                    wagerAdapter.addItem(wmi);
                } else {
                    WagerStraightItem wmi = new WagerStraightItem(wager);
                    wagerAdapter.addItem(wmi);
                }
            }
        } else {
            binding.noDataHolder.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
    }


    private void setAdapter() {
        // Single-column grid; the adapter is created with the argument 1, where the history list
        // passes 2.
        wagerAdapter = new InPlayHistoryWagerAdapter(1);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(wagerAdapter);
    }

    private void setHeaderData() {

        // Both totals come back as strings and are formatted by parseMoneyBet. Each is shown after
        // a space and the currency string stored under mainCurrency.
        String risk = SbUtil.getWagersRisk(getContext());
        String towin = SbUtil.getWagerWinAmount(getContext());

        binding.riskTxt.setText(Util.getTerm("wagersRisk"));
        binding.riskTxt2.setText(" " + (String) MyApplication.getInstance().get("mainCurrency")
                + SbUtil.parseMoneyBet(risk));

        binding.towinTxt.setText(Util.getTerm("wagersToWin"));
        binding.towinTxt2.setText(" " + (String) MyApplication.getInstance().get("mainCurrency")
                + SbUtil.parseMoneyBet(towin));

    }
}
