/*
 * Binds sportsbook_row to five required children: two ImageViews, a plain View and two TextViews,
 * all under a RelativeLayout root. bind checks arrow, bottom_line, icon, league_number and title
 * in that order. It constructs the binding only after every lookup succeeds, and it throws on the
 * first one that returns null.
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

public final class SportsbookRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leagueNumber;

  @NonNull
  public final TextView title;

  private SportsbookRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull View bottomLine, @NonNull ImageView icon, @NonNull TextView leagueNumber,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.icon = icon;
    this.leagueNumber = leagueNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsbookRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsbookRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sportsbook_row, parent, false);
    // When attachToParent is true the parent must be non-null despite its Nullable annotation,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsbookRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the missing view.
    int id;
    missingId: {
      // Because checks run in this order, a layout lacking both icon and title is reported as
      // missing icon, the third id checked, and title is never looked up.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.league_number;
      TextView leagueNumber = ViewBindings.findChildViewById(rootView, id);
      if (leagueNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the private constructor's parameter order, which lists the views
      // alphabetically after the root. A view added to the layout must be placed at the matching
      // position in both lists.
      return new SportsbookRowBinding((RelativeLayout) rootView, arrow, bottomLine, icon,
          leagueNumber, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
