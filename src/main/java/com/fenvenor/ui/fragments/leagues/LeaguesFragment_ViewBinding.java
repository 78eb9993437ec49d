/*
 * Generated ButterKnife binding for LeaguesFragment: the constructor finds the recycler,
 * notification container, header text and header icon in the inflated view and assigns them to the
 * fragment's fields, and unbind() sets those fields back to null.
 */
package com.fenvenor.ui.fragments.leagues;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class LeaguesFragment_ViewBinding implements Unbinder {
  private LeaguesFragment target;

  public LeaguesFragment_ViewBinding(LeaguesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // message names the field.
    target.leaguesRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'leaguesRecycler'", RecyclerView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'headerText'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaguesFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaguesRecycler = null;
    target.rlNotification = null;
    target.headerText = null;
    target.icon = null;
  }
}
