/*
 * Holds typed references to every view in the weekly_info_row layout, so callers can fill in the
 * row's texts without looking up IDs themselves. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each child by ID and builds the binding
 * only if all seventeen are found; otherwise it throws and names the first missing ID. The root is
 * cast to LinearLayout, so the layout's top element must be one.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class WeeklyInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endedWith;

  @NonNull
  public final TextView endedWithMoney;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView lost;

  @NonNull
  public final TextView lostNum;

  @NonNull
  public final TextView lostValue;

  @NonNull
  public final TextView push;

  @NonNull
  public final TextView pushNum;

  @NonNull
  public final TextView pushValue;

  @NonNull
  public final TextView startedWith;

  @NonNull
  public final TextView startedWithMoney;

  @NonNull
  public final TextView totalBets;

  @NonNull
  public final TextView totalBetsNum;

  @NonNull
  public final TextView totalBetsValue;

  @NonNull
  public final TextView won;

  @NonNull
  public final TextView wonNum;

  @NonNull
  public final TextView wonValue;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private WeeklyInfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView endedWith,
      @NonNull TextView endedWithMoney, @NonNull LinearLayout firstRow, @NonNull TextView lost,
      @NonNull TextView lostNum, @NonNull TextView lostValue, @NonNull TextView push,
      @NonNull TextView pushNum, @NonNull TextView pushValue, @NonNull TextView startedWith,
      @NonNull TextView startedWithMoney, @NonNull TextView totalBets,
      @NonNull TextView totalBetsNum, @NonNull TextView totalBetsValue, @NonNull TextView won,
      @NonNull TextView wonNum, @NonNull TextView wonValue) {
    this.rootView = rootView;
    this.endedWith = endedWith;
    this.endedWithMoney = endedWithMoney;
    this.firstRow = firstRow;
    this.lost = lost;
    this.lostNum = lostNum;
    this.lostValue = lostValue;
    this.push = push;
    this.pushNum = pushNum;
    this.pushValue = pushValue;
    this.startedWith = startedWith;
    this.startedWithMoney = startedWithMoney;
    this.totalBets = totalBets;
    this.totalBetsNum = totalBetsNum;
    this.totalBetsValue = totalBetsValue;
    this.won = won;
    this.wonNum = wonNum;
    this.wonValue = wonValue;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the row itself and never a parent
   * it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout params built from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attachToRoot stays false. With
    // true, LayoutInflater would return the parent rather than the row, and bind needs the row.
    View root = inflater.inflate(R.layout.weekly_info_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyInfoRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID it was
    // looking for, so the code after the block can report that exact view.
    missingId: {
      id = R.id.ended_with;
      // findChildViewById searches the descendants of rootView. The result's type comes from the
      // variable it is assigned to, so a view of another class under this ID fails with
      // ClassCastException, not the missing-view error.
      TextView endedWith = ViewBindings.findChildViewById(rootView, id);
      if (endedWith == null) {
        break missingId;
      }

      id = R.id.ended_with_money;
      TextView endedWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (endedWithMoney == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.lost;
      TextView lost = ViewBindings.findChildViewById(rootView, id);
      if (lost == null) {
        break missingId;
      }

      id = R.id.lost_num;
      TextView lostNum = ViewBindings.findChildViewById(rootView, id);
      if (lostNum == null) {
        break missingId;
      }

      id = R.id.lost_value;
      TextView lostValue = ViewBindings.findChildViewById(rootView, id);
      if (lostValue == null) {
        break missingId;
      }

      id = R.id.push;
      TextView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.push_num;
      TextView pushNum = ViewBindings.findChildViewById(rootView, id);
      if (pushNum == null) {
        break missingId;
      }

      id = R.id.push_value;
      TextView pushValue = ViewBindings.findChildViewById(rootView, id);
      if (pushValue == null) {
        break missingId;
      }

      id = R.id.started_with;
      TextView startedWith = ViewBindings.findChildViewById(rootView, id);
      if (startedWith == null) {
        break missingId;
      }

      id = R.id.started_with_money;
      TextView startedWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (startedWithMoney == null) {
        break missingId;
      }

      id = R.id.total_bets;
      TextView totalBets = ViewBindings.findChildViewById(rootView, id);
      if (totalBets == null) {
        break missingId;
      }

      id = R.id.total_bets_num;
      TextView totalBetsNum = ViewBindings.findChildViewById(rootView, id);
      if (totalBetsNum == null) {
        break missingId;
      }

      id = R.id.total_bets_value;
      TextView totalBetsValue = ViewBindings.findChildViewById(rootView, id);
      if (totalBetsValue == null) {
        break missingId;
      }

      id = R.id.won;
      TextView won = ViewBindings.findChildViewById(rootView, id);
      if (won == null) {
        break missingId;
      }

      id = R.id.won_num;
      TextView wonNum = ViewBindings.findChildViewById(rootView, id);
      if (wonNum == null) {
        break missingId;
      }

      id = R.id.won_value;
      TextView wonValue = ViewBindings.findChildViewById(rootView, id);
      if (wonValue == null) {
        break missingId;
      }

      // This line is reached only after all lookups succeed. The cast requires the inflated root
      // to be a LinearLayout.
      return new WeeklyInfoRowBinding((LinearLayout) rootView, endedWith, endedWithMoney, firstRow,
          lost, lostNum, lostValue, push, pushNum, pushValue, startedWith, startedWithMoney,
          totalBets, totalBetsNum, totalBetsValue, won, wonNum, wonValue);
    }
    // getResourceName turns the numeric ID into its full "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException naming the first ID missing in the lookup
    // order above, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
