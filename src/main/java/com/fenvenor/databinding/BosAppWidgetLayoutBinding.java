/*
 * Binds the bos_app_widget_layout tree: a headerImg ImageView, a noGames TextView, a ProgressBar
 * and a ViewFlipper under a RelativeLayout root, which is also exposed as mainLayout. inflate
 * produces the tree and passes it to bind. bind looks up the four children in order and throws
 * with the resource name of the first one missing. Callers then work on these views directly
 * through the public fields; the binding keeps no other state.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class BosAppWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerImg;

  /**
   * Holds the root view itself, not a separate child, so mainLayout and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView noGames;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewFlipper viewFlipper;

  private BosAppWidgetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerImg,
      @NonNull RelativeLayout mainLayout, @NonNull TextView noGames,
      @NonNull ProgressBar progressBar, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.mainLayout = mainLayout;
    this.noGames = noGames;
    this.progressBar = progressBar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BosAppWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BosAppWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view equal to this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.bos_app_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BosAppWidgetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so it needs no null check and leaves id unchanged;
      // a later missing view still reports its own id.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_games;
      TextView noGames = ViewBindings.findChildViewById(rootView, id);
      if (noGames == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      // Only the flipper itself is required; the views it flips between are not bound here.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The first argument and mainLayout come from the same root and are the same object.
      return new BosAppWidgetLayoutBinding((RelativeLayout) rootView, headerImg, mainLayout,
          noGames, progressBar, viewFlipper);
    }
    // For example, if progress_bar is absent, the block is left right after its lookup, this
    // resolves R.id.progress_bar, and view_flipper is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
