/*
 * Gives typed access to the icon, the line view and the top text of league_tab_layout, with its
 * RelativeLayout root. inflate builds the layout and hands the root to bind. bind finds the three
 * children by id in a fixed order and returns a binding only when all exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of league_tab_layout.
 */
public final class LeagueTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so whatever view class carries the id line in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView topTxt;

  private LeagueTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull TextView topTxt) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, parent only supplying layout params; addView attaches it when
    // asked, so bind works on the same root either way.
    View root = inflater.inflate(R.layout.league_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is icon, line, top_txt: with line and top_txt both missing, the message names line.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top_txt;
      TextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new LeagueTabLayoutBinding((RelativeLayout) rootView, icon, line, topTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
