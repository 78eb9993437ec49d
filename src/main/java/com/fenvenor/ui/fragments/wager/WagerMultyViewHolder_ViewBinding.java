/*
 * Links a WagerMultyViewHolder to its views and later releases them. The constructor looks up each
 * annotated id under the source view and writes the result into the holder's field. unbind nulls
 * those same fields so the holder no longer holds the views. The two methods must be called in
 * that order, and unbind may run only once per binding.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class WagerMultyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null on unbind, and that null marks the binding as
   * released.
   */
  private WagerMultyViewHolder target;

  public WagerMultyViewHolder_ViewBinding(WagerMultyViewHolder target, View source) {
    this.target = target;

    // The optional lookup returns null instead of throwing when the id is absent. A row layout may
    // therefore omit any of these views, but code reading the fields must expect null.
    target.tvBetType = Utils.findOptionalViewAsType(source, R.id.tv_bet_type, "field 'tvBetType'", TextView.class);
    target.tvSportName = Utils.findOptionalViewAsType(source, R.id.sport_name, "field 'tvSportName'", TextView.class);
    target.tvClubName = Utils.findOptionalViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvBetType2 = Utils.findOptionalViewAsType(source, R.id.tv_bet_type_2, "field 'tvBetType2'", TextView.class);
    target.tvPlacedBetValue = Utils.findOptionalViewAsType(source, R.id.tv_placed_bet_value, "field 'tvPlacedBetValue'", TextView.class);
    target.tvTotalBetValue = Utils.findOptionalViewAsType(source, R.id.tv_total_bet_value, "field 'tvTotalBetValue'", TextView.class);
    target.tvClubName1 = Utils.findOptionalViewAsType(source, R.id.tv_club_name_1, "field 'tvClubName1'", TextView.class);
    target.tvClubName2 = Utils.findOptionalViewAsType(source, R.id.tv_club_name_2, "field 'tvClubName2'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDateHeader = Utils.findOptionalViewAsType(source, R.id.tv_date_text, "field 'tvDateHeader'", TextView.class);
    target.tvWinState = Utils.findOptionalViewAsType(source, R.id.tv_win_state, "field 'tvWinState'", TextView.class);
  }

  @Override
  public void unbind() {
    WagerMultyViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means even a partly finished unbind counts
    // as released.
    this.target = null;

    target.tvBetType = null;
    target.tvSportName = null;
    target.tvClubName = null;
    target.tvBetType2 = null;
    target.tvPlacedBetValue = null;
    target.tvTotalBetValue = null;
    target.tvClubName1 = null;
    target.tvClubName2 = null;
    target.tvDate = null;
    target.tvDateHeader = null;
    target.tvWinState = null;
  }
}
