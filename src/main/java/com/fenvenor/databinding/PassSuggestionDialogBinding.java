/*
 * Gives typed access to the button, the two texts and the inner notification layout of
 * pass_suggestion_dialog, together with its RelativeLayout root. inflate builds the layout and
 * passes the root to bind. bind requires four children by id in a fixed order and returns a
 * binding only when every one is found; a missing one ends the lookups and throws with its
 * resource name.
 */
package com.fenvenor.databinding;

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

import com.fenvenor.R;

/**
 * Binds the views of pass_suggestion_dialog.
 */
public final class PassSuggestionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView passSuggestionHeaderTxt;

  @NonNull
  public final TextView passSuggestionTxt;

  /**
   * A child RelativeLayout with id rlNotification, held apart from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  private PassSuggestionDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull TextView passSuggestionHeaderTxt, @NonNull TextView passSuggestionTxt,
      @NonNull RelativeLayout rlNotification) {
    this.rootView = rootView;
    this.btn = btn;
    this.passSuggestionHeaderTxt = passSuggestionHeaderTxt;
    this.passSuggestionTxt = passSuggestionTxt;
    this.rlNotification = rlNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassSuggestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassSuggestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, parent only lending layout params, and addView attaches
    // it when asked, so the binding wraps the same root both ways.
    View root = inflater.inflate(R.layout.pass_suggestion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassSuggestionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btn, pass_suggestion_header_txt, pass_suggestion_txt, rlNotification; when
      // several are missing, the earliest in this order is reported, e.g. both texts absent
      // reports pass_suggestion_header_txt.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.pass_suggestion_header_txt;
      TextView passSuggestionHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (passSuggestionHeaderTxt == null) {
        break missingId;
      }

      id = R.id.pass_suggestion_txt;
      TextView passSuggestionTxt = ViewBindings.findChildViewById(rootView, id);
      if (passSuggestionTxt == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // Built only once all four views were found; a root that is not a RelativeLayout fails the
      // cast.
      return new PassSuggestionDialogBinding((RelativeLayout) rootView, btn,
          passSuggestionHeaderTxt, passSuggestionTxt, rlNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
