/*
 * Binds the wager_straight_layout resource to eighteen typed view fields. These are the twelve ids
 * the details binding uses, plus header, new_bet_icon, risk_txt, risk_txt_2, towin_txt and
 * towin_txt_2. inflate produces the view tree and delegates to bind, which resolves the children
 * in a fixed order. bind returns a binding only when all are found, and otherwise throws with the
 * first missing id. The binding keeps just these references and the RelativeLayout root, with no
 * other state.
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

public final class WagerStraightLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; its RelativeLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betName;

  @NonNull
  public final TextView detailsTxt;

  @NonNull
  public final TextView firstClubName;

  /**
   * Same game_data id and LinearLayout type as in the details binding, unlike the multi binding,
   * which treats that id as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout gameData;

  /**
   * header and newBetIcon are the two children this layout shares with the multi binding but not
   * with the details one.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView leagueDate;

  @NonNull
  public final ImageView newBetIcon;

  @NonNull
  public final TextView noOdd;

  @NonNull
  public final RelativeLayout oddHolder;

  @NonNull
  public final TextView oddLine;

  @NonNull
  public final TextView oddValue;

  @NonNull
  public final TextView riskTxt;

  @NonNull
  public final TextView riskTxt2;

  @NonNull
  public final TextView scoreDesc;

  @NonNull
  public final RelativeLayout scoreHolder;

  @NonNull
  public final TextView secondClubName;

  @NonNull
  public final TextView towinTxt;

  @NonNull
  public final TextView towinTxt2;

  /**
   * Nineteen parameters in bind's lookup order after the root; callers outside this class cannot
   * create an instance with unchecked views.
   */
  private WagerStraightLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView betName,
      @NonNull TextView detailsTxt, @NonNull TextView firstClubName,
      @NonNull LinearLayout gameData, @NonNull LinearLayout header, @NonNull TextView leagueDate,
      @NonNull ImageView newBetIcon, @NonNull TextView noOdd, @NonNull RelativeLayout oddHolder,
      @NonNull TextView oddLine, @NonNull TextView oddValue, @NonNull TextView riskTxt,
      @NonNull TextView riskTxt2, @NonNull TextView scoreDesc, @NonNull RelativeLayout scoreHolder,
      @NonNull TextView secondClubName, @NonNull TextView towinTxt, @NonNull TextView towinTxt2) {
    this.rootView = rootView;
    this.betName = betName;
    this.detailsTxt = detailsTxt;
    this.firstClubName = firstClubName;
    this.gameData = gameData;
    this.header = header;
    this.leagueDate = leagueDate;
    this.newBetIcon = newBetIcon;
    this.noOdd = noOdd;
    this.oddHolder = oddHolder;
    this.oddLine = oddLine;
    this.oddValue = oddValue;
    this.riskTxt = riskTxt;
    this.riskTxt2 = riskTxt2;
    this.scoreDesc = scoreDesc;
    this.scoreHolder = scoreHolder;
    this.secondClubName = secondClubName;
    this.towinTxt = towinTxt;
    this.towinTxt2 = towinTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller receives a detached root and must attach it before it is shown.
   */
  @NonNull
  public static WagerStraightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagerStraightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, not the parent. Attaching
    // afterwards with addView when requested gives the caller the same placement, and bind then
    // works on the right view. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wager_straight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagerStraightLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.league_date;
      TextView leagueDate = ViewBindings.findChildViewById(rootView, id);
      if (leagueDate == null) {
        break missingId;
      }

      // A mismatch between the layout's class for new_bet_icon and ImageView surfaces here as a
      // ClassCastException, not as the missing-view error below.
      id = R.id.new_bet_icon;
      ImageView newBetIcon = ViewBindings.findChildViewById(rootView, id);
      if (newBetIcon == null) {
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

      id = R.id.risk_txt;
      TextView riskTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskTxt == null) {
        break missingId;
      }

      id = R.id.risk_txt_2;
      TextView riskTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (riskTxt2 == null) {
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

      id = R.id.towin_txt;
      TextView towinTxt = ViewBindings.findChildViewById(rootView, id);
      if (towinTxt == null) {
        break missingId;
      }

      id = R.id.towin_txt_2;
      TextView towinTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (towinTxt2 == null) {
        break missingId;
      }

      // Every lookup has succeeded here; only the RelativeLayout cast of rootView can still fail.
      return new WagerStraightLayoutBinding((RelativeLayout) rootView, betName, detailsTxt,
          firstClubName, gameData, header, leagueDate, newBetIcon, noOdd, oddHolder, oddLine,
          oddValue, riskTxt, riskTxt2, scoreDesc, scoreHolder, secondClubName, towinTxt,
          towinTxt2);
    }
    // getResourceName turns the numeric id captured before the failed lookup into its full
    // resource name for the message. For example, when only towin_txt_2 is missing, all seventeen
    // earlier lookups pass and the exception names towin_txt_2. An id unknown to these resources
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
