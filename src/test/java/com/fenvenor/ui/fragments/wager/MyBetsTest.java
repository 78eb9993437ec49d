/*
 * Exercises the My bets dialog over MainActivity: Bettor.settled seeds bets before App.start, the
 * dialog is found by its tag Constants.wagersFragment, and each check waits with StandIn.await on
 * the drawn texts. The open page shows first, and the history control switches the dialog to
 * settled bets. Parlay rows open details in the dialog's child fragment_wager, and a settled
 * game's row opens its score in a separate HistoryDetailsDialog. The dailyWins helper asks UserAdd
 * which results are still reported, to check that opening My bets marks them seen.
 */
package com.fenvenor.ui.fragments.wager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.main.UserAdd;
import com.mivovel.services.ParlayNotif;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.Rows;
import testsupport.StandIn;

/**
 * My bets (WagersHolderFragment over the main screen) for a user who placed bets on the stand-in:
 * the open and settled pages, the parlay and score details, the won/lost count of the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBetsTest {

    @Test
    public void myBetsListOpenAndSettledBetsAndTakeDownTheirNotices() throws IOException {
        // Both sides of a basketball game played out (115-103): one won, one lost; and an open bet.
        Bettor.settled("counter");
        // The menu's counter is read right after start, before My bets opens; 2 is the won and
        // lost pair from the seeded game.
        MainActivity main = App.start();
        TextView counter = main.findViewById(R.id.tvWonLostBetsNumber);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("2", counter.getText().toString());

        App.click(main, R.id.rl_mybets);
        DialogFragment myBets = Dialogs.dialog(main, Constants.wagersFragment);
        View screen = myBets.requireView();
        StandIn.await(() -> App.texts(screen).contains("Fjordvik FK"));
        // Northgate Giants appears only on the history page, so its absence shows that the open
        // page lists open bets only.
        assertFalse(App.texts(screen).contains("Northgate Giants"));
        App.shot(main, "my-bets-open", myBets.requireDialog());
        // Seen: the count goes, and the stand-in no longer lists the results as news.
        assertEquals(View.INVISIBLE, counter.getVisibility());
        // Each poll runs a fresh UserAdd request, so the wait ends only once StandIn's answer
        // lists no news.
        StandIn.await(() -> dailyWins().isEmpty());

        App.click(screen.findViewById(R.id.history));
        StandIn.await(() -> App.texts(screen).contains("Northgate Giants"));
        // Both settled sides of the game show with their paid amounts on the history page.
        assertTrue(App.texts(screen).toString(), App.texts(screen).containsAll(List.of("Paid -$15", "Paid $14.76")));
        assertFalse(App.texts(screen).contains("Fjordvik FK"));
        App.shot(main, "my-bets-history", myBets.requireDialog());
    }

    @Test
    public void parlaysShowTheirSelectionsAndASettledBaseballBetItsScore() throws IOException {
        Bettor.settled("bettor");
        MainActivity main = App.start();
        // tv_my_bets is another way into the same dialog, which is found by the same tag as with
        // rl_mybets.
        App.click(main, R.id.tv_my_bets);
        DialogFragment myBets = Dialogs.dialog(main, Constants.wagersFragment);
        View screen = myBets.requireView();
        StandIn.await(() -> Rows.rowContaining(screen, "2 Selections") != null);

        App.click(Rows.rowContaining(screen, "2 Selections"));
        // The parlay details live in the dialog's child fragment manager, so the activity's
        // manager is not asked for them.
        Fragment parlay = myBets.getChildFragmentManager().findFragmentById(R.id.fragment_wager);
        assertEquals(WagerMultyFragment.class, parlay.getClass());
        assertTrue(App.texts(parlay.requireView()).containsAll(List.of("Pro Football League", "Northern Soccer League")));
        App.shot(main, "my-bets-parlay", myBets.requireDialog());
        // Taps the arrow to leave the parlay details before switching to the history page.
        App.click(screen.findViewById(R.id.arrow));

        App.click(screen.findViewById(R.id.history));
        StandIn.await(() -> Rows.rowContaining(screen, "Tap for details") != null);
        App.click(Rows.rowContaining(screen, "Tap for details"));
        // Waits until the fragment manager holds the score dialog's tag before Dialogs.dialog
        // reads the dialog.
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag(HistoryDetailsDialog.SCREEN_TAG) != null);
        DialogFragment score = Dialogs.dialog(main, HistoryDetailsDialog.SCREEN_TAG);
        String details = ((TextView) score.requireView().findViewById(R.id.tv_details)).getText().toString();
        // The text starts with the final score and then lists each inning, here 4 : 7 and a first
        // inning of 0 : 0.
        assertTrue(details, details.startsWith("Final: 4 : 7, 1st Inning: 0 : 0"));
        App.shot(main, "my-bets-score", myBets.requireDialog(), score.requireDialog());
        App.click(score.requireView().findViewById(R.id.close_btn));

        App.click(Rows.rowContaining(screen, "2 Selections"));
        parlay = myBets.getChildFragmentManager().findFragmentById(R.id.fragment_wager);
        // On the history page the same "2 Selections" row opens WagerMultyHistoryFragment, not
        // WagerMultyFragment, and it also shows the $50.61 result.
        assertEquals(WagerMultyHistoryFragment.class, parlay.getClass());
        assertTrue(App.texts(parlay.requireView()).containsAll(List.of("Pro Baseball League", "Pro Basketball League", "$50.61")));
        App.shot(main, "my-bets-parlay-settled", myBets.requireDialog());
    }

    @Test
    public void aUserWithNoBetsSeesNoWagersOnEitherPage() throws IOException {
        MainActivity main = App.start();
        App.click(main, R.id.rl_mybets);
        DialogFragment myBets = Dialogs.dialog(main, Constants.wagersFragment);
        View screen = myBets.requireView();
        // On an empty account the open page shows its empty text without any wait.
        assertTrue(App.texts(screen).toString(), App.texts(screen).contains("No wagers placed!"));
        App.shot(main, "my-bets-empty", myBets.requireDialog());
        App.click(screen.findViewById(R.id.history));
        StandIn.await(() -> App.texts(screen).contains("No wagers placed!"));
        App.shot(main, "my-bets-empty-history", myBets.requireDialog());
    }

    @Test
    public void theHeaderNamesTheAmountsItShows() {
        MainActivity main = App.start();
        App.click(main, R.id.rl_mybets);
        View screen = Dialogs.dialog(main, Constants.wagersFragment).requireView();
        assertTrue(((TextView) screen.findViewById(R.id.inplay)).getText().toString().startsWith("In play:"));
        assertTrue(((TextView) screen.findViewById(R.id.wallet)).getText().toString().startsWith("Wallet:"));
    }

    @Test
    public void onlyTheBackKeyClosesMyBets() {
        MainActivity main = App.start();
        App.click(main, R.id.rl_mybets);
        DialogFragment myBets = Dialogs.dialog(main, Constants.wagersFragment);
        // false means the dialog did not consume volume up, and after half a second it must still
        // be added.
        assertFalse(myBets.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        App.wait(500);
        assertTrue(myBets.isAdded());
        // Back is the key that dismisses it; the wait lets the dismissal complete before isAdded
        // is checked.
        myBets.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.wait(500);
        assertFalse(myBets.isAdded());
    }

    /**
     * The settled bets the stand-in still reports as news (dailyWin) to the app.
     */
    private static List<ParlayNotif> dailyWins() {
        Context context = ApplicationProvider.getApplicationContext();
        List<List<ParlayNotif>> answer = new ArrayList<>();
        // The callback adds the reported list to answer, and the await ends once the first
        // callback has arrived.
        new UserAdd(context, (output, parlayNotifs, userAddServ, coins) -> answer.add(parlayNotifs), "0");
        StandIn.await(() -> !answer.isEmpty());
        return answer.get(0);
    }
}
