/*
 * Binds fragment_home, which holds two RecyclerViews plus a no-data LinearLayout and text view
 * under a RelativeLayout root. inflate creates the tree and calls bind. bind checks
 * horizontal_recycler, main_recycler, no_data_holder and no_data_txt in that order, then either
 * returns the binding or throws with the resource name of the first absent view.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The choose-league dialog binding has a field of the same name and id; each binding resolves it
   * only inside its own root.
   */
  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final LinearLayout noDataHolder;

  @NonNull
  public final TextView noDataTxt;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView horizontalRecycler, @NonNull RecyclerView mainRecycler,
      @NonNull LinearLayout noDataHolder, @NonNull TextView noDataTxt) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
    this.mainRecycler = mainRecycler;
    this.noDataHolder = noDataHolder;
    this.noDataTxt = noDataTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent is required; with a null parent that branch fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizontal_recycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.no_data_holder;
      LinearLayout noDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (noDataHolder == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point; a root of any class other than
      // RelativeLayout fails here with ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, horizontalRecycler, mainRecycler,
          noDataHolder, noDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
