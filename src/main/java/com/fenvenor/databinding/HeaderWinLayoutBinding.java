/*
 * Gives typed access to the views of header_win_layout. The inflate methods build the layout and
 * pass its root to bind. bind looks up the single required TextView by id and wraps it together
 * with the RelativeLayout root. Callers then reach the views through getRoot and the public header
 * field.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Binds the views of header_win_layout.
 */
public final class HeaderWinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  private HeaderWinLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes from the XML are not turned into layout
    // params until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent only supplying layout params, and
    // addView attaches it when asked, so the returned binding wraps the same root either way.
    View root = inflater.inflate(R.layout.header_win_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWinLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; a root of another type fails this cast with
      // ClassCastException.
      return new HeaderWinLayoutBinding((RelativeLayout) rootView, header);
    }
    // The id left by the break is turned into its resource name, so the message names the view the
    // layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
