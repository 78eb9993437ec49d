/*
 * Binds the bookers_layout_dialog tree: a RelativeLayout root holding a headerTxt TextView, a
 * RecyclerView named recycler and a second RelativeLayout, rlNotification. inflate creates the
 * tree, attaching it only when asked, and bind resolves the three children in that order. A
 * missing child ends bind with a NullPointerException naming its id. The binding holds no data of
 * its own; whatever the list shows is supplied by callers through the recycler field.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class BookersLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNotification;

  private BookersLayoutDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTxt, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlNotification) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
    this.recycler = recycler;
    this.rlNotification = rlNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookersLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookersLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's root, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.bookers_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookersLayoutDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Only the view is found here; no adapter is set, so the list has no items until a caller
      // gives it one.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      // rlNotification is a child found by id and is a different view from the root, even though
      // both are RelativeLayouts.
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      return new BookersLayoutDialogBinding((RelativeLayout) rootView, headerTxt, recycler,
          rlNotification);
    }
    // id is whichever of header_txt, recycler or rlNotification was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
