package com.fenvenor.singletones;

/**
 * Holds the app-wide currency string; it stays null until setAppCurrency is called, so readers
 * must handle null.
 */
public class AppCurrencySingletone {

    // static variable single_instance of type Singleton
    private static AppCurrencySingletone single_instance = null;

    // variable of type String
    String appCurrency;

    // static method to create instance of Singleton class
    public static AppCurrencySingletone getInstance()
    {
        // Lazy creation without synchronization, so only single-threaded access guarantees one
        // instance.
        if (single_instance == null)
            single_instance = new AppCurrencySingletone();

        return single_instance;
    }

    public String getAppCurrency() {
        return appCurrency;
    }

    public void setAppCurrency(String appCurrency) {
        this.appCurrency = appCurrency;
    }


}
