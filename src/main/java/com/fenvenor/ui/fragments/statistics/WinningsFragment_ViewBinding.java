/*
 * Binds WinningsFragment's list and loader fields to views found by id in the inflated layout, and
 * sets both to null on unbind.
 */
package com.fenvenor.ui.fragments.statistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;
import com.wang.avi.AVLoadingIndicatorView;

public class WinningsFragment_ViewBinding implements Unbinder {
  private WinningsFragment target;

  /**
   * Each lookup is required, so a missing or wrongly typed view fails here with the field name in
   * the message.
   */
  public WinningsFragment_ViewBinding(WinningsFragment target, View source) {
    this.target = target;

    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'historyRecycler'", RecyclerView.class);
    target.progresBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progresBar'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    WinningsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRecycler = null;
    target.progresBar = null;
  }
}
