package com.mivovel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.settings.SbSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/**
 * Register, sign in and password recovery as the sign-in dialogs run them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final String email = "player" + System.nanoTime() + "@example.com";
    private String status;
    private String message;

    @Before
    public void setUp() {
        StandIn.start();
    }

    private void register() {
        new RegisterUser(context, email, "secret7", "Ann", "Lee", "+15550100", "", (s, m) -> {
            status = s;
            message = m;
        });
        // The callback is run on the main looper, so this waits by running it until status is no
        // longer null.
        StandIn.await(() -> status != null);
    }

    @Test
    public void registerCreatesTheAccount() {
        register();
        assertEquals("OK", status);

        // Without this reset the await in register would return at once on the earlier "OK".
        status = null;
        register();
        // Registering the same email a second time answers an empty status together with a
        // non-empty message.
        assertEquals("", status);
        assertNotEquals("", message);
    }

    @Test
    public void loginKeepsTheAccountIdOnlyForTheRightPassword() {
        register();
        status = null;
        new LoginUser(context, email, "wrong-pass", output -> status = output);
        StandIn.await(() -> status != null);
        assertNotEquals("OK", status);
        // A wrong password leaves the stored user id at "0".
        assertEquals("0", SbSettings.getUserR(context));

        status = null;
        new LoginUser(context, email, "secret7", output -> status = output);
        StandIn.await(() -> status != null);
        assertEquals("OK", status);
        assertNotEquals("0", SbSettings.getUserR(context));
    }

    @Test
    public void recoverySendsThePasswordOfAKnownEmailOnly() {
        // The email is not registered yet, so recovery answers an empty status.
        new RecoverUser(context, email, "1", (s, m) -> status = s);
        StandIn.await(() -> status != null);
        assertEquals("", status);

        register();
        status = null;
        new RecoverUser(context, email, "1", (s, m) -> status = s);
        StandIn.await(() -> status != null);
        assertEquals("OK", status);
    }
}
