/*
 * Refreshes the scores and odds of the live games held by a LiveBettingAdapter in one AsyncTask
 * run. In the background it joins the event ids of items whose status is "1", fetches a live-data
 * snapshot through a Retrofit service and parses the XML body into StreamData entries. On the main
 * thread, onPostExecute matches each entry to the adapter's games. It copies score and period
 * fields by provider event id, rebuilds each game's odds by live event id through setNewOddStart,
 * then notifies the adapter. The adapter's item list is the state both phases share, and every
 * onPostExecute ends by posting an EventDismissProgressBar event.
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
import com.fenvenor.ui.fragments.live.LiveBettingAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * As with any AsyncTask, each instance can be executed only once, so every refresh needs a new
 * instance built with the adapter and a Context. doInBackground returns the snapshot list, and
 * onPostExecute receives that list on the main thread.
 */
public class DownloadLiveBetting extends AsyncTask<Void, Void, ArrayList<StreamData>> {

    /**
     * Shared by both phases: doInBackground only reads the items to build the request, while
     * onPostExecute changes those same Game objects in place. The request therefore covers only
     * the items present and live when doInBackground ran.
     */
    private LiveBettingAdapter liveBettingAdapter;
    /**
     * An item must have this status both when the request is built and when the snapshot is
     * applied. A game whose status changes between the two phases is left out of one of them.
     */
    private final static String LIVE_STATUS = "1";
    /**
     * Used only to load MainXml, which supplies the bet names for the rebuilt odds.
     */
    private Context context;

    /**
     * Only stores the references; nothing runs until the task is executed.
     */
    public DownloadLiveBetting(LiveBettingAdapter liveBettingAdapter, Context context) {
        this.liveBettingAdapter = liveBettingAdapter;
        this.context = context;
    }


    /**
     * Runs off the main thread and never returns null on its own: the list starts empty and is
     * replaced only when a successful response is parsed. A failed status, an IOException or
     * having no live games all end in an empty list.
     */
    @Override
    protected ArrayList<StreamData> doInBackground(Void... voids) {
        ArrayList<StreamData> stream = new ArrayList<>();
        // The service's getData call takes the client key, the id list and a timestamp, and
        // returns a Retrofit Call that is run below.
        DownloadLiveDataService downloadLiveDataService = ApiUtil.getLiveData();
        // Built by concatenation, so each id is followed by a comma. With live event ids 12 and 34
        // the string is "12,34,". When no item is live it stays empty and the request is still
        // sent with it.
        String eventsIDString = "";
        String clientKey = "YOUR_CLIENT_KEY";

        //go through all "LIVE" games
        for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
            // getStatus must not return null, since equals is called on its result. Only
            // IOException is caught in this method, so any other exception here ends the task
            // without onPostExecute.
            if (liveBettingAdapter.getItems().get(i).getStatus().equals(LIVE_STATUS)) {
                eventsIDString += String.valueOf(liveBettingAdapter.getItems().get(i).getEventId()) + ",";
            }
        }

        try {
            // execute() runs the call synchronously on this background thread. The current time in
            // milliseconds is passed as the third argument, turned into a string.
            Response<ResponseBody> liveDataResponse = downloadLiveDataService.getData(clientKey, eventsIDString, String.valueOf(System.currentTimeMillis())).execute();
            // A response outside the 2xx range is not parsed and leaves the empty list.
            if (liveDataResponse.isSuccessful()) {
                StreamEventParserNew streamParserNew = new StreamEventParserNew();
                // string() reads the whole body into memory and closes it. The XML text is then
                // handed to StreamEventParserNew, whose result becomes the task's return value.
                stream = streamParserNew.parseXml(liveDataResponse.body().string());
            }

        }catch (IOException e) {
            // Network and read failures are only logged. The task still completes, and
            // onPostExecute sees the empty list, so it only dismisses the progress bar.
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * Runs on the main thread after doInBackground, so it can change the adapter's games and call
     * notifyDataSetChanged directly.
     */
    @Override
    protected void onPostExecute(ArrayList<StreamData> streamData) {
        super.onPostExecute(streamData);

        // Any exception inside this block abandons the rest of the loops. For example, a matched
        // game with fewer than two participants fails in setNewOddStart. Games already changed
        // keep their changes and notifyDataSetChanged is skipped, but the progress-bar event below
        // is still posted.
        try {
            // An empty snapshot leaves every game untouched and skips the adapter refresh
            // altogether.
            if (streamData.size() > 0){
                // Every snapshot entry is compared with every adapter item, so the work grows as
                // entries times items. One entry can update several items that share its ids.
                for (int i = 0; i < streamData.size(); i++){
                    // The adapter's list is re-read through getItems on each access, so the loop
                    // bound and the items follow whatever list the adapter returns at this point.
                    for (int j = 0; j < liveBettingAdapter.getItems().size(); j++){
                        // Only items that are still live at this point are updated, even if the
                        // snapshot holds data for others.
                        if (liveBettingAdapter.getItems().get(j).getStatus().equals(LIVE_STATUS)){
                            // Scores are matched by provider event id, while odds below are
                            // matched by live event id, so one item can take its scores and its
                            // odds from different entries. Null entries in the snapshot are
                            // skipped. The item's provider event id must be non-null, because
                            // equals is called on it.
                            if(streamData.get(i) != null && liveBettingAdapter.getItems().get(j).getProviderEventId().equals(streamData.get(i).getProviderEventId())){
                                // The copied fields overwrite the previous values directly. If two
                                // entries share a provider event id, the later entry in the
                                // snapshot wins.
                                liveBettingAdapter.getItems().get(j).setLiveHomeScore(streamData.get(i).getHomeScore());
                                liveBettingAdapter.getItems().get(j).setLiveAwayScore(streamData.get(i).getAwayScore());
                                liveBettingAdapter.getItems().get(j).setPeriod(streamData.get(i).getPeriod());
                                liveBettingAdapter.getItems().get(j).setPeriodDescription(streamData.get(i).getDescription());
                                liveBettingAdapter.getItems().get(j).setSequence(streamData.get(i).getSequence());

                            }
                            // Both blocks below test the same liveEventId condition, and they run
                            // in order. A matched game is frozen with all its existing odds first,
                            // then unfrozen and given the new odds.
                            if(streamData.get(i) != null && liveBettingAdapter.getItems().get(j).getLiveEventId().equals(streamData.get(i).getLiveEventId())){
                                liveBettingAdapter.getItems().get(j).setFrozen(true);
                                // Each existing Odd object is marked frozen before the list is
                                // replaced below. Any other holder of these objects keeps seeing
                                // them as frozen.
                                for (int k = 0; k < liveBettingAdapter.getItems().get(j).getOdds().getOdds().size(); k++){
                                    liveBettingAdapter.getItems().get(j).getOdds().getOdds().get(k).setFrozen(true);
                                }
                            }

                            // If two snapshot entries share a live event id, the later one wins.
                            // Each match empties the list and rebuilds it from that entry alone.
                            if(streamData.get(i) != null && liveBettingAdapter.getItems().get(j).getLiveEventId().equals(streamData.get(i).getLiveEventId())){
                                liveBettingAdapter.getItems().get(j).setFrozen(false);
                                // The snapshot's odds replace the game's odds, so a pick takes
                                // the current price, not one from an earlier snapshot.
                                liveBettingAdapter.getItems().get(j).getOdds().setOdds(new ArrayList<>());
                                // Adds one odd per market to the list emptied on the line above,
                                // seven in all, either live or frozen, and then groups them.
                                setNewOddStart(liveBettingAdapter.getItems().get(j), streamData.get(i));
                            }
                        }
                    }
                }
                // A single refresh after all entries have been applied, instead of one per changed
                // game.
                liveBettingAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Reached on every run of onPostExecute, including empty snapshots, failed fetches and
        // exceptions caught above, so the progress bar is dismissed in each of these cases.
        EventBus.getDefault().post(new EventDismissProgressBar());
    }

    private void setNewOdd(Game game, StreamData streamData){
        MainXml mainXml = GeneralUtil.getMainXml(context);
        Odd odd = new Odd();

        //<HomePsOdd/>
        if (!streamData.getHomePsOdd().equals("")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsOutBetLine());
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<AwayPsOdd/>
        if (!streamData.getAwayPsOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSOutBetLine());
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<HomeMlOdd/>
        if (!streamData.getHomeMlOdd().equals("")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomeMlOdd());
            odd.setBetValue("1");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<AwayMlOdd/>
        if (!streamData.getAwayMlOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayMlOdd());
            odd.setBetValue("2");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<DrawMlOdd/>
        if (!streamData.getDrawMlOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getDrawMlOdd());
            odd.setBetValue("3");
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<UnderTotalOdd/>
        if (!streamData.getUnderTotalOdd().equals("")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getUnderTotalOdd());
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            // Both total odds carry the home team id. Under is bet value "2", as in setNewOddStart.
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<OverTotalOdd/>
        if (!streamData.getOverTotalOdd().equals("")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getOverTotalOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        SbUtil.groupOdds(game);


    }

    /**
     * Appends exactly one Odd for each of seven markets to the game's odds list, then calls
     * SbUtil.groupOdds. After the caller empties the list, it therefore holds seven entries. For
     * each market, a non-empty live odd gives an unfrozen Odd with the live price and lines. An
     * empty live odd gives a frozen Odd built from the grayed fields, whose values may themselves
     * be empty. The four team-based odds need at least two participants.
     */
    private void setNewOddStart(Game game, StreamData streamData){
        // Loaded once per call and reused for every bet-name lookup in the seven markets below.
        MainXml mainXml = GeneralUtil.getMainXml(context);
        Odd odd = new Odd();

        //<HomePsOdd/>
        if (!streamData.getHomePsOdd().equals("") && (!streamData.getHomePsGrayedOdd().equals("") || streamData.getHomePsGrayedOdd().equals(""))){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsOutBetLine());
            odd.setBetLine(streamData.getHomePsBetLine());
            // Home odds take the team id of participant 0, and away odds that of participant 1. A
            // game with fewer participants throws IndexOutOfBoundsException, which propagates to
            // the catch in onPostExecute.
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");
            // The sort id is derived from the bet type id alone, so the odds of one market type
            // share a sort id. Grouping then orders them.
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            // Takes the bet-type names of the first sport entry whose id equals the game's sport
            // id, looked up by this odd's bet type id. When no sport matches, setBetName is never
            // called for this odd.
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        } else {
            // The frozen odd carries the grayed price and both grayed lines, and it is added even
            // when those are empty. This way the market appears in every rebuilt list.
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getHomePsGrayedOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsGrayedOutBetLine());
            odd.setBetLine(streamData.getHomePsGrayedBetLine());
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<AwayPsOdd/>
        if (!streamData.getAwayPsOdd().equals("") && (!streamData.getAwayPsGrayedOdd().equals("") || streamData.getAwayPsGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSOutBetLine());
            odd.setBetLine(streamData.getAwayPsBetLine());
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        } else {
            // Frozen away odd built from the away grayed price and lines, mirroring the frozen
            // home odd above.
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getAwayPsGrayedOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSGrayedOutBetLine());
            odd.setBetLine(streamData.getAwayPsGrayedBetLine());
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<HomeMlOdd/>
        if (!streamData.getHomeMlOdd().equals("") &&  (!streamData.getHomeMlGrayedOdd().equals("") || streamData.getHomeMlGrayedOdd().equals(""))){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomeMlOdd());
            odd.setBetValue("1");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        } else {
            // The frozen home Ml odd carries only the grayed price; like the live one, it has no
            // lines.
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getHomeMlGrayedOdd());
            odd.setBetValue("1");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<AwayMlOdd/>
        if (!streamData.getAwayMlOdd().equals("") &&  (!streamData.getAwayMlGrayedOdd().equals("") || streamData.getAwayMlGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayMlOdd());
            odd.setBetValue("2");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getAwayMlGrayedOdd());
            odd.setBetValue("2");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<DrawMlOdd/>
        if (!streamData.getDrawMlOdd().equals("") && (!streamData.getDrawMlGrayedOdd().equals("") || streamData.getDrawMlGrayedOdd().equals(""))) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getDrawMlOdd());
            odd.setBetValue("3");
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        } else {
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getDrawMlGrayedOdd());
            odd.setBetValue("3");
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }


        //<UnderTotalOdd/>
        if (!streamData.getUnderTotalOdd().equals("") && (!streamData.getUnderTotalGrayedOdd().equals("") || streamData.getUnderTotalGrayedOdd().equals(""))){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getUnderTotalOdd());
            // For totals, over is bet value "1" and under is "2", as the stream updates read them.
            // The odd has no team id and uses the over/under line together with the total bet line.
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetLine(streamData.getTotalBetLine());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        } else {
            // The frozen under odd reads both of its lines from the grayed over/under and grayed
            // total-bet-line fields, and it too has no team id.
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getUnderTotalGrayedOdd());
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            odd.setOutBetLine(streamData.getOverUnderGrayed());
            odd.setBetLine(streamData.getTotalBetLineGrayed());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        //<OverTotalOdd/>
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

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        } else {
            // The frozen over odd mirrors the frozen under odd, taking its lines from the same
            // grayed fields.
            odd = new Odd();
            odd.setFrozen(true);
            odd.setBetOdd(streamData.getOverTotalGrayedOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(streamData.getOverUnderGrayed());
            odd.setBetLine(streamData.getTotalBetLineGrayed());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(odd);
        }

        // Called once, after all seven odds have been added, so the grouping sees the complete
        // rebuilt list.
        SbUtil.groupOdds(game);


    }
}
