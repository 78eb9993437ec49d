/*
 * Builds a scrolling page of bar charts with five-row legends from betting statistics.
 * onCreateView loads localized reference data and a country statistics object kept in the
 * application-wide store. It then calls callOverallStats, which draws the country chart first and
 * then fetches overall statistics over Retrofit. When the response arrives, prepareData fills in
 * display names, sorts most lists by count and passes each list to a create*Chart method. Each of
 * those turns a list into exactly five entries, either the top four plus an "Other" bucket or real
 * entries padded with zero-valued "added_value" rows. A matching createBarChart* method then
 * inflates one chart row and appends it to mainLayout.
 */
package com.fenvenor.ui.fragments.statistics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;
import com.jjoe64.graphview.ValueDependentColor;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.CountryStats;
import com.mivovel.services.EventsStats;
import com.mivovel.services.MainXml;
import com.mivovel.services.OverallStats;
import com.mivovel.services.PopularBetTypes;
import com.mivovel.services.PopularLeagues;
import com.mivovel.services.PopularSports;
import com.mivovel.services.SortedData;
import com.mivovel.services.SportStats;
import com.fenvenor.R;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PieChartFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; ButterKnife binds mainLayout against it, and its context
     * is reused for inflating every chart row.
     */
    View view;
    /**
     * Vertical container that receives one inflated chart_row per chart; callOverallStats empties
     * it first, so repeated calls do not stack old charts under new ones.
     */
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    /**
     * Localized reference data used to turn sport, league and bet-type ids into names; when it is
     * null, no names are filled in and addCountryStats draws nothing.
     */
    private MainXml mainXml;
    /**
     * Main app data read from GeneralUtil; only its app terms are used here, and they stay null
     * when this is null.
     */
    SortedData sortedData;
    /**
     * Set from the inflated view in onCreateView and used for layout inflation and color
     * resources, so every chart method depends on onCreateView having run.
     */
    Context context;
    /**
     * Country-level sport statistics read from the application store under "countryStats"; the
     * same object is drawn as the country chart and renamed again in prepareData.
     */
    private CountryStats countryStats;
    /**
     * Gate for addCountryStats: onCreateView resets it to false and callOverallStats sets it to
     * true right after its own call, so only that first call draws the country chart.
     */
    private boolean alreadyCountryExists = false;
    /**
     * Localized UI strings keyed by names such as "stats_event_day"; chart titles and the "Other"
     * legend label are looked up here with English or empty fallbacks.
     */
    LinkedHashMap<String, String> appTerms;

    public PieChartFragment() {
        // Required empty public constructor
    }


    /**
     * The order matters: binding must come before callOverallStats because that method clears
     * mainLayout, and context must be set before any chart row is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_pie_chart, container, false);

        // Binds the @BindView field mainLayout to R.id.main_layout inside the freshly inflated
        // view; without this, callOverallStats would find mainLayout null.
        ButterKnife.bind(this, view);

        context = view.getContext();

        // Fetched before callOverallStats, because both addCountryStats and prepareData read these
        // names synchronously.
        mainXml = GeneralUtil.getMainXml(context);

        // The store returns an untyped value, hence the cast; if nothing was stored the field is
        // null and the country chart is skipped.
        countryStats = (CountryStats) MyApplication.getInstance().get("countryStats");
        // Reset on every view creation so a recreated view can draw its country chart once more.
        alreadyCountryExists = false;

        sortedData = GeneralUtil.getMainData(context);

        // Without main data, appTerms stays null, and every title lookup in prepareData then
        // yields an empty string instead of the English default.
        if(sortedData!=null){
            appTerms = sortedData.getAppTerms();
        }

        // Starts drawing: the country chart is built synchronously, the overall charts only after
        // the network reply arrives.
        callOverallStats();

        // Publishes this fragment in the application-wide store under "pieChartFragment" so other
        // code can reach it while it is visible.
        MyApplication.getInstance().set("pieChartFragment", this);

        return view;
    }

    /**
     * Removes the store entry so nothing keeps calling into this fragment after it stops being
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        MyApplication.getInstance().set("pieChartFragment", null);
    }

    /**
     * Names, ranks and trims a country's per-sport bet counts to five bars and then draws them at
     * the top of mainLayout. It mutates the passed list in place: it renames entries, reorders
     * them, removes the tail and appends "Other" or padding rows. It returns without drawing when
     * mainXml is null, when the country list or its sport list is null, or once
     * alreadyCountryExists is true.
     */
    public void addCountryStats(CountryStats countryStats1) {

        // After callOverallStats has run, alreadyCountryExists is true, so any later call returns
        // here without touching the list or the layout.
        if (!alreadyCountryExists && mainXml != null) {

            // For each localized sport, the first stat with an equal sportId takes its name and
            // the inner loop breaks; a duplicate id later in the list keeps whatever name it
            // already had.
            if (countryStats1 != null && countryStats1.getCountrySports().getSportStats() != null)
                for (int i = 0; i < mainXml.getLanguageData().getSports().getSports().size(); i++) {
                    for (int j = 0; j < countryStats1.getCountrySports().getSportStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(
                                countryStats1.getCountrySports().getSportStats().get(j).getSportId())) {
                            countryStats1.getCountrySports().getSportStats().get(j).setSportName(
                                    mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                }

            // Sorting happens before the percentages and the trim, so the four largest bet counts
            // keep their own bars and everything smaller is folded into "Other". An "Other" entry
            // left from an earlier run is kept last.
            if (countryStats1 != null && countryStats1.getCountrySports().getSportStats() != null) {
                // Collections.sort is stable, so stats with equal bet counts keep their incoming
                // order; the reversed arguments to Integer.compare give descending order.
                Collections.sort(countryStats1.getCountrySports().getSportStats(), new Comparator<SportStats>() {
                    @Override
                    public int compare(SportStats o1, SportStats o2) {
                        if ("Other".equals(o1.getSportName()) != "Other".equals(o2.getSportName())) {
                            return "Other".equals(o1.getSportName()) ? 1 : -1;
                        }
                        return Integer.compare(o2.getBetNUmber(), o1.getBetNUmber());
                    }
                });

                // Total over all entries, computed before trimming, so every percentage, including
                // "Other", is a share of the full list.
                int totalBets = 0;

                for (int i = 0; i < countryStats1.getCountrySports().getSportStats().size(); i++) {
                    totalBets = totalBets + countryStats1.getCountrySports().getSportStats().get(i).getBetNUmber();
                }

                // Five or more entries are reduced to four plus "Other": bet counts 50, 30, 10, 5,
                // 3 and 2 (total 100) give 50.00, 30.00, 10.00 and 5.00, and "Other" is 3 + 2 = 5,
                // shown as 5.00.
                if (countryStats1.getCountrySports().getSportStats().size() > 4) {
                    int remainingBets = 0;

                    // Indices 0 to 3 get their own percentage, and everything from index 4 on is
                    // added to remainingBets for the "Other" bucket.
                    for (int i = 0; i < countryStats1.getCountrySports().getSportStats().size(); i++) {
                        if (i > 3) {
                            remainingBets = remainingBets + countryStats1.getCountrySports().getSportStats().get(i).getBetNUmber();
                        } else {
                            // The float division makes a zero total give NaN, which formats as
                            // "NaN"; String.format uses the default locale, so the decimal
                            // separator can be a comma.
                            float percentage = (float) countryStats1.getCountrySports().getSportStats().get(i).getBetNUmber()
                                    / (float) totalBets * 100;
                            countryStats1.getCountrySports().getSportStats().get(i).setPercentageofSport(
                                    String.format("%.2f", percentage));
                        }
                    }

                    // Whenever this line is reached the size is still above four, so this check
                    // always passes.
                    if (countryStats1.getCountrySports().getSportStats().size() > 4) {
                        // Removing at index i shifts the next entry into i, and stepping i back
                        // makes the loop remove at index 4 again until only four entries remain.
                        for (int i = 0; i < countryStats1.getCountrySports().getSportStats().size(); i++) {
                            if (i > 3) {
                                countryStats1.getCountrySports().getSportStats().remove(i);
                                i = i - 1;
                            }
                        }
                        // The new bucket has no sport id and carries the summed count, so the list
                        // ends with exactly five entries and "Other" sits at index 4, where the
                        // legend swaps in the localized label.
                        SportStats sportStats = new SportStats();
                        sportStats.setSportName("Other");
                        sportStats.setBetNUmber(remainingBets);
                        float percentage = (float) remainingBets / (float) totalBets * 100;
                        sportStats.setPercentageofSport(String.format("%.2f", percentage));
                        countryStats1.getCountrySports().getSportStats().add(sportStats);
                    }

                    // Draws the five-entry list; createBarChartCountry inserts it at the top of
                    // mainLayout.
                    createBarChartCountry(countryStats1.getCountrySports().getSportStats());

                } else {
                    // Four or fewer entries: each gets its share of the total, for example 6, 3
                    // and 1 give 60.00, 30.00 and 10.00.
                    for (int i = 0; i < countryStats1.getCountrySports().getSportStats().size(); i++) {
                        float percentage = (float) countryStats1.getCountrySports().getSportStats().get(i).getBetNUmber() /
                                (float) totalBets * 100;
                        countryStats1.getCountrySports().getSportStats().get(i).setPercentageofSport(String.format("%.2f", percentage));
                    }

                    // Pads with zero-valued "added_value" stats until there are five, so the chart
                    // always has bars at x 0 through 4. The loop makes six passes, but the size
                    // check inside stops adding at five entries.
                    if (countryStats1.getCountrySports().getSportStats().size() < 5) {
                        for (int i = 0; i < 6; i++) {
                            if (countryStats1.getCountrySports().getSportStats().size() < 5) {
                                SportStats sportStats = new SportStats();
                                sportStats.setBetNUmber(0);
                                sportStats.setSportName("added_value");
                                countryStats1.getCountrySports().getSportStats().add(sportStats);
                            }
                        }
                    }

                    // Padding entries get no percentage; their legend rows are never made visible
                    // because the chart method skips the "added_value" name.
                    createBarChartCountry(countryStats1.getCountrySports().getSportStats());
                }
            }

        }
    }

    /**
     * Clears old charts, draws the country chart synchronously, then requests overall statistics;
     * the remaining charts are appended only when the reply arrives, so the country chart is
     * normally already present.
     */
    private void callOverallStats() {
        // Empties the container so repeated calls start from an empty page; mainLayout must
        // already be bound.
        mainLayout.removeAllViews();
        // Uses the countryStats field read in onCreateView; a null value is tolerated and simply
        // draws no country chart.
        addCountryStats(countryStats);
        // Set after the call so that call can draw, while any later addCountryStats call is
        // ignored.
        alreadyCountryExists = true;

        // Requests the gzip-named overall statistics file and passes the current time in
        // milliseconds as the second argument, so each request carries a different value.
        Call<OverallStats> statsOverall = ApiUtil.getStatsOVerallService().getData("app_data/stats/stats_overall.gz",
                String.valueOf(System.currentTimeMillis()));

        // Asynchronous: on Android, Retrofit delivers the callbacks on the main thread, which lets
        // prepareData add views directly.
        statsOverall.enqueue(new Callback<OverallStats>() {
            @Override
            public void onResponse(Call<OverallStats> call, Response<OverallStats> response) {
                // Non-2xx replies are dropped silently, and then no overall charts appear.
                if (response.isSuccessful()) {
                    prepareData(response.body());
                }
            }

            @Override
            public void onFailure(Call<OverallStats> call, Throwable t) {
                // A network or parsing failure is only logged, so the page keeps just the country
                // chart.
                t.printStackTrace();
            }
        });
    }

    /**
     * Fills in display names for every statistics list in the reply, sorts most lists by count in
     * descending order and then appends twelve charts in a fixed order: events, popular sports,
     * leagues and bet types, each for day, week and month. Names are filled only when mainXml has
     * sport infos, but sorting and drawing run in every case. The lists inside overallStats are
     * mutated in place by the chart methods.
     */
    private void prepareData(OverallStats overallStats) {

        // An empty sport-info list or a null mainXml skips all name lookups, so charts then show
        // whatever names came with the data.
        if (mainXml != null && mainXml.getAllSports().getSportInfos().size() > 0) {
            // Outer loop over localized sports; for each one, every list below gives its name to
            // the first entry with the same sportId and then breaks, so duplicate ids after the
            // first match are not renamed.
            for (int i = 0; i < mainXml.getLanguageData().getSports().getSports().size(); i++) {
                // Renames the same country list drawn earlier by addCountryStats; that chart's
                // legend text was already set when it was built.
                if (countryStats != null && countryStats.getCountrySports().getSportStats() != null)
                    for (int j = 0; j < countryStats.getCountrySports().getSportStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(
                                countryStats.getCountrySports().getSportStats().get(j).getSportId())) {
                            countryStats.getCountrySports().getSportStats().get(j).setSportName(
                                    mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                // The three event lists for one, seven and thirty days are each matched by sportId
                // in the same way.
                if (overallStats.getEventsNumber().getEventsPer1().getEventsStats() != null)
                    for (int j = 0; j < overallStats.getEventsNumber().getEventsPer1().getEventsStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(
                                overallStats.getEventsNumber().getEventsPer1().getEventsStats().get(j).getSportId())) {
                            overallStats.getEventsNumber().getEventsPer1().getEventsStats().get(j).setSportName(
                                    mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                if (overallStats.getEventsNumber().getEventsPer7().getEventsStats() != null)
                    for (int j = 0; j < overallStats.getEventsNumber().getEventsPer7().getEventsStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(
                                overallStats.getEventsNumber().getEventsPer7().getEventsStats().get(j).getSportId())) {
                            overallStats.getEventsNumber().getEventsPer7().getEventsStats().get(j).setSportName(
                                    mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                if (overallStats.getEventsNumber().getEventsPer30().getEventsStats() != null)
                    for (int j = 0; j < overallStats.getEventsNumber().getEventsPer30().getEventsStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(
                                overallStats.getEventsNumber().getEventsPer30().getEventsStats().get(j).getSportId())) {
                            overallStats.getEventsNumber().getEventsPer30().getEventsStats().get(j).setSportName(
                                    mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }

                // The popular-sport lists are matched the same way as the event lists.
                if (overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports() != null)
                    for (int j = 0; j < overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(
                                overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports().get(j).getSportId())) {
                            overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports().get(j).setSportName(
                                    mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }

                if (overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports() != null)
                    for (int j = 0; j < overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(
                                overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports().get(j).getSportId())) {
                            overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports().get(j).setSportName(
                                    mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }

                if (overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports() != null)
                    for (int j = 0; j < overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(
                                overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports().get(j).getSportId())) {
                            overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports().get(j).setSportName(
                                    mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
            }

            // Bet-type names are not matched sport by sport: each entry looks up its betTypeId in
            // the first bet-type group whose sport id is "2", and the inner loop breaks after that
            // group.
            if (overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes() != null) {
                for (int i = 0; i < overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes().size(); i++) {
                    // A null or empty bet-type group list leaves every bet-type name untouched.
                    if (mainXml.getLanguageData().getBetTypes().getBetTypeSports() != null &&
                            mainXml.getLanguageData().getBetTypes().getBetTypeSports().size() > 0) {
                        for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID().equals("2")) {
                                overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes().get(i).setBetTypeName(
                                        mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).
                                                getBetTypes().get(overallStats.getPopularity().getPopularityBetTypes().
                                                getPopularity1().getPopularBetTypes().get(i).getBetTypeId()));
                                break;
                            }
                        }
                    }
                }
            }

            // Same lookup for the seven-day bet types.
            if (overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes() != null) {
                for (int i = 0; i < overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes().size(); i++) {
                    if (mainXml.getLanguageData().getBetTypes().getBetTypeSports() != null &&
                            mainXml.getLanguageData().getBetTypes().getBetTypeSports().size() > 0) {
                        for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID().equals("2")) {
                                overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes().get(i).setBetTypeName(
                                        mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).
                                                getBetTypes().get(overallStats.getPopularity().getPopularityBetTypes().
                                                getPopularity7().getPopularBetTypes().get(i).getBetTypeId()));
                                break;
                            }
                        }
                    }
                }
            }

            // Same lookup for the thirty-day bet types.
            if (overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes() != null) {
                for (int i = 0; i < overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes().size(); i++) {
                    if (mainXml.getLanguageData().getBetTypes().getBetTypeSports() != null &&
                            mainXml.getLanguageData().getBetTypes().getBetTypeSports().size() > 0) {
                        for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID().equals("2")) {
                                overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes().get(i).setBetTypeName(
                                        mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).
                                                getBetTypes().get(overallStats.getPopularity().getPopularityBetTypes().
                                                getPopularity30().getPopularBetTypes().get(i).getBetTypeId()));
                                break;
                            }
                        }
                    }
                }
            }

            // Leagues are matched over the localized league list: each league gives its name to
            // the first popular-league entry with the same leagueId in each of the three lists.
            for (int i = 0; i < mainXml.getLanguageData().getLeagues().getLeagues().size(); i++) {

                if (overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues().size(); j++) {

                        if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals(
                                overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues().get(j).getLeagueId())) {
                            overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues().get(j).
                                    setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());
                            break;
                        }
                    }
                }

                if (overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues().size(); j++) {
                        if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals(
                                overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues().get(j).getLeagueId())) {
                            overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues().get(j).
                                    setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());
                            break;
                        }
                    }
                }

                if (overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues().size(); j++) {
                        if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals(
                                overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues().get(j).getLeagueId())) {
                            overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues().get(j).
                                    setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());
                            break;
                        }
                    }
                }
            }
        }

        // From here on, each league, bet-type and event list is sorted by value in descending
        // order, so the first four entries are the largest and the chart methods can simply keep
        // indices 0 to 3. Popular-sport lists are not sorted here and keep the order they arrived
        // in.
        if (overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues() != null) {
            Collections.sort(overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues(), new Comparator<PopularLeagues>() {
                @Override
                public int compare(PopularLeagues o1, PopularLeagues o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        }
        if (overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues() != null) {
            Collections.sort(overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues(), new Comparator<PopularLeagues>() {
                @Override
                public int compare(PopularLeagues o1, PopularLeagues o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        }
        if (overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues() != null) {
            Collections.sort(overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues(), new Comparator<PopularLeagues>() {
                @Override
                public int compare(PopularLeagues o1, PopularLeagues o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        }

        // Bet-type lists are sorted by value in descending order in the same way; the sort is
        // stable, so ties keep their received order.
        if (overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes() != null) {
            Collections.sort(overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes(), new Comparator<PopularBetTypes>() {
                @Override
                public int compare(PopularBetTypes o1, PopularBetTypes o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        }
        if (overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes() != null) {
            Collections.sort(overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes(), new Comparator<PopularBetTypes>() {
                @Override
                public int compare(PopularBetTypes o1, PopularBetTypes o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        }
        if (overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes() != null) {
            Collections.sort(overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes(), new Comparator<PopularBetTypes>() {
                @Override
                public int compare(PopularBetTypes o1, PopularBetTypes o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        }

        // Event lists are ordered by event count in descending order.
        if (overallStats.getEventsNumber().getEventsPer1().getEventsStats() != null) {
            Collections.sort(overallStats.getEventsNumber().getEventsPer1().getEventsStats(), new Comparator<EventsStats>() {
                @Override
                public int compare(EventsStats o1, EventsStats o2) {
                    return Integer.compare(o2.getEventsNumber(), o1.getEventsNumber());
                }
            });
        }
        if (overallStats.getEventsNumber().getEventsPer7().getEventsStats() != null) {
            Collections.sort(overallStats.getEventsNumber().getEventsPer7().getEventsStats(), new Comparator<EventsStats>() {
                @Override
                public int compare(EventsStats o1, EventsStats o2) {
                    return Integer.compare(o2.getEventsNumber(), o1.getEventsNumber());
                }
            });
        }
        if (overallStats.getEventsNumber().getEventsPer30().getEventsStats() != null) {
            Collections.sort(overallStats.getEventsNumber().getEventsPer30().getEventsStats(), new Comparator<EventsStats>() {
                @Override
                public int compare(EventsStats o1, EventsStats o2) {
                    return Integer.compare(o2.getEventsNumber(), o1.getEventsNumber());
                }
            });
        }

        // Each title falls back in two steps: with no app terms it is an empty string, and with
        // terms but no entry for the key it is the English text. Charts are appended in call order
        // below the country chart.
        createEventChart(overallStats.getEventsNumber().getEventsPer1().getEventsStats(),
                appTerms!=null?(appTerms.get("stats_event_day")!=null?appTerms.get("stats_event_day"):"Events Per Day"):"");

        createEventChart(overallStats.getEventsNumber().getEventsPer7().getEventsStats(),
                appTerms!=null?(appTerms.get("stats_event_week")!=null?appTerms.get("stats_event_week"):"Events Per Week"):"");

        createEventChart(overallStats.getEventsNumber().getEventsPer30().getEventsStats(),
                appTerms!=null?(appTerms.get("stats_event_month")!=null?appTerms.get("stats_event_month"):"Events Per Month"):"");

        // Popular-sport charts follow the three event charts, in day, week and month order.
        createPopularitySportChart(overallStats.getPopularity().getPopularitySports()
                .getPopularity1().getPopularSports(),
                appTerms!=null?(appTerms.get("stats_sport_day")!=null?appTerms.get("stats_sport_day"):
                        "Popular Sports Per Day"):"");
        createPopularitySportChart(overallStats.getPopularity().getPopularitySports()
                .getPopularity7().getPopularSports(),
                appTerms!=null?(appTerms.get("stats_sport_week")!=null?appTerms.get("stats_sport_week"):
                        "Popular Sports Per Week"):"");
        createPopularitySportChart(overallStats.getPopularity().getPopularitySports()
                .getPopularity30().getPopularSports(),
                appTerms!=null?(appTerms.get("stats_sport_month")!=null?appTerms.get("stats_sport_month"):
                        "Popular Sports Per Month"):"");

        // League charts are appended next, with the same day, week and month titles.
        createPopularLeaguesChart(overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues()
                , appTerms!=null?(appTerms.get("stats_league_day")!=null?appTerms.get("stats_league_day"):
                        "Popular Leagues Per Day"):"");
        createPopularLeaguesChart(overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues()
                , appTerms!=null?(appTerms.get("stats_league_week")!=null?appTerms.get("stats_league_week"):
                        "Popular Leagues Per Week"):"");
        createPopularLeaguesChart(overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues()
                , appTerms!=null?(appTerms.get("stats_league_month")!=null?appTerms.get("stats_league_month"):
                        "Popular Leagues Per Month"):"");

        // Bet-type charts are added last, so they end up at the bottom of the page.
        createBetTyoeChart(overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes()
                , appTerms!=null?(appTerms.get("stats_bettype_day")!=null?appTerms.get("stats_bettype_day"):
                        "Popular Bet Types Per Day"):"");
        createBetTyoeChart(overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes()
                , appTerms!=null?(appTerms.get("stats_bettype_week")!=null?appTerms.get("stats_bettype_week"):
                        "Popular Bet Types Per Week"):"");
        createBetTyoeChart(overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes()
                , appTerms!=null?(appTerms.get("stats_bettype_month")!=null?appTerms.get("stats_bettype_month"):
                        "Popular Bet Types Per Month"):"");

    }

    /**
     * Reduces a sorted league list to five entries and passes it to createBarChartPopularLeague; a
     * null list draws nothing. With more than four leagues, the first four keep their bars and the
     * rest become "Other". With four or fewer, the list is padded with zero-valued "added_value"
     * leagues. Percentages are shares of the full original total, formatted with two decimals.
     */
    private void createPopularLeaguesChart(ArrayList<PopularLeagues> popularLeagues, String title) {
        if (popularLeagues != null) {
            // Summed before any removal so that "Other" and the top four share one denominator; an
            // all-zero list gives NaN percentages.
            int popularLeaguesValue = 0;

            for (int i = 0; i < popularLeagues.size(); i++) {
                popularLeaguesValue = popularLeaguesValue + popularLeagues.get(i).getValue();
            }

            // For example, values 40, 30, 20, 5, 3 and 2 give 40.00, 30.00, 20.00 and 5.00 for the
            // top four, and "Other" gets 5 (5.00).
            if (popularLeagues.size() > 4) {
                int remainingLeagues = 0;

                for (int i = 0; i < popularLeagues.size(); i++) {
                    if (i > 3) {
                        remainingLeagues = remainingLeagues + popularLeagues.get(i).getValue();
                    } else {
                        float percentage = (float) popularLeagues.get(i).getValue() / (float) popularLeaguesValue * 100;
                        popularLeagues.get(i).setLeaguePercentage(String.format("%.2f", percentage));
                    }
                }

                // Always true at this point; the loop inside steps i back after each removal, so
                // it keeps deleting index 4 until four entries remain.
                if (popularLeagues.size() > 4) {
                    for (int i = 0; i < popularLeagues.size(); i++) {
                        if (i > 3) {
                            popularLeagues.remove(i);
                            i = i - 1;
                        }
                    }
                    // The appended bucket becomes index 4, which the legend shows under the
                    // localized "stats_piechart_other" label.
                    PopularLeagues popularLeagues1 = new PopularLeagues();
                    popularLeagues1.setLeagueName("Other");
                    popularLeagues1.setValue(remainingLeagues);
                    float percentage = (float) remainingLeagues / (float) popularLeaguesValue * 100;
                    popularLeagues1.setLeaguePercentage(String.format("%.2f", percentage));
                    popularLeagues.add(popularLeagues1);
                }

                createBarChartPopularLeague(popularLeagues, title);
            } else {
                // Four or fewer leagues each get their own share, for example 3 and 1 give 75.00
                // and 25.00.
                for (int i = 0; i < popularLeagues.size(); i++) {
                    float percentage = (float) popularLeagues.get(i).getValue() / (float) popularLeaguesValue * 100;
                    popularLeagues.get(i).setLeaguePercentage(String.format("%.2f", percentage));
                }

                // Adds zero-valued padding until the list holds five entries; padding has no
                // percentage and its legend row stays hidden.
                if (popularLeagues.size() < 5) {
                    for (int i = 0; i < 6; i++) {
                        if (popularLeagues.size() < 5) {
                            PopularLeagues popularSports = new PopularLeagues();
                            popularSports.setValue(0);
                            popularSports.setLeagueName("added_value");
                            popularLeagues.add(popularSports);
                        }
                    }
                }

                createBarChartPopularLeague(popularLeagues, title);
            }
        }
    }

    /**
     * Inflates one chart_row and fills its graph with one bar per league at x equal to the index,
     * legend rows 0 to 4 and a header. The row is appended to mainLayout only when the list was
     * non-empty. Bar and swatch colors are fixed per position, not per league.
     */
    private void createBarChartPopularLeague(ArrayList<PopularLeagues> popularLeagues, String title) {
        // Inflated without a parent, so it is attached only by the addView at the end.
        View layout = LayoutInflater.from(context).inflate(R.layout.chart_row, null);
        GraphView graph = layout.findViewById(R.id.graph);
        LinearLayout linearLayout0 = layout.findViewById(R.id.linear0);
        LinearLayout linearLayout1 = layout.findViewById(R.id.linear1);
        LinearLayout linearLayout2 = layout.findViewById(R.id.linear2);
        LinearLayout linearLayout3 = layout.findViewById(R.id.linear3);
        LinearLayout linearLayout4 = layout.findViewById(R.id.linear4);
        TextView textView0 = layout.findViewById(R.id.legend_txt0);
        TextView textView1 = layout.findViewById(R.id.legend_txt1);
        TextView textView2 = layout.findViewById(R.id.legend_txt2);
        TextView textView3 = layout.findViewById(R.id.legend_txt3);
        TextView textView4 = layout.findViewById(R.id.legend_txt4);

        View colorLayout0 = layout.findViewById(R.id.legend_color0);
        View colorLayout1 = layout.findViewById(R.id.legend_color1);
        View colorLayout2 = layout.findViewById(R.id.legend_color2);
        View colorLayout3 = layout.findViewById(R.id.legend_color3);
        View colorLayout4 = layout.findViewById(R.id.legend_color4);

        // Stays empty for a null or empty list, which makes the later length check skip the whole
        // row.
        DataPoint[] series = new DataPoint[0];

        if (popularLeagues != null && popularLeagues.size() > 0) {
            series = new DataPoint[popularLeagues.size()];

            for (int i = 0; i < popularLeagues.size(); i++) {
                // x is the list position, so position 0, the largest entry after sorting, is the
                // leftmost bar.
                series[i] = new DataPoint(i, popularLeagues.get(i).getValue());

                if (i == 0) {
                    textView0.setText(popularLeagues.get(i).getLeagueName() + ": " + popularLeagues.get(i).getLeaguePercentage() + "%");
                } else if (i == 1) {
                    textView1.setText(popularLeagues.get(i).getLeagueName() + ": " + popularLeagues.get(i).getLeaguePercentage() + "%");
                } else if (i == 2) {
                    textView2.setText(popularLeagues.get(i).getLeagueName() + ": " + popularLeagues.get(i).getLeaguePercentage() + "%");
                } else if (i == 3) {
                    textView3.setText(popularLeagues.get(i).getLeagueName() + ": " + popularLeagues.get(i).getLeaguePercentage() + "%");
                } else if (i == 4) {
                    // Only index 4 can hold the "Other" bucket, so only that row swaps in the
                    // localized label; with null app terms it uses the English word.
                    if (popularLeagues.get(i).getLeagueName().equals("Other")) {
                        textView4.setText((appTerms!=null?appTerms.get("stats_piechart_other"):"Other") + ": " + popularLeagues.get(i).getLeaguePercentage() + "%");
                    } else {
                        textView4.setText(popularLeagues.get(i).getLeagueName() + ": " + popularLeagues.get(i).getLeaguePercentage() + "%");
                    }
                }
            }
        }

        // Header, series styling and the addView all depend on at least one data point.
        if (series.length > 0) {
            TextView textView = layout.findViewById(R.id.header_text);
            textView.setText(title);
            BarGraphSeries<DataPoint> dataSeries = new BarGraphSeries<>(series);

            try {
                // GraphView calls this per data point while drawing, and the callback also paints
                // the matching legend swatch, so swatch colors are applied when the bars are
                // drawn, not at setup time.
                dataSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        if (data.getX() == 0) {
                            colorLayout0.setBackgroundColor(Color.rgb(183, 16, 45));
                            return Color.rgb(183, 16, 45);
                        } else if (data.getX() == 1) {
                            colorLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.header_color_gray_txt));
                            return ContextCompat.getColor(context, R.color.header_color_gray_txt);
                        } else if (data.getX() == 2) {
                            colorLayout2.setBackgroundColor(Color.rgb(112, 112, 112));
                            return Color.rgb(112, 112, 112);
                        } else if (data.getX() == 3) {
                            colorLayout3.setBackgroundColor(Color.rgb(158, 158, 158));
                            return Color.rgb(158, 158, 158);
                        } else if (data.getX() == 4) {
                            colorLayout4.setBackgroundColor(Color.rgb(56, 139, 235));
                            return Color.rgb(56, 139, 235);
                        }

                        // Fallback color for positions beyond 4; with the five-entry lists built
                        // above, no bar reaches it.
                        return Color.rgb(0, 0, 0);
                    }
                });
                // Legend rows become visible only for real entries; rows for "added_value" padding
                // are left in the state the layout gives them.
                for (int i = 0; i < popularLeagues.size(); i++) {
                    if (!popularLeagues.get(i).getLeagueName().equals("added_value")) {
                        if (i == 0) {
                            linearLayout0.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            linearLayout1.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            linearLayout2.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            linearLayout3.setVisibility(View.VISIBLE);
                        } else if (i == 4) {
                            linearLayout4.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Spacing of 10 gives the bar gaps, and the series animates when first drawn.
            dataSeries.setSpacing(10);
            dataSeries.setAnimated(true);
            graph.addSeries(dataSeries);
            graph.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
            graph.getGridLabelRenderer().setHorizontalLabelsVisible(false);
            graph.getGridLabelRenderer().setVerticalLabelsVisible(false);

            // Fixing the x range to 0 through 4 keeps all five bars in view whatever the data
            // values are.
            graph.getViewport().setMinX(0);
            graph.getViewport().setMaxX(4);
            graph.getViewport().setXAxisBoundsManual(true);

            // The graph height is a quarter of the screen height stored in the application store,
            // for example 1920 / 4 = 480; the fallback is 500 pixels.
            if (MyApplication.getInstance().get("screenHeight") != null) {
                int size = (int) MyApplication.getInstance().get("screenHeight") / 4;
                graph.getLayoutParams().height = size;
            } else {
                graph.getLayoutParams().height = 500;
            }

            // Appended after earlier charts, so the order follows the call order in prepareData.
            mainLayout.addView(layout);
        }
    }

    /**
     * Same five-entry reduction as the league version, over popular-sport values. These lists are
     * not sorted in prepareData, so the four entries kept here are the first four received, not
     * necessarily the largest. A null list draws nothing.
     */
    private void createPopularitySportChart(ArrayList<PopularSports> popularSports, String title) {
        if (popularSports != null) {
            // Summed over the full list before trimming; every percentage, including "Other", uses
            // this denominator.
            int popularSportValue = 0;

            for (int i = 0; i < popularSports.size(); i++) {
                popularSportValue = popularSportValue + popularSports.get(i).getValue();
            }

            // For example, values 10, 20, 30, 40 and 50 keep 10.00, 20.00, 30.00 and 40.00 of 150
            // as shares (6.67, 13.33, 20.00, 26.67), and "Other" is 50 (33.33).
            if (popularSports.size() > 4) {
                int remainingSports = 0;

                for (int i = 0; i < popularSports.size(); i++) {
                    if (i > 3) {
                        remainingSports = remainingSports + popularSports.get(i).getValue();
                    } else {
                        float percentage = (float) popularSports.get(i).getValue() / (float) popularSportValue * 100;
                        popularSports.get(i).setSportPercentage(String.format("%.2f", percentage));
                    }
                }

                // Always true here; stepping i back after each removal makes the loop delete index
                // 4 repeatedly until four entries remain.
                if (popularSports.size() > 4) {
                    for (int i = 0; i < popularSports.size(); i++) {
                        if (i > 3) {
                            popularSports.remove(i);
                            i = i - 1;
                        }
                    }
                    // Appended at index 4 so the legend shows it under the localized "Other"
                    // label.
                    PopularSports popularSports1 = new PopularSports();
                    popularSports1.setSportName("Other");
                    popularSports1.setValue(remainingSports);
                    float percentage = (float) remainingSports / (float) popularSportValue * 100;
                    popularSports1.setSportPercentage(String.format("%.2f", percentage));

                    popularSports.add(popularSports1);
                }

                createBarChartPopularSport(popularSports, title);
            } else {
                for (int i = 0; i < popularSports.size(); i++) {
                    float percentage = (float) popularSports.get(i).getValue() / (float) popularSportValue * 100;
                    popularSports.get(i).setSportPercentage(String.format("%.2f", percentage));
                }

                // Pads to five entries with zero-valued "added_value" sports so the chart always
                // has five x positions.
                if (popularSports.size() < 5) {
                    for (int i = 0; i < 6; i++) {
                        if (popularSports.size() < 5) {
                            PopularSports popularSports1 = new PopularSports();
                            popularSports1.setValue(0);
                            popularSports1.setSportName("added_value");
                            popularSports.add(popularSports1);
                        }
                    }
                }

                createBarChartPopularSport(popularSports, title);
            }
        }
    }

    /**
     * Builds and appends one popular-sports chart row, with a bar per entry at x equal to its
     * index, legend text "name: percent%", fixed colors per position and a quarter-screen height.
     */
    private void createBarChartPopularSport(ArrayList<PopularSports> popularSports, String title) {
        View layout = LayoutInflater.from(context).inflate(R.layout.chart_row, null);
        GraphView graph = layout.findViewById(R.id.graph);
        LinearLayout linearLayout0 = layout.findViewById(R.id.linear0);
        LinearLayout linearLayout1 = layout.findViewById(R.id.linear1);
        LinearLayout linearLayout2 = layout.findViewById(R.id.linear2);
        LinearLayout linearLayout3 = layout.findViewById(R.id.linear3);
        LinearLayout linearLayout4 = layout.findViewById(R.id.linear4);
        TextView textView0 = layout.findViewById(R.id.legend_txt0);
        TextView textView1 = layout.findViewById(R.id.legend_txt1);
        TextView textView2 = layout.findViewById(R.id.legend_txt2);
        TextView textView3 = layout.findViewById(R.id.legend_txt3);
        TextView textView4 = layout.findViewById(R.id.legend_txt4);

        View colorLayout0 = layout.findViewById(R.id.legend_color0);
        View colorLayout1 = layout.findViewById(R.id.legend_color1);
        View colorLayout2 = layout.findViewById(R.id.legend_color2);
        View colorLayout3 = layout.findViewById(R.id.legend_color3);
        View colorLayout4 = layout.findViewById(R.id.legend_color4);

        DataPoint[] series = new DataPoint[0];

        // The series stays empty for an empty list, and then nothing is added to mainLayout.
        if (popularSports != null && popularSports.size() > 0) {
            series = new DataPoint[popularSports.size()];

            for (int i = 0; i < popularSports.size(); i++) {
                series[i] = new DataPoint(i, popularSports.get(i).getValue());

                if (i == 0) {
                    textView0.setText(popularSports.get(i).getSportName() + ": " + popularSports.get(i).getSportPercentage() + "%");
                } else if (i == 1) {
                    textView1.setText(popularSports.get(i).getSportName() + ": " + popularSports.get(i).getSportPercentage() + "%");
                } else if (i == 2) {
                    textView2.setText(popularSports.get(i).getSportName() + ": " + popularSports.get(i).getSportPercentage() + "%");
                } else if (i == 3) {
                    textView3.setText(popularSports.get(i).getSportName() + ": " + popularSports.get(i).getSportPercentage() + "%");
                } else if (i == 4) {
                    // Index 4 is where createPopularitySportChart places "Other", so the localized
                    // label is substituted there.
                    if (popularSports.get(i).getSportName().equals("Other")) {
                        textView4.setText((appTerms!=null?appTerms.get("stats_piechart_other"):"Other") + ": " + popularSports.get(i).getSportPercentage() + "%");
                    } else {
                        textView4.setText(popularSports.get(i).getSportName() + ": " + popularSports.get(i).getSportPercentage() + "%");
                    }
                }
            }
        }

        if (series.length > 0) {
            TextView textView = layout.findViewById(R.id.header_text);
            textView.setText(title);
            BarGraphSeries<DataPoint> dataSeries = new BarGraphSeries<>(series);

            try {
                // Invoked by GraphView for each bar as it draws; painting the legend swatch here
                // keeps swatch and bar colors matched by position.
                dataSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        if (data.getX() == 0) {
                            colorLayout0.setBackgroundColor(Color.rgb(183, 16, 45));
                            return Color.rgb(183, 16, 45);
                        } else if (data.getX() == 1) {
                            colorLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.header_color_gray_txt));
                            return ContextCompat.getColor(context, R.color.header_color_gray_txt);
                        } else if (data.getX() == 2) {
                            colorLayout2.setBackgroundColor(Color.rgb(112, 112, 112));
                            return Color.rgb(112, 112, 112);
                        } else if (data.getX() == 3) {
                            colorLayout3.setBackgroundColor(Color.rgb(158, 158, 158));
                            return Color.rgb(158, 158, 158);
                        } else if (data.getX() == 4) {
                            colorLayout4.setBackgroundColor(Color.rgb(56, 139, 235));
                            return Color.rgb(56, 139, 235);
                        }

                        return Color.rgb(0, 0, 0);
                    }
                });

                // Hides nothing explicitly; it only reveals legend rows whose entry is not
                // padding.
                for (int i = 0; i < popularSports.size(); i++) {
                    if (!popularSports.get(i).getSportName().equals("added_value")) {
                        if (i == 0) {
                            linearLayout0.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            linearLayout1.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            linearLayout2.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            linearLayout3.setVisibility(View.VISIBLE);
                        } else if (i == 4) {
                            linearLayout4.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dataSeries.setSpacing(10);
            dataSeries.setAnimated(true);
            graph.addSeries(dataSeries);
            graph.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
            graph.getGridLabelRenderer().setHorizontalLabelsVisible(false);
            graph.getGridLabelRenderer().setVerticalLabelsVisible(false);

            graph.getViewport().setMinX(0);
            // Pins the x axis to positions 0 to 4, matching the five entries every list is padded
            // or trimmed to.
            graph.getViewport().setMaxX(4);
            graph.getViewport().setXAxisBoundsManual(true);

            // A quarter of the stored screen height, or 500 pixels when the store has none.
            if (MyApplication.getInstance().get("screenHeight") != null) {
                int size = (int) MyApplication.getInstance().get("screenHeight") / 4;
                graph.getLayoutParams().height = size;
            } else {
                graph.getLayoutParams().height = 500;
            }

            mainLayout.addView(layout);
        }
    }

    /**
     * Five-entry reduction for bet-type popularity values, which prepareData sorted in descending
     * order. More than four entries give the top four plus "Other". Fewer are padded with
     * "added_value". A null list draws nothing.
     */
    private void createBetTyoeChart(ArrayList<PopularBetTypes> popularBetTypes, String title) {
        if (popularBetTypes != null) {
            // Total over every bet type before trimming, so the five shown percentages add up to
            // about 100.
            int popularBetTypesValue = 0;

            for (int i = 0; i < popularBetTypes.size(); i++) {
                popularBetTypesValue = popularBetTypesValue + popularBetTypes.get(i).getValue();
            }

            // For example, values 60, 20, 10, 5, 4 and 1 keep 60.00, 20.00, 10.00 and 5.00, and
            // "Other" is 4 + 1 = 5 (5.00).
            if (popularBetTypes.size() > 4) {
                int remainingBetTypes = 0;

                for (int i = 0; i < popularBetTypes.size(); i++) {
                    if (i > 3) {
                        remainingBetTypes = remainingBetTypes + popularBetTypes.get(i).getValue();
                    } else {
                        float percentage = (float) popularBetTypes.get(i).getValue() / (float) popularBetTypesValue * 100;
                        popularBetTypes.get(i).setBetTypePercentage(String.format("%.2f", percentage));
                    }
                }

                // Always true at this point; the removal loop keeps deleting index 4 until four
                // bet types remain.
                if (popularBetTypes.size() > 4) {
                    for (int i = 0; i < popularBetTypes.size(); i++) {
                        if (i > 3) {
                            popularBetTypes.remove(i);
                            i = i - 1;
                        }
                    }

                    // Summed tail entries become one bucket at index 4 with its share of the full
                    // total.
                    PopularBetTypes popularBetTypes1 = new PopularBetTypes();
                    popularBetTypes1.setBetTypeName("Other");
                    popularBetTypes1.setValue(remainingBetTypes);
                    float percentage = (float) remainingBetTypes / (float) popularBetTypesValue * 100;
                    popularBetTypes1.setBetTypePercentage(String.format("%.2f", percentage));

                    popularBetTypes.add(popularBetTypes1);
                }

                createBarChartBetTypes(popularBetTypes, title);
            } else {
                for (int i = 0; i < popularBetTypes.size(); i++) {
                    float percentage = (float) popularBetTypes.get(i).getValue() / (float) popularBetTypesValue * 100;
                    popularBetTypes.get(i).setBetTypePercentage(String.format("%.2f", percentage));
                }

                // Padding to five entries keeps the bar positions and legend slots aligned with
                // indices 0 to 4.
                if (popularBetTypes.size() < 5) {
                    for (int i = 0; i < 6; i++) {
                        if (popularBetTypes.size() < 5) {
                            PopularBetTypes popularBetTypes1 = new PopularBetTypes();
                            popularBetTypes1.setValue(0);
                            popularBetTypes1.setBetTypeName("added_value");
                            popularBetTypes.add(popularBetTypes1);
                        }
                    }
                }

                createBarChartBetTypes(popularBetTypes, title);
            }
        }
    }

    /**
     * Draws one bet-type chart row and appends it to mainLayout; it uses the same legend, color
     * and sizing scheme as the other chart builders, keyed by list position.
     */
    private void createBarChartBetTypes(ArrayList<PopularBetTypes> popularBetTypes, String title) {
        View layout = LayoutInflater.from(context).inflate(R.layout.chart_row, null);
        GraphView graph = layout.findViewById(R.id.graph);
        LinearLayout linearLayout0 = layout.findViewById(R.id.linear0);
        LinearLayout linearLayout1 = layout.findViewById(R.id.linear1);
        LinearLayout linearLayout2 = layout.findViewById(R.id.linear2);
        LinearLayout linearLayout3 = layout.findViewById(R.id.linear3);
        LinearLayout linearLayout4 = layout.findViewById(R.id.linear4);
        TextView textView0 = layout.findViewById(R.id.legend_txt0);
        TextView textView1 = layout.findViewById(R.id.legend_txt1);
        TextView textView2 = layout.findViewById(R.id.legend_txt2);
        TextView textView3 = layout.findViewById(R.id.legend_txt3);
        TextView textView4 = layout.findViewById(R.id.legend_txt4);

        View colorLayout0 = layout.findViewById(R.id.legend_color0);
        View colorLayout1 = layout.findViewById(R.id.legend_color1);
        View colorLayout2 = layout.findViewById(R.id.legend_color2);
        View colorLayout3 = layout.findViewById(R.id.legend_color3);
        View colorLayout4 = layout.findViewById(R.id.legend_color4);

        DataPoint[] series = new DataPoint[0];

        if (popularBetTypes != null && popularBetTypes.size() > 0) {
            series = new DataPoint[popularBetTypes.size()];

            for (int i = 0; i < popularBetTypes.size(); i++) {
                series[i] = new DataPoint(i, popularBetTypes.get(i).getValue());

                if (i == 0) {
                    textView0.setText(popularBetTypes.get(i).getBetTypeName() + ": " + popularBetTypes.get(i).getBetTypePercentage() + "%");
                } else if (i == 1) {
                    textView1.setText(popularBetTypes.get(i).getBetTypeName() + ": " + popularBetTypes.get(i).getBetTypePercentage() + "%");
                } else if (i == 2) {
                    textView2.setText(popularBetTypes.get(i).getBetTypeName() + ": " + popularBetTypes.get(i).getBetTypePercentage() + "%");
                } else if (i == 3) {
                    textView3.setText(popularBetTypes.get(i).getBetTypeName() + ": " + popularBetTypes.get(i).getBetTypePercentage() + "%");
                } else if (i == 4) {
                    // Only the appended bucket at index 4 is named "Other", so that row alone
                    // shows the localized term.
                    if (popularBetTypes.get(i).getBetTypeName().equals("Other")) {
                        textView4.setText((appTerms!=null?appTerms.get("stats_piechart_other"):"Other") + ": " + popularBetTypes.get(i).getBetTypePercentage() + "%");
                    } else {
                        textView4.setText(popularBetTypes.get(i).getBetTypeName() + ": " + popularBetTypes.get(i).getBetTypePercentage() + "%");
                    }
                }
            }
        }

        if (series.length > 0) {
            TextView textView = layout.findViewById(R.id.header_text);
            textView.setText(title);
            BarGraphSeries<DataPoint> dataSeries = new BarGraphSeries<>(series);

            try {

                // Colors come from the bar's x position, and the callback paints the legend swatch
                // at the same time, so legend and bar stay matched.
                dataSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        if (data.getX() == 0) {
                            colorLayout0.setBackgroundColor(Color.rgb(183, 16, 45));
                            return Color.rgb(183, 16, 45);
                        } else if (data.getX() == 1) {
                            colorLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.header_color_gray_txt));
                            return ContextCompat.getColor(context, R.color.header_color_gray_txt);
                        } else if (data.getX() == 2) {
                            colorLayout2.setBackgroundColor(Color.rgb(112, 112, 112));
                            return Color.rgb(112, 112, 112);
                        } else if (data.getX() == 3) {
                            colorLayout3.setBackgroundColor(Color.rgb(158, 158, 158));
                            return Color.rgb(158, 158, 158);
                        } else if (data.getX() == 4) {
                            colorLayout4.setBackgroundColor(Color.rgb(56, 139, 235));
                            return Color.rgb(56, 139, 235);
                        }

                        return Color.rgb(0, 0, 0);
                    }
                });

                // Real entries reveal their legend row; padded "added_value" entries leave theirs
                // as the layout defines them.
                for (int i = 0; i < popularBetTypes.size(); i++) {
                    if (!popularBetTypes.get(i).getBetTypeName().equals("added_value")) {
                        if (i == 0) {
                            linearLayout0.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            linearLayout1.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            linearLayout2.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            linearLayout3.setVisibility(View.VISIBLE);
                        } else if (i == 4) {
                            linearLayout4.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dataSeries.setSpacing(10);
            dataSeries.setAnimated(true);
            graph.addSeries(dataSeries);
            graph.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
            graph.getGridLabelRenderer().setHorizontalLabelsVisible(false);
            graph.getGridLabelRenderer().setVerticalLabelsVisible(false);

            graph.getViewport().setMinX(0);
            graph.getViewport().setMaxX(4);
            graph.getViewport().setXAxisBoundsManual(true);

            // Integer height from the stored screen height, for example 1600 / 4 = 400, or a fixed
            // 500 when no value is stored.
            if (MyApplication.getInstance().get("screenHeight") != null) {
                int size = (int) MyApplication.getInstance().get("screenHeight") / 4;
                graph.getLayoutParams().height = size;
            } else {
                graph.getLayoutParams().height = 500;
            }


            mainLayout.addView(layout);
        }
    }

    /**
     * Five-entry reduction for event counts per sport, which prepareData sorted in descending
     * order. The top four keep their bars and later sports are summed into "Other". Shorter lists
     * are padded with "added_value". A null list draws nothing.
     */
    private void createEventChart(ArrayList<EventsStats> eventsStats, String title) {
        if (eventsStats != null) {
            // Total event count over the whole list; zero here makes every percentage NaN.
            int popularSportValue = 0;

            for (int i = 0; i < eventsStats.size(); i++) {
                popularSportValue = popularSportValue + eventsStats.get(i).getEventsNumber();
            }

            // For example, counts 12, 8, 6, 3, 1 (total 30) give 40.00, 26.67, 20.00 and 10.00,
            // and "Other" is 1 (3.33).
            if (eventsStats.size() > 4) {
                int remainingSports = 0;

                for (int i = 0; i < eventsStats.size(); i++) {
                    if (i > 3) {
                        remainingSports = remainingSports + eventsStats.get(i).getEventsNumber();
                    } else {
                        float percentage = (float) eventsStats.get(i).getEventsNumber() / (float) popularSportValue * 100;
                        eventsStats.get(i).setPercentageofSport(String.format("%.2f", percentage));
                    }
                }

                // Always true here; deleting index 4 repeatedly trims the list to four sports
                // before "Other" is added.
                if (eventsStats.size() > 4) {
                    for (int i = 0; i < eventsStats.size(); i++) {
                        if (i > 3) {
                            eventsStats.remove(i);
                            i = i - 1;
                        }
                    }
                    // The new bucket carries no sport id; only its name, count and percentage are
                    // read when drawing.
                    EventsStats popularSports1 = new EventsStats();
                    popularSports1.setSportName("Other");
                    popularSports1.setEventsNumber(remainingSports);
                    float percentage = (float) remainingSports / (float) popularSportValue * 100;
                    popularSports1.setPercentageofSport(String.format("%.2f", percentage));

                    eventsStats.add(popularSports1);
                }

                createBarChartEvents(eventsStats, title);
            } else {
                for (int i = 0; i < eventsStats.size(); i++) {
                    float percentage = (float) eventsStats.get(i).getEventsNumber() / (float) popularSportValue * 100;
                    eventsStats.get(i).setPercentageofSport(String.format("%.2f", percentage));
                }

                // Padding up to five entries; the six-pass loop stops adding once the size reaches
                // five.
                if (eventsStats.size() < 5) {
                    for (int i = 0; i < 6; i++) {
                        if (eventsStats.size() < 5) {
                            EventsStats popularSports1 = new EventsStats();
                            popularSports1.setEventsNumber(0);
                            popularSports1.setSportName("added_value");
                            eventsStats.add(popularSports1);
                        }
                    }
                }

                createBarChartEvents(eventsStats, title);
            }
        }
    }

    /**
     * Draws one events chart row with bars placed by index and a legend of "name: percent%", then
     * appends it to mainLayout.
     */
    private void createBarChartEvents(ArrayList<EventsStats> eventsStats, String title) {
        View layout = LayoutInflater.from(context).inflate(R.layout.chart_row, null);
        GraphView graph = layout.findViewById(R.id.graph);
        LinearLayout linearLayout0 = layout.findViewById(R.id.linear0);
        LinearLayout linearLayout1 = layout.findViewById(R.id.linear1);
        LinearLayout linearLayout2 = layout.findViewById(R.id.linear2);
        LinearLayout linearLayout3 = layout.findViewById(R.id.linear3);
        LinearLayout linearLayout4 = layout.findViewById(R.id.linear4);
        TextView textView0 = layout.findViewById(R.id.legend_txt0);
        TextView textView1 = layout.findViewById(R.id.legend_txt1);
        TextView textView2 = layout.findViewById(R.id.legend_txt2);
        TextView textView3 = layout.findViewById(R.id.legend_txt3);
        TextView textView4 = layout.findViewById(R.id.legend_txt4);

        View colorLayout0 = layout.findViewById(R.id.legend_color0);
        View colorLayout1 = layout.findViewById(R.id.legend_color1);
        View colorLayout2 = layout.findViewById(R.id.legend_color2);
        View colorLayout3 = layout.findViewById(R.id.legend_color3);
        View colorLayout4 = layout.findViewById(R.id.legend_color4);

        DataPoint[] series = new DataPoint[0];

        if (eventsStats != null && eventsStats.size() > 0) {
            series = new DataPoint[eventsStats.size()];

            for (int i = 0; i < eventsStats.size(); i++) {
                series[i] = new DataPoint(i, eventsStats.get(i).getEventsNumber());

                if (i == 0) {
                    textView0.setText(eventsStats.get(i).getSportName() + ": " + eventsStats.get(i).getPercentageofSport() + "%");
                } else if (i == 1) {
                    textView1.setText(eventsStats.get(i).getSportName() + ": " + eventsStats.get(i).getPercentageofSport() + "%");
                } else if (i == 2) {
                    textView2.setText(eventsStats.get(i).getSportName() + ": " + eventsStats.get(i).getPercentageofSport() + "%");
                } else if (i == 3) {
                    textView3.setText(eventsStats.get(i).getSportName() + ": " + eventsStats.get(i).getPercentageofSport() + "%");
                } else if (i == 4) {
                    // Index 4 is the only slot that can hold "Other", so the localized label is
                    // substituted only there.
                    if (eventsStats.get(i).getSportName().equals("Other")) {
                        textView4.setText((appTerms!=null?appTerms.get("stats_piechart_other"):"Other") + ": " + eventsStats.get(i).getPercentageofSport() + "%");
                    } else {
                        textView4.setText(eventsStats.get(i).getSportName() + ": " + eventsStats.get(i).getPercentageofSport() + "%");
                    }
                }
            }
        }

        if (series.length > 0) {
            TextView textView = layout.findViewById(R.id.header_text);
            textView.setText(title);
            BarGraphSeries<DataPoint> dataSeries = new BarGraphSeries<>(series);

            try {
                // Bar color and legend swatch color are both chosen by x position when GraphView
                // draws each bar.
                dataSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        if (data.getX() == 0) {
                            colorLayout0.setBackgroundColor(Color.rgb(183, 16, 45));
                            return Color.rgb(183, 16, 45);
                        } else if (data.getX() == 1) {
                            colorLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.header_color_gray_txt));
                            return ContextCompat.getColor(context, R.color.header_color_gray_txt);
                        } else if (data.getX() == 2) {
                            colorLayout2.setBackgroundColor(Color.rgb(112, 112, 112));
                            return Color.rgb(112, 112, 112);
                        } else if (data.getX() == 3) {
                            colorLayout3.setBackgroundColor(Color.rgb(158, 158, 158));
                            return Color.rgb(158, 158, 158);
                        } else if (data.getX() == 4) {
                            colorLayout4.setBackgroundColor(Color.rgb(56, 139, 235));
                            return Color.rgb(56, 139, 235);
                        }

                        return Color.rgb(0, 0, 0);
                    }
                });
                // Reveals legend rows for real sports only.
                for (int i = 0; i < eventsStats.size(); i++) {
                    if (!eventsStats.get(i).getSportName().equals("added_value")) {
                        if (i == 0) {
                            linearLayout0.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            linearLayout1.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            linearLayout2.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            linearLayout3.setVisibility(View.VISIBLE);
                        } else if (i == 4) {
                            linearLayout4.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dataSeries.setSpacing(10);
            dataSeries.setAnimated(true);

            // Unlike the league, sport and bet-type charts, no manual x bounds are set here, so
            // the viewport follows the library's own bounds for the series.
            graph.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
            graph.getGridLabelRenderer().setHorizontalLabelsVisible(false);
            graph.getGridLabelRenderer().setVerticalLabelsVisible(false);

            graph.addSeries(dataSeries);

            // A quarter of the stored screen height sets the chart's height, with 500 pixels as
            // the fallback.
            if (MyApplication.getInstance().get("screenHeight") != null) {
                int size = (int) MyApplication.getInstance().get("screenHeight") / 4;
                graph.getLayoutParams().height = size;
            } else {
                graph.getLayoutParams().height = 500;
            }

            mainLayout.addView(layout);
        }
    }

    /**
     * Draws the country chart from the five-entry list built by addCountryStats, with bet counts
     * as bar heights and a fixed English header. It is inserted at the top of mainLayout rather
     * than appended.
     */
    private void createBarChartCountry(ArrayList<SportStats> sportStats) {
        View layout = LayoutInflater.from(context).inflate(R.layout.chart_row, null);
        GraphView graph = layout.findViewById(R.id.graph);
        LinearLayout linearLayout0 = layout.findViewById(R.id.linear0);
        LinearLayout linearLayout1 = layout.findViewById(R.id.linear1);
        LinearLayout linearLayout2 = layout.findViewById(R.id.linear2);
        LinearLayout linearLayout3 = layout.findViewById(R.id.linear3);
        LinearLayout linearLayout4 = layout.findViewById(R.id.linear4);
        TextView textView0 = layout.findViewById(R.id.legend_txt0);
        TextView textView1 = layout.findViewById(R.id.legend_txt1);
        TextView textView2 = layout.findViewById(R.id.legend_txt2);
        TextView textView3 = layout.findViewById(R.id.legend_txt3);
        TextView textView4 = layout.findViewById(R.id.legend_txt4);

        View colorLayout0 = layout.findViewById(R.id.legend_color0);
        View colorLayout1 = layout.findViewById(R.id.legend_color1);
        View colorLayout2 = layout.findViewById(R.id.legend_color2);
        View colorLayout3 = layout.findViewById(R.id.legend_color3);
        View colorLayout4 = layout.findViewById(R.id.legend_color4);

        DataPoint[] series = new DataPoint[0];

        // For an empty list the series stays empty and no row is added.
        if (sportStats != null && sportStats.size() > 0) {
            series = new DataPoint[sportStats.size()];

            for (int i = 0; i < sportStats.size(); i++) {
                series[i] = new DataPoint(i, sportStats.get(i).getBetNUmber());

                if (i == 0) {
                    textView0.setText(sportStats.get(i).getSportName() + ": " + sportStats.get(i).getPercentageofSport() + "%");
                } else if (i == 1) {
                    textView1.setText(sportStats.get(i).getSportName() + ": " + sportStats.get(i).getPercentageofSport() + "%");
                } else if (i == 2) {
                    textView2.setText(sportStats.get(i).getSportName() + ": " + sportStats.get(i).getPercentageofSport() + "%");
                } else if (i == 3) {
                    textView3.setText(sportStats.get(i).getSportName() + ": " + sportStats.get(i).getPercentageofSport() + "%");
                } else if (i == 4) {
                    // The "Other" bucket built in addCountryStats sits at index 4, so that row
                    // uses the localized label.
                    if (sportStats.get(i).getSportName().equals("Other")) {
                        textView4.setText((appTerms!=null?appTerms.get("stats_piechart_other"):"Other") + ": " + sportStats.get(i).getPercentageofSport() + "%");
                    } else {
                        textView4.setText(sportStats.get(i).getSportName() + ": " + sportStats.get(i).getPercentageofSport() + "%");
                    }
                }
            }
        }

        if (series.length > 0) {
            TextView textView = layout.findViewById(R.id.header_text);
            // Unlike the other charts, this title is not looked up in app terms.
            textView.setText("Popular sports in your country");
            BarGraphSeries<DataPoint> dataSeries = new BarGraphSeries<>(series);

            try {
                // Colors by x position, as in the other builders, with the legend swatch painted
                // during drawing.
                dataSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        if (data.getX() == 0) {
                            colorLayout0.setBackgroundColor(Color.rgb(183, 16, 45));
                            return Color.rgb(183, 16, 45);
                        } else if (data.getX() == 1) {
                            colorLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.header_color_gray_txt));
                            return ContextCompat.getColor(context, R.color.header_color_gray_txt);
                        } else if (data.getX() == 2) {
                            colorLayout2.setBackgroundColor(Color.rgb(112, 112, 112));
                            return Color.rgb(112, 112, 112);
                        } else if (data.getX() == 3) {
                            colorLayout3.setBackgroundColor(Color.rgb(158, 158, 158));
                            return Color.rgb(158, 158, 158);
                        } else if (data.getX() == 4) {
                            colorLayout4.setBackgroundColor(Color.rgb(56, 139, 235));
                            return Color.rgb(56, 139, 235);
                        }

                        return Color.rgb(0, 0, 0);
                    }
                });

                // Shows legend rows only for real sports, skipping "added_value" padding.
                for (int i = 0; i < sportStats.size(); i++) {
                    if (!sportStats.get(i).getSportName().equals("added_value")) {
                        if (i == 0) {
                            linearLayout0.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            linearLayout1.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            linearLayout2.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            linearLayout3.setVisibility(View.VISIBLE);
                        } else if (i == 4) {
                            linearLayout4.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dataSeries.setSpacing(10);
            dataSeries.setAnimated(true);

            graph.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
            graph.getGridLabelRenderer().setHorizontalLabelsVisible(false);
            graph.getGridLabelRenderer().setVerticalLabelsVisible(false);
            graph.addSeries(dataSeries);

            // Height is a quarter of the stored screen height, or 500 pixels when the store has no
            // value.
            if (MyApplication.getInstance().get("screenHeight") != null) {
                int size = (int) MyApplication.getInstance().get("screenHeight") / 4;
                graph.getLayoutParams().height = size;
            } else {
                graph.getLayoutParams().height = 500;
            }

            // Index 0 keeps this chart first even if overall charts were already appended.
            mainLayout.addView(layout, 0);
        }
    }
}
