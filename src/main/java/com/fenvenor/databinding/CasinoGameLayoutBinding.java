/*
 * Binds casino_game_layout, a LinearLayout root holding a gameText TextView and an ImageView named
 * image. inflate builds the tree and bind resolves game_text, then image, throwing with the
 * resource name of whichever is missing first. When both are found, the private constructor stores
 * them with the root.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class CasinoGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameText;

  @NonNull
  public final ImageView image;

  private CasinoGameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView gameText,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.gameText = gameText;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's own root; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.casino_game_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoGameLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_text;
      TextView gameText = ViewBindings.findChildViewById(rootView, id);
      if (gameText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Unlike the RelativeLayout rows, this root must be a LinearLayout; a different root type
      // makes this cast throw ClassCastException.
      return new CasinoGameLayoutBinding((LinearLayout) rootView, gameText, image);
    }
    // If both children are missing, only game_text is named, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
