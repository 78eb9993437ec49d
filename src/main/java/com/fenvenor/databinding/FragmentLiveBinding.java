/*
 * Exposes the fragment_live tree as a LinearLayout root with a TabLayout and a ViewPager2 looked
 * up by id. Inflation always passes through bind, which checks both ids in turn and throws naming
 * the first that is absent. The resulting object just holds the three references.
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

import com.fenvenor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of fragment_live.
 */
public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabHolder;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabHolder,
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
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts. The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tab_holder is absent the view_pager lookup never runs, so the message names tab_holder
    // even when both are missing.
    missingId: {
      id = R.id.tab_holder;
      TabLayout tabHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabHolder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new FragmentLiveBinding((LinearLayout) rootView, tabHolder, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
