/*
 * Binds fragment_notification_dialog: a RelativeLayout root with an ImageView, two TextViews and a
 * RecyclerView found by id. Both inflate overloads inflate the layout and hand its root to bind,
 * which resolves the four ids in order and throws naming the first one absent. An instance is just
 * the five references, set once in the constructor.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of fragment_notification_dialog.
 */
public final class FragmentNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView inPlayAmount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView walletAmount;

  /**
   * Reached only from bind after all four children were found.
   */
  private FragmentNotificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView inPlayAmount, @NonNull RecyclerView recycler,
      @NonNull TextView walletAmount) {
    this.rootView = rootView;
    this.back = back;
    this.inPlayAmount = inPlayAmount;
    this.recycler = recycler;
    this.walletAmount = walletAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so getRoot returns a free-standing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the result the layout root, which bind casts. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With in_play_amount and wallet_amount both absent, back is found, in_play_amount fails, and
    // the message names it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.in_play_amount;
      TextView inPlayAmount = ViewBindings.findChildViewById(rootView, id);
      if (inPlayAmount == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      // Any root class other than RelativeLayout throws ClassCastException here.
      return new FragmentNotificationDialogBinding((RelativeLayout) rootView, back, inPlayAmount,
          recycler, walletAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
