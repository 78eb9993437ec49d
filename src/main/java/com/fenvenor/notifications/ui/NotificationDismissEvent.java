/*
 * Carries the list position of a dismissed notification and, optionally, the Notification itself.
 */
package com.fenvenor.notifications.ui;

import com.mivovel.services.Notification;

public class NotificationDismissEvent {

    private int positionInList;
    private Notification notification;

    public NotificationDismissEvent(int positionInList, Notification notification) {
        this.positionInList = positionInList;
        this.notification = notification;
    }

    /**
     * With this constructor, getNotification returns null, so receivers must check for it.
     */
    public NotificationDismissEvent(int positionInList) {
        this.positionInList = positionInList;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public Notification getNotification() {
        return notification;
    }
}
