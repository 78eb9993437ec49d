/*
 * Finds the required main_layout LinearLayout for PieChartFragment and clears it on unbind. A
 * missing or mistyped view fails at bind time, and a second unbind throws IllegalStateException.
 */
package com.fenvenor.ui.fragments.statistics;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class PieChartFragment_ViewBinding implements Unbinder {
  private PieChartFragment target;

  public PieChartFragment_ViewBinding(PieChartFragment target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PieChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
  }
}
