/*
 * Wires the fields of HistoryDetailsDialog to its views and its close button to closeDialog. The
 * constructor looks up each required view by id and casts it. unbind undoes this by nulling the
 * fields and removing the click listener, and a second unbind throws IllegalStateException.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class HistoryDetailsDialog_ViewBinding implements Unbinder {
  private HistoryDetailsDialog target;

  private View closeBtnView;

  public HistoryDetailsDialog_ViewBinding(final HistoryDetailsDialog target, View source) {
    this.target = target;

    View view;
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'btnClose' and method 'closeDialog'");
    target.btnClose = Utils.castView(view, R.id.close_btn, "field 'btnClose'", Button.class);
    // Kept so that unbind can remove the listener after the field on the target is cleared.
    closeBtnView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // calls closeDialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetails = null;
    target.btnClose = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
