/*
 * Walks the two-step favourites picker started from Home. FavoriteLeaguesActivity first lists
 * sports in recyclerView. btn_next turns the same list into the chosen sports' leagues, and
 * btn_done saves the picks to SharedPref and finishes the picker. open taps an entry on the main
 * screen, takes the picker that was started and draws it before returning it. list looks the
 * RecyclerView up anew at each step. The counter fab_txt shows the picks over the cap of five, and
 * back returns the main screen opened after the picker finishes.
 */
package com.fenvenor.ui.activites.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.ui.activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import testsupport.App;
import testsupport.Rows;

/**
 * Favourites as a person picks them: sports, then their leagues, then back on Home.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteLeaguesTest {

    @Test
    public void chosenLeaguesLeadHomesLeagueStrip() throws Exception {
        MainActivity main = App.start();
        // The strip's tile that opens the pickers.
        FavoriteLeaguesActivity favorites = open(main, Rows.row(main.findViewById(R.id.rv_header), "Add to Favorite"));
        Rows.tap(favorites, Rows.row(list(favorites), "Basketball"));
        App.shot(favorites, "favorite_sports");
        Rows.tap(favorites, favorites.findViewById(R.id.btn_next));
        // The leagues step lists the sport's name as a row ahead of its two leagues, so three
        // texts are expected.
        assertEquals(Arrays.asList("Basketball", "Euro Basketball Cup", "Pro Basketball League"), App.texts(list(favorites)));
        Rows.tap(favorites, Rows.row(list(favorites), "Euro Basketball Cup"));
        App.shot(favorites, "favorite_leagues");
        Rows.tap(favorites, favorites.findViewById(R.id.btn_done));
        // Only the tapped league is saved, by its id as a string: 105 is Euro Basketball Cup.
        assertEquals(Collections.singletonList("105"), SharedPref.getFavLeaguesID(favorites));

        MainActivity home = back(favorites);
        // The saved favourite is the first text of Home's league strip.
        assertEquals("Euro Basketball Cup", App.texts(home.findViewById(R.id.rv_header)).get(0));
        App.shot(home, "home_favorites");
    }

    @Test
    public void fiveLeaguesAtMostAndADroppedSportTakesItsLeaguesAlong() {
        MainActivity main = App.start();
        FavoriteLeaguesActivity favorites = open(main, main.findViewById(R.id.rl_favorites));
        // Three sports are picked so that six leagues are offered, one more than the cap allows.
        for (String sport : new String[]{"Basketball", "Esports", "Soccer"}) {
            Rows.tap(favorites, Rows.row(list(favorites), sport));
        }
        Rows.tap(favorites, favorites.findViewById(R.id.btn_next));
        // Six taps against a cap of five: the sixth, Premier Soccer League, is refused, so the
        // counter stops at 5/5 and the limit message shows.
        for (String league : new String[]{"Euro Basketball Cup", "Pro Basketball League", "Cyber Strike Open",
                "Pixel Masters Series", "Northern Soccer League", "Premier Soccer League"}) {
            Rows.tap(favorites, Rows.row(list(favorites), league));
        }
        TextView count = favorites.findViewById(R.id.fab_txt);
        assertEquals("5/5", count.getText().toString());
        assertTrue(App.texts(favorites.getWindow().getDecorView()).contains("You can add maximum 5 favourite leagues"));

        // Back to the sports: Esports and Soccer dropped, then Next with Basketball alone.
        favorites.onBackPressed();
        // The main looper is idled and the picker redrawn, so the sports list is back on screen
        // before its rows are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        App.draw(favorites);
        // Tapping a chosen sport unpicks it.
        Rows.tap(favorites, Rows.row(list(favorites), "Esports"));
        Rows.tap(favorites, Rows.row(list(favorites), "Soccer"));
        Rows.tap(favorites, favorites.findViewById(R.id.btn_next));
        // Dropping Esports takes Cyber Strike Open and Pixel Masters Series, and dropping Soccer
        // takes Northern Soccer League: 5 minus 3 gives 2/5.
        assertEquals("2/5", ((TextView) favorites.findViewById(R.id.fab_txt)).getText().toString());
        Rows.tap(favorites, favorites.findViewById(R.id.btn_done));
        // League ids keep the order they were tapped in: Euro Basketball Cup (105) before Pro
        // Basketball League (104). Basketball, the one sport left, is saved as 2.
        assertEquals(Arrays.asList("105", "104"), SharedPref.getFavLeaguesID(favorites));
        assertEquals(Collections.singletonList("2"), SharedPref.getFavSportsID(favorites));
    }

    private static FavoriteLeaguesActivity open(MainActivity main, View entry) {
        Rows.tap(main, entry);
        // The picker is drawn before it is returned, so callers can look up its rows at once.
        FavoriteLeaguesActivity favorites = App.started(main, FavoriteLeaguesActivity.class);
        App.draw(favorites);
        return favorites;
    }

    private static RecyclerView list(FavoriteLeaguesActivity favorites) {
        return favorites.findViewById(R.id.recyclerView);
    }

    /** The main screen the pickers start when they are done, with Home listed. */
    private static MainActivity back(FavoriteLeaguesActivity favorites) {
        // btn_done must have finished the picker before App.openMain gives the main screen it
        // started.
        assertTrue(favorites.isFinishing());
        return App.openMain(favorites);
    }
}
