/*
 * Binds the fragment_survey_second layout: a RelativeLayout root holding text views, an EditText,
 * a RecyclerView, a nested RelativeLayout and two buttons. Both inflate overloads produce a root
 * view and hand it to bind. bind looks up all nine children by id and builds the instance only if
 * every one is found; otherwise it throws, naming the first missing id. After construction the
 * public fields are final and non-null for the life of the object.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class FragmentSurveySecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText editext;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested RelativeLayout found by id below the root; it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final TextView sixthTxt;

  @NonNull
  public final Button stayingBtn;

  @NonNull
  public final TextView thirdTxt;

  private FragmentSurveySecondBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueBtn, @NonNull EditText editext, @NonNull TextView firstTxt,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNotification,
      @NonNull TextView secondTxt, @NonNull TextView sixthTxt, @NonNull Button stayingBtn,
      @NonNull TextView thirdTxt) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.editext = editext;
    this.firstTxt = firstTxt;
    this.recyclerView = recyclerView;
    this.rlNotification = rlNotification;
    this.secondTxt = secondTxt;
    this.sixthTxt = sixthTxt;
    this.stayingBtn = stayingBtn;
    this.thirdTxt = thirdTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves the caller to put getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout parameters,
    // and the manual addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_survey_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveySecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.editext;
      EditText editext = ViewBindings.findChildViewById(rootView, id);
      if (editext == null) {
        break missingId;
      }

      id = R.id.first_txt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The declared type fixes the cast of the lookup result, so a view with this id but an
      // unrelated class throws ClassCastException here rather than being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.second_txt;
      TextView secondTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondTxt == null) {
        break missingId;
      }

      id = R.id.sixth_txt;
      TextView sixthTxt = ViewBindings.findChildViewById(rootView, id);
      if (sixthTxt == null) {
        break missingId;
      }

      id = R.id.staying_btn;
      Button stayingBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayingBtn == null) {
        break missingId;
      }

      id = R.id.third_txt;
      TextView thirdTxt = ViewBindings.findChildViewById(rootView, id);
      if (thirdTxt == null) {
        break missingId;
      }

      return new FragmentSurveySecondBinding((RelativeLayout) rootView, continueBtn, editext,
          firstTxt, recyclerView, rlNotification, secondTxt, sixthTxt, stayingBtn, thirdTxt);
    }
    // Example: if recycler_view is absent, continue_btn, editext and first_txt have already been
    // found, id holds the recycler_view id, and the message ends with id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
