/*
 * Collects every notification element that appears inline in a response into one list. The class
 * is Serializable but not Parcelable, even though its Notification items are.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class Notifications implements Serializable {

    /**
     * Stays an empty list when the response has no notification element.
     */
    @ElementList(inline = true, name = "notification",required = false)
    private ArrayList<Notification> userNotifications=new ArrayList<>();

    public Notifications() {
    }

    public ArrayList<Notification> getUserNotifications() {
        return userNotifications;
    }

    public void setUserNotifications(ArrayList<Notification> userNotifications) {
        this.userNotifications = userNotifications;
    }
}
