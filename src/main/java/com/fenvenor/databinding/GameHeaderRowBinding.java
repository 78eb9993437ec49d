/*
 * Gives typed access to game_header_row: a RelativeLayout root holding four TextViews and an
 * ImageView found by id. inflate builds the row, with a parent attached or not, and then calls
 * bind, which checks five ids in a fixed order and throws naming the first absent one. Nothing is
 * kept but these references.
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
 * Binds the views of game_header_row.
 */
public final class GameHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstHeaderTxt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView middleHeaderTxt;

  @NonNull
  public final TextView secondHeaderTxt;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private GameHeaderRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstHeaderTxt,
      @NonNull ImageView icon, @NonNull TextView leagueName, @NonNull TextView middleHeaderTxt,
      @NonNull TextView secondHeaderTxt) {
    this.rootView = rootView;
    this.firstHeaderTxt = firstHeaderTxt;
    this.icon = icon;
    this.leagueName = leagueName;
    this.middleHeaderTxt = middleHeaderTxt;
    this.secondHeaderTxt = secondHeaderTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes get no parent to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns this row's own root rather than parent,
    // which bind needs. addView then attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.game_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is first_header_txt, icon, league_name, middle_header_txt, second_header_txt;
    // with icon and second_header_txt both missing the message names icon.
    missingId: {
      id = R.id.first_header_txt;
      TextView firstHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstHeaderTxt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.middle_header_txt;
      TextView middleHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleHeaderTxt == null) {
        break missingId;
      }

      id = R.id.second_header_txt;
      TextView secondHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondHeaderTxt == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new GameHeaderRowBinding((RelativeLayout) rootView, firstHeaderTxt, icon, leagueName,
          middleHeaderTxt, secondHeaderTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
