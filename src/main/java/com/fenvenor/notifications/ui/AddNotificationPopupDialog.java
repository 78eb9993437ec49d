/*
 * Holds what a notification popup needs: the Notification, a closeVisible string flag, a sponsor
 * delegate and the user's UserAddServ data.
 */
package com.fenvenor.notifications.ui;

import com.mivovel.dialogs.notificationSponsorDelegate;
import com.mivovel.services.Notification;
import com.mivovel.services.UserAddServ;

/**
 * Only the notification and closeVisible fields can be read or replaced after construction; the
 * delegate and UserAddServ are stored as given.
 */
public class AddNotificationPopupDialog {
    private Notification notification;
    private String closeVisible;
    private notificationSponsorDelegate notificationSponsoDelegate;
    private UserAddServ userAddServ;

    public AddNotificationPopupDialog(Notification notification, String closeVisible, notificationSponsorDelegate notificationSponsoDelegate, UserAddServ userAddServ ) {
        this.notification = notification;
        this.closeVisible = closeVisible;
        this.notificationSponsoDelegate = notificationSponsoDelegate;
        this.userAddServ =userAddServ;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public String getCloseVisible() {
        return closeVisible;
    }

    public void setCloseVisible(String closeVisible) {
        this.closeVisible = closeVisible;
    }
}
