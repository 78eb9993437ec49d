/*
 * Single-method callback that passes an event name string to its implementer.
 */
package com.brideno.dialogs;

public interface BlackJackInterface {
    void handleAppsflyer(String event);
}
