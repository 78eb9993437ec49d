/*
 * Search screen where a SearchView filters a RecyclerView backed by SearchAdapter. onCreateView
 * binds the views, loads stored app data, styles the search box, shows a single "no events" header
 * row and attaches the query listeners. Queries longer than one character go to the adapter's
 * filter, and shorter ones reset the list to the header row. While started, the fragment listens
 * on EventBus. Bet-click events refresh one row with a payload naming the odds cell, and type-3
 * notifications show an orange banner.
 */
package com.fenvenor.ui.fragments.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends Fragment {

    private View view;
    public static final String SEARCH_TAG = "searchScreen";
    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_recycler)
    RecyclerView recyclerView;
    private SearchAdapter searchAdapter;
    private SortedData mainData;
    private MainActivity mainActivity;
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * Side values are matched against EventStraightBet. itemRefreash swaps HOME_VALUE and
     * AWAY_VALUE from the team-order setting, so these are mutable instance state.
     */
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    private String DRAW_VALUE = "3";
    private String SOCCER_ID = "6";
    /**
     * The same list instance is cleared and refilled for the header-only state each time, never
     * replaced.
     */
    private List<Item> filteredList = new ArrayList<>();

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        mainData = GeneralUtil.getMainData(getContext());
        mainActivity = ((MainActivity) getActivity());
        prepareSearchView();
        setupMainRecyclerView();
        prepareClicks();
        return view;
    }

    private void prepareSearchView() {
        SearchView.SearchAutoComplete text = searchView.findViewById(R.id.search_src_text);
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white_pure));
        text.setHintTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white_15));
        // The hint is the "search" term, "Search..." when that term is missing, or an empty string
        // when there are no terms at all.
        searchView.setQueryHint(mainData.getAppTerms() != null ? mainData.getAppTerms().get("search") != null ? mainData.getAppTerms().get("search") : "Search..." : "");
        ImageView searchBtn = searchView.findViewById(R.id.search_button);
        searchBtn.setColorFilter(Color.WHITE);
        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        closeIcon.setColorFilter(Color.WHITE);
        // Emptying the text field fires onQueryTextChange with "", which resets the list to the
        // header row.
        closeIcon.setOnClickListener(v -> {
            EditText editText = searchView.findViewById(R.id.search_src_text);
            editText.setText("");
            searchView.setQuery("", true);
        });


    }

    private void setupMainRecyclerView() {
        // Rows match by key: headers by text, leagues by league id and games by event id. Rows of
        // different types, or two TYPE_SOCCER_ROW rows, never match.
        DiffUtil.ItemCallback<Item> itemItemCallback = new DiffUtil.ItemCallback<Item>() {
            @Override
            public boolean areItemsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {

                if (oldItem.getTypeItem() == Item.TYPE_HEADER && newItem.getTypeItem() == Item.TYPE_HEADER) {
                    HeaderItem oldOddItem = (HeaderItem) oldItem;
                    HeaderItem newOddItem = (HeaderItem) newItem;
                    if (oldOddItem.getHeader().equals(newOddItem.getHeader())) {
                        return true;
                    } else return false;

                } else if (oldItem.getTypeItem() == Item.TYPE_LEAGUE_ROW && newItem.getTypeItem() == Item.TYPE_LEAGUE_ROW) {
                    LeagueItem oldLeagueItem = (LeagueItem) oldItem;
                    LeagueItem newLeagueItem = (LeagueItem) newItem;
                    if (oldLeagueItem.getLeague().getLeagueId().equals(newLeagueItem.getLeague().getLeagueId())) {
                        return true;
                    } else return false;

                } else if (oldItem.getTypeItem() == Item.TYPE_GAME_ROW && newItem.getTypeItem() == Item.TYPE_GAME_ROW) {
                    GameItem gameItem1 = (GameItem) oldItem;
                    GameItem gameItem2 = (GameItem) newItem;

                    if (gameItem1.getGame().getEventId().equals(gameItem2.getGame().getEventId())) {

                        return true;
                    }
                }
                return false;
            }

            // Uses the same keys as areItemsTheSame. Two game rows with equal event ids count as
            // unchanged whatever else differs, so the diff does not rebind them.
            @Override
            public boolean areContentsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
                if (oldItem.getTypeItem() == Item.TYPE_HEADER && newItem.getTypeItem() == Item.TYPE_HEADER) {
                    HeaderItem oldOddItem = (HeaderItem) oldItem;
                    HeaderItem newOddItem = (HeaderItem) newItem;
                    if (oldOddItem.getHeader().equals(newOddItem.getHeader())) {
                        return true;
                    } else return false;

                } else if (oldItem.getTypeItem() == Item.TYPE_LEAGUE_ROW && newItem.getTypeItem() == Item.TYPE_LEAGUE_ROW) {
                    LeagueItem oldLeagueItem = (LeagueItem) oldItem;
                    LeagueItem newLeagueItem = (LeagueItem) newItem;
                    if (oldLeagueItem.getLeague().getLeagueId().equals(newLeagueItem.getLeague().getLeagueId())) {
                        return true;
                    } else return false;

                } else if (oldItem.getTypeItem() == Item.TYPE_GAME_ROW && newItem.getTypeItem() == Item.TYPE_GAME_ROW) {
                    GameItem gameItem1 = (GameItem) oldItem;
                    GameItem gameItem2 = (GameItem) newItem;

                    if (gameItem1.getGame().getEventId().equals(gameItem2.getGame().getEventId())) {

                        return true;
                    }
                }
                return false;
            }
        };
        // The label is "No events" when the term is missing, or an empty string when the terms are
        // null.
        HeaderItem headerItem = new HeaderItem(mainData.getAppTerms() != null ? mainData.getAppTerms().get("no_events") != null ? mainData.getAppTerms().get("no_events") : "No events" : "");
        filteredList.clear();
        filteredList.add(headerItem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        searchAdapter = new SearchAdapter(itemItemCallback, mainData, SearchFragment.this, mainActivity);
        searchAdapter.submitList(filteredList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(searchAdapter);

        // getDimension returns pixels as a float, and the int cast truncates it for the margin
        // decoration.
        recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(
                (int) getResources().getDimension(R.dimen._25dp)));
    }

    private void prepareClicks() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // One character or fewer counts as no search. For example, "a" shows the header
                // row and "ab" runs the filter. Returning false lets SearchView also do its
                // default submit action.
                if (query.length() > 1) {
                    searchAdapter.getFilter().filter(query);
                } else {
                    filteredList.clear();
                    filteredList.add(new HeaderItem(mainData.getAppTerms() != null ? mainData.getAppTerms().get("no_events") != null ? mainData.getAppTerms().get("no_events") : "No events" : ""));
                    searchAdapter.submitList(filteredList);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The same length rule is applied on every keystroke, so deleting down to one
                // character resets the list.
                if (newText.length() > 1) {
                    searchAdapter.getFilter().filter(newText);
                } else {
                    filteredList.clear();
                    filteredList.add(new HeaderItem(mainData.getAppTerms() != null ? mainData.getAppTerms().get("no_events") != null ? mainData.getAppTerms().get("no_events") : "No events" : ""));
                    searchAdapter.submitList(filteredList);
                }


                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Maps the clicked odd to a payload from 1 to 6 and calls notifyItemChanged at the event's
     * position. Combinations that match no branch notify nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(final EventStraightBet eventStraightBet) {
        // Team order 2 swaps the sides. For example, with order 2 an odd of type "3" on side "2"
        // equals HOME_VALUE and gives payload 1. Any other order value keeps the values left by
        // the previous event.
        int orderTypeId = SbSettings.getTeamOrderType(getContext());
        if (orderTypeId == 1) {
            HOME_VALUE = "1";
            AWAY_VALUE = "2";
        } else if (orderTypeId == 2) {
            HOME_VALUE = "2";
            AWAY_VALUE = "1";
        }
        // For soccer only money-line odds notify: home gives 1, away gives 2 and draw gives 3.
        if (eventStraightBet.getClickedGame().getSportId().equals(SOCCER_ID)) {
            if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 1);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 2);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(DRAW_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 3);
            }
        } else {
            // For other sports, home spread, total and money give 1, 2 and 3; away spread, total
            // and money give 4, 5 and 6; a draw gives nothing.
            if (eventStraightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 1);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 2);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 3);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 4);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 5);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                searchAdapter.notifyItemChanged(eventStraightBet.getPosition(), 6);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(final EventNotifications eventStraightBet) {
        // Only notification type 3 is shown here, in this screen's own rlNotification banner.
        if (eventStraightBet.getNotType() == 3) {
            GeneralUtil.showNoticationOrange(getContext(), eventStraightBet.getNotTxt(), rlNotification);

        }
    }
}
