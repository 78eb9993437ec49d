/*
 * Builds and maintains the home screen: a horizontal bar of favorite and featured leagues, and a
 * vertical list that mixes notification placeholders, sponsor, March Madness and subscription rows
 * with featured, virtual sports and upcoming games. onCreateView assembles both lists from the
 * cached SortedData, hands them to DiffUtil-backed adapters and starts
 * DownloadLiveBettingHomeFrag. EventBus events, received only between onStart and onStop, later
 * rebuild the lists, patch single rows or pass live stream data to StreamDataNotifier. The
 * vertical list and notificationsArray are built together: each notification's key must equal its
 * placeholder's index in gameList, so any row inserted above them must shift the keys. The draft
 * bet slip is read from MainActivity in onResume and written back in onPause.
 */
package com.fenvenor.ui.fragments.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.MainXml;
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
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.pojo.EventParseStreamData;
import com.fenvenor.pojo.EventRedownloadData;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.pojo.EventViewRefreasher;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.CustomProgresDialogHolder;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {

    public static final String HOME_TAG = "homeScreen";
    @BindView(R.id.rv_header)
    public RecyclerView horizontalRv;
    /**
     * Keys carried by EventParseStreamData; pareLiveData maps matchup_score to a score update,
     * line to unfreezing a row and take_down to freezing it.
     */
    private static final String LINE = "line";
    private static final String MATCHUP_SCORE = "matchup_score";
    private static final String TAKE_DOWN = "take_down";
    @BindView(R.id.rv_items)
    public RecyclerView rvMain;
    @BindView(R.id.progress_bar)
    public AVLoadingIndicatorView progressBar;
    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;
    FakeGame fg;
    private View view;
    private MainActivity mainActivity;
    private SortedData mainData;
    private HomeHorizontalAdapter homeHorizontalAdapter;
    private HomeMainRVAdapter homeMainRVAdapter;
    private List<Game> gameList;
    private List<League> horizontalTopBarList;
    private List<Game> tempBetSlip;
    private StreamDataNotifier streamDataNotifier;
    /**
     * Odd type IDs compared against EventStraightBet.getOddTypeID in itemRefreash: moneyline,
     * spread and total.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * Side codes for the home, away and draw pick. itemRefreash swaps HOME_VALUE and AWAY_VALUE
     * when the saved team order type is 2, and they stay swapped until an order type of 1 is read.
     */
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    private String DRAW_VALUE = "3";
    /**
     * Sport ID treated as three-way moneyline (home, away, draw), with no spread or total
     * payloads.
     */
    private String SOCCER_ID = "6";
    private List<Game> favoriteGameList;
    private List<League> favoriteLeagues;
    private List<String> favLeaguesID;
    /**
     * Sentinel league ID for the "Add to Favorite" placeholder; sortHorizontalLists never marks it
     * empty.
     */
    private static String addFavorites = "-1";
    private List<Game> tempReturnList;
    private List<Game> fakeGame;
    private boolean hasFavoritesButHidden = false;
    private static String bundleKey = "sheetObject";
    /**
     * Maps a position in gameList to the notification drawn by the rvType 100 placeholder at that
     * position. shiftNotificationKeys replaces it rather than editing it, so the adapter must be
     * handed the new instance.
     */
    private SparseArrayCompat<Notification> notificationsArray;
    /**
     * Set true when the virtual sports section is built; later rebuilds in this class do not clear
     * it.
     */
    boolean homHasEsports = false;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Cached SortedData; both lists below are built from it.
        mainData = GeneralUtil.getMainData(getContext());

        // Stays invisible until dismissProgressBar runs.
        rvMain.setVisibility(View.INVISIBLE);
        mainActivity = ((MainActivity) getActivity());
        // Saved favorite IDs must be loaded before getFavoriteLeagues and
        // setupHorizontalRecyclerView, because both read favLeaguesID.
        favLeaguesID = SharedPref.getFavLeaguesID(getContext());
        favoriteLeagues = getFavoriteLeagues();
        setupHorizontalRecyclerView();
        setupMainRecyclerView();
        // The notifier wraps homeMainRVAdapter, so it can only be created after
        // setupMainRecyclerView has built the adapter.
        streamDataNotifier = new StreamDataNotifier(homeMainRVAdapter, mainActivity);
        // Runs on the shared thread pool rather than AsyncTask's serial executor, so it can run
        // alongside other tasks. It is handed the adapter it updates.
        new DownloadLiveBettingHomeFrag(homeMainRVAdapter, getContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the draft bet slip kept by MainActivity. onPause writes it back, so the activity
        // holds it while the fragment is away.
        tempBetSlip = mainActivity.getTempBetSlip();

    }

    /**
     * Flattens the leagues of every sport in the cached main data (read through GeneralUtil, not
     * the mainData field), then walks the saved IDs in order, so the result follows the saved
     * favorite order. Every league matching an ID is added. An ID matching nothing adds nothing,
     * so the result can be empty while favLeaguesID is not.
     */
    private List<League> getFavoriteLeagues() {
        List<League> tempList = new ArrayList<>();
        List<League> tempGames = new ArrayList<>();
        for (Sport sport : GeneralUtil.getMainData(getContext()).getSportBooks()) {
            tempGames.addAll(sport.getLeagues());
        }
        for (String s : favLeaguesID) {
            for (League g : tempGames) {
                if (s.equals(g.getLeagueId())) {
                    tempList.add(g);
                }
            }
        }
        return tempList;
    }

    public List<Game> getTempBetSlip() {
        return tempBetSlip;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events reach the @Subscribe methods only while registered, that is between onStart and
        // onStop.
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

    private void setupHorizontalRecyclerView() {
        // Both checks compare only league IDs. A league that keeps its ID is therefore treated as
        // unchanged and is not rebound, even if its name or empty flag changed.
        DiffUtil.ItemCallback<League> horizontalBarCallBack = new DiffUtil.ItemCallback<League>() {
            @Override
            public boolean areItemsTheSame(League oldItem, League newItem) {
                return oldItem.getLeagueId().equals(newItem.getLeagueId());
            }

            @Override
            public boolean areContentsTheSame(League oldItem, League newItem) {
                return oldItem.getLeagueId().equals(newItem.getLeagueId());
            }
        };
        // Builds horizontalTopBarList; it reads favoriteLeagues, so getFavoriteLeagues must have
        // run first.
        joinLeagueLists(mainData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        homeHorizontalAdapter = new HomeHorizontalAdapter(horizontalBarCallBack);
        homeHorizontalAdapter.submitList(horizontalTopBarList);
        horizontalRv.setLayoutManager(layoutManager);
        horizontalRv.setAdapter(homeHorizontalAdapter);
    }

    /**
     * Refills the data's home notification list in place with every stored notification of type
     * "4", in the map's iteration order. The list is cleared first, so repeated rebuilds do not
     * pile up copies.
     */
    private void prepareHomeListNotifications(SortedData mainData) {
        ArrayList<Notification> homeNotifications = mainData.getHomeListData().getHomeNotifications();
        homeNotifications.clear();
        Map<String, Notification> map = SbSettings.getNotificationsLinkFromGson(requireContext());
        for (Map.Entry<String, Notification> day : map.entrySet()) {
            if (day.getValue().getType().equals("4")) {
                homeNotifications.add(day.getValue());
            }
        }

        // Only unshown notifications (isShowed "0") with dismissable "0", "1" or "2" are queued.
        // Each queued one gets the next key and appends a rvType 100 placeholder to gameList; keys
        // equal list positions only because gameList is empty when this runs. Example: A
        // unshown/"0", B shown, C unshown/"2" gives keys 0→A and 1→C, with placeholders at indices
        // 0 and 1. With no type "4" notifications, the field keeps its previous array.
        if (!homeNotifications.isEmpty()) {
            notificationsArray = new SparseArrayCompat<Notification>(homeNotifications.size());
            int counter = 0;
            for (Notification notification : homeNotifications) {

                if (notification.getIsShowed().equals("0")) {
                    if (notification.getDismissable().equals("0")) {

                        notificationsArray.append(counter, notification);
                        counter++;
                        Game game = new Game();
                        game.setRvType(100);
                        gameList.add(game);
                    } else if (notification.getDismissable().equals("1")) {
                        if (notification.getIsShowed().equals("0")) {
                            notificationsArray.append(counter, notification);
                            counter++;
                            Game game = new Game();
                            game.setRvType(100);
                            gameList.add(game);
                            // A dismissable "1" notification is also passed to
                            // SbUtil.editNotification with "1" as soon as it is queued.
                            SbUtil.editNotification(requireContext(), notification, "1");
                        }
                    } else if (notification.getDismissable().equals("2")) {
                        if (notification.getIsShowed().equals("0")) {

                            notificationsArray.append(counter, notification);
                            counter++;
                            Game game = new Game();
                            game.setRvType(100);
                            gameList.add(game);
                        }
                    }
                }

            }
            int size = homeNotifications.size();
        }
    }

    /**
     * Order matters here. Notifications must be first so their placeholder positions match the
     * notificationsArray keys. The sponsor, March Madness and subscription rows come next, then
     * the game sections. joinGamesList may still insert sponsor rows at the top; it moves the keys
     * down with them.
     */
    private void setupMainRecyclerView() {

        // Rows are matched by rvType alone, and contents never count as equal, so every matched
        // row is rebound on each submitList.
        DiffUtil.ItemCallback<Game> mainListItemCallback = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(Game oldItem, Game newItem) {
                return oldItem.getRvType() == newItem.getRvType();
            }

            @Override
            public boolean areContentsTheSame(Game oldItem, Game newItem) {
                return false;
            }
        };
        // Must be a fresh, empty list before the prepare calls, which only append and rely on the
        // first notification being at index 0.
        gameList = new ArrayList<>();
        prepareHomeListNotifications(mainData);
        prepareHomeListSponsor();
        addOrRemoveSubscriptions();
        joinGamesList(mainData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Built after joinGamesList, so it receives the notificationsArray already shifted for any
        // sponsor rows.
        homeMainRVAdapter = new HomeMainRVAdapter(mainListItemCallback, this, null,
                mainData.getAppTerms(), mainActivity,
                notificationsArray, getFragmentManager());
        homeMainRVAdapter.submitList(gameList);
        rvMain.setLayoutManager(layoutManager);
        // Spacing between rows comes from the _25dp dimension, truncated to whole pixels.
        int margiBetweenItems = (int) getResources().getDimension(R.dimen._25dp);
        RecyclerViewMarginItemDecoration itemDecoration = new RecyclerViewMarginItemDecoration(margiBetweenItems);
        rvMain.addItemDecoration(itemDecoration);
        rvMain.setAdapter(homeMainRVAdapter);
    }

    /**
     * Adds a header row (rvType 1, with the subs_home_picks term or "Winning Picks") and a
     * subscription row, only when a billing client is stored in MyApplication. The pair is added
     * when a purchase is stored, else when the user has a web subscription, else when the main XML
     * sets the home subscription flag to "1" and available subscriptions are stored. Nothing is
     * removed here.
     */
    private void addOrRemoveSubscriptions() {
        if (MyApplication.getInstance().get(Constants.billingClient) != null) {
            Object existingProduct = MyApplication.getInstance().get(Constants.existingPurchase);
            if (existingProduct != null) {
                Game subscriptionGame = new Game();
                subscriptionGame.setRvType(1);
                subscriptionGame.setHeaderTxt(mainData.getAppTerms().get(Constants.subs_home_picks) != null
                        ? mainData.getAppTerms().get(Constants.subs_home_picks) : "Winning Picks");
                gameList.add(subscriptionGame);

                Game subsButt = new Game();
                subsButt.setRvType(HomeMainRVAdapter.TYPE_SUBSCRIPTION_ROW);
                gameList.add(subsButt);
            } else if (GeneralUtil.checkIfUserHasWebSub(getContext())) {
                Game subscriptionGame = new Game();
                subscriptionGame.setRvType(1);
                subscriptionGame.setHeaderTxt(mainData.getAppTerms().get(Constants.subs_home_picks) != null
                        ? mainData.getAppTerms().get(Constants.subs_home_picks) : "Winning Picks");
                gameList.add(subscriptionGame);

                Game subsButt = new Game();
                subsButt.setRvType(HomeMainRVAdapter.TYPE_SUBSCRIPTION_ROW);
                gameList.add(subsButt);
            } else {
                MainXml mainXml = GeneralUtil.getMainXml(getContext());
                if (mainXml != null) {
                    if (mainXml.getHeader().getSubsHomeOnOff().equals("1")) {
                        if (MyApplication.getInstance().get(Constants.availableSubscriptions)!=null){
                            Game subscriptionGame = new Game();
                            subscriptionGame.setRvType(1);
                            subscriptionGame.setHeaderTxt(mainData.getAppTerms().get(Constants.subs_home_picks) != null
                                    ? mainData.getAppTerms().get(Constants.subs_home_picks) : "Winning Picks");
                            gameList.add(subscriptionGame);

                            Game subsButt = new Game();
                            subsButt.setRvType(HomeMainRVAdapter.TYPE_SUBSCRIPTION_ROW);
                            gameList.add(subsButt);
                        }

                    }
                }
            }
        }
    }

    /**
     * Adds a large sponsor banner (rvType 200) only when real money is enabled for the user and
     * home placement is "1". The March Madness rows follow in every case.
     */
    private void prepareHomeListSponsor() {
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(requireContext());
        if (SbUtil.isRealMoneyEnabled(requireContext(), userAddServ)) {
            if (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementHome().equals("1")) {

                Game sponsorBanner = new Game();
                sponsorBanner.setRvType(200);
                // The banner timestamp is appended as a query, so a new timestamp yields a
                // different image URL.
                sponsorBanner.setSportIconLink(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink()
                        + "?=" + userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());
                sponsorBanner.setSportIconTimeStamp(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp());
                gameList.add(sponsorBanner);
            }
        }
        addMarchMadneess();
    }

    /**
     * Adds a header and a TYPE_MARCH_MADNESS_NEW row carrying the data, only when that data exists
     * and both its status and its home flag are "1".
     */
    private void addMarchMadneess() {
        if (mainData.getHomeListData().getMarchMadnessNew() != null) {
            if (mainData.getHomeListData().getMarchMadnessNew().getStatus()
                    .equals("1")) {
                if (mainData.getHomeListData().getMarchMadnessNew().getHomeActive()
                        .equals("1")) {
                    Game headerGame = new Game();
                    headerGame.setRvType(1);
                    headerGame.setHeaderTxt(mainData.getAppTerms()
                            .get(Constants.headMarchMadness) != null
                            ? mainData.getAppTerms().get(Constants.headMarchMadness) : "March Madness");
                    gameList.add(headerGame);

                    Game marchMadnessHomeMain = new Game();
                    marchMadnessHomeMain.setRvType(HomeMainRVAdapter.TYPE_MARCH_MADNESS_NEW);
                    marchMadnessHomeMain.setMarchMadnessNew(mainData.getHomeListData().getMarchMadnessNew());
                    gameList.add(marchMadnessHomeMain);
                }
            }
        }
    }

    /**
     * Reorders and trims the shared live esports list in place, so later reads of
     * getLiveEsportsGames see the result.
     */
    private void prepareLiveEsportsGamesSort() {
        Collections.sort(mainData.getHomeListData().getLiveEsportsGames(), new Comparator<Game>() {
            @Override
            public int compare(Game lhs, Game rhs) {
                return lhs.getStartDate().compareTo(rhs.getStartDate());
            }
        });

        // Collections.sort is stable, so this second pass puts started games first while keeping
        // the start-date order from the first pass within each group.
        Collections.sort(mainData.getHomeListData().getLiveEsportsGames(), new Comparator<Game>() {
            @Override
            public int compare(Game o1, Game o2) {
                boolean started1 = SbUtil.checkIfGamehasStarted(o1);
                if (started1 != SbUtil.checkIfGamehasStarted(o2)) {
                    return started1 ? -1 : 1;
                }
                return 0;
            }
        });

        // Drops elements from the end while more than five remain. Example: with 8 games, indices
        // 7, 6 and 5 are removed; the remaining passes see size 5 and do nothing.
        int size = mainData.getHomeListData().getLiveEsportsGames().size();
        for (int i = size; i > 0; i--) {
            if (mainData.getHomeListData().getLiveEsportsGames().size() > 5) {
                mainData.getHomeListData().getLiveEsportsGames().remove(i - 1);
            }
        }
        Log.i("stoper", "stope");
    }

    /**
     * Appends featured games. Only when BetUtils finds no live betting games does it also append
     * virtual sports and upcoming games. Each section sits under a header row (rvType 1) whose
     * text comes from the app terms or a fallback. Sponsor sections are then inserted at the top.
     */
    private void joinGamesList(SortedData data) {
        List<Game> featuredGamesSort = BetUtils.getSortedFeaturedGames(data);
        if (!featuredGamesSort.isEmpty()) {
            Game headerGame = new Game();
            headerGame.setRvType(1);
            headerGame.setHeaderTxt(data.getAppTerms().get("headFeaturedGame") != null
                    ? data.getAppTerms().get("headFeaturedGame") : "Featured Games");
            gameList.add(headerGame);
            gameList.addAll(featuredGamesSort);
        }

        if (!BetUtils.liveBettingGamesExist(data.getLiveBettingGames())) {

            // The esports list is sorted and trimmed to five before it is read; games with an
            // empty odds list are left out.
            if (data.getHomeListData().getLiveEsportsGames().size() > 0) {
                prepareLiveEsportsGamesSort();
                homHasEsports = true;
                Game headerGame = new Game();
                headerGame.setRvType(1);
                headerGame.setHeaderTxt(data.getAppTerms().get("headVirtualSports") != null
                        ? data.getAppTerms().get("headVirtualSports") : "Virtual sports");
                gameList.add(headerGame);
                for (int i = 0; i < data.getHomeListData().getLiveEsportsGames().size(); i++) {
                    if (data.getHomeListData().getLiveEsportsGames().get(i).getOdds().getOdds().size() > 0) {
                        gameList.add(data.getHomeListData().getLiveEsportsGames().get(i));
                    }
                }
            }

            List<Game> comingUpGamesSort = BetUtils.getSortedComingUpGames(featuredGamesSort, data);
            if (!comingUpGamesSort.isEmpty()) {
                Game headerGame = new Game();
                headerGame.setRvType(1);
                headerGame.setHeaderTxt(data.getAppTerms().get("headNext") != null
                        ? data.getAppTerms().get("headNext") : "Up Next");
                gameList.add(headerGame);
                gameList.addAll(comingUpGamesSort);
            }

        }

        if (data.getHomeListData().getHomeNotificationSponsor() != null) {
            if (data.getHomeListData().getHomeNotificationSponsor().getActive().equals("1")) {
                Game headerGame = new Game();
                headerGame.setRvType(1);
                headerGame.setHeaderTxt(data.getAppTerms().get(Constants.headSponsNotif) != null
                        ? data.getAppTerms().get(Constants.headSponsNotif) : "SPONSOR NOTIF");
                Game sponsorBanner = new Game();
                sponsorBanner.setRvType(HomeMainRVAdapter.TYPE_HOME_SPONSOR);
                sponsorBanner.setHomeNotificationSponsor(data.getHomeListData().getHomeNotificationSponsor());
                // The banner and then the header go to index 0, so the header ends above the
                // banner. The two new rows push every notification placeholder down by 2, and the
                // keys shift to match. The welcome block runs later and lands above this one.
                // Example: keys 0 and 1 become 2 and 3 here, and 4 and 5 after the welcome block.
                gameList.add(0, sponsorBanner);
                gameList.add(0, headerGame);
                shiftNotificationKeys(2);
            }
        }

        if (data.getHomeListData().getWelcomeSponsorNotification() != null) {
            if (data.getHomeListData().getWelcomeSponsorNotification().getActive().equals("1")) {
                Game headerGame = new Game();
                headerGame.setRvType(1);
                headerGame.setHeaderTxt(data.getAppTerms().get(Constants.headWelcomeSponsNotif) != null
                        ? data.getAppTerms().get(Constants.headWelcomeSponsNotif) : "WELCOME NOTIF");
                Game sponsorBanner = new Game();
                sponsorBanner.setRvType(HomeMainRVAdapter.TYPE_WELCOME_SPONSOR);
                sponsorBanner.setWelcomeSponsorNotification(data.getHomeListData().getWelcomeSponsorNotification());
                gameList.add(0, sponsorBanner);
                gameList.add(0, headerGame);
                shiftNotificationKeys(2);
            }
        }

    }

    /**
     * Returns early when no notification array has been built. Adding the same offset keeps the
     * keys ascending, so append can be used. A new array replaces the field rather than the one
     * the adapter may hold being edited.
     */
    private void shiftNotificationKeys(int offset) {
        if (notificationsArray == null) {
            return;
        }
        SparseArrayCompat<Notification> shifted = new SparseArrayCompat<Notification>(notificationsArray.size());
        for (int i = 0; i < notificationsArray.size(); i++) {
            shifted.append(notificationsArray.keyAt(i) + offset, notificationsArray.valueAt(i));
        }
        notificationsArray = shifted;
    }

    /**
     * Favorites come first, then the featured leagues not already present per League.equals. With
     * featured leagues only, or with neither list, the placeholder is flagged; with favorites
     * only, they are added as they are.
     */
    private void joinLeagueLists(SortedData data) {
        horizontalTopBarList = new ArrayList<>();
        horizontalRv.setVisibility(View.VISIBLE);
        boolean addFavoritesItem = false;
        if (!data.getHomeListData().getFeaturedLeagues().isEmpty() && !favoriteLeagues.isEmpty()) {
            horizontalTopBarList.addAll(favoriteLeagues);
            for (League l : data.getHomeListData().getFeaturedLeagues()) {
                if (!horizontalTopBarList.contains(l)) {
                    horizontalTopBarList.add(l);
                }
            }
        } else if (!data.getHomeListData().getFeaturedLeagues().isEmpty() && favoriteLeagues.isEmpty()) {
            addFavoritesItem = true;
            horizontalTopBarList.addAll(data.getHomeListData().getFeaturedLeagues());
        } else if (data.getHomeListData().getFeaturedLeagues().isEmpty() && !favoriteLeagues.isEmpty()) {
            horizontalTopBarList.addAll(favoriteLeagues);
        } else if (data.getHomeListData().getFeaturedLeagues().isEmpty() && favoriteLeagues.isEmpty()) {
            addFavoritesItem = true;
        }
        // The placeholder is added only when no favorite IDs are saved at all. Saved IDs that
        // match no league leave the bar without it.
        if (favLeaguesID.isEmpty()) {
            if (addFavoritesItem) {
                League league1 = new League();
                league1.setLeagueName(data.getAppTerms().get("fav_favourite") != null
                        ? data.getAppTerms().get("fav_favourite") : "Add to Favorite");
                league1.setEmpty(false);
                league1.setLeagueId(addFavorites);
                horizontalTopBarList.add(0, league1);
            }
        }
        sortHorizontalLists();
    }

    /**
     * Leagues with no active games, except the placeholder, are flagged empty and moved to the end
     * in their existing order. removeAll drops every equal element before they are re-added.
     */
    private void sortHorizontalLists() {
        List<League> emptyList = new ArrayList<>();
        for (League l : horizontalTopBarList) {
            if (l.getAllActiveGames().isEmpty() && !l.getLeagueId().equals(addFavorites)) {
                l.setEmpty(true);
                emptyList.add(l);
            }
        }

        horizontalTopBarList.removeAll(emptyList);
        horizontalTopBarList.addAll(emptyList);

        // Removes neighbours with the same league ID; only adjacent duplicates go. remove(Object)
        // drops the first equal element, and i-- re-checks the same index against its new
        // neighbour. Example: [A, A, B] removes one A, then compares A with B.
        for (int i = 0; i < horizontalTopBarList.size(); i++) {
            if (i + 1 < horizontalTopBarList.size()) {
                if (horizontalTopBarList.get(i).getLeagueId().equals(horizontalTopBarList.get(i + 1).getLeagueId())) {
                    horizontalTopBarList.remove(horizontalTopBarList.get(i));
                    i--;
                }
            }
        }
    }


    /**
     * Redraws only the tapped odd of the game at bet.getPosition by passing an int payload to
     * notifyItemChanged. The side codes are set first from the team order type: 1 keeps home as
     * "1", 2 swaps the codes, and any other value leaves the last setting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventStraightBet bet) {
        int orderType = SbSettings.getTeamOrderType(getContext());
        if (orderType == 1) {
            HOME_VALUE = "1";
            AWAY_VALUE = "2";
        } else if (orderType == 2) {
            HOME_VALUE = "2";
            AWAY_VALUE = "1";
        }
        // Soccer uses moneyline only: payload 1 is home, 2 away and 3 draw. Other sports use 1–3
        // for home spread, total and moneyline, and 4–6 for the away side. Example: with order
        // type 2, a total odd with side "1" matches AWAY_VALUE and sends payload 5. Unmatched
        // combinations redraw nothing.
        if (bet.getClickedGame().getSportId().equals(SOCCER_ID)) {
            if (bet.getOddTypeID().equals(BET_TYPE_MONEY) && bet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 1);
            } else if (bet.getOddTypeID().equals(BET_TYPE_MONEY) && bet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 2);
            } else if (bet.getOddTypeID().equals(BET_TYPE_MONEY) && bet.getOddBetHomeOrAway().equals(DRAW_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 3);
            }
        } else {
            if (bet.getOddTypeID().equals(BET_TYPE_SPREAD) && bet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 1);
            } else if (bet.getOddTypeID().equals(BET_TYPE_TOTAL) && bet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 2);
            } else if (bet.getOddTypeID().equals(BET_TYPE_MONEY) && bet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 3);
            } else if (bet.getOddTypeID().equals(BET_TYPE_SPREAD) && bet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 4);
            } else if (bet.getOddTypeID().equals(BET_TYPE_TOTAL) && bet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 5);
            } else if (bet.getOddTypeID().equals(BET_TYPE_MONEY) && bet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                homeMainRVAdapter.notifyItemChanged(bet.getPosition(), 6);
            }
        }
    }

    /**
     * Routes live stream messages by key to StreamDataNotifier; null data and unknown keys are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pareLiveData(EventParseStreamData msg) {
        if (msg.getStreamData() != null) {
            if (msg.getKey().equals(MATCHUP_SCORE)) {
                streamDataNotifier.changeDataInLiveBettingAdapter(msg.getStreamData());
            } else if (msg.getKey().equals(LINE)) {
                streamDataNotifier.defrozeRow(msg.getStreamData());
            } else if (msg.getKey().equals(TAKE_DOWN)) {
                streamDataNotifier.setFrozenRow(msg.getStreamData());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissProgressBar(EventDismissProgressBar dismiss) {
        dismissProgressBar();
    }

    /**
     * Rebuilds both lists from the downloaded data, in the same order as onCreateView.
     * favLeaguesID is not reloaded, and getFavoriteLeagues reads GeneralUtil's main data rather
     * than the event's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashWithDownloadData(EventRedownloadData data) {
        mainData = data.getSortedData();
        favoriteLeagues = getFavoriteLeagues();
        joinLeagueLists(data.getSortedData());
        homeHorizontalAdapter.submitList(horizontalTopBarList);
        gameList = new ArrayList<>();
        prepareHomeListNotifications(data.getSortedData());
        prepareHomeListSponsor();
        addOrRemoveSubscriptions();
        joinGamesList(data.getSortedData());
        // The adapter must get the new, possibly shifted, notification array before the list whose
        // placeholders refer to it.
        homeMainRVAdapter.setNotificationsArray(notificationsArray);
        homeMainRVAdapter.submitList(gameList);
        // Each rebuild starts a new live betting download.
        new DownloadLiveBettingHomeFrag(homeMainRVAdapter, getContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoDownload(EventAutoRedownloadData data) {
        mainData = data.getMainObject();
        gameList = new ArrayList<>();
        prepareHomeListNotifications(GeneralUtil.getMainData(getContext()));
        prepareHomeListSponsor();
        addOrRemoveSubscriptions();
        joinGamesList(data.getMainObject());
        homeMainRVAdapter.setNotificationsArray(notificationsArray);
        homeMainRVAdapter.submitList(gameList);
        new DownloadLiveBettingHomeFrag(homeMainRVAdapter, getContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Closes the shared progress dialog and shows rvMain, which has been invisible since
     * onCreateView.
     */
    private void dismissProgressBar(){
        CustomProgresDialogHolder.getInstance().dismissDialog();
        progressBar.setVisibility(View.GONE);
        rvMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Also closes the shared progress dialog when the view is torn down.
        dismissProgressBar();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashAllItems(EventViewRefreasher merge) {
        // Rebinds every row without diffing.
        homeMainRVAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationDismissEvent event) {
        // Removes the dismissed notification's row at the position carried by the event.
        homeMainRVAdapter.removeItem(event.getPositionInList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventNotifications notification) {
        // Only type 3 shows the orange banner in rlNotification; other types are ignored.
        if (notification.getNotType() == 3) {
            GeneralUtil.showNoticationOrange(getContext(), notification.getNotTxt(), rlNotification);
        }
    }

}
