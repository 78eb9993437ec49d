/*
 * Holds typed references to five text views under a LinearLayout root: away and home team names, a
 * date, a league name and a text between the teams. Both inflate methods build the tree from the
 * layout resource and pass it to bind. bind checks each id in a fixed order and returns an
 * instance only when all five are present. Otherwise it throws a NullPointerException that names
 * the missing id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class ChildWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView vsTxt;

  private ChildWidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView awayTeam,
      @NonNull TextView date, @NonNull TextView homeTeam, @NonNull TextView leagueName,
      @NonNull TextView vsTxt) {
    this.rootView = rootView;
    this.awayTeam = awayTeam;
    this.date = date;
    this.homeTeam = homeTeam;
    this.leagueName = leagueName;
    this.vsTxt = vsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since the addView call below
    // would otherwise run on null. The inflater itself never attaches, because false is always
    // passed to it.
    View root = inflater.inflate(R.layout.child_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildWidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks is away_team, date, home_team, league_name, vs_txt. With both date and
    // vs_txt missing, the exception names date, because the break happens at the first null and
    // later ids are never set.
    missingId: {
      id = R.id.away_team;
      TextView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.home_team;
      TextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.vs_txt;
      TextView vsTxt = ViewBindings.findChildViewById(rootView, id);
      if (vsTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws a ClassCastException after
      // every child lookup has succeeded.
      return new ChildWidgetLayoutBinding((LinearLayout) rootView, awayTeam, date, homeTeam,
          leagueName, vsTxt);
    }
    // The resource name comes from the root's Resources, so it reflects the package that defines
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
