/*
 * Binds the stand_dialog_layout resource: a title and a body text view and yes and no buttons
 * under a RelativeLayout root. inflate creates the root, attaches it only on request and passes it
 * to bind. bind resolves no_btn, stand_title_txt, stand_txt and yes_btn in that order. It returns
 * a binding only when all four are found and otherwise throws naming the first missing id.
 */
package com.brideno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brideno.R;

public final class StandDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView standTitleTxt;

  @NonNull
  public final TextView standTxt;

  @NonNull
  public final Button yesBtn;

  private StandDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button noBtn,
      @NonNull TextView standTitleTxt, @NonNull TextView standTxt, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.standTitleTxt = standTitleTxt;
    this.standTxt = standTxt;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root and not the parent reaches bind;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stand_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Unlike the exit and insurance dialogs, no_btn is checked first here, so a layout missing
      // both no_btn and the text views reports no_btn.
      id = R.id.no_btn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // The title and body texts are separate ids; both must be present even if one is unused.
      id = R.id.stand_title_txt;
      TextView standTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (standTitleTxt == null) {
        break missingId;
      }

      id = R.id.stand_txt;
      TextView standTxt = ViewBindings.findChildViewById(rootView, id);
      if (standTxt == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new StandDialogLayoutBinding((RelativeLayout) rootView, noBtn, standTitleTxt, standTxt,
          yesBtn);
    }
    // Example: with no_btn, stand_title_txt and stand_txt present but yes_btn absent, id is
    // R.id.yes_btn and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
