/*
 * Holds typed references to two image views, a centre image and a star, under a RelativeLayout
 * root. The inflate methods build the tree from the layout resource and hand it to bind. bind
 * finds both images by id, in a fixed order, before it returns a binding.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView star;

  private CustomProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView center,
      @NonNull ImageView star) {
    this.rootView = rootView;
    this.center = center;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false flag always goes to the inflater, so a non-null parent only shapes the layout
    // params. The view joins the parent only through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // center is checked before star. If both are missing, the exception names center, because the
    // break happens at the first null.
    missingId: {
      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException when the inflated or supplied root
      // has another type.
      return new CustomProgressDialogBinding((RelativeLayout) rootView, center, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
