/*
 * Shows one league's active games in a vertical list, built from the League passed through
 * newInstance. A league header row goes on top of the list, and, depending on the sport and
 * sponsor settings, a banner row goes above it; the list then goes to
 * SportsBookBettingEsportsAdapter through submitList. While started, the fragment listens on the
 * default EventBus. Bet events repaint one row with a numbered payload, refresh events rebind all
 * rows, notification events show a notice, and redownload events rebuild the list from the saved
 * sport and league IDs. The bet slip is read on resume and handed to MainActivity on pause.
 */
package com.fenvenor.esports.sportsbookBetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventAutoRedownloadData;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.pojo.EventViewRefreasher;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportsBookBettingEsportsFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the serialized League that onCreateView reads
     * back.
     */
    public static String LEAGUE_KEY = "league_key";
    private MainActivity mainActivity;
    /**
     * Bet slip read in onResume and handed to MainActivity in onPause; it is null until the first
     * resume.
     */
    private List<Game> tempBetSlip;

    @BindView(R.id.rv_items)
    RecyclerView recyclerView;
    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;
    private View view;
    private SportsBookBettingEsportsAdapter sportsBookBettingAdapter;

    /**
     * Odd type IDs and side codes compared as strings against EventStraightBet values in
     * itemRefreash. HOME_VALUE and AWAY_VALUE are rewritten there from the team order setting, so
     * they keep whatever values the last event set.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    private String DRAW_VALUE = "3";
    private String SOCCER_ID= "6";
    private String HOME_VALUE= "1";
    private String AWAY_VALUE ="2";

    /**
     * Rows given to the adapter: regular games plus marker Game objects whose rvType is 1 for the
     * header, 200 for the sponsor banner or 5000 for sport "11".
     */
    private List<Game> gamesList;
    private League league;

    /**
     * The League travels in the fragment arguments, which the framework restores when it recreates
     * the fragment.
     */
    public static SportsBookBettingEsportsFragment newInstance(League league) {
        SportsBookBettingEsportsFragment fragment = new SportsBookBettingEsportsFragment();
        Bundle args = new Bundle();
        args.putSerializable(SportsBookBettingEsportsFragment.LEAGUE_KEY, league);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sportsbook_betting, container, false);
        ButterKnife.bind(this, view);
        mainActivity = ((MainActivity) getActivity());
        Bundle args = getArguments();
        if (args != null) {
            league = (League) args.getSerializable(SportsBookBettingEsportsFragment.LEAGUE_KEY);
            // Header and sponsor inserts go into this copy, not into the list that
            // getAllActiveGames returned.
            gamesList = new ArrayList<>(league.getAllActiveGames());
            addHeaderLeague(league.getLeagueName());
        }
        // Order matters: the header is inserted at index 0 first and the sponsor row later also at
        // index 0, so the sponsor ends above the header, e.g. [g1, g2] becomes [H, g1, g2] and
        // then [S, H, g1, g2].
        prepareListSponsor();
        // Must come after the list is built, because setupMainRecyclerView submits gamesList as it
        // stands.
        setupMainRecyclerView();
        refreshData();
        return view;
    }
    private void refreshData(){
        league.getLeagueId();
    }

    private void prepareListSponsor(){
        // Sport "11" gets an rvType 5000 marker row at the top and never the sponsor banner.
        if (league.getSportId().equals("11")){
            Game dummyGame2 = new Game();
            dummyGame2.setRvType(5000);
            gamesList.add(0,dummyGame2);
        }else {
            UserAddServ userAddServ = GeneralUtil.getUserAddServ(requireContext());
            // The banner row is added only when real money is enabled and the sponsor's
            // game-details placement flag is "1".
            if (SbUtil.isRealMoneyEnabled(requireContext(),userAddServ)  && userAddServ.getUserAddHeader().getSponsorInfo().getPlacementGameDetails().equals("1")){
                Game dummyGame2 = new Game();
                dummyGame2.setRvType(200);
                // The large banner timestamp is appended after "?=", so a new timestamp yields a
                // different link string for the same banner.
                dummyGame2.setSportIconLink(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() + "?=" +
                        userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());
                dummyGame2.setSportIconTimeStamp(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());

                gamesList.add(0,dummyGame2);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume, so it reflects the bet slip stored at that moment.
        tempBetSlip = GeneralUtil.getBetSlip(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        mainActivity.setTempBetSlip(tempBetSlip);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribers receive events only between onStart and onStop; unregistering before
        // super.onStop keeps events from reaching a stopped fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    private void setupMainRecyclerView() {
        DiffUtil.ItemCallback<Game> gameDiffUtil = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
                // Rows count as the same item whenever their rvType matches, so regular games are
                // paired by type alone. Because areContentsTheSame always returns false, every
                // paired row is rebound on each submitted list.
                return oldItem.getRvType() == newItem.getRvType();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
                return false;
            }
        };

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        ((LinearLayoutManager) layoutManager).setReverseLayout(false);

        sportsBookBettingAdapter = new SportsBookBettingEsportsAdapter(gameDiffUtil, this, mainActivity);
        // Puts this fragment's FragmentManager into the application-wide holder under
        // Constants.fragmentManager.
        MyApplication.getInstance().set(Constants.fragmentManager, getFragmentManager());
        sportsBookBettingAdapter.submitList(gamesList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(sportsBookBettingAdapter);
        // Spacing between rows comes from the _25dp dimension resource, converted to pixels.
        recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration((int) getResources().getDimension(R.dimen._25dp)));
    }

    public List<Game> getTempBetSlip() {
        return tempBetSlip;
    }

    /**
     * Maps the clicked bet to a payload number and passes it to notifyItemChanged at the event's
     * position, so the adapter can update one odds cell. For soccer, only the money line counts:
     * home is 1, away is 2 and draw is 3. For other sports, home spread is 1, home total 2, home
     * money 3, away spread 4, away total 5 and away money 6. Any other combination sends no
     * update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventStraightBet betType) {
        Integer positionOfTheClickedItem = null;
        // Team order type 2 swaps the side codes, so an event with side "2" then counts as home.
        // Any other setting keeps the codes left by the previous event.
        if (SbSettings.getTeamOrderType(getContext()) == 1) {
            HOME_VALUE="1";
            AWAY_VALUE ="2";
        } else if (SbSettings.getTeamOrderType(getContext()) == 2) {
            HOME_VALUE="2";
            AWAY_VALUE ="1";
        }

        if (betType.getClickedGame().getSportId().equals(SOCCER_ID)) {
            if (betType.getOddTypeID().equals(BET_TYPE_MONEY) && betType.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                positionOfTheClickedItem = 1;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            } else if (betType.getOddTypeID().equals(BET_TYPE_MONEY) && betType.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                positionOfTheClickedItem = 2;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            } else if (betType.getOddTypeID().equals(BET_TYPE_MONEY) && betType.getOddBetHomeOrAway().equals(DRAW_VALUE)) {
                positionOfTheClickedItem = 3;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            }
        } else {
            if (betType.getOddTypeID().equals(BET_TYPE_SPREAD) && betType.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                positionOfTheClickedItem = 1;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            } else if (betType.getOddTypeID().equals(BET_TYPE_TOTAL) && betType.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                positionOfTheClickedItem = 2;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            } else if (betType.getOddTypeID().equals(BET_TYPE_MONEY) && betType.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                positionOfTheClickedItem = 3;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            } else if (betType.getOddTypeID().equals(BET_TYPE_SPREAD) && betType.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                positionOfTheClickedItem = 4;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            } else if (betType.getOddTypeID().equals(BET_TYPE_TOTAL) && betType.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                positionOfTheClickedItem = 5;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            } else if (betType.getOddTypeID().equals(BET_TYPE_MONEY) && betType.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                positionOfTheClickedItem = 6;
                sportsBookBettingAdapter.notifyItemChanged(betType.getPosition(), positionOfTheClickedItem);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashAllItems(EventViewRefreasher viewRefreasher) {
        // Rebinds every row without diffing.
        sportsBookBettingAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventNotifications notEvent) {
        // Only notification type 3 is shown, as an orange notice inside rlNotification.
        if (notEvent.getNotType() == 3) {
            GeneralUtil.showNoticationOrange(getContext(), notEvent.getNotTxt(), rlNotification);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoDownload(EventAutoRedownloadData eventRefreash) {
        // The stored sport and league IDs choose which league to reload; if either ID is empty,
        // nothing changes.
        String oldSportID = SharedPref.getSportID(getContext());
        String oldLeagueID = SharedPref.getLeagueID(getContext());
        if (oldSportID.isEmpty() || oldLeagueID.isEmpty()){
            return;
        }
        // Each league matching both IDs rebuilds the list; if none matches, the current list stays
        // on screen.
        for (Sport sportsbook : GeneralUtil.getMainData(getContext()).getSportBooks()){
            if (sportsbook.getSportId().equals(oldSportID)){
                for (League league : sportsbook.getLeagues()){
                    if (league.getLeagueId().equals(oldLeagueID)){
                        // Rebuilt in the same order as in onCreateView: copy the games, insert the
                        // header, then insert the sponsor row above it.
                        gamesList = new ArrayList<>(league.getAllActiveGames());
                        addHeaderLeague(league.getLeagueName());
                        prepareListSponsor();
                        sportsBookBettingAdapter.submitList(gamesList);
                    }
                }
            }
        }

    }

    /**
     * Inserts an rvType 1 marker row carrying the league name at index 0 of gamesList.
     */
    private void addHeaderLeague(String leagueName) {
        Game header = new Game();
        header.setRvType(1);
        header.setHeaderTxt(leagueName);

        gamesList.add(0,header);
    }
}
