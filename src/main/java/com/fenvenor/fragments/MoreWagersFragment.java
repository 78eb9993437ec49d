/*
 * Builds a single-column list of extra betting markets for one event, identified by the
 * "league_id", "sport_id" and "game_id" arguments. It walks the shared SortedData stored in
 * MyApplication under "mainObject" down to the matching sport, league and game. It fills the
 * header, may add a sponsor row, and then adds one row per odds group. The row type depends on the
 * sport id and on the first odd's bet type. prepareAdapter must run before addData, because
 * addData writes into the adapter that prepareAdapter creates. refresh(eventId) later clears
 * selected odds in those rows and redraws the list.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.services.Odd;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.adapters.SponsorItem;
import com.fenvenor.adapters.morewagers.MoreWagersAdapter;
import com.fenvenor.adapters.morewagers.SoccerMoreWagerOtherItem;
import com.fenvenor.adapters.morewagers.SocerMoreWagerItem;
import com.fenvenor.adapters.morewagers.WagerItem;
import com.fenvenor.databinding.FragmentMoreWagersBinding;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.Map;

public class MoreWagersFragment extends Fragment {
    FragmentMoreWagersBinding binding;
    MoreWagersAdapter moreWagersAdapter;
    String leagueId, sportId, eventId;
    SortedData mainObject;
    UserAddServ userAddServ;


    public static MoreWagersFragment newInstance(String param1, String param2) {
        MoreWagersFragment fragment = new MoreWagersFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMoreWagersBinding.inflate(getLayoutInflater(), container, false);
        // Static flag on the application, set each time the view is created.
        MyApplication.moreWagerOpened = true;
        // Without arguments refreshGames never runs, so the adapter stays null, the list stays
        // empty and refresh(...) does nothing.
        if (getArguments() != null) {
            leagueId = getArguments().getString("league_id");
            sportId = getArguments().getString("sport_id");
            eventId = getArguments().getString("game_id");
            // The binding is inflated above, so prepareAdapter can attach to binding.recycler
            // here.
            refreshGames();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this instance in the application registry while resumed; onDestroy sets the
        // entry back to null so the registry stops pointing at a destroyed fragment.
        MyApplication.getInstance().set("moreWagersFragment", this);
        SbUtil.collectUserStats(getContext(), "1", "1003");


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().set("moreWagersFragment", null);
    }

    /**
     * Each call creates a fresh adapter, so a repeat call rebuilds the list from the current
     * mainObject instead of appending to old rows.
     */
    public void refreshGames() {
        prepareAdapter();
        addData();

    }

    private void addData() {

        // If no SortedData is stored, nothing is added and the header keeps its layout defaults.
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");

        if (mainObject != null) {
            for (int i = 0; i < mainObject.getSportBooks().size(); i++) {
                // The "sport_id" argument must be present, since equals is called on it.
                if (sportId.equals(mainObject.getSportBooks().get(i).getSportId())) {
                    for (int j = 0; j < mainObject.getSportBooks().get(i).getLeagues().size(); j++) {
                        if (mainObject.getSportBooks().get(i).getLeagues().get(j).getLeagueId().equals(leagueId)) {

                            Util.getIconPicture(getContext(), mainObject.getSportBooks().get(i).getLeagues().get(j).getSportIconUrl(), mainObject.getSportBooks().get(i).getLeagues().get(j).getSportIconUrlTimeStamp(), binding.icon, R.drawable.league_icon_placeholcer);
                            binding.title.setText(mainObject.getSportBooks().get(i).getLeagues().get(j).getLeagueName());
                            // The sponsor row, if any, is added before the wager rows of the game.
                            checkIfSponsorIsActive();
                            for (Game game : mainObject.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames()) {
                                if (eventId.equals(game.getEventId())) {
                                    // The matched game is handed to the adapter before its rows
                                    // are added.
                                    moreWagersAdapter.setGame(game);
                                    for (Map.Entry<String, ArrayList<Odd>> info : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                                        // Example: for sport "6", a group whose first odd has bet
                                        // type "2" becomes a SocerMoreWagerItem and one with bet
                                        // type "5" becomes a SoccerMoreWagerOtherItem. Empty
                                        // groups are skipped only for sport "6"; other sports get
                                        // a WagerItem even for an empty group.
                                        if (game.getSportId().equals("6")) {
                                            if (info.getValue().size() > 0) {
                                                if (info.getValue().get(0).getBetTypeId().equals("1") || info.getValue().get(0).getBetTypeId().equals("2") || info.getValue().get(0).getBetTypeId().equals("9")) {
                                                    moreWagersAdapter.addItem(new SocerMoreWagerItem(info.getValue()));
                                                } else {
                                                    moreWagersAdapter.addItem(new SoccerMoreWagerOtherItem(info.getValue()));
                                                }
                                            }
                                        } else {
                                            // Sports "3", "7", "8", "9" and "10" get no wager
                                            // rows, only the header and a possible sponsor row.
                                            if (game.getSportId().equals("3") || game.getSportId().equals("7") || game.getSportId().equals("8") || game.getSportId().equals("9") || game.getSportId().equals("10")) {
                                                // no extra wager rows for these sports
                                            } else
                                                moreWagersAdapter.addItem(new WagerItem(info.getValue()));
                                        }
                                    }
                                    // Stops at the first game with the requested event id, so a
                                    // duplicate event id does not add its rows twice.
                                    break;
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a SponsorItem only when real money is enabled, the "userAddServ" entry exists and its
     * sponsor placement flag for game details equals "1".
     */
    private void checkIfSponsorIsActive() {
        userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");

        if (SbUtil.isRealMoneyEnabled(getContext(), userAddServ)) {
            if (userAddServ != null) {
                if (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementGameDetails().equals("1")) {
                    moreWagersAdapter.addItem(new SponsorItem(userAddServ));

                }


            }
        }

    }

    /**
     * A GridLayoutManager with span count 1 lays the rows out as a single column.
     */
    private void prepareAdapter() {
        moreWagersAdapter = new MoreWagersAdapter();
        moreWagersAdapter.clearList();
        GridLayoutManager mLayoutManager = new GridLayoutManager(binding.getRoot().getContext(), 1);
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(moreWagersAdapter);
    }

    /**
     * Clears at most one selected odd per row, and only when eventId equals this fragment's own
     * event id; the redraw at the end runs for any id while the adapter exists. Example: a
     * WagerItem with odds A and B both selected has only A cleared, because the inner loop breaks.
     */
    public void refresh(String eventId) {
        if (moreWagersAdapter != null) {
            if (this.eventId.equals(eventId)) {
                for (int i = 0; i < moreWagersAdapter.getItems().size(); i++) {
                    // Type 17 is treated as a WagerItem, 18 as a SocerMoreWagerItem and 19 as a
                    // SoccerMoreWagerOtherItem; the casts depend on that mapping.
                    if (moreWagersAdapter.getItems().get(i).getTypeItem() == 17) {
                        for (Odd odd : ((WagerItem) moreWagersAdapter.getItems().get(i)).getOdds()) {
                            if (odd.isOddSelected()) {
                                odd.setOddSelected(false);
                                break;
                            }
                        }
                    }

                    if (moreWagersAdapter.getItems().get(i).getTypeItem() == 18) {
                        for (Odd odd : ((SocerMoreWagerItem) moreWagersAdapter.getItems().get(i)).getOdds()) {
                            if (odd.isOddSelected()) {
                                odd.setOddSelected(false);
                                break;
                            }
                        }
                    }

                    if (moreWagersAdapter.getItems().get(i).getTypeItem() == 19) {
                        for (Odd odd : ((SoccerMoreWagerOtherItem) moreWagersAdapter.getItems().get(i)).getOdds()) {
                            if (odd.isOddSelected()) {
                                odd.setOddSelected(false);
                                break;
                            }
                        }
                    }

                }
            }
            moreWagersAdapter.notifyDataSetChanged();
        }
    }
}
