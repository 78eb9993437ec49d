/*
 * Wraps one inflated soccer_game_layout tree and exposes its thirteen required child views as
 * typed fields, so callers do not repeat id lookups. Both inflate overloads build the tree and
 * pass its root to bind. bind resolves every child id in a fixed order, and it either builds the
 * binding or throws on the first id it cannot find. The fields are final and set once in the
 * private constructor, so a binding stays tied to the tree it was built from.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class SoccerGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The away, home and tie views each come as a RelativeLayout holder and a TextView. bind checks
   * the holder and the TextView separately, so a layout that keeps a holder but drops its TextView
   * still fails.
   */
  @NonNull
  public final RelativeLayout awayMoneyHolder;

  @NonNull
  public final TextView awayMoneyOdd;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView firstClubName;

  @NonNull
  public final TextView firstPitcherName;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final RelativeLayout homeMoneyHolder;

  @NonNull
  public final TextView homeMoneyOdd;

  @NonNull
  public final TextView moreWagers;

  @NonNull
  public final TextView secondClubName;

  @NonNull
  public final TextView secondPitcherName;

  @NonNull
  public final RelativeLayout tieMoneyHolder;

  @NonNull
  public final TextView tieMoneyOdd;

  private SoccerGameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout awayMoneyHolder, @NonNull TextView awayMoneyOdd,
      @NonNull TextView date, @NonNull TextView firstClubName, @NonNull TextView firstPitcherName,
      @NonNull TextView gameDesc, @NonNull RelativeLayout homeMoneyHolder,
      @NonNull TextView homeMoneyOdd, @NonNull TextView moreWagers,
      @NonNull TextView secondClubName, @NonNull TextView secondPitcherName,
      @NonNull RelativeLayout tieMoneyHolder, @NonNull TextView tieMoneyOdd) {
    this.rootView = rootView;
    this.awayMoneyHolder = awayMoneyHolder;
    this.awayMoneyOdd = awayMoneyOdd;
    this.date = date;
    this.firstClubName = firstClubName;
    this.firstPitcherName = firstPitcherName;
    this.gameDesc = gameDesc;
    this.homeMoneyHolder = homeMoneyHolder;
    this.homeMoneyOdd = homeMoneyOdd;
    this.moreWagers = moreWagers;
    this.secondClubName = secondClubName;
    this.secondPitcherName = secondPitcherName;
    this.tieMoneyHolder = tieMoneyHolder;
    this.tieMoneyOdd = tieMoneyOdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoccerGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoccerGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become layout params
    // for that container. Attaching is done below instead, because inflating with attach true
    // would return the parent rather than the layout's own root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.soccer_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoccerGameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the missing view.
    int id;
    // The labeled block gives every failed lookup one shared error path. Each break jumps past the
    // return to the throw, and the throw can only be reached that way, since a full pass returns
    // from inside the block.
    missingId: {
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this order is reported. For example, if both date and game_desc are absent, the message
      // names date.
      id = R.id.away_money_holder;
      RelativeLayout awayMoneyHolder = ViewBindings.findChildViewById(rootView, id);
      if (awayMoneyHolder == null) {
        break missingId;
      }

      id = R.id.away_money_odd;
      TextView awayMoneyOdd = ViewBindings.findChildViewById(rootView, id);
      if (awayMoneyOdd == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.first_club_name;
      TextView firstClubName = ViewBindings.findChildViewById(rootView, id);
      if (firstClubName == null) {
        break missingId;
      }

      id = R.id.first_pitcher_name;
      TextView firstPitcherName = ViewBindings.findChildViewById(rootView, id);
      if (firstPitcherName == null) {
        break missingId;
      }

      id = R.id.game_desc;
      TextView gameDesc = ViewBindings.findChildViewById(rootView, id);
      if (gameDesc == null) {
        break missingId;
      }

      id = R.id.home_money_holder;
      RelativeLayout homeMoneyHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeMoneyHolder == null) {
        break missingId;
      }

      id = R.id.home_money_odd;
      TextView homeMoneyOdd = ViewBindings.findChildViewById(rootView, id);
      if (homeMoneyOdd == null) {
        break missingId;
      }

      id = R.id.more_wagers;
      TextView moreWagers = ViewBindings.findChildViewById(rootView, id);
      if (moreWagers == null) {
        break missingId;
      }

      id = R.id.second_club_name;
      TextView secondClubName = ViewBindings.findChildViewById(rootView, id);
      if (secondClubName == null) {
        break missingId;
      }

      id = R.id.second_pitcher_name;
      TextView secondPitcherName = ViewBindings.findChildViewById(rootView, id);
      if (secondPitcherName == null) {
        break missingId;
      }

      id = R.id.tie_money_holder;
      RelativeLayout tieMoneyHolder = ViewBindings.findChildViewById(rootView, id);
      if (tieMoneyHolder == null) {
        break missingId;
      }

      id = R.id.tie_money_odd;
      TextView tieMoneyOdd = ViewBindings.findChildViewById(rootView, id);
      if (tieMoneyOdd == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all child checks have passed.
      return new SoccerGameLayoutBinding((LinearLayout) rootView, awayMoneyHolder, awayMoneyOdd,
          date, firstClubName, firstPitcherName, gameDesc, homeMoneyHolder, homeMoneyOdd,
          moreWagers, secondClubName, secondPitcherName, tieMoneyHolder, tieMoneyOdd);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like "<package>:id/tie_money_odd". An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
