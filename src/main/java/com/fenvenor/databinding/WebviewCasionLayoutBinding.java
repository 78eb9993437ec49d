/*
 * Binds webview_casion_layout, whose seven children are a WebView, a ProgressBar, a footer_buttons
 * row and four ImageViews. inflate creates the tree and delegates to bind, which looks the
 * children up in order. bind returns a binding only when all seven exist and the root is a
 * RelativeLayout. Otherwise it throws, naming the first missing id. Callers attach their own
 * behaviour to the exposed views; the binding itself only holds references.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class WebviewCasionLayoutBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, handed out by getRoot for adding to a window or
   * parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout footerButtons;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final WebView webview;

  /**
   * Called only from bind, after each view has been found, so no field is ever null.
   */
  private WebviewCasionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView exit, @NonNull LinearLayout footerButtons, @NonNull ImageView forward,
      @NonNull ProgressBar progressBar, @NonNull ImageView refresh, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.exit = exit;
    this.footerButtons = footerButtons;
    this.forward = forward;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller is responsible for attaching getRoot() afterwards.
   */
  @NonNull
  public static WebviewCasionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewCasionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind, and the manual addView attaches
    // it only on request. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.webview_casion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewCasionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.footer_buttons;
      LinearLayout footerButtons = ViewBindings.findChildViewById(rootView, id);
      if (footerButtons == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new WebviewCasionLayoutBinding((RelativeLayout) rootView, back, exit, footerButtons,
          forward, progressBar, refresh, webview);
    }
    // id was set just before the failing lookup, so if progress_bar were missing the message would
    // name progress_bar, even though webview is also checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
