/*
 * Wraps the blackjack_casino_layout resource in a ViewBinding object. It holds the RelativeLayout
 * root plus two buttons and two text views as final fields. Both inflate overloads funnel into
 * bind. bind looks up each child by id in a fixed order and either returns a binding with every
 * field set or throws naming the first id it could not find, so callers never receive a binding
 * with a null view.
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

public final class BlackjackCasinoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSponsor;

  @NonNull
  public final Button btnVirtualGame;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private BlackjackCasinoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSponsor, @NonNull Button btnVirtualGame, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSponsor = btnSponsor;
    this.btnVirtualGame = btnVirtualGame;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackjackCasinoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackjackCasinoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply without adding
    // the view, so bind receives the layout root itself; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.blackjack_casino_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackjackCasinoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btn_sponsor;
      Button btnSponsor = ViewBindings.findChildViewById(rootView, id);
      if (btnSponsor == null) {
        break missingId;
      }

      id = R.id.btn_virtual_game;
      Button btnVirtualGame = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualGame == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new BlackjackCasinoLayoutBinding((RelativeLayout) rootView, btnSponsor,
          btnVirtualGame, text, title);
    }
    // id still holds the last id tried: a layout that has btn_sponsor but lacks btn_virtual_game
    // yields btn_virtual_game's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
