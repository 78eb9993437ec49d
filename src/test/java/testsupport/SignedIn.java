package testsupport;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.main.LoginUser;
import com.mivovel.main.RegisterUser;
import com.mivovel.settings.SbSettings;

/**
 * A person who registered and signed in on an earlier run of the app: a new account on the
 * stand-in, signed in through the app's own account calls before the app is started.
 */
public final class SignedIn {

    private SignedIn() {
    }

    /**
     * Registers a new account, signs in with it and returns its id (the app's user_r).
     */
    public static String user() {
        StandIn.start();
        Context context = ApplicationProvider.getApplicationContext();
        String email = "player" + System.nanoTime() + "@example.com";
        String[] status = new String[1];
        new RegisterUser(context, email, "secret7", "Ann", "Lee", "+15550100", "", (s, m) -> status[0] = s);
        StandIn.await(() -> status[0] != null);
        status[0] = null;
        new LoginUser(context, email, "secret7", output -> status[0] = output);
        StandIn.await(() -> status[0] != null);
        return SbSettings.getUserR(context);
    }
}
