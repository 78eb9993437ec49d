/*
 * Connects the parlay holder's fields to views in its row layout and hooks its two click handlers.
 * Most fields use optional lookups, which leave a field null when the layout lacks that id. The
 * bet-value layout and the x icon are required lookups because the clicks are attached to them.
 * unbind() clears every field and detaches both listeners, and it can only run once per binding.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class BetSlipParlayViewHolder_ViewBinding implements Unbinder {
    private BetSlipParlayViewHolder target;

    /**
     * Holds the rl_bet_value view so unbind() can remove its listener.
     */
    private View view7f0902aa;

    /**
     * Holds the x_icon view for the same reason.
     */
    private View view7f090488;

    public BetSlipParlayViewHolder_ViewBinding(final BetSlipParlayViewHolder target, View source) {
        this.target = target;

        View view;
        // The optional lookup returns null when the id is absent and casts the view to the given
        // class when it is present.
        target.tvHomeHeader = Utils.findOptionalViewAsType(source, R.id.tv_home_header, "field 'tvHomeHeader'", TextView.class);
        target.sportName = Utils.findOptionalViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
        target.tvHomeTeam = Utils.findOptionalViewAsType(source, R.id.tv_team_1, "field 'tvHomeTeam'", TextView.class);
        target.tvAwayTeam = Utils.findOptionalViewAsType(source, R.id.tv_team_2, "field 'tvAwayTeam'", TextView.class);
        target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.straightBet = Utils.findOptionalViewAsType(source, R.id.tv_more, "field 'straightBet'", TextView.class);
        target.tvBetName = Utils.findOptionalViewAsType(source, R.id.tv_bet_name, "field 'tvBetName'", TextView.class);
        target.tvBetValueLine = Utils.findOptionalViewAsType(source, R.id.tv_bet_value, "field 'tvBetValueLine'", TextView.class);
        target.tvBetValueOdd = Utils.findOptionalViewAsType(source, R.id.tv_bet_value_odd, "field 'tvBetValueOdd'", TextView.class);
        target.tvBetValueOddSingle = Utils.findOptionalViewAsType(source, R.id.tv_bet_value_odd_single, "field 'tvBetValueOddSingle'", TextView.class);
        // A required lookup fails at bind time if the layout has no rl_bet_value, and its
        // description names the betClick method that depends on it.
        view = Utils.findRequiredView(source, R.id.rl_bet_value, "method 'betClick'");
        target.rlBetValue = Utils.castView(view, R.id.rl_bet_value, "field 'rlBetValue'", RelativeLayout.class);
        view7f0902aa = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, which
        // keeps a double tap from running betClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.betClick(p0);
            }
        });
        target.sportsIcon = Utils.findOptionalViewAsType(source, R.id.iv_sport_icon, "field 'sportsIcon'", ImageView.class);
        target.clBetSlip = Utils.findOptionalViewAsType(source, R.id.cl_bet_slip, "field 'clBetSlip'", ConstraintLayout.class);
        target.rlDate = Utils.findOptionalViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
        target.ivSpreadHome = Utils.findOptionalViewAsType(source, R.id.iv_spread_home, "field 'ivSpreadHome'", ImageView.class);
        // A plain findViewById with no cast or type check, so the field is null when the id is
        // absent.
        target.rotatedLine = source.findViewById(R.id.rotated_line);
        // The x icon is required because deleteItem is attached to it.
        view = Utils.findRequiredView(source, R.id.x_icon, "method 'deleteItem'");
        target.closeX = Utils.castView(view, R.id.x_icon, "field 'closeX'", ImageView.class);
        view7f090488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteItem();
            }
        });
        target.pointer = Utils.findOptionalViewAsType(source, R.id.pointer_straight_bet, "field 'pointer'", ImageView.class);
    }

    @Override
    public void unbind() {
        BetSlipParlayViewHolder target = this.target;
        // A second call fails here because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference first so this binding no longer keeps the holder.
        this.target = null;

        target.tvHomeHeader = null;
        target.sportName = null;
        target.tvHomeTeam = null;
        target.tvAwayTeam = null;
        target.tvDate = null;
        target.straightBet = null;
        target.tvBetName = null;
        target.tvBetValueLine = null;
        target.tvBetValueOdd = null;
        target.tvBetValueOddSingle = null;
        target.rlBetValue = null;
        target.sportsIcon = null;
        target.clBetSlip = null;
        target.rlDate = null;
        target.ivSpreadHome = null;
        target.rotatedLine = null;
        target.closeX = null;
        target.pointer = null;

        // Detaches the listeners so the views stop pointing back at the holder, then drops the
        // view references.
        view7f0902aa.setOnClickListener(null);
        view7f0902aa = null;
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
    }
}
