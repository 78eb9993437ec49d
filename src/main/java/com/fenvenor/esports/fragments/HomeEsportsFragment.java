/*
 * Builds and refreshes a home screen with a horizontal bar of favorite and featured leagues and a
 * vertical list of mixed rows: notifications, sponsor banners, headers and game entries. Both
 * lists are rebuilt from one SortedData snapshot into the fields horizontalTopBarList and
 * gameList, then handed to list-diffing adapters. Rebuilding starts from onCreateView and from
 * EventBus events that arrive only between onStart and onStop. Each full rebuild runs
 * joinLeagueLists, then prepareHomeListNotifications, prepareHomeListSponsor and joinGamesList,
 * because each step appends to the list the previous one left. Most rebuilds also start a
 * DownloadLiveBettingHomeFrag task on the adapter.
 */
package com.fenvenor.esports.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.Notification;
import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.asynctasks.DownloadLiveBettingHomeFrag;
import com.fenvenor.customClasses.FakeGame;
import com.fenvenor.notifications.ui.NotificationDismissEvent;
import com.fenvenor.pojo.EventAutoRedownloadData;
import com.fenvenor.pojo.EventDismissProgressBar;
import com.fenvenor.pojo.EventEsportsRefresh;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventParseStreamData;
import com.fenvenor.pojo.EventRedownloadData;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.pojo.EventViewRefreasher;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.CustomProgresDialogHolder;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;
import com.fenvenor.ui.fragments.home.HomeHorizontalAdapter;
import com.fenvenor.ui.fragments.home.HomeMainRVAdapter;
import com.fenvenor.ui.fragments.home.StreamDataNotifier;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every list rebuild resets gameList or horizontalTopBarList to a new list before the helpers
 * append to it, so helpers must not be called on their own without that reset.
 */
public class HomeEsportsFragment extends Fragment {
    private View view;
    /**
     * Public tag string; nothing in this class reads it.
     */
    public static final String HOME_TAG = "homeScreen";
    @BindView(R.id.rv_header)
    public RecyclerView horizontalRv;
    @BindView(R.id.rv_items)
    public RecyclerView rvMain;
    @BindView(R.id.progress_bar)
    public AVLoadingIndicatorView progressBar;
    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;
    /**
     * Created once in setupHorizontalRecyclerView; later rebuilds only submit new lists to it.
     */
    private HomeHorizontalAdapter homeHorizontalAdapter;
    /**
     * Replaced each time setupMainRecyclerView runs, so streamDataNotifier must be rebuilt along
     * with it (see refreshEsports).
     */
    private HomeMainRVAdapter homeMainRVAdapter;
    private List<Game> gameList;
    /**
     * Copied from the activity in onResume and written back in onPause, so the activity holds the
     * value while this fragment is paused.
     */
    private List<Game> tempBetSlip;
    private List<League> favoriteLeagues;
    private MainActivity mainActivity;
    /**
     * Snapshot all list building reads from; it is replaced by the redownload events and
     * refreshEsports.
     */
    private SortedData mainData;
    private StreamDataNotifier streamDataNotifier;
    private List<Game> favoriteGameList;
    private List<Game> fakeGame;
    FakeGame fg;
    /**
     * Favorite league ids read once in onCreateView; they decide whether the "add to favorite"
     * placeholder is shown.
     */
    private List<String> favLeaguesID;
    private List<League> horizontalTopBarList;
    /**
     * Key values compared against EventParseStreamData.getKey() to choose which StreamDataNotifier
     * update runs.
     */
    private static final String MATCHUP_SCORE = "matchup_score";
    private static final String LINE = "line";
    private static final String TAKE_DOWN = "take_down";
    /**
     * Sentinel league id for the placeholder entry; sortHorizontalLists never marks that entry
     * empty or moves it to the end.
     */
    private static String addFavorites= "-1";
    private static String bundleKey = "sheetObject";
    /**
     * Odd type ids and side values matched in itemRefreash. HOME_VALUE and AWAY_VALUE are
     * reassigned there from the team order setting and keep their last values between calls.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    private String DRAW_VALUE = "3";
    private String SOCCER_ID = "6";
    private boolean hasFavoritesButHidden = false;

    /**
     * Keyed 0..n-1 in the order notification rows were added to gameList, and passed to the main
     * adapter.
     */
    private SparseArrayCompat<Notification> notificationsArray;


    public static HomeEsportsFragment newInstance() {

        return new HomeEsportsFragment();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before mainData is loaded, because the setup methods below write
        // to horizontalRv and rvMain.
        view = inflater.inflate(R.layout.fragment_home_esports, container, false);
        ButterKnife.bind(this, view);
        mainData = GeneralUtil.getMainData(getContext());
        // The main list stays hidden until dismissProgressBar shows it again.
        rvMain.setVisibility(View.INVISIBLE);
        mainActivity = (MainActivity) getActivity();
        // Favorites are loaded before setupHorizontalRecyclerView, since joinLeagueLists reads
        // favoriteLeagues and favLeaguesID.
        favLeaguesID = SharedPref.getFavLeaguesID(getContext());
        favoriteLeagues = getFavoriteLeagues();

        setupHorizontalRecyclerView();
        setupMainRecyclerView();
        // Built after setupMainRecyclerView, because it must hold the adapter that method just
        // created.
        streamDataNotifier = new StreamDataNotifier(homeMainRVAdapter, mainActivity);
        // Runs on the shared thread pool, so several of these tasks may run at once when refresh
        // events arrive close together.
        new DownloadLiveBettingHomeFrag(homeMainRVAdapter, getContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        tempBetSlip = mainActivity.getTempBetSlip();
        // homHasEsports is only set to true, by joinGamesList, and nothing here resets it. Once
        // any esports row has been listed, every later resume asks the activity for an esports
        // update.
        if(homHasEsports){
            ((MainActivity)getActivity()).callEsportsUpdate();
        }
    }
    /**
     * Returns leagues in the order of favLeaguesID, searching every league of every sport. An id
     * that matches leagues in two sports adds both. Example: ids [B, A] with leagues A and B
     * present gives [B, A]. Ids with no matching league are skipped.
     */
    private List<League> getFavoriteLeagues(){
        List<League> favList = new ArrayList<>();
        List<League> allLeaguesList = new ArrayList<>();
        List<Sport> sportList = GeneralUtil.getMainData(getContext()).getSportBooks();
        for(Sport oneSport : sportList){
            allLeaguesList.addAll(oneSport.getLeagues());
        }
        for (String one : favLeaguesID){
            for(League oneLegue : allLeaguesList){
                if(one.equals(oneLegue.getLeagueId())){
                    favList.add(oneLegue);
                }
            }
        }
        return favList;
    }

    public List<Game>getTempBetSlip(){
        return tempBetSlip;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribers below only get events while the fragment is started; the registration is
        // paired with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mainActivity.setTempBetSlip(tempBetSlip);
    }

    private void setupHorizontalRecyclerView(){
        // Both callbacks compare only leagueId, so a league whose id is unchanged but whose name
        // or games changed is not rebound by the differ.
        DiffUtil.ItemCallback<League> horizantalDiff = new DiffUtil.ItemCallback<League>() {
            @Override
            public boolean areItemsTheSame(@NonNull League oldData, @NonNull League newData) {
                return oldData.getLeagueId().equals(newData.getLeagueId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull League oldData, @NonNull League newData) {
                return oldData.getLeagueId().equals(newData.getLeagueId());
            }
        };
        // Fills horizontalTopBarList, which must exist before it is submitted to the adapter
        // below.
        joinLeagueLists(mainData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        homeHorizontalAdapter = new HomeHorizontalAdapter(horizantalDiff);
        homeHorizontalAdapter.submitList(horizontalTopBarList);
        horizontalRv.setLayoutManager(linearLayoutManager);
        horizontalRv.setAdapter(homeHorizontalAdapter);

    }

    /**
     * Set in joinGamesList when a live or upcoming esports section is added, and read in onResume.
     */
    boolean homHasEsports = false;

    /**
     * Rebuilds the notification rows. It clears the home notification list held inside mainData
     * itself and refills it with type "4" notifications from the stored notification map.
     */
    private void prepareHomeListNotifications(SortedData mainData) {

        ArrayList<Notification> homeNotifications = mainData.getHomeListData().getHomeNotifications();
        homeNotifications.clear();

        for (Map.Entry<String, Notification> notification : SbSettings.getNotificationsLinkFromGson(requireContext()).entrySet()) {
            if (notification.getValue().getType().equals("4")) {
                homeNotifications.add(notification.getValue());
            }
        }

        // When no type "4" notification exists, notificationsArray is not reassigned and keeps its
        // previous value, which is null on the first run.
        if (!homeNotifications.isEmpty()) {
            int notArraysize = homeNotifications.size();
            notificationsArray = new SparseArrayCompat<>(notArraysize);
            int index = 0;

            // Only notifications with isShowed "0" and dismissable "0", "1" or "2" get a row; any
            // other dismissable value is skipped. Each kept one takes the next index key and adds
            // one type 100 row. Example: three kept notifications give keys 0, 1, 2 and three
            // rows.
            for (Notification notification : homeNotifications) {
                if (notification.getIsShowed().equals("0")) {
                    if (notification.getDismissable().equals("0")) {
                        notificationsArray.append(index, notification);
                        index++;
                        Game data = new Game();
                        data.setRvType(100);
                        gameList.add(data);
                    } else if (notification.getDismissable().equals("1")) {
                        if (notification.getIsShowed().equals("0")) {
                            notificationsArray.append(index, notification);
                            index++;
                            Game data = new Game();
                            data.setRvType(100);
                            gameList.add(data);
                            // Dismissable "1" notifications are written back with "1" as soon as
                            // they are listed, so they appear once. Types "0" and "2" are listed
                            // again on every rebuild.
                            SbUtil.editNotification(requireContext(), notification, "1");
                        }

                    } else if (notification.getDismissable().equals("2")) {
                        if (notification.getIsShowed().equals("0")) {
                            notificationsArray.append(index, notification);
                            index++;
                            Game data = new Game();
                            data.setRvType(100);
                            gameList.add(data);
                        }
                    }
                }

            }
        }
    }

    private void setupMainRecyclerView(){
        // Rows match by rvType only, and contents are never equal, so the differ rebinds every row
        // it matches rather than skipping unchanged ones.
        DiffUtil.ItemCallback<Game> mainDiff = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(@NonNull Game oldData, @NonNull Game newData) {
                return oldData.getRvType() == newData.getRvType();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Game oldData, @NonNull Game newData) {
                return false;
            }
        };
        gameList = new ArrayList<>();

        // Order of appends: notification rows, sponsor banner, March Madness block, then game
        // sections. joinGamesList later inserts sponsor notification rows at the front.
        prepareHomeListNotifications(mainData);
        prepareHomeListSponsor();
        joinGamesList(mainData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        homeMainRVAdapter = new HomeMainRVAdapter(mainDiff, null, this, mainData.getAppTerms(), mainActivity, notificationsArray, getFragmentManager());
        homeMainRVAdapter.submitList(gameList);
        rvMain.setLayoutManager(linearLayoutManager);
        // refreshEsports calls this method again, and the guard keeps the margin decoration from
        // being added twice.
        if (rvMain.getItemDecorationCount() == 0) {
            rvMain.addItemDecoration(new RecyclerViewMarginItemDecoration((int) getResources().getDimension(R.dimen._25dp)));
        }
        rvMain.setAdapter(homeMainRVAdapter);

    }

    /**
     * Adds a banner row of type 200 only when real money is enabled and the sponsor's home
     * placement is "1". The March Madness block is added whether or not the banner was.
     */
    private void prepareHomeListSponsor()
    {
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(requireContext());
        if (SbUtil.isRealMoneyEnabled(requireContext(), userAddServ)) {
            if (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementHome().equals("1")) {
                Game data = new Game();
                data.setRvType(200);
                String link = userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink();
                // The timestamp is appended to the link, so a new timestamp gives a new URL.
                // Example: link "banner.png" with timestamp "42" becomes "banner.png?=42".
                link += "?=" + userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp();
                data.setSportIconLink(link);
                data.setSportIconTimeStamp(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());
                gameList.add(data);
            }
        }
        addMarchMadneess();
    }


    /**
     * Adds a header row and a March Madness row only when the data exists and both its status and
     * home-active flags are "1". The header text falls back to "March Madness" when the app terms
     * lack the key.
     */
    private void addMarchMadneess() {

        if (mainData.getHomeListData().getMarchMadnessNew() != null) {
            if (mainData.getHomeListData().getMarchMadnessNew().getStatus().equals("1") && mainData.getHomeListData().getMarchMadnessNew().getHomeActive().equals("1")) {
                Game data = new Game();
                data.setRvType(1);
                String marchMadnessHeaderText = mainData.getAppTerms().get(Constants.headMarchMadness) != null ? mainData.getAppTerms().get(Constants.headMarchMadness) : "March Madness";
                data.setHeaderTxt(marchMadnessHeaderText);
                gameList.add(data);
                Game data1 = new Game();
                data1.setRvType(HomeMainRVAdapter.TYPE_MARCH_MADNESS_NEW);
                data1.setMarchMadnessNew(mainData.getHomeListData().getMarchMadnessNew());
                gameList.add(data1);
            }
        }

    }

    /**
     * Appends the game sections in a fixed order: live esports, upcoming esports, featured, then
     * live betting or else up next. It then inserts the sponsor and welcome notification pairs at
     * the front of gameList.
     */
    private void joinGamesList(SortedData mainData) {

        List<Game> tempSortList = new ArrayList<>();

        boolean firstTime = false;
        boolean firstVirtual = false;
        // Live games logic

        for (int i = 0; i < mainData.getHomeListData().getLiveEsportsGames().size(); i++) {
            // Started esports games are listed right away under one header, added when the first
            // one is found. Games not yet started are set aside for the next section.
            if (SbUtil.checkIfGamehasStarted(mainData.getHomeListData().getLiveEsportsGames().get(i))) {
                if (!firstTime) {
                    homHasEsports = true;
                    Game liveGamesText = new Game();
                    liveGamesText.setRvType(1);
                    String liveGamesHeaderText = mainData.getAppTerms().get("live_esports") != null ? mainData.getAppTerms().get("live_esports") : "Live Games";
                    liveGamesText.setHeaderTxt(liveGamesHeaderText);
                    gameList.add(liveGamesText);
                    firstTime = true;
                }
                gameList.add(mainData.getHomeListData().getLiveEsportsGames().get(i));

            } else
                tempSortList.add(mainData.getHomeListData().getLiveEsportsGames().get(i));

        }

        if (tempSortList.size() > 0) {
            // Unstarted esports games are sorted by start date, earliest first, and at most five
            // are shown. Example: eight such games yield the five earliest under one header.
            Collections.sort(tempSortList, new Comparator<Game>() {
                @Override
                public int compare(Game item1, Game item2) {
                    return item1.getStartDate().compareTo(item2.getStartDate());
                }
            });
            int loopSize = tempSortList.size() > 5 ? 5 : tempSortList.size();
            for (int j = 0; j < loopSize; j++) {
                if (!firstVirtual) {
                    homHasEsports = true;
                    Game liveGamesText = new Game();
                    liveGamesText.setRvType(1);
                    String liveGamesHeaderText = mainData.getAppTerms().get("headVirtualSports") != null ? mainData.getAppTerms().get("headVirtualSports") : "Virtual sports";
                    liveGamesText.setHeaderTxt(liveGamesHeaderText);
                    gameList.add(liveGamesText);
                    firstVirtual = true;
                }
                gameList.add(tempSortList.get(j));
            }
        }
        // Featured games logic
        List<Game> featuredSortedList = BetUtils.getSortedFeaturedGames(mainData);

        if (!featuredSortedList.isEmpty()) {
            Game featuredText = new Game();
            featuredText.setRvType(1);
            String featuredGamesHeaderText = mainData.getAppTerms().get("headFeaturedGame") != null ? mainData.getAppTerms().get("headFeaturedGame") : "Featured Games";
            featuredText.setHeaderTxt(featuredGamesHeaderText);
            gameList.add(featuredText);
            gameList.addAll(featuredSortedList);
        }
        // Live betting games logic
        if (BetUtils.liveBettingGamesExist(mainData.getLiveBettingGames())) {
            // If the helper returns an empty list, no live betting header is added and the up next
            // section is not used either.
            List<Game> gameList1 = BetUtils.getSortedLiveGames(featuredSortedList, mainData.getLiveBettingGames());
            if (!gameList1.isEmpty()) {

                Game liveBettingGamesText = new Game();
                liveBettingGamesText.setRvType(1);
                String liveGamesHeaderText = mainData.getAppTerms().get("liveBettingTab") != null ? mainData.getAppTerms().get("liveBettingTab") : "Live Betting";
                liveBettingGamesText.setHeaderTxt(liveGamesHeaderText);
                gameList.add(liveBettingGamesText);
                gameList.addAll(gameList1);
            }
        } else {
            // Upcoming games logic

            List<Game> upNextGamesList = BetUtils.getSortedComingUpGames(featuredSortedList, mainData);
            if (!upNextGamesList.isEmpty()) {
                Game upNext = new Game();
                upNext.setRvType(1);
                String upNextHeaderText = mainData.getAppTerms().get("headNext") != null ? mainData.getAppTerms().get("headNext") : "Up Next";
                upNext.setHeaderTxt(upNextHeaderText);
                gameList.add(upNext);
                for (int i = 0; i < upNextGamesList.size(); i++) {
                    // Up next games with sport id "11" are left out, but their header is still
                    // added even if every game is filtered.
                    if (!upNextGamesList.get(i).getSportId().equals("11")) {
                        gameList.add(upNextGamesList.get(i));
                    }
                }
            }
        }

        if (mainData.getHomeListData().getHomeNotificationSponsor() != null && mainData.getHomeListData().getHomeNotificationSponsor().getActive().equals("1")) {
            Game data = new Game();
            data.setRvType(1);
            String headText = mainData.getAppTerms().get(Constants.headSponsNotif) != null ? mainData.getAppTerms().get(Constants.headSponsNotif) : "SPONSOR NOTIF";
            data.setHeaderTxt(headText);
            Game notificationData = new Game();
            notificationData.setRvType(HomeMainRVAdapter.TYPE_HOME_SPONSOR);
            notificationData.setHomeNotificationSponsor(mainData.getHomeListData().getHomeNotificationSponsor());
            // Each pair is inserted at index 0 row first, then header, so the header ends up above
            // its row. Because the welcome pair is inserted after this one, the final top of the
            // list is: welcome header, welcome row, sponsor header, sponsor row.
            gameList.add(0, notificationData);
            gameList.add(0, data);
        }

        if (mainData.getHomeListData().getWelcomeSponsorNotification() != null && mainData.getHomeListData().getWelcomeSponsorNotification().getActive().equals("1")) {
            Game header = new Game();
            header.setRvType(1);
            String headerText = mainData.getAppTerms().get(Constants.headWelcomeSponsNotif) != null ? mainData.getAppTerms().get(Constants.headWelcomeSponsNotif) : "WELCOME NOTIF";
            header.setHeaderTxt(headerText);
            Game notificationData = new Game();
            notificationData.setRvType(HomeMainRVAdapter.TYPE_WELCOME_SPONSOR);
            notificationData.setWelcomeSponsorNotification(mainData.getHomeListData().getWelcomeSponsorNotification());
            gameList.add(0, notificationData);
            gameList.add(0, header);
        }
        // Runs during onCreateView as well, where getActivity() is the same MainActivity stored in
        // mainActivity.
        if(homHasEsports){
            ((MainActivity)getActivity()).callEsportsUpdate();
        }

    }

    /**
     * Builds the league bar from favorites and featured leagues. With both present, favorites come
     * first and featured leagues not already in the list (by League equality) follow. With one
     * present, only that one is used, and with neither the bar starts empty.
     */
    private void joinLeagueLists(SortedData mainData){
        horizontalTopBarList = new ArrayList<>();
        // The bar is made visible on every rebuild, even when the resulting list is empty.
        horizontalRv.setVisibility(View.VISIBLE);

        boolean addFavoriteAllowed = true;
        if(!mainData.getHomeListData().getFeaturedLeagues().isEmpty() && !favoriteLeagues.isEmpty()){
            horizontalTopBarList.addAll(favoriteLeagues);
            for(League oneLeague : mainData.getHomeListData().getFeaturedLeagues()){
                if(!horizontalTopBarList.contains(oneLeague)){
                    horizontalTopBarList.add(oneLeague);
                }
            }
            addFavoriteAllowed = false;
        } else if(mainData.getHomeListData().getFeaturedLeagues().isEmpty() && !favoriteLeagues.isEmpty()){
            horizontalTopBarList.addAll(favoriteLeagues);
            addFavoriteAllowed = false;
        } else if(!mainData.getHomeListData().getFeaturedLeagues().isEmpty() && favoriteLeagues.isEmpty()){
            horizontalTopBarList.addAll(mainData.getHomeListData().getFeaturedLeagues());
        }

        // The placeholder is added only when no favorite ids are stored and no favorite league was
        // added. Stored ids that match no league leave favoriteLeagues empty, yet the placeholder
        // is still not shown because favLeaguesID is not empty.
        if (favLeaguesID.isEmpty() && addFavoriteAllowed) {
            League league = new League();
            String addToFavoriteHeaderText = mainData.getAppTerms().get("fav_favourite") != null ? mainData.getAppTerms().get("fav_favourite") : "Add to Favorite";
            league.setLeagueName(addToFavoriteHeaderText);
            league.setEmpty(false);
            league.setLeagueId(addFavorites);
            horizontalTopBarList.add(0, league);

        }
        sortHorizontalLists();
    }

    /**
     * Moves leagues without active games to the end, keeping their relative order, and flags them
     * empty. The placeholder is excluded because of its sentinel id.
     */
    private void sortHorizontalLists(){
        List<League> sortList = new ArrayList<>();
        for(League one : horizontalTopBarList){
            if(one.getAllActiveGames().isEmpty() && !one.getLeagueId().equals(addFavorites)){
                one.setEmpty(true);
                sortList.add(one);
            }
        }
        horizontalTopBarList.removeAll(sortList);
        horizontalTopBarList.addAll(sortList);

        // Drops the first of each pair of neighbors with the same league id. The j-- re-checks the
        // same index after a removal, so runs of three or more collapse too. Example: ids [A, A,
        // A, B] become [A, B]. Equal ids that are not adjacent are kept.
        for(int j=0; j<horizontalTopBarList.size(); j++){
            if(j + 1 < horizontalTopBarList.size()){
                if(horizontalTopBarList.get(j).getLeagueId().equals(horizontalTopBarList.get(j + 1).getLeagueId())){
                    horizontalTopBarList.remove(horizontalTopBarList.get(j));
                    j--;
                }
            }
        }
    }

    /**
     * Applies one stream update to the rows, chosen by key; any other key changes no row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pareLiveData(EventParseStreamData eventParseStreamData) {
        if (eventParseStreamData.getStreamData() != null) {
            if (eventParseStreamData.getKey().equals(MATCHUP_SCORE)) {
                streamDataNotifier.changeDataInLiveBettingAdapter(eventParseStreamData.getStreamData());
            } else if (eventParseStreamData.getKey().equals(LINE)) {
                streamDataNotifier.defrozeRow(eventParseStreamData.getStreamData());
            } else if (eventParseStreamData.getKey().equals(TAKE_DOWN)) {
                streamDataNotifier.setFrozenRow(eventParseStreamData.getStreamData());
            }

            // Whenever live betting games exist, every stream update triggers a full rebuild of
            // both lists from the current mainData and starts a new download task.
            if (BetUtils.liveBettingGamesExist(mainData.getLiveBettingGames())) {

                favoriteLeagues = getFavoriteLeagues();
                joinLeagueLists(mainData);
                homeHorizontalAdapter.submitList(horizontalTopBarList);
                gameList = new ArrayList<>();
                prepareHomeListNotifications(mainData);
                prepareHomeListSponsor();
                joinGamesList(mainData);
                homeMainRVAdapter.setNotificationsArray(notificationsArray);
                homeMainRVAdapter.submitList(gameList);
                new DownloadLiveBettingHomeFrag(homeMainRVAdapter, getContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventStraightBet event) {
        // Team order 2 swaps the side values, so side "1" counts as away. Any other setting keeps
        // the values from the previous call.
        int teamOrderType = SbSettings.getTeamOrderType(getContext());
        switch (teamOrderType) {
            case 1:
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
                break;
            case 2:
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
                break;
            default:
                break;
        }

        // The payload passed to notifyItemChanged tells the adapter which odd cell to refresh.
        // Soccer uses moneyline only: 1 home, 2 away, 3 draw. Other sports use 1 to 6 for spread,
        // total and money, home then away. Example: team order 2, odd type "7", side "1" gives
        // away total, payload 5.
        if(event.getClickedGame().getSportId().equals(SOCCER_ID)){
            if(event.getOddTypeID().equals(BET_TYPE_MONEY) && event.getOddBetHomeOrAway().equals(HOME_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 1);
            }else if(event.getOddTypeID().equals(BET_TYPE_MONEY) && event.getOddBetHomeOrAway().equals(AWAY_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 2);
            } else if(event.getOddTypeID().equals(BET_TYPE_MONEY) && event.getOddBetHomeOrAway().equals(DRAW_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 3);
            }
        } else{
            if(event.getOddTypeID().equals(BET_TYPE_SPREAD) && event.getOddBetHomeOrAway().equals(HOME_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 1);
            }else if(event.getOddTypeID().equals(BET_TYPE_TOTAL) && event.getOddBetHomeOrAway().equals(HOME_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 2);
            } else if(event.getOddTypeID().equals(BET_TYPE_MONEY) && event.getOddBetHomeOrAway().equals(HOME_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 3);
            } else if(event.getOddTypeID().equals(BET_TYPE_SPREAD) && event.getOddBetHomeOrAway().equals(AWAY_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 4);
            }else if(event.getOddTypeID().equals(BET_TYPE_TOTAL) && event.getOddBetHomeOrAway().equals(AWAY_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 5);
            } else if(event.getOddTypeID().equals(BET_TYPE_MONEY) && event.getOddBetHomeOrAway().equals(AWAY_VALUE)){
                homeMainRVAdapter.notifyItemChanged(event.getPosition(), 6);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissProgressBar(EventDismissProgressBar eventDismissProgressBar) {
        dismissProgressBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashWithDownloadData(EventRedownloadData eventRedownloadData) {
        mainData = eventRedownloadData.getSortedData();
        favoriteLeagues = getFavoriteLeagues();
        joinLeagueLists(eventRedownloadData.getSortedData());
        homeHorizontalAdapter.submitList(horizontalTopBarList);
        gameList = new ArrayList<>();
        prepareHomeListNotifications(eventRedownloadData.getSortedData());
        prepareHomeListSponsor();
        joinGamesList(eventRedownloadData.getSortedData());
        homeMainRVAdapter.setNotificationsArray(notificationsArray);
        homeMainRVAdapter.submitList(gameList);
        new DownloadLiveBettingHomeFrag(homeMainRVAdapter, getContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    /**
     * Rebuilds only the main list; the league bar keeps its current entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoDownload(EventAutoRedownloadData eventAutoRedownloadData) {
        mainData = eventAutoRedownloadData.getMainObject();
        gameList = new ArrayList<>();
        // Notifications are read from the stored main data, while the game sections come from the
        // event's object.
        prepareHomeListNotifications(GeneralUtil.getMainData(getContext()));
        prepareHomeListSponsor();
        joinGamesList(eventAutoRedownloadData.getMainObject());
        homeMainRVAdapter.setNotificationsArray(notificationsArray);
        homeMainRVAdapter.submitList(gameList);
        new DownloadLiveBettingHomeFrag(homeMainRVAdapter, getContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Closes the shared progress dialog and shows the main list that onCreateView hid.
     */
    private void dismissProgressBar() {
        CustomProgresDialogHolder.getInstance().dismissDialog();
        progressBar.setVisibility(View.GONE);
        rvMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Done here as well, so the shared dialog is closed even if no dismiss event arrived
        // before the view was torn down.
        dismissProgressBar();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashAllItems(EventViewRefreasher eventViewRefreasher) {
        homeMainRVAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the stored data and rebuilds the main list with a new adapter, so the stream
     * notifier is recreated to point at it. The league bar is not rebuilt and no download task is
     * started here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEsports(EventEsportsRefresh refresh){
        mainData = GeneralUtil.getMainData(getContext());
        setupMainRecyclerView();
        streamDataNotifier = new StreamDataNotifier(homeMainRVAdapter, mainActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationDismissEvent event) {
        // The position comes from the event and is passed to the adapter unchanged.
        homeMainRVAdapter.removeItem(event.getPositionInList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventNotifications event) {
        // Only notification type 3 shows a banner, inside rlNotification; other types are ignored.
        if (event.getNotType() == 3)
            GeneralUtil.showNoticationOrange(getContext(), event.getNotTxt(), rlNotification);
    }

}
