/*
 * Applies live stream updates to the games shown by one league's horizontal games adapter.
 * changeDataInLiveBettingAdapter copies scores into a row that is already live, or pulls a newly
 * live game of this league out of the main data and adds it frozen and without odds. setFrozenRow
 * and defrozeRow lock and unlock a live row matched by live event id. On unlock, defrozeRow
 * refreshes each held price through setOdd and adds missing markets through setNewOdd. Adapter
 * items are changed on the calling thread, and the redraw is always posted to the UI thread
 * through the activity.
 */
package com.fenvenor.ui.fragments.home;

import android.util.Log;

import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.SortedData;
import com.mivovel.services.StreamData;
import com.mivovel.settings.SbUtil;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;

import java.util.ArrayList;

public class StreamDataNotifierHorizontalGames {
    private HorizontalGamesAdapter horizontalGamesAdapter;
    /**
     * The row indexes are fields. Each runnable posted to the UI thread gets a copy of the matched
     * index.
     */
    private int frozenRowIndex = 0;
    private int defrozeRowIndex = 0;
    private int liveRowIndex = 0;
    private static final String LIVE_STATUS = "1";
    /**
     * Written by changeDataInLiveBettingAdapter while it scans a non-empty adapter list: it ends
     * true when none of the items has the live status, and false as soon as one live item is met.
     */
    private boolean preGames = false;
    private MainActivity mainActivity;
    /**
     * Main data fetched once in the constructor. Games found in it are changed in place and the
     * found game object is added to the adapter list.
     */
    private SortedData mainData;
    /**
     * League of this screen. A game from the main data is only taken when both its league id and
     * its league type match this league.
     */
    private League league;

    /**
     * The adapter may be null. Every public method checks for that before its first use of the
     * adapter, and mainActivity is null-checked before each UI post.
     */
    public StreamDataNotifierHorizontalGames(
            HorizontalGamesAdapter horizontalGamesAdapter, MainActivity mainActivity, League league) {
        this.horizontalGamesAdapter = horizontalGamesAdapter;
        this.mainActivity = mainActivity;
        this.league = league;
        this.mainData = GeneralUtil.getMainData(mainActivity);
    }

    /**
     * Takes one of two paths. If a live row with the stream's provider event id is already in the
     * adapter, its score fields are updated and only that row is redrawn. Otherwise, a matching
     * live game of this league is looked up in the main data and added to the adapter as a new
     * live row.
     */
    public void changeDataInLiveBettingAdapter(StreamData streamData){
        boolean rowInTableFound = false;

        if(horizontalGamesAdapter != null)
            for(int a = 0; a<horizontalGamesAdapter.getItems().size(); a++){
                if(horizontalGamesAdapter.getItems().get(a).getStatus().equals("1") &&
                        horizontalGamesAdapter.getItems().get(a).getProviderEventId().equals(streamData.getProviderEventId())
                ){
                    horizontalGamesAdapter.getItems().get(a).setStreamData(true);
                    rowInTableFound = true;
                    break;
                }
            }

        // Second pass: it finds the same first matching row again, copies the scores, period,
        // sequence and final1, and posts a single-row redraw.
        if(rowInTableFound){
            // The loop index is the field. The matched position is copied before the
            // notifyItemChanged is posted.
            liveRowIndex = 0;

            for(liveRowIndex = 0; liveRowIndex<horizontalGamesAdapter.getItems().size(); liveRowIndex++){
                if(horizontalGamesAdapter != null)
                    if(horizontalGamesAdapter.getItems().get(liveRowIndex).getStatus().equals("1") &&
                            horizontalGamesAdapter.getItems().get(liveRowIndex).getProviderEventId().equals(streamData.getProviderEventId())
                    ){
                        horizontalGamesAdapter.getItems().get(liveRowIndex).setLiveHomeScore(streamData.getHomeScore());
                        horizontalGamesAdapter.getItems().get(liveRowIndex).setLiveAwayScore(streamData.getAwayScore());
                        horizontalGamesAdapter.getItems().get(liveRowIndex).setPeriod(streamData.getPeriod());
                        horizontalGamesAdapter.getItems().get(liveRowIndex).setPeriodDescription(streamData.getDescription());
                        horizontalGamesAdapter.getItems().get(liveRowIndex).setSequence(streamData.getSequence());
                        horizontalGamesAdapter.getItems().get(liveRowIndex).setFinal1(streamData.getFinal1());
                        horizontalGamesAdapter.getItems().get(liveRowIndex).setStreamData(true);

                        final int changedRowIndex = liveRowIndex;
                        if(mainActivity != null)
                            mainActivity.runOnUiThread(() -> horizontalGamesAdapter.notifyItemChanged(changedRowIndex));

                        // Only the first matching row is updated, even if the list held
                        // duplicates.
                        break;
                    }
            }

            // A row that is already shown never reaches the main-data lookup below, so the main
            // data's copy of that game is not updated here.
            return;
        }

        Game newLiveGame = null;

        // A game only counts as live here when its live event id is not "0" and it belongs to this
        // screen's league (same league id and type). Other matches on the provider event id are
        // skipped.
        for(int mainDataIndex = 0; mainDataIndex<mainData.getAllSetedGames().size(); mainDataIndex++)
            if(streamData.getProviderEventId().equals(mainData.getAllSetedGames().get(mainDataIndex).getProviderEventId()) &&
                    !mainData.getAllSetedGames().get(mainDataIndex).getLiveEventId().equals("0") &&
                    league.getLeagueId().equals(mainData.getAllSetedGames().get(mainDataIndex).getLeagueId()) &&
                    league.getLeagueType().equals(mainData.getAllSetedGames().get(mainDataIndex).getLeagueType())){


                // Unlike the adapter-row path above, final1 is not copied at this point.
                mainData.getAllSetedGames().get(mainDataIndex).setLiveHomeScore(streamData.getHomeScore());
                mainData.getAllSetedGames().get(mainDataIndex).setLiveAwayScore(streamData.getAwayScore());
                mainData.getAllSetedGames().get(mainDataIndex).setPeriod(streamData.getPeriod());
                mainData.getAllSetedGames().get(mainDataIndex).setPeriodDescription(streamData.getDescription());
                mainData.getAllSetedGames().get(mainDataIndex).setSequence(streamData.getSequence());
                mainData.getAllSetedGames().get(mainDataIndex).setStreamData(true);

                // The same game object that was just updated is kept, so the status, frozen and
                // odds changes below also show in the main data's list.
                newLiveGame = mainData.getAllSetedGames().get(mainDataIndex);

                break;
            }


        // When no game in the main data matched, the method ends without any change to the
        // adapter.
        if(newLiveGame != null){
            // a game that has just gone live is shown frozen and without odds
            newLiveGame.getOdds().setOdds(new ArrayList<>());
            // The status is set to the live value so that setFrozenRow, defrozeRow and the first
            // branch of this method can match this row later.
            newLiveGame.setStatus("1");
            // The row stays frozen until defrozeRow receives an update with its live event id.
            newLiveGame.setFrozen(true);

            // When the list is empty, the game is added and the whole list is redrawn.
            if(horizontalGamesAdapter.getItems().size() == 0) {
                horizontalGamesAdapter.getItems().add(newLiveGame);
                if(mainActivity != null)
                    mainActivity.runOnUiThread(() -> horizontalGamesAdapter.notifyDataSetChanged());
            } else if(horizontalGamesAdapter.getItems().size() > 0){
                // Decides whether the list holds only pre-match games. For example, items [pre,
                // pre] leave preGames true and the list is cleared, so the new game becomes the
                // only item. Items [pre, live] end with preGames false and keep the list.
                for(int a = 0; a<horizontalGamesAdapter.getItems().size(); a++)
                    if(horizontalGamesAdapter.getItems().get(a).getStatus().equals(LIVE_STATUS)){
                        preGames = false;
                        break;
                    }else
                        preGames = true;

                // Once the list is cleared, the scan below finds nothing and the new game is
                // simply appended to the empty list.
                if(preGames)
                    horizontalGamesAdapter.getItems().clear();

                 String lastSportNameInPreGamesTab = "";
                 int lastIndexOfLiveGameInPreMatchTab = 0;

                 // Records the last live item of the same sport as the new game, together with its
                 // position.
                 for(int a = 0; a<horizontalGamesAdapter.getItems().size(); a++)
                     if(horizontalGamesAdapter.getItems().get(a).getStatus().equals(LIVE_STATUS) &&
                             horizontalGamesAdapter.getItems().get(a).getSportName().equals(newLiveGame.getSportName())){
                         lastSportNameInPreGamesTab = horizontalGamesAdapter.getItems().get(a).getSportName();
                         lastIndexOfLiveGameInPreMatchTab = a;
                     }


                // The recorded index does not choose an insert position. Whenever the game is
                // added, it is appended to the end of the list.
                if(lastSportNameInPreGamesTab.equals(newLiveGame.getSportName())) {
                    if(lastIndexOfLiveGameInPreMatchTab<horizontalGamesAdapter.getItems().size())
                        horizontalGamesAdapter.getItems().add(newLiveGame);
                } else
                    horizontalGamesAdapter.getItems().add(newLiveGame);

                // A full redraw is posted because the list may have been cleared and then grown,
                // so single-item positions no longer fit.
                if(mainActivity != null)
                    mainActivity.runOnUiThread(() -> horizontalGamesAdapter.notifyDataSetChanged());
            }
        }
    }

    /**
     * Unfreezes the first live row whose live event id matches the stream and refreshes its
     * prices. Bet type "1" maps bet values 1, 2 and 3 to the home, away and draw Ml prices. Type
     * "3" maps 1 and 2 to the home and away Ps prices and their out bet lines. Type "7" maps 1 and
     * 2 to the over and under total prices, both with the over/under line. An empty streamed price
     * leaves its odd unchanged. Only the matched row is redrawn.
     */
    public void defrozeRow(StreamData streamData){
        Log.d("", "");
        if(horizontalGamesAdapter != null){
            Log.d("", "");
            for(defrozeRowIndex = 0; defrozeRowIndex<horizontalGamesAdapter.getItems().size(); defrozeRowIndex++){
                if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getStatus().equals(LIVE_STATUS)){
                    Log.d("", "");
                    if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getLiveEventId().equals(streamData.getLiveEventId())){
                        horizontalGamesAdapter.getItems().get(defrozeRowIndex).setFrozen(false);

                        // setNewOdd runs on both branches, so it adds the markets the game lacks.
                        // On the else branch, where the game holds no odds (as with a newly live
                        // game), every non-empty streamed price becomes a new odd.
                        if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().size()>0){
                            for(int a = 0; a<horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().size(); a++)
                                if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetTypeId().equals("1")){
                                    if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetValue().equals("1")){
                                        if(!streamData.getHomeMlOdd().equals("")){
                                            setOdd(a, horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData.getHomeMlOdd());
                                        }
                                    }
                                    else if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetValue().equals("2")){
                                        if(!streamData.getAwayMlOdd().equals("")){
                                            setOdd(a, horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData.getAwayMlOdd());
                                        }
                                    }
                                    else
                                        if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetValue().equals("3")){
                                            if(!streamData.getDrawMlOdd().equals("")){
                                                setOdd(a, horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData.getDrawMlOdd());
                                            }
                                        }
                                }
                                else if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetTypeId().equals("3")){
                                    if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetValue().equals("1")){
                                        if(!streamData.getHomePsOdd().equals("")){
                                            // For Ps odds the out bet line is written before
                                            // setOdd runs. For the total odds further down, it is
                                            // written after.
                                            horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).setOutBetLine(streamData.getHomePsOutBetLine());
                                            setOdd(a, horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData.getHomePsOdd());
                                        }
                                    }
                                    else if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetValue().equals("2")){
                                        if(!streamData.getAwayPsOdd().equals("")){
                                            horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).setOutBetLine(streamData.getAwayPSOutBetLine());
                                            setOdd(a, horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData.getAwayPsOdd());
                                        }
                                    }
                                }
                                else if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetTypeId().equals("7")){
                                    if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetValue().equals("1")){
                                        if(!streamData.getOverTotalOdd().equals("")){
                                            setOdd(a, horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData.getOverTotalOdd());
                                            horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).setOutBetLine(streamData.getOverUnder());
                                        }
                                    }
                                    else if(horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).getBetValue().equals("2")){
                                        if(!streamData.getUnderTotalOdd().equals("")){
                                            setOdd(a, horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData.getUnderTotalOdd());
                                            horizontalGamesAdapter.getItems().get(defrozeRowIndex).getOdds().getOdds().get(a).setOutBetLine(streamData.getOverUnder());
                                        }
                                    }
                                }

                            // Streamed prices of markets the game does not hold yet are appended
                            // as new odds.
                            setNewOdd(horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData);
                        }
                        else
                            setNewOdd(horizontalGamesAdapter.getItems().get(defrozeRowIndex), streamData);

                        // The index is copied into a final local because the lambda runs later on
                        // the UI thread and cannot read the changing loop field.
                        final int changedRowIndex = defrozeRowIndex;
                        if(mainActivity != null)
                            mainActivity.runOnUiThread(() -> horizontalGamesAdapter.notifyItemChanged(changedRowIndex));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Marks the first live row with a matching live event id as frozen and redraws just that row.
     * Its odds and scores are left as they are, and only defrozeRow clears the frozen flag.
     */
    public void setFrozenRow(StreamData streamData){
        if(horizontalGamesAdapter != null)
            for(frozenRowIndex = 0; frozenRowIndex<horizontalGamesAdapter.getItems().size(); frozenRowIndex++){
                if(horizontalGamesAdapter.getItems().get(frozenRowIndex).getStatus().equals(LIVE_STATUS) &&
                        horizontalGamesAdapter.getItems().get(frozenRowIndex).getLiveEventId().equals(streamData.getLiveEventId())
                ){
                    horizontalGamesAdapter.getItems().get(frozenRowIndex).setFrozen(true);

                    final int changedRowIndex = frozenRowIndex;
                    if(mainActivity != null)
                        mainActivity.runOnUiThread(() -> horizontalGamesAdapter.notifyItemChanged(changedRowIndex));
                    break;
                }
            }
    }

    /**
     * Replaces one held price with the streamed one and records its direction. Both prices are
     * passed through SbUtil.formatOddsForBackground with 2 and parsed as floats. oddChanged
     * becomes 2 when the streamed value is higher, 0 when it is equal and 1 when it is lower. For
     * example, if the values format to 1.85 held and 1.90 streamed, the first branch sets
     * oddChanged to 2. The raw streamed string is stored, not the formatted one. A value that does
     * not parse throws NumberFormatException.
     */
    private void setOdd(int indexOfOdd, Game game, String streamDataOdd){
        if(Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(indexOfOdd).getBetOdd(), 2)) <
                Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, streamDataOdd, 2))
        ){
            game.getOdds().getOdds().get(indexOfOdd).setBetOdd(streamDataOdd);
            game.getOdds().getOdds().get(indexOfOdd).setOddChanged(2);
            game.getOdds().getOdds().get(indexOfOdd).setFrozen(false);

        }else
            if(Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(indexOfOdd).getBetOdd(), 2)) ==
                    Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, streamDataOdd, 2))
            ) {
                game.getOdds().getOdds().get(indexOfOdd).setBetOdd(streamDataOdd);
                game.getOdds().getOdds().get(indexOfOdd).setOddChanged(0);
                game.getOdds().getOdds().get(indexOfOdd).setFrozen(false);

            }else
            if(Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(indexOfOdd).getBetOdd(), 2)) >
                    Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, streamDataOdd, 2))
            ){
                game.getOdds().getOdds().get(indexOfOdd).setBetOdd(streamDataOdd);
                game.getOdds().getOdds().get(indexOfOdd).setOddChanged(1);
                game.getOdds().getOdds().get(indexOfOdd).setFrozen(false);
            }
        // SbUtil.groupOdds runs after every call, whichever branch was taken.
        SbUtil.groupOdds(game);
    }

    /**
     * Appends one new odd for each streamed price that is not empty and whose bet type and bet
     * value the game does not hold yet. Existing odds are left in place.
     */
    private void setNewOdd(Game game, StreamData streamData){
        // Holds the language data that the bet names of the new odds are read from.
        MainXml mainXml = GeneralUtil.getMainXml(mainActivity);
        Odd odd = new Odd();

        // GeneralUtil.holdsOdd is checked for each market, so calling this again with the same
        // stream does not add duplicates for markets that are already held.
        if(!streamData.getHomePsOdd().equals("") && !GeneralUtil.holdsOdd(game, "3", "1")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsOutBetLine());
            odd.setBetLine(streamData.getHomePsBetLine());
            // Home-side odds take the team id of participant 0 and away-side odds that of
            // participant 1, so these lines need the game to have at least two participants.
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");
            // The sort id depends only on the bet type id, so both sides of a market get the same
            // value.
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            // The bet name comes from the first bet-type-sport entry whose sport id equals the
            // game's, looked up by the bet type id. If no entry matches, the name is left unset.
            for(int a = 0; a<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); a++)
                if(game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getSportID())){
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }

            game.getOdds().getOdds().add(odd);
        }

        if(!streamData.getAwayPsOdd().equals("") && !GeneralUtil.holdsOdd(game, "3", "2")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(streamData.getAwayPSOutBetLine());
            odd.setBetLine(streamData.getAwayPsBetLine());
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for(int a = 0; a<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); a++)
                if(game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getSportID())){
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }

            game.getOdds().getOdds().add(odd);
        }

        if(!streamData.getHomeMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "1")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomeMlOdd());
            odd.setBetValue("1");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for(int a = 0; a<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); a++)
                if(game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getSportID())){
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }

            game.getOdds().getOdds().add(odd);
        }

        if(!streamData.getAwayMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "2")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getAwayMlOdd());
            odd.setBetValue("2");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for(int a = 0; a<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); a++)
                if(game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getSportID())){
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }

            game.getOdds().getOdds().add(odd);
        }

        if(!streamData.getDrawMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "3")){
             // The draw odd has no team, so it is tagged with the "bettype_draw" out value instead
             // of a team id.
             odd = new Odd();
             odd.setFrozen(false);
             odd.setBetOdd(streamData.getDrawMlOdd());
             odd.setBetValue("3");
             odd.setOutValue("bettype_draw");
             odd.setBetTypeId("1");
             odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

             for(int a = 0; a<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); a++)
                 if(game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getSportID())){
                     odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getBetTypes().get(odd.getBetTypeId()));
                     break;
                 }

             game.getOdds().getOdds().add(odd);
        }

        // Over is given bet value "1" and under "2", as defrozeRow reads them. Both share the
        // streamed over/under line.
        if(!streamData.getUnderTotalOdd().equals("") && !GeneralUtil.holdsOdd(game, "7", "2")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getUnderTotalOdd());
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            odd.setOutBetLine(streamData.getOverUnder());
            // Both total odds take their bet line from the streamed total bet line and their out
            // bet line from the over/under value.
            odd.setBetLine(streamData.getTotalBetLine());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for(int a = 0; a<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); a++)
                if(game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getSportID())){
                     odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getBetTypes().get(odd.getBetTypeId()));
                     break;
                }

            game.getOdds().getOdds().add(odd);
        }

        // Under is checked and appended before over, so a game that lacks both gets the under odd
        // first in the list.
        if(!streamData.getOverTotalOdd().equals("") && !GeneralUtil.holdsOdd(game, "7", "1")){
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getOverTotalOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(streamData.getOverUnder());
            odd.setBetLine(streamData.getTotalBetLine());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));

            for(int a = 0; a<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); a++)
                if(game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getSportID())){
                     odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(a).getBetTypes().get(odd.getBetTypeId()));
                     break;
                }

            game.getOdds().getOdds().add(odd);
        }

        // Grouping runs once after all additions, and also when nothing was added.
        SbUtil.groupOdds(game);
    }
}
