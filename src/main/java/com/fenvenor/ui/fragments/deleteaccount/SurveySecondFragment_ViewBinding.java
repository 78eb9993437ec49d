/*
 * Connects SurveySecondFragment's @BindView fields to the views in its inflated layout and clears
 * them again on unbind. ButterKnife.bind finds this class by taking the target's class name and
 * adding the _ViewBinding suffix.
 */
package com.fenvenor.ui.fragments.deleteaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class SurveySecondFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the binding as already cleared.
   */
  private SurveySecondFragment target;

  public SurveySecondFragment_ViewBinding(SurveySecondFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the layout must contain all nine ids.
    target.stayingBtn = Utils.findRequiredViewAsType(source, R.id.staying_btn, "field 'stayingBtn'", Button.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
    target.firstTxt = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'firstTxt'", TextView.class);
    target.secondTxt = Utils.findRequiredViewAsType(source, R.id.second_txt, "field 'secondTxt'", TextView.class);
    target.thirdTxt = Utils.findRequiredViewAsType(source, R.id.third_txt, "field 'thirdTxt'", TextView.class);
    target.sixthTxt = Utils.findRequiredViewAsType(source, R.id.sixth_txt, "field 'sixthTxt'", TextView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editext, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    SurveySecondFragment target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each of the fragment's view references, so the fragment no longer holds on to the
    // views.
    target.stayingBtn = null;
    target.continueBtn = null;
    target.firstTxt = null;
    target.secondTxt = null;
    target.thirdTxt = null;
    target.sixthTxt = null;
    target.rlNotification = null;
    target.recyclerView = null;
    target.editText = null;
  }
}
