/*
 * Maps the wager_multi_layout resource onto thirteen typed view fields: two images, a header row,
 * a game_data container and nine text views. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind resolves each child id in a fixed order and constructs
 * the binding only once all are present. The first absent id aborts with a NullPointerException
 * carrying that id's resource name. Apart from the references it keeps, the binding has no state,
 * and nothing is looked up again after construction.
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

public final class WagerMultiLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind guarantees it is a RelativeLayout before storing it, and
   * getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView betName;

  @NonNull
  public final TextView date;

  /**
   * A RelativeLayout here, while the details and straight bindings type their game_data field as
   * LinearLayout; each binding casts according to its own layout file, so the same id can hold
   * different classes.
   */
  @NonNull
  public final RelativeLayout gameData;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView newBetIcon;

  @NonNull
  public final TextView riskTxt;

  @NonNull
  public final TextView riskTxt2;

  @NonNull
  public final TextView selectionTxt1;

  @NonNull
  public final TextView selectionTxt2;

  @NonNull
  public final TextView selectionTxt3;

  @NonNull
  public final TextView towinTxt;

  @NonNull
  public final TextView towinTxt2;

  private WagerMultiLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView betName, @NonNull TextView date, @NonNull RelativeLayout gameData,
      @NonNull LinearLayout header, @NonNull ImageView newBetIcon, @NonNull TextView riskTxt,
      @NonNull TextView riskTxt2, @NonNull TextView selectionTxt1, @NonNull TextView selectionTxt2,
      @NonNull TextView selectionTxt3, @NonNull TextView towinTxt, @NonNull TextView towinTxt2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.betName = betName;
    this.date = date;
    this.gameData = gameData;
    this.header = header;
    this.newBetIcon = newBetIcon;
    this.riskTxt = riskTxt;
    this.riskTxt2 = riskTxt2;
    this.selectionTxt1 = selectionTxt1;
    this.selectionTxt2 = selectionTxt2;
    this.selectionTxt3 = selectionTxt3;
    this.towinTxt = towinTxt;
    this.towinTxt2 = towinTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static WagerMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagerMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root, which
    // bind requires, while a supplied parent still generates layout params. Adding the view by
    // hand afterwards gives the same end result as attaching. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.wager_multi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagerMultiLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bet_name;
      TextView betName = ViewBindings.findChildViewById(rootView, id);
      if (betName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The lookup result is cast to RelativeLayout on assignment, so a layout that declared a
      // LinearLayout for game_data would fail here with ClassCastException rather than reach the
      // break.
      id = R.id.game_data;
      RelativeLayout gameData = ViewBindings.findChildViewById(rootView, id);
      if (gameData == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.new_bet_icon;
      ImageView newBetIcon = ViewBindings.findChildViewById(rootView, id);
      if (newBetIcon == null) {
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

      id = R.id.selection_txt_1;
      TextView selectionTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionTxt1 == null) {
        break missingId;
      }

      id = R.id.selection_txt_2;
      TextView selectionTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (selectionTxt2 == null) {
        break missingId;
      }

      id = R.id.selection_txt_3;
      TextView selectionTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (selectionTxt3 == null) {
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

      // All thirteen children exist at this point; the root cast is the last check and throws
      // ClassCastException if rootView is another view class.
      return new WagerMultiLayoutBinding((RelativeLayout) rootView, arrow, betName, date, gameData,
          header, newBetIcon, riskTxt, riskTxt2, selectionTxt1, selectionTxt2, selectionTxt3,
          towinTxt, towinTxt2);
    }
    // Because id is reassigned before each lookup, it names the view whose lookup just failed. If
    // header were absent, the lookups for arrow, bet_name, date and game_data would succeed first,
    // and the message would end with the resource name of header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
