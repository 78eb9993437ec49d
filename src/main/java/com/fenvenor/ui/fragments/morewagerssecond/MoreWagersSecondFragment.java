/*
 * Shows the extra wager groups for one game as a vertical list of rows. newInstance stores the
 * Game in the arguments. onCreateView reads it back, swaps in the bet-slip copy with the same
 * event id, builds the adapter and then fills it through addData. addData may add a live-stream
 * header or a sponsor row first, then adds one row per odds group, with the row type and header
 * picked from the sport id and the group key. While started, the fragment listens on EventBus, and
 * a view-refresh event clears the game's selection when the slip no longer holds the event, then
 * redraws every row.
 */
package com.fenvenor.ui.fragments.morewagerssecond;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.pojo.EventViewRefreasher;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.adapters.morewagerssecondadapter.MoreWagersSecondAdapter;
import com.fenvenor.ui.fragments.moreWagers.LiveStreamheaderItem;
import com.fenvenor.ui.fragments.moreWagers.MainWager;
import com.fenvenor.ui.fragments.moreWagers.MoreWagers;
import com.fenvenor.ui.fragments.moreWagers.SoccerItem;
import com.fenvenor.ui.fragments.moreWagers.SoccerMoneyOtherItem;
import com.fenvenor.ui.fragments.moreWagers.SponsorItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreWagersSecondFragment extends Fragment {
    private View view;
    /**
     * Starts as the argument copy and may be swapped for the bet-slip copy with the same event id.
     * The refresh handler may later blank its selection fields.
     */
    private Game game;
    private Context context;
    private MainXml mainXml;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Text lookup table that every group header is read from; a key it lacks gives a null header.
     */
    private LinkedHashMap<String, String> appTerms;
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;

    private MoreWagersSecondAdapter moreWagersSecondAdapter;
    private MainActivity mainActivity;
    private SortedData sortedData;
    /**
     * Bundle key shared by newInstance and onCreateView, so the Game written by one is the one
     * read back by the other.
     */
    private static String gameKey = "gameKey";

    /**
     * The Game travels in the arguments bundle, which stays with the fragment when it is
     * recreated.
     */
    public static MoreWagersSecondFragment newInstance(Game game) {
        Bundle args = new Bundle();
        args.putSerializable(gameKey, game);
        MoreWagersSecondFragment moreWagersSecondFragment = new MoreWagersSecondFragment();
        moreWagersSecondFragment.setArguments(args);
        return moreWagersSecondFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_more_wagers_second, container, false);
        context = view.getContext();
        // Fills recyclerView and rlNotification; prepareAdapter needs both, so binding must come
        // first.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // The host is cast to MainActivity because the bet slip and the adapter's callbacks come
        // from it.
        mainActivity = ((MainActivity) getActivity());
        if (bundle != null) {
            game = (Game) bundle.getSerializable(gameKey);
        }

        for (Game gameObj : mainActivity.getTempBetSlip()) { // check selected bet to highlight wagers
            // Event ids are compared as strings, and only the first matching slip entry is used.
            if (gameObj.getEventId().equals(game.getEventId())) {
                game = gameObj;
                break;
            }
        }
        mainXml = GeneralUtil.getMainXml(getContext());
        sortedData = GeneralUtil.getMainData(getContext());
        appTerms = sortedData.getAppTerms();
        // The adapter must exist before addData, which only appends items to it.
        prepareAdapter();
        addData();
        return view;
    }

    private void addData() {
        // The real-money check alone decides whether any top row is added.
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(requireContext());
        if (SbUtil.isRealMoneyEnabled(requireContext(), userAddServ)) {
            // Sport "11" gets a live-stream header. Other sports get a sponsor row only when the
            // sponsor placement flag for game details is "1".
            if (game.getSportId().equals("11")) {
                LiveStreamheaderItem liveStreamheaderItem = new LiveStreamheaderItem();
                moreWagersSecondAdapter.addItem(liveStreamheaderItem);
            } else {
                if (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementGameDetails().equals("1")) {
                    SponsorItem sponsorItem = new SponsorItem(userAddServ);
                    moreWagersSecondAdapter.addItem(sponsorItem);
                }
            }
        }
        if (game != null) {
            // Soccer keys 1, 2, 9, 12, 15, 18 and 21 become soccer rows; every other key falls
            // through to the generic MoreWagers row.
            if (game.getSportId().equals("6")) { // soccer
                for (Map.Entry<String, ArrayList<Odd>> map : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {

                    if (map.getKey().equals("1") || map.getKey().equals("2") || map.getKey().equals("9") || map.getKey().equals("12") || map.getKey().equals("15") || map.getKey().equals("18") || map.getKey().equals("21")) {

                        String header = "";
                        if (map.getKey().equals("1")) {
                            header = game.getLeagueName();
                        } else if (map.getKey().equals("2")) {
                            header = appTerms.get(Constants.otherWagerHalftime);

                        } else if (map.getKey().equals("9")) {
                            header = appTerms.get(Constants.otherWager2ndHalf);
                        } else if (map.getKey().equals("12")) {
                            header = appTerms.get(Constants.otherWager1stQuarter);
                        } else if (map.getKey().equals("15")) {
                            header = appTerms.get(Constants.otherWager2ndQuarter);
                        } else if (map.getKey().equals("18")) {
                            header = appTerms.get(Constants.otherWager3rdQuarter);

                        } else if (map.getKey().equals("21")) {
                            header = appTerms.get(Constants.otherWager4thQuarter);

                        }
                        // Key "1" becomes a SoccerItem headed by the league name, and the other
                        // listed keys become SoccerMoneyOtherItem rows. For example, key "9" gives
                        // a SoccerMoneyOtherItem titled with the second-half term.
                        if (map.getKey().equals("1")) {
                            SoccerItem soccerItem = new SoccerItem(game, map.getValue());
                            soccerItem.setHeaderName(header);
                            moreWagersSecondAdapter.addItem(soccerItem);
                        } else {
                            SoccerMoneyOtherItem soccerMoneyOtherItem = new SoccerMoneyOtherItem(game, map.getValue());
                            soccerMoneyOtherItem.setHeaderName(header);
                            moreWagersSecondAdapter.addItem(soccerMoneyOtherItem);
                        }
                    } else {
                        // A key outside 90, 30, 40, 50, 60, 70 and 80 keeps the empty header. For
                        // example, key "5" gives a MoreWagers row headed "".
                        String header = "";
                        if (map.getKey().equals("90")) {
                            // In soccer, key "90" takes the PS-total term, while the non-soccer
                            // loop heads "90" with the league name.
                            header = appTerms.get(Constants.otherWagerPSTotal);
                        } else if (map.getKey().equals("30")) {
                            header = appTerms.get(Constants.otherWagerHalftime);

                        } else if (map.getKey().equals("40")) {
                            header = appTerms.get(Constants.otherWager2ndHalf);
                        } else if (map.getKey().equals("50")) {
                            header = appTerms.get(Constants.otherWager1stQuarter);
                        } else if (map.getKey().equals("60")) {
                            header = appTerms.get(Constants.otherWager2ndQuarter);
                        } else if (map.getKey().equals("70")) {
                            header = appTerms.get(Constants.otherWager3rdQuarter);

                        } else if (map.getKey().equals("80")) {
                            header = appTerms.get(Constants.otherWager4thQuarter);

                        }
                        MoreWagers mainWager = new MoreWagers(map.getValue(), game);
                        mainWager.setHeaderTxt(header);
                        moreWagersSecondAdapter.addItem(mainWager);
                    }
                }

            } else {

                // For non-soccer sports every group becomes a MainWager row, with no key
                // filtering.
                for (Map.Entry<String, ArrayList<Odd>> map : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                    String header = "";
                    if (map.getKey().equals("90")) {
                        header = game.getLeagueName();
                    } else if (map.getKey().equals("30")) {
                        header = appTerms.get(Constants.otherWagerHalftime);

                    } else if (map.getKey().equals("40")) {
                        header = appTerms.get(Constants.otherWager2ndHalf);
                    } else if (map.getKey().equals("50")) {
                        header = appTerms.get(Constants.otherWager1stQuarter);
                    } else if (map.getKey().equals("60")) {
                        header = appTerms.get(Constants.otherWager2ndQuarter);
                    } else if (map.getKey().equals("70")) {
                        header = appTerms.get(Constants.otherWager3rdQuarter);

                    } else if (map.getKey().equals("80")) {
                        header = appTerms.get(Constants.otherWager4thQuarter);

                    }
                    // MainWager receives the raw group key as well as the resolved header text.
                    MainWager mainWager = new MainWager(game, map.getKey(), map.getValue(), header);
                    moreWagersSecondAdapter.addItem(mainWager);

                }
            }
        }


    }

    /**
     * Puts the vertical list and the adapter on the recycler. rlNotification, the terms and the
     * activity are handed to the adapter when it is built.
     */
    private void prepareAdapter() {
        moreWagersSecondAdapter = new MoreWagersSecondAdapter(context, appTerms, mainActivity, rlNotification);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(moreWagersSecondAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only while started. onStop unregisters before super.onStop, so the fragment
        // never receives events while stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Without this, the next onStart would register again, and EventBus throws for a
        // subscriber that is already registered.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(final EventStraightBet eventStraightBet) {

    }

    /**
     * Runs on the main thread for each EventViewRefreasher. It rereads the bet slip; when no entry
     * has this event id, every selection field on game is blanked. When the event is still on the
     * slip, game is left unchanged and only the redraw happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashAllItems(EventViewRefreasher eventStraightBet) {


        Game gameItem = null;
        for (Game gameObj : mainActivity.getTempBetSlip()) { // check selected bet to highlight wagers
            if (gameObj.getEventId().equals(game.getEventId())) {
                gameItem = gameObj;
                break;
            }
        }

        if (gameItem == null) {
            game.setSelectedBetClub("");
            game.setBetType(null);
            game.setSelectedBetLine("");
            game.setSelectedBetOdd("");
            game.setSelectedBetValue("");
            game.setSelectedBetName("");
            game.setSelectedBetTypeId("");
            game.setSelectedClubId("");
            game.setSelectedOutBetLine("");
            game.setSelectedOutValue("");
        }

        // Rebinds every visible row, so rows built from game reflect any cleared selection.
        moreWagersSecondAdapter.notifyDataSetChanged();
    }


}
