/*
 * Gives typed access to the views of the login_main_dialog layout: several TextViews, the login
 * and register buttons, a progress bar and a notification container. inflate inflates the layout
 * and hands the root to bind, which finds each required child by id in a fixed order and only then
 * creates the binding through the private constructor. The root must be a RelativeLayout, and all
 * fields are final and non-null once bind returns.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class LoginMainDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView openYourAccount;

  @NonNull
  public final TextView orTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView subtitle;

  /**
   * Private; only bind calls it, after every view has been found, so no field is ever null.
   */
  private LoginMainDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView condition,
      @NonNull TextView haveAccount, @NonNull Button loginBtn, @NonNull TextView openYourAccount,
      @NonNull TextView orTxt, @NonNull ProgressBar progressBar, @NonNull Button registerBtn,
      @NonNull RelativeLayout rlNotification, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.condition = condition;
    this.haveAccount = haveAccount;
    this.loginBtn = loginBtn;
    this.openYourAccount = openYourAccount;
    this.orTxt = orTxt;
    this.progressBar = progressBar;
    this.registerBtn = registerBtn;
    this.rlNotification = rlNotification;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's root, not parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.login_main_dialog, parent, false);
    if (attachToParent) {
      // Adds the root to parent only on request; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMainDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a null lookup the break jumps to the error path with id still holding that view's id.
    // Lookups run from condition to subtitle, so when only subtitle is absent all eight earlier
    // lookups run before the break.
    missingId: {
      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.have_account;
      TextView haveAccount = ViewBindings.findChildViewById(rootView, id);
      if (haveAccount == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.open_your_account;
      TextView openYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (openYourAccount == null) {
        break missingId;
      }

      id = R.id.or_txt;
      TextView orTxt = ViewBindings.findChildViewById(rootView, id);
      if (orTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must itself be a RelativeLayout or this cast throws
      // ClassCastException.
      return new LoginMainDialogBinding((RelativeLayout) rootView, condition, haveAccount, loginBtn,
          openYourAccount, orTxt, progressBar, registerBtn, rlNotification, subtitle);
    }
    // Resolves the failed id to its resource name, e.g. a message ending in id/register_btn when
    // only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
