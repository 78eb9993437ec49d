/*
 * Gives typed, non-null access to the back icon, back label, header title and search container of
 * the fragment_search_holder_dialog layout. Both inflate overloads end in bind, which looks up
 * each child by id under the root in a fixed order, casts the root to LinearLayout and only then
 * builds the object. The first child that is not found aborts binding with an exception naming its
 * id.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class FragmentSearchHolderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTxt;

  @NonNull
  public final TextView headerTitle;

  /**
   * Held only as a reference: this class places nothing inside the container, so filling it is
   * left to the code that owns the binding.
   */
  @NonNull
  public final FrameLayout searchFrame;

  private FragmentSearchHolderDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView backTxt, @NonNull TextView headerTitle, @NonNull FrameLayout searchFrame) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
    this.headerTitle = headerTitle;
    this.searchFrame = searchFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent, when given, only supplies layout
    // parameters for the root, and any attaching happens below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_search_holder_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHolderDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_txt;
      TextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.search_frame;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      return new FragmentSearchHolderDialogBinding((LinearLayout) rootView, back, backTxt,
          headerTitle, searchFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
