/*
 * Declares one callback, which StandDialog invokes with "yes" when its yes button is pressed.
 */
package com.brideno.dialogs;

public interface StandInterface {
    public void standResponse(String value);
}
