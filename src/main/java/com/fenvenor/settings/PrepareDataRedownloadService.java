/*
 * Rebuilds the app's display model from a newly downloaded feed. convertData runs a fixed chain of
 * steps. The first steps enrich the feed's own sports, leagues, teams and games in place. Later
 * steps link those same objects into the shared model's lists: sport books, featured games and
 * leagues, upcoming, live scores, live betting and other live games. The steps rely on each
 * other's side effects, so the call order in convertData must be kept; for example, team names
 * need the team map, and the upcoming list needs league and sport status already copied onto each
 * game. Bets from the user's bet slip, read once when the service is built, are matched by event
 * id so their chosen odds are marked again on the new games, and live games finally get their odds
 * swapped for a fixed placeholder group.
 */
package com.fenvenor.settings;

import android.content.Context;
import android.util.Log;

import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.MarketInfo;
import com.mivovel.services.Odd;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Turns a freshly downloaded MainXml into the display model held in the shared SortedData. The
 * work mutates both objects in place, and the same Game and League instances end up in several
 * lists at once, so a change made through one list shows in every other list.
 */
public class PrepareDataRedownloadService {
    /**
     * Used to read and write user settings and to pass to the SbUtil date, time and bet-slip
     * helpers.
     */
    private Context context;
    /**
     * Freshly parsed feed. Its lists are enriched and reordered in place, and its objects are then
     * put into mainObject's lists rather than copied.
     */
    private MainXml mainXml;
    /**
     * Target model that every step writes into and that convertData returns.
     */
    private SortedData mainObject;
    /**
     * Bet-slip games, read once in the constructor; checkIfBetExistReturn searches them by event
     * id to restore selections.
     */
    private ArrayList<Game> existingBets;

    public PrepareDataRedownloadService(Context context, MainXml mainXml) {
        this.context=context;
        this.mainXml=mainXml;
        // The SortedData is taken from the application-wide registry under "mainObject", not
        // created here. convertData therefore updates the instance the rest of the app already
        // holds, and that instance must exist before this service is built.
        mainObject=(SortedData)MyApplication.getInstance().get("mainObject");
        existingBets=SbUtil.getUserBetForBetSlip(context);
    }


    /**
     * Each step mutates mainXml or mainObject, and later steps read what earlier ones wrote. Icons
     * are rewritten before sports copy them. The team map and sport books exist before games are
     * enriched. Games carry league and sport status before the upcoming and live lists are built.
     * Leagues hold their games before sport books are filled and filtered. Live odds are emptied
     * only after every odds-based filter. The result is the registry's SortedData instance itself.
     */
    public SortedData convertData()
    {
        prepareIcons();
        prepareTerms();
        prepareSportBooks();
        prepareTeamsFullList();
        prepareAllActiveGames();
        prepareUpcomingGames();
        prepareSportsBookLeagues();
        sortAllGames();
        sortSports();
        prepareHomeList();
        prepareTeasers();
        prepareLiveBettingTillEnd();
        deleteOddsForLIveGames();
        prepareMarchMadness();
        return mainObject;
    }

    /**
     * Indexes the feed's team list by team id so prepareAllActiveGames can look up participant
     * names. With duplicate ids the later team wins, and the map is added to, not cleared first.
     */
    private void prepareTeamsFullList()
    {
        if(mainXml.getLanguageData().getTeams().getTeamArrayList().size()>0)
            for(int i=0;i<mainXml.getLanguageData().getTeams().getTeamArrayList().size();i++)
                mainXml.getLanguageData().getTeams().getTeamNamesHashMap().put(mainXml.getLanguageData().getTeams().getTeamArrayList().get(i).getTeamId(),mainXml.getLanguageData().getTeams().getTeamArrayList().get(i));
    }

    /**
     * Copies the header value onto the home list data only when it is present, so a missing value
     * leaves whatever the home list already had.
     */
    private void prepareMarchMadness(){
        if(mainObject!=null){
            if(mainObject.getHomeListData()!=null){
                if(mainXml.getHeader().getMarcMadnessNew()!=null)
                mainObject.getHomeListData().setMarchMadnessNew(mainXml.getHeader().getMarcMadnessNew());
            }
        }
    }

    private void deleteOddsForLIveGames()
    {
        // Works on a shallow copy of the live list. The Game objects are the same ones held in
        // leagues and other lists, so the odds changes below show there too. The copy is then set
        // back as the live list.
        ArrayList<Game> games=new ArrayList(mainObject.getLiveBettingGames());
        if(games.size()>0)
        {
            for(int i=0;i<games.size();i++)
            {
                // Only games with status "1" lose their downloaded odds. This runs after
                // sortSports and prepareHomeList have filtered on odds, so emptying the odds here
                // does not drop these games from those lists.
                if(games.get(i).getStatus().equals("1"))
                {
                    games.get(i).getOdds().setOdds(new ArrayList<>());
                    games.get(i).getOdds().setGroupOdds(new LinkedHashMap<>());
                    // Each emptied game gets a freshly built placeholder group, so no two games
                    // share the same Odd objects.
                    games.get(i).getOdds().setGroupOddsForMoreWagers(prepareLiveOdds());
                }
            }
            mainObject.setLiveBettingGames(games);
        }
    }

    /**
     * Builds a placeholder odds group, keyed "1", holding six Odd entries that carry only a bet
     * type id and a bet value: type ids "1", "3" and "7", each with values "1" and "2", in that
     * order. No prices, lines or names are set on them.
     */
    public LinkedHashMap<String,ArrayList<Odd>> prepareLiveOdds() {
        LinkedHashMap<String, ArrayList<Odd>> groupOdds = new LinkedHashMap<String, ArrayList<Odd>>();
        ArrayList<Odd> odds = new ArrayList<Odd>();
        Odd ms1 = new Odd();
        ms1.setBetTypeId("1");
        ms1.setBetValue("1");
        odds.add(ms1);
        Odd ms2 = new Odd();
        ms2.setBetTypeId("1");
        ms2.setBetValue("2");
        odds.add(ms2);
        Odd ou_o = new Odd();
        ou_o.setBetTypeId("3");
        ou_o.setBetValue("1");
        odds.add(ou_o);
        Odd ou_u = new Odd();
        ou_u.setBetTypeId("3");
        ou_u.setBetValue("2");
        odds.add(ou_u);
        Odd sh1 = new Odd();
        sh1.setBetTypeId("7");
        sh1.setBetValue("1");
        odds.add(sh1);
        Odd sh2 = new Odd();
        sh2.setBetTypeId("7");
        sh2.setBetValue("2");
        odds.add(sh2);
        groupOdds.put("1", odds);
        return groupOdds;
    }

    /**
     * Fallback for the live betting list, run after prepareAllActiveGames has built it. The local
     * date and calendar values are not read by the steps below.
     */
    private void prepareLiveBettingTillEnd()
    {
        ArrayList<Game> games=mainXml.getAllActiveGames().getGames();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currDate = new Date();
        Calendar c = Calendar.getInstance();
        Date gameDate = new Date();

        if(mainObject.getLiveBettingGames()!=null)
        {
            Log.d("","");
            // Only an empty live list is filled here. A list that already has games is just sorted
            // by start date in the else branch.
            if(mainObject.getLiveBettingGames().size()==0)
            {
                Log.d("","");
                if(games!=null)
                {
                    for(int i=0;i<games.size();i++)
                    {
                        // A candidate needs league status "1", a sport id other than "9" or "10",
                        // a live event id other than "0" and at least one odd. Unlike
                        // prepareAllActiveGames, the game status is not checked here, and each
                        // added game is marked as pregame.
                        if(games.get(i).getLeagueStatus().equals("1"))
                        {
                            if(games.get(i).getSportId().equals("9") || games.get(i).getSportId().equals("10"))
                            {

                            }
                            else
                            {
                                if(games.get(i).getLiveEventId().equals("0"))
                                {

                                }
                                else
                                {
                                    if(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().size()>0)
                                    {
                                        mainXml.getAllActiveGames().getGames().get(i).setPregame(true);
                                        mainObject.getLiveBettingGames().add(mainXml.getAllActiveGames().getGames().get(i));
                                    }

                                }
                            }
                        }
                    }
                    ArrayList<Game> listOfLiveGames=mainObject.getLiveBettingGames();
                    ArrayList<Game> list=new ArrayList<>();
                    // Sorts ascending with the start date values' own compareTo.
                    Collections.sort(listOfLiveGames, (o1, o2) -> o1.getStartDate().compareTo(o2.getStartDate()));

                    // The list is cut to the first 12 only when more than 12 were found. With 12
                    // or fewer, list stays empty, the check below skips the set, and every found
                    // game stays. For example, 15 candidates keep the 12 earliest, while 5
                    // candidates keep all 5.
                    if(listOfLiveGames.size()>12)
                    {
                        for(int i=0;i<12;i++)
                            list.add(listOfLiveGames.get(i));
                    }
                    if(list.size()>0)
                        mainObject.setLiveBettingGames(list);
                }

            }
            else
            {
                if(mainObject.getLiveBettingGames().size()>0)
                    Collections.sort(mainObject.getLiveBettingGames(), (o1, o2) -> o1.getStartDate().compareTo(o2.getStartDate()));
            }
        }

    }

    /**
     * Hands over the feed's teaser list object itself.
     */
    private void prepareTeasers()
    {
        mainObject.setTeasers(mainXml.getLanguageData().getTeasers().getTeasers());
    }

    /**
     * Rebuilds the upcoming list from the feed's next-games entries, in their feed order. It must
     * run after prepareAllActiveGames, because it reads sport active and league status values that
     * step copied onto each game.
     */
    private void prepareUpcomingGames()
    {
        if(mainObject.getHomeListData().getUpcomingGames()!=null) {
            if (mainObject.getHomeListData().getUpcomingGames().size() > 0) {
                mainObject.getHomeListData().getUpcomingGames().clear();
            }
        }
        for(int i=0;i<mainXml.getComingUp().getNextGames().size();i++)
        {
            for(int j=0;j<mainXml.getAllActiveGames().getGames().size();j++)
            {
               // Matching is by event id. The inner loop stops at the first matching game that has
               // odds; a matching game without odds lets the search go on to later games with the
               // same id.
               if(mainXml.getComingUp().getNextGames().get(i).getEventId().equals(mainXml.getAllActiveGames().getGames().get(j).getEventId()))
               {
                   if((mainXml.getAllActiveGames().getGames().get(j).getOdds().getOdds().size()>0))
                   {
                       // Sport "11" games also need the header's eSportsMain flag to be "1". All
                       // other sports need only sport active and league status of "1".
                       if(mainXml.getAllActiveGames().getGames().get(j).getSportId().equals("11"))
                       {
                           if(mainXml.getHeader().geteSportsMain().equals("1") && mainXml.getAllActiveGames().getGames().get(j).getSportActive().equals("1") && mainXml.getAllActiveGames().getGames().get(j).getLeagueStatus().equals("1"))
                           {
                               mainObject.getHomeListData().getUpcomingGames().add(mainXml.getAllActiveGames().getGames().get(j));
                           }
                       }
                       else
                       {
                           if(mainXml.getAllActiveGames().getGames().get(j).getSportActive().equals("1") && mainXml.getAllActiveGames().getGames().get(j).getLeagueStatus().equals("1"))
                           {
                               mainObject.getHomeListData().getUpcomingGames().add(mainXml.getAllActiveGames().getGames().get(j));
                           }
                       }
                       break;
                   }
               }
            }
        }
    }

    private void prepareHomeList()
    {
        // Featured games and leagues are ordered ascending by the list position taken from the
        // selected market in prepareAllActiveGames and prepareSportsBookLeagues.
        Collections.sort(mainObject.getHomeListData().getFeaturedGames(), new Comparator<Game>() {
            @Override
            public int compare(Game game, Game t1) {
                return game.getListPosition().compareTo(t1.getListPosition());
            }
        });
        Collections.sort(mainObject.getHomeListData().getFeaturedLeagues(), new Comparator<League>() {
            @Override
            public int compare(League leag, League t1) {
                return leag.getListPosition().compareTo(t1.getListPosition());
            }
        });
        // Copies each featured league's sport name from the language sports by sport id. A league
        // with no matching sport keeps the name it had.
        for(int i=0;i<mainObject.getHomeListData().getFeaturedLeagues().size();i++)
        {
            for(int j=0;j<mainXml.getLanguageData().getSports().getSports().size();j++)
            {
                if(mainXml.getLanguageData().getSports().getSports().get(j).getSportId().equals(mainObject.getHomeListData().getFeaturedLeagues().get(i).getSportId()))
                {
                    mainObject.getHomeListData().getFeaturedLeagues().get(i).setSportName(mainXml.getLanguageData().getSports().getSports().get(j).getSportName());
                    break;
                }
            }
        }

        // Any exception inside this block is swallowed. That ends the remaining removals without
        // an error and leaves the lists as they stand at that point.
        try {
            // Games without odds and leagues without games are removed only when the show-empty
            // setting is off. Featured leagues share League objects with the sport books, so games
            // sortSports already removed are gone here too. Removing at i and then stepping i back
            // re-checks the element that slid into slot i; for example, with odds counts 0, 0, 3,
            // both leading games are removed.
            if (!SbSettings.getShowEmpty(context) && !SbSettings.getShowEmpty(context)) {
                for (int i = 0; i < mainObject.getHomeListData().getFeaturedGames().size(); i++) {
                    if (mainObject.getHomeListData().getFeaturedGames().get(i).getOdds().getOdds().size() == 0) {
                        mainObject.getHomeListData().getFeaturedGames().remove(i);
                        i = i - 1;
                    }
                }
                for (int i = 0; i < mainObject.getHomeListData().getUpcomingGames().size(); i++) {
                    if (mainObject.getHomeListData().getUpcomingGames().get(i).getOdds().getOdds().size() == 0) {
                        mainObject.getHomeListData().getUpcomingGames().remove(i);
                        i = i - 1;
                    }
                }
                for (int i = 0; i < mainObject.getHomeListData().getFeaturedLeagues().size(); i++) {
                    if (mainObject.getHomeListData().getFeaturedLeagues().get(i).getAllActiveGames().size() == 0) {
                        mainObject.getHomeListData().getFeaturedLeagues().remove(i);
                        i = i - 1;
                    }
                }
            }
        } catch (Exception e) {}
    }


    private void prepareIcons()
    {
        try {
            for (int i = 0; i < mainXml.getAllSports().getSportInfos().size(); i++) {
                String link = mainXml.getAllSports().getSportInfos().get(i).getSportUrl();
                String newlink = link.substring(0, (mainXml.getAllSports().getSportInfos().get(i).getSportUrl().length() - 4));
                mainXml.getAllSports().getSportInfos().get(i).setSportUrl(newlink + "@3x.png");
            }
        }
        catch (Exception e)
        {

        }


    }

    /**
     * Orders each sport book league's games by start date. The leagues are the feed's objects, so
     * featured leagues that share them end up sorted as well.
     */
    private void sortAllGames()
    {
        for(int i=0;i<mainObject.getSportBooks().size();i++)
        {
            ArrayList<League> listLeague=mainObject.getSportBooks().get(i).getLeagues();
            for(int j=0;j<listLeague.size();j++)
            {
                Collections.sort(listLeague.get(j).getAllActiveGames(), new Comparator<Game>() {
                    @Override
                    public int compare(Game activeGame, Game t1) {
                        return activeGame.getStartDate().compareTo(t1.getStartDate());
                    }
                });
            }

        }
    }

    /**
     * Orders each sport book's leagues by name, then the sport books themselves by sport name,
     * before any filtering.
     */
    private void sortSports()
    {

        for(int i=0;i<mainObject.getSportBooks().size();i++)
        {
            Collections.sort(mainObject.getSportBooks().get(i).getLeagues(), new Comparator<League>() {
                @Override
                public int compare(League league, League t1) {
                    return league.getLeagueName().compareTo(t1.getLeagueName());
                }
            });
        }
        Collections.sort(mainObject.getSportBooks(), new Comparator<Sport>() {
            @Override
            public int compare(Sport sport, Sport t1) {
                return sport.getSportName().compareTo(t1.getSportName());
            }
        });

        SbSettings.setFavoriteSports(context);

        // Filtering runs only with show-empty off and works bottom up: games with no odds first,
        // then leagues left with no games, then sports left with no leagues. In this way, a sport
        // whose games all lack odds disappears in a single call.
        if(!SbSettings.getShowEmpty(context) && !SbSettings.getShowEmpty(context))
        {
            for(int i=0;i<mainObject.getSportBooks().size();i++)
            {
                for(int j=0;j<mainObject.getSportBooks().get(i).getLeagues().size();j++)
                {
                    for (int k=0;k<mainObject.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().size();k++)
                    {
                        if(mainObject.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().get(k).getOdds().getOdds().size()==0)
                        {
                            // Stepping k back after a remove makes the next pass check the game
                            // that shifted into slot k.
                            mainObject.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().remove(k);
                            k=k-1;
                        }
                    }
                }
            }
            for(int i=0;i<mainObject.getSportBooks().size();i++)
            {
                for(int j=0;j<mainObject.getSportBooks().get(i).getLeagues().size();j++)
                {
                    if(mainObject.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().size()==0)
                    {
                        // These League objects are also in featured leagues and in the feed's
                        // league list; removing them here only drops them from the sport book.
                        mainObject.getSportBooks().get(i).getLeagues().remove(j);
                        j=j-1;
                    }
                }
            }
            for(int i=0;i<mainObject.getSportBooks().size();i++)
            {
                if(mainObject.getSportBooks().get(i).getLeagues().size()==0)
                {
                    mainObject.getSportBooks().remove(i);
                    i=i-1;
                }
            }

        }
    }

    /**
     * Main enrichment pass. It first clears the derived lists (featured games, live scores, live
     * betting, other live games, and each feed league's game list) so a repeated run does not
     * duplicate entries. It then walks every feed game once, setting date and time, teaser flag,
     * sport data, market position, team names, the restored bet-slip choice, odd names and order,
     * and league data. Finally it places the game into live scores, live betting or the
     * other-for-live list.
     */
    private void prepareAllActiveGames()
    {
        if(mainObject.getHomeListData().getFeaturedGames()!=null) {
            if (mainObject.getHomeListData().getFeaturedGames().size() > 0) {
                mainObject.getHomeListData().getFeaturedGames().clear();
            }
        }
        if(mainObject.getLiveScoresGames()!=null) {
            if (mainObject.getLiveScoresGames().size() > 0)
                mainObject.getLiveScoresGames().clear();
        }
        if(mainObject.getLiveBettingGames()!=null) {
            if (mainObject.getLiveBettingGames().size() > 0)
                mainObject.getLiveBettingGames().clear();
        }
        if(mainObject.getOtherGamesForLive()!=null) {
            if (mainObject.getOtherGamesForLive().size() > 0)
                mainObject.getOtherGamesForLive().clear();
        }
        for(int i=0;i<mainXml.getLanguageData().getLeagues().getLeagues().size();i++)
        {
            mainXml.getLanguageData().getLeagues().getLeagues().get(i).getAllActiveGames().clear();
        }

        for(int i=0;i<mainXml.getAllActiveGames().getGames().size();i++)
        {
            // Date and time are both derived from the start date by SbUtil; the time conversion
            // also takes the context.
            mainXml.getAllActiveGames().getGames().get(i).setDate(SbUtil.convertDateWithTimezoneToDate(mainXml.getAllActiveGames().getGames().get(i).getStartDate()));
            mainXml.getAllActiveGames().getGames().get(i).setTime(SbUtil.conDateWithTimeZoneTotime(context,mainXml.getAllActiveGames().getGames().get(i).getStartDate()));


            // The first sport info with the same sport id supplies the teaser flag; with no match
            // the flag stays as parsed.
            for(int j=0;j<mainXml.getAllSports().getSportInfos().size();j++)
            {
                if(mainXml.getAllActiveGames().getGames().get(i).getSportId().equals(mainXml.getAllSports().getSportInfos().get(j).getSportId()))
                {
                    mainXml.getAllActiveGames().getGames().get(i).setTeaserEnabled(mainXml.getAllSports().getSportInfos().get(j).getHaveTeaser());
                    break;
                }
            }


            // Looks in the language sports list, from which prepareSportBooks already removed
            // status "0" sports. Games of those sports therefore keep their parsed sport name,
            // icon and active value.
            for(int j=0;j<mainXml.getLanguageData().getSports().getSports().size();j++)
            {
                if(mainXml.getAllActiveGames().getGames().get(i).getSportId().equals(mainXml.getLanguageData().getSports().getSports().get(j).getSportId()))
                {
                    mainXml.getAllActiveGames().getGames().get(i).setSportName(mainXml.getLanguageData().getSports().getSports().get(j).getSportName());
                    mainXml.getAllActiveGames().getGames().get(i).setSportIconLink(mainXml.getLanguageData().getSports().getSports().get(j).getImageLink());
                    mainXml.getAllActiveGames().getGames().get(i).setSportIconTimeStamp(mainXml.getLanguageData().getSports().getSports().get(j).getImageLinkTimeStamp());
                    mainXml.getAllActiveGames().getGames().get(i).setSportActive(mainXml.getLanguageData().getSports().getSports().get(j).getStatus());
                    break;
                }
            }


            // The market is chosen again for every game: the stored market id picks it, otherwise
            // the first market is used. The feed must carry at least one market, or get(0) throws.
            // The chosen short name is saved to settings each time.
            MarketInfo selectedMarket=null;
            for(int j=0;j<mainXml.getMarketsData().getMarketInfos().size();j++)
            {
                if(SbSettings.getmarketId(context).equals(mainXml.getMarketsData().getMarketInfos().get(j).getMarketId()))
                {
                    selectedMarket=mainXml.getMarketsData().getMarketInfos().get(j);
                    SbSettings.setMarketShortNameActive(context,mainXml.getMarketsData().getMarketInfos().get(j).getShortName());
                    break;
                }
            }
            if(selectedMarket==null)
             {
                selectedMarket=mainXml.getMarketsData().getMarketInfos().get(0);
                SbSettings.setMarketShortNameActive(context, mainXml.getMarketsData().getMarketInfos().get(0).getShortName());
             }

                // A game takes the position of each market event with its event id and is added to
                // featured games once per match when it has odds, so a repeated event id adds it
                // again.
                for(int j=0;j<selectedMarket.getMarketEvents().getEvents().size();j++)
                {
                    if(mainXml.getAllActiveGames().getGames().get(i).getEventId().equals(selectedMarket.getMarketEvents().getEvents().get(j).getEventId()))
                    {
                        mainXml.getAllActiveGames().getGames().get(i).setListPosition(selectedMarket.getMarketEvents().getEvents().get(j).getPosition());
                        if(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().size()>0)
                        {
                            mainObject.getHomeListData().getFeaturedGames().add(mainXml.getAllActiveGames().getGames().get(i));
                        }

                    }
                }




            // Each participant's team id must be in the map built by prepareTeamsFullList; a
            // missing id gives null from the map, and the name call then throws.
            for(int j=0;j<mainXml.getAllActiveGames().getGames().get(i).getParticipiants().getParticipiants().size();j++)
            {
                mainXml.getAllActiveGames().getGames().get(i).getParticipiants().getParticipiants().get(j).setTeamName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(mainXml.getAllActiveGames().getGames().get(i).getParticipiants().getParticipiants().get(j).getTeamId()).getTeamName());
                mainXml.getAllActiveGames().getGames().get(i).getParticipiants().getParticipiants().get(j).setTeamShortName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(mainXml.getAllActiveGames().getGames().get(i).getParticipiants().getParticipiants().get(j).getTeamId()).getShortName());
            }


                // Restores the user's choice. For every selected odd in the slip game's grouped
                // odds, the first downloaded odd with the same bet type id and bet value is marked
                // selected, and its details are copied onto the game. With several selected odds,
                // the last match sets the game's selected fields.
                Game bet=checkIfBetExistReturn(mainXml.getAllActiveGames().getGames().get(i).getEventId());
                if(bet!=null)
                {
                    for (Map.Entry<String, ArrayList<Odd>> entry : bet.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                        for(Odd odd:entry.getValue())
                        {
                            if(odd.isOddSelected())
                            {
                                for(Odd odd1:mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds())
                                {
                                    if(odd.getBetTypeId().equals(odd1.getBetTypeId()) && odd.getBetValue().equals(odd1.getBetValue()) )
                                    {
                                        odd1.setOddSelected(true);
                                        // An odd with a non-empty out value uses that value as the
                                        // selected club; otherwise SbUtil derives the club from
                                        // the slip game and the odd.
                                        mainXml.getAllActiveGames().getGames().get(i).setSelectedBetClub(!odd1.getOutValue().equals("")?odd1.getOutValue():SbUtil.handleSelectedClub(context,bet,odd1)
                                        );
                                        mainXml.getAllActiveGames().getGames().get(i).setNotSelectedBetClub(SbUtil.handleNotSelectedClub(context,bet,odd1));
                                        mainXml.getAllActiveGames().getGames().get(i).setSelectedBetName(odd1.getBetName());
                                        mainXml.getAllActiveGames().getGames().get(i).setSelectedBetOdd(odd1.getBetOdd());
                                        mainXml.getAllActiveGames().getGames().get(i).setSelectedOutBetLine(odd1.getOutBetLine());
                                        mainXml.getAllActiveGames().getGames().get(i).setSelectedOutValue(odd1.getOutValue());
                                        mainXml.getAllActiveGames().getGames().get(i).setSelectedBetLine(odd1.getBetLine());
                                        mainXml.getAllActiveGames().getGames().get(i).setSelectedBetTypeId(odd1.getBetTypeId());
                                        mainXml.getAllActiveGames().getGames().get(i).setSelectedBetValue(odd1.getBetValue());

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }



            // For each odd, the sort id comes from its bet type id. The bet name comes from the
            // first bet-type entry for the game's sport, looked up by bet type id. Out bet lines
            // "-0.5", "+0.5" and "0" are shown as "-½", "+½" and "PK".
            for(int j=0;j<mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().size();j++)
            {
                mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).setSortId(SbUtil.sortOdds(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).getBetTypeId()));
                for (int k=0;k<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size();k++)
                {
                    if(mainXml.getAllActiveGames().getGames().get(i).getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID()))
                    {
                        mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).getBetTypeId()));
                        break;
                    }

                }

                if(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).getOutBetLine().equals("-0.5"))
                    mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).setOutBetLine("-" + "\u00BD");
                else if(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).getOutBetLine().equals("+0.5"))
                    mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).setOutBetLine("+" + "\u00BD");
                else if(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).getOutBetLine().equals("0"))
                    mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds().get(j).setOutBetLine("PK");
            }
            // Two sorts run: by bet type id, then by sort id. Collections.sort is stable, so odds
            // end up ordered by sort id, with ties kept in bet type order. For example, type 5
            // with sort 2, type 7 with sort 1 and type 3 with sort 1 end as types 3, 7, 5. Both
            // ids must parse as integers, or the sort throws NumberFormatException.
            Collections.sort(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds(), new Comparator<Odd>() {
                @Override
                public int compare(Odd odd, Odd t1) {
                    return Integer.parseInt(odd.getBetTypeId())-Integer.parseInt(t1.getBetTypeId());
                }
            });
            Collections.sort(mainXml.getAllActiveGames().getGames().get(i).getOdds().getOdds(), new Comparator<Odd>() {
                @Override
                public int compare(Odd odd, Odd t1) {
                    return Integer.parseInt(odd.getSortId())-Integer.parseInt(t1.getSortId());
                }
            });
            // Grouping runs after both sorts, so it receives the odds in their final order.
            SbUtil.groupOdds(mainXml.getAllActiveGames().getGames().get(i));


            // League fields are copied from every entry with the game's league id, whatever its
            // type, until an entry also matches the league type. That entry receives the game in
            // its game list and ends the search. This loop must come before the live checks below,
            // which read the league status set here.
            for(int j=0;j<mainXml.getLanguageData().getLeagues().getLeagues().size();j++)
            {
                if(mainXml.getAllActiveGames().getGames().get(i).getLeagueId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getLeagueId()))
                {
                    mainXml.getAllActiveGames().getGames().get(i).setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getLeagueName());
                    mainXml.getAllActiveGames().getGames().get(i).setLeagueStatus(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getStatus());
                    mainXml.getAllActiveGames().getGames().get(i).setLeagueIcon(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getLeagueFlagUrl());
                    mainXml.getAllActiveGames().getGames().get(i).setLeagueIconTs(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getLeagueFlagTimeStamp());
                    mainXml.getAllActiveGames().getGames().get(i).setLeagueChangeOrderOdds(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getChangeOddsOrder());
                }
                if(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getLeagueId().equals(mainXml.getAllActiveGames().getGames().get(i).getLeagueId()))
                {
                    if(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getLeagueType().equals(mainXml.getAllActiveGames().getGames().get(i).getLeagueType()))
                    {
                        mainXml.getLanguageData().getLeagues().getLeagues().get(j).getAllActiveGames().add(mainXml.getAllActiveGames().getGames().get(i));
                        break;
                    }
                }
            }
            // Sports "7", "8", "9", "10", "11" and "50", and leagues whose status is not "1", are
            // kept out of all three live lists. A status "1" game goes to live scores when its
            // live event id is "0"; otherwise it goes to live betting, marked as pregame. A game
            // with any other status goes to other-games-for-live only when its live event id is
            // not "0" and its league id is not "109".
            if(mainXml.getAllActiveGames().getGames().get(i).getStatus().equals("1"))
            {
                if(mainXml.getAllActiveGames().getGames().get(i).getLeagueStatus().equals("1") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("7") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("8") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("9") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("10") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("11") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("50"))
                {
                    if(mainXml.getAllActiveGames().getGames().get(i).getLiveEventId().equals("0"))
                    {
                        mainObject.getLiveScoresGames().add(mainXml.getAllActiveGames().getGames().get(i));
                    }
                    else
                    {
                        mainXml.getAllActiveGames().getGames().get(i).setPregame(true);
                        mainObject.getLiveBettingGames().add(mainXml.getAllActiveGames().getGames().get(i));
                    }

                }
            }
            else
            {
                if(mainXml.getAllActiveGames().getGames().get(i).getLeagueStatus().equals("1") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("7") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("8") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("9") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("10") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("11") && !mainXml.getAllActiveGames().getGames().get(i).getSportId().equals("50") )
                {
                    if(!mainXml.getAllActiveGames().getGames().get(i).getLiveEventId().equals("0") && !mainXml.getAllActiveGames().getGames().get(i).getLeagueId().equals("109"))
                   mainObject.getOtherGamesForLive().add(mainXml.getAllActiveGames().getGames().get(i));
                }
            }
        }

        // The whole enriched feed game list, including games placed in no derived list, is handed
        // over as the same list object.
        mainObject.setAllSetedGames(mainXml.getAllActiveGames().getGames());

    }

    /**
     * Searches the bet slip linearly by event id and returns the first matching slip game. It
     * returns null when the slip is null or empty or nothing matches. eventId must be non-null.
     */
    private Game checkIfBetExistReturn(String eventId)
    {
        if(existingBets!=null)
        {
            if(existingBets.size()>0)
            {
                for(Game bet:existingBets)
                {
                    if(eventId.equals(bet.getEventId()))
                        return bet;
                }

            }
        }
        return null;
    }

    /**
     * Returns true when the start date, parsed with the day-only pattern, is before the moment
     * eight days from now. For example, a game dated 7 days ahead passes and one 9 days ahead
     * fails. A parse failure is printed and leaves gameDate at the current time, which returns
     * true.
     */
    private boolean checkDate(Game game)
    {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        Date gameDate=new Date();
        Date currDate=new Date();
        Date futureDate = new Date();
        try {
            futureDate.setTime(currDate.getTime()+ TimeUnit.DAYS.toMillis(8));
            gameDate=dt.parse(game.getStartDate());
        } catch (Exception e) {
            e.printStackTrace();
        }


        if(gameDate.before(futureDate))
            return true;
        else
            return false;
    }

    /**
     * Rebuilds featured leagues and each sport book's league list from the feed's leagues. It runs
     * after prepareAllActiveGames, so each League added already holds its games. It also runs
     * after prepareSportBooks, since the sport books are the language sports list.
     */
    private void prepareSportsBookLeagues()
    {
        if(mainObject.getHomeListData().getFeaturedLeagues()!=null) {
            if (mainObject.getHomeListData().getFeaturedLeagues().size() > 0) {
                mainObject.getHomeListData().getFeaturedLeagues().clear();
            }
        }
        for(int i=0;i<mainObject.getSportBooks().size();i++)
        {
            mainObject.getSportBooks().get(i).getLeagues().clear();
        }
        // Each league gets its sport name from the language sports and its icon URL and time stamp
        // from the sport infos, which prepareIcons has already rewritten.
        for(int i=0;i<mainXml.getLanguageData().getLeagues().getLeagues().size();i++)
        {
            for(int j=0;j<mainXml.getLanguageData().getSports().getSports().size();j++)
            {
                if(mainXml.getLanguageData().getSports().getSports().get(j).getSportId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getSportId()))
                {
                    mainXml.getLanguageData().getLeagues().getLeagues().get(i).setSportName(mainXml.getLanguageData().getSports().getSports().get(j).getSportName());
                    break;
                }
            }
            for(int j=0;j<mainXml.getAllSports().getSportInfos().size();j++)
            {
                if(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getSportId().equals(mainXml.getAllSports().getSportInfos().get(j).getSportId()))
                {
                    mainXml.getLanguageData().getLeagues().getLeagues().get(i).setSportIconUrl(mainXml.getAllSports().getSportInfos().get(j).getSportUrl());
                    mainXml.getLanguageData().getLeagues().getLeagues().get(i).setSportIconUrlTimeStamp(mainXml.getAllSports().getSportInfos().get(j).getIconTimeStamp());
                    break;
                }
            }


            // Same market choice as in prepareAllActiveGames, but the short name is not saved; an
            // empty market list makes get(0) throw.
            MarketInfo selectedMarket=null;
            for(int j=0;j<mainXml.getMarketsData().getMarketInfos().size();j++)
            {
                if(SbSettings.getmarketId(context).equals(mainXml.getMarketsData().getMarketInfos().get(j).getMarketId()))
                {
                    selectedMarket=mainXml.getMarketsData().getMarketInfos().get(j);
                    break;
                }
            }
            if(selectedMarket==null)
            {
                selectedMarket=mainXml.getMarketsData().getMarketInfos().get(0);
            }

                // A league is featured when a market league entry matches both its id and its
                // type, and it takes that entry's position. Featuring does not depend on league
                // status.
                for(int j=0;j<selectedMarket.getMarketLeagues().getmLeagues().size();j++)
                {
                    if(selectedMarket.getMarketLeagues().getmLeagues().get(j).getLeagueId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId()))
                    {
                        if(selectedMarket.getMarketLeagues().getmLeagues().get(j).getLeagueType().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueType()))
                        {
                            mainXml.getLanguageData().getLeagues().getLeagues().get(i).setListPosition(selectedMarket.getMarketLeagues().getmLeagues().get(j).getPosition());
                            mainObject.getHomeListData().getFeaturedLeagues().add(mainXml.getLanguageData().getLeagues().getLeagues().get(i));
                            break;
                        }
                    }
                }


            // Only leagues with status "1" join their sport's book. A league whose sport
            // prepareSportBooks removed joins no book.
            for(int j=0;j<mainObject.getSportBooks().size();j++)
            {
                if(mainObject.getSportBooks().get(j).getSportId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getSportId()))
                {
                    if(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getStatus().equals("1"))
                    {
                        mainObject.getSportBooks().get(j).getLeagues().add(mainXml.getLanguageData().getLeagues().getLeagues().get(i));
                        break;
                    }
                }
            }
        }

    }

    /**
     * Passes the app and live term lists from the language data straight to the model.
     */
    private void prepareTerms()
    {
        mainObject.setAppTerms(mainXml.getLanguageData().getAllTerms().getAppTerms());
        mainObject.setLiveTerms(mainXml.getLanguageData().getLiveTerms().getLiveTerms());
    }

    /**
     * Copies icon URL and time stamp from the first sport info with the same sport id onto each
     * language sport, then removes sports with status "0". The remaining list itself becomes the
     * sport books, so later sorting and removing on the sport books also changes the feed's
     * language sports list.
     */
    private void prepareSportBooks()
    {
        for(int i=0;i<mainXml.getLanguageData().getSports().getSports().size();i++)
        {
            for(int j=0;j<mainXml.getAllSports().getSportInfos().size();j++)
            {
                if(mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(mainXml.getAllSports().getSportInfos().get(j).getSportId()))
                {
                    mainXml.getLanguageData().getSports().getSports().get(i).setImageLink(mainXml.getAllSports().getSportInfos().get(j).getSportUrl());
                    mainXml.getLanguageData().getSports().getSports().get(i).setImageLinkTimeStamp(mainXml.getAllSports().getSportInfos().get(j).getIconTimeStamp());
                    break;
                }
            }

        }
        for(int i=0;i<mainXml.getLanguageData().getSports().getSports().size();i++)
        {
            // Stepping i back after a remove keeps the next sport, which shifted into slot i, from
            // being skipped.
            if(mainXml.getLanguageData().getSports().getSports().get(i).getStatus().equals("0"))
            {
                mainXml.getLanguageData().getSports().getSports().remove(i);
                i=i-1;
            }

        }
        mainObject.setSportBooks(mainXml.getLanguageData().getSports().getSports());
    }


}
