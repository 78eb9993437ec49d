package testsupport;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising id service, which the Robolectric host does not
 * have: AdvertisingIdClient answers a random id, one per test JVM, as a device would answer its
 * own. Registered for every test in robolectric.properties.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {

    /**
     * Made once when the class loads, so every call in the JVM answers the same id.
     */
    private static final String ID = UUID.randomUUID().toString();

    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        // false: ad tracking is not limited.
        return new AdvertisingIdClient.Info(ID, false);
    }
}
