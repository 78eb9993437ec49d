/*
 * Binds the sign-in dialog's views to fields on the dialog and routes taps to its methods. The
 * constructor looks up each required view by id in the source view, casts it and assigns it to the
 * target, then attaches click listeners for the forgot-password text, the login button and the
 * close icon. unbind reverses this once: it clears the target's view fields and detaches the three
 * listeners.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class SignInDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already cleared.
   */
  private SignInDialog target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View viewForgotPass;

  private View viewLoginBtn;

  private View viewXIcon;

  /**
   * Butterknife's findRequired helpers throw when an id is absent from source, naming the field or
   * method from the description string.
   */
  public SignInDialog_ViewBinding(SignInDialog target, View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_register_header, "field 'tvHeader'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'etPassword'", EditText.class);
    target.tvFooterNote = Utils.findRequiredViewAsType(source, R.id.tv_footer_note, "field 'tvFooterNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgot_pass, "field 'forgotPass' and method 'forgotPassword'");
    target.forgotPass = Utils.castView(view, R.id.forgot_pass, "field 'forgotPass'", TextView.class);
    viewForgotPass = view;
    // Each listener captures target, so the listener holds a reference to the dialog until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPassword(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'loginClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginClick();
      }
    });
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    // The close icon is bound only to a method, so viewXIcon is the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.x_icon, "method 'dismissDialog'");
    viewXIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissDialog(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignInDialog target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tvFooterNote = null;
    target.forgotPass = null;
    target.loginBtn = null;
    target.rlNotification = null;

    // Removing the listeners drops the anonymous classes that still reference the dialog.
    viewForgotPass.setOnClickListener(null);
    viewForgotPass = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewXIcon.setOnClickListener(null);
    viewXIcon = null;
  }
}
