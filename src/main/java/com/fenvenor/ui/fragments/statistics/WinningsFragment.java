/*
 * Shows the user's betting statistics list: when the view is created it builds a single-column
 * list, asks the server for the user's stats, and turns the response into list rows. Country and
 * weekly money figures from the same response are written to the shared MyApplication store under
 * string keys. When a matching fragment is already registered there, it is also updated directly.
 * Best wins and last bets arrive as parlays; each becomes a Wager with one Game per leg, filled in
 * with team, league, bet-type and sport names from the locally loaded MainXml. The adapter must
 * exist before the request starts, because the success and failure callbacks both add rows to it.
 */
package com.fenvenor.ui.fragments.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.BetTypeSport;
import com.mivovel.services.Bets;
import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.MainXml;
import com.mivovel.services.Parlay;
import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.services.SportInfo;
import com.mivovel.services.Wager;
import com.mivovel.services.WinningsAndWeeklyUserStats;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;
import com.fenvenor.ui.fragments.statistics.weeklyinfo.WeeklyFragment;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes a parcelled StatsHolderFragment from its arguments under "stats_holder" and gives that
 * fragment's FragmentManager to the list adapter.
 */
public class WinningsFragment extends Fragment {

    @BindView(R.id.recycler_history)
    RecyclerView historyRecycler;
    private WinningsAdapter winningsAdapter;
    /**
     * Converted wagers for each section; both stay null until a successful response arrives, so
     * after a failed request only the empty-state rows are added.
     */
    private ArrayList<Wager> preparedLastBets;
    private ArrayList<Wager> preparedBestWins;
    private View view;
    private Context context;
    private StatsHolderFragment statsHolderFragment;
    private Bundle bundle;

    @BindView(R.id.progress_bar)
    AVLoadingIndicatorView progresBar;

    private SortedData mainData;
    private MainXml mainXml;
    /**
     * Localized labels keyed by term name; null when no main data was loaded, in which case every
     * header and empty-state text becomes an empty string.
     */
    private LinkedHashMap<String, String> appTerms;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the stats
     * holder therefore comes in through the arguments bundle.
     */
    public WinningsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_winnings, container, false);
        // Binding has to happen first, since prepareAdapter and the request both use
        // historyRecycler and progresBar.
        ButterKnife.bind(this, view);
        context = view.getContext();
        bundle = getArguments();
        if (bundle != null) {
            // prepareAdapter calls a method on this holder, so the arguments are expected to
            // contain it.
            statsHolderFragment = bundle.getParcelable("stats_holder");
        }
        // mainXml supplies the team, league, bet-type and sport lookups used while converting each
        // leg.
        mainXml = GeneralUtil.getMainXml(context);
        mainData = GeneralUtil.getMainData(context);
        if (mainData != null) {
            appTerms = mainData.getAppTerms();
        }

        // The adapter is created before the request so that the asynchronous callbacks always find
        // it in place.
        prepareAdapter();

        callWinningAndWeeklyUserStats();

        return view;
    }

    private void prepareAdapter() {
        winningsAdapter = new WinningsAdapter(context, statsHolderFragment.getFragmentManager(), appTerms);
        // A grid with a span count of 1 lays the rows out as a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 1);
        // Row spacing comes from the _25dp dimension resource, converted to pixels and truncated
        // to an int.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerViewMarginItemDecoration((int) getResources().getDimension(R.dimen._25dp));
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setItemAnimator(new DefaultItemAnimator());
        historyRecycler.setAdapter(winningsAdapter);
        historyRecycler.addItemDecoration(itemDecoration);
        // Hidden only until the request starts, which shows it again.
        progresBar.setVisibility(View.GONE);
    }

    /**
     * Builds the request parameters in insertion order and sends them asynchronously; every
     * outcome ends in addDataToRecycleView, either directly or through addItemsToRecycleView.
     */
    private void callWinningAndWeeklyUserStats() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", "API_KEY_PLACEHOLDER");
        params.put("p", "mystats");
        params.put("lang", SbSettings.getLanguage(context));
        // The R user id is sent unless it equals "0"; in that case the D user id is sent instead.
        params.put("user_id", !SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context));
        progresBar.setVisibility(View.VISIBLE);
        // The second argument is the current time in milliseconds as a string, so each request
        // carries a different value.
        ApiUtil.getWinnigsAndWeeklyStatsService().getPost(params, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<WinningsAndWeeklyUserStats>() {
            @Override
            public void onResponse(Call<WinningsAndWeeklyUserStats> call, Response<WinningsAndWeeklyUserStats> response) {
                // Only a successful response fills the list; on an error status or a failure the
                // loader is hidden and the empty-state rows are shown.
                if (response.isSuccessful()) {
                    addItemsToRecycleView(response.body());
                } else {
                    progresBar.setVisibility(View.GONE);
                    addDataToRecycleView();
                }
            }

            @Override
            public void onFailure(Call<WinningsAndWeeklyUserStats> call, Throwable t) {
                t.printStackTrace();
                progresBar.setVisibility(View.GONE);
                addDataToRecycleView();
            }
        });
    }

    /**
     * Runs after a successful response and hides the loader first; both wager lists are recreated
     * here, so rows converted from an earlier response are not reused.
     */
    private void addItemsToRecycleView(WinningsAndWeeklyUserStats winningsAndWeeklyUserStats) {
        progresBar.setVisibility(View.GONE);
        preparedBestWins = new ArrayList<>();
        preparedLastBets = new ArrayList<>();
        Wager wager;

        // Country stats are always written to the shared store; if a pie chart fragment is already
        // registered there, it also receives them at once.
        if (winningsAndWeeklyUserStats.getCountryStats() != null) {
            if (MyApplication.getInstance().get("pieChartFragment") != null) {
                MyApplication.getInstance().set("countryStats", winningsAndWeeklyUserStats.getCountryStats());
                PieChartFragment pieChartFragment = (PieChartFragment) MyApplication.getInstance().get("pieChartFragment");
                pieChartFragment.addCountryStats(winningsAndWeeklyUserStats.getCountryStats());
            } else {
                MyApplication.getInstance().set("countryStats", winningsAndWeeklyUserStats.getCountryStats());
            }
        }

        if (winningsAndWeeklyUserStats.getWeeklyMoneyInfo() != null) {
            // Same pattern for the weekly money info: store the value first, then call refresh()
            // on a WeeklyFragment if one is registered.
            if (MyApplication.getInstance().get("weeklyFragment") != null) {
                MyApplication.getInstance().set("weeklyInfo", winningsAndWeeklyUserStats.getWeeklyMoneyInfo());
                WeeklyFragment weeklyFragment = (WeeklyFragment) MyApplication.getInstance().get("weeklyFragment");
                weeklyFragment.refresh();
            } else {
                MyApplication.getInstance().set("weeklyInfo", winningsAndWeeklyUserStats.getWeeklyMoneyInfo());
            }
        }

        // Best wins and last bets are each converted only when the server sent that block.
        if (winningsAndWeeklyUserStats.getBestWins() != null) {
            // An empty wagers list adds nothing, so the best-wins section is left out of the list.
            if (winningsAndWeeklyUserStats.getBestWins().getWagers().size() > 0) {
                ArrayList<Parlay> parlays = winningsAndWeeklyUserStats.getBestWins().getWagers();
                for (int x = 0; x < parlays.size(); x++) {
                    // Parlay-level fields (stake, teaser odd and points, win amount, placement
                    // date and time) go onto the Wager; each bet inside the parlay becomes one
                    // Game leg.
                    wager = new Wager();
                    wager.setMoneyBet(parlays.get(x).getAmount());
                    wager.setTeaserOdd(parlays.get(x).getTeaserOdd());
                    wager.setTeaserPoints(parlays.get(x).getTeaserPoints());
                    wager.setMoneyWin(parlays.get(x).getBetWin());
                    wager.setBetPlacedTime(SbUtil.conDateWithTimeZoneTotime(parlays.get(x).getTime()));
                    wager.setBetPlacedDate(SbUtil.convertDateWithTimezoneToDate(parlays.get(x).getTime()));
                    // Running product of the legs' formatted odds. For example, legs formatted as
                    // "1.50" and "2.00" give 1.5 × 2.0 = 3.0, stored as "3.0". Because
                    // setOddAmount runs inside the loop, the last write holds the full product; a
                    // parlay with no legs never sets it.
                    float allOdds = 1;
                    for (int j = 0; j < parlays.get(x).getBets().size(); j++) {
                        Game game = new Game();
                        game.setSelectedBetName(parlays.get(x).getBets().get(j).getTeamName());
                        game.setEventId(parlays.get(x).getBets().get(j).getEventId());
                        game.setStartDate(parlays.get(x).getBets().get(j).getStartDate());
                        game.setDate(SbUtil.convertDateWithTimezoneToDate(parlays.get(x).getBets().get(j).getStartDate()));
                        game.setTime(SbUtil.conDateWithTimeZoneTotime(parlays.get(x).getBets().get(j).getStartDate()));
                        game.setSportId(parlays.get(x).getBets().get(j).getSportId());
                        game.setLeagueId(parlays.get(x).getBets().get(j).getLeagueId());
                        game.setSelectedBetTypeId(parlays.get(x).getBets().get(j).getBetTypeId());
                        game.setSelectedBetClub(parlays.get(x).getBets().get(j).getTypeLangValue());
                        game.setSelectedOutBetLine(parlays.get(x).getBets().get(j).getTypeLangLine());
                        game.setSelectedBetValue(parlays.get(x).getBets().get(j).getBetValue());
                        game.setSelectedBetOdd(parlays.get(x).getBets().get(j).getBetOdd());
                        game.setSelectedClubId(parlays.get(x).getBets().get(j).getTeamId());
                        game.setHomeId(parlays.get(x).getBets().get(j).getHomeId());
                        game.setAwayId(parlays.get(x).getBets().get(j).getAwayId());
                        allOdds = allOdds * Float.parseFloat(SbUtil.formatOddsForBackground(context, parlays.get(x).getBets().get(j).getBetOdd(), 2));
                        wager.setOddAmount(String.valueOf(allOdds));
                        // Every leg gets the parlay's overall result, not a result of its own.
                        game.setBetResultWonLose(parlays.get(x).getBetResult());
                        // Home and away names come from the team map by id; an id missing from the
                        // map gives an empty string instead of null.
                        game.setHomeTeamName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId()) != null ? mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId()).getTeamName() : "");
                        game.setAwayTeamName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId()) != null ? mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId()).getTeamName() : "");
                        // When the server sent no localized selection text, the selected team's
                        // name is used, provided the team map knows its id.
                        if (game.getSelectedBetClub().equals("") && mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()) != null) {
                            game.setSelectedBetClub(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()).getTeamName());
                        }
                        // Linear search of the language data where the first id match wins; with
                        // no match, the league name stays unset.
                        for (int k = 0; k < mainXml.getLanguageData().getLeagues().getLeagues().size(); k++) {
                            if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueId().equals(game.getLeagueId())) {
                                game.setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueName());
                                break;
                            }
                        }
                        // The first bet-type group for the leg's sport replaces the team name set
                        // earlier with the bet type's name, looked up by bet type id; if that id
                        // is not a key in the map, the name becomes null.
                        for (int k = 0; k < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); k++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID().equals(game.getSportId())) {
                                game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(game.getSelectedBetTypeId()));
                                break;
                            }
                        }
                        // The icon link and its timestamp come from the all-sports list, not from
                        // the language data.
                        for (int k = 0; k < mainXml.getAllSports().getSportInfos().size(); k++) {
                            if (mainXml.getAllSports().getSportInfos().get(k).getSportId().equals(game.getSportId())) {
                                game.setSportIconLink(mainXml.getAllSports().getSportInfos().get(k).getSportUrl());
                                game.setSportIconTimeStamp(mainXml.getAllSports().getSportInfos().get(k).getIconTimeStamp());
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getSports().getSports().size(); k++) {
                            if (mainXml.getLanguageData().getSports().getSports().get(k).getSportId().equals(game.getSportId())) {
                                game.setSportName(mainXml.getLanguageData().getSports().getSports().get(k).getSportName());
                                break;
                            }
                        }
                        // Legs are appended in server order, and their count later decides between
                        // a straight and a multiple row.
                        wager.getAllBets().add(game);
                    }
                    preparedBestWins.add(wager);
                }
            }
        }
        // The same leg-by-leg conversion as for best wins, applied to the last-bets block and
        // collected into preparedLastBets.
        if (winningsAndWeeklyUserStats.getLastBets() != null) {
            if (winningsAndWeeklyUserStats.getLastBets().getWagers().size() > 0) {
                ArrayList<Parlay> lastparlays = winningsAndWeeklyUserStats.getLastBets().getWagers();
                for (int x = 0; x < lastparlays.size(); x++) {
                    wager = new Wager();
                    wager.setMoneyBet(lastparlays.get(x).getAmount());
                    wager.setTeaserOdd(lastparlays.get(x).getTeaserOdd());
                    wager.setTeaserPoints(lastparlays.get(x).getTeaserPoints());
                    wager.setMoneyWin(lastparlays.get(x).getBetWin());
                    wager.setBetPlacedTime(SbUtil.conDateWithTimeZoneTotime(lastparlays.get(x).getTime()));
                    wager.setBetPlacedDate(SbUtil.convertDateWithTimezoneToDate(lastparlays.get(x).getTime()));
                    float allOdds = 1;
                    for (int j = 0; j < lastparlays.get(x).getBets().size(); j++) {
                        Game game = new Game();
                        game.setSelectedBetName(lastparlays.get(x).getBets().get(j).getTeamName());
                        game.setEventId(lastparlays.get(x).getBets().get(j).getEventId());
                        game.setStartDate(lastparlays.get(x).getBets().get(j).getStartDate());
                        game.setDate(SbUtil.convertDateWithTimezoneToDate(lastparlays.get(x).getBets().get(j).getStartDate()));
                        game.setTime(SbUtil.conDateWithTimeZoneTotime(lastparlays.get(x).getBets().get(j).getStartDate()));
                        game.setSportId(lastparlays.get(x).getBets().get(j).getSportId());
                        game.setLeagueId(lastparlays.get(x).getBets().get(j).getLeagueId());
                        game.setSelectedBetTypeId(lastparlays.get(x).getBets().get(j).getBetTypeId());
                        game.setSelectedBetClub(lastparlays.get(x).getBets().get(j).getTypeLangValue());
                        game.setSelectedOutBetLine(lastparlays.get(x).getBets().get(j).getTypeLangLine());
                        game.setSelectedBetValue(lastparlays.get(x).getBets().get(j).getBetValue());
                        game.setSelectedBetOdd(lastparlays.get(x).getBets().get(j).getBetOdd());
                        game.setSelectedClubId(lastparlays.get(x).getBets().get(j).getTeamId());
                        game.setHomeId(lastparlays.get(x).getBets().get(j).getHomeId());
                        game.setAwayId(lastparlays.get(x).getBets().get(j).getAwayId());
                        allOdds = allOdds * Float.parseFloat(SbUtil.formatOddsForBackground(context, lastparlays.get(x).getBets().get(j).getBetOdd(), 2));
                        wager.setOddAmount(String.valueOf(allOdds));
                        game.setBetResultWonLose(lastparlays.get(x).getBetResult());

                        game.setHomeTeamName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId()) != null ? mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId()).getTeamName() : "");
                        game.setAwayTeamName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId()) != null ? mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId()).getTeamName() : "");
                        if (game.getSelectedBetClub().equals("") && mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()) != null) {
                            game.setSelectedBetClub(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()).getTeamName());
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getLeagues().getLeagues().size(); k++) {
                            if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueId().equals(game.getLeagueId())) {
                                game.setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueName());
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); k++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID().equals(game.getSportId())) {
                                game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(game.getSelectedBetTypeId()));
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getAllSports().getSportInfos().size(); k++) {
                            if (mainXml.getAllSports().getSportInfos().get(k).getSportId().equals(game.getSportId())) {
                                game.setSportIconLink(mainXml.getAllSports().getSportInfos().get(k).getSportUrl());
                                game.setSportIconTimeStamp(mainXml.getAllSports().getSportInfos().get(k).getIconTimeStamp());
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getSports().getSports().size(); k++) {
                            if (mainXml.getLanguageData().getSports().getSports().get(k).getSportId().equals(game.getSportId())) {
                                game.setSportName(mainXml.getLanguageData().getSports().getSports().get(k).getSportName());
                                break;
                            }
                        }
                        wager.getAllBets().add(game);
                    }
                    preparedLastBets.add(wager);
                }
            }
        }
        // Runs even when both blocks were absent, so the empty-state rows still appear.
        addDataToRecycleView();
    }

    /**
     * Appends rows in order: best-wins header and wagers, then last-bets header and wagers. Rows
     * are only ever added, never cleared, so each call adds to what the adapter already holds.
     */
    private void addDataToRecycleView() {
        if (preparedBestWins != null)
            if (preparedBestWins.size() > 0) {
                // Header text falls back to an English default when the term is missing, and to an
                // empty string when appTerms itself is null.
                winningsAdapter.addItem(new HeaderItem(appTerms != null ? appTerms.get("best_wins") != null ? appTerms.get("best_wins") : "Best wins" : ""));
                for (int x = 0; x < preparedBestWins.size(); x++) {
                    // A wager with two or more legs becomes a MultipleWager and one with exactly
                    // one leg a StraightWager. Null wagers and wagers without legs are skipped, so
                    // a section can show its header with no rows under it.
                    if (preparedBestWins.get(x) != null)
                        if (preparedBestWins.get(x).getAllBets().size() > 1) {
                            winningsAdapter.addItem(new MultipleWager(preparedBestWins.get(x)));
                        } else if (preparedBestWins.get(x).getAllBets().size() == 1) {
                            winningsAdapter.addItem(new StraightWager(preparedBestWins.get(x)));
                        }
                }
            }
        if (preparedLastBets != null)
            if (preparedLastBets.size() > 0) {
                // The last-bets section uses the same header fallback and the same leg-count rule
                // as best wins.
                winningsAdapter.addItem(new HeaderItem(appTerms != null ? appTerms.get("last_bets") != null ? appTerms.get("last_bets") : "Last bets" : ""));
                for (int x = 0; x < preparedLastBets.size(); x++) {
                    if (preparedLastBets.get(x) != null)
                        if (preparedLastBets.get(x).getAllBets().size() > 1) {
                            winningsAdapter.addItem(new MultipleWager(preparedLastBets.get(x)));
                        } else if (preparedLastBets.get(x).getAllBets().size() == 1) {
                            winningsAdapter.addItem(new StraightWager(preparedLastBets.get(x)));
                        }
                }
            }
        // When nothing was added, both section headers are still shown, each with a "no records"
        // row, so the screen never stays blank once the request has ended.
        if (winningsAdapter.getItemCount() == 0) {
            winningsAdapter.addItem(new HeaderItem(appTerms != null ? appTerms.get("best_wins") != null ? appTerms.get("best_wins") : "Best wins" : ""));
            // The "no records" text follows the same fallback rule: English default for a missing
            // term, empty string when appTerms is null.
            winningsAdapter.addItem(new NoRecordsItem(appTerms != null ? appTerms.get("no_records_txt") != null ? appTerms.get("no_records_txt") : "No records found" : ""));
            winningsAdapter.addItem(new HeaderItem(appTerms != null ? appTerms.get("last_bets") != null ? appTerms.get("last_bets") : "Last bets" : ""));
            winningsAdapter.addItem(new NoRecordsItem(appTerms != null ? appTerms.get("no_records_txt") != null ? appTerms.get("no_records_txt") : "No records found" : ""));
        }
    }

}
