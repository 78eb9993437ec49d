package com.fenvenor.ui.fragments.wager;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.main.AsyncResponse;
import com.mivovel.main.LoginUser;
import com.mivovel.main.RegisterUser;
import com.mivovel.main.UserBet;
import com.mivovel.services.Game;
import com.mivovel.services.Wager;

import testsupport.StandIn;

/**
 * A user who signs in and places bets on the stand-in before the app is started, as the sign-in
 * and bet dialogs do it (RegisterUser, LoginUser, UserBet), and whose games are then played out.
 */
public final class Bettor {

    private static final String SETTLED = Bettor.class.getName() + ".settled";
    private static final String PASSWORD = "secret7";
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * A new account, signed in.
     */
    public static Bettor signedIn() {
        return new Bettor().logIn(register());
    }

    /**
     * An account with bets of each kind, signed in. Open: a straight bet (football, 50104) and a
     * parlay (football, soccer). Settled: a straight bet on a baseball game (50602, lost) and a
     * parlay (esports 51103, hockey 50803: won). A game finishes once, so the tests of one JVM
     * share the account.
     */
    public static Bettor settled() {
        synchronized (System.getProperties()) {
            if (System.getProperty(SETTLED) != null) {
                return new Bettor().logIn(System.getProperty(SETTLED));
            }
            String email = register();
            Bettor bettor = new Bettor().logIn(email)
                    .bet("10", "50104", "1")
                    .bet("20", "50104", "2", "56004", "1")
                    .bet("10", "50602", "1")
                    .bet("20", "51103", "1", "50803", "2")
                    .finish("50602", "51103", "50803");
            System.setProperty(SETTLED, email);
            return bettor;
        }
    }

    private static String register() {
        StandIn.start();
        String email = "bettor" + System.nanoTime() + "@example.com";
        String[] status = {null};
        new RegisterUser(ApplicationProvider.getApplicationContext(), email, PASSWORD, "Ann", "Lee", "+15550100", "",
                (s, m) -> status[0] = s);
        StandIn.await(() -> status[0] != null);
        return email;
    }

    private Bettor logIn(String email) {
        String[] status = {null};
        new LoginUser(context, email, PASSWORD, output -> status[0] = output);
        StandIn.await(() -> status[0] != null);
        return this;
    }

    /**
     * Places one bet on the money line of each game: on the home team for "1", the away team for
     * "2" (every second argument). Two games or more make a parlay.
     */
    public Bettor bet(String amount, String... eventAndSide) {
        Wager wager = new Wager();
        wager.setMoneyBet(amount);
        for (int i = 0; i < eventAndSide.length; i += 2) {
            // The pick the bet sheet leaves on a game.
            Game game = new Game();
            game.setEventId(eventAndSide[i]);
            game.setSelectedBetTypeId("1");
            game.setSelectedBetValue(eventAndSide[i + 1]);
            wager.getAllBets().add(game);
        }
        String[] result = {null};
        new UserBet(context, wager, eventAndSide.length > 2 ? "2" : "1", (AsyncResponse) output -> result[0] = output, "error");
        StandIn.await(() -> result[0] != null);
        if (!result[0].equals("OK")) throw new AssertionError(result[0]);
        return this;
    }

    /**
     * Lets the games' time pass: they are finished, and the bets on them settled.
     */
    public Bettor finish(String... events) {
        for (String event : events) {
            StandIn.finishGame(event);
        }
        return this;
    }
}
