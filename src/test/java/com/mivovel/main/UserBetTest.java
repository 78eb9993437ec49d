package com.mivovel.main;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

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
        StandIn.await(() -> data != null);
    }

    /**
     * A wager on the first odd of each of the first upcoming games.
     */
    private Wager wager(String amount, int games) {
        Wager wager = new Wager();
        wager.setMoneyBet(amount);
        for (int i = 0; i < games; i++) {
            Game game = data.getHomeListData().getUpcomingGames().get(i);
            Odd odd = game.getOdds().getOdds().get(0);
            game.setSelectedBetTypeId(odd.getBetTypeId());
            game.setSelectedBetValue(odd.getBetValue());
            game.setSelectedBetOdd(odd.getBetOdd());
            game.setSelectedBetLine(odd.getBetLine());
            game.setSelectedClubId(odd.getTeamId());
            wager.getAllBets().add(game);
        }
        return wager;
    }

    /**
     * The open bets of the device, as UserAdd stores them.
     */
    private ArrayList<Wager> openBets() {
        String[] done = {null};
        new UserAdd(context, (output, parlayNotifs, userAddServ, oneMilionCoins) -> done[0] = output, "0");
        StandIn.await(() -> done[0] != null);
        return SbUtil.getWagers(context);
    }

    @Test
    public void placesAStraightBet() {
        new UserBet(context, wager("10", 1), "1", (AsyncResponse) output -> result = output, "error");
        StandIn.await(() -> result != null);
        assertEquals("OK", result);

        ArrayList<Wager> open = openBets();
        assertEquals(1, open.size());
        assertEquals(1, open.get(0).getAllBets().size());
    }

    @Test
    public void placesAParlay() {
        new UserBet(context, wager("25", 2), "2", (AsyncBetResponse) (output, type) -> result = output, "error");
        StandIn.await(() -> result != null);
        assertEquals("OK", result);

        ArrayList<Wager> open = openBets();
        assertEquals(1, open.size());
        assertEquals(2, open.get(0).getAllBets().size());
    }
}
