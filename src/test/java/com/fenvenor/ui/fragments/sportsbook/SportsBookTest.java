/*
 * Browses the sportsbook from the menu down to a bet: sports, a sport's leagues in
 * LeaguesFragment, a league's games in SportsBookBettingFragment, then a spread pick with a stake
 * of 10. After each tap Rows.shown gives the fragment now on screen, and the next list is looked
 * up in that fragment's view. Each step depends on the one before it, so the taps must keep this
 * order.
 */
package com.fenvenor.ui.fragments.sportsbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.fragments.leagues.LeaguesFragment;
import com.fenvenor.ui.fragments.sportsbookBetting.SportsBookBettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.App;
import testsupport.Rows;
import testsupport.StandIn;

/**
 * The sportsbook as a person browses it: sports, a sport's leagues, a league's games, a pick.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsBookTest {

    @Test
    public void aSportsLeagueListsItsGamesAndTakesAPick() throws Exception {
        MainActivity main = App.start();
        App.click(main, R.id.rl_sportsbook);
        RecyclerView sports = Rows.shown(main).getView().findViewById(R.id.recycler);
        // Each sport with its number of leagues.
        assertEquals("2", App.texts(Rows.row(sports, "Basketball")).get(1));
        App.shot(main, "sportsbook");

        Rows.tap(main, Rows.row(sports, "Football"));
        assertEquals(LeaguesFragment.class, Rows.shown(main).getClass());
        // The leagues screen keeps its list under recyclerView, unlike the sports list under
        // recycler.
        RecyclerView leagues = Rows.shown(main).getView().findViewById(R.id.recyclerView);
        Rows.tap(main, Rows.row(leagues, "Pro Football League"));

        assertEquals(SportsBookBettingFragment.class, Rows.shown(main).getClass());
        RecyclerView games = Rows.shown(main).getView().findViewById(R.id.rv_items);
        // A spread value among the league's games shows that its lines were loaded.
        assertTrue(App.texts(games).contains("+2.5"));
        App.shot(main, "league_games");

        // The spread of an upcoming game, a stake of 10, Place bet: the stand-in takes it.
        Rows.tap(main, Rows.row(games, "Lakeside Falcons").findViewById(R.id.rl_spread_home));
        ((EditText) main.findViewById(R.id.et_wager)).setText("10");
        App.click(main, R.id.rl_place_bet);
        TextView wallet = main.findViewById(R.id.tv_wallet);
        // The wait polls until the trimmed wallet text reads $990, since the bet's answer arrives
        // after the click.
        StandIn.await(() -> wallet.getText().toString().trim().equals("$990"));
        // The notification is looked for in the whole window, not only in the fragment's view.
        assertTrue(App.texts(main.getWindow().getDecorView()).contains("Bet is placed! Check your wagers for details."));
    }
}
