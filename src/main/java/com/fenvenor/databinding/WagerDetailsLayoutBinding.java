/*
 * Binds the children of the wager_details_layout resource to typed final fields, so callers reach
 * each view without repeated lookups. A caller either calls inflate, which inflates the layout and
 * passes the new root to bind, or calls bind on a view already inflated from that layout. bind
 * looks up twelve children by id and builds the binding through the private constructor only when
 * every one is found. Otherwise it throws, naming the first missing id. The object holds nothing
 * but these view references and the RelativeLayout root.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class WagerDetailsLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed RelativeLayout because bind casts the root to that class;
   * getRoot returns it so the caller can place the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betName;

  @NonNull
  public final TextView detailsTxt;

  @NonNull
  public final TextView firstClubName;

  @NonNull
  public final LinearLayout gameData;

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
  public final TextView scoreDesc;

  @NonNull
  public final RelativeLayout scoreHolder;

  @NonNull
  public final TextView secondClubName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private WagerDetailsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView betName,
      @NonNull TextView detailsTxt, @NonNull TextView firstClubName,
      @NonNull LinearLayout gameData, @NonNull TextView leagueDate, @NonNull TextView noOdd,
      @NonNull RelativeLayout oddHolder, @NonNull TextView oddLine, @NonNull TextView oddValue,
      @NonNull TextView scoreDesc, @NonNull RelativeLayout scoreHolder,
      @NonNull TextView secondClubName) {
    this.rootView = rootView;
    this.betName = betName;
    this.detailsTxt = detailsTxt;
    this.firstClubName = firstClubName;
    this.gameData = gameData;
    this.leagueDate = leagueDate;
    this.noOdd = noOdd;
    this.oddHolder = oddHolder;
    this.oddLine = oddLine;
    this.oddValue = oddValue;
    this.scoreDesc = scoreDesc;
    this.scoreHolder = scoreHolder;
    this.secondClubName = secondClubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static WagerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies layout params, and attaching is
    // then done by hand. Passing attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.wager_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only ones made by inflate. Each view's class
   * in the layout must match the local variable's type, because the generic lookup result is cast
   * on assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public static WagerDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bet_name;
      TextView betName = ViewBindings.findChildViewById(rootView, id);
      if (betName == null) {
        break missingId;
      }

      id = R.id.details_txt;
      TextView detailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailsTxt == null) {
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

      id = R.id.score_desc;
      TextView scoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (scoreDesc == null) {
        break missingId;
      }

      id = R.id.score_holder;
      RelativeLayout scoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (scoreHolder == null) {
        break missingId;
      }

      id = R.id.second_club_name;
      TextView secondClubName = ViewBindings.findChildViewById(rootView, id);
      if (secondClubName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if rootView itself is not a RelativeLayout.
      return new WagerDetailsLayoutBinding((RelativeLayout) rootView, betName, detailsTxt,
          firstClubName, gameData, leagueDate, noOdd, oddHolder, oddLine, oddValue, scoreDesc,
          scoreHolder, secondClubName);
    }
    // id still holds the value set just before the failed lookup. For example, if no_odd and
    // odd_line are both absent, the break at no_odd fires first and only no_odd is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
