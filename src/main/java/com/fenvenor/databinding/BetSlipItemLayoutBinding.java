/*
 * Wraps one inflated bet slip row so callers reach its views through typed final fields instead of
 * repeated id lookups. Both inflate overloads build the tree from the bet_slip_item_layout
 * resource and hand its root to bind. bind resolves eighteen children by id, stops at the first
 * one that is absent, and otherwise passes them all, with the root, to the private constructor.
 * Instances share no state: each binding holds the views of exactly one root, and getRoot returns
 * that root for the caller to add or display.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class BetSlipItemLayoutBinding implements ViewBinding {
  /**
   * The row's root; the same object is also exposed publicly as straightGameLayout, so both
   * references always point to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText betAmount;

  @NonNull
  public final LinearLayout betAmountHolder;

  @NonNull
  public final RelativeLayout betHolder;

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
   * Never looked up by id: bind assigns the root view itself here, so this field cannot be missing
   * and is always equal to getRoot().
   */
  @NonNull
  public final RelativeLayout straightGameLayout;

  @NonNull
  public final TextView toWinAmount;

  @NonNull
  public final TextView toWinTxt;

  @NonNull
  public final TextView wagerTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private BetSlipItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText betAmount,
      @NonNull LinearLayout betAmountHolder, @NonNull RelativeLayout betHolder,
      @NonNull TextView betName, @NonNull View bottomLine, @NonNull ImageView delete,
      @NonNull TextView firstClubName, @NonNull LinearLayout gameData,
      @NonNull RelativeLayout gameHolder, @NonNull TextView leagueDate, @NonNull TextView noOdd,
      @NonNull RelativeLayout oddHolder, @NonNull TextView oddLine, @NonNull TextView oddValue,
      @NonNull TextView secondClubName, @NonNull RelativeLayout straightGameLayout,
      @NonNull TextView toWinAmount, @NonNull TextView toWinTxt, @NonNull TextView wagerTxt) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.betAmountHolder = betAmountHolder;
    this.betHolder = betHolder;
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
    this.toWinAmount = toWinAmount;
    this.toWinTxt = toWinTxt;
    this.wagerTxt = wagerTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSlipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root-level
    // layout_ attributes in the XML are not applied until a caller adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSlipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that inflate returns the row itself rather than
    // the parent; the parent, if given, is still used to build layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.bet_slip_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the row
    // already added to the parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the casts below throw ClassCastException; every listed
   * child must exist below it.
   */
  @NonNull
  public static BetSlipItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports exactly the view that was
      // absent; for example, if only to_win_amount is missing, id still holds R.id.to_win_amount
      // when control leaves the block.
      id = R.id.bet_amount;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id.
      EditText betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) {
        break missingId;
      }

      id = R.id.bet_amount_holder;
      LinearLayout betAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (betAmountHolder == null) {
        break missingId;
      }

      id = R.id.bet_holder;
      RelativeLayout betHolder = ViewBindings.findChildViewById(rootView, id);
      if (betHolder == null) {
        break missingId;
      }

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

      // Taken straight from the root instead of searched for, so it has no missing-id check and
      // leaves id unchanged; the to_win_amount lookup after it runs as usual.
      RelativeLayout straightGameLayout = (RelativeLayout) rootView;

      id = R.id.to_win_amount;
      TextView toWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (toWinAmount == null) {
        break missingId;
      }

      id = R.id.to_win_txt;
      TextView toWinTxt = ViewBindings.findChildViewById(rootView, id);
      if (toWinTxt == null) {
        break missingId;
      }

      id = R.id.wager_txt;
      TextView wagerTxt = ViewBindings.findChildViewById(rootView, id);
      if (wagerTxt == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root cast here is the same one
      // used for straightGameLayout.
      return new BetSlipItemLayoutBinding((RelativeLayout) rootView, betAmount, betAmountHolder,
          betHolder, betName, bottomLine, delete, firstClubName, gameData, gameHolder, leagueDate,
          noOdd, oddHolder, oddLine, oddValue, secondClubName, straightGameLayout, toWinAmount,
          toWinTxt, wagerTxt);
    }
    // Turns the numeric id of the first absent view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with null fields is never built, which keeps the @NonNull
    // promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
