/*
 * Gives typed access to the views of the activity_register_first layout. inflate builds the view
 * tree without attaching it and, on request, adds it to the parent, then hands the root to bind.
 * bind looks up eighteen child views by id in a fixed order and either builds the binding from the
 * RelativeLayout root and those views or throws a NullPointerException naming the resource of the
 * first id it cannot find. The activity uses the public final fields; getRoot returns the root
 * view to set as content.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of activity_register_first.
 */
public final class ActivityRegisterFirstBinding implements ViewBinding {
  /**
   * Set from the view bind receives, cast to RelativeLayout, so the layout's root must be one or
   * bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alreadyHaveTxt;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView condition;

  @NonNull
  public final Button createAccountBtn;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView optional;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView signInTxt;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout spinnerHolder;

  @NonNull
  public final TextView spinnerTxt;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private: only bind calls it, and only after every lookup has found its view, so no field is
   * ever null.
   */
  private ActivityRegisterFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alreadyHaveTxt, @NonNull RelativeLayout back, @NonNull TextView condition,
      @NonNull Button createAccountBtn, @NonNull EditText email, @NonNull EditText firstName,
      @NonNull EditText lastName, @NonNull EditText mobile, @NonNull TextView optional,
      @NonNull EditText password, @NonNull RelativeLayout rlNotification, @NonNull Button signInBtn,
      @NonNull TextView signInTxt, @NonNull Spinner spinner, @NonNull RelativeLayout spinnerHolder,
      @NonNull TextView spinnerTxt, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.alreadyHaveTxt = alreadyHaveTxt;
    this.back = back;
    this.condition = condition;
    this.createAccountBtn = createAccountBtn;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mobile = mobile;
    this.optional = optional;
    this.password = password;
    this.rlNotification = rlNotification;
    this.signInBtn = signInBtn;
    this.signInTxt = signInTxt;
    this.spinner = spinner;
    this.spinnerHolder = spinnerHolder;
    this.spinnerTxt = spinnerTxt;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent, so it gets the parent's layout params, but it is
    // not attached here. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_register_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns the view with the given id among rootView's descendants, or null. A
   * view found under an id but of another class fails the cast at the assignment with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivityRegisterFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.already_have_txt;
      TextView alreadyHaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveTxt == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.create_account_btn;
      Button createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The field takes the id's camelCase name as it stands, while the other ids are snake_case.
      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_txt;
      TextView signInTxt = ViewBindings.findChildViewById(rootView, id);
      if (signInTxt == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_holder;
      RelativeLayout spinnerHolder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHolder == null) {
        break missingId;
      }

      id = R.id.spinner_txt;
      TextView spinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityRegisterFirstBinding((RelativeLayout) rootView, alreadyHaveTxt, back,
          condition, createAccountBtn, email, firstName, lastName, mobile, optional, password,
          rlNotification, signInBtn, signInTxt, spinner, spinnerHolder, spinnerTxt, subtitle,
          title);
    }
    // getResourceName gives "package:type/name"; a missing email view, for example, reports
    // "com.fenvenor:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
