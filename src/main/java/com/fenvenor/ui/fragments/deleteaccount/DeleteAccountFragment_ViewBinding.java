/*
 * Binds delete_acc_txt and delete_account_btn to DeleteAccountFragment's fields and clears them on
 * unbind. The lookups are required, so binding throws if either id is missing or has another view
 * type. Once binding succeeds, both fields are non-null; unbind throws if it is called twice.
 */
package com.fenvenor.ui.fragments.deleteaccount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class DeleteAccountFragment_ViewBinding implements Unbinder {
  private DeleteAccountFragment target;

  public DeleteAccountFragment_ViewBinding(DeleteAccountFragment target, View source) {
    this.target = target;

    target.deleteAccTxt = Utils.findRequiredViewAsType(source, R.id.delete_acc_txt, "field 'deleteAccTxt'", TextView.class);
    target.deleteAccountBtn = Utils.findRequiredViewAsType(source, R.id.delete_account_btn, "field 'deleteAccountBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeleteAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteAccTxt = null;
    target.deleteAccountBtn = null;
  }
}
