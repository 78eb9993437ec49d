/*
 * Exposes the views of fragment_choose_league_dialog under a RelativeLayout root: a back image,
 * header text, done and skip buttons, two RecyclerViews, a count text and a RelativeLayout with id
 * rlNotification. Callers inflate the layout or bind an existing root. bind runs eight lookups in
 * sequence and builds the binding only after the last one succeeds. Any null result stops the
 * sequence; because id is updated before each lookup, it then holds the failed one for the
 * exception message.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of fragment_choose_league_dialog.
 */
public final class FragmentChooseLeagueDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chooseLeagueHeader;

  @NonNull
  public final Button doneBtn;

  /**
   * One of two RecyclerViews in this layout: this one comes from R.id.horizontal_recycler and the
   * other from R.id.main_recycler, and the binding keeps them as separate, unrelated fields.
   */
  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final TextView numOfFavBottom;

  /**
   * A RelativeLayout rather than a single widget, so its children are reached through it, not
   * through this binding.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final Button skipBtn;

  /**
   * Argument order matches the field order and the order in which bind looks views up; adding a
   * view means changing the constructor, the fields and bind together.
   */
  private FragmentChooseLeagueDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView chooseLeagueHeader, @NonNull Button doneBtn,
      @NonNull RecyclerView horizontalRecycler, @NonNull RecyclerView mainRecycler,
      @NonNull TextView numOfFavBottom, @NonNull RelativeLayout rlNotification,
      @NonNull Button skipBtn) {
    this.rootView = rootView;
    this.back = back;
    this.chooseLeagueHeader = chooseLeagueHeader;
    this.doneBtn = doneBtn;
    this.horizontalRecycler = horizontalRecycler;
    this.mainRecycler = mainRecycler;
    this.numOfFavBottom = numOfFavBottom;
    this.rlNotification = rlNotification;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLeagueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLeagueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, the root is added with
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_league_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLeagueDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_league_header;
      TextView chooseLeagueHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseLeagueHeader == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.num_of_fav_bottom;
      TextView numOfFavBottom = ViewBindings.findChildViewById(rootView, id);
      if (numOfFavBottom == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, and R.id.rlNotification must match the
      // layout's id exactly as written.
      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      return new FragmentChooseLeagueDialogBinding((RelativeLayout) rootView, back,
          chooseLeagueHeader, doneBtn, horizontalRecycler, mainRecycler, numOfFavBottom,
          rlNotification, skipBtn);
    }
    // Reached only after a break; id at that point is the last one assigned, which is the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
