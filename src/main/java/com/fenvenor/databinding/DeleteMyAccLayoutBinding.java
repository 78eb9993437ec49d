/*
 * Wraps an inflated delete_my_acc_layout tree and exposes its RelativeLayout root and eight child
 * views as typed final fields. Both inflate overloads turn the layout resource into a view and
 * pass it to bind. bind looks up each required child by id in a fixed order, then builds the
 * instance through the private constructor. If any id is missing it throws a NullPointerException
 * naming that id, so a caller gets either every field non-null or no object.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class DeleteMyAccLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout checkBoxHolder;

  @NonNull
  public final TextView confirmTxt;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final Button stayingBtn;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private DeleteMyAccLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout checkBoxHolder, @NonNull TextView confirmTxt,
      @NonNull Button continueBtn, @NonNull TextView firstTxt, @NonNull TextView headerTxt,
      @NonNull TextView secondTxt, @NonNull Button stayingBtn) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxHolder = checkBoxHolder;
    this.confirmTxt = confirmTxt;
    this.continueBtn = continueBtn;
    this.firstTxt = firstTxt;
    this.headerTxt = headerTxt;
    this.secondTxt = secondTxt;
    this.stayingBtn = stayingBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMyAccLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMyAccLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so layout params are built from it
    // while attaching happens below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.delete_my_acc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMyAccLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so if both check_box and staying_btn were absent, only
      // check_box would be named.
      id = R.id.check_box;
      // The lookup result is cast to the declared type on assignment, so a view with this id that
      // is not a CheckBox fails with ClassCastException rather than breaking out.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_holder;
      RelativeLayout checkBoxHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHolder == null) {
        break missingId;
      }

      id = R.id.confirm_txt;
      TextView confirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmTxt == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.first_txt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.second_txt;
      TextView secondTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondTxt == null) {
        break missingId;
      }

      id = R.id.staying_btn;
      Button stayingBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayingBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new DeleteMyAccLayoutBinding((RelativeLayout) rootView, checkBox, checkBoxHolder,
          confirmTxt, continueBtn, firstTxt, headerTxt, secondTxt, stayingBtn);
    }
    // id still holds the last id tried, so the message names the first missing view, for example a
    // name ending in id/confirm_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
