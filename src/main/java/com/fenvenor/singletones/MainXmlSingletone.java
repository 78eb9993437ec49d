package com.fenvenor.singletones;

import com.mivovel.services.MainXml;

/**
 * Holds one MainXml object app-wide; it stays null until setMainXml is called.
 */
public class MainXmlSingletone {

    // static variable single_instance of type Singleton
    private static MainXmlSingletone single_instance = null;

    // variable of type MainXml
    private MainXml mainXml;

    // static method to create instance of Singleton class
    public static MainXmlSingletone getInstance()
    {
        // Lazy creation without synchronization, so only single-threaded access guarantees one
        // instance.
        if (single_instance == null)
            single_instance = new MainXmlSingletone();

        return single_instance;
    }

    public MainXml getMainXml() {
        return mainXml;
    }

    public void setMainXml(MainXml mainXml) {
        this.mainXml = mainXml;
    }
}
