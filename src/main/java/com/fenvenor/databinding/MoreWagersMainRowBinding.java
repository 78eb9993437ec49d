/*
 * Holds typed references to the views of the more_wagers_main_row layout, so callers read them as
 * fields instead of looking each one up by id. Both inflate overloads inflate the layout and pass
 * the new root to bind. bind looks up all 32 required child views in a fixed order and builds the
 * instance only when every one is present. A missing view stops the lookups at that point and
 * becomes a NullPointerException naming the absent id, so no instance ever holds a null field. The
 * root must be a LinearLayout, because bind casts it without a check.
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

public final class MoreWagersMainRowBinding implements ViewBinding {
  /**
   * The inflated layout root. Every child lookup in bind searches under it, and getRoot hands it
   * back to callers that display or attach the row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Each field prefixed first has a field prefixed second with the same suffix and view type, so
   * the two sides of the row are reached through two parallel sets of fields.
   */
  @NonNull
  public final TextView firstClubName;

  @NonNull
  public final TextView firstHeaderTxt;

  /**
   * The holder fields are typed RelativeLayout rather than TextView, and bind only succeeds if the
   * view carrying that id really is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout firstMoneyHolder;

  @NonNull
  public final TextView firstMoneyOdd;

  @NonNull
  public final TextView firstPitcherName;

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
   * A LinearLayout child of the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout headerHolder;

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
  public final RelativeLayout secondMoneyHolder;

  @NonNull
  public final TextView secondMoneyOdd;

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

  private MoreWagersMainRowBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView firstClubName, @NonNull TextView firstHeaderTxt,
      @NonNull RelativeLayout firstMoneyHolder, @NonNull TextView firstMoneyOdd,
      @NonNull TextView firstPitcherName, @NonNull RelativeLayout firstSpreadHolder,
      @NonNull TextView firstSpreadNoOdd, @NonNull TextView firstSpreadOdd,
      @NonNull TextView firstSpreadVal, @NonNull RelativeLayout firstTotalHolder,
      @NonNull TextView firstTotalNoOdd, @NonNull TextView firstTotalOdd,
      @NonNull TextView firstTotalVal, @NonNull TextView gameDesc,
      @NonNull LinearLayout headerHolder, @NonNull TextView leagueName,
      @NonNull TextView middleHeaderTxt, @NonNull TextView moreWagers,
      @NonNull TextView secondClubName, @NonNull TextView secondHeaderTxt,
      @NonNull RelativeLayout secondMoneyHolder, @NonNull TextView secondMoneyOdd,
      @NonNull TextView secondPitcherName, @NonNull RelativeLayout secondSpreadHolder,
      @NonNull TextView secondSpreadNoOdd, @NonNull TextView secondSpreadOdd,
      @NonNull TextView secondSpreadVal, @NonNull RelativeLayout secondTotalHolder,
      @NonNull TextView secondTotalNoOdd, @NonNull TextView secondTotalOdd,
      @NonNull TextView secondTotalVal) {
    this.rootView = rootView;
    this.date = date;
    this.firstClubName = firstClubName;
    this.firstHeaderTxt = firstHeaderTxt;
    this.firstMoneyHolder = firstMoneyHolder;
    this.firstMoneyOdd = firstMoneyOdd;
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
    this.middleHeaderTxt = middleHeaderTxt;
    this.moreWagers = moreWagers;
    this.secondClubName = secondClubName;
    this.secondHeaderTxt = secondHeaderTxt;
    this.secondMoneyHolder = secondMoneyHolder;
    this.secondMoneyOdd = secondMoneyOdd;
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
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params built by a parent, and its XML
   * layout_ attributes take effect only once it is added to a parent elsewhere.
   */
  @NonNull
  public static MoreWagersMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static MoreWagersMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attach is always
    // false here. With true the inflater would return the parent instead of the new root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.more_wagers_main_row, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root, not parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and returns a new binding over it. Each
   * call repeats every lookup, so a caller that binds the same view often pays that cost each
   * time.
   */
  @NonNull
  public static MoreWagersMainRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so at any break it already names the view that was not
      // found. Because the lookups run in a fixed order, the first absent id wins: with both
      // first_club_name and game_desc missing, the message names first_club_name.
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

      id = R.id.first_money_holder;
      // Assigning the result to a RelativeLayout variable casts it. A view with this id but of
      // another type therefore throws ClassCastException here, not the missing-view error below.
      RelativeLayout firstMoneyHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstMoneyHolder == null) {
        break missingId;
      }

      id = R.id.first_money_odd;
      TextView firstMoneyOdd = ViewBindings.findChildViewById(rootView, id);
      if (firstMoneyOdd == null) {
        break missingId;
      }

      id = R.id.first_pitcher_name;
      TextView firstPitcherName = ViewBindings.findChildViewById(rootView, id);
      if (firstPitcherName == null) {
        break missingId;
      }

      id = R.id.first_spread_holder;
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
      // Same cast rule as the holders, here to LinearLayout.
      LinearLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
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

      id = R.id.second_money_holder;
      RelativeLayout secondMoneyHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondMoneyHolder == null) {
        break missingId;
      }

      id = R.id.second_money_odd;
      TextView secondMoneyOdd = ViewBindings.findChildViewById(rootView, id);
      if (secondMoneyOdd == null) {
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

      // Reached only when all 32 lookups succeeded. The root cast can still throw
      // ClassCastException if the view passed to bind is not a LinearLayout, even though every
      // child was found.
      return new MoreWagersMainRowBinding((LinearLayout) rootView, date, firstClubName,
          firstHeaderTxt, firstMoneyHolder, firstMoneyOdd, firstPitcherName, firstSpreadHolder,
          firstSpreadNoOdd, firstSpreadOdd, firstSpreadVal, firstTotalHolder, firstTotalNoOdd,
          firstTotalOdd, firstTotalVal, gameDesc, headerHolder, leagueName, middleHeaderTxt,
          moreWagers, secondClubName, secondHeaderTxt, secondMoneyHolder, secondMoneyOdd,
          secondPitcherName, secondSpreadHolder, secondSpreadNoOdd, secondSpreadOdd, secondSpreadVal,
          secondTotalHolder, secondTotalNoOdd, secondTotalOdd, secondTotalVal);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, such as one ending in id/date, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a failed
    // bind must catch that type. No partial binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
