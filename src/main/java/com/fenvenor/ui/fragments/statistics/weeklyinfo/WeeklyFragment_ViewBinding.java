/*
 * Connects WeeklyFragment's recyclerView to the weekly_recycler view of the given layout, and
 * clears it again on unbind, which may run once for each binding.
 */
package com.fenvenor.ui.fragments.statistics.weeklyinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Binds the weekly info list; the id is required.
 */
public class WeeklyFragment_ViewBinding implements Unbinder {
  private WeeklyFragment target;

  @UiThread
  public WeeklyFragment_ViewBinding(WeeklyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.weekly_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyFragment target = this.target;
    // A second unbind throws, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the fragment keeps no reference to the list of the unbound layout.
    target.recyclerView = null;
  }
}
