/*
 * Connects the two annotated view fields of WagerHistoryDetailsFragment to views in the inflated
 * layout, and clears them again on unbind.
 */
package com.fenvenor.ui.fragments.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class WagerHistoryDetailsFragment_ViewBinding implements Unbinder {
  private WagerHistoryDetailsFragment target;

  public WagerHistoryDetailsFragment_ViewBinding(WagerHistoryDetailsFragment target, View source) {
    this.target = target;

    // Fails at once if the id is missing from the layout or the view is of another type.
    target.betsRecycler = Utils.findRequiredViewAsType(source, R.id.bets_recycler, "field 'betsRecycler'", RecyclerView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    WagerHistoryDetailsFragment target = this.target;
    // Only one unbind is allowed; a second call finds the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betsRecycler = null;
    target.tvHeader = null;
  }
}
