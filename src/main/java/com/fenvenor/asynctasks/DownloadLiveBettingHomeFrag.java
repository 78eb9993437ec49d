/*
 * Refreshes live scores and odds for the live games shown in a home-screen list adapter.
 * doInBackground runs on a worker thread. It collects the event ids of adapter items whose status
 * is "1", fetches one response for all of them through the live data service, and parses that
 * response into a list of StreamData entries. onPostExecute then runs on the main thread. It
 * matches each entry to adapter items, by provider event id for scores and by live event id for
 * odds, and rebuilds the odds of matched games through setNewOddStart. The adapter's item list is
 * the shared state: it is read on the worker thread and changed in place and redrawn on the main
 * thread, after which a dismiss-progress event goes out on the event bus.
 */
package com.fenvenor.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.DownloadLiveDataService;
import com.mivovel.services.BetTypeSport;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.StreamData;
import com.mivovel.services.StreamEventParserNew;
import com.mivovel.settings.SbUtil;
import com.fenvenor.pojo.EventDismissProgressBar;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.home.HomeMainRVAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Each refresh needs a new instance, because an AsyncTask can be executed only once.
 */
public class DownloadLiveBettingHomeFrag extends AsyncTask<Void, Void, ArrayList<StreamData>> {

    /**
     * Used only to load the MainXml that supplies bet names while odds are built.
     */
    private Context context;
    /**
     * Source of the games: its items supply the event ids for the request, are updated in place
     * once the data arrives, and are then redrawn through notifyDataSetChanged.
     */
    private HomeMainRVAdapter homeAdapter;

    /**
     * Status value that marks an item as live. Only items with this status are put in the request
     * or updated from its result.
     */
    private static final String LIVE_STATUS = "1";


    public DownloadLiveBettingHomeFrag(HomeMainRVAdapter homeAdapter, Context context) {
        this.homeAdapter = homeAdapter;
        this.context = context;
    }

    @Override
    protected ArrayList<StreamData> doInBackground(Void... params) {
        // Starts empty, so an IOException or an unsuccessful response returns an empty list, which
        // onPostExecute treats as nothing to update.
        ArrayList<StreamData> streamData = new ArrayList<>();
        DownloadLiveDataService api = ApiUtil.getLiveData();
        // A comma follows every id, so live ids 11 and 42 give "11,42,". With no live items the
        // string stays empty and the request is still sent.
        String eventsIds = "";
        for (int i = 0; i < homeAdapter.getItems().size(); i++) {
            if (homeAdapter.getItems().get(i).getStatus().equals(LIVE_STATUS)) {
                eventsIds = eventsIds + homeAdapter.getItems().get(i).getEventId() + ",";
            }
        }
        Response<ResponseBody> response;
        try {
            // A blocking execute() is used because doInBackground already runs off the main
            // thread. The third argument is the current time in milliseconds as text.
            response = api.getData("YOUR_LIVE_DATA_KEY", eventsIds, String.valueOf(System.currentTimeMillis())).execute();
            if (response.isSuccessful()) {
                // The whole body is read as one string and parsed as XML. The parsed list replaces
                // the empty default.
                streamData = new StreamEventParserNew().parseXml(response.body().string());
            }
        } catch (IOException e) {
            // Network errors are only logged, and the empty list is returned.
            e.printStackTrace();
        }
        return streamData;
    }

    @Override
    protected void onPostExecute(ArrayList<StreamData> streamData) {
        super.onPostExecute(streamData);
        try {
            // An empty result skips both the matching and the redraw but still reaches the
            // progress-bar event below.
            if (streamData.size() > 0) {
                // Every stream entry is checked against every live item, so the work grows with
                // entries times items. If ids repeat, one entry can update several items.
                for (int i = 0; i < streamData.size(); i++) {
                    for (int j = 0; j < homeAdapter.getItems().size(); j++) {
                        if (homeAdapter.getItems().get(j).getStatus().equals(LIVE_STATUS)) {
                            // Null entries from the parser are skipped at each of the three checks
                            // below.
                            if (streamData.get(i) != null) {
                                // Scores match on provider event id, while the odds below match on
                                // live event id, so an item can get new scores without new odds or
                                // the reverse.
                                if (homeAdapter.getItems().get(j).getProviderEventId().equals(streamData.get(i).getProviderEventId())) {
                                    // Score, period, description and sequence are copied as given
                                    // and overwrite the values from the previous pass.
                                    homeAdapter.getItems().get(j).setLiveHomeScore(streamData.get(i).getHomeScore());
                                    homeAdapter.getItems().get(j).setLiveAwayScore(streamData.get(i).getAwayScore());
                                    homeAdapter.getItems().get(j).setPeriod(streamData.get(i).getPeriod());
                                    homeAdapter.getItems().get(j).setPeriodDescription(streamData.get(i).getDescription());
                                    homeAdapter.getItems().get(j).setSequence(streamData.get(i).getSequence());
                                }
                            }
                            if (streamData.get(i) != null) {
                                // This block and the next share the same condition, so a matching
                                // game ends this pass unfrozen, with the snapshot's odds.
                                if (homeAdapter.getItems().get(j).getLiveEventId().equals(streamData.get(i).getLiveEventId())) {
                                    homeAdapter.getItems().get(j).setFrozen(true);
                                }
                            }
                            if (streamData.get(i) != null) {
                                if (homeAdapter.getItems().get(j).getLiveEventId().equals(streamData.get(i).getLiveEventId())) {
                                    homeAdapter.getItems().get(j).setFrozen(false);
                                    // The snapshot's odds replace the game's odds, so a pick takes
                                    // the current price, not one from an earlier snapshot.
                                    homeAdapter.getItems().get(j).getOdds().setOdds(new ArrayList<>());
                                    // Runs on the emptied list, so the game ends up with exactly
                                    // the seven odds built from this entry, grouped.
                                    setNewOddStart(homeAdapter.getItems().get(j), streamData.get(i));
                                }
                            }
                        }
                    }
                }
                // The whole list is redrawn once, after all entries are applied, rather than once
                // per match.
                homeAdapter.notifyDataSetChanged();
            }
            // Posted for empty results as well, so the progress bar closes whether or not anything
            // changed. An exception thrown in the loops jumps to the catch and skips this post.
            EventBus.getDefault().post(new EventDismissProgressBar());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one Odd for each of seven markets (home and away spread, home, away and draw
     * moneyline, under and over total), appends each to mGame's odds, then regroups the list. For
     * each market, a non-empty live odd gives an unfrozen Odd with the live values, and an empty
     * one gives a frozen Odd filled from the grayed fields. The grayed test inside each condition
     * is true either way, so only the live value decides. Example: a live home spread of "" with a
     * grayed value of "1.90" gives a frozen Odd with odd "1.90" and the grayed lines.
     */
    private void setNewOddStart(Game mGame, StreamData streamData) {
        // Loaded once per call and shared by all fourteen bet-name lookups. Its bet-type list is
        // read without a null check.
        MainXml mainXml = GeneralUtil.getMainXml(context);
        Odd odd = new Odd();
        if (!streamData.getHomePsOdd().equals("") && (!streamData.getHomePsGrayedOdd().equals("") || streamData.getHomePsGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsOutBetLine());
            odd.setBetLine(streamData.getHomePsBetLine());
            // Participant index 0 is used as the home side. The away markets read index 1, so the
            // game must have at least two participants.
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");
            // The sort id is computed from the bet type id alone, which this call passes as its
            // only argument.
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            // Takes the name for this bet type from the first sport entry whose id equals the
            // game's sport id. With no matching sport, the name stays unset.
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            // Added at the end of the list. SbUtil.groupOdds is applied only after all seven
            // markets are in.
            mGame.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            // Frozen home spread: the odd and both lines come from the grayed fields, so an empty
            // grayed odd still produces an Odd, with empty text.
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getHomePsGrayedOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsGrayedOutBetLine());
            odd.setBetLine(streamData.getHomePsGrayedBetLine());
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }

        // The away spread mirrors the home spread, using bet value "2" and participant index 1.
        if (!streamData.getAwayPsOdd().equals("") && (!streamData.getAwayPsGrayedOdd().equals("") || streamData.getAwayPsGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSOutBetLine());
            odd.setBetLine(streamData.getAwayPsBetLine());
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            // Frozen away spread: the grayed odd and both grayed lines, with the team still taken
            // from participant 1.
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getAwayPsGrayedOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSGrayedOutBetLine());
            odd.setBetLine(streamData.getAwayPsGrayedBetLine());
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }

        // Moneyline odds carry no bet line or out bet line in either branch. Home uses type "1"
        // with value "1".
        if (!streamData.getHomeMlOdd().equals("") && (!streamData.getHomeMlGrayedOdd().equals("") || streamData.getHomeMlGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomeMlOdd());
            odd.setBetValue("1");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            // Frozen home moneyline keeps only the grayed odd, since moneyline has no lines to
            // copy.
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getHomeMlGrayedOdd());
            odd.setBetValue("1");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }

        // Away moneyline uses value "2" and the team of participant 1.
        if (!streamData.getAwayMlOdd().equals("") && (!streamData.getAwayMlGrayedOdd().equals("") || streamData.getAwayMlGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayMlOdd());
            odd.setBetValue("2");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getAwayMlGrayedOdd());
            odd.setBetValue("2");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }
        // The draw is a third moneyline value, "3", with no team id. The out-value key
        // "bettype_draw" labels it instead.
        if (!streamData.getDrawMlOdd().equals("") && (!streamData.getDrawMlGrayedOdd().equals("") || streamData.getDrawMlGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getDrawMlOdd());
            odd.setBetValue("3");
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            // Frozen draw uses the grayed draw odd with the same value and label.
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getDrawMlGrayedOdd());
            odd.setBetValue("3");
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }

        // Totals have no team id. Over uses bet value "1" and under uses "2". Both share the same
        // over/under line, taken from the grayed fields when frozen.
        if (!streamData.getUnderTotalOdd().equals("") && (!streamData.getUnderTotalGrayedOdd().equals("") || streamData.getUnderTotalGrayedOdd().equals(""))) {
            // Under total is built from the live odd, with getOverUnder as its out bet line and
            // getTotalBetLine as its bet line.
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getUnderTotalOdd());
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetLine(streamData.getTotalBetLine());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getUnderTotalGrayedOdd());
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            odd.setOutBetLine(streamData.getOverUnderGrayed());
            odd.setBetLine(streamData.getTotalBetLineGrayed());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }
        // Over is added after under, so under comes first in the list before grouping.
        if (!streamData.getOverTotalOdd().equals("") && (!streamData.getOverTotalGrayedOdd().equals("") || streamData.getOverTotalGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getOverTotalOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetLine(streamData.getTotalBetLine());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getOverTotalGrayedOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(streamData.getOverUnderGrayed());
            odd.setBetLine(streamData.getTotalBetLineGrayed());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }
        // Runs once, on the complete list after all seven appends.
        SbUtil.groupOdds(mGame);
    }

    /**
     * Appends an unfrozen Odd only for each market whose live odd is non-empty, so it adds between
     * zero and seven odds and never uses grayed values. Unlike setNewOddStart, it sets no bet
     * line, gives both totals the team id of participant 0, and leaves the existing odds in place,
     * so a caller that wants to replace them must empty the list first. Example: with only the
     * home and away moneyline filled, it adds two odds of type "1", with values "1" and "2".
     */
    private void setNewOdd(Game mGame, StreamData streamData) {
        MainXml mainXml = GeneralUtil.getMainXml(context);
        Odd odd = new Odd();
        // An empty live spread skips this market entirely; no frozen Odd is added in its place.
        if (!streamData.getHomePsOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsOutBetLine());
            // Only the out bet line is copied; the bet line stays unset.
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }
        if (!streamData.getAwayPsOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSOutBetLine());
            // Reads participant 1, so a game with fewer than two participants fails here whenever
            // an away spread is present.
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }
        if (!streamData.getHomeMlOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomeMlOdd());
            odd.setBetValue("1");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }

        if (!streamData.getAwayMlOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayMlOdd());
            odd.setBetValue("2");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }

        // The draw gets no team id, as in setNewOddStart.
        if (!streamData.getDrawMlOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getDrawMlOdd());
            odd.setBetValue("3");
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }
        // Under total: value "2", labelled "bettype_under", with getOverUnder as its out bet line.
        if (!streamData.getUnderTotalOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getUnderTotalOdd());
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }
        // Over follows under, the same order as in setNewOddStart.
        if (!streamData.getOverTotalOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getOverTotalOdd());
            odd.setBetValue("1");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int u = 0; u < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); u++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(u).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            mGame.getOdds().getOdds().add(odd);
        }
        // Grouping runs even when no odds were added.
        SbUtil.groupOdds(mGame);
    }

}
