/*
 * Gives typed access to the three texts and the line view of score_entry_layout, with its
 * RelativeLayout root. inflate builds the layout and hands the root to bind. bind looks the four
 * children up by id in a fixed order and builds the binding only when all are present. Otherwise
 * it throws, naming the first missing id.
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
 * Binds the views of score_entry_layout.
 */
public final class ScoreEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView first;

  /**
   * Typed as plain View, so any view class with id line in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView middle;

  @NonNull
  public final TextView second;

  private ScoreEntryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView first,
      @NonNull View line, @NonNull TextView middle, @NonNull TextView second) {
    this.rootView = rootView;
    this.first = first;
    this.line = line;
    this.middle = middle;
    this.second = second;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, parent only supplying layout params; addView attaches it when
    // attachToParent is true, and bind works on the same root either way.
    View root = inflater.inflate(R.layout.score_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreEntryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is first, line, middle, second: with middle and second both missing, the message
      // names middle.
      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.middle;
      TextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a RelativeLayout fails this cast.
      return new ScoreEntryLayoutBinding((RelativeLayout) rootView, first, line, middle, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
