/*
 * Fills each parlay leg row of the bet slip from a Game and keeps the surrounding bet slip in step
 * when legs are removed. A full bind sets team names in the order chosen by the team order
 * setting, bolds the selected club, shows either odds alone or a line with odds, and loads the
 * league icon and date. It also picks a border and background from the frozen, passed or zero-odd
 * state. A bind with an Integer payload of 1 only turns the bet value background gray. Removing a
 * leg makes the BetSlipAdapter rebuild its teaser data and the fragment recount picks and odds.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.List;

/**
 * Adapter for the parlay legs in the bet slip. In delete-selection mode it dims each row. It
 * fills in teams, odds, date and a state-dependent border in either mode.
 */
public class BetSlipParlayAdapter extends BaseListAdapter<Game, BetSlipParlayViewHolder> {

    /**
     * Visibility triple in the order single odds, line, odds, as applied by setViewsVisibility;
     * this one shows only the single odds view.
     */
    private int[] visibleMiddleValue = {View.VISIBLE, View.GONE, View.GONE};
    /**
     * Used when the leg has a line: hides the single odds view and shows the line and odds views
     * side by side.
     */
    private int[] visibleBothValues = {View.GONE, View.VISIBLE, View.VISIBLE};
    private Typeface bold;
    /**
     * Read once at construction: 1 puts participant 0 in the home slot, and 2 swaps the two
     * participants; any other value leaves the team texts as the recycled row had them.
     */
    private int teamOrder;
    private SortedData sortedData;
    private boolean isChooseToDelete = false;
    private MainActivity mainActivity;
    private BetSlipFragment betSlipFragment;
    /**
     * Indexes into the three-element array returned by the GeneralUtil date helpers.
     */
    private static int DATE = 0, AT = 1, TIME = 2;
    private View tempView;
    private BetSlipAdapter betSlipAdapter;

    protected BetSlipParlayAdapter(DiffUtil.ItemCallback<Game> diffItemCallback, SortedData sortedData, Context context, MainActivity mainActivity, BetSlipFragment betSlipFragment, BetSlipAdapter betSlipAdapter) {
        super(diffItemCallback);
        // The context is used only here, for settings and assets, and is not kept.
        teamOrder = SbSettings.getTeamOrderType(context);
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/seguisb.ttf");
        this.sortedData = sortedData;
        this.mainActivity = mainActivity;
        this.betSlipFragment = betSlipFragment;
        this.betSlipAdapter = betSlipAdapter;
    }

    @NonNull
    @Override
    public BetSlipParlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder gets the fragment, the adapter's live item list and this adapter, so
        // actions taken inside a row can reach them.
        return new BetSlipParlayViewHolder(parent, R.layout.bet_slip_parlay, betSlipFragment, getItems(), this);
    }

    @Override
    public void onBindViewHolder(@NonNull BetSlipParlayViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        Game game = getItem(position);
        // Applied on every bind, payload or not, so toggling delete mode always updates dimming
        // and the close button even on partial rebinds.
        if (isChooseToDelete) {
            holder.rlBetValue.setClickable(false);
            holder.rlBetValue.setAlpha(0.5f);
            holder.straightBet.setAlpha(0.5f);
            holder.tvBetName.setAlpha(0.5f);
            holder.closeX.setVisibility(View.GONE);
            holder.pointer.setAlpha(0.5f);
        } else {
            holder.rlBetValue.setClickable(true);
            holder.rlBetValue.setAlpha(1);
            holder.straightBet.setAlpha(1);
            holder.tvBetName.setAlpha(1);
            holder.closeX.setVisibility(View.VISIBLE);
            holder.pointer.setAlpha(1);
        }

            // An empty payload list means a full rebind, and every row field is rewritten;
            // otherwise only the payload branch at the end runs.
            if (payloads.isEmpty()) {
                // Reads participants 0 and 1 directly, so each Game here must carry at least two
                // participants.
                if (teamOrder == 1) {
                    // When the short name setting is "1", an empty short name falls back to the
                    // full team name, team by team.
                    if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                        if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                            holder.tvHomeTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                        } else {
                            holder.tvHomeTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                        }
                        if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                            holder.tvAwayTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                        } else {
                            holder.tvAwayTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                        }
                    } else {
                        holder.tvHomeTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                        holder.tvAwayTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    }
                } else if (teamOrder == 2) {
                    if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                        if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                            holder.tvHomeTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                        } else {
                            holder.tvHomeTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                        }
                        if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                            holder.tvAwayTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                        } else {
                            holder.tvAwayTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                        }
                    } else {
                        holder.tvHomeTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                        holder.tvAwayTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    }
                }
                // For bet types other than totals, the team whose shown name equals the selected
                // club is made bold, so the comparison has to use the same short-or-full name that
                // is displayed. Both names are set to normal first.
                holder.tvHomeTeam.setTypeface(null, Typeface.NORMAL);
                holder.tvAwayTeam.setTypeface(null, Typeface.NORMAL);
                // In the full-name paths the else-if bolds at most one team; in the short-name
                // paths each team is checked on its own. For example, with teamOrder 2, short
                // names on and participant 1's short name equal to the selected club, the home
                // text is bold.
                if (!GeneralUtil.isTotalBetType(game.getSelectedBetTypeId())) {
                    if (teamOrder == 1) {
                        if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                            if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                                if (game.getParticipiants().getParticipiants().get(0).getTeamName().equals(game.getSelectedBetClub())) {
                                    holder.tvHomeTeam.setTypeface(null, Typeface.BOLD);
                                }
                            } else {
                                if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals(game.getSelectedBetClub())) {
                                    holder.tvHomeTeam.setTypeface(null, Typeface.BOLD);
                                }
                            }
                            if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                                if (game.getParticipiants().getParticipiants().get(1).getTeamName().equals(game.getSelectedBetClub())) {
                                    holder.tvAwayTeam.setTypeface(null, Typeface.BOLD);
                                }
                            } else {
                                if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals(game.getSelectedBetClub())) {
                                    holder.tvAwayTeam.setTypeface(null, Typeface.BOLD);
                                }
                            }
                        } else {
                            if (game.getParticipiants().getParticipiants().get(0).getTeamName().equals(game.getSelectedBetClub())) {
                                holder.tvHomeTeam.setTypeface(null, Typeface.BOLD);
                            } else if (game.getParticipiants().getParticipiants().get(1).getTeamName().equals(game.getSelectedBetClub())) {
                                holder.tvAwayTeam.setTypeface(null, Typeface.BOLD);
                            }
                        }
                    } else if (teamOrder == 2) {
                        if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                            if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                                if (game.getParticipiants().getParticipiants().get(1).getTeamName().equals(game.getSelectedBetClub())) {
                                    holder.tvHomeTeam.setTypeface(null, Typeface.BOLD);
                                }
                            } else {
                                if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals(game.getSelectedBetClub())) {
                                    holder.tvHomeTeam.setTypeface(null, Typeface.BOLD);
                                }
                            }
                            if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                                if (game.getParticipiants().getParticipiants().get(0).getTeamName().equals(game.getSelectedBetClub())) {
                                    holder.tvAwayTeam.setTypeface(null, Typeface.BOLD);
                                }
                            } else {
                                if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals(game.getSelectedBetClub())) {
                                    holder.tvAwayTeam.setTypeface(null, Typeface.BOLD);
                                }
                            }
                        } else {
                            if (game.getParticipiants().getParticipiants().get(1).getTeamName().equals(game.getSelectedBetClub())) {
                                holder.tvHomeTeam.setTypeface(null, Typeface.BOLD);
                            } else if (game.getParticipiants().getParticipiants().get(0).getTeamName().equals(game.getSelectedBetClub())) {
                                holder.tvAwayTeam.setTypeface(null, Typeface.BOLD);
                            }
                        }
                    }
                }

                if (game.getSelectedOutBetLine().isEmpty()) {
                    setViewsVisibility(holder.tvBetValueOddSingle, holder.tvBetValueLine, holder.tvBetValueOdd, visibleMiddleValue);
                    holder.tvBetValueOddSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), game.getSelectedBetOdd()));
                } else {
                    String betType = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(game.getSelectedOutValue(), sortedData.getAppTerms()));
                    setViewsVisibility(holder.tvBetValueOddSingle, holder.tvBetValueLine, holder.tvBetValueOdd, visibleBothValues);
                    holder.tvBetValueLine.setText(betType + " " + game.getSelectedOutBetLine());
                    holder.tvBetValueOdd.setText(SbUtil.formatOdds(holder.itemView.getContext(), game.getSelectedBetOdd()));
                }
                holder.sportName.setText(game.getLeagueName());
                // The icon timestamp is added to the URL and also used as Glide's signature, so a
                // new timestamp misses the old cache entry and reloads the icon.
                Glide.with(holder.itemView.getContext()).load(game.getSportIconLink() + "?=" + game.getSportIconTimeStamp()).signature(new ObjectKey(game.getSportIconTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.sportsIcon);

                holder.sportsIcon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.main_color_gold));
                String[] datAd;
                // Follows the device's 24-hour setting. The parts are joined as date, a space,
                // then the at part directly followed by the time.
                if (DateFormat.is24HourFormat(holder.itemView.getContext())) {
                    datAd = GeneralUtil.getRightDateFormat(game.getDate(), game.getTime());
                } else {
                    datAd = GeneralUtil.getRightDateFormatAM(game.getDate(), game.getTime());
                }
                holder.tvDate.setText(datAd[DATE] + " " + datAd[AT] + datAd[TIME]);
                holder.tvBetName.setText(game.getSelectedBetName());
                // A null terms map gives an empty label, and a map without "wagers_straight" gives
                // the fallback "Straight Bet".
                holder.straightBet.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_straight") != null ? sortedData.getAppTerms().get("wagers_straight") : "Straight Bet" : "");

                // Frozen is checked before passed or zero-odd, so a frozen leg always gets the
                // frozen look with all three value views hidden and the spread icon shown. The
                // clickable flag is written onto the Game itself, so it reflects the last full
                // bind.
                if (getItem(position).isFrozen()) {
                    getItem(position).setClickable(false);
                    holder.tvBetValueLine.setVisibility(View.GONE);
                    holder.tvBetValueOdd.setVisibility(View.GONE);
                    holder.tvBetValueOddSingle.setVisibility(View.GONE);
                    holder.clBetSlip.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_border_orange_thick));
                    holder.rlDate.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_orange_filled_view));
                    holder.ivSpreadHome.setVisibility(View.VISIBLE);
                    holder.rotatedLine.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rotated_line_orange));
                } else if (getItem(position).isGamePassed() || getItem(position).isHasZeroOdd()) {
                    getItem(position).setClickable(false);
                    holder.ivSpreadHome.setVisibility(View.GONE);
                    holder.clBetSlip.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_border_orange_thick));
                    holder.rlDate.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_orange_filled_view));
                    holder.rotatedLine.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rotated_line_orange));
                } else {
                    getItem(position).setClickable(true);
                    holder.ivSpreadHome.setVisibility(View.GONE);
                    holder.rlDate.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_filled_view));
                    holder.clBetSlip.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_home));
                    holder.rotatedLine.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rotated_line));
                }
            } else {
                // Only the first payload is read: an Integer 1 turns the bet value background
                // gray, and any other payload changes nothing beyond the delete-mode styling
                // above.
                if (payloads.get(0) instanceof Integer) {
                    Log.d("", "");
                    if ((Integer) payloads.get(0) == 1) {
                        Log.d("", "");
                        if (holder.rlBetValue != null) {
                            holder.rlBetValue.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
                        }

                    }
                }
            }
    }

    /**
     * Values are applied in the order single odds, line, odds, matching the two visibility arrays.
     */
    private void setViewsVisibility(TextView TvBetValueOddSingle, TextView TvBetValueLine, TextView TvBetValueOdd, int[] values) {
        TvBetValueOddSingle.setVisibility(values[0]);
        TvBetValueLine.setVisibility(values[1]);
        TvBetValueOdd.setVisibility(values[2]);
    }

    /**
     * Order matters here: the item is removed first so the BetSlipAdapter rebuilds teaser flags
     * and then teasers from the remaining legs. When no legs remain it only refreshes. Picks and
     * odds are recounted in both cases, after the adapters are updated.
     */
    public void removeParlayBet(int position) {
        removeItem(position);
        if (getItems().isEmpty()) {
            betSlipAdapter.notifyDataSetChanged();
        } else {
            betSlipAdapter.prepareTeaserFlags();
            betSlipAdapter.prepareTeasers();
            betSlipAdapter.notifyDataSetChanged();
        }
        betSlipFragment.calculatePicksAndOdds();
    }

    /**
     * Stores the mode and rebinds every row with no payload, so each row applies or clears the
     * dimming.
     */
    public void chooseAllItems(boolean isChooseToDelete) {
        this.isChooseToDelete = isChooseToDelete;
        notifyDataSetChanged();
    }

    /**
     * Leaves the item list unchanged and only redraws the rows from the current items.
     */
    public void deleteAllItems() {
        notifyDataSetChanged();
    }

    public View getTempView() {
        return tempView;
    }

    public void setTempView(View tempView) {
        this.tempView = tempView;
    }
}
