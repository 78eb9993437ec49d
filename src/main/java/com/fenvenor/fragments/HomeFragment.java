/*
 * Builds a home screen of two RecyclerViews: a horizontal strip of featured and favourite leagues,
 * and a vertical list of notifications, sponsor, bookmaker, casino-game and game items.
 * refreshItems reads the shared userAddServ, mainObject and mainXml objects from the MyApplication
 * store. It then calls prepareAdapter to create fresh adapters, and the add* methods append items
 * in a fixed order, so prepareAdapter must run before any of them. updateLeagues replaces the
 * vertical list with one league's games grouped by date and clears topTabActive; updateTopTab and
 * refreshRedownload bring the home content back. When a game already has a bet on record, the list
 * builders copy that bet's selected odd onto the game, and refresh clears selected odds on games
 * already listed.
 */
package com.fenvenor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Game;
import com.mivovel.services.HomeListData;
import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.Notification;
import com.mivovel.services.Odd;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.Item;
import com.fenvenor.adapters.SponsorItem;
import com.fenvenor.adapters.games.GameHeaderItem;
import com.fenvenor.adapters.games.HomeGamesAdapter;
import com.fenvenor.adapters.games.MainGameItem;
import com.fenvenor.adapters.games.OtherGameItem;
import com.fenvenor.adapters.games.SoccerGameItem;
import com.fenvenor.adapters.home.BlackJackItem;
import com.fenvenor.adapters.home.BookersItem;
import com.fenvenor.adapters.home.HomeNotifSponsorItem;
import com.fenvenor.adapters.home.LeagueHomeItem;
import com.fenvenor.adapters.home.MainHeaderItem;
import com.fenvenor.adapters.home.MarchMadnessItem;
import com.fenvenor.adapters.home.MyBookersHeaderItem;
import com.fenvenor.adapters.home.NotificationItem;
import com.fenvenor.adapters.home.TopItem;
import com.fenvenor.adapters.home.WelcomeSponsorNotifItem;
import com.fenvenor.adapters.leagues.HorizontalLeaguesAdapter;
import com.fenvenor.databinding.FragmentHomeBinding;
import com.fenvenor.elements.CenterLayoutManager;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class HomeFragment extends Fragment {

    /**
     * Kept after the first inflation, so onCreateView returns the same root view and can skip
     * rebuilding when the user comes back from the more-wagers screen.
     */
    private FragmentHomeBinding binding;
    HorizontalLeaguesAdapter horizontalLeaguesAdapter;
    HomeGamesAdapter homeAdapter;
    CenterLayoutManager layoutManager;
    private Context context;
    UserAddServ userAddServ;
    SortedData mainObject;
    HomeListData homeListData;
    MainXml mainXml;
    /**
     * True while the vertical list shows the home content built by addData, false after
     * updateLeagues switched to a single league; refreshRedownload rebuilds only while this is
     * true.
     */
    private boolean topTabActive = false;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * On first creation it inflates the layout and builds everything. Later calls reuse the
     * binding: if MyApplication.moreWagerOpened is set, the flag is reset and the existing adapter
     * is only redrawn, so odd selections made there show without rebuilding the list. Otherwise
     * the whole content is rebuilt from the current shared data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
            // The context is taken from the inflated root and kept for the HomeGamesAdapter
            // created in prepareAdapter.
            context = binding.getRoot().getContext();
            refreshItems();
        } else {
            if (MyApplication.moreWagerOpened) {
                // The flag is cleared first, so the next return to this screen does a full refresh
                // again unless the flag is set anew.
                MyApplication.moreWagerOpened = false;
                if(homeAdapter != null){
                    homeAdapter.notifyDataSetChanged();
                    binding.mainRecycler.scheduleLayoutAnimation();
                }

            } else {
                refreshItems();
            }
        }
        return binding.getRoot();
    }

    /**
     * Shrinks the main list by the given amount, relative to its current layout height, so
     * repeated calls add up. For example, a height of 1200 followed by calls with 200 and 100
     * leaves 900. This is only meaningful when the current height is an explicit pixel size rather
     * than MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    public void updateRecyclerHeight(int height) {
        ViewGroup.LayoutParams params = binding.mainRecycler.getLayoutParams();
        params.height = params.height - height;
        binding.mainRecycler.setLayoutParams(params);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Publishes this instance in the application-wide store under "homeFragment"; onDestroy
        // sets the same key back to null.
        MyApplication.getInstance().set("homeFragment", this);
        SbUtil.collectUserStats(getContext(),"1","1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().set("homeFragment", null);
    }

    /**
     * Full rebuild: loads the latest shared objects, then builds both lists from scratch.
     * homeListData is only replaced when mainObject exists, so with no mainObject the previous
     * homeListData, if any, is reused.
     */
    public void refreshItems() {
        userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");

        if (mainObject != null) {
            homeListData = mainObject.getHomeListData();
        }
        prepareAdapter();
        addFeaturedAndFavoriteLeagues();
        addData();
    }

    // Clears the selected odds of every game, or only of the game with the given event id
    public void refresh(String referenceId){
        if (homeAdapter != null) {
            // An empty id means every game in the list; any other value limits the clearing to
            // games whose event id equals it.
            if(referenceId.equals("")){
                for (int j = 0; j < homeAdapter.getItems().size(); j++) {
                    if (((Item) homeAdapter.getItems().get(j)).getTypeItem() == 13) {
                        LinkedHashMap<String, ArrayList<Odd>> odds = ((MainGameItem) homeAdapter.getItems().get(j)).getGame().getOdds().getGroupOddsForMoreWagers();
                        for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                            String key = entry.getKey();
                            for (Odd od : odds.get(key)) {
                                if (od.isOddSelected()) {
                                    od.setOddSelected(false);
                                    break;
                                }
                            }
                        }

                    }
                    if (((Item) homeAdapter.getItems().get(j)).getTypeItem() == 14) {
                        LinkedHashMap<String, ArrayList<Odd>> odds = ((SoccerGameItem) homeAdapter.getItems().get(j)).getGame().getOdds().getGroupOddsForMoreWagers();
                        for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                            String key = entry.getKey();
                            for (Odd od : odds.get(key)) {
                                if (od.isOddSelected()) {
                                    od.setOddSelected(false);
                                    break;
                                }
                            }
                        }

                    }
                    if (((Item) homeAdapter.getItems().get(j)).getTypeItem() == 15) {
                        LinkedHashMap<String, ArrayList<Odd>> odds = ((OtherGameItem) homeAdapter.getItems().get(j)).getGame().getOdds().getGroupOddsForMoreWagers();
                        for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                            String key = entry.getKey();
                            for (Odd od : odds.get(key)) {
                                if (od.isOddSelected()) {
                                    od.setOddSelected(false);
                                    break;
                                }
                            }
                        }

                    }
                }
            }else{
                // The same clearing as above, but only for game items whose event id matches
                // referenceId; if several items share that event id, each of them is cleared.
                for (int j = 0; j < homeAdapter.getItems().size(); j++) {
                    if (((Item) homeAdapter.getItems().get(j)).getTypeItem() == 13) {
                        if ((((MainGameItem) homeAdapter.getItems().get(j)).getGame().getEventId().equals(referenceId))) {
                            LinkedHashMap<String, ArrayList<Odd>> odds = ((MainGameItem) homeAdapter.getItems().get(j)).getGame().getOdds().getGroupOddsForMoreWagers();
                            for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                                String key = entry.getKey();
                                for (Odd od : odds.get(key)) {
                                    if (od.isOddSelected()) {
                                        od.setOddSelected(false);
                                        break;
                                    }
                                }
                            }

                        }
                    }
                    if (((Item) homeAdapter.getItems().get(j)).getTypeItem() == 14) {
                        if ((((SoccerGameItem) homeAdapter.getItems().get(j)).getGame().getEventId().equals(referenceId))) {
                            LinkedHashMap<String, ArrayList<Odd>> odds = ((SoccerGameItem) homeAdapter.getItems().get(j)).getGame().getOdds().getGroupOddsForMoreWagers();
                            for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                                String key = entry.getKey();
                                for (Odd od : odds.get(key)) {
                                    if (od.isOddSelected()) {
                                        od.setOddSelected(false);
                                        break;
                                    }
                                }
                            }

                        }
                    }
                    if (((Item) homeAdapter.getItems().get(j)).getTypeItem() == 15) {
                        if ((((OtherGameItem) homeAdapter.getItems().get(j)).getGame().getEventId().equals(referenceId))) {
                            LinkedHashMap<String, ArrayList<Odd>> odds = ((OtherGameItem) homeAdapter.getItems().get(j)).getGame().getOdds().getGroupOddsForMoreWagers();
                            for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                                String key = entry.getKey();
                                for (Odd od : odds.get(key)) {
                                    if (od.isOddSelected()) {
                                        od.setOddSelected(false);
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
            }

            // One full redraw after all changes, so every visible odd button reflects the cleared
            // state.
            homeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Appends the home sections to homeAdapter in this order, which is the order they appear on
     * screen; each step adds nothing when its data or flag is missing. Setting topTabActive here
     * marks the list as home content for refreshRedownload.
     */
    private void addData() {
        topTabActive = true;
        addWelcomeHomeAndHomeNotification();
        prepareHomeListNotifications();
        checkIfSponsorIsActiveHome();
        addMyBookMakers();
        addBlackJackGame();
        addMarchMadness();
        addFeaturedGames();
        addUpNextGames();
    }

    /**
     * Adds a header and the featured casino game only when mainXml carries casino games with a
     * featured game whose version is at most 1 and whose featured banner is not empty. For
     * example, a featured game with version 2 adds nothing.
     */
    private void addBlackJackGame(){
        if(mainXml != null){
            if(mainXml.getLanguageData().getCasinoGames() != null
                    && mainXml.getLanguageData().getCasinoGames().getFeaturedGame() != null){
                if(mainXml.getLanguageData().getCasinoGames().getFeaturedGame().getVersion() <= 1
                        &&
                        !mainXml.getLanguageData().getCasinoGames().getFeaturedGame().getFeatured_banner().equals("")) {
                    MyBookersHeaderItem headItem = new MyBookersHeaderItem(Util.getTerm(Constants.featured_game));
                    homeAdapter.addItem(headItem);
                    BlackJackItem blackJackItem = new BlackJackItem(mainXml.getLanguageData().getCasinoGames().getFeaturedGame());
                    homeAdapter.addItem(blackJackItem);
                }
            }
        }
    }

    /**
     * Re-reads userAddServ from the store instead of trusting the field. The header and bookmakers
     * item are added only when MySportsBookAlwaysOn is "1" and the user has at least one sports
     * book.
     */
    private void addMyBookMakers(){
        userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        if (userAddServ != null) {
            if (userAddServ.getUserAddHeader().getMySportsBookAlwaysOn().equals("1")) {
                if(userAddServ.getUserAddHeader().getUserSportsBooks() != null){
                    if(userAddServ.getUserAddHeader().getUserSportsBooks().getSportBooks().size() > 0){
                        if (userAddServ.getUserAddHeader().getUserSportsBooks().getSportBooks().size() > 0) {
                            MyBookersHeaderItem headItem = new MyBookersHeaderItem(Util.getTerm(Constants.my_bookmakers));
                            homeAdapter.addItem(headItem);
                            BookersItem bookersItem = new BookersItem(userAddServ);
                            homeAdapter.addItem(bookersItem);
                        }
                    }
                }

            }
        }
    }


    /**
     * Rebuilds homeListData's home notification list from the notifications stored in settings,
     * keeping those of type "4", and then appends an item for each one not yet shown. The list
     * held by homeListData is cleared and refilled in place, so other holders of homeListData see
     * the new contents. HashMap iteration order is unspecified, so the order of these items is not
     * tied to the stored order.
     */
    private void prepareHomeListNotifications() {
        ArrayList<Notification> list = new ArrayList<>();
        HashMap<String, Notification> mainNotifications = new HashMap<>(SbSettings.getNotificationsLinkFromGson(getContext()));
        if (homeListData != null) {
            homeListData.getHomeNotifications().clear();
        } else {
            // Without homeListData there is nowhere to keep the list, so no notification items are
            // added.
            return;
        }
        for (Map.Entry<String, Notification> entry : mainNotifications.entrySet()) {
            if (entry.getValue().getType().equals("4")) {
                homeListData.getHomeNotifications().add(entry.getValue());
            }
        }

        for (int i = 0; i < homeListData.getHomeNotifications().size(); i++) {
            // Only notifications whose isShowed is "0" appear. Dismissable values "0" and "2" just
            // add the item; "1" also passes the notification to SbUtil.editNotification with "1";
            // any other value adds nothing.
            if (homeListData.getHomeNotifications().get(i).getIsShowed().equals("0")) {
                if (homeListData.getHomeNotifications().get(i).getDismissable().equals("0")) {
                    NotificationItem notificationItem = new NotificationItem(homeListData.getHomeNotifications().get(i), userAddServ);
                    homeAdapter.addItem(notificationItem);
                } else if (homeListData.getHomeNotifications().get(i).getDismissable().equals("1")) {
                    if (homeListData.getHomeNotifications().get(i).getIsShowed().equals("0")) {
                        NotificationItem notificationItem = new NotificationItem(homeListData.getHomeNotifications().get(i), userAddServ);
                        homeAdapter.addItem(notificationItem);
                        SbUtil.editNotification(getContext(), homeListData.getHomeNotifications().get(i), "1");
                    }
                } else if (homeListData.getHomeNotifications().get(i).getDismissable().equals("2")) {
                    if (homeListData.getHomeNotifications().get(i).getIsShowed().equals("0")) {
                        NotificationItem notificationItem = new NotificationItem(homeListData.getHomeNotifications().get(i), userAddServ);
                        homeAdapter.addItem(notificationItem);
                    }
                }
            }


        }
    }

    /**
     * Adds the welcome sponsor notification and the home sponsor notification independently, each
     * only when present with active set to "1", so zero, one or both items may appear.
     */
    private void addWelcomeHomeAndHomeNotification() {
        HomeListData localHomeListData = homeListData;
        if (localHomeListData != null) {
            if (localHomeListData.getWelcomeSponsorNotification() != null) {
                if (localHomeListData.getWelcomeSponsorNotification().getActive().equals("1")) {
                    WelcomeSponsorNotifItem welcomeSponsorNotifItem = new WelcomeSponsorNotifItem(localHomeListData.getWelcomeSponsorNotification());
                    homeAdapter.addItem(welcomeSponsorNotifItem);
                }
            }

            if (localHomeListData.getHomeNotificationSponsor() != null) {
                if (localHomeListData.getHomeNotificationSponsor().getActive().equals("1")) {
                    HomeNotifSponsorItem homeNotifSponsorItem = new HomeNotifSponsorItem(localHomeListData.getHomeNotificationSponsor());
                    homeAdapter.addItem(homeNotifSponsorItem);
                }
            }
        }
    }

    /**
     * Adds an "up next" header carrying the game count, then each upcoming game. A league header
     * is inserted whenever a game's league id differs from the previous game's. For example, games
     * in leagues A, A, B, A produce headers before the first, third and fourth games. The no-data
     * view is hidden as soon as there is at least one game.
     */
    private void addUpNextGames() {
        if (homeListData != null) {
            if (homeListData.getUpcomingGames().size() > 0) {
                binding.noDataHolder.setVisibility(View.GONE);
                MainHeaderItem headerItem = new MainHeaderItem(Util.getTerm("headNext"));
                headerItem.setNumOfGames(homeListData.getUpcomingGames().size());
                homeAdapter.addItem(headerItem);


                String currentDate = "";
                for (Game game : homeListData.getUpcomingGames()) {
                    // A non-null result means a bet for this event is on record. For each selected
                    // odd in that game's grouped odds, the first odd in this game with the same
                    // bet type id and bet value is marked selected, and its name, odd, lines,
                    // value and type are copied onto the game so the row shows the existing
                    // choice.
                    Game g = Util.checkIfBetExistReturn(game.getEventId());
                    if (g != null) {
                        LinkedHashMap<String, ArrayList<Odd>> odds = g.getOdds().getGroupOddsForMoreWagers();
                        for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                            String key = entry.getKey();
                            for (Odd od : odds.get(key)) {
                                for (Odd odd : game.getOdds().getOdds()) {
                                    if (od.isOddSelected() && odd.getBetTypeId().equals(od.getBetTypeId()) && (odd.getBetValue().equals(od.getBetValue()))) {
                                        // With a non-empty out value, the selected club is taken
                                        // from the recorded odd's out value; otherwise
                                        // SbUtil.handleSelectedClub works it out from this game
                                        // and odd.
                                        if(!odd.getOutValue().equals("")){
                                            game.setSelectedBetClub(od.getOutValue());
                                        }else{
                                            String betClub = SbUtil.handleSelectedClub(getContext(), game, odd);
                                            game.setSelectedBetClub(betClub);
                                        }
                                        String betClubNotSelected = SbUtil.handleNotSelectedClub(getContext(), game, od);

                                        game.setNotSelectedBetClub(betClubNotSelected);

                                        game.setSelectedBetName(odd.getBetName());
                                        game.setSelectedBetOdd(odd.getBetOdd());
                                        game.setSelectedOutBetLine(odd.getOutBetLine());
                                        game.setSelectedOutValue(odd.getOutValue());
                                        game.setSelectedBetLine(odd.getBetLine());
                                        game.setSelectedBetTypeId(odd.getBetTypeId());
                                        game.setSelectedBetValue(odd.getBetValue());
                                        odd.setOddSelected(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // The variable holds a league id, not a date; comparing it with each game's
                    // league id starts a new league header only on change, so ungrouped input can
                    // repeat headers.
                    if (!currentDate.equals(game.getLeagueId())) {
                        currentDate = game.getLeagueId();
                        GameHeaderItem gameHeaderItem = new GameHeaderItem(game);
                        homeAdapter.addItem(gameHeaderItem);
                    }
                    Item gameItem = Util.sortGameType(game);
                    homeAdapter.addItem(gameItem);
                }

            }
        }
    }

    /**
     * The home sponsor block, with a header and a sponsor item, is added only when real money is
     * enabled for this user and the sponsor's home placement is "1".
     */
    private void checkIfSponsorIsActiveHome() {
        if (SbUtil.isRealMoneyEnabled(getContext(), userAddServ)) {
            if (userAddServ != null) {
                if (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementHome().equals("1")) {
                    MyBookersHeaderItem headItem = new MyBookersHeaderItem(Util.getTerm("home_sponsor_head_txt"));
                    homeAdapter.addItem(headItem);

                    SponsorItem sponsorItem = new SponsorItem(userAddServ);
                    homeAdapter.addItem(sponsorItem);
                }
            }
        }
    }

    /**
     * Same build as addUpNextGames, for the featured games: a counted header, restored bet
     * selections, a league header on each league change, then one item per game.
     */
    private void addFeaturedGames() {
        if (homeListData != null) {
            if (homeListData.getFeaturedGames().size() > 0) {
                binding.noDataHolder.setVisibility(View.GONE);
                MainHeaderItem headerItem = new MainHeaderItem(Util.getTerm("headFeaturedGame"));
                headerItem.setNumOfGames(homeListData.getFeaturedGames().size());
                homeAdapter.addItem(headerItem);

                String currentDate = "";
                for (Game game : homeListData.getFeaturedGames()) {
                    // A recorded bet for this event drives the selection copy below; games without
                    // one keep their odds as delivered.
                    Game g = Util.checkIfBetExistReturn(game.getEventId());
                    if (g != null) {
                        LinkedHashMap<String, ArrayList<Odd>> odds = g.getOdds().getGroupOddsForMoreWagers();
                        for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                            String key = entry.getKey();
                            for (Odd od : odds.get(key)) {
                                for (Odd odd : game.getOdds().getOdds()) {
                                    if (od.isOddSelected() && odd.getBetTypeId().equals(od.getBetTypeId()) && (odd.getBetValue().equals(od.getBetValue()))) {
                                        if(!odd.getOutValue().equals("")){
                                            game.setSelectedBetClub(od.getOutValue());
                                        }else{
                                            String betClub = SbUtil.handleSelectedClub(getContext(), game, odd);
                                            game.setSelectedBetClub(betClub);
                                        }

                                        String betClubNotSelected = SbUtil.handleNotSelectedClub(getContext(), game, od);

                                        game.setNotSelectedBetClub(betClubNotSelected);

                                        game.setSelectedBetName(odd.getBetName());
                                        game.setSelectedBetOdd(odd.getBetOdd());
                                        game.setSelectedOutBetLine(odd.getOutBetLine());
                                        game.setSelectedOutValue(odd.getOutValue());
                                        game.setSelectedBetLine(odd.getBetLine());
                                        game.setSelectedBetTypeId(odd.getBetTypeId());
                                        game.setSelectedBetValue(odd.getBetValue());
                                        odd.setOddSelected(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // New league header only when the league id differs from the previous game's.
                    if (!currentDate.equals(game.getLeagueId())) {
                        currentDate = game.getLeagueId();
                        GameHeaderItem gameHeaderItem = new GameHeaderItem(game);
                        homeAdapter.addItem(gameHeaderItem);
                    }
                    Item gameItem = Util.sortGameType(game);
                    homeAdapter.addItem(gameItem);
                }
            }
        }
    }

    /**
     * Fills the horizontal strip: a TopItem always comes first, then the featured leagues, then
     * the favourite leagues that are not featured. Favourites come out in mainObject's sport and
     * league order, not in the stored favourites order. For example, featured [A, B] and
     * favourites [B, C] give Top, A, B, C.
     */
    private void addFeaturedAndFavoriteLeagues() {
        ArrayList<String> listOfLeagues = SbUtil.getFavoriteArray(getContext());
        ArrayList<League> favoriteLeaguesList = new ArrayList<>();

        // Without mainObject there are no favourites, and without homeListData no featured leagues.
        if (mainObject != null) {
            for (Sport sub : mainObject.getSportBooks()) {
                for (League league : sub.getLeagues()) {
                    for (String orderLeagueId : listOfLeagues) {
                        // The break stops one league from being added twice when its id appears
                        // more than once among the stored favourites.
                        if (orderLeagueId.equals(league.getLeagueId())) {
                            favoriteLeaguesList.add(league);
                            break;
                        }
                    }
                }
            }
        }

        TopItem topItem = new TopItem();
        horizontalLeaguesAdapter.addItem(topItem);

        if (homeListData != null && homeListData.getFeaturedLeagues().size() > 0) {
            for (League league : homeListData.getFeaturedLeagues()) {
                LeagueHomeItem leagueHomeItem = new LeagueHomeItem(league);
                horizontalLeaguesAdapter.addItem(leagueHomeItem);
            }
        }

        if (favoriteLeaguesList.size() > 0) {
            if (homeListData != null && homeListData.getFeaturedLeagues().size() > 0) {
                // Favorites that are already featured are not shown twice
                for (League league : homeListData.getFeaturedLeagues()) {
                    // Only the first favourite with a matching league id is removed for each
                    // featured league, which covers the usual case of one entry per league.
                    int index = -1;
                    for (int i = 0; i < favoriteLeaguesList.size(); i++) {
                        if ((league.getLeagueId().equals(favoriteLeaguesList.get(i).getLeagueId()))) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        favoriteLeaguesList.remove(index);
                    }
                }
                if (favoriteLeaguesList.size() > 0) {
                    for (League league : favoriteLeaguesList) {
                        LeagueHomeItem leagueHomeItem = new LeagueHomeItem(league);
                        horizontalLeaguesAdapter.addItem(leagueHomeItem);
                    }
                }
            } else {
                for (League league : favoriteLeaguesList) {
                    LeagueHomeItem leagueHomeItem = new LeagueHomeItem(league);
                    horizontalLeaguesAdapter.addItem(leagueHomeItem);
                }
            }
        }

    }


    /**
     * Creates new adapters and layout managers on every call, so items from the previous build are
     * dropped instead of duplicated. The HomeGamesAdapter receives the userAddServ and mainObject
     * current at this moment, so refreshItems loads them before calling this. A GridLayoutManager
     * with a span count of 1 gives a single-column list.
     */
    private void prepareAdapter() {
        if (binding.horizontalRecycler != null) {
            // Returning the strip to its start keeps the TopItem in view after a rebuild; the
            // scroll is repeated below once the new layout manager is set.
            binding.horizontalRecycler.scrollToPosition(0);
        }
        layoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        horizontalLeaguesAdapter = new HorizontalLeaguesAdapter(this, binding.horizontalRecycler, layoutManager);
        horizontalLeaguesAdapter.clearList();
        binding.horizontalRecycler.setLayoutManager(layoutManager);
        binding.horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.horizontalRecycler.scrollToPosition(0);
        binding.horizontalRecycler.setAdapter(horizontalLeaguesAdapter);

        homeAdapter = new HomeGamesAdapter(context, binding.mainRecycler, userAddServ, mainObject, getChildFragmentManager());
        homeAdapter.clearList();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.getRoot().getContext(), 1);
        binding.mainRecycler.setLayoutManager(gridLayoutManager);
        binding.mainRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.mainRecycler.setAdapter(homeAdapter);
    }

    /**
     * Used only in the single-league view: it adds a sponsor item, with no header, when real money
     * is enabled and the sponsor's game-details placement is "1".
     */
    private void checkIfSponsorIsActive() {
        if (SbUtil.isRealMoneyEnabled(getContext(), userAddServ)) {
            if (userAddServ != null) {
                if (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementGameDetails().equals("1")) {
                    SponsorItem sponsorItem = new SponsorItem(userAddServ);
                    homeAdapter.addItem(sponsorItem);
                }
            }
        }

    }

    private void addMarchMadness() {
        // Shown only when both the status and home-active flags are "1". Nothing is shown without
        // homeListData.
        if (homeListData != null && homeListData.getMarchMadnessNew() != null) {
            if (homeListData.getMarchMadnessNew().getStatus().equals("1")) {
                if (homeListData.getMarchMadnessNew().getHomeActive().equals("1")) {
                    homeAdapter.addItem(new MarchMadnessItem(homeListData.getMarchMadnessNew()));
                }
            }
        }
    }

    /**
     * Replaces the vertical list with the given league's active games, grouped under a date header
     * and a league header per date, after an optional sponsor item. Clearing topTabActive keeps
     * refreshRedownload from overwriting this view. If mainObject is missing, the list stays empty
     * and the no-data view is left unchanged.
     */
    public void updateLeagues(League league) {
        topTabActive = false;
        homeAdapter.clearList();
        binding.mainRecycler.scheduleLayoutAnimation();
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        if (mainObject != null) {

            checkIfSponsorIsActive();
            if (league.getAllActiveGames().size() > 0) {

                binding.noDataHolder.setVisibility(View.GONE);
                MainHeaderItem headerItem = null;

                // Headers are split on game.getDate(), while the header text is formatted from the
                // start date with the "EEE, d.M." pattern.
                String currentDate = "";
                int counter = 0;

                for (Game game : league.getAllActiveGames()) {
                    // Restores recorded bet selections exactly as the home builders do, so a
                    // league view shows the same chosen odds.
                    Game g = Util.checkIfBetExistReturn(game.getEventId());
                    if (g != null) {
                        LinkedHashMap<String, ArrayList<Odd>> odds = g.getOdds().getGroupOddsForMoreWagers();
                        for (Map.Entry<String, ArrayList<Odd>> entry : odds.entrySet()) {
                            String key = entry.getKey();
                            for (Odd od : odds.get(key)) {
                                for (Odd odd : game.getOdds().getOdds()) {
                                    if (od.isOddSelected() && odd.getBetTypeId().equals(od.getBetTypeId()) && (odd.getBetValue().equals(od.getBetValue()))) {
                                        if(!odd.getOutValue().equals("")){
                                            game.setSelectedBetClub(od.getOutValue());
                                        }else{
                                            String betClub = SbUtil.handleSelectedClub(getContext(), game, odd);
                                            game.setSelectedBetClub(betClub);
                                        }
                                        String betClubNotSelected = SbUtil.handleNotSelectedClub(getContext(), game, od);

                                        game.setNotSelectedBetClub(betClubNotSelected);

                                        game.setSelectedBetName(odd.getBetName());
                                        game.setSelectedBetOdd(odd.getBetOdd());
                                        game.setSelectedOutBetLine(odd.getOutBetLine());
                                        game.setSelectedOutValue(odd.getOutValue());
                                        game.setSelectedBetLine(odd.getBetLine());
                                        game.setSelectedBetTypeId(odd.getBetTypeId());
                                        game.setSelectedBetValue(odd.getBetValue());
                                        odd.setOddSelected(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // counter counts games under the current date header and is stored on that
                    // header when the next date begins. The last header is set after the loop. For
                    // example, dates D1, D1, D2 give D1 a count of 2 and D2 a count of 1.
                    if (!game.getDate().equals(currentDate)) {
                        currentDate = game.getDate();
                        if (headerItem != null) {
                            headerItem.setNumOfGames(counter);
                            counter = 0;
                        }
                        String date = SbUtil.convertDateWithTimezoneToDate("EEE, d.M.", game.getStartDate());
                        headerItem = new MainHeaderItem(date);
                        homeAdapter.addItem(headerItem);
                        GameHeaderItem gameHeaderItem = new GameHeaderItem(game);
                        homeAdapter.addItem(gameHeaderItem);
                    }
                    Item gameItem = Util.sortGameType(game);
                    homeAdapter.addItem(gameItem);
                    counter++;
                }

                if (headerItem != null) {
                    headerItem.setNumOfGames(counter);
                }

            } else {
                // An empty league shows the no-data view with the league_no_games text. The view
                // is only hidden again when a later build finds featured, upcoming or league
                // games.
                binding.noDataHolder.setVisibility(View.VISIBLE);
                binding.noDataTxt.setText(Util.getTerm("league_no_games"));
            }
        }
    }


    /**
     * Rebuilds the home content in the existing adapter from the homeListData already held,
     * without reloading shared data or touching the league strip; addData sets topTabActive again.
     */
    public void updateTopTab() {
        homeAdapter.clearList();
        binding.mainRecycler.scheduleLayoutAnimation();
        addData();
    }

    /**
     * Called after new data arrives; a full rebuild happens only while home content is shown, so
     * an open league view is left as it is.
     */
    public void refreshRedownload() {
        if (topTabActive) {
            refreshItems();
        }
    }
}
