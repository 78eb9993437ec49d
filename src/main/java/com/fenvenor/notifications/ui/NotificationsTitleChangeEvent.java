/*
 * Event carrying whether to show the notifications title: true from onStart, false from
 * onDestroyView.
 */
package com.fenvenor.notifications.ui;

public class NotificationsTitleChangeEvent {

    public boolean showTitle;

    public NotificationsTitleChangeEvent(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isShowTitle() {
        return showTitle;
    }
}
