/*
 * Connects SurveyThirdFragment's seven @BindView fields to the views in its layout and clears them
 * on unbind. ButterKnife.bind finds this class by the target's class name plus _ViewBinding.
 */
package com.fenvenor.ui.fragments.deleteaccount;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class SurveyThirdFragment_ViewBinding implements Unbinder {
  private SurveyThirdFragment target;

  public SurveyThirdFragment_ViewBinding(SurveyThirdFragment target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, findRequiredViewAsType throws with the
    // field named in the message.
    target.stayingBtn = Utils.findRequiredViewAsType(source, R.id.staying_btn, "field 'stayingBtn'", Button.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
    target.firstTxt = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'firstTxt'", TextView.class);
    target.secondTxt = Utils.findRequiredViewAsType(source, R.id.second_txt, "field 'secondTxt'", TextView.class);
    target.thirdTxt = Utils.findRequiredViewAsType(source, R.id.third_txt, "field 'thirdTxt'", TextView.class);
    target.fourthTxt = Utils.findRequiredViewAsType(source, R.id.fourth_txt, "field 'fourthTxt'", TextView.class);
    target.sixthTxt = Utils.findRequiredViewAsType(source, R.id.sixth_txt, "field 'sixthTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyThirdFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference held by the fragment.
    target.stayingBtn = null;
    target.continueBtn = null;
    target.firstTxt = null;
    target.secondTxt = null;
    target.thirdTxt = null;
    target.fourthTxt = null;
    target.sixthTxt = null;
  }
}
