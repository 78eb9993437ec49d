/*
 * Stand-in for RxPreferenceDataStoreBuilder of the library androidx.datastore:datastore-preferences-rxjava2, which
 * no registry here serves. Written for this project from its caller (com.brideno BlackJackActivity): it builds an
 * RxDataStore of Preferences kept in the file datastore/<name>.preferences_pb under the context's files dir, in
 * the format of preferences-core's PreferencesSerializer.
 */
package androidx.datastore.preferences.rxjava2;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.datastore.rxjava2.RxDataStore;

import java.io.File;

public final class RxPreferenceDataStoreBuilder {

    private final Context context;
    private final String name;

    public RxPreferenceDataStoreBuilder(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    public RxDataStore<Preferences> build() {
        PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
        return RxDataStore.create(serializer, () ->
                new File(context.getFilesDir(), "datastore/" + name + "." + serializer.getFileExtension()));
    }
}
