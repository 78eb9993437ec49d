package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import sportsbook.standin.SportsbookStandIn;

/**
 * Starts the sportsbook stand-in (stubs/sportsbook-server) once per test JVM, on free ports, and
 * points the app at it through the system property sportsbook.url. Robolectric loads test classes
 * once per sandbox, so the running stand-in is kept in the JVM-wide system properties and reached
 * by reflection from every sandbox.
 */
public final class StandIn {

    private static final String KEY = StandIn.class.getName();

    private StandIn() {
    }

    /**
     * Starts the stand-in unless this JVM runs it already; returns its base URL.
     */
    public static String start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(KEY) == null) {
                SportsbookStandIn standIn = SportsbookStandIn.start(0, 0);
                // Stored as an object, so getProperty can't read it; get(KEY) does. Its class may
                // be another sandbox's, which is why call() goes by reflection.
                System.getProperties().put(KEY, standIn);
                System.setProperty("sportsbook.url", standIn.baseUrl());
            }
            return System.getProperty("sportsbook.url");
        }
    }

    public static int stompPort() {
        return (Integer) call("stompPort", new Class<?>[0]);
    }

    /**
     * Sends a text message to the topic the app subscribes to.
     */
    public static void publish(String body) {
        call("publish", new Class<?>[]{String.class}, body);
    }

    /**
     * Publishes the message, and lets the main looper run 200 ms after it, until the condition
     * holds: a topic keeps nothing for a subscription not yet in place, and a snapshot the app
     * takes later may overwrite what a message changed.
     */
    public static void publishUntil(String body, BooleanSupplier shown) {
        await(() -> {
            publish(body);
            // Each round waits 200 ms of real time for the message to reach the app before the
            // condition is checked again.
            runMainLooperFor(200);
            return shown.getAsBoolean();
        });
    }

    public static void setWebSubscription(String userId, boolean subscribed) {
        call("setWebSubscription", new Class<?>[]{String.class, boolean.class}, userId, subscribed);
    }

    /**
     * The server down (every call refused) or up again; a test that takes it down brings it back.
     */
    public static void setDown(boolean down) {
        call("setDown", new Class<?>[]{boolean.class}, down);
    }

    /**
     * Lets the time until the game pass on the stand-in: it starts now.
     */
    public static void startGame(String eventId) {
        call("startGame", new Class<?>[]{String.class}, eventId);
    }

    /**
     * The server operator's switches; after each test they are set back (serveAsUsual), as the
     * stand-in serves the whole test JVM.
     */
    public static void setMaintenance(boolean on) {
        call("setMaintenance", new Class<?>[]{boolean.class}, on);
    }

    public static void setRegionAllowed(boolean allowed) {
        call("setRegionAllowed", new Class<?>[]{boolean.class}, allowed);
    }

    public static void setProtectedVersion(String version) {
        call("setProtectedVersion", new Class<?>[]{String.class}, version);
    }

    public static void setSponsorsEnabled(boolean on) {
        call("setSponsorsEnabled", new Class<?>[]{boolean.class}, on);
    }

    /**
     * Lets the game's time pass on the stand-in: it is finished now, and bets on it can be settled.
     */
    public static void finishGame(String eventId) {
        call("finishGame", new Class<?>[]{String.class}, eventId);
    }

    /**
     * A message from the server's operator that pops up in the user's app.
     */
    public static void sendNotice(String userId, String title, String text) {
        call("sendNotice", new Class<?>[]{String.class, String.class, String.class}, userId, title, text);
    }

    /**
     * The operator turns a switch of the main data's header on ("1") or off, e.g. advert_streak_banner.
     */
    public static void setSwitch(String name, String value) {
        call("setSwitch", new Class<?>[]{String.class, String.class}, name, value);
        // Remembered so that serveAsUsual turns it off again.
        switchesTurned().add(name);
    }

    /**
     * Moves the stand-in's clock on (or back), so that games start and finish as time passes.
     */
    public static void advanceClock(long millis) {
        call("advanceClock", new Class<?>[]{long.class}, millis);
        // The shift adds up across calls. For example, +3_600_000 and then -600_000 leave
        // 3_000_000, which serveAsUsual undoes.
        System.getProperties().put(KEY + ".clock", clockShift() + millis);
    }

    /**
     * The stand-in as it serves when it starts: up, no maintenance, the region allowed, the app's
     * version let in, no sponsors' offers, the main data's switches off and its clock put back.
     * TestMyApplication calls it after every test; it starts no stand-in.
     */
    public static void serveAsUsual() {
        if (System.getProperties().get(KEY) == null) {
            return;
        }
        setDown(false);
        setMaintenance(false);
        setRegionAllowed(true);
        setProtectedVersion("1");
        setSponsorsEnabled(false);
        // setSwitch adds the name again while this loop runs. The concurrent key set allows that,
        // and a name already there changes nothing.
        for (String name : switchesTurned()) {
            setSwitch(name, "0");
        }
        // advanceClock adds -shift to the stored shift too, which leaves it at 0.
        advanceClock(-clockShift());
    }

    /** The switches of the main data the tests in this JVM turned (kept JVM-wide, as the stand-in). */
    @SuppressWarnings("unchecked")
    private static Set<String> switchesTurned() {
        // A concurrent set, as it is changed while serveAsUsual iterates it.
        return (Set<String>) System.getProperties().computeIfAbsent(KEY + ".switches", key -> ConcurrentHashMap.newKeySet());
    }

    private static long clockShift() {
        return (Long) System.getProperties().getOrDefault(KEY + ".clock", 0L);
    }

    /**
     * A form POST to the stand-in's path, as the app (or another of the user's devices) makes it;
     * returns the answer.
     */
    public static String post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(start() + path).openConnection();
        // Writing a body makes HttpURLConnection send a POST. An error status makes getInputStream
        // throw IOException.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Runs the main looper (where Retrofit and Rx deliver their results) until the condition holds,
     * for at most 60 seconds (a loaded machine is slow).
     */
    public static void await(BooleanSupplier condition) {
        // Up to 60 seconds. A condition that already holds returns without idling the looper.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives other threads time to post answers before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper for the given real time, as answers and messages arrive from other
     * threads (the main looper's clock stands still).
     */
    public static void runMainLooperFor(long millis) {
        // Real time is used because the looper's clock stands still. A post delayed on that clock
        // never comes due here.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Object call(String method, Class<?>[] types, Object... args) {
        start();
        Object standIn = System.getProperties().get(KEY);
        try {
            return standIn.getClass().getMethod(method, types).invoke(standIn, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
