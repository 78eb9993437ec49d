/*
 * Assigns SplashActivity's view fields from a root view and clears them again on unbind. The
 * single-argument constructor uses the window's decor view as the root. rlNotification is looked
 * up as optional and may end up null; the other four are required, and a failed lookup reports the
 * named field.
 */
package com.fenvenor.ui.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the decor view so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Optional lookup: the layout may lack this view without causing an error.
    target.rlNotification = Utils.findOptionalViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    target.ivLogoUp = Utils.findRequiredViewAsType(source, R.id.iv_splash_logo_up, "field 'ivLogoUp'", ImageView.class);
    target.ivLogoDown = Utils.findRequiredViewAsType(source, R.id.iv_splash_logo_down, "field 'ivLogoDown'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'layout'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarSplash, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // unbind may run once only; a second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNotification = null;
    target.ivLogoUp = null;
    target.ivLogoDown = null;
    target.layout = null;
    target.progressBar = null;
  }
}
