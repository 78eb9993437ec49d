/*
 * Binds the fragment_stats layout, exposing a Material TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate creates the view tree, and bind looks up tab_holder and then
 * view_pager, failing on the first one that is absent. The binding itself does not link the tabs
 * to the pager, so that wiring is left to whoever uses it.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvenor.R;

public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabHolder;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentStatsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabHolder,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabHolder = tabHolder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tab_holder;
      // findChildViewById's generic return is assigned straight to TabLayout, so a view with this
      // id but of another class fails with ClassCastException rather than the missing-view error.
      TabLayout tabHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabHolder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, so a root type mismatch only shows after both
      // lookups have passed.
      return new FragmentStatsBinding((LinearLayout) rootView, tabHolder, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
