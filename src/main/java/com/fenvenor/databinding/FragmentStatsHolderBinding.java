/*
 * Binds the fragment_stats_holder layout, giving typed access to its back icon, back label and the
 * fragment_stats FrameLayout inside a LinearLayout root. The inflate overloads inflate without
 * attaching, add the root to the parent on request, and pass it to bind. bind checks back,
 * back_txt and fragment_stats in that order and stops at the first one that is absent; only bind
 * calls the private constructor.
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

public final class FragmentStatsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTxt;

  @NonNull
  public final FrameLayout fragmentStats;

  private FragmentStatsHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView backTxt, @NonNull FrameLayout fragmentStats) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
    this.fragmentStats = fragmentStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps bind working on the inflated root itself. The parent only
    // contributes layout parameters, and the addView below performs any attaching.
    View root = inflater.inflate(R.layout.fragment_stats_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsHolderBinding bind(@NonNull View rootView) {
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

      id = R.id.fragment_stats;
      FrameLayout fragmentStats = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStats == null) {
        break missingId;
      }

      return new FragmentStatsHolderBinding((LinearLayout) rootView, back, backTxt, fragmentStats);
    }
    // getResourceName turns the stored id into its package:id/entry name; for example, a missing
    // back_txt gives a message ending in ':id/back_txt'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
