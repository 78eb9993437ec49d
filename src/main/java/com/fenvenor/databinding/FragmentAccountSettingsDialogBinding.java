/*
 * Binds fragment_account_settings_dialog, whose root is a LinearLayout holding a FrameLayout, an
 * ImageView and two text views. The inflate overloads load the resource and hand the root to bind.
 * bind resolves the four children by id in a fixed order and passes them to the private
 * constructor, so every public field is non-null. A missing child ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class FragmentAccountSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout accountDeleteFrame;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTxt;

  @NonNull
  public final TextView headerTitle;

  private FragmentAccountSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout accountDeleteFrame, @NonNull ImageView back, @NonNull TextView backTxt,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.accountDeleteFrame = accountDeleteFrame;
    this.back = back;
    this.backTxt = backTxt;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it here rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.fragment_account_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The FrameLayout is checked first, so a layout missing it reports account_delete_frame
      // regardless of the other three.
      id = R.id.account_delete_frame;
      FrameLayout accountDeleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteFrame == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_txt;
      TextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings, this root is cast to LinearLayout, matching the type
      // getRoot returns; any other root throws ClassCastException.
      return new FragmentAccountSettingsDialogBinding((LinearLayout) rootView,
          accountDeleteFrame, back, backTxt, headerTitle);
    }
    // id keeps the id that failed, for example the one for back_txt, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
