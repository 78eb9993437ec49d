/*
 * Connects the arrow and the two header text views of WagersHolderFragment to the inflated layout,
 * and clears them on unbind.
 */
package com.fenvenor.ui.fragments.statistics;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivovel.fonts.LatoRegularTextView;
import com.fenvenor.R;

public class WagersHolderFragment_ViewBinding implements Unbinder {
  private WagersHolderFragment target;

  public WagersHolderFragment_ViewBinding(WagersHolderFragment target, View source) {
    this.target = target;

    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // Both header fields must be LatoRegularTextView instances; findRequiredViewAsType fails on a
    // missing id or another type.
    target.walletHeaderTxt = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'walletHeaderTxt'", LatoRegularTextView.class);
    target.inPlayHeaderTxt = Utils.findRequiredViewAsType(source, R.id.inplay, "field 'inPlayHeaderTxt'", LatoRegularTextView.class);
  }

  @Override
  public void unbind() {
    WagersHolderFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.arrow = null;
    target.walletHeaderTxt = null;
    target.inPlayHeaderTxt = null;
  }
}
