/*
 * Holds typed references to nine views inside one layout: five text views, a confirm button, two
 * images and a nested RelativeLayout. The inflate methods build the view tree from the layout
 * resource and pass it to bind. bind looks up every view by id in a fixed order and builds the
 * binding only once all nine are found. Every field is final, so callers read the views after
 * construction and cannot swap them.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class CasinoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView hallmarkLogo;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView maybeNextTime;

  @NonNull
  public final TextView middleText;

  /**
   * This nested layout is kept apart from rootView. getRoot returns the outer RelativeLayout, not
   * this one.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CasinoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomText,
      @NonNull Button confirmBtn, @NonNull ImageView hallmarkLogo, @NonNull ImageView headerImg,
      @NonNull TextView maybeNextTime, @NonNull TextView middleText,
      @NonNull RelativeLayout rlNotification, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.confirmBtn = confirmBtn;
    this.hallmarkLogo = hallmarkLogo;
    this.headerImg = headerImg;
    this.maybeNextTime = maybeNextTime;
    this.middleText = middleText;
    this.rlNotification = rlNotification;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload reaches this point with a null parent and a false flag, so the view
    // gets no parent layout params and stays unattached. Callers that pass true must also pass a
    // parent.
    View root = inflater.inflate(R.layout.casino_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds the missing view's id. The checks run in field order, so the first missing view
    // decides the message. For example, if both confirm_btn and title are absent, the exception
    // names confirm_btn.
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.hallmark_logo;
      ImageView hallmarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (hallmarkLogo == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.maybe_next_time;
      TextView maybeNextTime = ViewBindings.findChildViewById(rootView, id);
      if (maybeNextTime == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A tree whose root is another view type fails here with
      // a ClassCastException, even if every child was found.
      return new CasinoLayoutBinding((RelativeLayout) rootView, bottomText, confirmBtn,
          hallmarkLogo, headerImg, maybeNextTime, middleText, rlNotification, subtitle, title);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
