/*
 * Binds the button_real_sponsor_row tree: a RelativeLayout root holding a bookerName TextView, an
 * icon ImageView and a nested RelativeLayout named rlRealBetting. inflate creates the tree and
 * calls bind, which resolves booker_name, icon and rl_real_betting in that order. The first one
 * not found ends bind with a NullPointerException carrying its resource name; otherwise the
 * private constructor stores all three with the root.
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

public final class ButtonRealSponsorRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookerName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlRealBetting;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private ButtonRealSponsorRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookerName, @NonNull ImageView icon,
      @NonNull RelativeLayout rlRealBetting) {
    this.rootView = rootView;
    this.bookerName = bookerName;
    this.icon = icon;
    this.rlRealBetting = rlRealBetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRealSponsorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRealSponsorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the row is never attached by this
    // call itself.
    View root = inflater.inflate(R.layout.button_real_sponsor_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRealSponsorRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so the error after the block can name the view that failed.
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

      id = R.id.rl_real_betting;
      RelativeLayout rlRealBetting = ViewBindings.findChildViewById(rootView, id);
      if (rlRealBetting == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout, otherwise
      // ClassCastException is thrown.
      return new ButtonRealSponsorRowBinding((RelativeLayout) rootView, bookerName, icon,
          rlRealBetting);
    }
    // If both booker_name and icon are missing, only booker_name is reported, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
