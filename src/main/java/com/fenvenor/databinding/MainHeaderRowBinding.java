/*
 * Wraps the main_header_row layout so callers reach its two TextViews and its RelativeLayout root
 * through typed final fields instead of repeated id lookups. Callers either call inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree they already hold. bind
 * resolves each child by id once, and the constructor only stores the results.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class MainHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * This view is not looked up by id: bind sets it to the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout dateHolder;

  @NonNull
  public final TextView numOfGames;

  private MainHeaderRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull RelativeLayout dateHolder, @NonNull TextView numOfGames) {
    this.rootView = rootView;
    this.date = date;
    this.dateHolder = dateHolder;
    this.numOfGames = numOfGames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_header_row, parent, false);
    // The tree is inflated unattached and added here only on request, so passing true with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise, before num_of_games is even checked.
      RelativeLayout dateHolder = (RelativeLayout) rootView;

      id = R.id.num_of_games;
      TextView numOfGames = ViewBindings.findChildViewById(rootView, id);
      if (numOfGames == null) {
        break missingId;
      }

      return new MainHeaderRowBinding((RelativeLayout) rootView, date, dateHolder, numOfGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
