/*
 * Binds the fragment_web_dialog layout, rooted at a RelativeLayout, to four typed fields: a
 * ProgressBar, a RelativeLayout, an ImageView and a WebView. inflate builds the tree and passes
 * its root to bind. bind checks each id in order and throws NullPointerException naming the first
 * absent one; otherwise it returns the binding.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class FragmentWebDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar animation;

  @NonNull
  public final RelativeLayout controlButtons;

  @NonNull
  public final ImageView ivArrowBack;

  /**
   * The WebView is stored as found; this class applies no settings to it and loads nothing, so
   * configuration falls to the code holding the binding.
   */
  @NonNull
  public final WebView wvWeb;

  private FragmentWebDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar animation,
      @NonNull RelativeLayout controlButtons, @NonNull ImageView ivArrowBack,
      @NonNull WebView wvWeb) {
    this.rootView = rootView;
    this.animation = animation;
    this.controlButtons = controlButtons;
    this.ivArrowBack = ivArrowBack;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups; a miss breaks out with id set to that view's id. For example, if animation is
    // present but control_buttons is not, the message names control_buttons.
    missingId: {
      id = R.id.animation;
      ProgressBar animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.control_buttons;
      RelativeLayout controlButtons = ViewBindings.findChildViewById(rootView, id);
      if (controlButtons == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.wvWeb;
      WebView wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four views were found.
      return new FragmentWebDialogBinding((RelativeLayout) rootView, animation, controlButtons,
          ivArrowBack, wvWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
