package com.brideno.dialogs;

/**
 * Declares one callback that passes an updated amount as a String.
 */
public interface WheelInterface {
    public void walletUpdateDelegate(String updatedAmount);
}
