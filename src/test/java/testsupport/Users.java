package testsupport;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fenvenor.singletones.MainObjSingletone;
import com.mivovel.main.AsyncResponse;
import com.mivovel.main.LoginUser;
import com.mivovel.main.RegisterUser;
import com.mivovel.main.UserBet;
import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.Odd;
import com.mivovel.services.Sport;
import com.mivovel.services.Wager;

/**
 * Accounts and their bets on the stand-in, made through the app's own requests (RegisterUser,
 * LoginUser, UserBet).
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

    /** A straight bet of 10 on the game's first odd, as the bet dialog places it. */
    public static void bet(Context context, String eventId) {
        Wager wager = new Wager();
        wager.setMoneyBet("10");
        for (Sport sport : MainObjSingletone.getInstance().getMainData().getSportBooks()) {
            for (League league : sport.getLeagues()) {
                for (Game game : league.getAllActiveGames()) {
                    if (game.getEventId().equals(eventId)) {
                        Odd odd = game.getOdds().getOdds().get(0);
                        game.setSelectedBetTypeId(odd.getBetTypeId());
                        game.setSelectedBetValue(odd.getBetValue());
                        game.setSelectedBetOdd(odd.getBetOdd());
                        game.setSelectedBetLine(odd.getBetLine());
                        game.setSelectedClubId(odd.getTeamId());
                        wager.getAllBets().add(game);
                    }
                }
            }
        }
        String[] result = new String[1];
        new UserBet(context, wager, "1", (AsyncResponse) output -> result[0] = output, "error");
        StandIn.await(() -> result[0] != null);
        assertEquals("OK", result[0]);
    }
}
