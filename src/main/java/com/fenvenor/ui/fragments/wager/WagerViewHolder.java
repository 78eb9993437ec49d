/*
 * A list row holder for String items that declares the views of a wager panel: a nested
 * RecyclerView, risk and to-win labels, two no-bets texts, a header and a no-game layout. The
 * companion binding class fills these fields and requires every one of them to be present. onBind
 * and onClick have empty bodies, so this class itself never changes the views.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvenor.R;
import com.fenvenor.ui.base.BaseViewHolder;

public class WagerViewHolder extends BaseViewHolder<String> {

    /**
     * A list nested inside this row; nothing here gives it an adapter or a layout manager.
     */
    @BindView(R.id.rvWager)
    RecyclerView recyclerView;
    @BindView(R.id.tv_risk_header)
    TextView tvRiskHeader;
    @BindView(R.id.tv_risk_value)
    TextView tvRiskValue;
    @BindView(R.id.tv_to_win)
    TextView tvToWin;
    @BindView(R.id.tv_to_win_value)
    TextView tvToWinValue;
    @BindView(R.id.tv_no_bets_1)
    TextView tvNoBets1;
    @BindView(R.id.tv_no_bets_2)
    TextView tvNoBets2;
    @BindView(R.id.wager_live_header)
    RelativeLayout rlHeader;
    @BindView(R.id.rl_no_game)
    RelativeLayout rlNoGame;


    /**
     * @param parent   parent viewGroup
     * @param res_view row layout
     */
    public WagerViewHolder(ViewGroup parent, int res_view) {
        super(parent, res_view);
    }

    @Override
    protected void onBind(String element, int position) {

    }

    @Override
    protected void onClick(View v, String element) {

    }
}
