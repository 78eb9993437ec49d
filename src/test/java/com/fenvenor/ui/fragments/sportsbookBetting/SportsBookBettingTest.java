/*
 * Switches the streak banner on in StandIn, then opens the same Pro Football League games list
 * first as a guest and then as a signed-in user. football() goes through App.openSport and the
 * leagues list and returns the games list, and streakRows() counts that list's streak rows by view
 * type. A guest gets none and a signed-in user exactly one, whose tap opens a dialog that its
 * not-now button closes.
 */
package com.fenvenor.ui.fragments.sportsbookBetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.App;
import testsupport.Rows;
import testsupport.StandIn;
import testsupport.Users;

/**
 * A league's games, with the streak banner the operator switches on for signed-in users.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsBookBettingTest {

    @Test
    public void theStreakRowShowsForASignedInUserAndOpensTheStreakDialog() throws Exception {
        // The switch is set before any activity starts, so both starts below see it.
        StandIn.setSwitch("advert_streak_banner", "1");
        MainActivity guest = App.start();
        assertEquals(0, streakRows(football(guest)));

        Users.signedIn();
        // A fresh activity is started after signing in, so the games list is built for the
        // signed-in user.
        MainActivity main = App.start();
        RecyclerView games = football(main);
        assertEquals(1, streakRows(games));
        // The banner's image is found anywhere in the list, and findContainingItemView climbs to
        // its row so the tap lands on the whole row.
        Rows.tap(main, games.findContainingItemView(games.findViewById(R.id.streak_image)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(App.texts(dialog.getWindow().getDecorView()).contains("Pick a winner in a row and climb the streak."));
        App.shot(main, "streak_dialog", dialog);
        Rows.tap(main, dialog.findViewById(R.id.not_now));
        assertFalse(dialog.isShowing());
    }

    /**
     * Counts the adapter's items of view type 170, including items not laid out on screen.
     */
    private static int streakRows(RecyclerView games) {
        int n = 0;
        for (int i = 0; i < games.getAdapter().getItemCount(); i++) {
            n += games.getAdapter().getItemViewType(i) == 170 ? 1 : 0;
        }
        return n;
    }

    private static RecyclerView football(MainActivity main) {
        App.openSport(main, "Football");
        Rows.tap(main, Rows.row(Rows.shown(main).getView().findViewById(R.id.recyclerView), "Pro Football League"));
        return Rows.shown(main).getView().findViewById(R.id.rv_items);
    }
}
