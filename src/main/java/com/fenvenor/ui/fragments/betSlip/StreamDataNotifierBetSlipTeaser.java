/*
 * Applies live odds-stream events to the game rows of a teaser bet slip list. Each event carries a
 * live event id. setFrozenRow marks the first live game row with that id as frozen, and defrozeRow
 * unfreezes it and writes the stream's new odd into the odd entry that matches the row's selected
 * bet type and value. Odd updates go through setOdd, which records whether the price rose, fell or
 * held and then regroups the game's odds. Each row change is announced with notifyItemChanged
 * posted through runOnUiThread, so callers need not be on the UI thread.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.util.Log;

import com.mivovel.services.BetTypeSport;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.SortedData;
import com.mivovel.services.StreamData;
import com.mivovel.settings.SbUtil;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;

/**
 * Mutates the Game objects held by the adapter's items in place, then asks the adapter to redraw
 * only the affected row.
 */
public class StreamDataNotifierBetSlipTeaser {

    private BetSlipTeaserAdapter betSlipTeaserAdapter;
    private MainActivity mainActivity;
    /**
     * Only game rows whose status equals this value are matched against stream events; other rows
     * are skipped even when their live event id matches.
     */
    private static final String LIVE_STATUS = "1";
    /**
     * Loop index of setFrozenRow kept as a field; after a match it holds the frozen row's
     * position, which is copied to a final local before the UI-thread lambda captures it.
     */
    private int frozenRowPosition = 0;
    /**
     * Same role for defrozeRow, kept apart from frozenRowPosition so the two scans do not share a
     * counter.
     */
    private int itemPosition = 0;
    private SortedData mainData;
    private int x = 0;
    private boolean preGames = false;

    /**
     * The activity is kept for runOnUiThread, and it serves as the context for odds formatting and
     * the bet type table lookup; mainData is read once here.
     */
    public StreamDataNotifierBetSlipTeaser(BetSlipTeaserAdapter betSlipTeaserAdapter, MainActivity mainActivity) {
        this.betSlipTeaserAdapter = betSlipTeaserAdapter;
        this.mainActivity = mainActivity;
        mainData = GeneralUtil.getMainData(mainActivity);
    }

    /**
     * Scans items in order and handles only the first live game row whose live event id equals the
     * event's. The game is unfrozen even if no odd entry matches. The selected bet type picks the
     * branch: for "1", selected values "1", "2" and "3" take the home, away and draw stream odds;
     * for "3", values "1" and "2" take home and away and also copy that side's out bet line; for
     * "7", "1" takes over and "2" takes under. An empty stream odd is skipped, so the stored odd
     * stays.
     */
    public void defrozeRow(StreamData streamData) {
        Log.d("", "");
        if (betSlipTeaserAdapter != null) {
            Log.d("", "");
            for (itemPosition = 0; itemPosition < betSlipTeaserAdapter.getItems().size(); itemPosition++) {
                // Items of other types are skipped, so the cast to GameRow below only runs on game
                // rows.
                if (betSlipTeaserAdapter.getItems().get(itemPosition).getTypeItem() == Item.TYPE_GAME_ROW) {
                    GameRow gameRow = (GameRow) betSlipTeaserAdapter.getItems().get(itemPosition);
                    if (gameRow.getGame().getStatus().equals(LIVE_STATUS)) {
                        Log.d("", "");
                        if (gameRow.getGame().getLiveEventId().equals(streamData.getLiveEventId())) {

                            gameRow.getGame().setFrozen(false);
                            // With an empty odds list no entry is updated, but the row is still
                            // redrawn because the notify below sits outside this check.
                            if (gameRow.getGame().getOdds().getOdds().size() > 0) {
                                for (int i = 0; i < gameRow.getGame().getOdds().getOdds().size(); i++) {

                                    // Only the entry whose bet value equals the selected value and
                                    // whose bet type id matches is changed; e.g. selected type "1"
                                    // and value "2", with entries for values 1, 2 and 3, updates
                                    // just the value-2 entry with the away odd.
                                    if (gameRow.getGame().getSelectedBetTypeId().equals("1")) {
                                        if (gameRow.getGame().getOdds().getOdds().get(i).getBetValue().equals(gameRow.getGame().getSelectedBetValue()) && "1".equals(gameRow.getGame().getOdds().getOdds().get(i).getBetTypeId())) {

                                            // Each side's odd is applied only when the stream
                                            // supplies a non-empty value and that side is the
                                            // selected one.
                                            if (!streamData.getAwayMlOdd().equals(""))
                                                if (gameRow.getGame().getSelectedBetValue().equals("2"))
                                                    setOdd(i, gameRow.getGame(), streamData.getAwayMlOdd());

                                            if (!streamData.getHomeMlOdd().equals(""))
                                                if (gameRow.getGame().getSelectedBetValue().equals("1"))
                                                    setOdd(i, gameRow.getGame(), streamData.getHomeMlOdd());

                                            if (!streamData.getDrawMlOdd().equals(""))
                                                if (gameRow.getGame().getSelectedBetValue().equals("3"))
                                                    setOdd(i, gameRow.getGame(), streamData.getDrawMlOdd());
                                        }
                                    } else if (gameRow.getGame().getSelectedBetTypeId().equals("3")) {

                                        // For bet type "3" an empty stream odd for the selected
                                        // side leaves the stored odd and out bet line as they are.
                                        if (gameRow.getGame().getOdds().getOdds().get(i).getBetValue().equals(gameRow.getGame().getSelectedBetValue()) && "3".equals(gameRow.getGame().getOdds().getOdds().get(i).getBetTypeId())) {

                                            if (gameRow.getGame().getSelectedBetValue().equals("1") && !streamData.getHomePsOdd().isEmpty()) {
                                                setOdd(i, gameRow.getGame(), streamData.getHomePsOdd());
                                                gameRow.getGame().setSelectedOutBetLine(streamData.getHomePsOutBetLine());

                                            } else if (gameRow.getGame().getSelectedBetValue().equals("2") && !streamData.getAwayPsOdd().isEmpty()) {
                                                gameRow.getGame().setSelectedOutBetLine(streamData.getAwayPSOutBetLine());
                                                setOdd(i, gameRow.getGame(), streamData.getAwayPsOdd());
                                            }
                                        }
                                    } else if (gameRow.getGame().getSelectedBetTypeId().equals("7")) {
                                        if (gameRow.getGame().getOdds().getOdds().get(i).getBetValue().equals(gameRow.getGame().getSelectedBetValue()) && "7".equals(gameRow.getGame().getOdds().getOdds().get(i).getBetTypeId())) {


                                            // Over and under both take the same getOverUnder line
                                            // as the out bet line; only the odd differs by side.
                                            if (!streamData.getOverTotalOdd().equals(""))
                                                if (gameRow.getGame().getSelectedBetValue().equals("1")) {
                                                    setOdd(i, gameRow.getGame(), streamData.getOverTotalOdd());
                                                    gameRow.getGame().setSelectedOutBetLine(streamData.getOverUnder());
                                                }


                                            if (!streamData.getUnderTotalOdd().equals(""))
                                                if (gameRow.getGame().getSelectedBetValue().equals("2")) {
                                                    setOdd(i, gameRow.getGame(), streamData.getUnderTotalOdd());
                                                    gameRow.getGame().setSelectedOutBetLine(streamData.getOverUnder());
                                                }
                                        }
                                    }


                                }
                            }

                            if (mainActivity != null) {
                                // Copied into a final local because the lambda runs later on the
                                // UI thread and needs an effectively final value, while
                                // itemPosition is a field that the next scan overwrites.
                                final int changedPosition = itemPosition;
                                mainActivity.runOnUiThread(() -> betSlipTeaserAdapter.notifyItemChanged(changedPosition));
                            }
                            // Stops at the first match, so a second row with the same live event
                            // id is left untouched.
                            break;

                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same matching as defrozeRow (live status, equal live event id, first match only)
     * but only sets the game's frozen flag; odds and selected values stay as they are, and the row
     * is redrawn.
     */
    public void setFrozenRow(StreamData streamData) {
        if (betSlipTeaserAdapter != null) {
            for (frozenRowPosition = 0; frozenRowPosition < betSlipTeaserAdapter.getItems().size(); frozenRowPosition++) {

                if (betSlipTeaserAdapter.getItems().get(frozenRowPosition).getTypeItem() == Item.TYPE_GAME_ROW) {
                    GameRow gameRow = (GameRow) betSlipTeaserAdapter.getItems().get(frozenRowPosition);
                    if (gameRow.getGame().getStatus().equals(LIVE_STATUS)) {

                        if (gameRow.getGame().getLiveEventId().equals(streamData.getLiveEventId())) {

                            gameRow.getGame().setFrozen(true);

                            if (mainActivity != null) {
                                final int changedPosition = frozenRowPosition;
                                mainActivity.runOnUiThread(() -> betSlipTeaserAdapter.notifyItemChanged(changedPosition));
                            }

                            break;

                        }
                    }
                }
            }
        }
    }

    /**
     * Formats the stored odd at index i and the incoming odd to two decimals through SbUtil,
     * parses both as float and sets the change marker: 2 when the new value is higher, 1 when
     * lower, 0 when equal. Whichever branch matches, the new string replaces both the entry's odd
     * and the game's selected odd, and the entry is unfrozen. Example: stored "1.85" and incoming
     * "1.90" give 1.85 < 1.90, so the marker is 2. Float.parseFloat throws NumberFormatException
     * if the formatted text is not a number.
     */
    private void setOdd(final int i, Game game, String odd) {
        if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(i).getBetOdd(), 2)) < Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, odd, 2))) {
            game.setSelectedBetOdd(odd);
            game.getOdds().getOdds().get(i).setBetOdd(odd);
            game.getOdds().getOdds().get(i).setOddChanged(2);
            game.getOdds().getOdds().get(i).setFrozen(false);
        } else if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(i).getBetOdd(), 2)) == Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, odd, 2))) {

            game.setSelectedBetOdd(odd);
            game.getOdds().getOdds().get(i).setBetOdd(odd);
            game.getOdds().getOdds().get(i).setOddChanged(0);
            game.getOdds().getOdds().get(i).setFrozen(false);
        } else if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(i).getBetOdd(), 2)) > Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, odd, 2))) {
            game.setSelectedBetOdd(odd);
            game.getOdds().getOdds().get(i).setBetOdd(odd);
            game.getOdds().getOdds().get(i).setOddChanged(1);
            game.getOdds().getOdds().get(i).setFrozen(false);
        }

        // Runs after whichever branch was taken, so the game's odds are regrouped with the new
        // value.
        SbUtil.groupOdds(game);
    }

    /**
     * Builds odd entries from a stream event instead of updating existing ones: each non-empty
     * stream odd overwrites the game's selected bet fields and appends a new Odd to the game's
     * list. The blocks run in a fixed order (home and away type "3", home, away and draw type "1",
     * under and over type "7"), so when several fields are present the last non-empty one decides
     * the final selection. Entries are appended without checking for existing ones, so repeated
     * calls add duplicates.
     */
    private void setNewOdd(Game game, StreamData streamData) {
        MainXml mainXml = GeneralUtil.getMainXml(mainActivity);
        Odd newOdd = new Odd();

        if (!streamData.getHomePsOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getHomePsOdd());
            game.setSelectedBetValue("1");
            game.setSelectedOutBetLine(streamData.getHomePsOutBetLine());
            game.setSelectedBetLine(streamData.getHomePsBetLine());
            // The home side uses participant 0 and the away side participant 1, so the game needs
            // at least two participants for these lookups.
            game.setSelectedClubId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            game.setSelectedBetTypeId("3");
            // The bet name comes from the first bet type table whose sport id equals the game's;
            // if no table matches, the name is left unset.
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }


            newOdd = new Odd();
            newOdd.setFrozen(false);
            newOdd.setBetOdd(streamData.getHomePsOdd());
            newOdd.setBetValue("1");
            newOdd.setOutBetLine(streamData.getHomePsOutBetLine());
            newOdd.setBetLine(streamData.getHomePsBetLine());
            newOdd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            newOdd.setBetTypeId("3");
            newOdd.setSortId(SbUtil.sortOdds(newOdd.getBetTypeId()));
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    newOdd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(newOdd);

        }

        if (!streamData.getAwayPsOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getAwayPsOdd());
            game.setSelectedBetValue("2");
            game.setSelectedOutBetLine(streamData.getAwayPSOutBetLine());
            game.setSelectedBetLine(streamData.getAwayPsBetLine());
            game.setSelectedClubId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            game.setSelectedBetTypeId("3");
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }

            newOdd = new Odd();
            newOdd.setFrozen(false);
            newOdd.setBetOdd(streamData.getAwayPsOdd());
            newOdd.setBetValue("2");
            newOdd.setOutBetLine(streamData.getAwayPSOutBetLine());
            newOdd.setBetLine(streamData.getAwayPsBetLine());
            newOdd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            newOdd.setBetTypeId("3");
            newOdd.setSortId(SbUtil.sortOdds(newOdd.getBetTypeId()));
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    newOdd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(newOdd);
        }

        if (!streamData.getHomeMlOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getHomeMlOdd());
            game.setSelectedBetValue("1");
            game.setSelectedBetTypeId("1");
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }


            newOdd = new Odd();
            newOdd.setFrozen(false);
            newOdd.setBetOdd(streamData.getHomeMlOdd());
            newOdd.setBetValue("1");
            newOdd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            newOdd.setBetTypeId("1");
            newOdd.setSortId(SbUtil.sortOdds(newOdd.getBetTypeId()));
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    newOdd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(newOdd);
        }

        if (!streamData.getAwayMlOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getAwayMlOdd());
            game.setSelectedBetValue("2");
            game.setSelectedBetTypeId("1");
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }

            newOdd = new Odd();
            newOdd.setFrozen(false);
            newOdd.setBetOdd(streamData.getAwayMlOdd());
            newOdd.setBetValue("2");
            newOdd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            newOdd.setBetTypeId("1");
            newOdd.setSortId(SbUtil.sortOdds(newOdd.getBetTypeId()));

            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    newOdd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }

            game.getOdds().getOdds().add(newOdd);
        }

        if (!streamData.getDrawMlOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getAwayMlOdd());
            game.setSelectedBetValue("3");
            game.setSelectedBetTypeId("1");

            newOdd = new Odd();
            newOdd.setFrozen(false);
            newOdd.setBetOdd(streamData.getDrawMlOdd());
            newOdd.setBetValue("3");
            // The draw entry gets no team id; it carries the "bettype_draw" out value instead.
            newOdd.setOutValue("bettype_draw");
            newOdd.setBetTypeId("1");
            newOdd.setSortId(SbUtil.sortOdds(newOdd.getBetTypeId()));
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    newOdd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(newOdd);

        }


        if (!streamData.getUnderTotalOdd().equals("")) {

            game.setSelectedBetOdd(streamData.getOverTotalOdd());
            // Totals keep both the bet line and the over/under out line on the game and on the
            // appended entry.
            game.setSelectedBetLine(streamData.getTotalBetLine());
            game.setSelectedOutBetLine(streamData.getOverUnder());
            game.setSelectedOutValue("bettype_under");
            game.setSelectedBetTypeId("7");

            newOdd = new Odd();
            newOdd.setFrozen(false);
            newOdd.setBetOdd(streamData.getUnderTotalOdd());
            newOdd.setBetValue("1");
            newOdd.setOutValue("bettype_under");
            newOdd.setOutBetLine(streamData.getOverUnder());
            newOdd.setBetLine(streamData.getTotalBetLine());
            newOdd.setBetTypeId("7");
            newOdd.setSortId(SbUtil.sortOdds(newOdd.getBetTypeId()));
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    newOdd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(newOdd);
        }

        if (!streamData.getOverTotalOdd().equals("")) {

            game.setSelectedBetOdd(streamData.getOverTotalOdd());
            game.setSelectedBetLine(streamData.getTotalBetLine());
            game.setSelectedOutBetLine(streamData.getOverUnder());
            game.setSelectedOutValue("bettype_over");
            game.setSelectedBetTypeId("7");

            newOdd = new Odd();
            newOdd.setFrozen(false);
            newOdd.setBetOdd(streamData.getOverTotalOdd());
            newOdd.setBetValue("2");
            newOdd.setOutValue("bettype_over");
            newOdd.setOutBetLine(streamData.getOverUnder());
            newOdd.setBetLine(streamData.getTotalBetLine());
            newOdd.setBetTypeId("7");
            newOdd.setSortId(SbUtil.sortOdds(newOdd.getBetTypeId()));
            for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID())) {
                    newOdd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(newOdd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(newOdd);
        }

        // A single regroup at the end covers every entry appended above.
        SbUtil.groupOdds(game);
    }
}
