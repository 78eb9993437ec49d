/*
 * Wires LoginDialog's views and click handlers for ButterKnife. The constructor looks up each
 * required view in the inflated layout, casts it, stores it in the dialog's package-private
 * fields, and attaches DebouncingOnClickListeners that call logIn, facebookLogIn, dismissDialog
 * and registerBtn. unbind nulls those fields and detaches the listeners. It throws if called a
 * second time.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class LoginDialog_ViewBinding implements Unbinder {
    private LoginDialog target;

    /**
     * The four View fields keep the clickable views so unbind can remove their listeners.
     */
    private View view7f09008f;

    private View view7f09008b;

    private View view7f090488;

    private View view7f09008e;

    public LoginDialog_ViewBinding(LoginDialog target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a click listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type, naming the field in the message.
        target.tvOpenAcc = Utils.findRequiredViewAsType(source, R.id.tv_open_acc, "field 'tvOpenAcc'", TextView.class);
        target.tvOpenAccExpl = Utils.findRequiredViewAsType(source, R.id.tv_open_acc_explain, "field 'tvOpenAccExpl'", TextView.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.tv_registration, "field 'btnRegister'", TextView.class);
        target.btnFacebookRegister = Utils.findRequiredViewAsType(source, R.id.tv_facebook_registration, "field 'btnFacebookRegister'", TextView.class);
        target.tvFooterNote = Utils.findRequiredViewAsType(source, R.id.tv_footer_note, "field 'tvFooterNote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'logIn'");
        target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", TextView.class);
        view7f09008f = view;
        // The debouncing listener lets rapid repeat taps through as a single click before calling
        // the dialog's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logIn(p0);
            }
        });
        target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_facebook_register, "field 'facebookLoginBtn' and method 'facebookLogIn'");
        target.facebookLoginBtn = Utils.castView(view, R.id.btn_facebook_register, "field 'facebookLoginBtn'", RelativeLayout.class);
        view7f09008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.facebookLogIn(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.x_icon, "field 'xIcon' and method 'dismissDialog'");
        target.xIcon = Utils.castView(view, R.id.x_icon, "field 'xIcon'", RelativeLayout.class);
        view7f090488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissDialog(p0);
            }
        });
        // btn_register gets only a click handler. The dialog's btnRegister field is bound to
        // tv_registration instead.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'registerBtn'");
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerBtn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginDialog target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails loudly
        // instead of silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOpenAcc = null;
        target.tvOpenAccExpl = null;
        target.btnRegister = null;
        target.btnFacebookRegister = null;
        target.tvFooterNote = null;
        target.btnSignIn = null;
        target.rlNotification = null;
        target.facebookLoginBtn = null;
        target.xIcon = null;

        // Listeners are removed so the views no longer reference the dialog through the handlers.
        view7f09008f.setOnClickListener(null);
        view7f09008f = null;
        view7f09008b.setOnClickListener(null);
        view7f09008b = null;
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
    }
}
