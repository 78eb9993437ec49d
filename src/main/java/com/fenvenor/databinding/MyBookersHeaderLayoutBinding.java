/*
 * Binds the my_bookers_header_layout layout, whose root is a RelativeLayout holding one required
 * TextView. Both inflate overloads end in bind, which looks up date and throws, naming the id, if
 * it is absent.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class MyBookersHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Refers to the same object as rootView. bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout dateHolder;

  private MyBookersHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull RelativeLayout dateHolder) {
    this.rootView = rootView;
    this.date = date;
    this.dateHolder = dateHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookersHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookersHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.my_bookers_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookersHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The date_holder view is the root itself, so it is obtained by casting rootView instead of
      // searching the children.
      RelativeLayout dateHolder = (RelativeLayout) rootView;

      // Both casts need the view passed to bind to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new MyBookersHeaderLayoutBinding((RelativeLayout) rootView, date, dateHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
