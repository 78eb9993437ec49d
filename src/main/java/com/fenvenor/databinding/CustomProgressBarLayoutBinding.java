/*
 * Holds typed references to six views of a progress indicator layout: a centre image, two views of
 * base type View, two LinearLayouts and a text view, all under a RelativeLayout root. The inflate
 * methods build the tree and pass it to bind. bind checks every id in a fixed order and constructs
 * the binding only when all are found. The id center is also looked up by the dialog binding,
 * which is harmless because each bind searches only below its own root.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class CustomProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView center;

  /**
   * Typed as plain View, so the layout may use any view class for these ids. Callers need a cast
   * to reach class-specific methods.
   */
  @NonNull
  public final View cube;

  @NonNull
  public final View cubeSecond;

  /**
   * The lookup result is assigned to LinearLayout, so the layout must declare holder and
   * holder_second as LinearLayout or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final LinearLayout holderSecond;

  @NonNull
  public final TextView text;

  private CustomProgressBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView center, @NonNull View cube, @NonNull View cubeSecond,
      @NonNull LinearLayout holder, @NonNull LinearLayout holderSecond, @NonNull TextView text) {
    this.rootView = rootView;
    this.center = center;
    this.cube = cube;
    this.cubeSecond = cubeSecond;
    this.holder = holder;
    this.holderSecond = holderSecond;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is left to the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run center, cube, cube_second, holder, holder_second, text. For example, if
    // cube_second and text are both absent, the exception names cube_second, because id is
    // overwritten only up to the failing step.
    missingId: {
      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.cube;
      View cube = ViewBindings.findChildViewById(rootView, id);
      if (cube == null) {
        break missingId;
      }

      id = R.id.cube_second;
      View cubeSecond = ViewBindings.findChildViewById(rootView, id);
      if (cubeSecond == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.holder_second;
      LinearLayout holderSecond = ViewBindings.findChildViewById(rootView, id);
      if (holderSecond == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All six children are present here. The cast still requires the root itself to be a
      // RelativeLayout.
      return new CustomProgressBarLayoutBinding((RelativeLayout) rootView, center, cube, cubeSecond,
          holder, holderSecond, text);
    }
    // This line is reached only by a break, with id holding the failed lookup's id. That id is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
