package com.mivovel.retrofit.services;

/**
 * Callback raised when the user picks a new language.
 */
public interface AsyncChangeLanguage {

    /**
     * Called when a new language has been selected
     *
     * @param language - The selected language
     */
    void changedLangDelegate(String language);

}
