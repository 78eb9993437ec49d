/*
 * Event pairing a success flag with a message string. The flag is read through the accessor
 * isSucces, spelled as it stands.
 */
package com.fenvenor.pojo;

public class EventMakeNotification {

    boolean isSuccess;

    private String notificationMsg;

    public EventMakeNotification(boolean isSuccess, String notificationMsg) {
        this.isSuccess = isSuccess;
        this.notificationMsg = notificationMsg;
    }

    public boolean isSucces() {
        return isSuccess;
    }

    public String getNotificationMsg() {
        return notificationMsg;
    }
}
