/*
 * Binds the other_game_layout layout, a LinearLayout root with 11 required child views split into
 * a first and a second set. Both inflate overloads inflate the layout without attaching,
 * optionally add the root to the parent, and pass it to bind. bind checks the children in a fixed
 * order, returns a binding once all are found, and otherwise throws a NullPointerException naming
 * the first missing id.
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

public final class OtherGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView firstClubName;

  /**
   * Typed RelativeLayout, so the view with this id must have that type for bind to succeed.
   */
  @NonNull
  public final RelativeLayout firstMoneyHolder;

  @NonNull
  public final TextView firstMoneyOdd;

  @NonNull
  public final TextView firstPitcherName;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final TextView moreWagers;

  @NonNull
  public final TextView secondClubName;

  @NonNull
  public final RelativeLayout secondMoneyHolder;

  @NonNull
  public final TextView secondMoneyOdd;

  @NonNull
  public final TextView secondPitcherName;

  /**
   * Private and reached only from bind after every lookup succeeded, so each public field is
   * non-null for the life of the instance.
   */
  private OtherGameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView firstClubName, @NonNull RelativeLayout firstMoneyHolder,
      @NonNull TextView firstMoneyOdd, @NonNull TextView firstPitcherName,
      @NonNull TextView gameDesc, @NonNull TextView moreWagers, @NonNull TextView secondClubName,
      @NonNull RelativeLayout secondMoneyHolder, @NonNull TextView secondMoneyOdd,
      @NonNull TextView secondPitcherName) {
    this.rootView = rootView;
    this.date = date;
    this.firstClubName = firstClubName;
    this.firstMoneyHolder = firstMoneyHolder;
    this.firstMoneyOdd = firstMoneyOdd;
    this.firstPitcherName = firstPitcherName;
    this.gameDesc = gameDesc;
    this.moreWagers = moreWagers;
    this.secondClubName = secondClubName;
    this.secondMoneyHolder = secondMoneyHolder;
    this.secondMoneyOdd = secondMoneyOdd;
    this.secondPitcherName = secondPitcherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means no parent builds layout params for the root.
   */
  @NonNull
  public static OtherGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since attaching calls parent.addView.
   */
  @NonNull
  public static OtherGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the new root, which bind must search;
    // with true the inflater would return parent.
    View root = inflater.inflate(R.layout.other_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherGameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned only in each failure branch, just before the break. That is enough for
      // Java's definite-assignment check at the getResourceName call. Order matters for the
      // message: with date and game_desc both missing, date is reported.
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      TextView firstClubName = ViewBindings.findChildViewById(rootView, R.id.first_club_name);
      if (firstClubName == null) {
        id = R.id.first_club_name;
        break missingId;
      }

      // Assigning to a RelativeLayout variable casts the found view, so a view with this id of a
      // different type throws ClassCastException rather than the missing-view error.
      RelativeLayout firstMoneyHolder = ViewBindings.findChildViewById(rootView, R.id.first_money_holder);
      if (firstMoneyHolder == null) {
        id = R.id.first_money_holder;
        break missingId;
      }

      TextView firstMoneyOdd = ViewBindings.findChildViewById(rootView, R.id.first_money_odd);
      if (firstMoneyOdd == null) {
        id = R.id.first_money_odd;
        break missingId;
      }

      TextView firstPitcherName = ViewBindings.findChildViewById(rootView, R.id.first_pitcher_name);
      if (firstPitcherName == null) {
        id = R.id.first_pitcher_name;
        break missingId;
      }

      TextView gameDesc = ViewBindings.findChildViewById(rootView, R.id.game_desc);
      if (gameDesc == null) {
        id = R.id.game_desc;
        break missingId;
      }

      TextView moreWagers = ViewBindings.findChildViewById(rootView, R.id.more_wagers);
      if (moreWagers == null) {
        id = R.id.more_wagers;
        break missingId;
      }

      TextView secondClubName = ViewBindings.findChildViewById(rootView, R.id.second_club_name);
      if (secondClubName == null) {
        id = R.id.second_club_name;
        break missingId;
      }

      RelativeLayout secondMoneyHolder = ViewBindings.findChildViewById(rootView, R.id.second_money_holder);
      if (secondMoneyHolder == null) {
        id = R.id.second_money_holder;
        break missingId;
      }

      TextView secondMoneyOdd = ViewBindings.findChildViewById(rootView, R.id.second_money_odd);
      if (secondMoneyOdd == null) {
        id = R.id.second_money_odd;
        break missingId;
      }

      TextView secondPitcherName = ViewBindings.findChildViewById(rootView, R.id.second_pitcher_name);
      if (secondPitcherName == null) {
        id = R.id.second_pitcher_name;
        break missingId;
      }

      // Only reached with all 11 children non-null. The root must be a LinearLayout, or the cast
      // throws.
      return new OtherGameLayoutBinding((LinearLayout) rootView, date, firstClubName,
          firstMoneyHolder, firstMoneyOdd, firstPitcherName, gameDesc, moreWagers, secondClubName,
          secondMoneyHolder, secondMoneyOdd, secondPitcherName);
    }
    // Only reached through a break. The numeric id becomes a package:id/entry name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, and no binding is built for a layout missing any
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
