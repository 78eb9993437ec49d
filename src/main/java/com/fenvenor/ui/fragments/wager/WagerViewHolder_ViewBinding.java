/*
 * Links a WagerViewHolder to its nine views and later releases them. Unlike the optional binding
 * of the multi-bet row, every lookup here is required. A row layout without one of these ids
 * therefore fails as soon as it is bound. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class WagerViewHolder_ViewBinding implements Unbinder {
  private WagerViewHolder target;

  public WagerViewHolder_ViewBinding(WagerViewHolder target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException when the id is missing under source. The
    // field description string is used in that exception message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvWager, "field 'recyclerView'", RecyclerView.class);
    target.tvRiskHeader = Utils.findRequiredViewAsType(source, R.id.tv_risk_header, "field 'tvRiskHeader'", TextView.class);
    target.tvRiskValue = Utils.findRequiredViewAsType(source, R.id.tv_risk_value, "field 'tvRiskValue'", TextView.class);
    target.tvToWin = Utils.findRequiredViewAsType(source, R.id.tv_to_win, "field 'tvToWin'", TextView.class);
    target.tvToWinValue = Utils.findRequiredViewAsType(source, R.id.tv_to_win_value, "field 'tvToWinValue'", TextView.class);
    target.tvNoBets1 = Utils.findRequiredViewAsType(source, R.id.tv_no_bets_1, "field 'tvNoBets1'", TextView.class);
    target.tvNoBets2 = Utils.findRequiredViewAsType(source, R.id.tv_no_bets_2, "field 'tvNoBets2'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.wager_live_header, "field 'rlHeader'", RelativeLayout.class);
    target.rlNoGame = Utils.findRequiredViewAsType(source, R.id.rl_no_game, "field 'rlNoGame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WagerViewHolder target = this.target;
    // Repeated unbinding fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the released state is recorded first.
    this.target = null;

    target.recyclerView = null;
    target.tvRiskHeader = null;
    target.tvRiskValue = null;
    target.tvToWin = null;
    target.tvToWinValue = null;
    target.tvNoBets1 = null;
    target.tvNoBets2 = null;
    target.rlHeader = null;
    target.rlNoGame = null;
  }
}
