/*
 * Binds the bos_app_widget layout, whose only bound view is its RelativeLayout root; bind does no
 * child lookups and just wraps the root after a null check.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class BosAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BosAppWidgetBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BosAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BosAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bos_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BosAppWidgetBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root would be built;
    // instead the call fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout; any other view type makes this cast throw
    // ClassCastException.
    return new BosAppWidgetBinding((RelativeLayout) rootView);
  }
}
