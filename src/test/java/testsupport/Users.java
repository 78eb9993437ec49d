package testsupport;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.main.LoginUser;
import com.mivovel.main.RegisterUser;

/**
 * Accounts on the stand-in, made through the app's own requests (RegisterUser, LoginUser).
 */
public final class Users {

    public static final String PASSWORD = "secret7";

    private Users() {
    }

    /** A new account's email; the app stays a guest. */
    public static String register() {
        String email = "user" + System.nanoTime() + "@example.com";
        String[] status = new String[1];
        StandIn.start();
        new RegisterUser(context(), email, PASSWORD, "Ann", "Lee", "", "", (s, m) -> status[0] = s);
        StandIn.await(() -> status[0] != null);
        return email;
    }

    /** A new account, signed in on this device (as the app is after SignInDialog). */
    public static String signedIn() {
        String email = register();
        String[] status = new String[1];
        new LoginUser(context(), email, PASSWORD, s -> status[0] = s);
        StandIn.await(() -> status[0] != null);
        return email;
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
