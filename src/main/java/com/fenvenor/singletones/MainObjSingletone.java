package com.fenvenor.singletones;

import com.mivovel.services.SortedData;

/**
 * Holds one SortedData object app-wide; it stays null until setMainData is called.
 */
public class MainObjSingletone {

    // static variable single_instance of type Singleton
    private static MainObjSingletone single_instance = null;

    // variable of type SortedData
    private SortedData mainData;

    // static method to create instance of Singleton class
    public static MainObjSingletone getInstance()
    {
        // Lazy creation without synchronization, so only single-threaded access guarantees one
        // instance.
        if (single_instance == null)
            single_instance = new MainObjSingletone();

        return single_instance;
    }

    public SortedData getMainData() {
        return mainData;
    }

    public void setMainData(SortedData mainData) {
        this.mainData = mainData;
    }


}
