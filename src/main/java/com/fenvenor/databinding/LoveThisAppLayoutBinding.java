/*
 * Wraps the love_this_app_layout view tree in a binding with one TextView and two Buttons:
 * loveTxt, no and yes. inflate builds the tree and passes its root to bind, which finds the three
 * children by id before constructing the instance.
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

public final class LoveThisAppLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loveTxt;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  private LoveThisAppLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView loveTxt,
      @NonNull Button no, @NonNull Button yes) {
    this.rootView = rootView;
    this.loveTxt = loveTxt;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveThisAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveThisAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's RelativeLayout root is returned; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.love_this_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveThisAppLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks love_txt, no and yes in that order and breaks at the first one not found, leaving its
    // id in id for the error message.
    missingId: {
      id = R.id.love_txt;
      TextView loveTxt = ViewBindings.findChildViewById(rootView, id);
      if (loveTxt == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all three exist; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new LoveThisAppLayoutBinding((RelativeLayout) rootView, loveTxt, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
