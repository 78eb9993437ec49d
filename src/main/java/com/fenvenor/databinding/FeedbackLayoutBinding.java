/*
 * Binds the feedback_layout tree and exposes six typed children of its RelativeLayout root: an
 * EditText, an ImageView, a TextView, a ProgressBar, a nested RelativeLayout and a Button. inflate
 * creates the views from the resource and passes the root to bind. bind finds each child by id in
 * declaration order and constructs the binding only once all six are present. Otherwise it throws,
 * naming the first absent id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class FeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editext;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView feedbackTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final Button send;

  private FeedbackLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText editext,
      @NonNull ImageView exit, @NonNull TextView feedbackTxt, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotification, @NonNull Button send) {
    this.rootView = rootView;
    this.editext = editext;
    this.exit = exit;
    this.feedbackTxt = feedbackTxt;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params from the parent; the
    // explicit addView below then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup is also typed: a view found under this id that is not an EditText throws
      // ClassCastException on assignment instead of counting as missing.
      id = R.id.editext;
      EditText editext = ViewBindings.findChildViewById(rootView, id);
      if (editext == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.feedback_txt;
      TextView feedbackTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      // The nested RelativeLayout is looked up like the others; only its id distinguishes it from
      // the root.
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws after every child check has
      // passed.
      return new FeedbackLayoutBinding((RelativeLayout) rootView, editext, exit, feedbackTxt,
          progressBar, rlNotification, send);
    }
    // Because checks stop at the first failure, the message names one id, for example one ending
    // in id/progress_bar when that is the earliest view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
