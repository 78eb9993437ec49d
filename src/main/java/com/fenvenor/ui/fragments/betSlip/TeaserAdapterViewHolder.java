/*
 * Holds the views of one row in the bet slip teaser list, filled through ButterKnife @BindView
 * fields, and passes row actions on to the adapter and the fragment. A tap on the delete icon
 * removes the bet at the holder's current position. A tap on a teaser row hands the selection to
 * the adapter and closes the fragment's bottom sheet.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenvenor.R;
import com.fenvenor.ui.base.BaseViewHolder;

public class TeaserAdapterViewHolder extends BaseViewHolder<Item> {


    @BindView(R.id.tv_more)
    public TextView straightBet;

    @BindView(R.id.iv_sport_icon)
    public ImageView sportsIcon;

    @BindView(R.id.iv_spread_home)
    public ImageView ivSpreadHome;

    @BindView(R.id.sport_name)
    public TextView sportName;

    @BindView(R.id.rl_date)
    public RelativeLayout rlDate;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.tv_home_header)
    public TextView tvHomeHeader;

    @BindView(R.id.tv_bet_name)
    public TextView tvBetName;

    @BindView(R.id.tv_teaser_row)
    TextView tvTeaserRow;

    @BindView(R.id.rl_teaser_row)
    RelativeLayout rlTeaserRow;

    @BindView(R.id.tv_bet_value_odd)
    public TextView tvBetValueOdd;

    @BindView(R.id.tv_bet_value_odd_single)
    public TextView tvBetValueOddSingle;

    @BindView(R.id.tv_bet_value)
    public TextView tvBetValueLine;

    @BindView(R.id.rl_bet_value)
    public RelativeLayout rlBetValue;

    @BindView(R.id.cl_bet_slip)
    ConstraintLayout clBetSlip;

    @BindView(R.id.rotated_line)
    public View rotatedLine;

    @BindView(R.id.tv_team_1)
    public TextView tvHomeTeam;

    @BindView(R.id.tv_team_2)
    public TextView tvAwayTeam;


    private BetSlipTeaserAdapter betSlipTeaserAdapter;
    private BetSlipFragment betSlipFragment;

    @Optional
    @OnClick(R.id.iv_delete)
    void deleteItem() {
        betSlipTeaserAdapter.removeTeaserBet(getAdapterPosition());
    }

    public TeaserAdapterViewHolder(ViewGroup parent, int layoutId, BetSlipTeaserAdapter streamTeaserAdapter, BetSlipFragment betSlipFragment) {
        super(parent, layoutId);
        this.betSlipTeaserAdapter = streamTeaserAdapter;
        this.betSlipFragment =betSlipFragment;
    }

    /**
     * Left empty: the holder does not fill its views itself, and its public view fields are set by
     * the code that uses it.
     */
    @Override
    protected void onBind(Item item, int position) {

    }

    /**
     * Only teaser rows react to a click. Clicking the row that is already the adapter's temp
     * position does nothing. Any other row dismisses the bottom sheet, becomes the temp position,
     * and redraws the whole list so the previous choice updates too.
     */
    @Override
    protected void onClick(View view, Item item) {

        if (item.getTypeItem() == Item.TYPE_TEASER_ROW) {
            if (betSlipTeaserAdapter.getTempPosition() != getAdapterPosition()) {
                betSlipFragment.dismissBottomSheetContainer();
                betSlipTeaserAdapter.setTempPosition(getAdapterPosition());
                betSlipTeaserAdapter.notifyDataSetChanged();
            }
        }


    }
}
