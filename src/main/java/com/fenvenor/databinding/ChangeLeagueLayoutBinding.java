/*
 * Gives typed access to the single button of a small layout. Both inflate methods build the view
 * tree and route it to bind. bind finds the button by id and, when it is absent, throws with the
 * id's resource name in the message.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class ChangeLeagueLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changeLeaguesBtn;

  private ChangeLeagueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changeLeaguesBtn) {
    this.rootView = rootView;
    this.changeLeaguesBtn = changeLeaguesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because false is always passed to the inflater,
    // attaching happens solely through the addView call below.
    View root = inflater.inflate(R.layout.change_league_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLeagueLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.change_leagues_btn;
      Button changeLeaguesBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLeaguesBtn == null) {
        break missingId;
      }

      return new ChangeLeagueLayoutBinding((RelativeLayout) rootView, changeLeaguesBtn);
    }
    // This line is reached only through the break above. getResourceName turns the numeric id into
    // its package, type and name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
