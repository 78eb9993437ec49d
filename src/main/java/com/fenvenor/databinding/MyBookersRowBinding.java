/*
 * Binds the my_bookers_row layout, a LinearLayout root with one required LinearLayout child. Both
 * inflate overloads end in bind, which returns a binding when that child is found. Otherwise bind
 * throws a NullPointerException naming the missing id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class MyBookersRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container distinct from the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout bookersHolder;

  private MyBookersRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookersHolder) {
    this.rootView = rootView;
    this.bookersHolder = bookersHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind gets the new root. Attaching happens afterwards with
    // addView, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_bookers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookersRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bookers_holder;
      LinearLayout bookersHolder = ViewBindings.findChildViewById(rootView, id);
      if (bookersHolder == null) {
        break missingId;
      }

      // Casting the root requires the view passed to bind to be a LinearLayout.
      return new MyBookersRowBinding((LinearLayout) rootView, bookersHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
