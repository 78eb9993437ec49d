/*
 * Shows every extra betting market of one game as a list of rows and keeps that list current. The
 * game arrives through the arguments set by newInstance. onCreateView builds the rows with
 * prepareRVData, hands them to the adapter and schedules one odds fetch two seconds later. When
 * that fetch succeeds, handleResponse relabels and reorders the odds, regroups them on the game
 * and rebuilds the rows. Between onStart and onStop, EventBus events either redraw single rows
 * after a bet pick, redraw every row, or rebuild the rows from the app's latest copy of the game.
 */
package com.fenvenor.ui.fragments.moreWagers;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.OddsService;
import com.mivovel.services.BetTypeSport;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.OddsUpdate;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventAutoRedownloadData;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.pojo.EventViewRefreasher;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreWagersFragment extends Fragment {
    private OddsService oddsService;
    private Call<OddsUpdate> oddsUpdateCall;
    private Handler handler;
    /**
     * Bundle key for the serialized game; newInstance writes it and onCreateView reads it, so both
     * must use this same value.
     */
    private static String gameKey = "gameKey";
    private static final String MATCHUP_SCORE = "matchup_score";
    private View view;
    /**
     * Rows in display order. prepareRVData only appends, so the list is replaced with a new one
     * before each full rebuild in onCreateView and refreshAutoDownload.
     */
    private List<Item> moreWagersList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MoreWagersAdapter moreWagersAdapter;
    private MainActivity mainActivity;
    private Game game;
    private MainXml mainXml;
    /**
     * Bet type ids, sport id and pick values are strings, compared with equals against the ids on
     * games and events.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    private String SOCCER_ID = "6";
    /**
     * itemRefreash swaps HOME_VALUE and AWAY_VALUE when the team order setting is 2; DRAW_VALUE
     * never changes.
     */
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    private String DRAW_VALUE = "3";
    /**
     * Indexes into the game's participant list for the home and away sides; prepareRVData swaps
     * them for team order 2.
     */
    private int homeTeam=0;
    private int awayteam=1;


    /**
     * Puts the game into the arguments bundle, which the framework keeps when it recreates the
     * fragment, instead of passing it through a constructor.
     */
    public static MoreWagersFragment newInstance(Game game) {
        Bundle args = new Bundle();
        args.putSerializable(gameKey, game);
        MoreWagersFragment moreWagersFragment = new MoreWagersFragment();
        moreWagersFragment.setArguments(args);
        return moreWagersFragment;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the fragment is started. The subscribers use
        // moreWagersAdapter, which onCreateView has already built by the time onStart runs.
        // Pairing registration with onStop keeps it single, since EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_more_wagers, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        mainActivity = (MainActivity) getActivity();
        // A fresh list is needed because the fragment instance can outlive its view, and
        // prepareRVData would otherwise append to the rows of the previous view.
        moreWagersList = new ArrayList<>();
        if (bundle != null) {
            // Without arguments game stays null, and prepareRVData reads it without a check, so
            // the fragment must be created through newInstance.
            game = (Game) bundle.getSerializable(gameKey);
        }

        // Loaded once here; handleResponse reads bet names from it later.
        mainXml=GeneralUtil.getMainXml(getContext());

        setupRecyclerView();


        // The handler must exist before prepareRefreshData posts to it; it is created on the main
        // thread, so the delayed fetch starts there.
        handler = new Handler();
        prepareRefreshData(game);

        return view;
    }

    private void setupRecyclerView() {
        // Both checks answer false, so whenever a diff is computed, every old row counts as
        // removed and every new row as inserted, and all rows are rebound.
        DiffUtil.ItemCallback<Item> diffCallback = new DiffUtil.ItemCallback<Item>() {
            @Override
            public boolean areItemsTheSame(Item oldItem, Item newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(Item oldItem, Item newItem) {
                return false;
            }
        };

        // Rows are built before the adapter exists, so the first submitList already holds the full
        // list.
        prepareRVData(game);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        moreWagersAdapter = new MoreWagersAdapter(diffCallback, mainActivity,recyclerView);
        moreWagersAdapter.submitList(moreWagersList);
        recyclerView.setLayoutManager(layoutManager);
        // Converts a dimension resource to pixels for the spacing decoration between rows.
        int pxValueView = (int) getResources().getDimension(R.dimen._25dp);
        recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(pxValueView));
        recyclerView.setAdapter(moreWagersAdapter);

    }

    /**
     * Appends rows to moreWagersList; callers clear or replace the list first. The merged groups
     * are built in a copy, so the game keeps its grouped odds by bet type.
     */
    private void prepareRVData(Game game) {
        // Read on each build, so a change to the team order setting shows at the next rebuild.
        int teamOrdertype = SbSettings.getTeamOrderType(mainActivity);
        UserAddServ userAddServ=GeneralUtil.getUserAddServ(requireContext());
        // An extra header row comes first only when real money is enabled. Sport "11" gets a live
        // stream header; any other sport gets a sponsor row if the sponsor placement flag for game
        // details is "1". At most one of the two is added.
        if(SbUtil.isRealMoneyEnabled(requireContext(),userAddServ)) {
            if(game.getSportId().equals("11")){
               LiveStreamheaderItem liveStreamheaderItem =new LiveStreamheaderItem();
                moreWagersList.add(liveStreamheaderItem);
            }else  if(userAddServ.getUserAddHeader().getSponsorInfo().getPlacementGameDetails().equals("1")) {
                SponsorItem sponsorItem= new SponsorItem(userAddServ);
                moreWagersList.add(sponsorItem);
            }

        }
        // Values other than 1 or 2 keep the indexes from the previous call, which start at 0 and
        // 1.
        if (teamOrdertype == 1) {
            homeTeam = 0;
            awayteam = 1;
        } else if (teamOrdertype == 2) {
            homeTeam = 1;
            awayteam = 0;
        }

        // Soccer, or a league flagged to change the odds order, gets the soccer row before the
        // market rows.
        if (game.getSportId().equals("6") || game.getLeagueChangeOrderOdds().equals("1")) {
            moreWagersList.add(new SoccerItem(game));
        }

        // Buckets for merged bet types, each named after the key it is later stored under.
        ArrayList<Odd> oddList90 = new ArrayList<>();
        ArrayList<Odd> oddList30 = new ArrayList<>();
        ArrayList<Odd> oddList40 = new ArrayList<>();
        ArrayList<Odd> oddList50 = new ArrayList<>();
        ArrayList<Odd> oddList60 = new ArrayList<>();
        ArrayList<Odd> oddList70 = new ArrayList<>();
        ArrayList<Odd> oddList80 = new ArrayList<>();
        LinkedHashMap<String, ArrayList<Odd>> groupOdds = new LinkedHashMap<>(game.getOdds().getGroupOdds());
        // The explicit iterator lets it.remove() drop merged keys during the loop; removing
        // through the map instead would throw ConcurrentModificationException. Each key matches at
        // most one bucket, which matters because a second it.remove() on the same entry throws
        // IllegalStateException.
        for (Iterator<Map.Entry<String, ArrayList<Odd>>> it = groupOdds.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ArrayList<Odd>> entry = it.next();
            // Moneyline (key 1) is never merged and keeps its own key, and keys outside the listed
            // ones stay as they are too.
            if (!entry.getKey().equals(BET_TYPE_MONEY)) {
                if (entry.getKey().equals("2") || entry.getKey().equals("4") || entry.getKey().equals("8")) {
                    oddList30.addAll(entry.getValue());
                    it.remove();

                }
                if (entry.getKey().equals("3") || entry.getKey().equals("7")) {
                    oddList90.addAll(entry.getValue());
                    it.remove();

                }
                if (entry.getKey().equals("9") || entry.getKey().equals("10") || entry.getKey().equals("11")) {
                    oddList40.addAll(entry.getValue());
                    it.remove();

                }
                if (entry.getKey().equals("12") || entry.getKey().equals("13") || entry.getKey().equals("14")) {
                    oddList50.addAll(entry.getValue());
                    it.remove();

                }
                if (entry.getKey().equals("15") || entry.getKey().equals("16") || entry.getKey().equals("17")) {
                    oddList60.addAll(entry.getValue());
                    it.remove();

                }
                if (entry.getKey().equals("18") || entry.getKey().equals("19") || entry.getKey().equals("20")) {
                    oddList70.addAll(entry.getValue());
                    it.remove();

                }
                if (entry.getKey().equals("21") || entry.getKey().equals("22") || entry.getKey().equals("23")) {
                    oddList80.addAll(entry.getValue());
                    it.remove();

                }

            }
        }
        // Empty groups are skipped, so no row is made for a group with no odds.
        if (oddList90.size() > 0) groupOdds.put("90", oddList90);
        if (oddList30.size() > 0) groupOdds.put("30", oddList30);
        if (oddList40.size() > 0) groupOdds.put("40", oddList40);
        if (oddList50.size() > 0) groupOdds.put("50", oddList50);
        if (oddList60.size() > 0) groupOdds.put("60", oddList60);
        if (oddList70.size() > 0) groupOdds.put("70", oddList70);
        if (oddList80.size() > 0) groupOdds.put("80", oddList80);


        // Rows follow the map order: unmerged keys keep their original order, and the merged
        // groups follow as 90, 30, then 40 to 80. For example, keys 1, 2, 3, 5, 7 become 1, 5, 90
        // (3 and 7), 30 (2), and a soccer game then gets rows for 5, 90 and 30.
        for (Map.Entry<String, ArrayList<Odd>> entry : groupOdds.entrySet()) {
            if (game.getSportId().equals("6")) {
                if (entry.getKey().equals(BET_TYPE_MONEY)) continue;

                // Each row reads participants at indexes 0 and 1, so the game needs at least two.
                // The map copy is shallow, so rows for unmerged keys share the odds list held by
                // the game.
                moreWagersList.add(new MoreWagers(entry.getValue(), game.getParticipiants().getParticipiants().get(homeTeam), game.getParticipiants().getParticipiants().get(awayteam), game));
            } else {
                if (entry.getKey().equals(BET_TYPE_MONEY) || entry.getKey().equals(BET_TYPE_SPREAD) || entry.getKey().equals(BET_TYPE_TOTAL))
                    continue;

                moreWagersList.add(new MoreWagers(entry.getValue(), game.getParticipiants().getParticipiants().get(homeTeam), game.getParticipiants().getParticipiants().get(awayteam), game));

            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventStraightBet eventStraightBet) {
        // The pick values are recomputed on every event so they follow the current team order;
        // with order 2, a pick of "1" counts as away.
        int teamOrderType = SbSettings.getTeamOrderType(getContext());

        if (teamOrderType == 1) {
            HOME_VALUE = "1";
            AWAY_VALUE = "2";

        } else if (teamOrderType == 2) {
            HOME_VALUE = "2";
            AWAY_VALUE = "1";
        }


        // Any event with an odd type first gets payload 7 for home or 8 for away, so one event can
        // notify the same position twice, here and below. RecyclerView hands the payload to the
        // adapter's partial bind instead of a full rebind.
        if (eventStraightBet.getOddTypeID() != null) {
            if (eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),7);
            } else if (eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),8);

            }
        }
        // The per-sport payloads below need an odd type, so a null type stops here.
        if (eventStraightBet.getOddTypeID() == null) return;
        // Soccer picks map moneyline home, away and draw to payloads 1, 2 and 3. For example, with
        // team order 2 a soccer moneyline pick of "1" matches AWAY_VALUE and gets payload 8 and
        // then payload 2.
        if (eventStraightBet.getClickedGame().getSportId().equals(SOCCER_ID)) {
            if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),1);


            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),2);

            }else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(DRAW_VALUE)){
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),3);
            }


        } else {
            // Other sports use payloads 1 to 3 for home spread, total and moneyline, and 4 to 6
            // for the same markets on the away side; any other combination gets no payload beyond
            // 7 or 8.
            if (eventStraightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),1);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),2);

                //moneyline
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),3);

            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),4);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),5);

                //moneyline
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                moreWagersAdapter.notifyItemChanged(eventStraightBet.getPosition(),6);

            }
        }
    }


    private void prepareRefreshData(Game game) {
        // Without a connection nothing is scheduled, and this class calls this method only from
        // onCreateView, so the odds are fetched at most once per created view.
        if (SbUtil.isNetworkConnected(getContext()))
            handler.postDelayed(() -> {
                oddsService = ApiUtil.getOddsService();
                // The current time as a query parameter gives each request a distinct URL.
                String timestamp = String.valueOf(System.currentTimeMillis());
                oddsUpdateCall = oddsService.getOdds("app_data/odds/" + game.getEventId() + ".xml" + "?ts=" + timestamp);
                oddsUpdateCall.enqueue(new Callback<OddsUpdate>() {
                    @Override
                    public void onResponse(Call<OddsUpdate> call, Response<OddsUpdate> response) {
                        // Unsuccessful responses are ignored, which leaves the rows built from the
                        // game passed in.
                        if (response.isSuccessful()) {
                            handleResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<OddsUpdate> call, Throwable t) {
                        call.cancel();
                    }
                });
            }, 2000);
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending runnable, including a fetch that has not started yet.
        // Cancelling the call keeps a late response from rebuilding the rows of a destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (oddsUpdateCall != null) {
            oddsUpdateCall.cancel();
        }
        super.onDestroyView();
    }

    private void handleResponse(Response<OddsUpdate> response) {
        if (response != null) {
            Log.d("", "");
            // Each odd gets its sort id, its localized bet name and its display line before the
            // list is sorted.
            for (int i = 0; i < response.body().getOdds().getOdds().size(); i++) {

                response.body().getOdds().getOdds().get(i).setSortId(SbUtil.sortOdds(response.body().getOdds().getOdds().get(i).getBetTypeId()));
                // The first sport entry that matches the game's sport supplies the name; if none
                // matches, the odd keeps the name it had.
                for (int k = 0; k < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); k++) {
                    if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID())) {
                        String betName = mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(response.body().getOdds().getOdds().get(i).getBetTypeId());
                        response.body().getOdds().getOdds().get(i).setBetName(betName);
                        break;
                    }
                }
                // Only lines of exactly -0.5, +0.5 and 0 are rewritten, as a half sign or PK;
                // other values such as -1.5 are kept as sent.
                if (response.body().getOdds().getOdds().get(i).getOutBetLine().equals("-0.5")) {
                    response.body().getOdds().getOdds().get(i).setOutBetLine("-\u00bd");
                } else if (response.body().getOdds().getOdds().get(i).getOutBetLine().equals("+0.5")) {
                    response.body().getOdds().getOdds().get(i).setOutBetLine("+\u00bd");
                } else if (response.body().getOdds().getOdds().get(i).getOutBetLine().equals("0")) {
                    response.body().getOdds().getOdds().get(i).setOutBetLine("PK");
                }

            }
            // Collections.sort is stable, so the second sort, by sort id, keeps the bet type order
            // among odds with equal sort ids. For example, odds with bet types 7, 3, 1 and sort
            // ids 1, 2, 1 end up ordered 1, 7, 3. Both ids must parse as integers, or the sort
            // throws NumberFormatException.
            Collections.sort(response.body().getOdds().getOdds(), (odd, otherOdd) -> Integer.parseInt(odd.getBetTypeId()) - Integer.parseInt(otherOdd.getBetTypeId()));
            Collections.sort(response.body().getOdds().getOdds(), (odd, otherOdd) -> Integer.parseInt(odd.getSortId()) - Integer.parseInt(otherOdd.getSortId()));
            // The fetched odds replace the game's odds, and SbUtil.groupOdds is called after that,
            // so prepareRVData, which reads the grouped odds, sees the new ones.
            game.getOdds().setOdds(response.body().getOdds().getOdds());
            SbUtil.groupOdds(game);
            // The adapter's list is cleared before prepareRVData appends the new rows.
            moreWagersAdapter.getItems().clear();
            prepareRVData(game);
            // Skipped once the fragment is no longer attached to an activity.
            if (getActivity()!=null)
                getActivity().runOnUiThread(()-> moreWagersAdapter.notifyDataSetChanged());

        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashAllItems(EventViewRefreasher eventViewRefreasher) {
        // Rebinds every row from the current list without rebuilding it.
        moreWagersAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoDownload(EventAutoRedownloadData autoRedownloadData) {
        // Rebuilds from the current copy of this game into a new list, so the adapter receives a
        // new instance.
        for (Game mGame : GeneralUtil.getMainData(getContext()).getAllSetedGames()) {
            // Games are matched by event id; if none matches, the rows stay as they are. The game
            // field is not replaced, so bet events and the fetch still use the game passed in at
            // creation.
            if (mGame.getEventId().equals(game.getEventId())) {
                moreWagersList = new ArrayList<>();
                prepareRVData(mGame);
                moreWagersAdapter.submitList(moreWagersList);

            }
        }
    }
}
