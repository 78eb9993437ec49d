/*
 * Binds the insurance_layout resource: a prompt text view and yes and no buttons under a
 * RelativeLayout root. inflate passes the inflated root to bind, which resolves insurance_txt,
 * no_btn and yes_btn in that order. bind either returns a binding with all three set or throws for
 * the first id it misses.
 */
package com.brideno.databinding;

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

import com.brideno.R;

public final class InsuranceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView insuranceTxt;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button yesBtn;

  private InsuranceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView insuranceTxt, @NonNull Button noBtn, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.insuranceTxt = insuranceTxt;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens manually below so the root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.insurance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.insurance_txt;
      TextView insuranceTxt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTxt == null) {
        break missingId;
      }

      // no_btn and yes_btn are also used by other dialog layouts; the lookup is limited to this
      // rootView, so matching ids elsewhere do not clash.
      id = R.id.no_btn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new InsuranceLayoutBinding((RelativeLayout) rootView, insuranceTxt, noBtn, yesBtn);
    }
    // Example: a layout missing insurance_txt stops at the first check, so the message names
    // insurance_txt even if the buttons are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
