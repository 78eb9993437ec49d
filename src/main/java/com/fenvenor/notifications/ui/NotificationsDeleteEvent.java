/*
 * Holds only a private callService flag, which starts false.
 */
package com.fenvenor.notifications.ui;

public class NotificationsDeleteEvent {

    private boolean callService = false;

}
