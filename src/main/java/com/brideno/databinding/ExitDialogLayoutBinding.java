/*
 * Binds the exit_dialog_layout resource, which has a text view and yes and no buttons under a
 * RelativeLayout root, all exposed as final fields. inflate creates the views, adds them to a
 * parent only when asked, and hands the root to bind. bind resolves the three children in the
 * order exit_txt, no_btn, yes_btn. It throws on the first one that is absent, so a returned
 * binding never holds a null view.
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

public final class ExitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exitTxt;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button yesBtn;

  private ExitDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView exitTxt,
      @NonNull Button noBtn, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.exitTxt = exitTxt;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching, so bind gets the layout root and not the
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.exit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.exit_txt;
      TextView exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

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

      return new ExitDialogLayoutBinding((RelativeLayout) rootView, exitTxt, noBtn, yesBtn);
    }
    // Example: if exit_txt and no_btn exist but yes_btn does not, id is R.id.yes_btn here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
