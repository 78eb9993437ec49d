/*
 * Attaches WagerMultyFragment's header text view and recycler view to the inflated layout for
 * ButterKnife, and clears them again in unbind. The constructor fails if either id is absent or
 * has the wrong view type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class WagerMultyFragment_ViewBinding implements Unbinder {
  private WagerMultyFragment target;

  @UiThread
  public WagerMultyFragment_ViewBinding(WagerMultyFragment target, View source) {
    this.target = target;

    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagerMultyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderName = null;
    target.recyclerView = null;
  }
}
