/*
 * Binds streak_redirect_dialog, whose LinearLayout root holds three required TextViews and a
 * Button, to final fields. inflate builds the tree and calls bind. bind looks up app_desc,
 * app_name, go_to_store and not_now in turn, and it only returns once all four are found.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class StreakRedirectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final TextView appName;

  /**
   * The only Button among the fields; the other three children are held as TextView.
   */
  @NonNull
  public final Button goToStore;

  @NonNull
  public final TextView notNow;

  /**
   * Private, with bind as its only caller, so every field is non-null whenever a binding exists.
   */
  private StreakRedirectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appDesc,
      @NonNull TextView appName, @NonNull Button goToStore, @NonNull TextView notNow) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appName = appName;
    this.goToStore = goToStore;
    this.notNow = notNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakRedirectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload applies none of the root's layout_* attributes as layout params.
    // Whatever container later receives getRoot supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakRedirectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.streak_redirect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakRedirectDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the missing view.
    int id;
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.go_to_store;
      Button goToStore = ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.not_now;
      TextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      return new StreakRedirectDialogBinding((LinearLayout) rootView, appDesc, appName, goToStore,
          notNow);
    }
    // Reached only through a break, when id still holds the lookup that failed. An id absent from
    // the app's resources makes getResourceName throw Resources.NotFoundException instead of this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
