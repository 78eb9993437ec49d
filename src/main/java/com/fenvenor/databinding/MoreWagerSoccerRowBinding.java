/*
 * Binds the more_wager_soccer_row layout, a LinearLayout-rooted row that exposes 18 child views as
 * public final fields. Besides first and second club name, header text and pitcher name, it has a
 * middle header text and three RelativeLayout holders, away, home and tie, each paired with one
 * odd TextView. inflate builds the tree and calls bind, which resolves each id in alphabetical
 * field order, throws at the first one that is absent, and hands all views to the private
 * constructor for storage.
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

public final class MoreWagerSoccerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holder and odd views are separate lookups, so the layout must define both ids for each of
   * away, home and tie.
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
  public final TextView firstHeaderTxt;

  @NonNull
  public final TextView firstPitcherName;

  @NonNull
  public final TextView gameDesc;

  /**
   * This is the only LinearLayout child. A different class under header_holder throws
   * ClassCastException in bind instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout headerHolder;

  @NonNull
  public final RelativeLayout homeMoneyHolder;

  @NonNull
  public final TextView homeMoneyOdd;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView middleHeaderTxt;

  @NonNull
  public final TextView moreWagers;

  @NonNull
  public final TextView secondClubName;

  @NonNull
  public final TextView secondHeaderTxt;

  @NonNull
  public final TextView secondPitcherName;

  @NonNull
  public final RelativeLayout tieMoneyHolder;

  @NonNull
  public final TextView tieMoneyOdd;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has succeeded.
   * Arguments follow the alphabetical field order, and a swap between two same-typed TextViews
   * would compile unnoticed.
   */
  private MoreWagerSoccerRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout awayMoneyHolder, @NonNull TextView awayMoneyOdd,
      @NonNull TextView date, @NonNull TextView firstClubName, @NonNull TextView firstHeaderTxt,
      @NonNull TextView firstPitcherName, @NonNull TextView gameDesc,
      @NonNull LinearLayout headerHolder, @NonNull RelativeLayout homeMoneyHolder,
      @NonNull TextView homeMoneyOdd, @NonNull TextView leagueName,
      @NonNull TextView middleHeaderTxt, @NonNull TextView moreWagers,
      @NonNull TextView secondClubName, @NonNull TextView secondHeaderTxt,
      @NonNull TextView secondPitcherName, @NonNull RelativeLayout tieMoneyHolder,
      @NonNull TextView tieMoneyOdd) {
    this.rootView = rootView;
    this.awayMoneyHolder = awayMoneyHolder;
    this.awayMoneyOdd = awayMoneyOdd;
    this.date = date;
    this.firstClubName = firstClubName;
    this.firstHeaderTxt = firstHeaderTxt;
    this.firstPitcherName = firstPitcherName;
    this.gameDesc = gameDesc;
    this.headerHolder = headerHolder;
    this.homeMoneyHolder = homeMoneyHolder;
    this.homeMoneyOdd = homeMoneyOdd;
    this.leagueName = leagueName;
    this.middleHeaderTxt = middleHeaderTxt;
    this.moreWagers = moreWagers;
    this.secondClubName = secondClubName;
    this.secondHeaderTxt = secondHeaderTxt;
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
  public static MoreWagerSoccerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreWagerSoccerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, so true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.more_wager_soccer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreWagerSoccerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // away_money_holder is checked first, so a layout lacking every child reports only
    // away_money_holder, and later ids surface one at a time as earlier ones are added.
    missingId: {
      id = R.id.away_money_holder;
      // findChildViewById searches the root's children and their subtrees and returns null on no
      // match. The assignment casts the result to RelativeLayout, so a mismatched class throws
      // ClassCastException.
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

      id = R.id.first_header_txt;
      TextView firstHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstHeaderTxt == null) {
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

      id = R.id.header_holder;
      LinearLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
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

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.middle_header_txt;
      TextView middleHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleHeaderTxt == null) {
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

      id = R.id.second_header_txt;
      TextView secondHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondHeaderTxt == null) {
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

      // This is reached only when all 18 lookups returned a view. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new MoreWagerSoccerRowBinding((LinearLayout) rootView, awayMoneyHolder, awayMoneyOdd,
          date, firstClubName, firstHeaderTxt, firstPitcherName, gameDesc, headerHolder,
          homeMoneyHolder, homeMoneyOdd, leagueName, middleHeaderTxt, moreWagers, secondClubName,
          secondHeaderTxt, secondPitcherName, tieMoneyHolder, tieMoneyOdd);
    }
    // id holds the first absent id, and getResourceName turns it into package:type/entry form, so
    // a missing tie_money_odd is reported with a name ending in id/tie_money_odd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
