package com.brideno.dialogs;

/**
 * Called when the user picks the sponsor in the in-app casino dialog.
 */
public interface CasinoInterface {
    void handleCasino();
}
