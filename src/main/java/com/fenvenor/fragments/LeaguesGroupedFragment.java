/*
 * Builds a single-column list of leagues for one sport, split into up to three sections with
 * headers: major leagues, highlighted tournaments, and all other leagues grouped by continent.
 * onCreateView reads the sport id from the arguments and fetches the shared SortedData and MainXml
 * objects from the MyApplication store. It then creates the adapter, and addItems looks up the
 * matching sport book and appends headers and items in that fixed order. sortLeague orders the
 * continent groups by the continent order values carried in MainXml. The adapter must exist before
 * addItems runs, because every section writes straight into it.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.Continent;
import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.groupedleagues.HeaderItem;
import com.fenvenor.adapters.groupedleagues.LeagueGroupedAdapter;
import com.fenvenor.adapters.groupedleagues.LeagueGroupedItem;
import com.fenvenor.adapters.groupedleagues.LeagueItem;
import com.fenvenor.databinding.FragmentLeaguesGroupedBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LeaguesGroupedFragment extends Fragment {
    private Bundle bundle;
    private FragmentLeaguesGroupedBinding binding;
    private LeagueGroupedAdapter leaguesAdapter;


    private SortedData sortedData;

    private String sportId;

    /**
     * These lists are copied from the matching sport book in addItems. They stay null when no
     * sport book has the requested id, which leaves the list with no sections at all.
     */
    private ArrayList<League> majorLeagues;

    /**
     * Keyed by continent id, since sortLeague matches each key against Continent.getContinentId.
     * Each value becomes one grouped row.
     */
    private LinkedHashMap<String, ArrayList<League>> otherLeagues;

    private ArrayList<League> tournaments;

    private MainXml mainXml;

    /**
     * Stores sportId in the arguments bundle under "sportId"; sportsName is not used.
     */
    public static LeaguesGroupedFragment newInstance(String sportId, String sportsName) {
        LeaguesGroupedFragment fragment = new LeaguesGroupedFragment();
        Bundle args = new Bundle();
        args.putString("sportId", sportId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both shared objects must already be stored in the application before this view is built:
        // addItems reads sortedData directly and reaches mainXml through sortLeague.
        binding = FragmentLeaguesGroupedBinding.inflate(getLayoutInflater(), container, false);
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        sortedData = (SortedData) MyApplication.getInstance().get("mainObject");

        bundle = getArguments();
        if (bundle != null) {
            sportId = bundle.getString("sportId");
        }
        // The order matters because prepareRecyclerView creates leaguesAdapter, which addItems
        // then fills.
        prepareRecyclerView();
        addItems();
        MyApplication.getInstance().set("fragment", this);
        return binding.getRoot();
    }

    private void addItems() {
        // Linear scan that stops at the first sport book whose id equals sportId, so any later
        // duplicate is ignored.
        for (int i = 0; i < sortedData.getSportBooks().size(); i++) {
            if (sortedData.getSportBooks().get(i).getSportId().equals(sportId)) {
                otherLeagues = sortedData.getSportBooks().get(i).getOtherLeagues();
                majorLeagues = sortedData.getSportBooks().get(i).getMajorLeagues();
                tournaments = sortedData.getSportBooks().get(i).getTournaments();
                break;
            }
        }


        if (majorLeagues != null && majorLeagues.size() > 0) {
            leaguesAdapter.addItem(new HeaderItem(Util.getTerm(Constants.majorLeagues)));

            // Active-first pass: a league with at least one active game moves ahead of one with
            // none, and every other pair compares equal.
            Collections.sort(majorLeagues, new Comparator<League>() {
                @Override
                public int compare(League league, League league2) {
                    if (league.getAllActiveGames().size() > 0 && league2.getAllActiveGames().size() == 0) {
                        return -1;
                    }

                    if (league.getAllActiveGames().size() == 0 && league2.getAllActiveGames().size() > 0) {
                        return 1;
                    }

                    return 0;
                }
            });

            // Collections.sort is stable, so this importance sort keeps the active-first order
            // among leagues of equal importance. For example, of two importance-2 leagues, the one
            // with games still comes first. Lower importance values come first overall.
            Collections.sort(majorLeagues, new Comparator<League>() {
                @Override
                public int compare(League league, League league2) {
                    return Integer.valueOf(league.getLeagueImportance()).compareTo(Integer.valueOf(league2.getLeagueImportance()));
                }
            });


            for (int i = 0; i < majorLeagues.size(); i++) {
                leaguesAdapter.addItem(new LeagueItem(majorLeagues.get(i)));
            }
        }

        if (tournaments != null && tournaments.size() > 0) {
            leaguesAdapter.addItem(new HeaderItem(Util.getTerm(Constants.highlightedLeagues)));

            Collections.sort(tournaments, new Comparator<League>() {
                @Override
                public int compare(League league, League league2) {
                    if (league.getAllActiveGames().size() > 0 && league2.getAllActiveGames().size() == 0) {
                        return -1;
                    }

                    if (league.getAllActiveGames().size() == 0 && league2.getAllActiveGames().size() > 0) {
                        return 1;
                    }

                    return 0;
                }
            });

            for (int i = 0; i < tournaments.size(); i++) {
                // Unlike major leagues, a tournament is listed only if it has active games or its
                // force-enable flag is "1". Each listed tournament is marked as a tournament on
                // its item.
                if (tournaments.get(i).getAllActiveGames().size() > 0 || tournaments.get(i).getForceEnable().equals("1")) {
                    LeagueItem leagueItem = new LeagueItem(tournaments.get(i));
                    leagueItem.setTournament(true);
                    leaguesAdapter.addItem(leagueItem);
                }
            }
        }

        if (otherLeagues != null && otherLeagues.size() > 0) {
            leaguesAdapter.addItem(new HeaderItem(Util.getTerm(Constants.allLeagues)));

            ArrayList<Map.Entry<String, ArrayList<League>>> sortedList = sortLeague(otherLeagues);

            if (sortedList != null && sortedList.size() > 0) {
                for (int i = 0; i < sortedList.size(); i++) {
                    // Only the list of leagues is passed to each grouped row; the continent key is
                    // dropped.
                    leaguesAdapter.addItem(new LeagueGroupedItem(sortedList.get(i).getValue()));
                }
            }

        }
    }

    /**
     * Returns the map entries as a list ordered by each continent's order string. A key with no
     * matching continent gets an empty string, which sorts ahead of any non-empty order. Orders
     * compare as text, so "10" comes before "2". If a continent id appears twice, the later
     * entry's order wins.
     */
    private ArrayList<Map.Entry<String, ArrayList<League>>> sortLeague(LinkedHashMap<String, ArrayList<League>> map) {
        ArrayList<Continent> continents = mainXml.getLanguageData().getContinents().getContinents();
        List<Map.Entry<String, ArrayList<League>>> list = new ArrayList<>(map.entrySet());

        Collections.sort(list, new Comparator<Map.Entry<String, ArrayList<League>>>() {
            @Override
            public int compare(Map.Entry<String, ArrayList<League>> entry, Map.Entry<String, ArrayList<League>> otherEntry) {
                String firstString = "";
                String secondString = "";

                for (int i = 0; i < continents.size(); i++) {
                    if (entry.getKey().equals(continents.get(i).getContinentId())) {
                        firstString = continents.get(i).getContinentOrder();
                    }
                    if (otherEntry.getKey().equals(continents.get(i).getContinentId())) {
                        secondString = continents.get(i).getContinentOrder();
                    }
                }

                return firstString.compareTo(secondString);
            }
        });

        // The cast holds because the list was created as an ArrayList above.
        return (ArrayList<Map.Entry<String, ArrayList<League>>>) list;
    }

    private void prepareRecyclerView() {
        leaguesAdapter = new LeagueGroupedAdapter(binding.rlNotification, Util.getTerm("four_favorites_message"), Util.getTerm("league_no_games"));
        // A span count of 1 lays the items out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.recyler.setLayoutManager(gridLayoutManager);
        binding.recyler.setAdapter(leaguesAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a stats event with fixed arguments on every resume.
        SbUtil.collectUserStats(getContext(), "1", "1001");
    }


}
