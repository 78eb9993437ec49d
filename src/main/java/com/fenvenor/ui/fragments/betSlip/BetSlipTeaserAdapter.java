/*
 * Renders the teaser part of the bet slip as one list that mixes teaser-option rows and game rows.
 * It picks a layout for each item type and fills each row through its own bind method. The teaser
 * row at tempPosition is highlighted, and when it is bound it copies its points, odds and
 * confirmation text into fields. setTeaserPoints reads those fields when a game row is bound, and
 * callers read them through the getters. removeTeaserBet and refreshTeasers have the parent
 * BetSlipAdapter rebuild its teaser data from the stored bet slip.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.List;

import static android.graphics.Typeface.BOLD;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.fenvenor.settings.utils.BetUtils.getOnlyFirstLetter;
import static com.fenvenor.settings.utils.BetUtils.getTotalBetTypeTerm;
import static com.fenvenor.settings.utils.GeneralUtil.getRightDateFormat;
import static com.fenvenor.settings.utils.GeneralUtil.getRightDateFormatAM;
import static com.fenvenor.settings.utils.GeneralUtil.isTotalBetType;

public class BetSlipTeaserAdapter extends BaseListAdapter<Item, TeaserAdapterViewHolder> {

    /**
     * Either 1 or 2 selects the home/away order in bindGame. It is read only once, in the
     * constructor, so a later change to the setting is seen only by a new adapter.
     */
    private int teamOrder;
    private SortedData sortedData;
    private Typeface bold;
    /**
     * Indexes into the string array returned by getRightDateFormat and getRightDateFormatAM.
     * bindGame reads parts 0, 1 and 2, so those helpers must return at least three entries.
     */
    private static int DATE = 0, AT = 1, TIME = 2;
    /**
     * Visibility triples for setViewsVisibility, in the order single-odd view, line view, odd
     * view. The first shows only the single-odd view, for a game with no out bet line. The second
     * hides that view and shows the line and odd views.
     */
    private int[] visibleMiddleValue = new int[]{VISIBLE, GONE, GONE};
    private int[] visibleBothValues = new int[]{GONE, VISIBLE, VISIBLE};
    /**
     * Position of the highlighted teaser row. It starts at 0, so the first item counts as selected
     * until setTempPosition changes it.
     */
    private int tempPosition = 0;
    private BetSlipFragment betSlipFragment;
    private BetSlipAdapter betSlipAdapter;
    /**
     * Taken from the fragment, not from the constructor argument. It is used only to read the
     * stored bet slip when the teasers are rebuilt.
     */
    private Context context;

    protected BetSlipTeaserAdapter(DiffUtil.ItemCallback<Item> diffCallback, SortedData sortedData, Context context, BetSlipFragment betSlipFragment, BetSlipAdapter betSlipAdapter) {
        super(diffCallback);

        teamOrder = SbSettings.getTeamOrderType(context);
        this.sortedData = sortedData;
        this.betSlipFragment = betSlipFragment;
        this.betSlipAdapter = betSlipAdapter;
        this.context = betSlipFragment.getContext();
    }

    /**
     * Any unknown view type falls back to the teaser-row layout. This matches getItemViewType,
     * which maps every unrecognised item type to TYPE_TEASER_ROW. Each holder receives this
     * adapter and the fragment.
     */
    @Override public TeaserAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResource = 0;

        switch (viewType) {
            case Item.TYPE_TEASER_ROW:
                layoutResource = R.layout.teaser_row;
                break;
            case Item.TYPE_GAME_ROW:
                layoutResource = R.layout.teaser_game_row;
                break;
            default:
                layoutResource = R.layout.teaser_row;
        }

        return new TeaserAdapterViewHolder(parent, layoutResource, this, betSlipFragment);
    }

    /**
     * Takes the type from the item itself. Only the two known constants come out, so
     * onBindViewHolder only ever sees these two cases.
     */
    @Override public int getItemViewType(int position) {
        if (getItem(position).getTypeItem() == Item.TYPE_TEASER_ROW) {
            return Item.TYPE_TEASER_ROW;
        } else if (getItem(position).getTypeItem() == Item.TYPE_GAME_ROW) {
            return Item.TYPE_GAME_ROW;
        } else {
            return Item.TYPE_TEASER_ROW;
        }
    }

    /**
     * Each bind fills the row in full, whatever the payloads hold. The payloads are handed to the
     * base class and the bind methods, but neither bind method reads them.
     */
    @Override
    public void onBindViewHolder(TeaserAdapterViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == Item.TYPE_TEASER_ROW) {
            bindTeaserRow(holder, position, payloads);
        } else if (getItemViewType(position) == Item.TYPE_GAME_ROW) {
            bindGame(holder, position, payloads);
        }
    }

    private void bindTeaserRow(TeaserAdapterViewHolder holder, int position, List<Object> payloads) {
        TeaserRow bindedItem = (TeaserRow) getItem(position);

        // Labels come from the app terms map. A missing key falls back to "Team" or "Pts", but a
        // null map gives an empty label and the spaces around it stay. With teams 3 and points 6
        // the text is "3 Team, 6 Pts " plus the odds when the keys are missing, and "3 , 6  " plus
        // the odds when there is no map.
        String confirmationText = bindedItem.getTeaser().getTeams()
                + " "
                + (sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("teaser_team") != null ? sortedData.getAppTerms().get("teaser_team") : "Team" : "") + ", "
                + bindedItem.getTeaser().getPoints()
                + " "
                + (sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("teaser_pts") != null ? sortedData.getAppTerms().get("teaser_pts") : "Pts" : "") + " "
                + SbUtil.formatOdds(holder.itemView.getContext(), bindedItem.getTeaser().getOdd());

        holder.tvTeaserRow.setText(confirmationText);

        // Only the selected row records its values. If tempPosition points at a game row or at a
        // row not yet bound, the three teaser fields keep their earlier values, which are empty
        // strings at first. Both branches set the background and the text colour, so a recycled
        // holder never keeps the highlight of a previous row.
        if (tempPosition == position) {
            teaserPoints = bindedItem.getTeaser().getPoints();
            teaserOdd = bindedItem.getTeaser().getOdd();
            teaserConfirmationText = confirmationText;
            holder.rlTeaserRow.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_all_red_filled));
            holder.tvTeaserRow.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.popup_white));
        } else {
            holder.rlTeaserRow.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_white_view_black_stroke));
            holder.tvTeaserRow.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.header_color_gray_txt));
        }
    }

    /**
     * Fills a game row. teamOrder 1 shows participant 0 as home and participant 1 as away; 2 swaps
     * them. Any other value leaves the team texts untouched and neither team bold. The participant
     * list must hold at least two entries.
     */
    private void bindGame(TeaserAdapterViewHolder holder, int position, List<Object> payloads) {
        GameRow gameRow = (GameRow) getItem(position);

        if (teamOrder == 1) {
            // When the short-name setting equals "1", each side shows its short name. If that
            // short name is empty, the side shows its full name instead.
            if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                    holder.tvHomeTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                } else {
                    holder.tvHomeTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName());
                }

                if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                    holder.tvAwayTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                } else {
                    holder.tvAwayTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName());
                }
            } else {
                holder.tvHomeTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                holder.tvAwayTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
            }
        } else if (teamOrder == 2) {
            if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                    holder.tvHomeTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                } else {
                    holder.tvHomeTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName());
                }

                if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                    holder.tvAwayTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                } else {
                    holder.tvAwayTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName());
                }
            } else {
                holder.tvHomeTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                holder.tvAwayTeam.setText(gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
            }
        }

        // The typeface is reset before the block below, because that block only ever sets bold.
        // Without the reset, a recycled holder could keep the bold of an earlier game.
        holder.tvHomeTeam.setTypeface(null, Typeface.NORMAL);
        holder.tvAwayTeam.setTypeface(null, Typeface.NORMAL);

        // Total bet types bold neither team. For other bet types, a team is bolded when its shown
        // name (short or full, chosen as above) equals the selected bet club. With short names on,
        // both sides are checked separately; with them off, at most one side is bolded.
        if (!isTotalBetType(gameRow.getGame().getSelectedBetTypeId())) {
            if (teamOrder == 1) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamName().equals(gameRow.getGame().getSelectedBetClub())) {
                            holder.tvHomeTeam.setTypeface(null, BOLD);
                        }
                    } else {
                        if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().equals(gameRow.getGame().getSelectedBetClub())) {
                            holder.tvHomeTeam.setTypeface(null, BOLD);
                        }
                    }

                    if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamName().equals(gameRow.getGame().getSelectedBetClub())) {
                            holder.tvAwayTeam.setTypeface(null, BOLD);
                        }
                    } else {
                        if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().equals(gameRow.getGame().getSelectedBetClub())) {
                            holder.tvAwayTeam.setTypeface(null, BOLD);
                        }
                    }
                } else {
                    if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamName().equals(gameRow.getGame().getSelectedBetClub())) {
                        holder.tvHomeTeam.setTypeface(null, BOLD);
                    } else if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamName().equals(gameRow.getGame().getSelectedBetClub())) {
                        holder.tvAwayTeam.setTypeface(null, BOLD);
                    }
                }
            } else if (teamOrder == 2) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamName().equals(gameRow.getGame().getSelectedBetClub())) {
                            holder.tvHomeTeam.setTypeface(null, BOLD);
                        }
                    } else {
                        if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().equals(gameRow.getGame().getSelectedBetClub())) {
                            holder.tvHomeTeam.setTypeface(null, BOLD);
                        }
                    }

                    if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamName().equals(gameRow.getGame().getSelectedBetClub())) {
                            holder.tvAwayTeam.setTypeface(null, BOLD);
                        }
                    } else {
                        if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().equals(gameRow.getGame().getSelectedBetClub())) {
                            holder.tvAwayTeam.setTypeface(null, BOLD);
                        }
                    }
                } else {
                    if (gameRow.getGame().getParticipiants().getParticipiants().get(1).getTeamName().equals(gameRow.getGame().getSelectedBetClub())) {
                        holder.tvHomeTeam.setTypeface(null, BOLD);
                    } else if (gameRow.getGame().getParticipiants().getParticipiants().get(0).getTeamName().equals(gameRow.getGame().getSelectedBetClub())) {
                        holder.tvAwayTeam.setTypeface(null, BOLD);
                    }
                }
            }
        }

        // This sets only visibility and the odd texts. tvBetValueLine is made visible in the
        // second case, but its text is written later by setTeaserPoints. The odd view shows the
        // result of getOnlyFirstLetter on the total-bet term, a space, and then the out line. If
        // that result is empty, it shows the out line alone.
        if (gameRow.getGame().getSelectedOutBetLine().isEmpty()) {
            setViewsVisibility(holder.tvBetValueOddSingle, holder.tvBetValueLine, holder.tvBetValueOdd, visibleMiddleValue);
            holder.tvBetValueOddSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), gameRow.getGame().getSelectedBetOdd()));
        } else {
            String tempBetValue = getOnlyFirstLetter(getTotalBetTypeTerm(gameRow.getGame().getSelectedOutValue(), sortedData.getAppTerms()));
            setViewsVisibility(holder.tvBetValueOddSingle, holder.tvBetValueLine, holder.tvBetValueOdd, visibleBothValues);
            if (tempBetValue.isEmpty()) {
                holder.tvBetValueOdd.setText(gameRow.getGame().getSelectedOutBetLine());
            } else {
                holder.tvBetValueOdd.setText(tempBetValue + " " + gameRow.getGame().getSelectedOutBetLine());
            }
        }

        holder.sportName.setText(gameRow.getGame().getLeagueName());
        // The icon timestamp is added to the URL and also used as the Glide signature. A new
        // timestamp therefore makes Glide treat the icon as a new image instead of serving its
        // cached copy. RESOURCE keeps only the decoded image on disk.
        Glide.with(holder.itemView.getContext())
                .load(gameRow.getGame().getSportIconLink() + "?=" + gameRow.getGame().getSportIconTimeStamp())
                .signature(new ObjectKey(gameRow.getGame().getSportIconTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.sportsIcon);
        holder.sportsIcon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.main_color_gold));

        String[] date;

        // The device's 24-hour setting picks the helper that formats the date and time parts.
        if (DateFormat.is24HourFormat(holder.itemView.getContext())) {
            date = getRightDateFormat(gameRow.getGame().getDate(), gameRow.getGame().getTime());
        } else {
            date = getRightDateFormatAM(gameRow.getGame().getDate(), gameRow.getGame().getTime());
        }

        // The parts are joined as the first part, a space, and then the second and third parts
        // with no space between them.
        holder.tvDate.setText(date[DATE] + " " + date[AT] + date[TIME]);

        holder.tvBetName.setText(gameRow.getGame().getSelectedBetName());

        // Runs after the visibility setup above, so the line view gets the text that matches the
        // teaser values stored at this moment.
        setTeaserPoints(gameRow, holder);

        // The states are tested in the order frozen, passed, status "1", then open. Each closed
        // state writes clickable=false onto the game object and uses orange styling. Only the
        // frozen state also hides the three value views and shows ivSpreadHome; those views become
        // visible again on the next bind through setViewsVisibility. Each branch sets every
        // background it styles, so recycled holders carry no stale look.
        if (gameRow.getGame().isFrozen()) {
            gameRow.getGame().setClickable(false);
            holder.tvBetValueLine.setVisibility(GONE);
            holder.tvBetValueOdd.setVisibility(GONE);
            holder.tvBetValueOddSingle.setVisibility(GONE);
            holder.clBetSlip.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_border_orange_thick));
            holder.rlDate.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_orange_filled_view));
            holder.ivSpreadHome.setVisibility(VISIBLE);
            holder.rotatedLine.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rotated_line_orange));
        } else if (gameRow.getGame().isGamePassed()) {
            gameRow.getGame().setClickable(false);
            holder.ivSpreadHome.setVisibility(GONE);
            holder.clBetSlip.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_border_orange_thick));
            holder.rlDate.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_orange_filled_view));
            holder.rotatedLine.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rotated_line_orange));
        } else if (gameRow.getGame().getStatus().equals("1")) {
            gameRow.getGame().setClickable(false);
            holder.ivSpreadHome.setVisibility(GONE);
            holder.clBetSlip.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_border_orange_thick));
            holder.rlDate.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_orange_filled_view));
            holder.rotatedLine.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rotated_line_orange));
        } else {
            gameRow.getGame().setClickable(true);
            holder.ivSpreadHome.setVisibility(GONE);
            holder.rlDate.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_filled_view));
            holder.clBetSlip.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_home));
            holder.rotatedLine.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rotated_line));
        }
    }

    /**
     * When teaserPoints and teaserOdd are both empty, the line view shows the selected bet's
     * formatted odds. When either one is set, it shows the bet line as rebuilt by
     * SbUtil.reformatBetLine with teaserPoints. Within each half every branch writes the same
     * text, so the result depends only on whether teaser values are stored.
     */
    private void setTeaserPoints(GameRow bindedItem, TeaserAdapterViewHolder holder) {
        if (teaserPoints.equals("") && teaserOdd.equals("")) {
            if (bindedItem.getGame().equals("bettype_draw")) {
                holder.tvBetValueLine.setText(SbUtil.formatOdds(holder.itemView.getContext(), bindedItem.getGame().getSelectedBetOdd()));
            } else if (bindedItem.getGame().getSelectedBetClub().equals("bettype_under")) {
                holder.tvBetValueLine.setText(SbUtil.formatOdds(holder.itemView.getContext(), bindedItem.getGame().getSelectedBetOdd()));
            } else if (bindedItem.getGame().getSelectedBetClub().equals("bettype_over")) {
                holder.tvBetValueLine.setText(SbUtil.formatOdds(holder.itemView.getContext(), bindedItem.getGame().getSelectedBetOdd()));
            } else {
                holder.tvBetValueLine.setText(SbUtil.formatOdds(holder.itemView.getContext(), bindedItem.getGame().getSelectedBetOdd()));
            }
        } else {
            if (bindedItem.getGame().getSelectedBetClub().equals("bettype_draw")) {
                holder.tvBetValueLine.setText(SbUtil.reformatBetLine(bindedItem.getGame().getSelectedBetLine(), bindedItem.getGame().getSelectedBetTypeId(), bindedItem.getGame().getSelectedBetValue(), teaserPoints));
            } else if (bindedItem.getGame().getSelectedBetClub().equals("bettype_under")) {
                holder.tvBetValueLine.setText(SbUtil.reformatBetLine(bindedItem.getGame().getSelectedBetLine(), bindedItem.getGame().getSelectedBetTypeId(), bindedItem.getGame().getSelectedBetValue(), teaserPoints));
            } else if (bindedItem.getGame().getSelectedBetClub().equals("bettype_over")) {
                holder.tvBetValueLine.setText(SbUtil.reformatBetLine(bindedItem.getGame().getSelectedBetLine(), bindedItem.getGame().getSelectedBetTypeId(), bindedItem.getGame().getSelectedBetValue(), teaserPoints));
            } else {
                holder.tvBetValueLine.setText(SbUtil.reformatBetLine(bindedItem.getGame().getSelectedBetLine(), bindedItem.getGame().getSelectedBetTypeId(), bindedItem.getGame().getSelectedBetValue(), teaserPoints));
            }
        }
    }

    /**
     * Needs an array of at least three entries and applies them in a fixed order: single-odd view,
     * line view, odd view.
     */
    private void setViewsVisibility(TextView tvBetValueOddSingle, TextView tvBetValueLine, TextView tvBetValueOdd, int[] visibleMiddleValue) {
        tvBetValueOddSingle.setVisibility(visibleMiddleValue[0]);
        tvBetValueLine.setVisibility(visibleMiddleValue[1]);
        tvBetValueOdd.setVisibility(visibleMiddleValue[2]);
    }

    /**
     * Filled by bindTeaserRow from the selected teaser row. They stay empty until that row has
     * been bound.
     */
    private String teaserPoints = "";
    private String teaserOdd = "";
    private String teaserConfirmationText = "";

    public int getTempPosition() {
        return tempPosition;
    }

    /**
     * Only stores the index. The highlight and the stored teaser values change only when the rows
     * are bound again.
     */
    public void setTempPosition(int tempPosition) {
        this.tempPosition = tempPosition;
    }

    /**
     * These return the values of the selected row as last bound. If that row has not been bound
     * since setTempPosition changed, they may belong to an earlier selection.
     */
    public String getTeaserPoints() {
        return teaserPoints;
    }

    public String getTeaserOdd() {
        return teaserOdd;
    }

    public String getTeaserConfirmationText() {
        return teaserConfirmationText;
    }

    /**
     * Only a game row is removed. The item leaves this list, the game is handed to the fragment
     * for removal, and the parent adapter rebuilds its teasers, flags and items from the stored
     * slip and redraws. Picks and odds are recalculated every time, even when the position holds a
     * teaser row.
     */
    public void removeTeaserBet(int position) {
        if (getItemViewType(position) == Item.TYPE_GAME_ROW) {
            GameRow tempGameRow = (GameRow) getItem(position);
            removeItem(position);
            betSlipFragment.removeBetSlipItems(tempGameRow.getGame());
            betSlipAdapter.prepareTeasers(GeneralUtil.getBetSlip(context));
            betSlipAdapter.prepareTeaserFlags();
            betSlipAdapter.addItemsToList();
            betSlipAdapter.notifyDataSetChanged();
        }
        betSlipFragment.calculatePicksAndOdds();
    }

    /**
     * Rebuilds the parent adapter's teaser data from the stored slip but redraws only this
     * adapter. Unlike removeTeaserBet, it does not notify the parent adapter.
     */
    public void refreshTeasers() {
        betSlipAdapter.prepareTeasers(GeneralUtil.getBetSlip(context));
        betSlipAdapter.prepareTeaserFlags();
        betSlipAdapter.addItemsToList();
        notifyDataSetChanged();
    }
}
