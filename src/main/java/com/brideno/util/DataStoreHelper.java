/*
 * Gives blocking string reads and writes on a preferences DataStore, each waiting on the calling
 * thread for the single asynchronous result.
 */
package com.brideno.util;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.rxjava2.RxDataStore;

import io.reactivex.Single;

import java.util.Map;

public class DataStoreHelper {

    RxDataStore<Preferences> rxDataStore;

    /**
     * Sentinel compared by identity in putStringValue to tell a failed update from a stored one;
     * its contents are not read.
     */
    Preferences pref_error = new Preferences() {
        @Override
        public Map<Key<?>, Object> asMap() {
            return null;
        }

        @Override
        public <T> boolean contains(Key<T> key) {
            return false;
        }

        @Override
        public <T> T get(Key<T> key) {
            return null;
        }
    };

    public DataStoreHelper(RxDataStore<Preferences> rxDataStore) {
        this.rxDataStore = rxDataStore;
    }

    public boolean putStringValue(String key_name, String value){
        Preferences.Key<String> KEY = PreferencesKeys.stringKey(key_name);
        Single<Preferences> updateResult = rxDataStore.updateDataAsync(preferencesIn -> {
            MutablePreferences mutablePreferences = preferencesIn.toMutablePreferences();
            mutablePreferences.set(KEY, value);
            return Single.just(mutablePreferences);
        });
        // Waits for the write to finish; any error is swapped for pref_error, so the method
        // returns false on failure and true otherwise.
        return updateResult.onErrorReturnItem(pref_error).blockingGet() != pref_error;
    }

    public String getStringValue(String key_name) {
        Preferences.Key<String> KEY = PreferencesKeys.stringKey(key_name);
        Single<String> result = rxDataStore.data().firstOrError()
                .map(value -> value.get(KEY)).onErrorReturnItem("0");
        return result.blockingGet();
    }
}
