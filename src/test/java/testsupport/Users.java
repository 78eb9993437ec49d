package testsupport;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fenvenor.singletones.MainObjSingletone;
import com.mivovel.main.AsyncResponse;
import com.mivovel.main.DownloadData;
import com.mivovel.main.LoginUser;
import com.mivovel.main.RegisterUser;
import com.mivovel.main.UserAdd;
import com.mivovel.main.UserBet;
import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.Odd;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.util.List;

/**
 * Accounts and their bets on the stand-in, made and read through the app's own requests
 * (RegisterUser, LoginUser, UserBet, UserAdd, DownloadData), as a person who used the app earlier
 * left them.
 */
public final class Users {

    public static final String PASSWORD = "secret7";

    private Users() {
    }

    /** A new account's email; the app stays a guest. */
    public static String register() {
        String email = "user" + System.nanoTime() + "@example.com";
        // One-element arrays, as the callbacks may only capture effectively final locals.
        String[] status = new String[1];
        // Sets sportsbook.url before the app's request reads it.
        StandIn.start();
        new RegisterUser(context(), email, PASSWORD, "Ann", "Lee", "+15550100", "", (s, m) -> status[0] = s);
        StandIn.await(() -> status[0] != null);
        return email;
    }

    /** Signs the account in on this device, as SignInDialog does; returns its id (the app's user_r). */
    public static String signIn(String email) {
        String[] status = new String[1];
        new LoginUser(context(), email, PASSWORD, s -> status[0] = s);
        StandIn.await(() -> status[0] != null);
        // Fails the test unless the login answers "OK".
        assertEquals("OK", status[0]);
        return SbSettings.getUserR(context());
    }

    /** A new account, signed in on this device; returns its id (the app's user_r). */
    public static String signedIn() {
        return signIn(register());
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** A straight bet of 10 on the game's first odd, as the bet dialog places it. */
    public static void bet(Context context, String eventId) {
        Wager wager = new Wager();
        wager.setMoneyBet("10");
        // Reads the main data the app already loaded. If the event is not among the active games,
        // the wager goes out with no bets.
        for (Sport sport : MainObjSingletone.getInstance().getMainData().getSportBooks()) {
            for (League league : sport.getLeagues()) {
                for (Game game : league.getAllActiveGames()) {
                    if (game.getEventId().equals(eventId)) {
                        wager.getAllBets().add(pickFirstOdd(game));
                    }
                }
            }
        }
        String[] result = new String[1];
        new UserBet(context, wager, "1", (AsyncResponse) output -> result[0] = output, "error");
        StandIn.await(() -> result[0] != null);
        assertEquals("OK", result[0]);
    }

    /** The game with its first odd picked, as the bet sheet leaves a pick on it. */
    public static Game pickFirstOdd(Game game) {
        // Throws if the game has no odds.
        Odd odd = game.getOdds().getOdds().get(0);
        game.setSelectedBetTypeId(odd.getBetTypeId());
        game.setSelectedBetValue(odd.getBetValue());
        game.setSelectedBetOdd(odd.getBetOdd());
        game.setSelectedBetLine(odd.getBetLine());
        game.setSelectedClubId(odd.getTeamId());
        return game;
    }

    /** The open bets the stand-in gives the device on its next start, as UserAdd stores them. */
    public static List<Wager> openBets(Context context) {
        boolean[] done = {false};
        // The callback only marks the end. The bets are read from what UserAdd stored.
        new UserAdd(context, (output, parlayNotifs, userAddServ, oneMilionCoins) -> done[0] = true, "0");
        StandIn.await(() -> done[0]);
        return SbUtil.getWagers(context);
    }

    /** What the stand-in answers about the device's user when the app downloads its data. */
    public static UserAddServ serverAnswer(Context context) {
        UserAddServ[] answer = new UserAddServ[1];
        new DownloadData(context, (s, data, xml, userAddServ, login, currency, n) -> answer[0] = userAddServ);
        StandIn.await(() -> answer[0] != null);
        return answer[0];
    }
}
