/*
 * Searches the games held in the shared SortedData. The list starts with a header row, and queries
 * of two or more characters are passed to the adapter's filter. The fragment registers itself in
 * MyApplication under Constants.searchFragmentShow from onResume until onDestroy. refresh(eventId)
 * clears selected odds in game rows and redraws: an empty id affects every game row, and any other
 * id only rows whose game has that event id.
 */
package com.fenvenor.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.SortedData;
import com.mivovel.services.Odd;
import com.mivovel.settings.SbUtil;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.games.HomeGamesAdapter;
import com.fenvenor.adapters.games.MainGameItem;
import com.fenvenor.adapters.games.OtherGameItem;
import com.fenvenor.adapters.games.SoccerGameItem;
import com.fenvenor.adapters.search.HeaderSearchItem;
import com.fenvenor.databinding.FragmentSearchBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.Map;

public class SearchFragment extends Fragment {
    FragmentSearchBinding binding;
    HomeGamesAdapter searchAdapter;

    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(getLayoutInflater(), container, false);
        binding.searchView.setQueryHint(Util.getTerm("search"));
        binding.header.title.setText(Util.getTerm("subMenuSearch"));
        binding.header.icon.setVisibility(View.GONE);
        // Recolours the SearchView's inner text field and close button white; any exception is
        // swallowed, so a lookup that fails only leaves the default colours.
        try {
            ((EditText) binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text)).setTextColor(Color.WHITE);
            ((ImageView) binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn)).setColorFilter(Color.WHITE);
        } catch (Exception e) {
        }

        prepareAdapter();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Queries of one character, or an emptied field, do not filter, so the previous
                // results stay. Returning false leaves the default submit handling to the
                // SearchView.
                if (s.length() > 1) {
                    searchAdapter.getFilter().filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters live as the user types, with the same two-character minimum as submit.
                if (s.length() > 1) {
                    searchAdapter.getFilter().filter(s);
                }
                return false;
            }
        });

        binding.searchView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false consumes no key, so all keys keep their default handling.
                return false;
            }
        });


        return binding.getRoot();
    }

    private void prepareAdapter() {
        SortedData mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        // The adapter gets the shared SortedData and the notification view of the host, which must
        // be a MainActivity.
        searchAdapter = new HomeGamesAdapter(getContext(), mainObject, ((MainActivity) requireActivity()).getRlNotification());
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(searchAdapter);
        // The list begins with a header row carrying the "no_events" term.
        searchAdapter.addItem(new HeaderSearchItem(Util.getTerm("no_events")));


    }


    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().set(Constants.searchFragmentShow, this);
        SbUtil.collectUserStats(getContext(), "1", "300");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().set(Constants.searchFragmentShow, null);
    }

    /**
     * eventId must not be null, since equals is called on it. Type 13 is treated as MainGameItem,
     * 14 as SoccerGameItem and 15 as OtherGameItem. For each odds group of a game, only the first
     * selected odd is cleared. Example: groups X (a and b selected) and Y (c selected) end with b
     * still selected and a and c cleared.
     */
    public void refresh(String eventId) {
        if (searchAdapter != null) {

            // An empty id clears selections in every game row without checking event ids.
            if (eventId.equals("")) {
                for (int i = 0; i < searchAdapter.getItems().size(); i++) {
                    if (searchAdapter.getItems().get(i).getTypeItem() == 13) {
                        for (Map.Entry<String, ArrayList<Odd>> info : ((MainGameItem) searchAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : info.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                    break;
                                }
                            }
                        }
                    }
                    if (searchAdapter.getItems().get(i).getTypeItem() == 14) {
                        for (Map.Entry<String, ArrayList<Odd>> info : ((SoccerGameItem) searchAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : info.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                    break;
                                }
                            }
                        }
                    }
                    if (searchAdapter.getItems().get(i).getTypeItem() == 15) {
                        for (Map.Entry<String, ArrayList<Odd>> info : ((OtherGameItem) searchAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : info.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                    break;
                                }
                            }
                        }
                    }
                }

            } else {
                // Any other id clears selections only in rows whose game's event id matches.
                for (int i = 0; i < searchAdapter.getItems().size(); i++) {
                    if (searchAdapter.getItems().get(i).getTypeItem() == 13) {
                        if (((MainGameItem) searchAdapter.getItems().get(i)).getGame().getEventId().equals(eventId)) {
                            for (Map.Entry<String, ArrayList<Odd>> info : ((MainGameItem) searchAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                                for (Odd odd : info.getValue()) {
                                    if (odd.isOddSelected()) {
                                        odd.setOddSelected(false);
                                        break;
                                    }
                                }
                            }
                        }


                    }
                    if (searchAdapter.getItems().get(i).getTypeItem() == 14) {
                        if (((SoccerGameItem) searchAdapter.getItems().get(i)).getGame().getEventId().equals(eventId)) {
                            for (Map.Entry<String, ArrayList<Odd>> info : ((SoccerGameItem) searchAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                                for (Odd odd : info.getValue()) {
                                    if (odd.isOddSelected()) {
                                        odd.setOddSelected(false);
                                        break;
                                    }
                                }
                            }
                        }

                    }
                    if (searchAdapter.getItems().get(i).getTypeItem() == 15) {
                        if (((OtherGameItem) searchAdapter.getItems().get(i)).getGame().getEventId().equals(eventId)) {
                            for (Map.Entry<String, ArrayList<Odd>> info : ((OtherGameItem) searchAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                                for (Odd odd : info.getValue()) {
                                    if (odd.isOddSelected()) {
                                        odd.setOddSelected(false);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // The list is redrawn whenever the adapter exists, even if no odd changed.
            searchAdapter.notifyDataSetChanged();
        }
    }
}
