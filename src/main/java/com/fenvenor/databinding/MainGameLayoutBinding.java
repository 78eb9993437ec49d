/*
 * Binds the main_game_layout view tree to typed fields so callers can work with views such as
 * awayScore, homeScore, date, time and the paired first/second groups without looking up ids
 * themselves. Both inflate overloads inflate the layout and pass the root to bind. bind checks
 * thirty-five children by id in a fixed order, takes the root itself as mainLayout, and only then
 * builds the instance through the private constructor. The root must be a LinearLayout, and every
 * field is final, non-null and tied to that one view tree. A missing child ends binding with a
 * NullPointerException naming that child's resource id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class MainGameLayoutBinding implements ViewBinding {
  /**
   * The same object as mainLayout: bind passes the root for both, so getRoot and mainLayout always
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateHolder;

  /**
   * firstClubName through firstTotalVal form twelve fields, each matched by a second-prefixed
   * field of the same type, e.g. firstSpreadOdd and secondSpreadOdd are both TextViews found under
   * first_spread_odd and second_spread_odd. Three of each twelve are RelativeLayout holders: the
   * money, spread and total ones.
   */
  @NonNull
  public final TextView firstClubName;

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

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final RelativeLayout liveHolder;

  @NonNull
  public final ImageView liveIcon;

  /**
   * Unlike every other view field, not found by id: it is the root view itself, cast to
   * LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView moreWagers;

  @NonNull
  public final TextView pregameTxt;

  @NonNull
  public final TextView secondClubName;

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

  @NonNull
  public final TextView time;

  /**
   * A LinearLayout found by its own id, so it is a child view and distinct from the root held in
   * mainLayout.
   */
  @NonNull
  public final LinearLayout tooltipHolder;

  /**
   * Takes the root plus thirty-six views in field order; private, so only bind, after all checks
   * pass, can create an instance.
   */
  private MainGameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView awayScore,
      @NonNull TextView date, @NonNull RelativeLayout dateHolder,
      @NonNull TextView firstClubName, @NonNull RelativeLayout firstMoneyHolder,
      @NonNull TextView firstMoneyOdd, @NonNull TextView firstPitcherName,
      @NonNull RelativeLayout firstSpreadHolder, @NonNull TextView firstSpreadNoOdd,
      @NonNull TextView firstSpreadOdd, @NonNull TextView firstSpreadVal,
      @NonNull RelativeLayout firstTotalHolder, @NonNull TextView firstTotalNoOdd,
      @NonNull TextView firstTotalOdd, @NonNull TextView firstTotalVal,
      @NonNull TextView gameDesc, @NonNull TextView homeScore, @NonNull RelativeLayout liveHolder,
      @NonNull ImageView liveIcon, @NonNull LinearLayout mainLayout, @NonNull TextView moreWagers,
      @NonNull TextView pregameTxt, @NonNull TextView secondClubName,
      @NonNull RelativeLayout secondMoneyHolder, @NonNull TextView secondMoneyOdd,
      @NonNull TextView secondPitcherName, @NonNull RelativeLayout secondSpreadHolder,
      @NonNull TextView secondSpreadNoOdd, @NonNull TextView secondSpreadOdd,
      @NonNull TextView secondSpreadVal, @NonNull RelativeLayout secondTotalHolder,
      @NonNull TextView secondTotalNoOdd, @NonNull TextView secondTotalOdd,
      @NonNull TextView secondTotalVal, @NonNull TextView time,
      @NonNull LinearLayout tooltipHolder) {
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.date = date;
    this.dateHolder = dateHolder;
    this.firstClubName = firstClubName;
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
    this.homeScore = homeScore;
    this.liveHolder = liveHolder;
    this.liveIcon = liveIcon;
    this.mainLayout = mainLayout;
    this.moreWagers = moreWagers;
    this.pregameTxt = pregameTxt;
    this.secondClubName = secondClubName;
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
    this.time = time;
    this.tooltipHolder = tooltipHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is created detached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root, which bind
    // needs to cast to LinearLayout; with true it would return parent instead.
    View root = inflater.inflate(R.layout.main_game_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root as the returned view; attachToParent true
      // with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup first writes its id, then searches, then breaks on null, so on exit id holds
    // the first absent view. For example, with away_score and date present but date_holder
    // missing, the block stops at the third check and the remaining thirty-two views are never
    // searched.
    missingId: {
      id = R.id.away_score;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_holder;
      RelativeLayout dateHolder = ViewBindings.findChildViewById(rootView, id);
      if (dateHolder == null) {
        break missingId;
      }

      id = R.id.first_club_name;
      TextView firstClubName = ViewBindings.findChildViewById(rootView, id);
      if (firstClubName == null) {
        break missingId;
      }

      id = R.id.first_money_holder;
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

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.live_holder;
      RelativeLayout liveHolder = ViewBindings.findChildViewById(rootView, id);
      if (liveHolder == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup, and id is not changed, so this step cannot
      // report a missing view. The cast runs mid-sequence: a root that is not a LinearLayout but
      // has all nineteen earlier children throws ClassCastException here before more_wagers is
      // checked, whereas a missing earlier child is still reported as a missing view first.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // Lookups resume after the root step and continue in field order through the remaining
      // sixteen ids.
      id = R.id.more_wagers;
      TextView moreWagers = ViewBindings.findChildViewById(rootView, id);
      if (moreWagers == null) {
        break missingId;
      }

      id = R.id.pregame_txt;
      TextView pregameTxt = ViewBindings.findChildViewById(rootView, id);
      if (pregameTxt == null) {
        break missingId;
      }

      id = R.id.second_club_name;
      TextView secondClubName = ViewBindings.findChildViewById(rootView, id);
      if (secondClubName == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Last required view; once found, every value the constructor needs is in hand.
      id = R.id.tooltip_holder;
      LinearLayout tooltipHolder = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHolder == null) {
        break missingId;
      }

      // The root is cast again here, which cannot fail because the same cast already succeeded at
      // the mainLayout step.
      return new MainGameLayoutBinding((LinearLayout) rootView, awayScore, date, dateHolder,
          firstClubName, firstMoneyHolder, firstMoneyOdd, firstPitcherName, firstSpreadHolder,
          firstSpreadNoOdd, firstSpreadOdd, firstSpreadVal, firstTotalHolder, firstTotalNoOdd,
          firstTotalOdd, firstTotalVal, gameDesc, homeScore, liveHolder, liveIcon, mainLayout,
          moreWagers, pregameTxt, secondClubName, secondMoneyHolder, secondMoneyOdd,
          secondPitcherName, secondSpreadHolder, secondSpreadNoOdd, secondSpreadOdd,
          secondSpreadVal, secondTotalHolder, secondTotalNoOdd, secondTotalOdd, secondTotalVal, time,
          tooltipHolder);
    }
    // Only reached through a break, so id is always one of the thirty-five looked-up ids, never
    // the root's; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child surfaces as NullPointerException with the resource name appended,
    // e.g. a message ending in id/tooltip_holder when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
