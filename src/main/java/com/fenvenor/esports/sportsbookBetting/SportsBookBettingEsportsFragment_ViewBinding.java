/*
 * ButterKnife binding that fills the fragment's recyclerView and rlNotification fields from the
 * inflated view and sets them back to null on unbind.
 */
package com.fenvenor.esports.sportsbookBetting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class SportsBookBettingEsportsFragment_ViewBinding implements Unbinder {
  private SportsBookBettingEsportsFragment target;

  @UiThread
  public SportsBookBettingEsportsFragment_ViewBinding(SportsBookBettingEsportsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks the ID or the view has
    // a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'recyclerView'", RecyclerView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsBookBettingEsportsFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlNotification = null;
  }
}
