/*
 * Binds the views of a teaser bet-slip row to the fields of TeaserAdapterViewHolder, and undoes
 * that binding. The constructor looks up each view inside the source view and writes it straight
 * into the holder's fields. Every lookup is optional, so any field stays null when the layout has
 * no view with that id. The x_icon view, when present, gets a click listener that calls
 * target.deleteItem(). unbind may run only once; it clears every field and detaches that listener.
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

public class TeaserAdapterViewHolder_ViewBinding implements Unbinder {
  private TeaserAdapterViewHolder target;

  /**
   * Holds the x_icon view so unbind can remove its click listener; stays null when the layout has
   * no x_icon.
   */
  private View view7f090488;

  public TeaserAdapterViewHolder_ViewBinding(final TeaserAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is missing, so each of these
    // holder fields may be null and code using them must check.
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
    target.rlBetValue = Utils.findOptionalViewAsType(source, R.id.rl_bet_value, "field 'rlBetValue'", RelativeLayout.class);
    target.sportsIcon = Utils.findOptionalViewAsType(source, R.id.iv_sport_icon, "field 'sportsIcon'", ImageView.class);
    target.clBetSlip = Utils.findOptionalViewAsType(source, R.id.cl_bet_slip, "field 'clBetSlip'", ConstraintLayout.class);
    target.tvTeaserRow = Utils.findOptionalViewAsType(source, R.id.tv_teaser_row, "field 'tvTeaserRow'", TextView.class);
    target.rlTeaserRow = Utils.findOptionalViewAsType(source, R.id.rl_teaser_row, "field 'rlTeaserRow'", RelativeLayout.class);
    target.ivSpreadHome = Utils.findOptionalViewAsType(source, R.id.iv_spread_home, "field 'ivSpreadHome'", ImageView.class);
    // rotatedLine is fetched as a plain View with findViewById, so no type check is made, and it
    // is null when the layout lacks it.
    target.rotatedLine = source.findViewById(R.id.rotated_line);
    target.rlDate = Utils.findOptionalViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    view = source.findViewById(R.id.x_icon);
    // The listener is attached only when x_icon exists; DebouncingOnClickListener filters rapid
    // repeated clicks before calling deleteItem.
    if (view != null) {
      view7f090488 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteItem();
        }
      });
    }
  }

  @Override
  public void unbind() {
    TeaserAdapterViewHolder target = this.target;
    // The first call nulls target, so any second call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvTeaserRow = null;
    target.rlTeaserRow = null;
    target.ivSpreadHome = null;
    target.rotatedLine = null;
    target.rlDate = null;

    // Removing the listener drops the anonymous class's reference to the holder, which it captured
    // through target.
    if (view7f090488 != null) {
      view7f090488.setOnClickListener(null);
      view7f090488 = null;
    }
  }
}
