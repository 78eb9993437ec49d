/*
 * Shows one game in the parlay bet slip. A tap on the bet-value area either opens or closes the
 * straight-bet sheet for that game, and the x icon removes the game. A tap first rejects odds of
 * "0" or "0.00" and posts a notification over EventBus. Otherwise it highlights the tapped view
 * and, after a short delay, asks the fragment to show the straight-bet setup. The adapter keeps
 * the last highlighted view, which lets a tap on any row reset the previous highlight. The
 * fragment does the sheet work, and the adapter does the removal.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivovel.services.Game;
import com.fenvenor.R;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BetSlipParlayViewHolder extends BaseViewHolder<Game> {

    @BindView(R.id.tv_home_header)
    public TextView tvHomeHeader;
    @BindView(R.id.sport_name)
    public TextView sportName;
    @BindView(R.id.tv_team_1)
    public TextView tvHomeTeam;
    @BindView(R.id.tv_team_2)
    public TextView tvAwayTeam;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_more)
    public TextView straightBet;
    @BindView(R.id.tv_bet_name)
    public TextView tvBetName;
    @BindView(R.id.tv_bet_value)
    public TextView tvBetValueLine;
    @BindView(R.id.tv_bet_value_odd)
    public TextView tvBetValueOdd;
    @BindView(R.id.tv_bet_value_odd_single)
    public TextView tvBetValueOddSingle;
    @BindView(R.id.rl_bet_value)
    public RelativeLayout rlBetValue;
    @BindView(R.id.iv_sport_icon)
    public ImageView sportsIcon;
    @BindView(R.id.cl_bet_slip)
    ConstraintLayout clBetSlip;
    @BindView(R.id.rl_date)
    public RelativeLayout rlDate;
    @BindView(R.id.iv_spread_home)
    public ImageView ivSpreadHome;
    @BindView(R.id.rotated_line)
    public View rotatedLine;
    @BindView(R.id.x_icon)
    public ImageView closeX;
    @BindView(R.id.pointer_straight_bet)
    public ImageView pointer;
    /**
     * True means the next accepted tap opens the sheet, and false means it closes it. The delayed
     * open sets it to false, and a close sets it back to true.
     */
    private boolean isExpanding = true;
    private BetSlipFragment betSlipFragment;
    BetSlipParlayAdapter betSlipParlayAdapter;

    /**
     * Keeps the fragment and the adapter for the click handlers below.
     */
    public BetSlipParlayViewHolder(ViewGroup parent, int layoutId, BetSlipFragment betSlipFragment, List<Game> items, BetSlipParlayAdapter betSlipParlayAdapter) {
        super(parent, layoutId);
        this.betSlipFragment = betSlipFragment;
        this.betSlipParlayAdapter = betSlipParlayAdapter;
    }

    @Override
    protected void onBind(Game item, int position) {

    }

    @Override
    protected void onClick(View v, Game item) {
    }

    @OnClick(R.id.rl_bet_value)
    void betClick(View v) {
        Log.d("", "");
        // Plain string comparison, so only the exact texts "0" and "0.00" match. For example,
        // "0.0" goes on to the else branch.
        if (getItem().getSelectedBetOdd().equals("0") || getItem().getSelectedBetOdd().equals("0.00"))
        {
            // Flags the game as zero-odd and not clickable before telling the user.
            getItem().setHasZeroOdd(true);
            getItem().setClickable(false);
            // Uses the app term "bet_odd_zero" when both the terms map and that entry are present,
            // and the fixed English message otherwise.
            EventBus.getDefault().post(new EventMakeNotification(false, (GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null && GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") != null) ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!"));
        } else {
            // Resets the previously highlighted view to gray, which may be this same view, and
            // sets isExpanding to true. So whenever the adapter already holds a view, the branch
            // below takes the opening path.
            if (betSlipParlayAdapter.getTempView() != null) {
                betSlipParlayAdapter.getTempView().setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                isExpanding = true;
            }

            if (getItem().isClickable()) {
                if (isExpanding) {
                    betSlipParlayAdapter.setTempView(v);
                    // Fades from full opacity to 20% as tap feedback.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1F, 0.2F);
                    v.startAnimation(alphaAnimation);
                    v.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_red_view_click));
                    // The 200 ms delay lets the feedback show first. isExpanding and
                    // getAdapterPosition() are read when the runnable runs, not at tap time.
                    // setSheetAnim therefore gets true, and only after that is the flag set to
                    // false.
                    new Handler().postDelayed(() -> {
                        betSlipFragment.setSheetAnim(isExpanding);
                        betSlipFragment.setupBetSlipStraightBet(getItem(), getAdapterPosition(), true);
                        isExpanding = false;
                    }, 200);
                } else {
                    // Closing path: the fragment hides the sheet, the view turns gray again and
                    // the next tap opens.
                    betSlipFragment.dismissBottomSheetContainer();
                    v.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_gray_view));
                    isExpanding = true;
                }
            }
        }
    }

    @OnClick(R.id.x_icon)
    void deleteItem() {
        // Removal goes through the adapter by this holder's current adapter position.
        betSlipParlayAdapter.removeParlayBet(getAdapterPosition());
    }
}
