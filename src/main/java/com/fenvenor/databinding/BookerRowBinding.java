/*
 * Binds a booker_row tree with a RelativeLayout root and three required children: a bookerName
 * TextView, an icon ImageView and a plain View called line. Both inflate overloads funnel into
 * bind, which looks the children up in the order name, icon, line and stops at the first one
 * absent, throwing with its resource name. When all are found, bind builds the binding through the
 * private constructor.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class BookerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookerName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  private BookerRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookerName,
      @NonNull ImageView icon, @NonNull View line) {
    this.rootView = rootView;
    this.bookerName = bookerName;
    this.icon = icon;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booker_row, parent, false);
    // Adds the row only on request; a null parent with attachToParent true throws
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookerRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.booker_name;
      TextView bookerName = ViewBindings.findChildViewById(rootView, id);
      if (bookerName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      // line is bound as a plain View, so a view of any type with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new BookerRowBinding((RelativeLayout) rootView, bookerName, icon, line);
    }
    // If several children are missing, only the first in lookup order is named, since the block is
    // left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
