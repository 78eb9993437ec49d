/*
 * Connects WagerHistoryViewHolder's annotated view fields to the views of one row and later lets
 * go of them. The constructor looks up each id in source and assigns the result to the matching
 * field, and unbind sets those fields back to null. Every lookup is optional, so a row layout
 * without one of these ids leaves that field null instead of failing. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class WagerHistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  private WagerHistoryViewHolder target;

  public WagerHistoryViewHolder_ViewBinding(WagerHistoryViewHolder target, View source) {
    this.target = target;

    // The quoted field description names the field in Butter Knife's error if the view found under
    // the id is not of the requested class.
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
    target.tvDetails = Utils.findOptionalViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.alertWonLostIcon = Utils.findOptionalViewAsType(source, R.id.alert_icon, "field 'alertWonLostIcon'", ImageView.class);
    target.rlAlertIcon = Utils.findOptionalViewAsType(source, R.id.rlAlertIcon, "field 'rlAlertIcon'", RelativeLayout.class);
    target.progressBarSplash = Utils.findOptionalViewAsType(source, R.id.progressBarSplash, "field 'progressBarSplash'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WagerHistoryViewHolder target = this.target;
    // Reading the target before clearing it lets the fields below be reset after the binding has
    // dropped its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so they are not kept
    // alive through the holder.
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
    target.tvDetails = null;
    target.alertWonLostIcon = null;
    target.rlAlertIcon = null;
    target.progressBarSplash = null;
  }
}
