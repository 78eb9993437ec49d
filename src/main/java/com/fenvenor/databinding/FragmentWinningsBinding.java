/*
 * Binds fragment_winnings: a RelativeLayout root with an AVLoadingIndicatorView and a RecyclerView
 * found by id. Both inflate overloads funnel into bind, which checks progress_bar before recycler
 * and throws naming the first id it cannot find.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the views of fragment_winnings.
 */
public final class FragmentWinningsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The progress_bar id must resolve to an AVLoadingIndicatorView. findChildViewById returns a
   * generic type, so a view of another class fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RecyclerView recycler;

  private FragmentWinningsBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView progressBar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root instead of parent; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_winnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With both ids absent the message names progress_bar.
    missingId: {
      id = R.id.progress_bar;
      AVLoadingIndicatorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentWinningsBinding((RelativeLayout) rootView, progressBar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
