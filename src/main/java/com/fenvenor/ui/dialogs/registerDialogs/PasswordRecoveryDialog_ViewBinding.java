/*
 * Wires PasswordRecoveryDialog's views and its two click handlers for ButterKnife. The constructor
 * finds each required view, stores it in the dialog's fields, and attaches debouncing listeners
 * that call recoverPassword and dismissDialog. unbind nulls the fields, detaches both listeners
 * and throws if called twice.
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

public class PasswordRecoveryDialog_ViewBinding implements Unbinder {
    private PasswordRecoveryDialog target;

    /**
     * Both View fields keep clickable views so unbind can remove their listeners.
     */
    private View view7f090291;

    private View view7f090488;

    public PasswordRecoveryDialog_ViewBinding(PasswordRecoveryDialog target, View source) {
        this.target = target;

        View view;
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_register_header, "field 'tvHeader'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'etEmail'", EditText.class);
        target.tvFooterNote = Utils.findRequiredViewAsType(source, R.id.tv_footer_note, "field 'tvFooterNote'", TextView.class);
        // recover_pass_btn is both stored as recoverPassBtn and given the recoverPassword click
        // handler.
        view = Utils.findRequiredView(source, R.id.recover_pass_btn, "field 'recoverPassBtn' and method 'recoverPassword'");
        target.recoverPassBtn = Utils.castView(view, R.id.recover_pass_btn, "field 'recoverPassBtn'", Button.class);
        view7f090291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recoverPassword(p0);
            }
        });
        target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
        // x_icon gets only a click handler and has no field in the dialog.
        view = Utils.findRequiredView(source, R.id.x_icon, "method 'dismissDialog'");
        view7f090488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissDialog(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PasswordRecoveryDialog target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvHeader = null;
        target.etEmail = null;
        target.tvFooterNote = null;
        target.recoverPassBtn = null;
        target.rlNotification = null;

        view7f090291.setOnClickListener(null);
        view7f090291 = null;
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
    }
}
