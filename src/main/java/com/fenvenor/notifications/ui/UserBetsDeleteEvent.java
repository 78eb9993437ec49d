/*
 * Event whose only field is a private flag that starts false and has no accessor, so subscribers
 * can react only to its arrival.
 */
package com.fenvenor.notifications.ui;

public class UserBetsDeleteEvent {

    private boolean callService = false;
}
