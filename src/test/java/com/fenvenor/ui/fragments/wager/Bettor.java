package com.fenvenor.ui.fragments.wager;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.main.AsyncResponse;
import com.mivovel.main.UserBet;
import com.mivovel.services.Game;
import com.mivovel.services.Wager;

import testsupport.StandIn;
import testsupport.Users;

/**
 * A user who signs in and places bets on the stand-in before the app is started, as the sign-in
 * and bet dialogs do it (RegisterUser, LoginUser, UserBet), and whose games are then played out.
 */
public final class Bettor {

    /**
     * Prefix of the system properties that keep the made accounts for the rest of the JVM.
     */
    private static final String SETTLED = Bettor.class.getName() + ".";
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * A signed-in account whose bets are partly settled. A game finishes once, so the accounts are
     * made once per JVM, and only games whose leagues keep others are played out (50603 baseball,
     * 50404 basketball). "bettor": open, a straight bet (50104) and a parlay (50104, 56004);
     * settled, a straight bet on the baseball game (lost) and a parlay of both games (won).
     * "counter": both sides of the basketball game (one won, one lost) and an open bet (56004);
     * one test only looks at its bets.
     */
    public static Bettor settled(String account) {
        // Holding the lock on the properties object keeps two callers from making the accounts
        // twice.
        synchronized (System.getProperties()) {
            // Only "bettor" is checked because it is set last, after "counter". If it exists, both
            // do.
            if (System.getProperty(SETTLED + "bettor") == null) {
                // The counter account bets first, so its bets on 50404 exist before that game is
                // finished.
                String counter = Users.register();
                Users.signIn(counter);
                new Bettor().bet("10", "50404", "1").bet("15", "50404", "2").bet("5", "56004", "1");
                String bettor = Users.register();
                Users.signIn(bettor);
                // The games are finished once, after both accounts have bet on them.
                new Bettor()
                        .bet("10", "50104", "1")
                        .bet("20", "50104", "2", "56004", "1")
                        .bet("10", "50603", "1")
                        .bet("20", "50603", "2", "50404", "1")
                        .finish("50603", "50404");
                System.setProperty(SETTLED + "counter", counter);
                System.setProperty(SETTLED + "bettor", bettor);
            }
            // Signs in on every call, so the asked account is the current one even when it already
            // exists.
            Users.signIn(System.getProperty(SETTLED + account));
            return new Bettor();
        }
    }

    /**
     * Places one bet on the money line of each game: on the home team for "1", the away team for
     * "2" (every second argument). Two games or more make a parlay.
     */
    public Bettor bet(String amount, String... eventAndSide) {
        Wager wager = new Wager();
        wager.setMoneyBet(amount);
        // The arguments come in pairs of event and side. An odd count reads past the end and
        // throws.
        for (int i = 0; i < eventAndSide.length; i += 2) {
            // The pick the bet sheet leaves on a game.
            Game game = new Game();
            game.setEventId(eventAndSide[i]);
            game.setSelectedBetTypeId("1");
            game.setSelectedBetValue(eventAndSide[i + 1]);
            wager.getAllBets().add(game);
        }
        // A one-cell array, because the lambda cannot assign to a local variable.
        String[] result = {null};
        // More than one pair sends "2" as a parlay, one pair sends "1".
        new UserBet(context, wager, eventAndSide.length > 2 ? "2" : "1", (AsyncResponse) output -> result[0] = output, "error");
        StandIn.await(() -> result[0] != null);
        // Any answer but "OK" fails with the server's text.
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
