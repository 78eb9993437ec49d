/*
 * Looks up each of RightMenu's view fields in the source view, casts it to the field's type and,
 * for six of them, attaches a debounced click listener that calls the matching RightMenu handler.
 * The six clickable views are also kept here, so unbind can detach their listeners after the
 * target's fields are cleared. The constructor must finish before the handlers can fire, and
 * unbind may run only once.
 */
package com.fenvenor.ui.activites.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Binds the right menu's views, which sit in MainActivity's layout, and its click handlers; every
 * lookup is required.
 */
public class RightMenu_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the bound flag: a second unbind finds null and throws.
   */
  private RightMenu target;

  /**
   * Held only so unbind can remove the listener; each view that gets a listener has one such
   * field.
   */
  private View viewTvSignIn;

  private View viewTvBracket;

  private View viewTvMyBets;

  private View viewTvNotifications;

  private View viewXBtn;

  private View viewRlHorseRacing;

  @UiThread
  public RightMenu_ViewBinding(final RightMenu target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description names the field
    // and handler for that message, and fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'singIn' and method 'onLogoutClick'");
    target.singIn = Utils.castView(view, R.id.tv_sign_in, "field 'singIn'", TextView.class);
    viewTvSignIn = view;
    // The debouncing listener ignores clicks until the main thread has re-enabled it, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The sign-in text forwards to onLogoutClick, passing the tapped view.
        target.onLogoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bracket, "field 'tvBracket' and method 'onBracketClick'");
    target.tvBracket = Utils.castView(view, R.id.tv_bracket, "field 'tvBracket'", TextView.class);
    viewTvBracket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBracketClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bets, "field 'tvMyBets' and method 'onMyBetsClick'");
    target.tvMyBets = Utils.castView(view, R.id.tv_my_bets, "field 'tvMyBets'", TextView.class);
    viewTvMyBets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyBetsClick(p0);
      }
    });
    // These two are looked up and cast in one step and get no listener.
    target.ivHorseRacing = Utils.findRequiredViewAsType(source, R.id.ivHorseRacing, "field 'ivHorseRacing'", ImageView.class);
    target.tvHorseRacing = Utils.findRequiredViewAsType(source, R.id.tvHorseRacing, "field 'tvHorseRacing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notifications, "field 'tvNotifications' and method 'onNotificationsClick'");
    target.tvNotifications = Utils.castView(view, R.id.tv_notifications, "field 'tvNotifications'", TextView.class);
    viewTvNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationsClick(p0);
      }
    });
    target.tvInPlay = Utils.findRequiredViewAsType(source, R.id.tv_in_play, "field 'tvInPlay'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet_menu, "field 'tvWallet'", TextView.class);
    target.tvInPlayValue = Utils.findRequiredViewAsType(source, R.id.tv_in_play_value, "field 'tvInPlayValue'", TextView.class);
    target.tvWalletValue = Utils.findRequiredViewAsType(source, R.id.tv_wallet_value, "field 'tvWalletValue'", TextView.class);
    target.tvNotificationsNumber = Utils.findRequiredViewAsType(source, R.id.tvNumberNotificationsMenu, "field 'tvNotificationsNumber'", TextView.class);
    target.tvWonLostBetsNumber = Utils.findRequiredViewAsType(source, R.id.tvWonLostBetsNumber, "field 'tvWonLostBetsNumber'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    // castView throws if the view found is not an ImageView, for example after the layout changes
    // the close button's type.
    view = Utils.findRequiredView(source, R.id.x_btn, "field 'x_btn' and method 'dismissMenu'");
    target.x_btn = Utils.castView(view, R.id.x_btn, "field 'x_btn'", ImageView.class);
    viewXBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_horse_racing, "field 'rlHorseRacing' and method 'onHorseRacingClick'");
    target.rlHorseRacing = Utils.castView(view, R.id.rl_horse_racing, "field 'rlHorseRacing'", RelativeLayout.class);
    viewRlHorseRacing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHorseRacingClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RightMenu target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops RightMenu's hold on the old views; any later use of them there
    // meets null.
    target.singIn = null;
    target.tvBracket = null;
    target.tvMyBets = null;
    target.ivHorseRacing = null;
    target.tvHorseRacing = null;
    target.tvNotifications = null;
    target.tvInPlay = null;
    target.tvWallet = null;
    target.tvInPlayValue = null;
    target.tvWalletValue = null;
    target.tvNotificationsNumber = null;
    target.tvWonLostBetsNumber = null;
    target.ivProfile = null;
    target.x_btn = null;
    target.rlHorseRacing = null;

    // Each listener holds the target, so it is removed before the view reference is dropped.
    viewTvSignIn.setOnClickListener(null);
    viewTvSignIn = null;
    viewTvBracket.setOnClickListener(null);
    viewTvBracket = null;
    viewTvMyBets.setOnClickListener(null);
    viewTvMyBets = null;
    viewTvNotifications.setOnClickListener(null);
    viewTvNotifications = null;
    viewXBtn.setOnClickListener(null);
    viewXBtn = null;
    viewRlHorseRacing.setOnClickListener(null);
    viewRlHorseRacing = null;
  }
}
