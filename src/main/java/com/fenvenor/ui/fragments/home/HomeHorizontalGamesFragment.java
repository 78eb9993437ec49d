/*
 * Shows one league's games in a vertical list and keeps the rows current from EventBus events.
 * newInstance stores the League in the arguments, and onCreateView reads it back and sorts its
 * active games. It then puts a header row and, depending on the sport and sponsor settings, a
 * sponsor row at the top, and starts a background download that feeds the adapter. Between onStart
 * and onStop, bet, refresh, notification and live stream events become item change notifications
 * or calls on StreamDataNotifierHorizontalGames. On stop the games go back into the League without
 * the extra rows, and on pause the bet slip read on resume is handed to MainActivity.
 */
package com.fenvenor.ui.fragments.home;

import android.os.AsyncTask;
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
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.asynctasks.DownloadLiveHorizontalGames;
import com.fenvenor.pojo.EventAutoRedownloadData;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventParseStreamData;
import com.fenvenor.pojo.EventRedownloadData;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.pojo.EventViewRefreasher;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHorizontalGamesFragment extends Fragment {

    private League league;
    private List<Game> gamesList;
    private View view;
    /**
     * Bundle key under which newInstance stores the serialized League and onCreateView reads it
     * back.
     */
    public static String LEAGUE_KEY = "league_key";
    @BindView(R.id.rv_items) RecyclerView recyclerView;
    private HorizontalGamesAdapter horizontalGamesAdapter;
    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;
    private StreamDataNotifierHorizontalGames streamDataNotifierHorizontalGames;
    private List<Game> tempBetSlip;
    private MainActivity mainActivity;
    /**
     * String codes compared against the odd type, home/away value and sport id carried by
     * EventStraightBet. HOME_VALUE and AWAY_VALUE are reassigned on each bet event.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    private String DRAW_VALUE = "3";
    private String SOCCER_ID = "6";
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    /**
     * Keys of EventParseStreamData that pareLiveData dispatches on.
     */
    private static final String MATCHUP_SCORE = "matchup_score";
    private static final String TAKE_DOWN = "take_down";
    private static final String LINE = "line";

    public static HomeHorizontalGamesFragment newInstance(final League league){
        HomeHorizontalGamesFragment homeHorizontalGamesFragment = new HomeHorizontalGamesFragment();
        Bundle args = new Bundle();
        args.putSerializable(LEAGUE_KEY, league);
        homeHorizontalGamesFragment.setArguments(args);
        return homeHorizontalGamesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view  = inflater.inflate(R.layout.fragment_sportsbook_betting,container,false);
        ButterKnife.bind(this,view);
        mainActivity = (MainActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null){
            // prepareListSponsor and setupMainRecyclerView both use league and gamesList, so this
            // fragment needs the arguments set by newInstance.
            league = (League) bundle.getSerializable(LEAGUE_KEY);
            // The sorted list is later changed in place by the add(0, ...) calls, so
            // sortHorizontalGames must return a mutable list.
            gamesList = BetUtils.sortHorizontalGames(league.getAllActiveGames(), getContext());
            addHeaderLeague(league.getLeagueName());
        }
        // Runs after addHeaderLeague, and both insert at index 0, so a sponsor row ends up above
        // the header, for example [sponsor, header, game1, game2].
        prepareListSponsor();
        setupMainRecyclerView();
        return  view;
    }

    private void prepareListSponsor() {
        Game tempGame;
        // Sport id "11" always gets a type 5000 row without any ad check. Other sports get a type
        // 200 sponsor row only when real money is enabled and the placement flag equals "1".
        if (league.getSportId().equals("11")) {
            tempGame = new Game();
            tempGame.setRvType(5000);
            gamesList.add(0, tempGame);
        } else {
            UserAddServ userAddServ = GeneralUtil.getUserAddServ(requireContext());
            boolean showAD = SbUtil.isRealMoneyEnabled(requireContext(), userAddServ);
            if (showAD && (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementGameDetails().equals("1"))) {
                tempGame = new Game();
                tempGame.setRvType(200);
                // The banner link carries its timestamp as a query suffix, and the timestamp is
                // also stored on the row separately.
                tempGame.setSportIconLink(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() + "?=" + userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());
                tempGame.setSportIconTimeStamp(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());
                gamesList.add(0, tempGame);
            }
        }
    }

    private void addHeaderLeague(String name) {
        Game tempGame = new Game();
        tempGame.setRvType(1);
        tempGame.setHeaderTxt(name);
        gamesList.add(0, tempGame);
    }

    @Override
    public void onResume() {
        super.onResume();
        tempBetSlip = GeneralUtil.getBetSlip(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns to MainActivity the slip read in onResume. mainActivity was set in onCreateView,
        // which runs before any pause.
        mainActivity.setTempBetSlip(tempBetSlip);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only while the fragment is started. Anything posted before onStart
        // or after onStop does not reach these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        if(horizontalGamesAdapter!=null){
            // Saves the adapter's current items, minus header and sponsor rows, as the League's
            // active games, so the League's list holds no inserted rows.
            league.setAllActiveGames(getFilteredActiveGames());
        }
    }

    private void setupMainRecyclerView() {
        // Both checks return false, so any diff run with this callback finds no old item matching
        // a new one.
        DiffUtil.ItemCallback<Game> diffCallback = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(Game oldItem, Game newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(Game oldItem, Game newItem) {
                return false;
            }
        };
        LinearLayoutManager llManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        horizontalGamesAdapter = new HorizontalGamesAdapter(diffCallback,this, mainActivity);
        horizontalGamesAdapter.submitList(gamesList);

        recyclerView.setLayoutManager(llManager);
        recyclerView.setAdapter(horizontalGamesAdapter);

        // getDimension returns pixels, and the cast truncates them. The result is used as the
        // spacing each row gets from RecyclerViewMarginItemDecoration.
        int margin = (int)getResources().getDimension(R.dimen._25dp);
        recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(margin));
        // pareLiveData uses this notifier. It exists before any event arrives, because
        // onCreateView runs before onStart registers with the EventBus.
        streamDataNotifierHorizontalGames = new StreamDataNotifierHorizontalGames(horizontalGamesAdapter, mainActivity, league);
        DownloadLiveHorizontalGames downloadGameData = new DownloadLiveHorizontalGames(horizontalGamesAdapter, mainActivity.getBaseContext());
        // The thread pool executor lets this download run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        downloadGameData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public List<Game> getTempBetSlip() {
        return tempBetSlip;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventStraightBet eventStraightBet) {
        // Team order 1 sets home "1" and away "2", and order 2 swaps them. Any other value keeps
        // what the fields already hold, which starts as home "1".
        int teamChinese = SbSettings.getTeamOrderType(getContext());
        if (teamChinese == 1) {
            HOME_VALUE = "1";
            AWAY_VALUE = "2";
        } else if (teamChinese == 2){
            HOME_VALUE = "2";
            AWAY_VALUE = "1";
        }
        // The payload passed to notifyItemChanged says which odds in the row changed. Soccer money
        // line uses 1 home, 2 away, 3 draw; other sports use 1 spread home, 2 over, 3 money home,
        // 4 spread away, 5 under, 6 money away. For example, with team order 2 a non-soccer total
        // bet with side "1" matches AWAY_VALUE and sends 5. Combinations that match no case
        // refresh nothing.
        if (eventStraightBet.getClickedGame().getSportId().equals(SOCCER_ID)) {
            //soccer money line
            if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) { //home
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 1);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) { //away
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 2);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(DRAW_VALUE)) { //draw
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 3);
            }
        } else {
            if (eventStraightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) { //other home
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 1);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) { //over
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 2);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) { //home
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 3);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) { //other away
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 4);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) { //under
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 5);
            } else if (eventStraightBet.getOddTypeID().equals(BET_TYPE_MONEY) && eventStraightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) { //away
                horizontalGamesAdapter.notifyItemChanged(eventStraightBet.getPosition(), 6);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashAllItems(EventViewRefreasher eventViewRefreasher) {
        // Rebinds every row, for example after bet state changes elsewhere.
        horizontalGamesAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashWithDownloadData(EventRedownloadData eventRedownloadData) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventNotifications eventNotifications) {
        // Only type 3 is shown, as an orange notice in rlNotification, and other types are
        // ignored. HeaderLeaguesViewHolder posts this type for leagues without games.
        if (eventNotifications.getNotType()==3) {
            GeneralUtil.showNoticationOrange(getContext(), eventNotifications.getNotTxt(), rlNotification);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoDownload(EventAutoRedownloadData eventAutoRedownloadData) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pareLiveData(EventParseStreamData eventParseStreamData) {
        // Null stream data and unknown keys are ignored. matchup_score goes to
        // changeDataInLiveBettingAdapter, line goes to defrozeRow and take_down goes to
        // setFrozenRow.
        if (eventParseStreamData.getStreamData() != null) {
            if (eventParseStreamData.getKey().equals(MATCHUP_SCORE)) streamDataNotifierHorizontalGames.changeDataInLiveBettingAdapter(eventParseStreamData.getStreamData());
            else if (eventParseStreamData.getKey().equals(LINE)) {
                streamDataNotifierHorizontalGames.defrozeRow(eventParseStreamData.getStreamData());
            }
            else if (eventParseStreamData.getKey().equals(TAKE_DOWN)) {
                streamDataNotifierHorizontalGames.setFrozenRow(eventParseStreamData.getStreamData());
            }
        }
    }

    /**
     * Rows of type 5000 are dropped by this filter and so stay out of the saved game list.
     */
    private ArrayList<Game> getFilteredActiveGames() {
        ArrayList<Game> filteredGames = new ArrayList<>();
        // Reads the adapter's current items, so rows changed by live updates are what get saved.
        // For example, rows typed [200, 1, game, game] keep only the two games.
        for (Game game : horizontalGamesAdapter.getItems()){
            //skip header and ad items
            if ((game.getRvType()!=1) && (game.getRvType()!=200) && (game.getRvType()!=5000))
                filteredGames.add(game);
        }
        return filteredGames;
    }

}
