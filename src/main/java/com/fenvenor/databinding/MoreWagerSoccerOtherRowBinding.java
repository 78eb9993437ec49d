/*
 * Binds the more_wager_soccer_other_row layout, a LinearLayout-rooted row whose 27 child views are
 * exposed as public final fields. The fields form two parallel sets with first and second
 * prefixes: a club name, a header text, a pitcher name, and a spread group and a total group, each
 * group made of a RelativeLayout holder and three TextViews. date, gameDesc, headerHolder,
 * leagueName and moreWagers stand alone. inflate creates the tree and delegates to bind, which
 * looks up each child in a fixed order, stops at the first absent one, and passes all 27 to the
 * private constructor, which only stores them.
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

public final class MoreWagerSoccerOtherRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView firstClubName;

  @NonNull
  public final TextView firstHeaderTxt;

  @NonNull
  public final TextView firstPitcherName;

  /**
   * This is one of four RelativeLayout holders. Each holder's three TextViews are looked up by
   * their own ids, so the layout must define all four ids of a group, not just the holder.
   */
  @NonNull
  public final RelativeLayout firstSpreadHolder;

  @NonNull
  public final TextView firstSpreadNoOdd;

  @NonNull
  public final TextView firstSpreadOdd;

  @NonNull
  public final TextView firstSpreadVal;

  @NonNull
  public final RelativeLayout firstTotalHolder;

  @NonNull
  public final TextView firstTotalNoOdd;

  @NonNull
  public final TextView firstTotalOdd;

  @NonNull
  public final TextView firstTotalVal;

  @NonNull
  public final TextView gameDesc;

  /**
   * This is the only child typed LinearLayout. If the layout declares another class under
   * header_holder, the assignment in bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout headerHolder;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView moreWagers;

  @NonNull
  public final TextView secondClubName;

  @NonNull
  public final TextView secondHeaderTxt;

  @NonNull
  public final TextView secondPitcherName;

  @NonNull
  public final RelativeLayout secondSpreadHolder;

  @NonNull
  public final TextView secondSpreadNoOdd;

  @NonNull
  public final TextView secondSpreadOdd;

  @NonNull
  public final TextView secondSpreadVal;

  @NonNull
  public final RelativeLayout secondTotalHolder;

  @NonNull
  public final TextView secondTotalNoOdd;

  @NonNull
  public final TextView secondTotalOdd;

  @NonNull
  public final TextView secondTotalVal;

  /**
   * The constructor is private, so instances come only from bind, which passes no null argument.
   * Parameters follow the alphabetical field order, and swapping two same-typed TextView arguments
   * would still compile.
   */
  private MoreWagerSoccerOtherRowBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView firstClubName, @NonNull TextView firstHeaderTxt,
      @NonNull TextView firstPitcherName, @NonNull RelativeLayout firstSpreadHolder,
      @NonNull TextView firstSpreadNoOdd, @NonNull TextView firstSpreadOdd,
      @NonNull TextView firstSpreadVal, @NonNull RelativeLayout firstTotalHolder,
      @NonNull TextView firstTotalNoOdd, @NonNull TextView firstTotalOdd,
      @NonNull TextView firstTotalVal, @NonNull TextView gameDesc,
      @NonNull LinearLayout headerHolder, @NonNull TextView leagueName,
      @NonNull TextView moreWagers, @NonNull TextView secondClubName,
      @NonNull TextView secondHeaderTxt, @NonNull TextView secondPitcherName,
      @NonNull RelativeLayout secondSpreadHolder, @NonNull TextView secondSpreadNoOdd,
      @NonNull TextView secondSpreadOdd, @NonNull TextView secondSpreadVal,
      @NonNull RelativeLayout secondTotalHolder, @NonNull TextView secondTotalNoOdd,
      @NonNull TextView secondTotalOdd, @NonNull TextView secondTotalVal) {
    this.rootView = rootView;
    this.date = date;
    this.firstClubName = firstClubName;
    this.firstHeaderTxt = firstHeaderTxt;
    this.firstPitcherName = firstPitcherName;
    this.firstSpreadHolder = firstSpreadHolder;
    this.firstSpreadNoOdd = firstSpreadNoOdd;
    this.firstSpreadOdd = firstSpreadOdd;
    this.firstSpreadVal = firstSpreadVal;
    this.firstTotalHolder = firstTotalHolder;
    this.firstTotalNoOdd = firstTotalNoOdd;
    this.firstTotalOdd = firstTotalOdd;
    this.firstTotalVal = firstTotalVal;
    this.gameDesc = gameDesc;
    this.headerHolder = headerHolder;
    this.leagueName = leagueName;
    this.moreWagers = moreWagers;
    this.secondClubName = secondClubName;
    this.secondHeaderTxt = secondHeaderTxt;
    this.secondPitcherName = secondPitcherName;
    this.secondSpreadHolder = secondSpreadHolder;
    this.secondSpreadNoOdd = secondSpreadNoOdd;
    this.secondSpreadOdd = secondSpreadOdd;
    this.secondSpreadVal = secondSpreadVal;
    this.secondTotalHolder = secondTotalHolder;
    this.secondTotalNoOdd = secondTotalNoOdd;
    this.secondTotalOdd = secondTotalOdd;
    this.secondTotalVal = secondTotalVal;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the row's
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreWagerSoccerOtherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreWagerSoccerOtherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. Attaching is left to
    // the next step, so true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.more_wager_soccer_other_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreWagerSoccerOtherRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If first_club_name and league_name were both absent, id would
    // still hold first_club_name when the break fires, so only that name reaches the message, and
    // league_name is reported only once first_club_name exists.
    missingId: {
      id = R.id.date;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when no match is found.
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

      id = R.id.first_spread_holder;
      // The generic result is cast to the variable's type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the break.
      RelativeLayout firstSpreadHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstSpreadHolder == null) {
        break missingId;
      }

      id = R.id.first_spread_no_odd;
      TextView firstSpreadNoOdd = ViewBindings.findChildViewById(rootView, id);
      if (firstSpreadNoOdd == null) {
        break missingId;
      }

      id = R.id.first_spread_odd;
      TextView firstSpreadOdd = ViewBindings.findChildViewById(rootView, id);
      if (firstSpreadOdd == null) {
        break missingId;
      }

      id = R.id.first_spread_val;
      TextView firstSpreadVal = ViewBindings.findChildViewById(rootView, id);
      if (firstSpreadVal == null) {
        break missingId;
      }

      id = R.id.first_total_holder;
      RelativeLayout firstTotalHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstTotalHolder == null) {
        break missingId;
      }

      id = R.id.first_total_no_odd;
      TextView firstTotalNoOdd = ViewBindings.findChildViewById(rootView, id);
      if (firstTotalNoOdd == null) {
        break missingId;
      }

      id = R.id.first_total_odd;
      TextView firstTotalOdd = ViewBindings.findChildViewById(rootView, id);
      if (firstTotalOdd == null) {
        break missingId;
      }

      id = R.id.first_total_val;
      TextView firstTotalVal = ViewBindings.findChildViewById(rootView, id);
      if (firstTotalVal == null) {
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

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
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

      id = R.id.second_spread_holder;
      RelativeLayout secondSpreadHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondSpreadHolder == null) {
        break missingId;
      }

      id = R.id.second_spread_no_odd;
      TextView secondSpreadNoOdd = ViewBindings.findChildViewById(rootView, id);
      if (secondSpreadNoOdd == null) {
        break missingId;
      }

      id = R.id.second_spread_odd;
      TextView secondSpreadOdd = ViewBindings.findChildViewById(rootView, id);
      if (secondSpreadOdd == null) {
        break missingId;
      }

      id = R.id.second_spread_val;
      TextView secondSpreadVal = ViewBindings.findChildViewById(rootView, id);
      if (secondSpreadVal == null) {
        break missingId;
      }

      id = R.id.second_total_holder;
      RelativeLayout secondTotalHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondTotalHolder == null) {
        break missingId;
      }

      id = R.id.second_total_no_odd;
      TextView secondTotalNoOdd = ViewBindings.findChildViewById(rootView, id);
      if (secondTotalNoOdd == null) {
        break missingId;
      }

      id = R.id.second_total_odd;
      TextView secondTotalOdd = ViewBindings.findChildViewById(rootView, id);
      if (secondTotalOdd == null) {
        break missingId;
      }

      id = R.id.second_total_val;
      TextView secondTotalVal = ViewBindings.findChildViewById(rootView, id);
      if (secondTotalVal == null) {
        break missingId;
      }

      // This is reached only when all 27 lookups returned a view. The root cast requires a
      // LinearLayout root and throws ClassCastException otherwise.
      return new MoreWagerSoccerOtherRowBinding((LinearLayout) rootView, date, firstClubName,
          firstHeaderTxt, firstPitcherName, firstSpreadHolder, firstSpreadNoOdd, firstSpreadOdd,
          firstSpreadVal, firstTotalHolder, firstTotalNoOdd, firstTotalOdd, firstTotalVal, gameDesc,
          headerHolder, leagueName, moreWagers, secondClubName, secondHeaderTxt, secondPitcherName,
          secondSpreadHolder, secondSpreadNoOdd, secondSpreadOdd, secondSpreadVal,
          secondTotalHolder, secondTotalNoOdd, secondTotalOdd, secondTotalVal);
    }
    // getResourceName yields the package:type/entry form, so a missing date view is reported with
    // a name ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
