package com.fenvenor.settings;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.fenvenor.singletones.BetSlipSingletone;
import com.fenvenor.singletones.RealMoneyDialogHolder;
import com.fenvenor.singletones.SignInDialogHolder;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;
import testsupport.StandIn;

/**
 * MyApplication for the tests (Robolectric takes Test + the manifest's application class when it
 * exists). On a device each test would be a run of its own process: the process creates the
 * content providers the manifest declares before the application, and starts with the app's
 * singletons and statics empty. Robolectric leaves the providers out and runs every test in one
 * class loader, where statics survive; so this application creates the providers, and after each
 * test ends the process: what it held is cleared, and the stand-in, which serves the whole test
 * JVM, goes back to serving as usual.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // The providers come first, as on a device, because the application's onCreate may use
        // what they start, such as ProcessLifecycleOwner or WorkManager.
        startProviders();
        super.onCreate();
    }

    /**
     * What Android does at a process start before the application's onCreate: it names the
     * process after the package and creates the content providers the manifest declares (the
     * start-up of ProcessLifecycleOwner, which reports the app's foreground and background, and of
     * WorkManager).
     */
    private void startProviders() {
        // Set before the providers start, so they and onCreate see the name a device gives the
        // main process.
        getApplicationInfo().processName = getPackageName();
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // A provider that cannot be created stops the application's start, and the test with
            // it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Nothing to do before a test; the interface asks for both hooks.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * The process ends with the test: its default EventBus, bet slip, kept dialogs and background
     * flag go; ButterKnife's clicks are enabled again (the re-enable it posts goes with the test's
     * main looper); ProcessLifecycleOwner forgets the process's activities and observers, and the
     * start-up of the libraries and WorkManager's instance go, so the next test's providers start
     * them anew.
     */
    @Override
    public void afterTest(Method method) {
        // A null default instance makes EventBus.getDefault() build a new bus. Subscribers left by
        // the last test's screens then never get the next test's events.
        setStatic(EventBus.class, "defaultInstance", null);
        BetSlipSingletone.getInstance().setBetSlipList(null);
        SignInDialogHolder.getInstance().releaseResources();
        RealMoneyDialogHolder.getInstance().releaseResources();
        // MyApplication's flag, reset as a new process would start.
        wasInBackground = false;
        // After a click, ButterKnife turns clicks off until a re-enable it has posted runs. That
        // post dies with the looper, so without this every later test's clicks would be ignored.
        setStatic(DebouncingOnClickListener.class, "enabled", true);

        // ProcessLifecycleOwner is one object for the JVM. It goes back to its state before any
        // activity, with counters at 0 and pause and stop already sent, so the next start reports
        // ON_START and ON_RESUME again.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        set(process, "mRegistry", new LifecycleRegistry(process));
        set(process, "mStartedCounter", 0);
        set(process, "mResumedCounter", 0);
        set(process, "mPauseSent", true);
        set(process, "mStopSent", true);
        // With no instance, the next test's start-up provider runs the initializers again.
        setStatic(AppInitializer.class, "sInstance", null);
        // WorkManager refuses to initialise a second time while its instances are set.
        setStatic(WorkManagerImpl.class, "sDelegatedInstance", null);
        setStatic(WorkManagerImpl.class, "sDefaultInstance", null);

        StandIn.serveAsUsual();
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        set(type, null, name, value);
    }

    /**
     * Looks the field up on the owner's runtime class.
     */
    private static void set(Object owner, String name, Object value) {
        set(owner.getClass(), owner, name, value);
    }

    /**
     * getDeclaredField sees only fields declared on this exact type, not inherited ones; owner is
     * null for a static field.
     */
    private static void set(Class<?> type, Object owner, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
