/*
 * Drives the Statistics screen of MainActivity under Robolectric: each test starts the app, taps
 * rl_statistics and waits with StandIn.await until "Last bets" is drawn under fragment_holder
 * before it reads anything. Bettor.settled seeds the user's bets before App.start, so only the
 * tests that call it see winnings, while the others see the empty state. The page helper moves the
 * pager by clicking a TabLayout tab and then idles the main looper for a second so the new page is
 * laid out. One test puts the activity through Android's pause, stop, save, parcel and restore
 * cycle and checks that a new MainActivity comes back.
 */
package com.fenvenor.ui.fragments.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.fragments.wager.Bettor;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import testsupport.App;
import testsupport.Rows;
import testsupport.StandIn;

/**
 * Statistics (left menu): the user's winnings and last bets, the weekly money and the overall
 * charts, from the stand-in's answers for the bets the user placed there.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void statisticsShowTheSettledBetsTheWeekAndTheCharts() throws Exception {
        // Seeding must come before App.start, so the screen's first fetch already sees the placed
        // bets.
        Bettor.settled("bettor");
        MainActivity main = App.start();
        App.click(main, R.id.rl_statistics);
        View screen = main.findViewById(R.id.fragment_holder);
        StandIn.await(() -> App.texts(screen).contains("Last bets"));
        // Best wins: the won parlay; last bets: it and the lost baseball bet.
        List<String> winnings = App.texts(screen.findViewById(R.id.recycler_history));
        // The parlay's $50.61 is listed twice, once under Best wins and once under Last bets, so
        // the count must be exactly 2.
        assertEquals(2, Collections.frequency(winnings, "$50.61"));
        assertTrue(winnings.toString(), winnings.containsAll(List.of("Best wins", "Won", "Pro Baseball League", "Lost")));
        App.shot(main, "statistics-winnings");

        // The parlay row is found by its selections text; its details open in fragment_stats on
        // the activity's own fragment manager, not in a dialog.
        App.click(Rows.rowContaining(screen, "selections"));
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.fragment_stats);
        assertEquals(WagerHistoryDetailsFragment.class, details.getClass());
        assertTrue(App.texts(details.requireView()).containsAll(List.of("Pro Baseball League", "Pro Basketball League")));
        App.shot(main, "statistics-parlay");
        // Back pops the details, and a second of idle looper time lets the pop finish before the
        // next tab is tapped.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The week of the four bets: one won, one lost, two open.
        page(screen, 1);
        StandIn.await(() -> App.texts(screen).contains("Total Bets:"));
        View week = Rows.rowContaining(screen, "Total Bets:");
        // The four bets and the one win give 1 / 4 = 25.00%, and the bracket holds that win's
        // $50.61.
        assertEquals("4", ((TextView) week.findViewById(R.id.total_bets_num)).getText().toString());
        assertEquals("1", ((TextView) week.findViewById(R.id.won_num)).getText().toString());
        assertEquals("25.00% ($50.61)", ((TextView) week.findViewById(R.id.won_value)).getText().toString());
        App.shot(main, "statistics-weekly");

        // The charts of everyone's bets: names for the ids, shares that add up to the whole.
        page(screen, 2);
        StandIn.await(() -> App.texts(screen).contains("Sports today"));
        ViewGroup charts = screen.findViewById(R.id.main_layout);
        // Adds up the percentages from the visible legend rows (linear0 to linear4) of the Sports
        // today chart only; hidden rows are skipped.
        double shares = 0;
        for (int i = 0; i < charts.getChildCount(); i++) {
            View chart = charts.getChildAt(i);
            if (((TextView) chart.findViewById(R.id.header_text)).getText().toString().equals("Sports today")) {
                for (int row : new int[]{R.id.linear0, R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4}) {
                    String legend = App.texts(chart.findViewById(row)).get(0);
                    if (chart.findViewById(row).getVisibility() == View.VISIBLE) {
                        assertTrue(legend, legend.matches("(Football|Basketball|Baseball|Hockey|Soccer|Esports|Other): [0-9.]+%"));
                        // The replace removes everything up to ": " and the "%", so "Basketball:
                        // 37.5%" leaves 37.5 for parseDouble.
                        shares += Double.parseDouble(legend.replaceAll(".*: |%", ""));
                    }
                }
            }
        }
        // Rounded shares need not total exactly 100, so a 0.1 delta is allowed; for example, three
        // rows of 33.33 give 99.99.
        assertEquals(100, shares, 0.1);
        // The bars grow in once they are drawn (GraphView waits some frames, then 333 ms).
        for (int i = 0; i < 20; i++) App.draw(main);
        // Sleeps for real time, just past the 333 ms after the frames drawn above, so the
        // screenshot shows the bars fully grown.
        Thread.sleep(400);
        App.shot(main, "statistics-charts");
    }

    @Test
    public void theParlaysLegsKeepTheirLeaguesWhenTheListIsDrawnAgain() throws IOException {
        Bettor.settled("bettor");
        MainActivity main = App.start();
        App.click(main, R.id.rl_statistics);
        View screen = main.findViewById(R.id.fragment_holder);
        StandIn.await(() -> App.texts(screen).contains("Last bets"));
        App.click(Rows.rowContaining(screen, "selections"));
        View details = main.getSupportFragmentManager().findFragmentById(R.id.fragment_stats).requireView();
        RecyclerView legs = details.findViewById(R.id.bets_recycler);
        // Rebinding every leg checks that each league name comes from that leg's own data and not
        // from state left over in a reused row.
        legs.getAdapter().notifyDataSetChanged();
        App.draw(main);
        assertTrue(App.texts(legs).containsAll(List.of("Pro Baseball League", "Pro Basketball League")));
    }

    @Test
    public void theAppComesBackAfterAndroidEndedItWithStatisticsOpen() throws IOException {
        MainActivity main = App.start();
        App.click(main, R.id.rl_statistics);
        View screen = main.findViewById(R.id.fragment_holder);
        StandIn.await(() -> App.texts(screen).contains("Last bets"));
        // In the background Android keeps the screen's state as a parcel, ends the app, and later
        // hands the state to a new main screen.
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        // The calls follow the platform's order: pause, then stop, then the state save, then
        // destroy.
        android.callActivityOnPause(main);
        android.callActivityOnStop(main);
        Bundle state = new Bundle();
        android.callActivityOnSaveInstanceState(main, state);
        android.callActivityOnDestroy(main);
        // Writing the Bundle to a Parcel and marshalling it to bytes sends every saved value
        // through real parcelling, so a value that cannot be parcelled or restored makes the test
        // fail.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        byte[] kept = parcel.marshall();
        parcel.recycle();
        Parcel back = Parcel.obtain();
        back.unmarshall(kept, 0, kept.length);
        // Rewinds the parcel so that readBundle starts at the first byte of the unmarshalled data.
        back.setDataPosition(0);
        // setup(Bundle) runs create, start, restore of the saved state, post-create and resume;
        // MainActivity's class loader lets the restored classes be found.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent())
                .setup(back.readBundle(MainActivity.class.getClassLoader())).get();
        back.recycle();
        // The statistics are restored under their holder; the new main screen then opens Home.
        assertTrue(App.texts(again.findViewById(R.id.fragment_holder)).contains("Featured Games"));
    }

    /**
     * A tap on the page's tab; the pager scrolls to it.
     */
    private static void page(View screen, int position) {
        ((TabLayout) screen.findViewById(R.id.sliding_tabs)).getTabAt(position).view.performClick();
        // A second of looper time lets the pager's scroll finish and the new page be drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aUserWithNoBetsHasNoRecords() throws IOException {
        MainActivity main = App.start();
        App.click(main, R.id.rl_statistics);
        View screen = main.findViewById(R.id.fragment_holder);
        StandIn.await(() -> App.texts(screen).contains("Last bets"));
        // The winnings page has two lists, best wins and last bets, and each shows "No records
        // found", which gives the count of 2.
        assertEquals(2, Collections.frequency(App.texts(screen.findViewById(R.id.recycler_history)), "No records found"));
        App.shot(main, "statistics-empty-winnings");
        page(screen, 1);
        // equals, not contains, so the weekly list must hold the empty text and nothing else.
        StandIn.await(() -> App.texts(screen.findViewById(R.id.weekly_recycler)).equals(List.of("No records found")));
        App.shot(main, "statistics-empty-weekly");
    }
}
