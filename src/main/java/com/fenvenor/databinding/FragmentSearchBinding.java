/*
 * Binds fragment_search, whose LinearLayout root holds an included header, a RecyclerView and a
 * SearchView. bind resolves the ids in order; the header is not kept as a raw view but wrapped in
 * its own HeaderLayoutBinding, so callers reach its icon and title through header. A missing id at
 * either level ends in a NullPointerException naming it.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of fragment_search.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id header, built from that view by HeaderLayoutBinding.bind.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding header,
      @NonNull RecyclerView recycler, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.header = header;
    this.recycler = recycler;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root for bind; addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the recycler and search_view lookups, so if the header lacks its icon this
      // throws naming icon even when recycler is also absent. It also requires the header root to
      // be a RelativeLayout.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentSearchBinding((LinearLayout) rootView, binding_header, recycler,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
