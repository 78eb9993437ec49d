/*
 * Binds sport_tab_layout to four required children: an ImageView, a plain View, a nested
 * RelativeLayout and a TextView. inflate creates the tree, and bind resolves each id in order.
 * bind returns the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first id that failed.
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

public final class SportTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed only as View, so any widget class under this id satisfies bind, but callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Found by its own id in bind, while rootView comes from casting the view that was passed in;
   * both have the same type but reach the binding by different routes.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView sportTxt;

  private SportTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull RelativeLayout relative, @NonNull TextView sportTxt) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.relative = relative;
    this.sportTxt = sportTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind needs. With true it
    // would return the parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.sport_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.sport_txt;
      TextView sportTxt = ViewBindings.findChildViewById(rootView, id);
      if (sportTxt == null) {
        break missingId;
      }

      return new SportTabLayoutBinding((RelativeLayout) rootView, icon, line, relative, sportTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
