/*
 * Pairs one Notification with a UserAddServ, both passed to the constructor, as a row whose type
 * code is TYPE_NOTIFICATION.
 */
package com.fenvenor.adapters.home;

import com.mivovel.services.Notification;
import com.mivovel.services.UserAddServ;
import com.fenvenor.adapters.Item;

public class NotificationItem extends Item {
    //region Variables
    Notification notification;
    /**
     * Returned as-is by getUserAddServ; the constructor makes no null check on either argument.
     */
    UserAddServ userAddServ;
    //endregion

    /**Constructor
     */

    //region Methods
    public NotificationItem(Notification notification, UserAddServ userAddServ) {
        this.notification = notification;
        this.userAddServ = userAddServ;
    }

    public Notification getNotification() {
        return notification;
    }

    public UserAddServ getUserAddServ() {
        return userAddServ;
    }
    //endregion

    @Override
    public int getTypeItem() {
        return TYPE_NOTIFICATION;
    }
}
