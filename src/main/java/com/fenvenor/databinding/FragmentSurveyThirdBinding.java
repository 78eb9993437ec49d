/*
 * Collects the views of the fragment_survey_third layout: a LinearLayout root with five text views
 * and two buttons. The inflate overloads only create the root view and delegate to bind. bind
 * resolves all seven children before calling the private constructor, so a returned instance has
 * every field set, and a layout lacking one of them throws instead.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

public final class FragmentSurveyThirdBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout; bind casts it without checking, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final TextView fourthTxt;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final TextView sixthTxt;

  @NonNull
  public final Button stayingBtn;

  @NonNull
  public final TextView thirdTxt;

  /**
   * Reachable only from bind, and it stores the already resolved views without further checks.
   */
  private FragmentSurveyThirdBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueBtn, @NonNull TextView firstTxt, @NonNull TextView fourthTxt,
      @NonNull TextView secondTxt, @NonNull TextView sixthTxt, @NonNull Button stayingBtn,
      @NonNull TextView thirdTxt) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.firstTxt = firstTxt;
    this.fourthTxt = fourthTxt;
    this.secondTxt = secondTxt;
    this.sixthTxt = sixthTxt;
    this.stayingBtn = stayingBtn;
    this.thirdTxt = thirdTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyThirdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: with first_txt
      // and third_txt both missing, only first_txt appears in the message.
      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.first_txt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.fourth_txt;
      TextView fourthTxt = ViewBindings.findChildViewById(rootView, id);
      if (fourthTxt == null) {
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

      return new FragmentSurveyThirdBinding((LinearLayout) rootView, continueBtn, firstTxt,
          fourthTxt, secondTxt, sixthTxt, stayingBtn, thirdTxt);
    }
    // Resolves the numeric id to its package:id/entry name, so the exception names the missing
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
