/*
 * Binds the fragment_settings_dialog layout, whose root is an AppCompat LinearLayoutCompat, and
 * exposes its back icon, back label and the fragment_settings FrameLayout as final fields. Callers
 * go through inflate, which inflates the root unattached, optionally adds it to the parent, then
 * hands it to bind. Only bind invokes the private constructor, so an instance exists only when all
 * three children were found.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class FragmentSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTxt;

  @NonNull
  public final FrameLayout fragmentSettings;

  private FragmentSettingsDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull TextView backTxt, @NonNull FrameLayout fragmentSettings) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
    this.fragmentSettings = fragmentSettings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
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

      // Although it shares its name with the fragment_settings layout, this is an id resource, a
      // separate resource type, so it refers only to the FrameLayout in this dialog. It is
      // resolved last, so if the back views are also absent, the error names back.
      id = R.id.fragment_settings;
      FrameLayout fragmentSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettings == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new FragmentSettingsDialogBinding((LinearLayoutCompat) rootView, back, backTxt,
          fragmentSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
