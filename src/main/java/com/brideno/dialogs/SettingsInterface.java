/*
 * Callbacks for settings; SettingsFragmentDialog calls changeDeleagete with keys like "dealer_2".
 */
package com.brideno.dialogs;

public interface SettingsInterface {
    public void resetGame(String response);
    public void changeDeleagete(String response);

}
