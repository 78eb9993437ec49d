/*
 * Wraps the view tree of the activity_pass_recover layout in typed final fields. inflate builds
 * the tree, optionally adds it to a parent, and passes the root to bind. bind finds each required
 * ID under the root in turn and builds the instance only when all are present. The first missing
 * ID is reported through a NullPointerException that names the resource.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPassRecoverBinding implements ViewBinding {
  /**
   * Unlike the other fields, filled by casting the bound root to RelativeLayout rather than by an
   * ID lookup; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView condition;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout header;

  /**
   * Declared as plain View, so any view class under line_header satisfies bind, and callers get
   * only View methods without casting.
   */
  @NonNull
  public final View lineHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button recoverBtn;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView title;

  /**
   * Private, with bind as its only caller. Several parameters share a type, so argument order must
   * match bind's final call exactly.
   */
  private ActivityPassRecoverBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull TextView condition, @NonNull EditText email, @NonNull LinearLayout header,
      @NonNull View lineHeader, @NonNull ProgressBar progressBar, @NonNull Button recoverBtn,
      @NonNull RelativeLayout rlNotification, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.condition = condition;
    this.email = email;
    this.header = header;
    this.lineHeader = lineHeader;
    this.progressBar = progressBar;
    this.recoverBtn = recoverBtn;
    this.rlNotification = rlNotification;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters, and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_pass_recover, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassRecoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, a
    // layout without recover_btn stops with id equal to R.id.recover_btn, leaving rlNotification
    // and title unsearched.
    missingId: {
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

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line_header;
      View lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recover_btn;
      Button recoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (recoverBtn == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a RelativeLayout,
      // and only after all lookups have succeeded.
      return new ActivityPassRecoverBinding((RelativeLayout) rootView, back, condition, email,
          header, lineHeader, progressBar, recoverBtn, rlNotification, title);
    }
    // Converts the numeric ID into its package:type/name string, so the message identifies the
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
