/*
 * Copies each annotated view of the subscription dialog fragment out of an inflated layout into
 * that fragment's fields, and later clears them. The constructor looks up each id in the source
 * view and assigns it as the expected type. unbind nulls all ten fields and forgets the target, so
 * the fragment's view references can be released.
 */
package com.fenvenor.billing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class SubscriptionFragmentDialog_ViewBinding implements Unbinder {
  private SubscriptionFragmentDialog target;

  @UiThread
  public SubscriptionFragmentDialog_ViewBinding(SubscriptionFragmentDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or its view
    // has another type, so a layout missing any of these ids cannot be bound.
    target.packageBenefits = Utils.findRequiredViewAsType(source, R.id.package_benfits, "field 'packageBenefits'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.factTxt = Utils.findRequiredViewAsType(source, R.id.fact_txt, "field 'factTxt'", TextView.class);
    target.packageDescTxt = Utils.findRequiredViewAsType(source, R.id.package_desc_txt, "field 'packageDescTxt'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", RelativeLayout.class);
    target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", RelativeLayout.class);
    target.privacyPolicyTxt = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'privacyPolicyTxt'", TextView.class);
    target.termsOfUseTxt = Utils.findRequiredViewAsType(source, R.id.terms_of_use, "field 'termsOfUseTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws the exception above
    // instead of running twice.
    this.target = null;

    target.packageBenefits = null;
    target.back = null;
    target.recyclerView = null;
    target.factTxt = null;
    target.packageDescTxt = null;
    target.privacy = null;
    target.terms = null;
    target.privacyPolicyTxt = null;
    target.termsOfUseTxt = null;
    target.title = null;
  }
}
