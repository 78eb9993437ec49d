/*
 * Gives typed access to the app update dialog's five views under a LinearLayout root. inflate
 * builds the view tree and delegates to bind. bind looks the views up in alphabetical id order
 * (no_update_btn, or_txt, subtitle, title, update_btn), so a layout missing several reports only
 * the earliest in that order.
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

/**
 * Binds the views of app_update_dialog: title, subtitle, the two buttons and the text between
 * them.
 */
public final class AppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noUpdateBtn;

  @NonNull
  public final TextView orTxt;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateBtn;

  /**
   * Receives views that bind has already checked for null; the public fields are final, so a
   * binding keeps pointing at the views it was built with.
   */
  private AppUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button noUpdateBtn,
      @NonNull TextView orTxt, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.noUpdateBtn = noUpdateBtn;
    this.orTxt = orTxt;
    this.subtitle = subtitle;
    this.title = title;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_update_btn;
      Button noUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (noUpdateBtn == null) {
        break missingId;
      }

      id = R.id.or_txt;
      TextView orTxt = ViewBindings.findChildViewById(rootView, id);
      if (orTxt == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title lookup comes after subtitle, so if both are absent the exception names subtitle.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new AppUpdateDialogBinding((LinearLayout) rootView, noUpdateBtn, orTxt, subtitle,
          title, updateBtn);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message ends
    // in something like id/update_btn rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
