/*
 * Sets NotificationsFragment's recyclerView from the rvNotifications view when constructed and
 * clears it on unbind. The held target doubles as the flag for whether the binding is still live.
 */
package com.fenvenor.notifications.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Binds the notifications list; the id is required.
 */
public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or is not a RecyclerView, and names
    // the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvNotifications, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
