/*
 * Holds only a private callService flag, which starts false.
 */
package com.fenvenor.notifications.ui;

public class ClearNotifNumber {

    private boolean callService = false;

}
