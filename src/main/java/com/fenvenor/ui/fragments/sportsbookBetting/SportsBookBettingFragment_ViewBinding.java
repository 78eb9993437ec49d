/*
 * Binds the two views that SportsBookBettingFragment declares with BindView and clears them again.
 * The constructor looks up each id in the inflated layout and fails if the view is missing or of
 * another type. unbind nulls the fields and throws if it is called a second time.
 */
package com.fenvenor.ui.fragments.sportsbookBetting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class SportsBookBettingFragment_ViewBinding implements Unbinder {
  private SportsBookBettingFragment target;

  public SportsBookBettingFragment_ViewBinding(SportsBookBettingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'recyclerView'", RecyclerView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SportsBookBettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlNotification = null;
  }
}
