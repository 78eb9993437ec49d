/*
 * Holds the text views of one wager row, bound from the layout by ButterKnife through the
 * generated binding class. The adapter writes all row text directly into these package-visible
 * fields, so onBind does nothing. Tapping a multi-bet row opens a detail fragment stacked over the
 * wager list.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.BaseViewHolder;

/**
 * The field names must match the ones the _ViewBinding class assigns. A view missing from the
 * inflated layout leaves its field null.
 */
public class WagerLiveViewHolder extends BaseViewHolder<Wager> {

    @BindView(R.id.tv_bet_type)
    TextView tvBetType;
    @BindView(R.id.sport_name)
    TextView tvSportName;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_bet_type_2)
    TextView tvBetType2;
    @BindView(R.id.tv_placed_bet_value)
    TextView tvPlacedBetValue;
    @BindView(R.id.tv_total_bet_value)
    TextView tvTotalBetValue;
    @BindView(R.id.tv_club_name_1)
    TextView tvClubName1;
    @BindView(R.id.tv_club_name_2)
    TextView tvClubName2;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_text)
    TextView tvDateHeader;
    @BindView(R.id.tv_win_state)
    TextView tvWinState;

    private SortedData sortedData;
    /**
     * Must match the adapter's constants and the values returned by Wager.getRvType.
     */
    private static final int STRAIGHT_BET = 1;
    private static final int MULTY_BET = 2;

    public WagerLiveViewHolder(ViewGroup parent, int layoutId, SortedData sortedData) {
        super(parent, layoutId);
        this.sortedData = sortedData;

    }

    @Override
    protected void onBind(Wager wager, int payloadsPosition) {

    }

    @Override
    protected void onClick(View v, Wager wager) {
        // Only multi-bet rows react to taps; straight-bet rows ignore them.
        if (wager.getRvType() == MULTY_BET) {
            // The back stack of the My bets dialog (WagersHolderFragment), which holds the wager
            // list.
            FragmentManager manager = FragmentManager.findFragment(v).getParentFragmentManager();
            v.startAnimation(new AlphaAnimation(1f, 0.2f));
            WagerMultyFragment multyFragment = WagerMultyFragment.newInstance(wager);
            // The fragment is added rather than replaced, so the list stays underneath. The back
            // stack entry lets Back pop it with the slide_out animation.
            manager.beginTransaction().setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out).add(R.id.fragment_wager, multyFragment).addToBackStack(null).commit();
            // Passes the fixed string "4002" to GeneralUtil after the detail fragment is
            // committed.
            GeneralUtil.setCollectStatsWindowId(itemView.getContext(), "4002");
        }
    }


}
