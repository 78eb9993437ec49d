/*
 * Gives typed access to the views of the login_dialog layout: two EditText fields with hint labels
 * and input rows, a TextView, a progress bar, a notification area and the button parts. Both
 * inflate overloads inflate the layout and pass its root to bind, which finds every required child
 * by id before calling the private constructor. bind can also be used alone on a view tree
 * inflated elsewhere. Fields are final and set once; a missing child or a root that is not a
 * RelativeLayout makes binding throw instead of leaving a field null.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final LinearLayout emailInput;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final LinearLayout passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvButton;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private LoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout button,
      @NonNull EditText email, @NonNull TextView emailHint, @NonNull LinearLayout emailInput,
      @NonNull TextView loginTxt, @NonNull EditText password, @NonNull TextView passwordHint,
      @NonNull LinearLayout passwordInput, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.button = button;
    this.email = email;
    this.emailHint = emailHint;
    this.emailInput = emailInput;
    this.loginTxt = loginTxt;
    this.password = password;
    this.passwordHint = passwordHint;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; without a parent the inflater cannot give the root
    // parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent;
    // parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // Checks stop at the first gap: if email and password are both absent, only email is reported.
    missingId: {
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_hint;
      TextView emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.emailInput;
      LinearLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.login_txt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_hint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      LinearLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LoginDialogBinding((RelativeLayout) rootView, button, email, emailHint, emailInput,
          loginTxt, password, passwordHint, passwordInput, progressBar, rlNotification, tvButton);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing email view
    // yields a message ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
