/*
 * Shows one league's active games in a vertical list and keeps its rows current from event-bus
 * messages. onCreateView reads the serialized League from the arguments and copies its games. It
 * then inserts extra rows in a fixed order before handing the list to SportsBookBettingAdapter:
 * the league header at index 0, the sponsor banner at index 0, then a row of type 170 at index 3.
 * While started, the fragment turns bet clicks into item-change payloads, handles full refresh
 * requests and notifications, and rebuilds the list from stored sport and league ids when asked to
 * reload. The bet slip is read on resume and passed to MainActivity on pause.
 */
package com.fenvenor.ui.fragments.sportsbookBetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.MainXml;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventAutoRedownloadData;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.pojo.EventViewRefreasher;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportsBookBettingFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the League and onCreateView reads it back.
     */
    public static String LEAGUE_KEY = "league_key";
    @BindView(R.id.rv_items)
    RecyclerView recyclerView;
    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;

    private View view;
    private League league;
    private List<Game> gamesList;

    private SportsBookBettingAdapter sportsBookBettingAdapter;
    private MainActivity mainActivity;

    /**
     * Bet slip loaded in onResume and given to MainActivity in onPause; it is null before the
     * first onResume.
     */
    private List<Game> tempBetSlip;

    private MainXml mainXml;

    /**
     * Odd-type and side codes, compared as strings against EventStraightBet values in
     * itemRefreash.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    private String DRAW_VALUE = "3";
    private String SOCCER_ID = "6";

    /**
     * Side codes for home and away; itemRefreash rewrites them from the team order setting on
     * every event, so they swap to "2" and "1" when that setting is 2.
     */
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";

    /**
     * The league travels as a Serializable argument, so it comes back with the fragment's
     * arguments when the fragment is recreated.
     */
    public static SportsBookBettingFragment newInstance(League league) {
        SportsBookBettingFragment fragment = new SportsBookBettingFragment();
        Bundle args = new Bundle();
        args.putSerializable(LEAGUE_KEY, league);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sportsbook_betting, container, false);
        ButterKnife.bind(this, view);
        mainActivity = (MainActivity) getActivity();
        Bundle arg = getArguments();
        if (arg != null) {
            league = ((League) arg.getSerializable(LEAGUE_KEY));
            // A copy, so the header, sponsor and extra rows added below never change the league's
            // own game list.
            gamesList = new ArrayList<>(league.getAllActiveGames());
            addHeaderLeague(league.getLeagueName());
        }

        // Order matters here: the header is already at index 0, the sponsor goes in front of it,
        // and only then is index 3 chosen. For example, a header plus games g1 and g2 with a
        // sponsor becomes sponsor, header, g1, g2, and the extra row then lands between g1 and g2.
        prepareListSponsor();
        prepateStreakRow();
        setupMainRecyclerView();

        refreshData();
        return view;
    }

    /**
     * Inserts a row of type 170 at index 3, but only when the main data's header enables it, the
     * user setting is not "0" and the list already has more than 3 items.
     */
    private void prepateStreakRow() {
        mainXml = GeneralUtil.getMainXml(getContext());
        if (mainXml != null && mainXml.getHeader().getAdvertStreakBanner().equals("1")) {
            if (!SbSettings.getUserR(getContext()).equals("0")) {
                // we check that list had array + 3
                if (gamesList.size() > 3) {
                    Game game = new Game();
                    // Empty Game used as a marker row; only its row type is set.
                    game.setRvType(170);
                    gamesList.add(3, game);
                }
            }

        }
    }

    private void refreshData() {
        league.getLeagueId();
    }


    /**
     * Puts a row of type 200 carrying the large sponsor banner link at the top, only when real
     * money is enabled and the sponsor placement flag is "1".
     */
    private void prepareListSponsor() {

        UserAddServ userAddServ = GeneralUtil.getUserAddServ(requireContext());
        if (SbUtil.isRealMoneyEnabled(requireContext(), userAddServ)) {
            if (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementGameDetails().equals("1")) {
                Game game = new Game();
                game.setRvType(200);
                // The timestamp is appended to the link after "?=", so a new timestamp gives a
                // different URL for the same banner.
                game.setSportIconLink(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() + "?=" + userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());
                game.setSportIconTimeStamp(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());
                gamesList.add(0, game);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tempBetSlip = GeneralUtil.getBetSlip(getContext());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hands back whatever onResume loaded; the fragment itself never changes this list.
        mainActivity.setTempBetSlip(tempBetSlip);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop; unregistering before super.onStop
        // keeps handlers from running on a stopped fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    /**
     * areItemsTheSame compares only row types, so any two games of the same type count as the same
     * item. Because areContentsTheSame returns false, every matched item rebinds on each
     * submitList.
     */
    private void setupMainRecyclerView() {
        DiffUtil.ItemCallback<Game> differCallback = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(Game oldItem, Game newItem) {
                return oldItem.getRvType() == newItem.getRvType();
            }

            @Override
            public boolean areContentsTheSame(Game oldItem, Game newItem) {

                return false;
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        sportsBookBettingAdapter = new SportsBookBettingAdapter(differCallback, this, this.mainActivity);
        // The adapter receives the fragment's list itself, not a copy.
        sportsBookBettingAdapter.submitList(gamesList);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(sportsBookBettingAdapter);
        recyclerView.addItemDecoration(
                new RecyclerViewMarginItemDecoration((int) getResources().getDimension(R.dimen._25dp)));


    }


    public List<Game> getTempBetSlip() {
        return tempBetSlip;
    }

    /**
     * Turns a clicked odd into a partial refresh of that row by passing a number payload. For
     * soccer, only moneyline clicks are handled: home gives 1, away 2 and draw 3. For other
     * sports: spread home gives 1, total home 2, moneyline home 3, spread away 4, total away 5 and
     * moneyline away 6. Unmatched combinations do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventStraightBet eventStraightBet) {


        // A setting other than 1 or 2 leaves the values from the previous event in place.
        int teamsOrder = SbSettings.getTeamOrderType(getContext());
        if (teamsOrder == 1) {
            HOME_VALUE = "1";
            AWAY_VALUE = "2";
        } else if (teamsOrder == 2) {
            HOME_VALUE = "2";
            AWAY_VALUE = "1";
        }

        // Example: with team order 2, a soccer moneyline click with side "2" matches HOME_VALUE,
        // so payload 1 is sent.
        if (eventStraightBet.getClickedGame().getSportId().equals(SOCCER_ID)) {
            // bet typ Moneyline
            if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 1);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 2);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(DRAW_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 3);

            }

        } else {
            // bet type Spread
            if (eventStraightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 1);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 2);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 3);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 4);

            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 5);

            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                sportsBookBettingAdapter.notifyItemChanged(eventStraightBet.getPosition(), 6);

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashAllItems(EventViewRefreasher eventViewRefreasher) {
        // Rebinds every row without diffing.
        sportsBookBettingAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventNotifications eventNotifications) {

        // Only type 3 notifications are shown, in the orange style inside rlNotification; other
        // types are ignored.
        if (eventNotifications.getNotType() == 3) {
            GeneralUtil.showNoticationOrange(getContext(), eventNotifications.getNotTxt(), rlNotification);

        }

    }

    /**
     * Rebuilds the list from the latest main data for the sport and league ids stored in
     * SharedPref; if either id is empty, nothing happens. The rebuilt list gets the header and
     * sponsor rows but not the type 170 row. The league field is left unchanged because the loop
     * variable shadows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoDownload(EventAutoRedownloadData eventAutoRedownloadData) {
        String sportid = SharedPref.getSportID(getContext());
        String leagueid = SharedPref.getLeagueID(getContext());

        if (!sportid.isEmpty() && !leagueid.isEmpty()) {

            // Every matching league resubmits the list, so with duplicate matches the last one
            // wins.
            for (Sport sport : GeneralUtil.getMainData(getContext()).getSportBooks()) {
                if (sport.getSportId().equals(sportid)) {
                    for (League league : sport.getLeagues()) {
                        if (league.getLeagueId().equals(leagueid)) {
                            gamesList = new ArrayList<>(league.getAllActiveGames());
                            addHeaderLeague(league.getLeagueName());
                            prepareListSponsor();
                            sportsBookBettingAdapter.submitList(gamesList);

                        }

                    }

                }

            }

        }


    }

    /**
     * Row type 1 carrying the league name as its text, inserted at index 0.
     */
    private void addHeaderLeague(String leagueName) {
        Game headerGame = new Game();
        headerGame.setRvType(1);
        headerGame.setHeaderTxt(leagueName);
        gamesList.add(0, headerGame);

    }


}
