/*
 * Binds the button_real_main_sponsor_row tree: a RelativeLayout root with a bookerName TextView,
 * an icon ImageView and a nested RelativeLayout, rlRealBetting. The inflate overloads build the
 * tree and pass it to bind, which requires all three children. A missing child ends bind with a
 * NullPointerException naming the first absent id. Its fields and lookups match
 * ButtonRealSponsorRowBinding; only the layout resource differs.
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

public final class ButtonRealMainSponsorRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookerName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlRealBetting;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ButtonRealMainSponsorRowBinding(@NonNull RelativeLayout rootView,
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
  public static ButtonRealMainSponsorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRealMainSponsorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This resource is what sets this binding apart from ButtonRealSponsorRowBinding, which
    // inflates button_real_sponsor_row.
    View root = inflater.inflate(R.layout.button_real_main_sponsor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRealMainSponsorRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup only searches below this rootView, so several rows using the same ids do not
      // mix up their views.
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

      // Found below the root, so rlRealBetting is a nested layout and never the root itself.
      id = R.id.rl_real_betting;
      RelativeLayout rlRealBetting = ViewBindings.findChildViewById(rootView, id);
      if (rlRealBetting == null) {
        break missingId;
      }

      return new ButtonRealMainSponsorRowBinding((RelativeLayout) rootView, bookerName, icon,
          rlRealBetting);
    }
    // Reached only after a break, so id names the missing view, for example R.id.rl_real_betting
    // when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
