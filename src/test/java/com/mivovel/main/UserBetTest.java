package com.mivovel.main;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;
import testsupport.Users;

/**
 * Placing bets as the bet dialogs do (UserBet), checked against the open bets the server gives the
 * device back on its next start.
 */
@RunWith(RobolectricTestRunner.class)
public class UserBetTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private SortedData data;
    private String result;

    @Before
    public void setUp() {
        StandIn.start();
        SbSettings.setAdvertisingId(context, "test-device");
        new DownloadData(context, (output, sortedData, mainXml, userAddServ, showLoginScreen, currency, loginNumber) -> data = sortedData);
        // Waits until the data is in, because wager indexes into its upcoming games.
        StandIn.await(() -> data != null);
    }

    /**
     * A wager on the first odd of each of the first upcoming games.
     */
    private Wager wager(String amount, int games) {
        Wager wager = new Wager();
        wager.setMoneyBet(amount);
        for (int i = 0; i < games; i++) {
            // Takes the first games in list order, so it needs at least as many upcoming games as
            // requested or get throws.
            wager.getAllBets().add(Users.pickFirstOdd(data.getHomeListData().getUpcomingGames().get(i)));
        }
        return wager;
    }

    @Test
    public void placesAStraightBet() {
        // The cast gives the lambda the one-argument AsyncResponse type for UserBet's callback.
        new UserBet(context, wager("10", 1), "1", (AsyncResponse) output -> result = output, "error");
        StandIn.await(() -> result != null);
        assertEquals("OK", result);

        // A single game yields one open wager holding one bet.
        List<Wager> open = Users.openBets(context);
        assertEquals(1, open.size());
        assertEquals(1, open.get(0).getAllBets().size());
    }

    @Test
    public void placesAParlay() {
        // Here the callback is the two-argument AsyncBetResponse. Two games with a stake of 25
        // yield one open wager holding both bets.
        new UserBet(context, wager("25", 2), "2", (AsyncBetResponse) (output, type) -> result = output, "error");
        StandIn.await(() -> result != null);
        assertEquals("OK", result);

        List<Wager> open = Users.openBets(context);
        assertEquals(1, open.size());
        assertEquals(2, open.get(0).getAllBets().size());
    }
}
