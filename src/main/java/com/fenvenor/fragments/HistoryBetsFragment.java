/*
 * Shows the user's bet history as a paged list that grows as the user scrolls. onCreateView builds
 * the adapter and requests the first page at offset 0. Each response is turned into Wager objects
 * by prepareHistoryWagers, which fills in each leg's names and icons from the cached MainXml, and
 * addData appends them to the adapter as straight or multi items. A scroll listener moves the
 * offset on by 20 and fetches again, and the loading flag and a trailing LoadingItem keep
 * scroll-triggered fetches from overlapping. Failures either show the empty state or roll the
 * offset back.
 */
package com.fenvenor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.UserHistoryBetsListService;
import com.mivovel.services.BetTypeSport;
import com.mivovel.services.Bets;
import com.mivovel.services.Game;
import com.mivovel.services.HistoryBets;
import com.mivovel.services.League;
import com.mivovel.services.MainXml;
import com.mivovel.services.Parlay;
import com.mivovel.services.ParlayNotif;
import com.mivovel.services.Sport;
import com.mivovel.services.SportInfo;
import com.mivovel.services.Team;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.mybets.InPlayHistoryWagerAdapter;
import com.fenvenor.adapters.mybets.LoadingItem;
import com.fenvenor.adapters.mybets.WagerMultiItem;
import com.fenvenor.adapters.mybets.WagerStraightItem;
import com.fenvenor.databinding.FragmentHistoryBetsBinding;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryBetsFragment extends Fragment {

    FragmentHistoryBetsBinding binding;
    Context context;
    InPlayHistoryWagerAdapter wagerAdapter;
    private UserHistoryBetsListService userHistoryBetsListService;
    private ArrayList<Wager> historyBetsList;

    /**
     * How many items from the end the next page is requested at; with 1, a fetch starts once the
     * last item, normally the LoadingItem, becomes visible.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    /**
     * True while a scroll-triggered page request is pending. It is set when a fetch starts and
     * cleared when a full page arrives or a request fails. It stays true after a short or empty
     * page, so no further pages are requested.
     */
    private boolean loading;
    /**
     * Offset of the last requested page in items, stepping by 20. The downloadHistoryData
     * parameter of the same name shadows it, which is why the failure callback writes it through
     * HistoryBetsFragment.this.
     */
    int pagination = 0;

    public static HistoryBetsFragment newInstance(String sourceClass, String date) {

        return new HistoryBetsFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        binding = FragmentHistoryBetsBinding.inflate(getLayoutInflater(), container, false);

        context = getContext();

        binding.noDataTxt.setText(Util.getTerm("wagersNoData"));
        binding.noDataSecondTxt.setText(Util.getTerm("no_wagers_desc"));

        prepareAdapter();
        // Requests the first page at offset 0; later pages are requested only from the scroll
        // listener.
        downloadHistoryData("0");


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports a statistics event with fixed codes each time the fragment resumes.
        SbUtil.collectUserStats(getContext(), "1", "4001");

    }

    /**
     * Builds the request parameters and posts them asynchronously. The start value is the item
     * offset as a string, e.g. "40" for the third page. A successful response goes to
     * prepareHistoryWagers, which appends to the adapter rather than replacing its contents.
     */
    private void downloadHistoryData(String pagination) {
        userHistoryBetsListService = ApiUtil.getUserHistoryBetsService();

        HashMap<String, String> map = new HashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("lang", SbSettings.getLanguage(context));
        map.put("p", SbConstants.historyParameter);
        map.put("start", pagination);
        // The user id comes from getUserD when getUserR holds "0", and from getUserR otherwise.
        if (SbSettings.getUserR(context).equals("0")) {
            map.put("user_id", SbSettings.getUserD(context));
        } else {
            map.put("user_id", SbSettings.getUserR(context));
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        // Current time in milliseconds, passed with the parameters so each call carries a
        // different value.
        String timeStamp = String.valueOf(System.currentTimeMillis());

        userHistoryBetsListService.getPost(map, timeStamp).enqueue(new Callback<HistoryBets>() {
            @Override
            public void onResponse(Call<HistoryBets> call, Response<HistoryBets> response) {

                if (response.isSuccessful()) {
                    prepareHistoryWagers(response.body());

                } else {
                    // A non-successful response takes the same path as a network failure, with a
                    // null Throwable that the handler never reads.
                    onFailure(call, null);
                }

            }

            @Override
            public void onFailure(Call<HistoryBets> call, Throwable t) {

                // When nothing has been shown yet, the empty-state views replace the list.
                // Otherwise the list stays, the offset moves back 20 so the next scroll retries
                // the same page, and loading is cleared to allow that retry.
                if (wagerAdapter.getItemCount() == 0) {
                    binding.recycler.setVisibility(View.GONE);
                    binding.noDataHolder.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    HistoryBetsFragment.this.pagination -= 20;
                    loading = false;
                }

            }
        });

    }


    /**
     * Converts each Parlay in the response into a Wager holding one Game per bet leg, resolving
     * team, league, bet type and sport names from the cached MainXml, then hands the new list to
     * addData. A null body skips addData, but the progress bar is hidden either way. The list is
     * rebuilt for every response, so historyBetsList only holds the latest page.
     */
    private void prepareHistoryWagers(HistoryBets historyBets) {

        UserAddServ userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");

        historyBetsList = new ArrayList<>();

        if (historyBets != null) {
            if (historyBets.getUserBets().getWagers() != null) {

                ArrayList<Parlay> allParlays = historyBets.getUserBets().getWagers();

                for (int i = 0; i < allParlays.size(); i++) {

                    Wager wager = new Wager();

                    // A parlay whose id appears among the daily-win notifications is flagged with
                    // setShowWonBetLost; the inner loop stops at the first match.
                    if (userAddServ != null && userAddServ.getDailiyWin().getParlayNotifs().size() > 0) {
                        for (int k = 0; k < userAddServ.getDailiyWin().getParlayNotifs().size(); k++) {
                            if (allParlays.get(i).getParlayId().equals(userAddServ.getDailiyWin().getParlayNotifs().get(k).getParlayId())) {
                                wager.setShowWonBetLost(true);
                                break;
                            }
                        }
                    }

                    wager.setBetPlacedTime(SbUtil.conDateWithTimeZoneTotime(context, allParlays.get(i).getTime()));
                    wager.setBetPlacedDate(SbUtil.convertDateWithTimezoneToDate(allParlays.get(i).getTime()));
                    wager.setMoneyBet(allParlays.get(i).getAmount());

                    wager.setTeaserOdd(allParlays.get(i).getTeaserOdd());
                    wager.setTeaserPoints(allParlays.get(i).getTeaserPoints());


                    wager.setMoneyWin(allParlays.get(i).getBetWin());


                    // Running product of the odds of every leg. For legs at 1.50 and 2.00 it goes
                    // 1.0, then 1.5, then 3.0, and calling setOddAmount after each leg leaves the
                    // full product on the wager.
                    float betOddFloat = 1.f;

                    for (int j = 0; j < allParlays.get(i).getBets().size(); j++) {

                        Game game = new Game();

                        game.setSelectedBetName(allParlays.get(i).getBets().get(j).getTeamName());

                        game.setEventId(allParlays.get(i).getBets().get(j).getEventId());
                        game.setStartDate(allParlays.get(i).getBets().get(j).getStartDate());
                        game.setDate(SbUtil.convertDateWithTimezoneToDate(allParlays.get(i).getBets().get(j).getStartDate()));
                        game.setTime(SbUtil.conDateWithTimeZoneTotime(context, allParlays.get(i).getBets().get(j).getStartDate()));

                        game.setSportId(allParlays.get(i).getBets().get(j).getSportId());
                        game.setLeagueId(allParlays.get(i).getBets().get(j).getLeagueId());
                        game.setSelectedBetTypeId(allParlays.get(i).getBets().get(j).getBetTypeId());
                        game.setSelectedBetClub(allParlays.get(i).getBets().get(j).getTypeLangValue());
                        game.setSelectedOutBetLine(allParlays.get(i).getBets().get(j).getTypeLangLine());
                        game.setSelectedBetValue(allParlays.get(i).getBets().get(j).getBetValue());
                        game.setSelectedBetLine(allParlays.get(i).getBets().get(j).getBetLine());
                        game.setSelectedBetOdd(allParlays.get(i).getBets().get(j).getBetOdd());
                        game.setSelectedClubId(allParlays.get(i).getBets().get(j).getTeamId());
                        game.setHomeId(allParlays.get(i).getBets().get(j).getHomeId());
                        game.setAwayId(allParlays.get(i).getBets().get(j).getAwayId());

                        try {
                            // The odds are formatted by formatOddsForBackground with two decimals
                            // and parsed as a float. If anything in this block throws, the
                            // exception is ignored, the product keeps its previous value and that
                            // leg gets no win/lose result.
                            betOddFloat = betOddFloat * Float.parseFloat(SbUtil.formatOddsForBackground(context, allParlays.get(i).getBets().get(j).getBetOdd(), 2));
                            // With US odds selected, roundMoney rounds the product after each
                            // multiplication rather than once at the end.
                            if (SbSettings.getOddType(context) == SbConstants.C_US_ODDS) {
                                betOddFloat = SbUtil.roundMoney(betOddFloat);
                            }
                            wager.setOddAmount(String.valueOf(betOddFloat));

                            game.setBetResultWonLose(allParlays.get(i).getBetResult());
                        } catch (Exception e) {
                        }

                        // A team id missing from the map gives null full and short names instead
                        // of failing.
                        Team home = mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId());
                        Team away = mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId());
                        game.setHomeTeamName(home != null ? home.getTeamName() : null);
                        game.setAwayTeamName(away != null ? away.getTeamName() : null);

                        game.setHomeShortName(home != null ? home.getShortName() : null);
                        game.setAwayShortName(away != null ? away.getShortName() : null);

                        // When the bet carries no club text, the name of the selected team id is
                        // used instead, if the map knows that id.
                        if (game.getSelectedBetClub().equals("")) {
                            if (mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()) != null) game.setSelectedBetClub(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()).getTeamName());
                        }

                        for (int k = 0; k < mainXml.getLanguageData().getLeagues().getLeagues().size(); k++) {
                            if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueId().equals(game.getLeagueId())) {
                                game.setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueName());
                                break;
                            }
                        }

                        // The selected bet name starts as the bet's team name and is replaced by
                        // the bet type name for this sport. If no entry matches the sport, the
                        // team name stays.
                        for (int k = 0; k < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); k++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID().equals(game.getSportId())) {
                                game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(game.getSelectedBetTypeId()));
                                break;
                            }
                        }

                        // Like the league and bet type lookups, this is a linear scan that stops
                        // at the first match; with no match the fields stay unset.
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
                    historyBetsList.add(wager);
                }
            }
            addData();
        }

        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Appends the latest page to the adapter. A non-empty page first removes the adapter's last
     * item. It then adds a WagerMultiItem for each wager with more than one leg and a
     * WagerStraightItem for each wager with exactly one; wagers with no legs are skipped.
     */
    private void addData() {

        if (historyBetsList != null) {
            int i;
            if (historyBetsList.size() > 0) {

                // drop the trailing loading item left by the previous page
                if (wagerAdapter.getItemCount() > 0) {
                    wagerAdapter.remove(wagerAdapter.getItemCount() - 1);
                }

                binding.noDataHolder.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.VISIBLE);

                ArrayList<Wager> historyWager = historyBetsList;

                for (i = 0; i < historyWager.size(); i++) {

                    if (historyWager.get(i) != null)
                        if (historyWager.get(i).getAllBets().size() > 1) {
                            WagerMultiItem wmi = new WagerMultiItem(historyWager.get(i));
                            wagerAdapter.addItem(wmi);
                        } else if (historyWager.get(i).getAllBets().size() == 1) {
                            WagerStraightItem wmi = new WagerStraightItem(historyWager.get(i));
                            wagerAdapter.addItem(wmi);
                        }
                }


                // A page of 20 or more counts as full: a LoadingItem is appended as the scroll
                // target and loading is cleared so the next page can be requested. A shorter page
                // adds neither and leaves loading true, so paging stops; e.g. 12 wagers on a page
                // end the list.
                if (historyBetsList != null && historyBetsList.size() >= 20) {
                    LoadingItem loading = new LoadingItem();
                    wagerAdapter.addItem(loading);
                    this.loading = false;
                }


            } else {
                // An empty page shows the empty state only when nothing is listed yet; after
                // earlier pages the list stays as it is.
                if (wagerAdapter.getItemCount() == 0) {

                    binding.noDataHolder.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);

                }
            }
        }

    }

    /**
     * Sets up a one-column grid and an adapter created with the argument 2, then attaches the
     * scroll listener that drives paging.
     */
    private void prepareAdapter() {
        wagerAdapter = new InPlayHistoryWagerAdapter(2);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(wagerAdapter);


        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position reaches the final item. With 20 wagers plus
                // a LoadingItem, totalItemCount is 21 and visible position 20 gives 21 <= 20 + 1,
                // so the offset moves to 20 and that page is requested. Loading then blocks
                // further triggers until a response or failure clears it.
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    pagination += 20;
                    downloadHistoryData(String.valueOf(pagination));
                    loading = true;
                }
            }
        });
    }


}
