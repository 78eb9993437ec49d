/*
 * Builds a column of bar charts, each with a five-row legend, from betting statistics kept in
 * MyApplication's shared store. When onCreateView finds the download flag set, it draws the
 * country chart and then twelve overall charts at once. Otherwise it shows a progress bar until
 * the public addCountryStats and addOverallStats are called. Each create method reshapes its list
 * in place to exactly five rows: the first four, plus an "Other" row or zero-value placeholders.
 * It writes percentage strings onto the rows and hands the list to a matching builder, which
 * inflates chart_layout, fills bars and legend rows, and appends the view to binding.holder. The
 * builders share the colors list, the saved container and binding, so none of them may run before
 * onCreateView.
 */
package com.fenvenor.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.mivovel.services.CountryStats;
import com.mivovel.services.EventsStats;
import com.mivovel.services.MainXml;
import com.mivovel.services.OverallStats;
import com.mivovel.services.PopularBetTypes;
import com.mivovel.services.PopularLeagues;
import com.mivovel.services.PopularSports;
import com.mivovel.services.SportStats;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.databinding.ChartLayoutBinding;
import com.fenvenor.databinding.FragmentChartsBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every chart this fragment creates ends up in binding.holder, in the exact order the create
 * methods are called, and nothing here removes charts once they are added.
 */
public class ChartsFragment extends Fragment {
    /**
     * Root view binding: progressBar shows the loading state, and holder is the parent each
     * inflated chart_layout view is appended to.
     */
    FragmentChartsBinding binding;
    /**
     * Language data read in onCreateView; addCountryStats uses its sport list to put names on
     * country entries and draws no country chart at all while this is null.
     */
    MainXml mainXml;
    /**
     * Parent handed to onCreateView, reused when inflating chart_layout so the inflater can build
     * matching layout params; the inflated views are attached to binding.holder, not to this.
     */
    ViewGroup container;
    boolean countryStatsAdded = false;
    /**
     * Bar fill colors by position: a BarDataSet gives bar i the color at index i modulo the list
     * size, so bar 0 is always the first color and bar 4 the fifth. Filled in onCreateView; a
     * second onCreateView appends the same five again, which keeps the same mapping.
     */
    List<Integer> colors = new ArrayList<Integer>();

    /**
     * Both parameters are ignored; the fragment is returned without an arguments bundle.
     */
    public static ChartsFragment newInstance(String param1, String param2) {
    ChartsFragment fragment = new ChartsFragment();
       return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated through getLayoutInflater rather than the inflater parameter and not attached
        // to container; the system attaches the returned root itself.
        binding = FragmentChartsBinding.inflate(getLayoutInflater(), container, false);
        this.container = container;

        // Five colors in legend order: yellow first, three greys that get lighter, white last. Bar
        // i is filled with entry i.
        colors.add(Color.rgb(254,229,0));
        colors.add(Color.rgb(93,93,93));
        colors.add(Color.rgb(116,116,116));
        colors.add(Color.rgb(186,185,185));
        colors.add(Color.rgb(255,255,255));


        // May be null here; addCountryStats tests for that before building the country chart.
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");

        // The stored flag is cast and unboxed, so the key must hold a Boolean, and a null value
        // would throw. The country chart is added before the overall charts, so it sits at the top
        // of holder.
        if ((boolean) MyApplication.getInstance().get(Constants.stats_downloaded)) {
            binding.progressBar.setVisibility(View.GONE);
            addCountryStats((CountryStats) MyApplication.getInstance().get("countryStats"));
            addOverallStats((OverallStats) MyApplication.getInstance().get(Constants.overallStats));
        } else {
            // Data not ready yet: only the spinner shows. addCountryStats hides it when it is
            // called later, and addOverallStats never touches it.
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Publishes this instance in the shared store under "pieChartFragment" for as long as the
        // fragment is resumed. onStop puts null back, so a lookup of that key yields null while
        // the fragment is stopped.
        MyApplication.getInstance().set("pieChartFragment",this);
        // Reports a visit through SbUtil on every resume, not only the first, with fixed
        // arguments.
        SbUtil.collectUserStats(getContext(), "1", "7002");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the registration made in onResume, so the store never keeps pointing at a stopped
        // fragment.
        MyApplication.getInstance().set("pieChartFragment",null);
    }

    //=========================================Overall statistics===========================================
    public void addOverallStats(OverallStats overallStats) {
        // Draws up to twelve charts in a fixed order: events, then sports, then leagues, then bet
        // types, each for the 1, 7 and 30 periods labelled day, week and month. Each getter chain
        // is dereferenced without checks, so only the final list may be null, and a null list just
        // skips that one chart.
        createEventChart(overallStats.getEventsNumber().getEventsPer1().getEventsStats(), Util.getTerm("stats_event_day"));
        createEventChart(overallStats.getEventsNumber().getEventsPer7().getEventsStats(), Util.getTerm("stats_event_week"));
        createEventChart(overallStats.getEventsNumber().getEventsPer30().getEventsStats(), Util.getTerm("stats_event_month"));

        // Sport popularity charts are appended after the three event charts; holder order follows
        // this call order exactly.
        createPopularitySportChart(overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports(), Util.getTerm("stats_sport_day"));
        createPopularitySportChart(overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports(), Util.getTerm("stats_sport_week"));
        createPopularitySportChart(overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports(), Util.getTerm("stats_sport_month"));

        createPopularLeaguesChart(overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues(), Util.getTerm("stats_league_day"));
        createPopularLeaguesChart(overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues(), Util.getTerm("stats_league_week"));
        createPopularLeaguesChart(overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues(), Util.getTerm("stats_league_month"));

        createBetTyoeChart(overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes(), Util.getTerm("stats_bettype_day"));
        createBetTyoeChart(overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes(), Util.getTerm("stats_bettype_week"));
        createBetTyoeChart(overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes(), Util.getTerm("stats_bettype_month"));

    }
    //========================================================= Bet Type Chart===========================================
    private void createBetTyoeChart(ArrayList<PopularBetTypes> popularBetTypes, String title) {

        // The incoming list is changed in place to hold exactly five rows before drawing. Longer
        // lists keep their first four rows and fold the rest into one "Other" row. Shorter lists
        // are padded with zero-value "added_value" rows. Nothing is sorted here, so "first four"
        // means the order the list arrived in. A null list draws nothing.
        if(popularBetTypes!=null){
            // Sum of every value, taken before any trimming, so each percentage is a share of the
            // full list. If the list is empty or all values are zero, the float divisions below
            // give NaN, and String.format prints it as "NaN".
            int total = 0;
            for (int i = 0; i < popularBetTypes.size(); i++) {
                total = total + popularBetTypes.get(i).getValue();
            }
            // Example: values 40, 25, 15, 10, 6, 4 (total 100) give rows 0–3 the percentages
            // 40.00, 25.00, 15.00 and 10.00, and otherValue = 6 + 4 = 10 shown as "Other" at
            // 10.00. A list of exactly five also takes this branch, and its fifth row is replaced
            // by an "Other" row with the same value.
            if (popularBetTypes.size() > 4) {
                int otherValue = 0;
                for (int i = 0; i < popularBetTypes.size(); i++) {
                    if (i > 3) {
                        otherValue = otherValue + popularBetTypes.get(i).getValue();
                    } else {
                        // The value is cast to float before dividing, so 1 out of 3 gives 33.33
                        // instead of 0 from integer division. String.format uses the default
                        // locale, so the decimal separator may be a comma.
                        float percentage = (float) ((float) popularBetTypes.get(i).getValue() / total * 100.0F);
                        popularBetTypes.get(i).setBetTypePercentage(String.format("%.2f", percentage));
                    }
                }
                if (popularBetTypes.size() > 4) {
                    // Deletes every element from index 4 onward: after each removal the next
                    // element slides into slot i, so i is stepped back to test that slot again
                    // until only four remain.
                    for (int i = 0; i < popularBetTypes.size(); i++) {
                        if (i > 3) {
                            popularBetTypes.remove(i);
                            i = i - 1;
                        }
                    }
                    // "Other" is a fixed marker name; createBarChartBetTypes swaps it for the
                    // localized "stats_piechart_other" term, and only in legend slot 4.
                    PopularBetTypes popularSports = new PopularBetTypes();
                    popularSports.setBetTypeName("Other");

                    popularSports.setValue(otherValue);
                    float percentage = (float) ((float) otherValue / total * 100.0F);
                    popularSports.setBetTypePercentage(String.format("%.2f", percentage));
                    popularBetTypes.add(popularSports);
                }
                createBarChartBetTypes(popularBetTypes, title);
            } else {
                // Four or fewer rows: every real row gets a percentage first, and only then are
                // placeholders added, so placeholders never receive one. Example: two rows with
                // values 3 and 1 read 75.00 and 25.00, followed by three "added_value" rows.
                for (int i = 0; i < popularBetTypes.size(); i++) {
                    float percentage = (float) ((float) popularBetTypes.get(i).getValue() / total * 100.0F);
                    popularBetTypes.get(i).setBetTypePercentage(String.format("%.2f", percentage));
                }
                if (popularBetTypes.size() < 5) {
                    // Six passes bound the loop, but the size test stops adding once there are
                    // five rows, so an empty list gains five placeholders and a four-row list
                    // gains one.
                    for (int i = 0; i < 6; i++) {
                        if (popularBetTypes.size()<5) {
                            PopularBetTypes popularSports = new PopularBetTypes();
                            popularSports.setValue(0);
                            // "added_value" is the sentinel that the chart builder uses to keep a
                            // legend row from being revealed.
                            popularSports.setBetTypeName("added_value");
                            popularBetTypes.add(popularSports);
                        }
                    }
                }
                createBarChartBetTypes(popularBetTypes, title);
            }

        }

    }
    /**
     * Inflates a fresh chart_layout and turns row i into a bar at x = i with height equal to its
     * value. It fills legend slot i for i from 0 to 4, and any row past index 4 would get a bar
     * but no legend. It expects the five-row list produced by createBetTyoeChart and appends the
     * finished view to holder.
     */
    private void createBarChartBetTypes(ArrayList<PopularBetTypes> popularBetTypes, String title) {
        ChartLayoutBinding layoutBinding;
        // A new binding per call. Passing container only supplies layout params; the view is
        // attached later through holder.addView.
        layoutBinding = ChartLayoutBinding.bind(getLayoutInflater().inflate(R.layout.chart_layout, container, false));

        ArrayList<BarEntry> barEntriesArrayList = new ArrayList<>();

        for (int i = 0; i < popularBetTypes.size(); i++) {
            // Placeholder rows still add bars of height 0, so the x axis always has five slots,
            // one per legend row.
            barEntriesArrayList.add(new BarEntry(i, popularBetTypes.get(i).getValue()));

            if (i == 0) {
                // Legend swatch colors come from color resources, separately from the colors list
                // that fills the bars.
                layoutBinding.legendColor0.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.yellow));
                layoutBinding.legendTxt0.setText(popularBetTypes.get(i).getBetTypeName());
                layoutBinding.legendTxtNum0.setText(popularBetTypes.get(i).getBetTypePercentage()+"%");
            }
            if (i == 1) {
                layoutBinding.legendColor1.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale4));
                layoutBinding.legendTxt1.setText(popularBetTypes.get(i).getBetTypeName());
                layoutBinding.legendTxtNum1.setText(popularBetTypes.get(i).getBetTypePercentage()+"%");

            }
            if (i == 2) {
                layoutBinding.legendColor2.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale6));
                layoutBinding.legendTxt2.setText(popularBetTypes.get(i).getBetTypeName());
                layoutBinding.legendTxtNum2.setText(popularBetTypes.get(i).getBetTypePercentage()+"%");

            }
            if (i == 3) {
                layoutBinding.legendColor3.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale8));
                layoutBinding.legendTxt3.setText(popularBetTypes.get(i).getBetTypeName());
                layoutBinding.legendTxtNum3.setText(popularBetTypes.get(i).getBetTypePercentage()+"%");

            }
            // Slot 4 is where the "Other" row lands after trimming, so only this slot maps the
            // marker name to the localized term. Slots 0–3 show names exactly as stored.
            if (i == 4) {
                layoutBinding.legendTxtNum4.setText(popularBetTypes.get(i).getBetTypePercentage()+"%");
                layoutBinding.legendColor4.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.main_color_white));
                layoutBinding.legendTxt4.setText(popularBetTypes.get(i).getBetTypeName().equals("Other")? Util.getTerm("stats_piechart_other"):popularBetTypes.get(i).getBetTypeName());

            }
        }
        // The dataset label is empty because setChart turns the chart's own legend off; the
        // layout's rows serve as the legend. Value labels on the bars are hidden, and percentages
        // appear only in those rows.
        BarDataSet barDataSet = new BarDataSet(barEntriesArrayList, "");
        barDataSet.setColors(colors);
        barDataSet.setDrawValues(false);

        BarData barData = new BarData(barDataSet);

        // Data is set before setChart, whose final invalidate call redraws the chart with it.
        layoutBinding.chart.setData(barData);

        setChart(layoutBinding.chart);
        // The title is set after the view is already in holder; it still appears because it is an
        // ordinary text update on a live view.
        binding.holder.addView(layoutBinding.getRoot());
        layoutBinding.title.setText(title);
        // Reveals the legend row for each real entry. A row whose name is "added_value" is never
        // made visible here and keeps whatever visibility the layout gives it.
        for(int i=0;i<popularBetTypes.size();i++){
            if (!popularBetTypes.get(i).getBetTypeName().equals("added_value")){
                if (i==0){
                    layoutBinding.linear0.setVisibility(View.VISIBLE);
                }else if (i==1){
                    layoutBinding.linear1.setVisibility(View.VISIBLE);
                }else if (i==2){
                    layoutBinding.linear2.setVisibility(View.VISIBLE);
                }else if (i==3){
                    layoutBinding.linear3.setVisibility(View.VISIBLE);

                }else if (i==4){
                    layoutBinding.linear4.setVisibility(View.VISIBLE);

                }

            }
        }
    }

    //======================================Popular leagues ==============================================
    private void createPopularLeaguesChart(ArrayList<PopularLeagues> popularLeagues, String title) {
        // League popularity follows the same five-row rules as bet types, storing percentages
        // through setLeaguePercentage. Example: three leagues with 7, 2 and 1 (total 10) read
        // 70.00, 20.00 and 10.00, followed by two zero placeholders.
        if(popularLeagues!=null){
            //Adding percantage in PopularLeagues
            int total = 0;
            for (int i = 0; i < popularLeagues.size(); i++) {
                total = total + popularLeagues.get(i).getValue();
            }
            // The list is not sorted here, so which four leagues keep their own rows depends only
            // on their incoming order.
            if (popularLeagues.size() > 4) {
                int otherValue = 0;
                for (int i = 0; i < popularLeagues.size(); i++) {
                    if (i > 3) {
                        otherValue = otherValue + popularLeagues.get(i).getValue();
                    } else {
                        float percentage = (float) ((float) popularLeagues.get(i).getValue() / total * 100.0F);
                        popularLeagues.get(i).setLeaguePercentage(String.format("%.2f", percentage));
                    }
                }
                if (popularLeagues.size() > 4) {
                    // Leaves exactly four entries, so the "Other" row appended next becomes index
                    // 4, the slot whose name the builder translates.
                    for (int i = 0; i < popularLeagues.size(); i++) {
                        if (i > 3) {
                            popularLeagues.remove(i);
                            i = i - 1;
                        }
                    }
                    PopularLeagues popularLeagues1= new PopularLeagues();
                    popularLeagues1.setLeagueName("Other");

                    // The "Other" bar's height is the summed value of every league folded into it,
                    // so it can be taller than the named bars.
                    popularLeagues1.setValue(otherValue);
                    float percentage = (float) ((float) otherValue / total * 100.0F);
                    popularLeagues1.setLeaguePercentage(String.format("%.2f", percentage));
                    popularLeagues.add(popularLeagues1);
                }
                createBarChartPopularLeague(popularLeagues, title);
            } else {
                for (int i = 0; i < popularLeagues.size(); i++) {
                    float percentage = (float) ((float) popularLeagues.get(i).getValue() / total * 100.0F);
                    popularLeagues.get(i).setLeaguePercentage(String.format("%.2f", percentage));
                }
                // Pads to five with zero-value leagues so bar count and legend slots stay aligned.
                if (popularLeagues.size() < 5) {
                    for (int i = 0; i < 6; i++) {
                        if (popularLeagues.size()<5) {
                            PopularLeagues popularLeagues1= new PopularLeagues();
                            popularLeagues1.setValue(0);
                            popularLeagues1.setLeagueName("added_value");
                            popularLeagues.add(popularLeagues1);
                        }
                    }
                }
                createBarChartPopularLeague(popularLeagues, title);
            }

        }
    }
    /**
     * Each builder keeps its own copy of the legend code, so a change to slot colors or layout has
     * to be repeated in all five builders. This one reads league name and percentage.
     */
    private void createBarChartPopularLeague(ArrayList<PopularLeagues> popularLeagues, String title) {
        ChartLayoutBinding layoutBinding;
        layoutBinding = ChartLayoutBinding.bind(getLayoutInflater().inflate(R.layout.chart_layout, container, false));

        ArrayList<BarEntry> barEntriesArrayList = new ArrayList<>();

        for (int i = 0; i < popularLeagues.size(); i++) {
            // Bar x position equals the list index, which is also the legend slot index and the
            // bar color index, so all three stay paired.
            barEntriesArrayList.add(new BarEntry(i, popularLeagues.get(i).getValue()));

            if (i == 0) {
                layoutBinding.legendColor0.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.yellow));
                layoutBinding.legendTxt0.setText(popularLeagues.get(i).getLeagueName());
                layoutBinding.legendTxtNum0.setText(popularLeagues.get(i).getLeaguePercentage()+"%");
            }
            if (i == 1) {
                layoutBinding.legendColor1.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale4));
                layoutBinding.legendTxt1.setText(popularLeagues.get(i).getLeagueName());
                layoutBinding.legendTxtNum1.setText(popularLeagues.get(i).getLeaguePercentage()+"%");

            }
            if (i == 2) {
                layoutBinding.legendColor2.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale6));
                layoutBinding.legendTxt2.setText(popularLeagues.get(i).getLeagueName());
                layoutBinding.legendTxtNum2.setText(popularLeagues.get(i).getLeaguePercentage()+"%");

            }
            if (i == 3) {
                layoutBinding.legendColor3.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale8));
                layoutBinding.legendTxt3.setText(popularLeagues.get(i).getLeagueName());
                layoutBinding.legendTxtNum3.setText(popularLeagues.get(i).getLeaguePercentage()+"%");

            }
            if (i == 4) {
                layoutBinding.legendTxtNum4.setText(popularLeagues.get(i).getLeaguePercentage()+"%");
                layoutBinding.legendColor4.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.main_color_white));
                // The league marker "Other" is translated only here in slot 4.
                layoutBinding.legendTxt4.setText(popularLeagues.get(i).getLeagueName().equals("Other")? Util.getTerm("stats_piechart_other"):popularLeagues.get(i).getLeagueName());
            }
        }
        BarDataSet barDataSet = new BarDataSet(barEntriesArrayList, "");
        barDataSet.setColors(colors);
        barDataSet.setDrawValues(false);

        BarData barData = new BarData(barDataSet);

        layoutBinding.chart.setData(barData);

        // Styling is applied per chart, since every call inflates a new BarChart with default
        // settings.
        setChart(layoutBinding.chart);
        binding.holder.addView(layoutBinding.getRoot());
        layoutBinding.title.setText(title);

        // Placeholder leagues keep their legend rows unrevealed; every other row up to index 4 is
        // shown.
        for(int i=0;i<popularLeagues.size();i++){
            if (!popularLeagues.get(i).getLeagueName().equals("added_value")){
                if (i==0){
                    layoutBinding.linear0.setVisibility(View.VISIBLE);
                }else if (i==1){
                    layoutBinding.linear1.setVisibility(View.VISIBLE);
                }else if (i==2){
                    layoutBinding.linear2.setVisibility(View.VISIBLE);
                }else if (i==3){
                    layoutBinding.linear3.setVisibility(View.VISIBLE);

                }else if (i==4){
                    layoutBinding.linear4.setVisibility(View.VISIBLE);

                }

            }
        }
    }

    //=========================================Popular sports chart and legend ===========================================
    private void createPopularitySportChart(ArrayList<PopularSports> popularSports, String title) {
        // Sport popularity uses the same reshaping. Example: sports 10, 8, 6, 4, 2 (total 30) give
        // 33.33, 26.67, 20.00 and 13.33 for rows 0–3, and the fifth sport is replaced by "Other"
        // with value 2 and 6.67.
        if(popularSports!=null){
            //Adding percantage
            int total = 0;
            for (int i = 0; i < popularSports.size(); i++) {
                total = total + popularSports.get(i).getValue();
            }
            // Exactly five or more sports: the first four keep their own rows and everything else
            // is folded into one.
            if (popularSports.size() > 4) {
                int otherValue = 0;
                for (int i = 0; i < popularSports.size(); i++) {
                    if (i > 3) {
                        otherValue = otherValue + popularSports.get(i).getValue();
                    } else {
                        float percentage = (float) ((float) popularSports.get(i).getValue() / total * 100.0F);
                        popularSports.get(i).setSportPercentage(String.format("%.2f", percentage));
                    }

                }
                if (popularSports.size() > 4) {
                    // Same tail-clearing loop; stepping i back after each removal keeps it at
                    // index 4 until the list shrinks to four.
                    for (int i = 0; i < popularSports.size(); i++) {
                        if (i > 3) {
                            popularSports.remove(i);
                            i = i - 1;
                        }
                    }
                    // Built after the tail is removed, so adding it brings the list back to
                    // exactly five.
                    PopularSports popularSports2 = new PopularSports();
                    popularSports2.setSportName("Other");

                    popularSports2.setValue(otherValue);
                    float percentage = (float) ((float) otherValue / total * 100.0F);
                    popularSports2.setSportPercentage(String.format("%.2f", percentage));
                  
                    popularSports.add(popularSports2);
                    
                    
                }
                createBarChartPopularSport(popularSports, title);
            } else {
                for (int i = 0; i < popularSports.size(); i++) {
                    float percentage = (float) ((float) popularSports.get(i).getValue() / total * 100.0F);
                    popularSports.get(i).setSportPercentage(String.format("%.2f", percentage));
                    
                }
                // With four or fewer sports, zero-value rows named "added_value" fill the list up
                // to five.
                if (popularSports.size() < 5) {
                    for (int i = 0; i < 6; i++) {
                        if (popularSports.size()<5) {
                            PopularSports popularSports2 = new PopularSports();
                            popularSports2.setValue(0);
                            popularSports2.setSportName("added_value");
                            popularSports.add(popularSports2);
                        }
                    }
                }
                createBarChartPopularSport(popularSports, title);
            }

        }
    }
    /**
     * Same builder pattern, reading sport name, percentage and value; slot colors and visibility
     * rules match the other builders.
     */
    private void createBarChartPopularSport(ArrayList<PopularSports> popularSports, String title) {
        ChartLayoutBinding layoutBinding;
        layoutBinding = ChartLayoutBinding.bind(getLayoutInflater().inflate(R.layout.chart_layout, container, false));

        ArrayList<BarEntry> barEntriesArrayList = new ArrayList<>();

        for (int i = 0; i < popularSports.size(); i++) {
            barEntriesArrayList.add(new BarEntry(i, popularSports.get(i).getValue()));

            if (i == 0) {
                layoutBinding.legendColor0.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.yellow));
                layoutBinding.legendTxt0.setText(popularSports.get(i).getSportName());
                layoutBinding.legendTxtNum0.setText(popularSports.get(i).getSportPercentage()+"%");

            }
            if (i == 1) {
                layoutBinding.legendColor1.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale4));
                layoutBinding.legendTxt1.setText(popularSports.get(i).getSportName());
                layoutBinding.legendTxtNum1.setText(popularSports.get(i).getSportPercentage()+"%");

            }
            if (i == 2) {
                layoutBinding.legendColor2.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale6));
                layoutBinding.legendTxt2.setText(popularSports.get(i).getSportName());
                layoutBinding.legendTxtNum2.setText(popularSports.get(i).getSportPercentage()+"%");

            }
            if (i == 3) {
                layoutBinding.legendColor3.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale8));
                layoutBinding.legendTxt3.setText(popularSports.get(i).getSportName());
                layoutBinding.legendTxtNum3.setText(popularSports.get(i).getSportPercentage()+"%");

            }
            if (i == 4) {
                layoutBinding.legendTxtNum4.setText(popularSports.get(i).getSportPercentage()+"%");
                layoutBinding.legendColor4.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.main_color_white));
                // Slot 4 shows the localized term instead of the "Other" marker name.
                layoutBinding.legendTxt4.setText(popularSports.get(i).getSportName().equals("Other")? Util.getTerm("stats_piechart_other"):popularSports.get(i).getSportName());

            }
        }
        BarDataSet barDataSet = new BarDataSet(barEntriesArrayList, "");
        barDataSet.setColors(colors);
        barDataSet.setDrawValues(false);

        BarData barData = new BarData(barDataSet);

        layoutBinding.chart.setData(barData);

        // Style and redraw happen before the view is attached to holder.
        setChart(layoutBinding.chart);
        binding.holder.addView(layoutBinding.getRoot());
        layoutBinding.title.setText(title);

        // Only rows that are not placeholders are revealed in the legend.
        for(int i=0;i<popularSports.size();i++){
            if (!popularSports.get(i).getSportName().equals("added_value")){
                if (i==0){
                    layoutBinding.linear0.setVisibility(View.VISIBLE);
                }else if (i==1){
                    layoutBinding.linear1.setVisibility(View.VISIBLE);
                }else if (i==2){
                    layoutBinding.linear2.setVisibility(View.VISIBLE);
                }else if (i==3){
                    layoutBinding.linear3.setVisibility(View.VISIBLE);

                }else if (i==4){
                    layoutBinding.linear4.setVisibility(View.VISIBLE);

                }

            }
        }
    }

    //=========================================Event chart and legend ===========================================
    private void createEventChart(ArrayList<EventsStats> eventsStats, String title) {
        // Event charts use getEventsNumber as each bar's height and the sport name as its label,
        // so each bar is one sport's event count, with its share written through
        // setPercentageofSport.
        if(eventsStats!=null){
            //Adding percantage
            int total = 0;
            for (int i = 0; i < eventsStats.size(); i++) {
                total = total + eventsStats.get(i).getEventsNumber();
            }
            // As with the other charts, five or more entries keep the first four in arrival order
            // and fold the rest into "Other".
            if (eventsStats.size() > 4) {
                int otherValue = 0;
                for (int i = 0; i < eventsStats.size(); i++) {
                    if (i > 3) {
                        otherValue = otherValue + eventsStats.get(i).getEventsNumber();
                    } else {
                        // The count is cast to float before the division, giving a fractional
                        // share instead of integer division.
                        float percentage = (float) (((float) eventsStats.get(i).getEventsNumber()) / total * 100.0F);
                        eventsStats.get(i).setPercentageofSport(String.format("%.2f", percentage));
                    }
                }

                if (eventsStats.size() > 4) {
                    // Clears every entry from index 4 on so the appended "Other" row becomes the
                    // fifth.
                    for (int i = 0; i < eventsStats.size(); i++) {
                        if (i > 3) {
                            eventsStats.remove(i);
                            i = i - 1;
                        }
                    }
                    // The events "Other" row is an EventsStats whose sport name carries the
                    // marker, so the builder's name check catches it.
                    EventsStats eventsStats2 = new EventsStats();
                    eventsStats2.setSportName("Other");

                    eventsStats2.setEventsNumber(otherValue);
                    float percentage = (float) ((float) otherValue / total * 100.0F);
                    eventsStats2.setPercentageofSport(String.format("%.2f", percentage));
                    eventsStats.add(eventsStats2);
                }
                createBarChartEvents(eventsStats, title);

            } else {
                for (int i = 0; i < eventsStats.size(); i++) {
                    float percentage =  (float) (((float) eventsStats.get(i).getEventsNumber()) / total * 100.0F);
                    eventsStats.get(i).setPercentageofSport(String.format("%.2f", percentage));
                }
                // Pads short event lists with zero-count placeholders up to five rows.
                if (eventsStats.size() < 5) {
                    for (int i = 0; i < 6; i++) {
                        if (eventsStats.size()<5) {
                            EventsStats eventsStats2 = new EventsStats();
                            eventsStats2.setEventsNumber(0);
                            eventsStats2.setSportName("added_value");
                            eventsStats.add(eventsStats2);
                        }
                    }
                }
                createBarChartEvents(eventsStats, title);
            }
        }
    }

    /**
     * Builds the event chart; bars are event counts and legend rows show sport name and share.
     */
    private void createBarChartEvents(ArrayList<EventsStats> eventsStats, String title) {
        ChartLayoutBinding layoutBinding;
        layoutBinding = ChartLayoutBinding.bind(getLayoutInflater().inflate(R.layout.chart_layout, container, false));

        ArrayList<BarEntry> barEntriesArrayList = new ArrayList<>();

        for (int i = 0; i < eventsStats.size(); i++) {
            // getEventsNumber feeds the bar height, and the percentage shown in the legend was
            // computed from the same numbers.
            barEntriesArrayList.add(new BarEntry(i, eventsStats.get(i).getEventsNumber()));

            if (i == 0) {
                layoutBinding.legendColor0.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.yellow));
                layoutBinding.legendTxt0.setText(eventsStats.get(i).getSportName());
                layoutBinding.legendTxtNum0.setText(eventsStats.get(i).getPercentageofSport()+"%");
            }
            if (i == 1) {
                layoutBinding.legendColor1.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale4));
                layoutBinding.legendTxt1.setText(eventsStats.get(i).getSportName());
                layoutBinding.legendTxtNum1.setText(eventsStats.get(i).getPercentageofSport()+"%");

            }
            if (i == 2) {
                layoutBinding.legendColor2.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale6));
                layoutBinding.legendTxt2.setText(eventsStats.get(i).getSportName());
                layoutBinding.legendTxtNum2.setText(eventsStats.get(i).getPercentageofSport()+"%");

            }
            if (i == 3) {
                layoutBinding.legendColor3.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale8));
                layoutBinding.legendTxt3.setText(eventsStats.get(i).getSportName());
                layoutBinding.legendTxtNum3.setText(eventsStats.get(i).getPercentageofSport()+"%");

            }
            if (i == 4) {
                layoutBinding.legendTxtNum4.setText(eventsStats.get(i).getPercentageofSport()+"%");
                layoutBinding.legendColor4.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.main_color_white));
                // Only slot 4 translates the "Other" marker.
                layoutBinding.legendTxt4.setText(eventsStats.get(i).getSportName().equals("Other")? Util.getTerm("stats_piechart_other"):eventsStats.get(i).getSportName());

            }
        }
        BarDataSet barDataSet = new BarDataSet(barEntriesArrayList, "");
        barDataSet.setColors(colors);
        barDataSet.setDrawValues(false);

        BarData barData = new BarData(barDataSet);

        layoutBinding.chart.setData(barData);

        setChart(layoutBinding.chart);
        binding.holder.addView(layoutBinding.getRoot());
        layoutBinding.title.setText(title);

        // Legend rows for placeholder events stay unrevealed.
        for(int i=0;i<eventsStats.size();i++){
            if (!eventsStats.get(i).getSportName().equals("added_value")){
                if (i==0){
                    layoutBinding.linear0.setVisibility(View.VISIBLE);
                }else if (i==1){
                    layoutBinding.linear1.setVisibility(View.VISIBLE);
                }else if (i==2){
                    layoutBinding.linear2.setVisibility(View.VISIBLE);
                }else if (i==3){
                    layoutBinding.linear3.setVisibility(View.VISIBLE);

                }else if (i==4){
                    layoutBinding.linear4.setVisibility(View.VISIBLE);

                }

            }
        }
    }


    //===========================================Country stats===================================================
    public void addCountryStats(CountryStats countryStats) {
        // Hides the spinner on every call, even when the guard below stops the chart from being
        // drawn.
        binding.progressBar.setVisibility(View.GONE);
        // Draws only when mainXml, the country stats and their sport list are all present and
        // countryStatsAdded is false; getCountrySports itself is dereferenced without a check.
        if(!countryStatsAdded && mainXml!=null && countryStats!=null && countryStats.getCountrySports().getSportStats()!=null){
            // Names each stat by matching sport ids against the language data. For every known
            // sport, the first entry with an equal id takes its name and the inner loop stops, so
            // a later entry with a duplicate id is not renamed. Entries with no match keep the
            // name they came with.
            if (countryStats.getCountrySports().getSportStats()!=null){
                //Adding Name
                for (int i = 0; i < mainXml.getLanguageData().getSports().getSports().size(); i++) {
                    for (int j = 0; j < countryStats.getCountrySports().getSportStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(countryStats.getCountrySports().getSportStats().get(j).getSportId())) {
                            countryStats.getCountrySports().getSportStats().get(j).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                }
            }

            //sorting by bet number, highest first, with an existing "Other" entry kept last
            Collections.sort(countryStats.getCountrySports().getSportStats(), new Comparator<SportStats>() {
                @Override
                public int compare(SportStats o1, SportStats o2) {
                    // When exactly one side is "Other", that side sorts after the other. Otherwise
                    // Integer.compare with the arguments swapped gives descending bet counts.
                    // Example: bets 5, "Other" 9 and 12 end up as 12, 5, "Other".
                    if ("Other".equals(o1.getSportName()) != "Other".equals(o2.getSportName())) {
                        return "Other".equals(o1.getSportName()) ? 1 : -1;
                    }
                    return Integer.compare(o2.getBetNUmber(), o1.getBetNUmber());
                }
            });
            //Adding percantage
            int total = 0;
            // Because sorting comes first, the four rows kept below are the four sports with the
            // most bets, unlike the overall charts, which keep the first four in arrival order.
            for (int i = 0; i < countryStats.getCountrySports().getSportStats().size(); i++) {
                total = total + countryStats.getCountrySports().getSportStats().get(i).getBetNUmber();
            }
            // The same trim-to-five rules as the overall charts, applied to bet numbers and
            // writing through setPercentageofSport.
            if (countryStats.getCountrySports().getSportStats().size() > 4) {
                int otherValue = 0;
                for (int i = 0; i < countryStats.getCountrySports().getSportStats().size(); i++) {
                    if (i > 3) {
                        otherValue = otherValue + countryStats.getCountrySports().getSportStats().get(i).getBetNUmber();
                    } else {
                        float percentage = (float) ((float) countryStats.getCountrySports().getSportStats().get(i).getBetNUmber() / total * 100.0F);
                        countryStats.getCountrySports().getSportStats().get(i).setPercentageofSport(String.format("%.2f", percentage));
                    }

                }
                if (countryStats.getCountrySports().getSportStats().size() > 4) {
                    // Deletes from index 4 onward; stepping i back re-tests the slot the next
                    // element slides into.
                    for (int i = 0; i < countryStats.getCountrySports().getSportStats().size(); i++) {
                        if (i > 3) {
                            countryStats.getCountrySports().getSportStats().remove(i);
                            i = i - 1;
                        }
                    }
                    // The folded row carries the marker name, and it is translated only in legend
                    // slot 4.
                    SportStats sportStats = new SportStats();
                    sportStats.setSportName("Other");

                    // Its bet count is the summed bets of every sport past the top four.
                    sportStats.setBetNUmber(otherValue);
                    //Adding Other percantage

                    float percentage = (float) ((float) otherValue / total * 100.0F);
                    sportStats.setPercentageofSport(String.format("%.2f", percentage));
                    countryStats.getCountrySports().getSportStats().add(sportStats);
                }
                createBarChartCountry(countryStats.getCountrySports().getSportStats());
            } else {
                for (int i = 0; i < countryStats.getCountrySports().getSportStats().size(); i++) {
                    float percentage = (float) ((float) countryStats.getCountrySports().getSportStats().get(i).getBetNUmber() / total * 100.0F);
                    countryStats.getCountrySports().getSportStats().get(i).setPercentageofSport(String.format("%.2f", percentage));
                }
                // Short lists are padded with zero-bet "added_value" rows up to five.
                if (countryStats.getCountrySports().getSportStats().size() < 5) {
                    for (int i = 0; i < 6; i++) {
                        if (countryStats.getCountrySports().getSportStats().size()<5) {
                            SportStats sportStats = new SportStats();
                            sportStats.setBetNUmber(0);
                            sportStats.setSportName("added_value");
                            countryStats.getCountrySports().getSportStats().add(sportStats);
                        }
                    }
                }
                createBarChartCountry(countryStats.getCountrySports().getSportStats());
            }

     
        }
    }

    /**
     * The same builder layout, reading bet numbers and sport names. Its title is always the
     * localized stats_yourcountry_sports term rather than a parameter.
     */
    private void createBarChartCountry(ArrayList<SportStats> sportsArrayList) {
        ChartLayoutBinding layoutBinding;
        layoutBinding = ChartLayoutBinding.bind(getLayoutInflater().inflate(R.layout.chart_layout, container, false));

        ArrayList<BarEntry> barEntriesArrayList = new ArrayList<>();

        for (int i = 0; i < sportsArrayList.size(); i++) {
            // Bar height is the bet count, and bar index, color index and legend slot all line up.
            barEntriesArrayList.add(new BarEntry(i, sportsArrayList.get(i).getBetNUmber()));

            if (i == 0) {
                layoutBinding.legendColor0.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.yellow));
                layoutBinding.legendTxt0.setText(sportsArrayList.get(i).getSportName());
                layoutBinding.legendTxtNum0.setText(sportsArrayList.get(i).getPercentageofSport()+"%");

            }
            if (i == 1) {
                layoutBinding.legendColor1.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale4));
                layoutBinding.legendTxt1.setText(sportsArrayList.get(i).getSportName());
                layoutBinding.legendTxtNum1.setText(sportsArrayList.get(i).getPercentageofSport()+"%");

            }
            if (i == 2) {
                layoutBinding.legendColor2.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale6));
                layoutBinding.legendTxt2.setText(sportsArrayList.get(i).getSportName());
                layoutBinding.legendTxtNum2.setText(sportsArrayList.get(i).getPercentageofSport()+"%");

            }
            if (i == 3) {
                layoutBinding.legendColor3.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.grayscale8));
                layoutBinding.legendTxt3.setText(sportsArrayList.get(i).getSportName());
                layoutBinding.legendTxtNum3.setText(sportsArrayList.get(i).getPercentageofSport()+"%");

            }
            if (i == 4) {
                layoutBinding.legendTxtNum4.setText(sportsArrayList.get(i).getPercentageofSport()+"%");

                layoutBinding.legendColor4.setBackgroundColor(ContextCompat.getColor(getContext(), com.mivovel.R.color.main_color_white));
                // Slot 4 maps the "Other" marker to the localized term and shows any other name
                // unchanged.
                layoutBinding.legendTxt4.setText(sportsArrayList.get(i).getSportName().equals("Other")? Util.getTerm("stats_piechart_other"):sportsArrayList.get(i).getSportName());

            }
        }
        BarDataSet barDataSet = new BarDataSet(barEntriesArrayList, "");
        barDataSet.setColors(colors);
        barDataSet.setDrawValues(false);

        BarData barData = new BarData(barDataSet);

        layoutBinding.chart.setData(barData);

        setChart(layoutBinding.chart);
        binding.holder.addView(layoutBinding.getRoot());
        layoutBinding.title.setText(Util.getTerm(Constants.stats_yourcountry_sports));

        // Reveals legend rows for real sports and leaves placeholder rows as the layout has them.
        for(int i=0;i<sportsArrayList.size();i++){
            if (!sportsArrayList.get(i).getSportName().equals("added_value")){
                if (i==0){
                    layoutBinding.linear0.setVisibility(View.VISIBLE);
                }else if (i==1){
                    layoutBinding.linear1.setVisibility(View.VISIBLE);
                }else if (i==2){
                    layoutBinding.linear2.setVisibility(View.VISIBLE);
                }else if (i==3){
                    layoutBinding.linear3.setVisibility(View.VISIBLE);

                }else if (i==4){
                    layoutBinding.linear4.setVisibility(View.VISIBLE);

                }

            }
        }
    }
    //=========================================Customize chart ===========================================
    private void setChart(BarChart chart) {

        //Enable-Disable touch features
        chart.setTouchEnabled(true);
        // Touch stays enabled, so the library's own gesture handling still applies, while clicks
        // on the chart view itself are turned off.
        chart.setClickable(false);

        //Disable-Enable zoom
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        //Disable-Enable borders
        chart.setDrawBorders(false);
        // No grid background is painted, so only the bars show over the layout's background.
        chart.setDrawGridBackground(false);

        //Disable-Enable description
        chart.getDescription().setEnabled(false);
        //Disable Legend
        chart.getLegend().setEnabled(false);

        //Disabling axis lines, grid lines and labels
        chart.getAxisLeft().setDrawGridLines(false);
        // The left axis, right axis and x axis all lose their lines, grid and labels. With value
        // labels also off, the only numbers shown for a chart are the legend percentages.
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setDrawAxisLine(false);

        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getXAxis().setDrawAxisLine(false);

        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawAxisLine(false);
        // Forces a redraw so the data set just before this call is drawn with the settings above.
        chart.invalidate();
    }

}
