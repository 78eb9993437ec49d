package testsupport;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Retrofit picks its platform by the VM's name: on a device (Dalvik) it hands every answer to the
 * main thread, on the plain JVM that runs Robolectric it would call back on OkHttp's own threads.
 * This makes it do what it does on a device. Registered for every test in robolectric.properties.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        // Each answer is posted to the main looper, so it runs only when a test idles that looper.
        return main::post;
    }
}
