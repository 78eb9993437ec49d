package com.brideno.util;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava2.RxDataStore;

/**
 * Holds the one settings DataStore of the game, since DataStore allows a single active instance
 * per file; the activity builds it on first use and the stats worker reads it from here.
 */
public class DataStoreSingleton {
    private static DataStoreSingleton instance;
    private RxDataStore<Preferences> dataStore;

    public static DataStoreSingleton getInstance() {
        // Created on the first call. Its DataStore stays null until setDataStore runs.
        if (instance == null) {
            instance = new DataStoreSingleton();
        }
        return instance;
    }

    public RxDataStore<Preferences> getDataStore() {
        return dataStore;
    }

    public void setDataStore(RxDataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }
}
