/*
 * Maps each banner style to the colour resource that GFMinimalNotification uses as its background.
 */
package com.mivovel.notifications;

import com.mivovel.R;

/**
 * Looks of a GFMinimalNotification, each with its background colour.
 */
public enum GFMinimalNotificationStyle {
    DEFAULT(R.color.gf_notification_black),
    ERROR(R.color.gf_notification_red),
    INFO(R.color.gf_notification_blue),
    SUCCESS(R.color.gf_notification_green),
    WARNING(R.color.gf_notification_orange);

    /**
     * A colour resource id, which the notification turns into a colour through ContextCompat.
     */
    final int background;

    GFMinimalNotificationStyle(int background) {
        this.background = background;
    }
}
