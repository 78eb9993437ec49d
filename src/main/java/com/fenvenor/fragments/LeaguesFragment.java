/*
 * Lists the leagues of one sport, chosen by the sportId argument, from the cached sorted data,
 * with the sport's name and icon in the header. With no arguments or an empty sportId, no adapter
 * is set up and nothing is listed. Leagues with active games are moved ahead of those without
 * before they are added.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.games.HomeGamesAdapter;
import com.fenvenor.adapters.leagues.LeagueItem;
import com.fenvenor.databinding.FragmentLeaguesBinding;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.Collections;
import java.util.Comparator;

public class LeaguesFragment extends Fragment {

    private FragmentLeaguesBinding binding;
    HomeGamesAdapter leaguesAdapter;
    /**
     * Stays empty unless the arguments supply an id; an empty id means nothing is loaded.
     */
    String sportId = "";
    private SortedData mainObject;

    public static LeaguesFragment newInstance() {

        return new LeaguesFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentLeaguesBinding.inflate(getLayoutInflater(), container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            sportId = bundle.getString("sportId");
            if (!sportId.equals("")) {
                prepareAdapter();
                addData();
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        SbUtil.collectUserStats(getContext(), "1", "1001");

    }

    /**
     * Uses the first sport whose id matches and stops there with the labelled break, so later
     * sports are not examined. The header title and icon are set again for every league, so they
     * end up showing the last league's sport name and icon.
     */
    private void addData() {
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");

        if (mainObject != null && mainObject.getSportBooks() != null && mainObject.getSportBooks().size() > 0) {
            Loop:
            for (Sport sport : mainObject.getSportBooks()) {
                if (sport.getSportId().equals(sportId)) {

                    // leagues with active games first
                    Collections.sort(sport.getLeagues(), new Comparator<League>() {
                        @Override
                        public int compare(League t1, League t2) {

                            // Only whether a league has any active games counts. Two leagues that
                            // both have some, or both have none, compare equal, and because
                            // Collections.sort is stable they keep their earlier order. E.g. A(0),
                            // B(3), C(0), D(1) becomes B, D, A, C. The sort reorders the list that
                            // getLeagues returns.
                            if (t1.getAllActiveGames().size() > 0 && t2.getAllActiveGames().size() == 0) {
                                return -1;
                            }
                            if (t1.getAllActiveGames().size() == 0 && t2.getAllActiveGames().size() > 0) {
                                return 1;
                            } else {
                                return 0;
                            }

                        }
                    });


                    for (League league : sport.getLeagues()) {
                        LeagueItem lItem = new LeagueItem(league);
                        leaguesAdapter.addItem(lItem);

                        binding.header.title.setText(league.getSportName());

                        Util.getIconPicture(getContext(), league.getSportIconUrl(), league.getSportIconUrlTimeStamp(), binding.header.icon, R.drawable.league_icon_placeholcer);
                    }

                    break Loop;
                }
            }
        }
    }

    private void prepareAdapter() {

        // The host activity must be a MainActivity; its notification view is passed to the
        // adapter, and clearList empties the adapter before any league is added.
        leaguesAdapter = new HomeGamesAdapter(((MainActivity) requireActivity()).getRlNotification());
        leaguesAdapter.clearList();

        final GridLayoutManager linearLayoutManager = new GridLayoutManager(binding.getRoot().getContext(), 1);

        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(leaguesAdapter);
    }

}
