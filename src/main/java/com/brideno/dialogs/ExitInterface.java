/*
 * Receives "yes" from ExitDialog's confirm button; the no button sends nothing.
 */
package com.brideno.dialogs;

public interface ExitInterface {

    void exitDelegate(String answer);
}
