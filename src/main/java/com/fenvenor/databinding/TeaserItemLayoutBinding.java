/*
 * Binds teaser_item_layout to typed fields: twelve children found by id, plus straightGameLayout,
 * which is the root view itself. inflate builds the tree and calls bind. bind checks each id in a
 * fixed order and throws on the first one missing. If all twelve are found, it casts the root
 * twice, once for rootView and once for straightGameLayout, and passes both into the private
 * constructor.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class TeaserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betName;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView firstClubName;

  @NonNull
  public final LinearLayout gameData;

  @NonNull
  public final RelativeLayout gameHolder;

  @NonNull
  public final TextView leagueDate;

  @NonNull
  public final TextView noOdd;

  @NonNull
  public final RelativeLayout oddHolder;

  @NonNull
  public final TextView oddLine;

  @NonNull
  public final TextView oddValue;

  @NonNull
  public final TextView secondClubName;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final RelativeLayout straightGameLayout;

  private TeaserItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView betName,
      @NonNull View bottomLine, @NonNull ImageView delete, @NonNull TextView firstClubName,
      @NonNull LinearLayout gameData, @NonNull RelativeLayout gameHolder,
      @NonNull TextView leagueDate, @NonNull TextView noOdd, @NonNull RelativeLayout oddHolder,
      @NonNull TextView oddLine, @NonNull TextView oddValue, @NonNull TextView secondClubName,
      @NonNull RelativeLayout straightGameLayout) {
    this.rootView = rootView;
    this.betName = betName;
    this.bottomLine = bottomLine;
    this.delete = delete;
    this.firstClubName = firstClubName;
    this.gameData = gameData;
    this.gameHolder = gameHolder;
    this.leagueDate = leagueDate;
    this.noOdd = noOdd;
    this.oddHolder = oddHolder;
    this.oddLine = oddLine;
    this.oddValue = oddValue;
    this.secondClubName = secondClubName;
    this.straightGameLayout = straightGameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets the parent's layout params. It is
    // then added manually, which keeps the return value the layout's own root for bind.
    View root = inflater.inflate(R.layout.teaser_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the missing view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null. For example, with no_odd and
      // odd_value both absent, only no_odd appears in the message.
      id = R.id.bet_name;
      TextView betName = ViewBindings.findChildViewById(rootView, id);
      if (betName == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.first_club_name;
      TextView firstClubName = ViewBindings.findChildViewById(rootView, id);
      if (firstClubName == null) {
        break missingId;
      }

      id = R.id.game_data;
      LinearLayout gameData = ViewBindings.findChildViewById(rootView, id);
      if (gameData == null) {
        break missingId;
      }

      id = R.id.game_holder;
      RelativeLayout gameHolder = ViewBindings.findChildViewById(rootView, id);
      if (gameHolder == null) {
        break missingId;
      }

      id = R.id.league_date;
      TextView leagueDate = ViewBindings.findChildViewById(rootView, id);
      if (leagueDate == null) {
        break missingId;
      }

      id = R.id.no_odd;
      TextView noOdd = ViewBindings.findChildViewById(rootView, id);
      if (noOdd == null) {
        break missingId;
      }

      id = R.id.odd_holder;
      RelativeLayout oddHolder = ViewBindings.findChildViewById(rootView, id);
      if (oddHolder == null) {
        break missingId;
      }

      id = R.id.odd_line;
      TextView oddLine = ViewBindings.findChildViewById(rootView, id);
      if (oddLine == null) {
        break missingId;
      }

      id = R.id.odd_value;
      TextView oddValue = ViewBindings.findChildViewById(rootView, id);
      if (oddValue == null) {
        break missingId;
      }

      id = R.id.second_club_name;
      TextView secondClubName = ViewBindings.findChildViewById(rootView, id);
      if (secondClubName == null) {
        break missingId;
      }

      // Not searched for like the others: the view passed in is cast directly. It can never
      // trigger the missing-view error, and it is always the root.
      RelativeLayout straightGameLayout = (RelativeLayout) rootView;

      // rootView and straightGameLayout receive the same cast object. A root that is not a
      // RelativeLayout has already thrown ClassCastException at the cast above.
      return new TeaserItemLayoutBinding((RelativeLayout) rootView, betName, bottomLine, delete,
          firstClubName, gameData, gameHolder, leagueDate, noOdd, oddHolder, oddLine, oddValue,
          secondClubName, straightGameLayout);
    }
    // Reached only through a break, so id holds the value assigned just before the failed lookup,
    // which is the view named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
