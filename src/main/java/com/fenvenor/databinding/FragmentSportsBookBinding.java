/*
 * Binds the fragment_sports_book layout: a RelativeLayout root holding an included header, itself
 * wrapped in a HeaderLayoutBinding, and a RecyclerView. bind resolves the header first and
 * delegates it to HeaderLayoutBinding.bind, then finds the list. Only when both succeed does it
 * construct the object that the inflate overloads return.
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

public final class FragmentSportsBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final RecyclerView recycler;

  private FragmentSportsBookBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutBinding header, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.header = header;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sports_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because its own binding, not this class, decides what type and
      // children the included header must have.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before recycler is searched. An exception thrown inside this nested bind leaves this
      // method directly and is not reported through the missingId path.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentSportsBookBinding((RelativeLayout) rootView, binding_header, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
