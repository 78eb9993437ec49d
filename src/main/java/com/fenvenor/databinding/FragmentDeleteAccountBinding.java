/*
 * Binds fragment_delete_account, whose LinearLayout root contains a text view and a RelativeLayout
 * with id delete_account_btn. Both inflate overloads funnel into bind. bind checks delete_acc_txt,
 * then delete_account_btn, and throws a NullPointerException naming whichever is missing first.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of fragment_delete_account.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccTxt;

  /**
   * Typed as RelativeLayout despite the id, so only RelativeLayout and View methods are reachable
   * through this field.
   */
  @NonNull
  public final RelativeLayout deleteAccountBtn;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAccTxt, @NonNull RelativeLayout deleteAccountBtn) {
    this.rootView = rootView;
    this.deleteAccTxt = deleteAccTxt;
    this.deleteAccountBtn = deleteAccountBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_acc_txt;
      TextView deleteAccTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccTxt == null) {
        break missingId;
      }

      id = R.id.delete_account_btn;
      RelativeLayout deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      // Builds the binding only after both lookups returned non-null; a root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, deleteAccTxt,
          deleteAccountBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
