/*
 * Connects each annotated view field of WagerMultyHistoryFragment to the view with the matching id
 * in the inflated layout, and clears those fields again on unbind.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class WagerMultyHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private WagerMultyHistoryFragment target;

    /**
     * Every lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent
     * from source or the view has another type, and the message names the field.
     */
    public WagerMultyHistoryFragment_ViewBinding(WagerMultyHistoryFragment target, View source) {
        this.target = target;

        target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'recyclerView'", RecyclerView.class);
        target.tvRiskHeader = Utils.findRequiredViewAsType(source, R.id.tv_risk_header, "field 'tvRiskHeader'", TextView.class);
        target.tvRiskValue = Utils.findRequiredViewAsType(source, R.id.tv_risk_value, "field 'tvRiskValue'", TextView.class);
        target.tvToWin = Utils.findRequiredViewAsType(source, R.id.tv_to_win, "field 'tvToWin'", TextView.class);
        target.tvToWinValue = Utils.findRequiredViewAsType(source, R.id.tv_to_win_value, "field 'tvToWinValue'", TextView.class);
        target.rlToWin = Utils.findRequiredViewAsType(source, R.id.rl_to_win, "field 'rlToWin'", RelativeLayout.class);
        target.tvTotalOddsHeader = Utils.findRequiredViewAsType(source, R.id.tv_total_odds_header, "field 'tvTotalOddsHeader'", TextView.class);
        target.tvTotalOddsValue = Utils.findRequiredViewAsType(source, R.id.tv_total_odds_value, "field 'tvTotalOddsValue'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be nulled first, so a second unbind call fails with
        // IllegalStateException instead of running twice.
        WagerMultyHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be released while the fragment object lives
        // on.
        target.tvHeaderName = null;
        target.recyclerView = null;
        target.tvRiskHeader = null;
        target.tvRiskValue = null;
        target.tvToWin = null;
        target.tvToWinValue = null;
        target.rlToWin = null;
        target.tvTotalOddsHeader = null;
        target.tvTotalOddsValue = null;
    }
}
