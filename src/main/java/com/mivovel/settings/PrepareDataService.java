/*
 * Turns a parsed MainXml feed into a SortedData object for display. convertData runs a fixed
 * sequence of prepare steps that enrich the feed's sports, leagues and games in place with names,
 * icons, positions and restored bet-slip selections, then sort, filter and distribute them into
 * sport books, home-screen lists, live lists and notification lists. The steps share the
 * mainObject and homeListData fields, which convertData recreates on each call, and the user's
 * stored bets, which the constructor reads once. Order matters: icon, team and sport lookups are
 * filled before games are enriched, games are attached to leagues before leagues are bucketed, and
 * the home list is stored on mainObject before the march madness step reads it.
 */
package com.mivovel.settings;

import android.content.Context;
import android.util.Log;

import com.mivovel.services.BannerGame;
import com.mivovel.services.Game;
import com.mivovel.services.HomeListData;
import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.MarketInfo;
import com.mivovel.services.Notification;
import com.mivovel.services.Odd;
import com.mivovel.services.ParlayNotif;
import com.mivovel.services.Sport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PrepareDataService {
    /**
     * Passed to SbSettings and SbUtil for reading and writing app settings and stored
     * notifications.
     */
    private Context context;
    private MainXml mainXml;
    /**
     * Bet-slip games loaded once in the constructor; checkIfBetExistReturn searches them to
     * restore selected odds on matching feed games.
     */
    private ArrayList<Game> existingBets;
    /**
     * Result under construction; replaced at the start of each convertData call and returned at
     * its end.
     */
    private SortedData mainObject;
    /**
     * Home-screen lists filled by prepareAllActiveGames, prepareUpcomingGames and
     * prepareSportsBookLeagues, then sorted and filtered in prepareHomeList and attached to
     * mainObject there.
     */
    private HomeListData homeListData;
    /**
     * Supplied by the caller and only read, to count results equal to "1" or "2".
     */
    private ArrayList<ParlayNotif> parlayNotifs;


    /**
     * The bet slip is read through SbUtil here, once; every later convertData call reuses this
     * list rather than reading it again.
     */
    public PrepareDataService(Context context, MainXml mainXml, ArrayList<ParlayNotif> parlayNotifs) {
        this.context = context;
        this.mainXml = mainXml;
        this.parlayNotifs = parlayNotifs;
        this.existingBets = SbUtil.getUserBetForBetSlip(context);
    }

    /**
     * Each call starts from a fresh SortedData and HomeListData, but the steps also change the
     * MainXml objects themselves. A second call on the same MainXml therefore works on
     * already-changed data: icon URLs get their last four characters replaced again and games are
     * added to league game lists a second time.
     */
    public SortedData convertData() {
        // Elapsed time is measured around the whole pipeline and only logged, never stored.
        long start_prep_time = System.currentTimeMillis();
        mainObject = new SortedData();
        homeListData = new HomeListData();
        // Icon URLs are rewritten first because prepareSportBooks and prepareSportsBookLeagues
        // copy them onto sports and leagues.
        prepareIcons();
        prepareTerms();
        prepareSportBooks();
        // The team map must exist before prepareAllActiveGames resolves participant names from it.
        prepareTeamsFullList();
        // Attaches each game to its league and fills featured, live, live-score and esports lists;
        // prepareSportsBookLeagues needs the league game lists to pick major leagues.
        prepareAllActiveGames();
        prepareUpcomingGames();
        prepareSportsBookLeagues();
        // Sorting and empty filtering run on the sport books filled by prepareSportBooks and
        // prepareSportsBookLeagues.
        sortAllGames();
        sortSports();
        // Sets mainObject's home list, which prepareMarchMadness checks for non-null further down.
        prepareHomeList();
        prepareTeasers();
        // Runs after live games are collected and before deleteOddsForLIveGames clears odds, so
        // its fallback can still test whether games have odds.
        prepareLiveBettingTillEnd();
        prepareuserNotifications();
        deleteOddsForLIveGames();
        prepareMarchMadness();
        prepareCasinoGames();
        preparePassSuggestionList();


        long end_prep_time = System.currentTimeMillis();
        // toSeconds truncates; e.g. 1800 ms logs 1 and any run under a second logs 0.
        Log.i("prepare_data_duration", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(end_prep_time - start_prep_time)));
        return mainObject;
    }

    /**
     * Splits the header's comma-separated sponsor list into the no-pass suggestion list.
     * String.split drops trailing empty parts but keeps inner ones and does not trim, so "a,b,"
     * gives "a" and "b", while "a, b" gives "a" and " b". getNoPassSugSponsors must be non-null
     * once the header exists, since length() is called on it.
     */
    private void preparePassSuggestionList() {
        if (mainXml != null && mainXml.getHeader() != null && mainXml.getHeader().getNoPassSugSponsors().length() > 0) {
            String[] noPassList = mainXml.getHeader().getNoPassSugSponsors().split(",");
            if (noPassList != null && noPassList.length > 0) {
                for (int k = 0; k < noPassList.length; k++) {
                    mainObject.getNoPassSuggestionList().add(noPassList[k]);
                }
            }

        }
    }

    /**
     * Splits the casino game list into slot games (slot order not -1) and casino games (slot order
     * -1), keeping only entries whose version is at most 1, then sorts each list by its own order
     * field. While scanning, it copies onto the featured game the version of the list entry with
     * the same game id.
     */
    private void prepareCasinoGames() {
        if (mainXml != null && mainXml.getLanguageData() != null && mainXml.getLanguageData().getCasinoGames() != null &&
                mainXml.getLanguageData().getCasinoGames().getGamesListNew() != null && mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList() != null && mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().size() > 0) {
            for (int k = 0; k < mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().size(); k++) {
                // The featured game's version is taken from the matching entry even when that
                // entry is later left out of both lists for having a version above 1.
                if (mainXml.getLanguageData().getCasinoGames().getFeaturedGame() != null && mainXml.getLanguageData().getCasinoGames().getFeaturedGame().getGame_id().equals(mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().get(k).getGame_id())) {
                    mainXml.getLanguageData().getCasinoGames().getFeaturedGame().setVersion(mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().get(k).getVersion());
                }
                if (mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().get(k).getSlotOrder() != -1) {
                    if (mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().get(k).getVersion() <= 1) {

                        mainObject.getSlotGames().add(mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().get(k));
                    }
                } else {
                    if (mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().get(k).getVersion() <= 1) {
                        mainObject.getCasinoGames().add(mainXml.getLanguageData().getCasinoGames().getGamesListNew().getGameArrayList().get(k));
                    }
                }
            }
            if (mainObject.getCasinoGames().size() > 0) {
                // Orders by the difference of the two order values; e.g. orders 3 and 1 give 2, so
                // the order-1 game comes first. Collections.sort is stable, so games with equal
                // order keep feed order.
                Collections.sort(mainObject.getCasinoGames(), new Comparator<BannerGame>() {
                    public int compare(BannerGame s1, BannerGame s2) {
                        return s1.getGameOrder() - s2.getGameOrder();
                    }
                });
            }
            if (mainObject.getSlotGames().size() > 0) {
                // Slot games use slotOrder instead of gameOrder, with the same ascending, stable
                // ordering.
                Collections.sort(mainObject.getSlotGames(), new Comparator<BannerGame>() {
                    public int compare(BannerGame s1, BannerGame s2) {
                        return s1.getSlotOrder() - s2.getSlotOrder();
                    }
                });
            }

        }
    }

    /**
     * Indexes teams by team id into the map held on the feed's Teams object; a later team with the
     * same id replaces the earlier one. prepareAllActiveGames looks every participant up in this
     * map.
     */
    private void prepareTeamsFullList() {
        if (mainXml.getLanguageData().getTeams().getTeamArrayList().size() > 0) {
            for (int k = 0; k < mainXml.getLanguageData().getTeams().getTeamArrayList().size(); k++) {
                mainXml.getLanguageData().getTeams().getTeamNamesHashMap().put(mainXml.getLanguageData().getTeams().getTeamArrayList().get(k).getTeamId(), mainXml.getLanguageData().getTeams().getTeamArrayList().get(k));

            }
        }
    }

    /**
     * Copies the header's new march madness object onto the home list that prepareHomeList stored
     * on mainObject; with no such object the home list is left as is.
     */
    private void prepareMarchMadness() {
        if (mainObject != null && mainObject.getHomeListData() != null && mainXml.getHeader().getMarcMadnessNew() != null) {
            mainObject.getHomeListData().setMarchMadnessNew(mainXml.getHeader().getMarcMadnessNew());
        }

    }

    /**
     * For live-betting games whose status is "1", replaces the odds list and grouped odds with
     * empty ones and the more-wagers grouping with the fixed template from prepareLiveOdds. The
     * copy is a shallow ArrayList copy holding the same Game objects, so these changes are visible
     * through every other list that holds those games, including mainXml's game list.
     */
    private void deleteOddsForLIveGames() {
        ArrayList<Game> leagueGameOddsArrayListsForClear = new ArrayList<>(mainObject.getLiveBettingGames());
        if (leagueGameOddsArrayListsForClear.size() > 0) {
            for (int p = 0; p < leagueGameOddsArrayListsForClear.size(); p++) {
                if (leagueGameOddsArrayListsForClear.get(p).getStatus().equals("1")) {
                    leagueGameOddsArrayListsForClear.get(p).getOdds().setOdds(new ArrayList<Odd>());
                    leagueGameOddsArrayListsForClear.get(p).getOdds().setGroupOdds(new LinkedHashMap<String, ArrayList<Odd>>());
                    // Each game receives its own newly built map and Odd objects, so the templates
                    // of two games share nothing.
                    leagueGameOddsArrayListsForClear.get(p).getOdds().setGroupOddsForMoreWagers(prepareLiveOdds());
                }

            }
            mainObject.setLiveBettingGames(leagueGameOddsArrayListsForClear);
        }

    }

    /**
     * Builds a map with the single key "1" holding six Odd objects: bet types "1", "3" and "7",
     * each with bet values "1" and "2", in that order. Only the type id and value are set on each
     * odd.
     */
    public LinkedHashMap<String, ArrayList<Odd>> prepareLiveOdds() {
        LinkedHashMap<String, ArrayList<Odd>> liveOddsMap = new LinkedHashMap<>();
        ArrayList<Odd> liveOdds = new ArrayList<>();

        Odd odd1 = new Odd();
        odd1.setBetTypeId("1");
        odd1.setBetValue("1");
        liveOdds.add(odd1);

        Odd odd2 = new Odd();
        odd2.setBetTypeId("1");
        odd2.setBetValue("2");
        liveOdds.add(odd2);

        Odd odd3 = new Odd();
        odd3.setBetTypeId("3");
        odd3.setBetValue("1");
        liveOdds.add(odd3);

        Odd odd5 = new Odd();
        odd5.setBetTypeId("3");
        odd5.setBetValue("2");
        liveOdds.add(odd5);

        Odd odd6 = new Odd();
        odd6.setBetTypeId("7");
        odd6.setBetValue("1");
        liveOdds.add(odd6);

        Odd odd7 = new Odd();
        odd7.setBetTypeId("7");
        odd7.setBetValue("2");
        liveOdds.add(odd7);

        liveOddsMap.put("1", liveOdds);
        return liveOddsMap;
    }

    /**
     * Builds the user's notification list from stored notifications read through SbSettings and
     * the header's march madness entry, and counts won or lost parlays. The final order is every
     * stored notification as type "4" first (reversed relative to map iteration, since each is
     * inserted at index 0), then type "0" entries made from stored type "3" notifications, then
     * the type "3" march madness entry.
     */
    private void prepareuserNotifications() {
        ArrayList<ParlayNotif> parlayNotifArrayList = new ArrayList<>();
        // A local copy; removeNotificationsTypThree only receives the context and a value, so this
        // map keeps every entry. A stored type "3" notification therefore yields both a type "0"
        // entry and a type "4" entry.
        HashMap<String, Notification> notificationsGson = new HashMap<>(SbSettings.getNotificationsLinkFromGson(context));
        HashMap<String, ParlayNotif> betResultUserSaved = new HashMap<>();

        // turn type 3 notifications into parlay notifications and remove them from storage
        for (Map.Entry<String, Notification> stringNotificationEntry : notificationsGson.entrySet()) {
            if (stringNotificationEntry.getValue().getType().equals("3")) {
                ParlayNotif parlayNotif = new ParlayNotif();
                parlayNotif.setTitle(stringNotificationEntry.getValue().getTitle());
                parlayNotif.setText(stringNotificationEntry.getValue().getText());
                parlayNotif.setType("0");
                parlayNotifArrayList.add(parlayNotif);

                SbUtil.removeNotificationsTypThree(context, stringNotificationEntry.getValue());


            }
        }


        // Counts results equal to "1" or "2"; e.g. results 1, 0, 2, 2 give 3. When parlayNotifs is
        // null, the count on mainObject is left untouched.
        if (parlayNotifs != null) {
            int won_lost_bets = 0;
            for (int k = 0; k < parlayNotifs.size(); k++) {
                if (parlayNotifs.get(k).getBetResult().equals("1") || parlayNotifs.get(k).getBetResult().equals("2")) {
                    won_lost_bets++;
                }
            }
            mainObject.setNumWonLostBets(won_lost_bets);
        }
        // Only a march madness entry whose status is "1" is added; getStatus must be non-null when
        // the entry exists.
        if (mainXml.getHeader().getMarchMadness() != null && mainXml.getHeader().getMarchMadness().getStatus().equals("1")) {
            ParlayNotif parlayNotif = new ParlayNotif();
            parlayNotif.setType("3");
            parlayNotif.setMarchMadness(mainXml.getHeader().getMarchMadness());
            parlayNotifArrayList.add(parlayNotif);
        }
        // put every stored notification at the front as type 4

        for (Map.Entry<String, Notification> stringNotificationEntry : notificationsGson.entrySet()) {
            ParlayNotif parlayNotif = new ParlayNotif();
            parlayNotif.setType("4");
            parlayNotif.setUserNotification(stringNotificationEntry.getValue());
            parlayNotifArrayList.add(0, parlayNotif);

        }


        // An empty list is never stored, so the parlay notifications keep whatever default
        // SortedData has.
        if (parlayNotifArrayList.size() > 0) {
            mainObject.setParlayNotifs(parlayNotifArrayList);
        }

    }

    /**
     * When prepareAllActiveGames found no live-betting games, builds the list as a fallback from
     * all active games with league status "1", sport id other than "9" and "10", a live event id
     * other than "0" and at least one odd. These are marked pregame, sorted by start date, and cut
     * to the first 12 when there are more than 12. A non-empty list is only sorted by start date.
     */
    private void prepareLiveBettingTillEnd() {
        ArrayList<Game> games = mainXml.getAllActiveGames().getGames();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = new Date();
        Calendar now = Calendar.getInstance();
        Date endDate = new Date();
        if (mainObject.getLiveBettingGames() != null) {
            Log.d("", "");
            if (mainObject.getLiveBettingGames().size() == 0) {
                Log.d("", "");
                if (games != null) {
                    ArrayList<Game> tempGameList = new ArrayList<>();
                    for (int k = 0; k < games.size(); k++) {
                        if (games.get(k).getLeagueStatus().equals("1")) {
                            if (!games.get(k).getSportId().equals("9") && !games.get(k).getSportId().equals("10")) {
                                if (!games.get(k).getLiveEventId().equals("0")) {
                                    // games is the same list as
                                    // mainXml.getAllActiveGames().getGames(), so index k addresses
                                    // the game just checked.
                                    if (mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().size() > 0) {
                                        mainXml.getAllActiveGames().getGames().get(k).setPregame(true);
                                        mainObject.getLiveBettingGames().add(mainXml.getAllActiveGames().getGames().get(k));


                                    }
                                }
                            }
                        }
                    }
                    ArrayList<Game> m_live_betting_games = mainObject.getLiveBettingGames();

                    // Start dates are compared with compareTo on the values getStartDate returns,
                    // i.e. lexicographically for strings.
                    Collections.sort(m_live_betting_games, (o1, o2) -> o1.getStartDate().compareTo(o2.getStartDate()));


                    // tempGameList is filled only when there are more than 12 games; otherwise it
                    // stays empty and the full sorted list is kept. E.g. 15 games keep the 12
                    // earliest, while 9 games keep all 9.
                    if (m_live_betting_games.size() > 12) {
                        for (int i = 0; i < 12; i++) {
                            tempGameList.add(m_live_betting_games.get(i));

                        }
                    }
                    if (tempGameList.size() > 0) {
                        mainObject.setLiveBettingGames(tempGameList);
                    }
                }
            } else {
                if (mainObject.getLiveBettingGames().size() > 0) {
                    Collections.sort(mainObject.getLiveBettingGames(), (o1, o2) -> o1.getStartDate().compareTo(o2.getStartDate()));
                }
            }

        }
    }

    /**
     * Passes the teaser list from the language data through as is.
     */
    private void prepareTeasers() {
        mainObject.setTeasers(mainXml.getLanguageData().getTeasers().getTeasers());

    }

    /**
     * For each coming-up entry, finds the first active game with the same event id that has at
     * least one odd, and adds it to the upcoming list if its sport is active ("1") and its league
     * status is "1". Sport id "11" also requires the header's eSportsMain flag to be "1". The
     * break ends the search at the first match with odds even when that game is rejected, so the
     * output follows coming-up order and adds each game at most once per entry.
     */
    private void prepareUpcomingGames() {
        for (int k = 0; k < mainXml.getComingUp().getNextGames().size(); k++) {
            for (int i = 0; i < mainXml.getAllActiveGames().getGames().size(); i++) {
                if (mainXml.getComingUp().getNextGames().get(k).getEventId().equals(mainXml.getAllActiveGames().getGames().get(i).getEventId())
                        && mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().size() > 0) {
                    if (mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("11")) {
                        if (mainXml.getHeader().geteSportsMain().equals("1") && mainXml.getAllActiveGames().getGames().get(i).getSportActive().equals("1")
                                && mainXml.getAllActiveGames().getGames().get(i).getLeagueStatus().equals("1")) {

                            homeListData.getUpcomingGames().add(mainXml.getAllActiveGames().getGames().get(i));
                        }
                    } else {
                        if (mainXml.getAllActiveGames().getGames().get(i).getSportActive().equals("1")
                                && mainXml.getAllActiveGames().getGames().get(i).getLeagueStatus().equals("1")) {
                            homeListData.getUpcomingGames().add(mainXml.getAllActiveGames().getGames().get(i));
                        }

                    }
                    break;
                }
            }
        }


    }

    /**
     * Sorts featured games and leagues, caps featured games at the header's limit, fills the
     * featured leagues' sport names, removes entries with no odds or no games when empty ones are
     * hidden, then stores the home list on mainObject.
     */
    private void prepareHomeList() {
        Collections.sort(homeListData.getFeaturedGames(), new Comparator<Game>() {
            public int compare(Game s1, Game s2) {
                return s1.getListPosition().compareTo(s2.getListPosition());
            }
        });

        // Collections.sort is stable, so games with equal start dates keep the list-position order
        // from the previous sort.
        Collections.sort(homeListData.getFeaturedGames(), new Comparator<Game>() {
            public int compare(Game s1, Game s2) {
                return s1.getStartDate().compareTo(s2.getStartDate());
            }
        });
        if (homeListData.getFeaturedGames().size() > 0) {
            // Removes from the end while the list is above the limit, which keeps the
            // earliest-starting games; e.g. 10 games with limit 6 drop the last 4, and a limit of
            // 0 or less empties the list.
            for (int p = homeListData.getFeaturedGames().size(); p > 0; p--) {
                if (homeListData.getFeaturedGames().size() > mainXml.getHeader().getFeaturedGameLimit()) {
                    homeListData.getFeaturedGames().remove(p - 1);
                }
            }
        }
        Collections.sort(homeListData.getFeaturedLeagues(), new Comparator<League>() {
            public int compare(League s1, League s2) {
                return s1.getListPosition().compareTo(s2.getListPosition());
            }
        });

        // Each featured league takes the name of the first sport with the same sport id; without a
        // match the name is left as it was.
        for (int k = 0; k < homeListData.getFeaturedLeagues().size(); k++) {
            for (int i = 0; i < mainXml.getLanguageData().getSports().getSports().size(); i++) {
                if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(homeListData.getFeaturedLeagues().get(k).getSportId())) {
                    homeListData.getFeaturedLeagues().get(k).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                    break;
                }
            }
        }
        // An exception during filtering stops it part way, and the partly filtered home list is
        // still stored below.
        try {
            if (!SbSettings.getShowEmpty(context)) {
                if (!SbSettings.getShowEmpty(context)) {

                    // After a removal, k-- makes the next pass check the element that shifted into
                    // slot k.
                    for (int k = 0; k < homeListData.getFeaturedGames().size(); k++) {
                        if (homeListData.getFeaturedGames().get(k).getOdds().getOdds().size() == 0) {
                            homeListData.getFeaturedGames().remove(k);
                            k--;
                        }
                    }
                    for (int k = 0; k < homeListData.getUpcomingGames().size(); k++) {
                        if (homeListData.getUpcomingGames().get(k).getOdds().getOdds().size() == 0) {
                            homeListData.getUpcomingGames().remove(k);
                            k--;
                        }
                    }
                    // Featured leagues are the same League objects that sortSports already pruned,
                    // so a league whose games all lacked odds shows up here as empty and is
                    // dropped.
                    for (int p = 0; p < homeListData.getFeaturedLeagues().size(); p++) {
                        if (homeListData.getFeaturedLeagues().get(p).getAllActiveGames().size() == 0) {
                            homeListData.getFeaturedLeagues().remove(p);
                            p--;
                        }
                    }
                }


            }
        } catch (Exception ex) {

        }

        mainObject.setHomeListData(homeListData);
    }


    private void prepareIcons() {

        try {
            for (int k = 0; k < mainXml.getAllSports().getSportInfos().size(); k++) {
                String urlNew = mainXml.getAllSports().getSportInfos().get(k).getSportUrl().substring(0, mainXml.getAllSports().getSportInfos().get(k).getSportUrl().length() - 4);
                urlNew = urlNew + "@3x.png";
                mainXml.getAllSports().getSportInfos().get(k).setSportUrl(urlNew);
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Sorts each league's games by start date within every sport book, using the league game lists
     * filled by prepareAllActiveGames.
     */
    private void sortAllGames() {
        for (int k = 0; k < mainObject.getSportBooks().size(); k++) {
            ArrayList<League> leagues = mainObject.getSportBooks().get(k).getLeagues();
            for (int b = 0; b < leagues.size(); b++) {
                Collections.sort(leagues.get(b).getAllActiveGames(), new Comparator<Game>() {
                    public int compare(Game s1, Game s2) {
                        return s1.getStartDate().compareTo(s2.getStartDate());
                    }
                });
            }

        }
    }

    /**
     * Sorts leagues by name within each sport and the sports by name, calls
     * SbSettings.setFavoriteSports with the sorted list before any filtering, then, when empty
     * entries are hidden, removes games without odds, then leagues left without games, then sports
     * left without leagues. Each pass relies on the previous one having emptied the lists below
     * it. String compareTo is case-sensitive, so "Zeta" sorts before "alpha".
     */
    private void sortSports() {
        for (int k = 0; k < mainObject.getSportBooks().size(); k++) {
            Collections.sort(mainObject.getSportBooks().get(k).getLeagues(), new Comparator<League>() {
                public int compare(League s1, League s2) {
                    return s1.getLeagueName().compareTo(s2.getLeagueName());
                }
            });
        }
        Collections.sort(mainObject.getSportBooks(), new Comparator<Sport>() {
            public int compare(Sport s1, Sport s2) {
                return s1.getSportName().compareTo(s2.getSportName());
            }
        });
        SbSettings.setFavoriteSports(context, mainObject.getSportBooks());
            if (!SbSettings.getShowEmpty(context) && !SbSettings.getShowEmpty(context)) {
                // These are the same Game and League objects that homeListData holds, so removing
                // games here also shrinks featured leagues' game lists.
                for (int k = 0; k < mainObject.getSportBooks().size(); k++) {
                    for (int i = 0; i < mainObject.getSportBooks().get(k).getLeagues().size(); i++) {
                        for (int p = 0; p < mainObject.getSportBooks().get(k).getLeagues().get(i).getAllActiveGames().size(); p++) {
                            if (mainObject.getSportBooks().get(k).getLeagues().get(i).getAllActiveGames().get(p).getOdds().getOdds().size() == 0) {
                                mainObject.getSportBooks().get(k).getLeagues().get(i).getAllActiveGames().remove(p);
                                p--;
                            }
                        }
                    }
                }

                for (int k = 0; k < mainObject.getSportBooks().size(); k++) {
                    for (int i = 0; i < mainObject.getSportBooks().get(k).getLeagues().size(); i++) {
                        if (mainObject.getSportBooks().get(k).getLeagues().get(i).getAllActiveGames().size() == 0) {
                            mainObject.getSportBooks().get(k).getLeagues().remove(i);
                            i--;
                        }
                    }
                }

                // k-- after each removal re-checks the sport that shifted into slot k.
                for (int k = 0; k < mainObject.getSportBooks().size(); k++) {
                    if (mainObject.getSportBooks().get(k).getLeagues().size() == 0) {
                        mainObject.getSportBooks().remove(k);
                        k--;
                    }
                }
            }


    }

    /**
     * For each active game in feed order: fills date and time, teaser flag and sport data, sets
     * the featured position, resolves participant names, restores any bet-slip selection, names,
     * rewrites and sorts odds, copies league data and attaches the game to its league, then routes
     * it into the esports, live-betting, live-score or other-for-live lists. Finally hands the
     * whole enriched game list to mainObject.
     */
    private void prepareAllActiveGames() {
        for (int k = 0; k < mainXml.getAllActiveGames().getGames().size(); k++) {
            mainXml.getAllActiveGames().getGames().get(k).setDate(SbUtil.convertDateWithTimezoneToDate(mainXml.getAllActiveGames().getGames().get(k).getStartDate()));
            mainXml.getAllActiveGames().getGames().get(k).setTime(SbUtil.conDateWithTimeZoneTotime(context, mainXml.getAllActiveGames().getGames().get(k).getStartDate()));

            // The first sport info with the same sport id supplies the teaser flag; the first
            // matching language sport below supplies name, icon and active status.
            for (int i = 0; i < mainXml.getAllSports().getSportInfos().size(); i++) {
                if (mainXml.getAllActiveGames().getGames().get(k).getSportId().equals(mainXml.getAllSports().getSportInfos().get(i).getSportId())) {
                    mainXml.getAllActiveGames().getGames().get(k).setTeaserEnabled(mainXml.getAllSports().getSportInfos().get(i).getHaveTeaser());
                    break;

                }

            }

            for (int i = 0; i < mainXml.getLanguageData().getSports().getSports().size(); i++) {
                if (mainXml.getAllActiveGames().getGames().get(k).getSportId().equals(mainXml.getLanguageData().getSports().getSports().get(i).getSportId())) {
                    mainXml.getAllActiveGames().getGames().get(k).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                    mainXml.getAllActiveGames().getGames().get(k).setSportIconLink(mainXml.getLanguageData().getSports().getSports().get(i).getImageLink());
                    mainXml.getAllActiveGames().getGames().get(k).setSportIconTimeStamp(mainXml.getLanguageData().getSports().getSports().get(i).getImageLinkTimeStamp());
                    mainXml.getAllActiveGames().getGames().get(k).setSportActive(mainXml.getLanguageData().getSports().getSports().get(i).getStatus());
                    break;
                }
            }
            // The active market is looked up again for each game. When the stored market id
            // matches none, the first market is used, and the active short name is written to
            // settings either way. An empty market list makes get(0) throw.
            MarketInfo marketInfo = null;
            for (int i = 0; i < mainXml.getMarketsData().getMarketInfos().size(); i++) {
                if (SbSettings.getmarketId(context).equals(mainXml.getMarketsData().getMarketInfos().get(i).getMarketId())) {
                    SbSettings.setMarketShortNameActive(context, mainXml.getMarketsData().getMarketInfos().get(i).getShortName());
                    marketInfo = mainXml.getMarketsData().getMarketInfos().get(i);
                    break;
                }
            }
            if (marketInfo == null) {
                marketInfo = mainXml.getMarketsData().getMarketInfos().get(0);
                SbSettings.setMarketShortNameActive(context, mainXml.getMarketsData().getMarketInfos().get(0).getShortName());

            }

            // A game listed among the market's events takes that position, and it is featured only
            // if it has at least one odd.
            for (int p = 0; p < marketInfo.getMarketEvents().getEvents().size(); p++) {
                if (mainXml.getAllActiveGames().getGames().get(k).getEventId().equals(marketInfo.getMarketEvents().getEvents().get(p).getEventId())) {
                    mainXml.getAllActiveGames().getGames().get(k).setListPosition(marketInfo.getMarketEvents().getEvents().get(p).getPosition());

                    if (mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().size() > 0) {
                        homeListData.getFeaturedGames().add(mainXml.getAllActiveGames().getGames().get(k));
                    }
                }
            }
            // Each participant's team id must be in the map from prepareTeamsFullList; a missing
            // id makes HashMap.get return null and the name lookup throw.
            for (int b = 0; b < mainXml.getAllActiveGames().getGames().get(k).getParticipiants().getParticipiants().size(); b++) {
                mainXml.getAllActiveGames().getGames().get(k).getParticipiants().getParticipiants().get(b).setTeamName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(mainXml.getAllActiveGames().getGames().get(k).getParticipiants().getParticipiants().get(b).getTeamId()).getTeamName());
                mainXml.getAllActiveGames().getGames().get(k).getParticipiants().getParticipiants().get(b).setTeamShortName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(mainXml.getAllActiveGames().getGames().get(k).getParticipiants().getParticipiants().get(b).getTeamId()).getShortName());
            }
            // If the bet slip holds a game with this event id, each selected odd in its
            // more-wagers groups is matched to the fresh odd with the same bet type and value. The
            // fresh odd is marked selected, and the game's selected fields are copied from it. The
            // selected club is the odd's out value when that is non-empty, otherwise
            // SbUtil.handleSelectedClub.
            Game existingBet = checkIfBetExistReturn(mainXml.getAllActiveGames().getGames().get(k).getEventId());
            if (existingBet != null) {

                for (Map.Entry<String, ArrayList<Odd>> entry : existingBet.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                    for (int i = 0; i < entry.getValue().size(); i++) {
                        if (entry.getValue().get(i).isOddSelected()) {
                            for (int p = 0; p < mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().size(); p++) {
                                if (entry.getValue().get(i).getBetTypeId().equals(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getBetTypeId())
                                        && entry.getValue().get(i).getBetValue().equals(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getBetValue())) {
                                    mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).setOddSelected(true);
                                    String selectedBetClub = !mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getOutValue().equals("") ?
                                            mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getOutValue() : SbUtil.handleSelectedClub(context, existingBet, mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p));
                                    mainXml.getAllActiveGames().getGames().get(k).setSelectedBetClub(selectedBetClub);
                                    String notSelectedBetClub = SbUtil.handleNotSelectedClub(context, existingBet, mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p));
                                    mainXml.getAllActiveGames().getGames().get(k).setNotSelectedBetClub(notSelectedBetClub);
                                    mainXml.getAllActiveGames().getGames().get(k).setSelectedBetName(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getBetName());
                                    mainXml.getAllActiveGames().getGames().get(k).setSelectedBetOdd(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getBetOdd());
                                    mainXml.getAllActiveGames().getGames().get(k).setSelectedOutBetLine(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getOutBetLine());
                                    mainXml.getAllActiveGames().getGames().get(k).setSelectedOutValue(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getOutValue());
                                    mainXml.getAllActiveGames().getGames().get(k).setSelectedBetLine(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getBetLine());
                                    mainXml.getAllActiveGames().getGames().get(k).setSelectedBetTypeId(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getBetTypeId());
                                    mainXml.getAllActiveGames().getGames().get(k).setSelectedBetValue(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(p).getBetValue());

                                    // The break stops at the first fresh odd that matches, but the
                                    // outer loops go on, so with several selected odds the game's
                                    // selected fields come from the last one processed.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Each odd gets a sort id from SbUtil.sortOdds and its display name from the bet-type
            // map of the first bet-type entry for the game's sport.
            for (int i = 0; i < mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().size(); i++) {
                mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).setSortId(SbUtil.sortOdds(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).getBetTypeId()));
                for (int b = 0; b < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); b++) {
                    if (mainXml.getAllActiveGames().getGames().get(k).getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(b).getSportID())) {
                        mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(b).
                                getBetTypes().get(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).getBetTypeId()));
                        break;
                    }
                }
                // Lines "-0.5" and "+0.5" become "-½" and "+½", and "0" becomes "PK". This runs
                // after the bet-slip matching above, so the selected out line copied there keeps
                // its raw form.
                if (mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).getOutBetLine().equals("-0.5")) {
                    mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).setOutBetLine("-\u00BD");
                } else if (mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).getOutBetLine().equals("+0.5")) {
                    mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).setOutBetLine("+\u00BD");
                } else if (mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).getOutBetLine().equals("0")) {
                    mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().get(i).setOutBetLine("PK");
                }

            }
            // Two stable sorts, first by numeric bet type id and then by numeric sort id, so odds
            // with equal sort id stay ordered by bet type. E.g. (type 7, sort 2), (type 3, sort
            // 1), (type 1, sort 2) end as types 3, 1, 7. Integer.parseInt throws
            // NumberFormatException on a non-numeric id.
            Collections.sort(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds(), new Comparator<Odd>() {
                public int compare(Odd s1, Odd s2) {
                    return Integer.parseInt(s1.getBetTypeId()) - Integer.parseInt(s2.getBetTypeId());
                }
            });
            Collections.sort(mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds(), new Comparator<Odd>() {
                public int compare(Odd s1, Odd s2) {
                    return Integer.parseInt(s1.getSortId()) - Integer.parseInt(s2.getSortId());
                }
            });
            // SbUtil.groupOdds receives the odds already named, rewritten and in their final
            // order.
            SbUtil.groupOdds(mainXml.getAllActiveGames().getGames().get(k));

            // League data is copied from each league with this id, without a type check, until the
            // loop stops at the first league matching both id and type; that league also receives
            // the game in its game list. The league status set here drives the routing below and
            // the checks in later steps.
            for (int p = 0; p < mainXml.getLanguageData().getLeagues().getLeagues().size(); p++) {
                if (mainXml.getAllActiveGames().getGames().get(k).getLeagueId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(p).getLeagueId())) {
                    mainXml.getAllActiveGames().getGames().get(k).setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(p).getLeagueName());
                    mainXml.getAllActiveGames().getGames().get(k).setLeagueStatus(mainXml.getLanguageData().getLeagues().getLeagues().get(p).getStatus());
                    mainXml.getAllActiveGames().getGames().get(k).setLeagueIcon(mainXml.getLanguageData().getLeagues().getLeagues().get(p).getLeagueFlagUrl());
                    mainXml.getAllActiveGames().getGames().get(k).setLeagueIconTs(mainXml.getLanguageData().getLeagues().getLeagues().get(p).getLeagueFlagTimeStamp());
                    mainXml.getAllActiveGames().getGames().get(k).setLeagueChangeOrderOdds(mainXml.getLanguageData().getLeagues().getLeagues().get(p).getChangeOddsOrder());
                    mainXml.getAllActiveGames().getGames().get(k).setEsportBannerURL(mainXml.getLanguageData().getLeagues().getLeagues().get(p).getEsportBannerURL());
                    mainXml.getAllActiveGames().getGames().get(k).setEsportBannerTS(mainXml.getLanguageData().getLeagues().getLeagues().get(p).getEsportBannerTS());


                }
                if (mainXml.getLanguageData().getLeagues().getLeagues().get(p).getLeagueId().equals(mainXml.getAllActiveGames().getGames().get(k).getLeagueId()) && mainXml.getLanguageData().getLeagues().getLeagues().get(p).getLeagueType().equals(mainXml.getAllActiveGames().getGames().get(k).getLeagueType())) {
                    mainXml.getLanguageData().getLeagues().getLeagues().get(p).getAllActiveGames().add(mainXml.getAllActiveGames().getGames().get(k));
                    break;
                }
            }
            // Esports games with odds go to the home screen's virtual sports rows under the same
            // conditions as upcoming esports games.
            if (mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("11") && mainXml.getHeader().geteSportsMain().equals("1")
                    && mainXml.getAllActiveGames().getGames().get(k).getSportActive().equals("1") && mainXml.getAllActiveGames().getGames().get(k).getLeagueStatus().equals("1")
                    && mainXml.getAllActiveGames().getGames().get(k).getOdds().getOdds().size() > 0) {
                homeListData.getLiveEsportsGames().add(mainXml.getAllActiveGames().getGames().get(k));
            }
            // Games with status "1", league status "1" and a sport id outside 7, 8, 9, 10, 11 and
            // 50 go to live scores when the live event id is "0"; otherwise they are marked
            // pregame and go to live betting.
            if (mainXml.getAllActiveGames().getGames().get(k).getStatus().equals("1")) {
                if (mainXml.getAllActiveGames().getGames().get(k).getLeagueStatus().equals("1")) {
                    if (!mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("7") && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("8") && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("9")) {
                        if (!mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("10") && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("11")
                                && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("50")) {
                            if (mainXml.getAllActiveGames().getGames().get(k).getLiveEventId().equals("0")) {
                                mainObject.getLiveScoresGames().add(mainXml.getAllActiveGames().getGames().get(k));
                            } else {
                                mainXml.getAllActiveGames().getGames().get(k).setPregame(true);
                                mainObject.getLiveBettingGames().add(mainXml.getAllActiveGames().getGames().get(k));
                            }


                        }

                    }
                }
            } else {
/// event is not live play
                if (mainXml.getAllActiveGames().getGames().get(k).getLeagueStatus().equals("1")) {
                    // For games without status "1", the same sport exclusions apply, plus a live
                    // event id other than "0" and a league id other than "109"; matching games are
                    // collected as other games for live.
                    if (!mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("7") && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("8") && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("9")
                            && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("10") && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("11")
                            && !mainXml.getAllActiveGames().getGames().get(k).getSportId().equals("50") && !mainXml.getAllActiveGames().getGames().get(k).getLiveEventId().equals("0") && !mainXml.getAllActiveGames().getGames().get(k).getLeagueId().equals("109")) {


                        mainObject.getOtherGamesForLive().add(mainXml.getAllActiveGames().getGames().get(k));

                    }

                }


            }

        }
        // Hands over the full enriched game list, including games that were routed into none of
        // the lists above.
        mainObject.setAllSetedGames(mainXml.getAllActiveGames().getGames());


    }

    /**
     * Linear search of the saved bet slip by event id; returns the first match, or null when none
     * matches or the slip is null or empty. eventId must be non-null.
     */
    private Game checkIfBetExistReturn(String eventId) {
        if (existingBets != null && existingBets.size() > 0) {
            for (Game game : existingBets) {
                if (eventId.equals(game.getEventId())) {
                    return game;
                }
            }
        }
        return null;
    }

    private boolean checkDate(Game game) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date elDate1 = new Date();
        Date fecIns = new Date();
        Date fecSis = new Date();

        try {
            Date actualDate = fecSis;
            long dayInMilli = 1000 * 60 * 60 * 24;
            actualDate.setTime(fecIns.getTime() + 8 * dayInMilli);
            elDate1 = sdf.parse(game.getStartDate());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (elDate1.before(fecSis)) {
            return true;
        }
        return false;
    }

    /**
     * For each language league, copies the sport name, sport icon, and continent name and order
     * from the first matching entries, then marks the league featured with the market's position
     * when the active market lists it by both id and type. Leagues with status "1" are added to
     * their sport's league list. For sport ids "2" and "6" they are also bucketed: no continent
     * goes to tournaments, importance above 0 with at least one attached game goes to major
     * leagues, and everything else goes to otherLeagues grouped by continent id.
     */
    private void prepareSportsBookLeagues() {
        for (int k = 0; k < mainXml.getLanguageData().getLeagues().getLeagues().size(); k++) {
            for (int i = 0; i < mainXml.getLanguageData().getSports().getSports().size(); i++) {
                if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getSportId())) {
                    mainXml.getLanguageData().getLeagues().getLeagues().get(k).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                    break;
                }
            }
            for (int i = 0; i < mainXml.getAllSports().getSportInfos().size(); i++) {
                if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getSportId().equals(mainXml.getAllSports().getSportInfos().get(i).getSportId())) {
                    mainXml.getLanguageData().getLeagues().getLeagues().get(k).setSportIconUrl(mainXml.getAllSports().getSportInfos().get(i).getSportUrl());
                    mainXml.getLanguageData().getLeagues().getLeagues().get(k).setSportIconUrlTimeStamp(mainXml.getAllSports().getSportInfos().get(i).getIconTimeStamp());
                    break;
                }
            }

            for (int i = 0; i < mainXml.getLanguageData().getContinents().getContinents().size(); i++) {
                if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueContinent().equals(mainXml.getLanguageData().getContinents().getContinents().get(i).getContinentId())) {
                    mainXml.getLanguageData().getLeagues().getLeagues().get(k).setContinentAppName(mainXml.getLanguageData().getContinents().getContinents().get(i).getContinentAppName());
                    mainXml.getLanguageData().getLeagues().getLeagues().get(k).setContinentOrder(mainXml.getLanguageData().getContinents().getContinents().get(i).getContinentOrder());
                    break;
                }
            }
            // Same market fallback as in prepareAllActiveGames, but the active short name in
            // settings is not updated here.
            MarketInfo marketInfo = null;
            for (int i = 0; i < mainXml.getMarketsData().getMarketInfos().size(); i++) {
                if (SbSettings.getmarketId(context).equals(mainXml.getMarketsData().getMarketInfos().get(i).getMarketId())) {
                    marketInfo = mainXml.getMarketsData().getMarketInfos().get(i);
                    break;
                }
            }
            if (marketInfo == null) {
                marketInfo = mainXml.getMarketsData().getMarketInfos().get(0);
            }
            // Featuring does not depend on league status, so an inactive league can appear among
            // featured leagues.
            for (int p = 0; p < marketInfo.getMarketLeagues().getmLeagues().size(); p++) {
                if (marketInfo.getMarketLeagues().getmLeagues().get(p).getLeagueId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueId())
                        &&
                        marketInfo.getMarketLeagues().getmLeagues().get(p).getLeagueType().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueType())
                ) {
                    mainXml.getLanguageData().getLeagues().getLeagues().get(k).setListPosition(marketInfo.getMarketLeagues().getmLeagues().get(p).getPosition());
                    homeListData.getFeaturedLeagues().add(mainXml.getLanguageData().getLeagues().getLeagues().get(k));
                    break;
                }
            }

            // Only sports still in the sport books, i.e. those not removed by prepareSportBooks,
            // receive leagues.
            for (int i = 0; i < mainObject.getSportBooks().size(); i++) {
                if (mainObject.getSportBooks().get(i).getSportId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getSportId())) {
                    if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getStatus().equals("1")) {
                        mainObject.getSportBooks().get(i).getLeagues().add(mainXml.getLanguageData().getLeagues().getLeagues().get(k));
                        if ((mainXml.getLanguageData().getLeagues().getLeagues().get(k).getSportId().equals("2") || mainXml.getLanguageData().getLeagues().getLeagues().get(k).getSportId().equals("6"))) {
                            if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueContinent().equals("")) {
                                mainObject.getSportBooks().get(i).getTournaments().add(mainXml.getLanguageData().getLeagues().getLeagues().get(k));
                            } else if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueImportance() > 0 && mainXml.getLanguageData().getLeagues().getLeagues().get(k).getAllActiveGames() != null && mainXml.getLanguageData().getLeagues().getLeagues().get(k).getAllActiveGames().size() > 0) {
                                mainObject.getSportBooks().get(i).getMajorLeagues().add(mainXml.getLanguageData().getLeagues().getLeagues().get(k));
                            } else {
                                // otherLeagues is keyed by continent id; the first league of a
                                // continent creates that continent's list.
                                if (mainObject.getSportBooks().get(i).getOtherLeagues().containsKey(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueContinent())) {
                                    mainObject.getSportBooks().get(i).getOtherLeagues().get(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueContinent()).add(mainXml.getLanguageData().getLeagues().getLeagues().get(k));

                                } else {
                                    mainObject.getSportBooks().get(i).getOtherLeagues().put(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueContinent(), new ArrayList<>());
                                    mainObject.getSportBooks().get(i).getOtherLeagues().get(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueContinent()).add(mainXml.getLanguageData().getLeagues().getLeagues().get(k));
                                }

                            }
                        }
                        break;

                    }
                }
            }
        }
    }

    /**
     * Passes app and live terms through, and collects app terms whose key contains "blackj" into a
     * new insertion-ordered map that follows the iteration order of the app terms map.
     */
    private void prepareTerms() {
        mainObject.setAppTerms(mainXml.getLanguageData().getAllTerms().getAppTerms());
        mainObject.setLiveTerms(mainXml.getLanguageData().getLiveTerms().getLiveTerms());
        LinkedHashMap<String, String> blackJackTermsList = new LinkedHashMap<>();
        for (Map.Entry<String, String> stringStringEntry : mainXml.getLanguageData().getAllTerms().getAppTerms().entrySet()) {
            if (stringStringEntry.getKey().contains("blackj")) {
                blackJackTermsList.put(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
        mainObject.setBlackJackTerms(blackJackTermsList);


    }


    /**
     * Copies each sport's icon URL and timestamp from the first sport info with the same id
     * (already rewritten by prepareIcons), removes sports with status "0" from the feed's own
     * list, and uses that list as the sport books.
     */
    private void prepareSportBooks() {
        for (int k = 0; k < mainXml.getLanguageData().getSports().getSports().size(); k++) {
            for (int i = 0; i < mainXml.getAllSports().getSportInfos().size(); i++) {
                if (mainXml.getLanguageData().getSports().getSports().get(k).getSportId().equals(mainXml.getAllSports().getSportInfos().get(i).getSportId())) {
                    mainXml.getLanguageData().getSports().getSports().get(k).setImageLink(mainXml.getAllSports().getSportInfos().get(i).getSportUrl());
                    mainXml.getLanguageData().getSports().getSports().get(k).setImageLinkTimeStamp(mainXml.getAllSports().getSportInfos().get(i).getIconTimeStamp());
                    break;
                }
            }
        }
        // k-- after each removal re-checks the sport moved into slot k; e.g. statuses 1, 0, 0, 1
        // leave the first and last. Later steps scan this same shortened list, so games of a
        // removed sport keep whatever sport name and active flag they already had.
        for (int k = 0; k < mainXml.getLanguageData().getSports().getSports().size(); k++) {
            if (mainXml.getLanguageData().getSports().getSports().get(k).getStatus().equals("0")) {
                mainXml.getLanguageData().getSports().getSports().remove(k);
                k--;
            }
        }


        mainObject.setSportBooks(mainXml.getLanguageData().getSports().getSports());

    }

}
