/*
 * Binds the money_wheel_layout resource: a button, a header text view, a LinearLayout holder and
 * an ImageView for the wheel, all under a RelativeLayout root. inflate produces the root and
 * passes it to bind. bind resolves btn, header_txt, middle_holder and prize_wheel in that order.
 * It returns a binding only when all four are found and otherwise throws for the first missing id.
 */
package com.brideno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brideno.R;

public final class MoneyWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final LinearLayout middleHolder;

  @NonNull
  public final ImageView prizeWheel;

  private MoneyWheelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull TextView headerTxt, @NonNull LinearLayout middleHolder,
      @NonNull ImageView prizeWheel) {
    this.rootView = rootView;
    this.btn = btn;
    this.headerTxt = headerTxt;
    this.middleHolder = middleHolder;
    this.prizeWheel = prizeWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; bind
    // then receives this root and never the parent.
    View root = inflater.inflate(R.layout.money_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyWheelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      // The lookup result is assigned to a LinearLayout, so a view with this id of another class
      // fails with ClassCastException rather than counting as missing.
      id = R.id.middle_holder;
      LinearLayout middleHolder = ViewBindings.findChildViewById(rootView, id);
      if (middleHolder == null) {
        break missingId;
      }

      id = R.id.prize_wheel;
      ImageView prizeWheel = ViewBindings.findChildViewById(rootView, id);
      if (prizeWheel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MoneyWheelLayoutBinding((RelativeLayout) rootView, btn, headerTxt, middleHolder,
          prizeWheel);
    }
    // Example: if btn, header_txt and middle_holder resolve but prize_wheel does not, id is
    // R.id.prize_wheel and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
