/*
 * Connects RegisterDialog to its layout: the constructor finds every required view in source,
 * casts it to the field's type, and assigns it to the dialog's package-private fields. It also
 * attaches debounced click listeners that call registerClick for the register button and
 * dismissClick for the close icon. unbind reverses this by clearing the fields and detaching the
 * two listeners, and may run only once.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class RegisterDialog_ViewBinding implements Unbinder {
  private RegisterDialog target;

  /**
   * Keeps the register button so unbind can remove its listener.
   */
  private View view7f09029a;

  /**
   * Keeps the close icon so unbind can remove its listener.
   */
  private View view7f090488;

  public RegisterDialog_ViewBinding(RegisterDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_register_header, "field 'tvHeader'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'etPassword'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.text_lastName, "field 'etLastName'", EditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.text_firstName, "field 'etFirstName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'etMobile'", EditText.class);
    target.tvMandatory = Utils.findRequiredViewAsType(source, R.id.mandatory, "field 'tvMandatory'", TextView.class);
    // The register button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'btnReg' and method 'registerClick'");
    target.btnReg = Utils.castView(view, R.id.register_btn, "field 'btnReg'", TextView.class);
    view7f09029a = view;
    // The debouncing listener drops clicks that arrive right after a previous one, so a fast
    // double tap sends only one registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
    target.tvFooterNote = Utils.findRequiredViewAsType(source, R.id.tv_footer_note, "field 'tvFooterNote'", TextView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_number, "field 'spinner'", AppCompatSpinner.class);
    target.spinerTxt = Utils.findRequiredViewAsType(source, R.id.spinner_txt, "field 'spinerTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.x_icon, "method 'dismissClick'");
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterDialog target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etLastName = null;
    target.etFirstName = null;
    target.etMobile = null;
    target.tvMandatory = null;
    target.btnReg = null;
    target.tvFooterNote = null;
    target.rlNotification = null;
    target.spinner = null;
    target.spinerTxt = null;

    // Removing the listeners stops the views from holding references to the dialog after
    // unbinding.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
  }
}
