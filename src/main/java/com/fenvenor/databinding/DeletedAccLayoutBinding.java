/*
 * Binds the deleted_acc_layout tree, holding its RelativeLayout root, a button and two text views.
 * The inflate overloads produce the view and delegate to bind, which resolves the three children
 * by id before calling the private constructor. A missing child stops construction with a
 * NullPointerException naming it.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class DeletedAccLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final TextView headerTxt;

  private DeletedAccLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull TextView firstTxt, @NonNull TextView headerTxt) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.firstTxt = firstTxt;
    this.headerTxt = headerTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletedAccLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletedAccLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and that call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deleted_acc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletedAccLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking close_btn is reported under that id even if other
      // children are also missing.
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      // A root that is not a RelativeLayout fails here with ClassCastException, after all three
      // children were found.
      return new DeletedAccLayoutBinding((RelativeLayout) rootView, closeBtn, firstTxt, headerTxt);
    }
    // getResourceName turns the numeric id left in id into its readable resource name, such as one
    // ending in id/header_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
