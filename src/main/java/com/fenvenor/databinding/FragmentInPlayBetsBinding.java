/*
 * Provides typed fields for fragment_in_play_bets under a RelativeLayout root: a RecyclerView, a
 * no-data LinearLayout with two text views, and four risk and to-win text views. Both inflate
 * paths end in bind, which resolves the eight ids one after another. A single absent view makes
 * bind throw a NullPointerException naming that view, and no binding is returned, so callers never
 * see a partly filled instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of fragment_in_play_bets.
 */
public final class FragmentInPlayBetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noDataHolder;

  @NonNull
  public final TextView noDataSecondTxt;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final RecyclerView recycler;

  /**
   * riskTxt and riskTxt2 are distinct views with ids risk_txt and risk_txt_2; the field name drops
   * the underscore before the 2.
   */
  @NonNull
  public final TextView riskTxt;

  @NonNull
  public final TextView riskTxt2;

  /**
   * Paired like the risk fields: towin_txt and towin_txt_2 are separate ids, and both are
   * required.
   */
  @NonNull
  public final TextView towinTxt;

  @NonNull
  public final TextView towinTxt2;

  private FragmentInPlayBetsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataHolder, @NonNull TextView noDataSecondTxt,
      @NonNull TextView noDataTxt, @NonNull RecyclerView recycler, @NonNull TextView riskTxt,
      @NonNull TextView riskTxt2, @NonNull TextView towinTxt, @NonNull TextView towinTxt2) {
    this.rootView = rootView;
    this.noDataHolder = noDataHolder;
    this.noDataSecondTxt = noDataSecondTxt;
    this.noDataTxt = noDataTxt;
    this.recycler = recycler;
    this.riskTxt = riskTxt;
    this.riskTxt2 = riskTxt2;
    this.towinTxt = towinTxt;
    this.towinTxt2 = towinTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInPlayBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInPlayBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_play_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInPlayBetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_data_holder;
      LinearLayout noDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (noDataHolder == null) {
        break missingId;
      }

      id = R.id.no_data_second_txt;
      TextView noDataSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataSecondTxt == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.risk_txt;
      TextView riskTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskTxt == null) {
        break missingId;
      }

      // The second risk view is checked right after the first, so if both are missing the message
      // names risk_txt, not risk_txt_2.
      id = R.id.risk_txt_2;
      TextView riskTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (riskTxt2 == null) {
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

      // Reached only when all eight lookups returned non-null. Argument order must match the
      // constructor's parameter order, because several arguments are TextViews and a swap would
      // still compile.
      return new FragmentInPlayBetsBinding((RelativeLayout) rootView, noDataHolder, noDataSecondTxt,
          noDataTxt, recycler, riskTxt, riskTxt2, towinTxt, towinTxt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
