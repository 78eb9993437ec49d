package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.MainObject;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.sportsbook.RaceBookItem;
import com.fenvenor.adapters.sportsbook.SportsBookAdapter;
import com.fenvenor.adapters.sportsbook.SportsBookItem;
import com.fenvenor.databinding.FragmentSportsBookBinding;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.Collections;
import java.util.Comparator;

/**
 * Lists all sports from the shared "mainObject", using a racebook row or a regular sport row for
 * each.
 */
public class SportsBookFragment extends Fragment {

    private FragmentSportsBookBinding binding;
    private MainObject mainObject;
    private SportsBookAdapter sportsBookAdapter;

    public SportsBookFragment() {
        // Required empty public constructor
    }

    public static SportsBookFragment newInstance() {
        return new SportsBookFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSportsBookBinding.inflate(getLayoutInflater(), container, false);
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers under the key "fragment" while resumed, so SettingsFragment can call refresh.
        // The registration is cleared in onStop, so a stopped instance is never refreshed from
        // outside.
        MyApplication.getInstance().set("fragment",this);
        SbUtil.collectUserStats(getContext(), "1", "10");
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.getInstance().set("fragment",null);
    }

    /**
     * A new adapter is built on every refresh, which discards the old rows. Without this, the
     * repeated addItem calls would duplicate every sport.
     */
    private void createAdapter() {

        binding.header.icon.setVisibility(View.GONE);
        binding.header.title.setText(Util.getTerm("menuSportsBook"));

        sportsBookAdapter = new SportsBookAdapter();
        sportsBookAdapter.clearList();

        GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), 1);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(sportsBookAdapter);
    }

    private void prepareData() {

        if (mainObject.getSportBooks() != null && mainObject.getSportBooks().size() > 0) {

            // The sort is in place on the shared list, so it reorders the data other screens read
            // as well. A sport with a null name would throw here.
            Collections.sort(mainObject.getSportBooks(), new Comparator<Sport>() {
                @Override
                public int compare(Sport sport, Sport t1) {
                    return sport.getSportName().compareTo(t1.getSportName());
                }
            });

            for (Sport sport : mainObject.getSportBooks()) {
                if (sport.isRaceBookEnabled())
                    sportsBookAdapter.addItem(new RaceBookItem(sport));
                else
                    sportsBookAdapter.addItem(new SportsBookItem(sport));
            }
        }
    }


    /**
     * Does nothing while "mainObject" is absent. It can be called from onCreateView and from other
     * fragments, and it assumes the binding already exists.
     */
    public void refresh() {
        mainObject = (MainObject) MyApplication.getInstance().get("mainObject");

        if (mainObject != null) {
            createAdapter();
            prepareData();
        }
    }
}
