/*
 * Binds fragment_leagues_grouped, a RelativeLayout root holding a RecyclerView and a
 * RelativeLayout with id rlNotification. inflate creates the tree, optionally attaches it, and
 * calls bind. bind resolves recyler before rlNotification and returns the binding only when both
 * exist; otherwise it throws a NullPointerException naming the first absent id.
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

/**
 * Binds the views of fragment_leagues_grouped.
 */
public final class FragmentLeaguesGroupedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and id are spelled recyler, and the layout id must use that same spelling for the
   * lookup to resolve.
   */
  @NonNull
  public final RecyclerView recyler;

  @NonNull
  public final RelativeLayout rlNotification;

  private FragmentLeaguesGroupedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyler, @NonNull RelativeLayout rlNotification) {
    this.rootView = rootView;
    this.recyler = recyler;
    this.rlNotification = rlNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguesGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguesGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leagues_grouped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguesGroupedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyler;
      RecyclerView recyler = ViewBindings.findChildViewById(rootView, id);
      if (recyler == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast fails with ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new FragmentLeaguesGroupedBinding((RelativeLayout) rootView, recyler, rlNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
