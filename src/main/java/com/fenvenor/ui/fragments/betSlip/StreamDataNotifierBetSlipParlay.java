/*
 * Pushes live stream updates into the parlay bet slip's rows held by BetSlipParlayAdapter.
 * setFrozenRow and defrozeRow each scan the adapter's items for the first row whose status is live
 * and whose live event id equals the StreamData's, flag it frozen or unfrozen, and post
 * notifyItemChanged for that position onto the UI thread through MainActivity. When unfreezing,
 * defrozeRow also takes the stream's price for the row's selected bet type and value and passes it
 * to setOdd, which writes it to the row and to the matching odd entry, records whether it rose,
 * fell or held, and regroups the row's odds. The scan positions are kept in instance fields, and
 * the items are changed in place on the calling thread before the posted refresh runs.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.util.Log;

import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.SortedData;
import com.mivovel.services.StreamData;
import com.mivovel.settings.SbUtil;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;

/**
 * Holds the adapter whose item list it changes in place, and the activity used both to post
 * refreshes and as the context for odds formatting. A null adapter makes both public methods do
 * nothing, while a null activity skips only the refresh.
 */
public class StreamDataNotifierBetSlipParlay {
    /**
     * Rows are matched only when their status string equals this value, so a row with any other
     * status is never frozen, unfrozen or repriced here, even when its live event id matches.
     */
    private static final String LIVE_STATUS = "1";
    private BetSlipParlayAdapter betSlipParlayAdapter;
    /**
     * Loop index of setFrozenRow kept as a field: after a call it holds the matched row's
     * position, or the item count when no row matched.
     */
    private int rowIndex = 0;
    /**
     * Loop index of defrozeRow kept as a field, left at the matched position, or at the item count
     * when nothing matched.
     */
    private int gameIndex = 0;
    private int counter = 0;
    private boolean preGames = false;
    private MainActivity mainActivity;
    private SortedData mainData;

    public StreamDataNotifierBetSlipParlay(BetSlipParlayAdapter betSlipParlayAdapter, MainActivity mainActivity) {
        this.betSlipParlayAdapter = betSlipParlayAdapter;
        this.mainActivity = mainActivity;
        this.mainData = GeneralUtil.getMainData(mainActivity);
    }

    /**
     * Finds the first live row with the stream's live event id, clears its frozen flag and updates
     * the odd entry that matches the row's current selection. Rows after the first match are not
     * visited, and a row whose selected bet type id is not "1", "3" or "7" is unfrozen and
     * refreshed without any odd change.
     */
    public void defrozeRow(StreamData streamData) {
        Log.d("", "");
        if (betSlipParlayAdapter != null) {
            Log.d("", "");
            // The UI-thread lambda below refreshes the row matched here.
            for (gameIndex = 0; gameIndex < betSlipParlayAdapter.getItems().size(); gameIndex++) {
                // Status is read through equals on the row's own value, so every item scanned
                // before a match needs a non-null status and live event id, or a
                // NullPointerException ends the scan.
                if (betSlipParlayAdapter.getItems().get(gameIndex).getStatus().equals(LIVE_STATUS)) {
                    Log.d("", "");
                    if (betSlipParlayAdapter.getItems().get(gameIndex).getLiveEventId().equals(streamData.getLiveEventId())) {
                        // The flag is cleared before any price check, so the row is unfrozen even
                        // when no odd entry matches or the stream field for its selection is
                        // empty.
                        betSlipParlayAdapter.getItems().get(gameIndex).setFrozen(false);
                        if (betSlipParlayAdapter.getItems().get(gameIndex).getOdds().getOdds().size() > 0) {
                            // The scan does not stop at the first matching entry, so every entry
                            // with the selected bet value and bet type id is repriced. The row's
                            // selected type and value are reread on each pass.
                            for (int i = 0; i < betSlipParlayAdapter.getItems().get(gameIndex).getOdds().getOdds().size(); i++) {
                                // Money line selection: bet value "1" takes the stream's home
                                // money line odd, "2" the away one and "3" the draw one. For
                                // example, a row with selected value "2" and an entry with value
                                // "2" and type "1" gets setOdd with getAwayMlOdd, provided that
                                // string is non-empty.
                                if (betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetTypeId().equals("1")) {
                                    // An entry qualifies only when both its bet value and its bet
                                    // type id equal the row's selection. The literal is on the
                                    // left of the type check, so an entry with a null type id just
                                    // fails to match.
                                    if (betSlipParlayAdapter.getItems().get(gameIndex).getOdds().getOdds().get(i).getBetValue().equals(betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue()) && "1".equals(betSlipParlayAdapter.getItems().get(gameIndex).getOdds().getOdds().get(i).getBetTypeId())) {
                                        // An empty stream string means no new price for that side,
                                        // and the entry keeps its old odd.
                                        if (!streamData.getAwayMlOdd().equals("") && betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue().equals("2")) {
                                            setOdd(i, betSlipParlayAdapter.getItems().get(gameIndex), streamData.getAwayMlOdd());
                                        }
                                        if (!streamData.getHomeMlOdd().equals("") && betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue().equals("1")) {
                                            setOdd(i, betSlipParlayAdapter.getItems().get(gameIndex), streamData.getHomeMlOdd());
                                        }
                                        if (!streamData.getDrawMlOdd().equals("") && betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue().equals("3")) {
                                            setOdd(i, betSlipParlayAdapter.getItems().get(gameIndex), streamData.getDrawMlOdd());
                                        }
                                    }
                                } else if (betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetTypeId().equals("3")) {
                                    if (betSlipParlayAdapter.getItems().get(gameIndex).getOdds().getOdds().get(i).getBetValue().equals(betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue()) && "3".equals(betSlipParlayAdapter.getItems().get(gameIndex).getOdds().getOdds().get(i).getBetTypeId())) {
                                        if (!streamData.getHomePsOdd().isEmpty() && betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue().equals("1")) {
                                            setOdd(i, betSlipParlayAdapter.getItems().get(gameIndex), streamData.getHomePsOdd());
                                            betSlipParlayAdapter.getItems().get(gameIndex).setSelectedOutBetLine(streamData.getHomePsOutBetLine());
                                        }else if(!streamData.getAwayPsOdd().isEmpty() && betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue().equals("2")){
                                            betSlipParlayAdapter.getItems().get(gameIndex).setSelectedOutBetLine(streamData.getAwayPSOutBetLine());
                                            setOdd(i, betSlipParlayAdapter.getItems().get(gameIndex), streamData.getAwayPsOdd());
                                        }
                                    }
                                } else if (betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetTypeId().equals("7")) {
                                    if (betSlipParlayAdapter.getItems().get(gameIndex).getOdds().getOdds().get(i).getBetValue().equals(betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue()) && "7".equals(betSlipParlayAdapter.getItems().get(gameIndex).getOdds().getOdds().get(i).getBetTypeId())) {
                                        if (!streamData.getOverTotalOdd().equals("") && betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue().equals("1")) {
                                            setOdd(i, betSlipParlayAdapter.getItems().get(gameIndex), streamData.getOverTotalOdd());
                                            betSlipParlayAdapter.getItems().get(gameIndex).setSelectedOutBetLine(streamData.getOverUnder());
                                        }
                                        if (!streamData.getUnderTotalOdd().equals("") && betSlipParlayAdapter.getItems().get(gameIndex).getSelectedBetValue().equals("2")) {
                                            setOdd(i, betSlipParlayAdapter.getItems().get(gameIndex), streamData.getUnderTotalOdd());
                                            betSlipParlayAdapter.getItems().get(gameIndex).setSelectedOutBetLine(streamData.getOverUnder());
                                        }
                                    }
                                }
                            }
                        }
                        // The lambda needs an effectively final value, and gameIndex is a field
                        // that a later call could reset before the posted runnable runs, so the
                        // position is captured here.
                        final int changedIndex = gameIndex;
                        if (mainActivity != null)
                            mainActivity.runOnUiThread(() -> betSlipParlayAdapter.notifyItemChanged(changedIndex));
                        // Only the first matching live row is updated, and gameIndex stays at that
                        // position.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Marks the first live row whose live event id equals the stream's as frozen and refreshes it.
     * Odds, selection and out bet line are left as they are, and rows after the match are not
     * visited.
     */
    public void setFrozenRow(StreamData streamData) {
        if (betSlipParlayAdapter != null) {
            // The posted lambda refreshes the row matched here.
            for (rowIndex = 0; rowIndex < betSlipParlayAdapter.getItems().size(); rowIndex++) {
                if (betSlipParlayAdapter.getItems().get(rowIndex).getStatus().equals(LIVE_STATUS)) {
                    if (betSlipParlayAdapter.getItems().get(rowIndex).getLiveEventId().equals(streamData.getLiveEventId())) {
                        betSlipParlayAdapter.getItems().get(rowIndex).setFrozen(true);
                        // The position is copied into a final local because rowIndex is a shared
                        // field that a later call may change before the UI thread runs the
                        // refresh.
                        final int frozenIndex = rowIndex;
                        if (mainActivity != null)
                            mainActivity.runOnUiThread(() -> betSlipParlayAdapter.notifyItemChanged(frozenIndex));
                        break;
                    }
                }
            }
        }
    }


    /**
     * Both the stored odd at index and the incoming odd are formatted to two places by
     * SbUtil.formatOddsForBackground, parsed as floats and compared. A higher new value sets
     * oddChanged to 2, an equal value to 0 and a lower value to 1. In each case the string is
     * written to the game's selected odd and to the entry, and the entry is unfrozen. For example,
     * formatted values 1.85 stored and 1.90 incoming give 2. A formatted string that is not a
     * number makes Float.parseFloat throw NumberFormatException.
     */
    private void setOdd(int index, Game game, String odd) {
        if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(index).getBetOdd(), 2)) < Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, odd, 2))) {
            game.setSelectedBetOdd(odd);
            game.getOdds().getOdds().get(index).setBetOdd(odd);
            game.getOdds().getOdds().get(index).setOddChanged(2);
            game.getOdds().getOdds().get(index).setFrozen(false);
        } else if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(index).getBetOdd(), 2)) == Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, odd, 2))) {
            game.setSelectedBetOdd(odd);
            game.getOdds().getOdds().get(index).setBetOdd(odd);
            game.getOdds().getOdds().get(index).setOddChanged(0);
            game.getOdds().getOdds().get(index).setFrozen(false);
        } else if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(index).getBetOdd(), 2)) > Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, odd, 2))) {
            game.setSelectedBetOdd(odd);
            game.getOdds().getOdds().get(index).setBetOdd(odd);
            game.getOdds().getOdds().get(index).setOddChanged(1);
            game.getOdds().getOdds().get(index).setFrozen(false);
        }
        // Regrouping runs after every call, whichever branch was taken, so the game's grouped odds
        // reflect the updated entry.
        SbUtil.groupOdds(game);
    }


    private void setNewOdd(Game game, StreamData streamData) {
        MainXml mainXml = GeneralUtil.getMainXml(mainActivity);

        Odd odd = new Odd();

        if (!streamData.getHomePsOdd().equals("")) {

            game.setSelectedBetOdd(streamData.getHomePsOdd());
            game.setSelectedBetValue("1");
            game.setSelectedOutBetLine(streamData.getHomePsOutBetLine());
            game.setSelectedBetLine(streamData.getHomePsBetLine());
            game.setSelectedClubId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            game.setSelectedBetTypeId("3");

            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(streamData.getHomePsOutBetLine());
            odd.setBetLine(streamData.getHomePsBetLine());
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
        if (!streamData.getAwayPsOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getAwayPsOdd());
            game.setSelectedBetValue("2");
            game.setSelectedOutBetLine(streamData.getAwayPSOutBetLine());
            game.setSelectedBetLine(streamData.getAwayPsBetLine());
            game.setSelectedClubId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            game.setSelectedBetTypeId("3");
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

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
        }
        if (!streamData.getHomeMlOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getHomeMlOdd());
            game.setSelectedBetValue("1");
            game.setSelectedBetTypeId("1");
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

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
        if (!streamData.getAwayMlOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getAwayMlOdd());
            game.setSelectedBetValue("2");
            game.setSelectedBetTypeId("1");
            for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }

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
        if (!streamData.getDrawMlOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getAwayMlOdd());
            game.setSelectedBetValue("3");
            game.setSelectedBetTypeId("1");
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
        if (!streamData.getUnderTotalOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getOverTotalOdd());
            game.setSelectedBetLine(streamData.getTotalBetLine());
            game.setSelectedOutBetLine(streamData.getOverUnder());
            game.setSelectedOutValue("bettype_under");
            game.setSelectedBetTypeId("7");

            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getUnderTotalOdd());
            odd.setBetValue("1");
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
        }
        if (!streamData.getOverTotalOdd().equals("")) {
            game.setSelectedBetOdd(streamData.getOverTotalOdd());
            game.setSelectedBetLine(streamData.getTotalBetLine());
            game.setSelectedOutBetLine(streamData.getOverUnder());
            game.setSelectedOutValue("bettype_over");
            game.setSelectedBetTypeId("7");

            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(streamData.getOverTotalOdd());
            odd.setBetValue("2");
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
        }

        SbUtil.groupOdds(game);
    }
}
