/*
 * Binds the views of an inflated bet slip layout into the matching fields of a BetSlipFragment and
 * routes taps on six views to the fragment's handler methods. The constructor does all the
 * binding, and unbind() reverses it by nulling the fragment's fields and detaching every listener
 * it set. It expects exactly one unbind() after construction, because a second call finds target
 * already null and throws. Every view except x_icon is required; x_icon is looked up leniently, so
 * layouts without it still bind.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class BetSlipFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the fragment, and set to null there to mark the bindings as
   * cleared.
   */
  private BetSlipFragment target;

  /**
   * Kept only so unbind() can remove the click listener set on this view; the same applies to the
   * other View fields below.
   */
  private View viewParlay;

  private View viewTeaser;

  private View viewDeleteIcon;

  private View viewLogin;

  private View viewSubmit;

  /**
   * Stays null when the layout has no x_icon view, which is why unbind() checks it before
   * detaching.
   */
  @Nullable
  private View viewXIcon;

  @UiThread
  public BetSlipFragment_ViewBinding(final BetSlipFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.parlay, "field 'tvParlayHeader'");
    target.tvParlayHeader = Utils.castView(view, R.id.parlay, "field 'tvParlayHeader'", TextView.class);
    viewParlay = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a double tap runs the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeaser();
      }
    });
    view = Utils.findRequiredView(source, R.id.teaser, "field 'tvTeaserHeader'");
    target.tvTeaserHeader = Utils.castView(view, R.id.teaser, "field 'tvTeaserHeader'", TextView.class);
    viewTeaser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickParlay();
      }
    });
    target.tvBetSlipHeader = Utils.findRequiredViewAsType(source, R.id.tv_bet_slip_header, "field 'tvBetSlipHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_icon, "field 'deleteIcon'");
    target.deleteIcon = Utils.castView(view, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    viewDeleteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    // The submit target is a RelativeLayout, so the fragment field must be declared with that type
    // for the cast to succeed.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", RelativeLayout.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    target.pickTxt = Utils.findRequiredViewAsType(source, R.id.pick_txt, "field 'pickTxt'", TextView.class);
    target.pickNumber = Utils.findRequiredViewAsType(source, R.id.pick_number, "field 'pickNumber'", TextView.class);
    target.oddValueTxt = Utils.findRequiredViewAsType(source, R.id.odd_value_txt, "field 'oddValueTxt'", TextView.class);
    target.oddNumber = Utils.findRequiredViewAsType(source, R.id.odd_number, "field 'oddNumber'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    // Plain findViewById returns null instead of throwing, so a missing x_icon only leaves the
    // dismiss handler unwired.
    view = source.findViewById(R.id.x_icon);
    if (view != null) {
      viewXIcon = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dismissDialog(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    BetSlipFragment target = this.target;
    // A second unbind() lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParlayHeader = null;
    target.tvTeaserHeader = null;
    target.tvBetSlipHeader = null;
    target.deleteIcon = null;
    target.recyclerView = null;
    target.rlNotification = null;
    target.tvLogin = null;
    target.tvSubmit = null;
    target.pickTxt = null;
    target.pickNumber = null;
    target.oddValueTxt = null;
    target.oddNumber = null;
    target.bottomSheet = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable after unbind.
    viewParlay.setOnClickListener(null);
    viewParlay = null;
    viewTeaser.setOnClickListener(null);
    viewTeaser = null;
    viewDeleteIcon.setOnClickListener(null);
    viewDeleteIcon = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    if (viewXIcon != null) {
      viewXIcon.setOnClickListener(null);
      viewXIcon = null;
    }
  }
}
