/*
 * Wires WagerFragment's annotated fields and click handlers. The constructor looks up the
 * RecyclerView and the two tab TextViews in the inflated source, failing if any is missing or of
 * the wrong type, and attaches debouncing click listeners that call onClickWagersLive and
 * onClickHistory. unbind undoes this once, nulling the fragment's fields and clearing the
 * listeners.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class WagerFragment_ViewBinding implements Unbinder {
  private WagerFragment target;

  /**
   * Each tab view is kept so that unbind can remove its click listener.
   */
  private View view7f090472;

  private View view7f090147;

  public WagerFragment_ViewBinding(final WagerFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wagers, "field 'tvWagers' and method 'onClickWagersLive'");
    target.tvWagers = Utils.castView(view, R.id.wagers, "field 'tvWagers'", TextView.class);
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWagersLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'tvHistory' and method 'onClickHistory'");
    target.tvHistory = Utils.castView(view, R.id.history, "field 'tvHistory'", TextView.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHistory();
      }
    });
  }

  @Override
  public void unbind() {
    WagerFragment target = this.target;
    // A second unbind call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvWagers = null;
    target.tvHistory = null;

    view7f090472.setOnClickListener(null);
    view7f090472 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
  }
}
