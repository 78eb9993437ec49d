/*
 * Wraps add_league_layout, a RelativeLayout holding a button and a text view, in a typed binding.
 * Callers either inflate it, optionally adding it to a parent, or pass an existing view to bind.
 * In both cases bind looks up the button first and the text second, and throws a
 * NullPointerException naming the first one missing.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of add_league_layout.
 */
public final class AddLeagueLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addLeaguesBtn;

  @NonNull
  public final TextView noAddedLeaguesTxt;

  private AddLeagueLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button addLeaguesBtn,
      @NonNull TextView noAddedLeaguesTxt) {
    this.rootView = rootView;
    this.addLeaguesBtn = addLeaguesBtn;
    this.noAddedLeaguesTxt = noAddedLeaguesTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from the
    // parent; the addView that follows attaches it only on request.
    View root = inflater.inflate(R.layout.add_league_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLeagueLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_leagues_btn;
      Button addLeaguesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addLeaguesBtn == null) {
        break missingId;
      }

      id = R.id.no_added_leagues_txt;
      TextView noAddedLeaguesTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAddedLeaguesTxt == null) {
        break missingId;
      }

      // The cast assumes the passed view is this layout's RelativeLayout root; any other view type
      // raises ClassCastException here, even when both children were found.
      return new AddLeagueLayoutBinding((RelativeLayout) rootView, addLeaguesBtn,
          noAddedLeaguesTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
