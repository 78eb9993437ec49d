/*
 * Holds typed references into fragment_history_bets under a RelativeLayout root: a RecyclerView, a
 * progress bar, and a no-data LinearLayout with two text views. bind resolves the views once, in
 * the order no_data_holder, no_data_second_txt, no_data_txt, progress_bar, recycler. After that,
 * callers read the public final fields directly instead of searching the tree again.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of fragment_history_bets.
 */
public final class FragmentHistoryBetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by its own id; the two no-data text fields are resolved separately, so all three ids
   * must exist in the layout.
   */
  @NonNull
  public final LinearLayout noDataHolder;

  @NonNull
  public final TextView noDataSecondTxt;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  private FragmentHistoryBetsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataHolder, @NonNull TextView noDataSecondTxt,
      @NonNull TextView noDataTxt, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noDataHolder = noDataHolder;
    this.noDataSecondTxt = noDataSecondTxt;
    this.noDataTxt = noDataTxt;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must still attach the returned binding's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root below means the root is attached at most once, and
    // only on request.
    View root = inflater.inflate(R.layout.fragment_history_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_data_holder;
      LinearLayout noDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (noDataHolder == null) {
        break missingId;
      }

      id = R.id.no_data_second_txt;
      TextView noDataSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataSecondTxt == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      // Other bindings here use the same R.id.progress_bar, but the lookup searches only under
      // rootView, so it resolves the one in this layout.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentHistoryBetsBinding((RelativeLayout) rootView, noDataHolder,
          noDataSecondTxt, noDataTxt, progressBar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
