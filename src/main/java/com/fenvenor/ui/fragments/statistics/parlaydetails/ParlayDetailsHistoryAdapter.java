/*
 * Fills a RecyclerView with the details of one wager: a header row with stake, total odds and
 * outcome, and one row per selection in that wager. Rows are Item objects appended through
 * addItem. getItemViewType reads each item's type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder routes to bindHeader or bindChild. Both binders read the shared
 * Wager, and bindChild maps a row position to an entry of wager.getAllBets() by counting the child
 * rows before it, so items must be added in the same order as those bets. Labels come from
 * appTerms with English fallbacks, and handleResponse builds a scrolling score line from
 * liveTerms.
 */
package com.fenvenor.ui.fragments.statistics.parlaydetails;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Game;
import com.mivovel.services.HistoryEvent;
import com.mivovel.services.ScoreEntry;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The context, wager and term maps are fixed at construction; only mItems and betNumber change
 * afterwards.
 */
public class ParlayDetailsHistoryAdapter extends RecyclerView.Adapter<Holder> {
    private Context context;
    private Wager wager;
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Translated labels keyed by term name or by selected bet club. When the map is null the
     * binders show empty labels instead of the English fallbacks; when it only lacks a key they
     * show the fallback.
     */
    private LinkedHashMap<String, String> appTerms;
    /**
     * Score-period names keyed by the lower-cased score entry type, read only by handleResponse.
     */
    private LinkedHashMap<String, String> liveTerms;
    private AlphaAnimation animation = new AlphaAnimation(1.0f, 0.20f);
    /**
     * Indexes into the three-part array returned by the GeneralUtil date formatters in bindChild.
     */
    private static int DATE = 0;
    private static int AT = 1;
    private static int TIME = 2;
    /**
     * Index into wager.getAllBets() for the child row being bound. bindChild rewrites it on every
     * call, so it only means something during one bind.
     */
    private int betNumber = 0;

    /**
     * Keeps the references it is given. Items are added later with addItem, so the adapter reports
     * zero rows until then.
     */
    public ParlayDetailsHistoryAdapter(Context context, LinkedHashMap<String, String> appTerms, Wager wager, LinkedHashMap<String, String> liveTerms) {
        this.context = context;
        this.appTerms = appTerms;
        this.wager = wager;
        this.liveTerms = liveTerms;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // View type HEADER inflates the header layout and CHILD the detail row. Any other type reaches
        // the Holder with a null view.
        if (viewType == Item.HEADER) {
            v = LayoutInflater.from(context).inflate(R.layout.history_bet_header, parent, false);
        } else if (viewType == Item.CHILD) {
            v = LayoutInflater.from(context).inflate(R.layout.history_bet_detalis_row, parent, false);
        }
        return new Holder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // first header
        int viewType = -1;
        // Only HEADER and CHILD are mapped. Any other type yields -1, which onBindViewHolder's
        // switch ignores, so such a row stays unbound.
        if (mItems.get(position).getTypeItem() == Item.HEADER) {
            viewType = Item.HEADER;
        } else if (mItems.get(position).getTypeItem() == Item.CHILD) {
            viewType = Item.CHILD;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int i) {
        int viewType = getItemViewType(i);

        // The case labels require Item.HEADER and Item.CHILD to be compile-time constants. For -1
        // neither case matches and nothing is bound.
        switch (viewType) {
            case Item.HEADER:
                bindHeader(holder, i);
                break;
            case Item.CHILD:
                bindChild(holder, i);
                break;
        }
    }

    /**
     * Fills one selection row: the chosen side with its line and odds, the two team names in the
     * configured order, the bet type name, and the league and start date of the matching bet.
     */
    private void bindChild(Holder holder, int pos) {
        View v = holder.itemView;
        Item item = mItems.get(pos);
        // Items of type CHILD are expected to be Child instances. The cast throws otherwise.
        Child child = (Child) item;
        Game gameData = child.getGame();
        TextView tvClubName = (TextView) v.findViewById(R.id.tv_club_name);
        TextView tvBetType2 = (TextView) v.findViewById(R.id.tv_bet_type_2);
        TextView tvClubName1 = (TextView) v.findViewById(R.id.tv_club_name_1);
        TextView tvClubName2 = (TextView) v.findViewById(R.id.tv_club_name_2);
        TextView tvDate = (TextView) v.findViewById(R.id.tv_date);
        TextView betName = (TextView) v.findViewById(R.id.sport_name);
        TextView tvDateText = (TextView) v.findViewById(R.id.tv_date_text);
        // The three special selections, draw, under and over, take their label from appTerms with
        // an English fallback. Any other club value is shown as its own text.
        boolean isDraw = gameData.getSelectedBetClub().equals("bettype_draw");
        if (!isDraw) {
            boolean isUnder = gameData.getSelectedBetClub().equals("bettype_under");
            if (!isUnder) {
                boolean isOver = gameData.getSelectedBetClub().equals("bettype_over");
                if (!isOver) {

                    // Empty teaser points and empty teaser odd mean a plain selection, shown as
                    // the out bet line plus the odds formatted by SbUtil. Otherwise the line is
                    // recomputed with the teaser points, and the out bet line goes in parentheses
                    // where the odds would be.
                    if (wager.getTeaserPoints().equals("") && wager.getTeaserOdd().equals("")) {
                        tvClubName.setText(gameData.getSelectedBetClub() + " " + gameData.getSelectedOutBetLine() + " (" + SbUtil.formatOdds(context, gameData.getSelectedBetOdd()) + ")");
                    } else {
                        tvClubName.setText(gameData.getSelectedBetClub() + " " + SbUtil.reformatBetLine(gameData.getSelectedBetLine(), gameData.getSelectedBetTypeId(),
                                gameData.getSelectedBetValue(), wager.getTeaserPoints()) + " (" + gameData.getSelectedOutBetLine() + ")");
                    }
                } else {
                    if (wager.getTeaserPoints().equals("") && wager.getTeaserOdd().equals("")) {
                        tvClubName.setText((appTerms != null ? appTerms.get(gameData.getSelectedBetClub()) != null ? appTerms.get(gameData.getSelectedBetClub()) : "Over" : "") + " " + gameData.getSelectedOutBetLine() + " (" + SbUtil.formatOdds(context, gameData.getSelectedBetOdd()) + ")");
                    } else {
                        tvClubName.setText((appTerms != null ? appTerms.get(gameData.getSelectedBetClub()) != null ? appTerms.get(gameData.getSelectedBetClub()) : "Over" : "") + " " + SbUtil.reformatBetLine(gameData.getSelectedBetLine(), gameData.getSelectedBetTypeId(),
                                gameData.getSelectedBetValue(), wager.getTeaserPoints()) + " (" + gameData.getSelectedOutBetLine() + ")");
                    }
                }
            } else {
                if (wager.getTeaserPoints().equals("") && wager.getTeaserOdd().equals("")) {
                    tvClubName.setText((appTerms != null ? appTerms.get(gameData.getSelectedBetClub()) != null ? appTerms.get(gameData.getSelectedBetClub()) : "Under" : "") + " " + gameData.getSelectedOutBetLine() + " (" + SbUtil.formatOdds(context, gameData.getSelectedBetOdd()) + ")");
                } else {
                    tvClubName.setText((appTerms != null ? appTerms.get(gameData.getSelectedBetClub()) != null ? appTerms.get(gameData.getSelectedBetClub()) : "Under" : "") + " " + SbUtil.reformatBetLine(gameData.getSelectedBetLine(), gameData.getSelectedBetTypeId(),
                            gameData.getSelectedBetValue(), wager.getTeaserPoints()) + " (" + gameData.getSelectedOutBetLine() + ")");
                }
            }
        } else {
            if (wager.getTeaserPoints().equals("") && wager.getTeaserOdd().equals("")) {
                tvClubName.setText((appTerms != null ? appTerms.get(gameData.getSelectedBetClub()) != null ? appTerms.get(gameData.getSelectedBetClub()) : "Draw" : "") + " " + gameData.getSelectedOutBetLine() + " (" + SbUtil.formatOdds(context, gameData.getSelectedBetOdd()) + ")");
            } else {
                tvClubName.setText((appTerms != null ? appTerms.get(gameData.getSelectedBetClub()) != null ? appTerms.get(gameData.getSelectedBetClub()) : "Draw" : "") + " " + SbUtil.reformatBetLine(gameData.getSelectedBetLine(), gameData.getSelectedBetTypeId(),
                        gameData.getSelectedBetValue(), wager.getTeaserPoints()) + " (" + gameData.getSelectedOutBetLine() + ")");
            }
        }
        // Team order type 1 puts the home team first and 2 the away team first. Any other value
        // leaves both TextViews untouched, so a recycled row keeps its earlier names.
        if (SbSettings.getTeamOrderType(context) == 1) {
            tvClubName1.setText(gameData.getHomeTeamName());
            tvClubName2.setText(gameData.getAwayTeamName());
        } else if (SbSettings.getTeamOrderType(context) == 2) {
            tvClubName1.setText(gameData.getAwayTeamName());
            tvClubName2.setText(gameData.getHomeTeamName());
        }
        tvBetType2.setText(gameData.getSelectedBetName());
        // betNumber must index an existing bet, so the number of child rows must not exceed the
        // size of wager.getAllBets().
        betNumber = childIndex(pos);
        String date[];
        // The device's 24-hour setting picks the formatter. Each formatter returns an array read
        // at DATE, AT and TIME, so it needs at least three entries.
        if (DateFormat.is24HourFormat(holder.itemView.getContext())) {
            date = GeneralUtil.getRightDateFormat(wager.getAllBets().get(betNumber).getDate(), wager.getAllBets().get(betNumber).getTime());
        } else {
            date = GeneralUtil.getRightDateFormatAM(wager.getAllBets().get(betNumber).getDate(), wager.getAllBets().get(betNumber).getTime());
        }
        // A space separates the date part, while date[AT] and date[TIME] are joined with nothing
        // between them.
        tvDate.setText(date[DATE] + " " + date[AT] + date[TIME]);
        betName.setText(wager.getAllBets().get(betNumber).getLeagueName());
        // The league and start date on each child row come from the bet at betNumber, which is
        // set from the number of child rows before pos, so each child row takes its own entry of
        // wager.getAllBets() whatever the bind order.
        // The label is fixed English text and is not looked up in appTerms.
        tvDateText.setText("START DATE");
    }

    /**
     * Counts the CHILD items before pos, which gives the zero-based position of this selection
     * among the child rows. With items [HEADER, CHILD, CHILD], pos 2 gives 1 and pos 1 gives 0.
     * The loop starts from the beginning on each call, so binding row n takes n steps.
     */
    private int childIndex(int pos) {
        int index = 0;
        for (int k = 0; k < pos; k++) {
            if (mItems.get(k).getTypeItem() == Item.CHILD) {
                index++;
            }
        }
        return index;
    }

    /**
     * Fills the single header row from the wager as a whole. pos is not used, so the content does
     * not depend on where the row sits.
     */
    private void bindHeader(Holder holder, int pos) {
        View v = holder.itemView;
        TextView riskTxt = (TextView) v.findViewById(R.id.risk_txt);
        TextView riskTxtValue = (TextView) v.findViewById(R.id.risk_txt_value);
        TextView totalOdds = (TextView) v.findViewById(R.id.total_odds);
        TextView totalOddsValue = (TextView) v.findViewById(R.id.total_odds_value);
        TextView betStatus = (TextView) v.findViewById(R.id.bet_status);
        TextView betStatusTotal = (TextView) v.findViewById(R.id.bet_status_total);
        // A null wager leaves all six header TextViews unset.
        if (wager != null) {
            riskTxt.setText((appTerms != null ? appTerms.get("wagersRisk") != null ? appTerms.get("wagersRisk") : "Risk" : ""));
            totalOdds.setText((appTerms != null ? appTerms.get("total_odds_txt") != null ? appTerms.get("total_odds_txt") : "TOTAL ODDS" : ""));
            // Plain wagers show total odds from wager.getOddAmount() parsed as a double, which
            // throws NumberFormatException if the text is not numeric. Teaser wagers show
            // wager.getTeaserOdd() through formatOdds.
            if (wager.getTeaserOdd().equals("") && wager.getTeaserPoints().equals("")) {
                // The outcome is read from the first bet only, so getAllBets() must be non-empty.
                // Status "1" shows the win amount as the total, and every other status shows the
                // stake.
                if (wager.getAllBets().get(0).getBetResultWonLose().equals("1")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatDecimalOdds(context, Double.parseDouble(wager.getOddAmount())));
                    betStatus.setText((appTerms != null ? appTerms.get("wagers_paid") != null ? appTerms.get("wagers_paid") : "Paid" : ""));
                    // getMoneyWin receives both the raw win amount and the parsed stake to produce
                    // the paid total.
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.getMoneyWin(context, wager.getMoneyWin(), SbUtil.parseMoneyBet(wager.getMoneyBet())));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("2")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatDecimalOdds(context, Double.parseDouble(wager.getOddAmount())));
                    betStatus.setText((appTerms != null ? appTerms.get("other_lost") != null ? appTerms.get("other_lost") : "Lost" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("3")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatDecimalOdds(context, Double.parseDouble(wager.getOddAmount())));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push3") != null ? appTerms.get("other_push3") : "Push (Draw)" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("4")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatDecimalOdds(context, Double.parseDouble(wager.getOddAmount())));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push4") != null ? appTerms.get("other_push4") : "Push (Canceled)" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("5")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatDecimalOdds(context, Double.parseDouble(wager.getOddAmount())));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push5") != null ? appTerms.get("other_push5") : "Push (Postponed)" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("6")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatDecimalOdds(context, Double.parseDouble(wager.getOddAmount())));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push6") != null ? appTerms.get("other_push6") : "Push (Interrupted)" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatDecimalOdds(context, Double.parseDouble(wager.getOddAmount())));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push") != null ? appTerms.get("other_push") : "Push" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                }

            } else {
                // The status mapping is the same as above; only the source of the total odds
                // differs.
                if (wager.getAllBets().get(0).getBetResultWonLose().equals("1")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatOdds(context, wager.getTeaserOdd()));
                    betStatus.setText((appTerms != null ? appTerms.get("wagers_paid") != null ? appTerms.get("wagers_paid") : "Paid" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.getMoneyWin(context, wager.getMoneyWin(), SbUtil.parseMoneyBet(wager.getMoneyBet())));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("2")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatOdds(context, wager.getTeaserOdd()));
                    betStatus.setText((appTerms != null ? appTerms.get("other_lost") != null ? appTerms.get("other_lost") : "Lost" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("3")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatOdds(context, wager.getTeaserOdd()));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push3") != null ? appTerms.get("other_push3") : "Push (Draw)" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("4")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatOdds(context, wager.getTeaserOdd()));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push4") != null ? appTerms.get("other_push4") : "Push (Canceled)" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("5")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatOdds(context, wager.getTeaserOdd()));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push5") != null ? appTerms.get("other_push5") : "Push (Postponed)" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else if (wager.getAllBets().get(0).getBetResultWonLose().equals("6")) {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatOdds(context, wager.getTeaserOdd()));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push6") != null ? appTerms.get("other_push6") : "Push (Interrupted)" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                } else {
                    riskTxtValue.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    totalOddsValue.setText(SbUtil.formatOdds(context, wager.getTeaserOdd()));
                    betStatus.setText((appTerms != null ? appTerms.get("other_push") != null ? appTerms.get("other_push") : "Push" : ""));
                    betStatusTotal.setText(" " + GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                }
            }

        }
    }


    /**
     * Builds a comma-separated score line for one event and sets it on score, with the FT entries
     * the first loop reaches placed first. Each entry's label is its liveTerms description when
     * liveTerms has the lower-cased type as a key, and otherwise the raw type. Scores follow the
     * team order setting: home then away for 1, away then home for 2. Any other value adds nothing
     * for that entry.
     */
    private void handleResponse(HistoryEvent userHistoryEvents, final TextView score) {
        // Cleared first, so a null score list leaves the view blank instead of showing the
        // previous text.
        score.setText("");
        if (userHistoryEvents.getEvent().getScoreEntry() != null) {
            String result = "";
            for (int i = 0; i < userHistoryEvents.getEvent().getScoreEntry().size(); i++) {
                // This writes into the event's own ScoreEntry objects, so the description stays
                // set on the caller's data.
                userHistoryEvents.getEvent().getScoreEntry().get(i).setEntryDesc(liveTerms.get(userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase()));
                // The match on "FT" is case-sensitive, while the liveTerms lookup uses the
                // lower-cased type.
                if (userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType().equals("FT")) {
                    if (liveTerms.containsKey(userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase())) {
                        if (SbSettings.getTeamOrderType(context) == 1)
                            result += userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryDesc() + ": " + userHistoryEvents.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + userHistoryEvents.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                        else if (SbSettings.getTeamOrderType(context) == 2)
                            result += userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryDesc() + ": " + userHistoryEvents.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + userHistoryEvents.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";

                    } else {
                        if (SbSettings.getTeamOrderType(context) == 1)
                            result += userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType() + ": " + userHistoryEvents.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + userHistoryEvents.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                        else if (SbSettings.getTeamOrderType(context) == 2)
                            result += userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType() + ": " + userHistoryEvents.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + userHistoryEvents.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";

                    }
                    // Removing the FT entry shrinks the event's list, which also takes it out of
                    // the caller's data and keeps the second loop from appending it again.
                    userHistoryEvents.getEvent().getScoreEntry().remove(i);
                }

            }
            // Appends every entry still in the list, in list order, after the FT part. Example
            // with order type 1: FT 2:1 and HT 1:0, with liveTerms mapping ft to "Full time" and
            // having no ht key, gives "Full time: 2 : 1, HT: 1 : 0, " before trimming.
            for (int i = 0; i < userHistoryEvents.getEvent().getScoreEntry().size(); i++) {
                userHistoryEvents.getEvent().getScoreEntry().get(i).setEntryDesc(liveTerms.get(userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase()));

                if (liveTerms.containsKey(userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase())) {
                    if (SbSettings.getTeamOrderType(context) == 1)
                        result += userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryDesc() + ": " + userHistoryEvents.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + userHistoryEvents.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                    else if (SbSettings.getTeamOrderType(context) == 2)
                        result += userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryDesc() + ": " + userHistoryEvents.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + userHistoryEvents.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                } else {
                    if (SbSettings.getTeamOrderType(context) == 1)
                        result += userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType() + ": " + userHistoryEvents.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + userHistoryEvents.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                    else if (SbSettings.getTeamOrderType(context) == 2)
                        result += userHistoryEvents.getEvent().getScoreEntry().get(i).getEntryType() + ": " + userHistoryEvents.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + userHistoryEvents.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                }
            }
            // Removes only the last character, the trailing space, so the final comma stays in the
            // text.
            score.setText(result.substring(0, result.length() - 1));
            // Marquee scrolling needs a single line and only runs while the view is selected.
            // Setting selected after 2000 ms starts it, and the scroll repeats up to five times.
            score.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            score.setSingleLine(true);
            score.setMarqueeRepeatLimit(5);
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    score.setSelected(true);
                }
            }, 2000);
        }

    }

    @Override
    public int getItemCount() {
        // Counts header and child rows together.
        return mItems.size();
    }


    /**
     * Appends at the end and redraws the whole list. Child rows must be added in the same order as
     * wager.getAllBets(), because bindChild maps them to bets by position.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }
}
