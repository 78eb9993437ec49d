/*
 * Applies live stream updates to the rows of the home list, which are Game objects in the item
 * list of HomeMainRVAdapter. changeDataInLiveBettingAdapter copies scores and period data onto the
 * live row of the streamed event. When no live row has that event, it takes the game from the
 * shared main data and adds it to the list as a frozen live row with no odds. setFrozenRow and
 * defrozeRow lock and unlock a live row matched by live event id, and defrozeRow also refreshes
 * its prices through setOdd and builds missing markets through setNewOdd. Item lists are changed
 * on the calling thread, and only the adapter notifications are posted to the UI thread.
 */
package com.fenvenor.ui.fragments.home;

import android.util.Log;

import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.SortedData;
import com.mivovel.services.StreamData;
import com.mivovel.settings.SbUtil;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;

import java.util.ArrayList;

/**
 * Live rows are found by providerEventId in changeDataInLiveBettingAdapter, but by liveEventId in
 * setFrozenRow and defrozeRow, so the two ids of a stream item decide which paths find a row.
 */
public class StreamDataNotifier {
    /**
     * Status value that marks a row as live; the adapter row searches here skip rows with any
     * other status.
     */
    private static final String LIVE_STATUS = "1";
    private HomeMainRVAdapter homeMainRVAdapter;
    /**
     * When null, rows are still updated in the list, but no adapter notification is posted.
     */
    private MainActivity mainActivity;
    // positions of the rows matched; the UI-thread notify callbacks get a copy
    private int frozenRowIndex = 0;
    /**
     * Loop counter of defrozeRow; it is left at the matched index, or at the list size when
     * nothing matches.
     */
    private int rowIndex = 0;
    /**
     * Loop counter of the update pass in changeDataInLiveBettingAdapter, left at the matched
     * index.
     */
    private int liveRowIndex = 0;
    /**
     * Loaded once by the constructor. changeDataInLiveBettingAdapter mutates its Game objects in
     * place and may add one of them to the adapter list, so the same object then backs both.
     */
    private SortedData mainData;

    /**
     * Recomputed by a scan before each read, so a value left from an earlier call is never used.
     */
    private boolean preGames=false;

    public StreamDataNotifier(HomeMainRVAdapter homeMainRVAdapter, MainActivity mainActivity) {
        this.homeMainRVAdapter = homeMainRVAdapter;
        this.mainActivity = mainActivity;
        this.mainData = GeneralUtil.getMainData(mainActivity);
    }

    public void changeDataInLiveBettingAdapter(StreamData item) {
        // The first pass only decides whether a live row carries the streamed providerEventId and
        // marks it as stream-fed. The second pass finds the same first match again and copies
        // scores, period, description, sequence and final1 onto it.
        boolean isLiveGame = false;
        if (homeMainRVAdapter != null) {
            for (int i = 0; i < homeMainRVAdapter.getItems().size(); i++) {
                if (homeMainRVAdapter.getItems().get(i).getStatus().equals(LIVE_STATUS)) {
                    if (homeMainRVAdapter.getItems().get(i).getProviderEventId().equals(item.getProviderEventId())) {
                        isLiveGame = true;
                        homeMainRVAdapter.getItems().get(i).setStreamData(true);
                        break;
                    }
                }
            }
        }
        if (isLiveGame) {
            // Stops at the first live row with the streamed providerEventId, so at most one row is
            // updated.
            for (liveRowIndex = 0; liveRowIndex < homeMainRVAdapter.getItems().size(); liveRowIndex++) {
                if (homeMainRVAdapter != null &&
                        homeMainRVAdapter.getItems().get(liveRowIndex).getStatus().equals(LIVE_STATUS)) {
                    if (homeMainRVAdapter.getItems().get(liveRowIndex).getProviderEventId().equals(item.getProviderEventId()))
                    {
                        homeMainRVAdapter.getItems().get(liveRowIndex).setLiveHomeScore(item.getHomeScore());
                        homeMainRVAdapter.getItems().get(liveRowIndex).setLiveAwayScore(item.getAwayScore());
                        homeMainRVAdapter.getItems().get(liveRowIndex).setPeriod(item.getPeriod());
                        homeMainRVAdapter.getItems().get(liveRowIndex).setPeriodDescription(item.getDescription());
                        homeMainRVAdapter.getItems().get(liveRowIndex).setSequence(item.getSequence());
                        homeMainRVAdapter.getItems().get(liveRowIndex).setFinal1(item.getFinal1());
                        homeMainRVAdapter.getItems().get(liveRowIndex).setStreamData(true);
                        if (mainActivity != null) {
                            final int changedRow = liveRowIndex;
                            // notifyItemChanged redraws only that position; it is posted because
                            // adapter notifications belong on the UI thread.
                            mainActivity.runOnUiThread(() -> {
                                homeMainRVAdapter.notifyItemChanged(changedRow);
                            });
                        }
                        break;
                    }
                }
            }
        }else {
            // Fallback to the shared main data: the first game with the same providerEventId whose
            // liveEventId is not "0" gets the scores, period, description and sequence. final1 is
            // not copied on this path.
            Game item2=null;
            for (int i=0;i<mainData.getAllSetedGames().size(); i++){
                if (item.getProviderEventId().equals(mainData.getAllSetedGames().get(i).getProviderEventId())){
                    if (!mainData.getAllSetedGames().get(i).getLiveEventId().equals("0")){
                        mainData.getAllSetedGames().get(i).setLiveHomeScore(item.getHomeScore());
                        mainData.getAllSetedGames().get(i).setLiveAwayScore(item.getAwayScore());
                        mainData.getAllSetedGames().get(i).setPeriod(item.getPeriod());
                        mainData.getAllSetedGames().get(i).setPeriodDescription(item.getDescription());
                        mainData.getAllSetedGames().get(i).setSequence(item.getSequence());
                        mainData.getAllSetedGames().get(i).setStreamData(true);
                        item2=mainData.getAllSetedGames().get(i);
                        break;
                    }
                }
            }
            // item2 stays null when no game qualifies, and then the call ends without changing the
            // adapter.
            if (item2!=null) {
                // With its odds emptied, the game shows as a live row with no prices. A later
                // defrozeRow for its liveEventId finds the empty odds list and fills it wholly
                // through setNewOdd. That match needs the status set on the next line.
                item2.getOdds().setOdds(new ArrayList<>());
                item2.setStatus("1");
                item2.setFrozen(true);
                // With an empty adapter the game is added and a full refresh is posted.
                if (homeMainRVAdapter.getItems().size()==0){
                    homeMainRVAdapter.getItems().add(item2);
                    if (mainActivity != null) {
                        mainActivity.runOnUiThread(() -> {
                            homeMainRVAdapter.notifyDataSetChanged();
                        });
                    }
                }
                else if (homeMainRVAdapter.getItems().size()>0){
                    // The scan ends false at the first live row and true only when no row is live.
                    // For example, statuses [other, other] give true and the list is cleared,
                    // while [other, "1"] give false and the non-live rows stay.
                    for (int i=0;i< homeMainRVAdapter.getItems().size(); i++){
                        if (homeMainRVAdapter.getItems().get(i).getStatus().equals("1")) {
                            preGames=false;
                            break;
                        }
                        else {
                            preGames=true;
                        }
                    }
                    if (preGames) {
                        homeMainRVAdapter.getItems().clear();
                    }
                    // After this loop, sportId holds the index of the last live row with the new
                    // game's sport name; on a cleared list the loop does not run.
                    String sportName="";
                    int sportId=0;
                    for  (int i=0;i<homeMainRVAdapter.getItems().size(); i++){
                        if (homeMainRVAdapter.getItems().get(i).getStatus().equals("1")) {
                            if (homeMainRVAdapter.getItems().get(i).getSportName().equals(item2.getSportName())) {
                                sportName = "" + homeMainRVAdapter.getItems().get(i).getSportName();
                                sportId=i;
                            }
                        }
                    }
                    // When a same-sport live row was found, sportId is below the unchanged list
                    // size, so the game is appended at the end, just as in the other branch.
                    if (sportName.equals(item2.getSportName())){
                        if (sportId < homeMainRVAdapter.getItems().size()) {
                            homeMainRVAdapter.getItems().add(item2);
                        }
                    }
                    else {
                        homeMainRVAdapter.getItems().add(item2);
                    }
                    // A full refresh is used because rows may have been cleared as well as added,
                    // which shifts positions.
                    if (mainActivity != null) {
                        mainActivity.runOnUiThread(() -> {
                            homeMainRVAdapter.notifyDataSetChanged();
                        });
                    }
                }
            }
        }
    }

    // unfreezes the live row of the event and applies the streamed odds
    public void defrozeRow(StreamData item) {
        Log.d("", "");
        if (homeMainRVAdapter != null) {
            Log.d("", "");
            // Stops at the first live row whose liveEventId equals the stream's, so at most one
            // row is unfrozen and repriced per call.
            for (rowIndex = 0; rowIndex < homeMainRVAdapter.getItems().size(); rowIndex++) {
                if (homeMainRVAdapter.getItems().get(rowIndex).getStatus().equals(LIVE_STATUS)) {
                    Log.d("", "");
                    if (homeMainRVAdapter.getItems().get(rowIndex).getLiveEventId().equals(item.getLiveEventId())) {
                        // The row flag is cleared even when no streamed price applies to any of
                        // its odds.
                        homeMainRVAdapter.getItems().get(rowIndex).setFrozen(false);
                        // Each held odd is matched by bet type and bet value. Type "1" with values
                        // "1", "2" and "3" takes the home, away and draw moneyline fields. Type
                        // "3" with values "1" and "2" takes the home and away Ps fields and their
                        // out bet lines. Type "7" with values "1" and "2" takes the over and under
                        // totals and the shared over-under line.
                        if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().size() > 0) {
                            for (int j = 0; j < homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().size(); j++) {
                                if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetTypeId().equals("1")) {
                                    if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetValue().equals("1")) {
                                        // An empty streamed string means no price for that side in
                                        // this update, so the held odd keeps its value, its change
                                        // marker and its frozen flag.
                                        if (!item.getHomeMlOdd().equals("")) {
                                            setOdd(j, homeMainRVAdapter.getItems().get(rowIndex), item.getHomeMlOdd());
                                        }
                                    } else if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetValue().equals("2")) {
                                        if (!item.getAwayMlOdd().equals("")) {
                                            setOdd(j, homeMainRVAdapter.getItems().get(rowIndex), item.getAwayMlOdd());
                                        }
                                    } else if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetValue().equals("3")) {
                                        if (!item.getDrawMlOdd().equals("")) {
                                            setOdd(j, homeMainRVAdapter.getItems().get(rowIndex), item.getDrawMlOdd());
                                        }
                                    }
                                } else if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetTypeId().equals("3")) {
                                    if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetValue().equals("1")) {
                                        if (!item.getHomePsOdd().equals("")) {
                                            homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).setOutBetLine(item.getHomePsOutBetLine());
                                            setOdd(j, homeMainRVAdapter.getItems().get(rowIndex), item.getHomePsOdd());
                                        }
                                    } else if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetValue().equals("2")) {
                                        if (!item.getAwayPsOdd().equals("")) {
                                            homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).setOutBetLine(item.getAwayPSOutBetLine());
                                            setOdd(j, homeMainRVAdapter.getItems().get(rowIndex), item.getAwayPsOdd());
                                        }
                                    }
                                } else if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetTypeId().equals("7")) {
                                    if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetValue().equals("1")) {
                                        if (!item.getOverTotalOdd().equals("")) {
                                            setOdd(j, homeMainRVAdapter.getItems().get(rowIndex), item.getOverTotalOdd());
                                            // The out bet line is set after setOdd here, while the
                                            // spread branches set it before; odds of any other bet
                                            // type are left untouched.
                                            homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).setOutBetLine(item.getOverUnder());
                                        }
                                    } else if (homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).getBetValue().equals("2")) {
                                        if (!item.getUnderTotalOdd().equals("")) {
                                            setOdd(j, homeMainRVAdapter.getItems().get(rowIndex), item.getUnderTotalOdd());
                                            homeMainRVAdapter.getItems().get(rowIndex).getOdds().getOdds().get(j).setOutBetLine(item.getOverUnder());
                                        }
                                    }
                                }
                            }
                            // Streamed prices of markets the game does not hold yet are built
                            // from the stream and appended to the list.
                            setNewOdd(homeMainRVAdapter.getItems().get(rowIndex), item);
                        } else {
                            // With no odds held, each non-empty streamed price becomes a new Odd,
                            // as happens for a row added frozen by changeDataInLiveBettingAdapter.
                            setNewOdd(homeMainRVAdapter.getItems().get(rowIndex), item);
                        }
                        // The single-row notify covers both the row flag and every odd changed or
                        // added above.
                        if (mainActivity != null) {
                            final int changedRow = rowIndex;
                            mainActivity.runOnUiThread(() -> {
                                homeMainRVAdapter.notifyItemChanged(changedRow);
                            });
                        }
                        break;
                    }
                }
            }
        }

    }

    // freezes the live row of the event
    public void setFrozenRow(StreamData item) {
        // Uses the same match as defrozeRow, the first live row with an equal liveEventId. Only
        // the row flag is set; the odds keep their own values and frozen flags.
        if (homeMainRVAdapter != null) {
            for (frozenRowIndex = 0; frozenRowIndex < homeMainRVAdapter.getItems().size(); frozenRowIndex++) {
                if (homeMainRVAdapter.getItems().get(frozenRowIndex).getStatus().equals(LIVE_STATUS))
                    if (homeMainRVAdapter.getItems().get(frozenRowIndex).getLiveEventId().equals(item.getLiveEventId())) {
                        homeMainRVAdapter.getItems().get(frozenRowIndex).setFrozen(true);
                        if (mainActivity != null) {
                            final int changedRow = frozenRowIndex;
                            mainActivity.runOnUiThread(() -> {
                                homeMainRVAdapter.notifyItemChanged(changedRow);
                            });
                        }
                        break;
                    }
            }
        }
    }

    /**
     * Replaces the price of odd j with newOdd and records the direction in oddChanged: 2 when the
     * new price is higher, 1 when lower, 0 when equal, and each branch clears the odd's frozen
     * flag. Both prices are compared after SbUtil.formatOddsForBackground with 2 and parsing as
     * floats. For example, if they format to 1.85 and 2.10, then 1.85 < 2.10 gives oddChanged 2. A
     * string that does not parse throws NumberFormatException before anything is changed.
     */
    private void setOdd(int j, Game game, String newOdd) {
        if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(j).getBetOdd(), 2)) <
                Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, newOdd, 2))) {
            game.getOdds().getOdds().get(j).setBetOdd(newOdd);
            game.getOdds().getOdds().get(j).setOddChanged(2);
            game.getOdds().getOdds().get(j).setFrozen(false);
        } else if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(j).getBetOdd(), 2)) ==
                Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, newOdd, 2))) {
            game.getOdds().getOdds().get(j).setBetOdd(newOdd);
            game.getOdds().getOdds().get(j).setOddChanged(0);
            game.getOdds().getOdds().get(j).setFrozen(false);
        } else if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(j).getBetOdd(), 2)) >
                Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, newOdd, 2))) {
            game.getOdds().getOdds().get(j).setBetOdd(newOdd);
            game.getOdds().getOdds().get(j).setOddChanged(1);
            game.getOdds().getOdds().get(j).setFrozen(false);
        }
        // Grouping runs after every single price update, so defrozeRow regroups once per changed
        // odd and again at the end of setNewOdd.
        SbUtil.groupOdds(game);
    }

    /**
     * Appends one new Odd for each non-empty streamed price whose bet type and bet value the game
     * does not hold yet; the odds it holds are left in place.
     * Participant index 0 is used as the home team and index 1 as the away team, so a game with
     * fewer than two participants throws when a spread or moneyline odd for the missing team is
     * added.
     */
    private void setNewOdd(Game game, StreamData item) {
        // Bet names come from this language data. The first sport entry whose id equals the game's
        // sport id supplies the name for the odd's bet type id; with no matching sport, the name
        // stays unset.
        MainXml mainXml = GeneralUtil.getMainXml(mainActivity);
        Odd odd = new Odd();

        // Spread odds take both the out bet line and the bet line from the stream's home spread
        // fields, unlike moneyline odds, which carry no line.
        if (!item.getHomePsOdd().equals("") && !GeneralUtil.holdsOdd(game, "3", "1")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(item.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(item.getHomePsOutBetLine());
            odd.setBetLine(item.getHomePsBetLine());
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
           odd.setBetTypeId("3");
            // The sort id depends only on the bet type id, so it is computed after the type is
            // set.
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(odd);
        }

        if (!item.getAwayPsOdd().equals("") && !GeneralUtil.holdsOdd(game, "3", "2")) {
             odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(item.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(item.getAwayPSOutBetLine());
            odd.setBetLine(item.getAwayPsBetLine());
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

        if (!item.getHomeMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "1")) {
             odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(item.getHomeMlOdd());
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

        if (!item.getAwayMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "2")) {
             odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(item.getAwayMlOdd());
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

        if (!item.getDrawMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "3")) {
             odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(item.getDrawMlOdd());
            odd.setBetValue("3");
            // The draw odd sets no team id and carries an out value key instead, as the two total
            // odds below do.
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

        // The over total is built with bet value "1" and the under total with "2", the mapping
        // defrozeRow uses when it updates existing total odds.
        if (!item.getUnderTotalOdd().equals("") && !GeneralUtil.holdsOdd(game, "7", "2")) {
             odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(item.getUnderTotalOdd());
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            // Both total odds share getOverUnder as out bet line and getTotalBetLine as bet line;
            // only price, bet value and out value differ.
            odd.setOutBetLine(item.getOverUnder());
            odd.setBetLine(item.getTotalBetLine());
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

        // The over odd is built after the under odd, so it is appended after it before the final
        // grouping.
        if (!item.getOverTotalOdd().equals("") && !GeneralUtil.holdsOdd(game, "7", "1")) {
             odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(item.getOverTotalOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(item.getOverUnder());
            odd.setBetLine(item.getTotalBetLine());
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
        // One regroup after all appends; it also runs when no odd was added.
        SbUtil.groupOdds(game);
    }
}
