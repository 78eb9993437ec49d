/*
 * Refreshes the live games shown in a horizontal games adapter. In the background it collects the
 * event ids of games whose status is "1", fetches live data for them over a synchronous Retrofit
 * call and parses the XML body into StreamData entries. Back on the main thread, each entry is
 * matched against the adapter's games: score and period fields are copied by provider event id,
 * and a match by live event id unfreezes the game and appends a new set of odds from
 * setNewOddStart. Both phases share the adapter's item list, which is read in the background and
 * changed on the main thread. If the merge throws no exception, the adapter is redrawn and an
 * EventDismissProgressBar event is posted.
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
import com.fenvenor.ui.fragments.home.HorizontalGamesAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * An AsyncTask instance can be executed only once, so each refresh needs a new instance. The
 * result type carries the parsed stream entries from the background step to the main-thread step.
 */
public class DownloadLiveHorizontalGames extends AsyncTask<Void, Void, ArrayList<StreamData>> {

    /**
     * Status value that marks a game as live. Both the id collection and the merge loop filter on
     * it, so games with any other status are neither requested nor updated.
     */
    private static final String LIVE_STATUS = "1";

    /**
     * Source and target of the update. Its item list supplies the event ids to request and
     * receives the merged scores and odds, and it is redrawn afterwards through
     * notifyDataSetChanged.
     */
    private HorizontalGamesAdapter horizontalGamesAdapter;
    /**
     * Used only to load the MainXml that supplies the bet names when odds are built.
     */
    private Context context;


    public DownloadLiveHorizontalGames(HorizontalGamesAdapter horizontalGamesAdapter, Context context) {
        this.horizontalGamesAdapter = horizontalGamesAdapter;
        this.context = context;
    }

    @Override
    protected ArrayList<StreamData> doInBackground(Void... params) {
        // Starts empty, so the method returns an empty list rather than null when the request
        // fails or the response is unsuccessful.
        ArrayList<StreamData> streamDataArrayList = new ArrayList<>();
        DownloadLiveDataService downloadLiveDataService = ApiUtil.getLiveData();
        String eventIds = "";

        // Builds a comma-separated id list with a trailing comma. For example, live games with
        // event ids 10 and 12 and a non-live game 11 give "10,12,". With no live games the string
        // stays empty and the request is still sent.
        for (int i = 0; i < horizontalGamesAdapter.getItems().size(); i++) {
            if (horizontalGamesAdapter.getItems().get(i).getStatus().equals(LIVE_STATUS)) {
                eventIds += horizontalGamesAdapter.getItems().get(i).getEventId() + ",";
            }
        }

        try {
            // execute runs the call synchronously, which is why it sits in doInBackground. The
            // current time in milliseconds is passed as the last argument, so each request carries
            // a different value.
            Response<ResponseBody> response = downloadLiveDataService.getData("LIVE_DATA_API_KEY", eventIds, String.valueOf(System.currentTimeMillis())).execute();

            // A non-2xx response leaves the empty list in place, and onPostExecute treats an empty
            // list as no updates.
            if (response.isSuccessful()) {
                // string reads the whole response body into memory before it is handed to the
                // parser.
                streamDataArrayList = new StreamEventParserNew().parseXml(response.body().string());
            }

        } catch (IOException e) {
            // A network or read failure is only logged. The method then returns the empty list
            // created at the start.
            e.printStackTrace();
        }

        return streamDataArrayList;
    }

    @Override
    protected void onPostExecute(ArrayList<StreamData> streamDataArrayList) {
        super.onPostExecute(streamDataArrayList);

        // Any exception in the merge lands in the catch below, for example a null id on a game or
        // a game with fewer than two participants. It also skips the redraw and the progress bar
        // event.
        try {
            // An empty result skips the merge but still redraws the adapter and posts the event.
            if (streamDataArrayList.size() > 0) {
                // Every entry is checked against every live game, so the work grows with the
                // product of the two list sizes. One entry can update several games that carry the
                // same ids.
                for (int i = 0; i < streamDataArrayList.size(); i++) {
                    for (int j = 0; j < horizontalGamesAdapter.getItems().size(); j++) {
                        if (horizontalGamesAdapter.getItems().get(j).getStatus().equals(LIVE_STATUS)) {

                            // Scores and period are matched by provider event id. This match is
                            // independent of the live event id check below, so they can come from
                            // a different entry than the odds.
                            if (streamDataArrayList.get(i) != null && horizontalGamesAdapter.getItems().get(j).getProviderEventId().equals(streamDataArrayList.get(i).getProviderEventId())) {
                                horizontalGamesAdapter.getItems().get(j).setLiveHomeScore(streamDataArrayList.get(i).getHomeScore());
                                horizontalGamesAdapter.getItems().get(j).setLiveAwayScore(streamDataArrayList.get(i).getAwayScore());
                                // The period, its description and the sequence are copied together
                                // with the two scores, so all five fields come from the same
                                // entry.
                                horizontalGamesAdapter.getItems().get(j).setPeriod(streamDataArrayList.get(i).getPeriod());
                                horizontalGamesAdapter.getItems().get(j).setPeriodDescription(streamDataArrayList.get(i).getDescription());
                                horizontalGamesAdapter.getItems().get(j).setSequence(streamDataArrayList.get(i).getSequence());
                            }

                            // A match by live event id unfreezes the game and appends a full set
                            // of odds built from this entry. The game's existing odds are not
                            // removed here.
                            if (streamDataArrayList.get(i) != null && horizontalGamesAdapter.getItems().get(j).getLiveEventId().equals(streamDataArrayList.get(i).getLiveEventId())) {
                                horizontalGamesAdapter.getItems().get(j).setFrozen(false);
                                setNewOddStart(horizontalGamesAdapter.getItems().get(j), streamDataArrayList.get(i));
                            }

                            // The condition is the same as the block above, so any game whose odds
                            // were just rebuilt ends this pass with frozen set to false.
                            if (streamDataArrayList.get(i) != null && horizontalGamesAdapter.getItems().get(j).getLiveEventId().equals(streamDataArrayList.get(i).getLiveEventId())) {
                                horizontalGamesAdapter.getItems().get(j).setFrozen(false);
                            }

                        }
                    }
                }
            }
            // Runs once, after both loops, so every row redraws with the merged values.
            horizontalGamesAdapter.notifyDataSetChanged();
            // Lets subscribers to EventDismissProgressBar react once the merge is done. It is not
            // posted when the merge threw.
            EventBus.getDefault().post(new EventDismissProgressBar());
        } catch (Exception e) {
            // Catches every exception type, so a failed merge can leave some games updated and
            // others not, with no redraw.
            e.printStackTrace();
        }
    }

    /**
     * Appends an Odd for each of up to seven markets whose live odd string is non-empty, skips the
     * rest, then passes the game to SbUtil.groupOdds. Unlike setNewOddStart, it has no grayed
     * fallback and sets no bet line.
     */
    private void setNewOdd(Game mGame, StreamData streamData) {

        // Loaded on each call. It supplies the per-sport bet type names used for each odd's bet
        // name.
        MainXml mainXml = GeneralUtil.getMainXml(context);
        Odd mOdd = new Odd();

        //HomePsOdds
        if (!streamData.getHomePsOdd().equals("")) {
            Odd odd = new Odd();

            odd.setFrozen(false);

            odd.setBetOdd(streamData.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsOutBetLine());
            // Home markets take the team id of participant index 0 and away markets take index 1,
            // so the game must have at least two participants.
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            // Bet type "3" is shared by the two Ps odds, "1" by the Ml and draw odds, and "7" by
            // the two totals odds.
            odd.setBetTypeId("3");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                // Linear scan for the first BetTypeSports entry whose sport id equals the game's.
                // That entry's bet types are looked up by the bet type id. If no sport matches,
                // the bet name stays unset.
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            // Added to the game's existing odds list; nothing already in it is replaced.
            mGame.getOdds().getOdds().add(odd);
        }

        if (!streamData.getAwayPsOdd().equals("")) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSOutBetLine());
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        }

        //HomeMlOdds
        if (!streamData.getHomeMlOdd().equals("")) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getHomeMlOdd());
            odd.setBetValue("1");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        }

        if (!streamData.getAwayMlOdd().equals("")) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getAwayMlOdd());
            odd.setBetValue("2");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        }

        //Draw
        if (!streamData.getDrawMlOdd().equals("")) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getDrawMlOdd());
            odd.setBetValue("3");
            // The draw odd carries an out value key and no team id.
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        }

        //Total
        if (!streamData.getUnderTotalOdd().equals("")) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getUnderTotalOdd());
            // The under odd uses bet value "2" and the over odd uses "1", as in setNewOddStart.
            odd.setBetValue("2");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setOutValue("bettype_under");
            // Both totals odds take the same line from getOverUnder and both take participant 0's
            // team id.
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetTypeId("7");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        }

        if (!streamData.getOverTotalOdd().equals("")) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getOverTotalOdd());
            odd.setBetValue("1");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetTypeId("7");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        }

        // Runs once, after all odds are appended, so grouping sees the whole new set.
        SbUtil.groupOdds(mGame);
    }


    /**
     * Appends exactly seven odds to the game, one per market: home and away Ps, home and away Ml,
     * draw, under and over. Each market uses its live values with frozen false when its live odd
     * string is non-empty, and its grayed values with frozen true otherwise. The list therefore
     * grows by seven on every call, and no grouping is run here.
     */
    private void setNewOddStart(Game mGame, StreamData streamData) {

        // Runs once per matched game in onPostExecute, so the MainXml lookup repeats for each
        // match.
        MainXml mainXml = GeneralUtil.getMainXml(context);
        Odd mOdd = new Odd();

        //HomePsOdds
        if (!streamData.getHomePsOdd().equals("") && (!streamData.getHomePsGrayedOdd().equals("") || streamData.getHomePsGrayedOdd().equals(""))) {
            Odd odd = new Odd();

            odd.setFrozen(false);

            odd.setBetOdd(streamData.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsOutBetLine());
            // Both the out bet line and the bet line are copied here, while setNewOdd copies only
            // the out bet line.
            odd.setBetLine(streamData.getHomePsBetLine());
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        } else {
            // Fallback odd built from the grayed values and marked frozen, which sets it apart
            // from the live odd in the branch above.
            Odd odd = new Odd();

            odd.setFrozen(true);

            odd.setBetOdd(streamData.getHomePsGrayedOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsGrayedOutBetLine());
            odd.setBetLine(streamData.getHomePsGrayedBetLine());
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        }

        // Same rule for the away side, which takes the team id of participant index 1.
        if (!streamData.getAwayPsOdd().equals("") && (!streamData.getAwayPsGrayedOdd().equals("") || streamData.getAwayPsGrayedOdd().equals(""))) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSOutBetLine());
            odd.setBetLine(streamData.getAwayPsBetLine());
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        } else {
            Odd odd = new Odd();

            odd.setFrozen(true);

            odd.setBetOdd(streamData.getAwayPsGrayedOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSGrayedOutBetLine());
            // The grayed bet line replaces the live one, so a frozen Ps odd shows the grayed line.
            odd.setBetLine(streamData.getAwayPsGrayedBetLine());
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        }

        //HomeMlOdds
        if (!streamData.getHomeMlOdd().equals("") && (!streamData.getHomeMlGrayedOdd().equals("") || streamData.getHomeMlGrayedOdd().equals(""))) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getHomeMlOdd());
            odd.setBetValue("1");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            // Ml odds set no bet line or out bet line, only the odd, the bet value and the team.
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        } else {
            Odd odd = new Odd();

            odd.setFrozen(true);

            // The frozen home Ml odd keeps bet value "1" and the same team, so only the price and
            // the frozen flag differ from the live one.
            odd.setBetOdd(streamData.getHomeMlGrayedOdd());
            odd.setBetValue("1");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);
        }

        // Same rule for the away Ml odd, with bet value "2" and participant index 1.
        if (!streamData.getAwayMlOdd().equals("") && (!streamData.getAwayMlGrayedOdd().equals("") || streamData.getAwayMlGrayedOdd().equals(""))) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getAwayMlOdd());
            odd.setBetValue("2");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        } else {
            Odd odd = new Odd();

            odd.setFrozen(true);

            odd.setBetOdd(streamData.getAwayMlGrayedOdd());
            odd.setBetValue("2");
            odd.setTeamId(mGame.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        }

        //Draw
        if (!streamData.getDrawMlOdd().equals("") && (!streamData.getDrawMlGrayedOdd().equals("") || streamData.getDrawMlGrayedOdd().equals(""))) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getDrawMlOdd());
            odd.setBetValue("3");
            // The draw uses bet value "3" under bet type "1", next to home "1" and away "2".
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        } else {
            Odd odd = new Odd();

            odd.setFrozen(true);

            odd.setBetOdd(streamData.getDrawMlGrayedOdd());
            // The grayed draw keeps the same bet value and out value as the live one, so only the
            // frozen flag and the price differ.
            odd.setBetValue("3");
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        }

        //Total
        if (!streamData.getUnderTotalOdd().equals("") && (!streamData.getUnderTotalGrayedOdd().equals("") || streamData.getUnderTotalGrayedOdd().equals(""))) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getUnderTotalOdd());
            // Under is bet value "2" and over is "1", as the stream updates read them.
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            // Over and under share one line. Both read getOverUnder and getTotalBetLine in their
            // live branches, and the grayed versions in their fallback branches.
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetLine(streamData.getTotalBetLine());
            // No team id is set on totals in this method, while setNewOdd gives them participant
            // 0's team.
            odd.setBetTypeId("7");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        } else {
            Odd odd = new Odd();

            odd.setFrozen(true);

            odd.setBetOdd(streamData.getUnderTotalGrayedOdd());
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            // Grayed totals take the grayed line values, so a frozen total shows the grayed line
            // instead of the live one.
            odd.setOutBetLine(streamData.getOverUnderGrayed());
            odd.setBetLine(streamData.getTotalBetLineGrayed());
            odd.setBetTypeId("7");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        }

        // Last market. The method ends without calling SbUtil.groupOdds, so the odds it appends
        // are not grouped here.
        if (!streamData.getOverTotalOdd().equals("") && (!streamData.getOverTotalGrayedOdd().equals("") || streamData.getOverTotalGrayedOdd().equals(""))) {
            Odd odd = new Odd();
            odd.setFrozen(false);

            odd.setBetOdd(streamData.getOverTotalOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetLine(streamData.getTotalBetLine());
            odd.setBetTypeId("7");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            mGame.getOdds().getOdds().add(odd);

        } else {
            Odd odd = new Odd();

            odd.setFrozen(true);

            odd.setBetOdd(streamData.getOverTotalGrayedOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            // The frozen over odd reads the same grayed line as the frozen under odd, so the pair
            // stays on one line.
            odd.setOutBetLine(streamData.getOverUnderGrayed());
            odd.setBetLine(streamData.getTotalBetLineGrayed());
            odd.setBetTypeId("7");

            //Sort Id
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            //Bet Name
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (mGame.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            // After this append, the game holds seven more odds than before the call.
            mGame.getOdds().getOdds().add(odd);

        }


    }
}
