/*
 * Binds fragment_casino_web, which has a FrameLayout root and no child views bound by id. inflate
 * loads the resource and passes the root to bind. bind only checks the root for null and wraps it.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.R;

public final class FragmentCasinoWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCasinoWebBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_casino_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoWebBinding bind(@NonNull View rootView) {
    // With no children to look up, an explicit check gives a null root a NullPointerException that
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new FragmentCasinoWebBinding((FrameLayout) rootView);
  }
}
