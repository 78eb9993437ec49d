/*
 * Wraps the blackjack_no_internet_layout resource in a ViewBinding that exposes only its
 * RelativeLayout root, because no child views are bound. Both inflate overloads hand the inflated
 * root to bind, which checks it and casts it.
 */
package com.brideno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brideno.R;

public final class BlackjackNoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BlackjackNoInternetLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackjackNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackjackNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blackjack_no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackjackNoInternetLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation; a root
    // that is not a RelativeLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlackjackNoInternetLayoutBinding((RelativeLayout) rootView);
  }
}
