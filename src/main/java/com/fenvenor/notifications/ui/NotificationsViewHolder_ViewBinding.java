/*
 * Connects the NotificationsViewHolder fields and its dismiss click to the views inside a row, and
 * unbind undoes all of it. The constructor must run before the holder touches any field. unbind
 * works only once, because it nulls target, so a second call throws.
 */
package com.fenvenor.notifications.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class NotificationsViewHolder_ViewBinding implements Unbinder {
    private NotificationsViewHolder target;

    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View view7f09016a;

    @UiThread
    public NotificationsViewHolder_ViewBinding(final NotificationsViewHolder target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave a field null instead of failing when the id is absent, which lets
        // one holder serve layouts with different sets of views.
        target.tvNotificationInfo = Utils.findOptionalViewAsType(source, R.id.tvNotificationWonInfo, "field 'tvNotificationInfo'", TextView.class);
        target.tvNotificationWonText = Utils.findOptionalViewAsType(source, R.id.tvNotificationWonText, "field 'tvNotificationWonText'", TextView.class);
        target.ivWinIcon = Utils.findOptionalViewAsType(source, R.id.ivWinIcon, "field 'ivWinIcon'", ImageView.class);
        target.tvNotificationLostInfo = Utils.findOptionalViewAsType(source, R.id.tvNotificationLostInfo, "field 'tvNotificationLostInfo'", TextView.class);
        target.tvNotificationLostText = Utils.findOptionalViewAsType(source, R.id.tvNotificationLostText, "field 'tvNotificationLostText'", TextView.class);
        target.ivLostIcon = Utils.findOptionalViewAsType(source, R.id.ivLostIcon, "field 'ivLostIcon'", ImageView.class);
        target.tvUserNotificationText = Utils.findOptionalViewAsType(source, R.id.tvUserNotificationText, "field 'tvUserNotificationText'", TextView.class);
        target.tvUserNotificationTitle = Utils.findOptionalViewAsType(source, R.id.tvUserNotificationTitle, "field 'tvUserNotificationTitle'", TextView.class);
        target.ivUserNotificationIcon = Utils.findOptionalViewAsType(source, R.id.ivUserNotificationIcon, "field 'ivUserNotificationIcon'", ImageView.class);
        // The dismiss view is looked up directly because it needs both a field and a click
        // listener; castView still checks that it is a RelativeLayout.
        view = source.findViewById(R.id.ivDismissNotification);
        target.dismissNotification = Utils.castView(view, R.id.ivDismissNotification, "field 'dismissNotification'", RelativeLayout.class);
        // A listener is attached only when the layout has this view. The debouncing base class
        // filters rapid repeated clicks before calling onNotificationDismiss.
        if (view != null) {
            view7f09016a = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onNotificationDismiss(p0);
                }
            });
        }
        target.tvNoItems = Utils.findOptionalViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the exception above.
        this.target = null;

        target.tvNotificationInfo = null;
        target.tvNotificationWonText = null;
        target.ivWinIcon = null;
        target.tvNotificationLostInfo = null;
        target.tvNotificationLostText = null;
        target.ivLostIcon = null;
        target.tvUserNotificationText = null;
        target.tvUserNotificationTitle = null;
        target.ivUserNotificationIcon = null;
        target.dismissNotification = null;
        target.tvNoItems = null;

        // Detaching the listener stops clicks from reaching a holder whose fields are now null.
        if (view7f09016a != null) {
            view7f09016a.setOnClickListener(null);
            view7f09016a = null;
        }
    }
}
