/*
 * Binds SurveyFirstFragment's two buttons and six text views to its fields and releases them on
 * unbind. Each lookup is required, so binding throws an exception naming the field if an id is
 * missing or has the wrong view type. After a successful bind, all eight fields are non-null,
 * which is why the fragment uses them without null checks.
 */
package com.fenvenor.ui.fragments.deleteaccount;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class SurveyFirstFragment_ViewBinding implements Unbinder {
  private SurveyFirstFragment target;

  public SurveyFirstFragment_ViewBinding(SurveyFirstFragment target, View source) {
    this.target = target;

    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
    target.stayingBtn = Utils.findRequiredViewAsType(source, R.id.staying_btn, "field 'stayingBtn'", Button.class);
    target.firstTxt = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'firstTxt'", TextView.class);
    target.secondTxt = Utils.findRequiredViewAsType(source, R.id.second_txt, "field 'secondTxt'", TextView.class);
    target.thirdTxt = Utils.findRequiredViewAsType(source, R.id.third_txt, "field 'thirdTxt'", TextView.class);
    target.fourthTxt = Utils.findRequiredViewAsType(source, R.id.fourth_txt, "field 'fourthTxt'", TextView.class);
    target.fifthTxt = Utils.findRequiredViewAsType(source, R.id.fifth_txt, "field 'fifthTxt'", TextView.class);
    target.sixthTxt = Utils.findRequiredViewAsType(source, R.id.sixth_txt, "field 'sixthTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyFirstFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here and no field
    // is cleared twice. After unbind, all eight fragment fields are null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueBtn = null;
    target.stayingBtn = null;
    target.firstTxt = null;
    target.secondTxt = null;
    target.thirdTxt = null;
    target.fourthTxt = null;
    target.fifthTxt = null;
    target.sixthTxt = null;
  }
}
