/*
 * Binds StraightBetDialog's view fields and two click handlers from a source view, and releases
 * them in unbind. The constructor looks up each required view by id, casts it to the field's type,
 * and attaches debouncing listeners that call placeBet and xClick. Both clicked views are kept so
 * unbind can detach their listeners. unbind may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.fenvenor.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class StraightBetDialog_ViewBinding implements Unbinder {
    private StraightBetDialog target;

    /**
     * Kept only so unbind can clear the place-bet button's click listener.
     */
    private View view2131362007;

    /**
     * Kept only so unbind can clear the close icon's click listener.
     */
    private View view2131362515;

    public StraightBetDialog_ViewBinding(final StraightBetDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error message.
        target.betConfHeader = Utils.findRequiredViewAsType(source, R.id.tv_bet_conf, "field 'betConfHeader'", TextView.class);
        target.leagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'leagueName'", TextView.class);
        target.homeTeam = Utils.findRequiredViewAsType(source, R.id.tv_home_team, "field 'homeTeam'", TextView.class);
        target.vsTxt = Utils.findRequiredViewAsType(source, R.id.vs_txt, "field 'vsTxt'", TextView.class);
        target.awayTeam = Utils.findRequiredViewAsType(source, R.id.tv_away_team, "field 'awayTeam'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTxt'", TextView.class);
        target.totalPointsHeder = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'totalPointsHeder'", TextView.class);
        target.totalPointsValue = Utils.findRequiredViewAsType(source, R.id.tv_total_points_value, "field 'totalPointsValue'", TextView.class);
        target.wagerHeader = Utils.findRequiredViewAsType(source, R.id.tv_wager, "field 'wagerHeader'", TextView.class);
        target.wagerValue = Utils.findRequiredViewAsType(source, R.id.tv_wager_value, "field 'wagerValue'", TextView.class);
        target.toWinHeader = Utils.findRequiredViewAsType(source, R.id.tv_to_win, "field 'toWinHeader'", TextView.class);
        target.toWinValue = Utils.findRequiredViewAsType(source, R.id.tv_to_win_2, "field 'toWinValue'", TextView.class);
        // The place-bet view is looked up once and used for both the field and the click handler,
        // so its description names both.
        view = Utils.findRequiredView(source, R.id.btn_place_bet, "field 'btnPlaceBet' and method 'placeBet'");
        target.btnPlaceBet = Utils.castView(view, R.id.btn_place_bet, "field 'btnPlaceBet'", Button.class);
        view2131362007 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap calls placeBet once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.placeBet();
            }
        });
        target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
        // x_icon has no field, only a click binding, so the view is stored just for unbind.
        view = Utils.findRequiredView(source, R.id.x_icon, "method 'xClick'");
        view2131362515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xClick();
            }
        });
    }

    @Override
    public void unbind() {
        StraightBetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.betConfHeader = null;
        target.leagueName = null;
        target.homeTeam = null;
        target.vsTxt = null;
        target.awayTeam = null;
        target.dateTxt = null;
        target.totalPointsHeder = null;
        target.totalPointsValue = null;
        target.wagerHeader = null;
        target.wagerValue = null;
        target.toWinHeader = null;
        target.toWinValue = null;
        target.btnPlaceBet = null;
        target.rlNotification = null;

        // Removing the listeners drops their references to the dialog, so the views no longer keep
        // it reachable.
        view2131362007.setOnClickListener(null);
        view2131362007 = null;
        view2131362515.setOnClickListener(null);
        view2131362515 = null;
    }
}
