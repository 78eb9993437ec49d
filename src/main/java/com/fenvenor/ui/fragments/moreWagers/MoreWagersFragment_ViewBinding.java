/*
 * Binds MoreWagersFragment's recyclerView through ButterKnife's Unbinder contract: the constructor
 * finds the required RecyclerView in source, and unbind clears it once.
 */
package com.fenvenor.ui.fragments.moreWagers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Binds the more-wagers list; the id is required.
 */
public class MoreWagersFragment_ViewBinding implements Unbinder {
  private MoreWagersFragment target;

  @UiThread
  public MoreWagersFragment_ViewBinding(MoreWagersFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreWagersFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
