/*
 * Drives search the way typing does: search() taps the search icon, puts text into the SearchView
 * without submitting it, and waits until a section header such as EVENTS or LEAGUES shows in the
 * results list, then draws it so rows can be found by text. The first test opens a game's more
 * wagers and a league's games from the results. The second checks that a one-letter query and an
 * unmatched query both reduce the list to the single "NO EVENTS" text.
 */
package com.fenvenor.ui.fragments.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.fragments.moreWagers.MoreWagersFragment;
import com.fenvenor.ui.fragments.sportsbookBetting.SportsBookBettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import testsupport.App;
import testsupport.Rows;
import testsupport.StandIn;

/**
 * Search as a person types into it: part of a team's or a league's name.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void partOfANameListsGamesAndLeaguesThatOpenTheirScreens() throws Exception {
        MainActivity main = App.start();
        // Part of a team's name is enough; once the EVENTS header shows, the matching games are
        // listed.
        RecyclerView results = search(main, "shark", "EVENTS");
        // The games of the Harbor City Sharks, each with its more wagers.
        assertEquals(2, Collections.frequency(App.texts(results), "Harbor City Sharks"));
        App.shot(main, "search");
        // Rows.row finds the game's row by its text, and the tap goes to that row's more-wagers
        // cell.
        Rows.tap(main, Rows.row(results, "Desert Storm").findViewById(R.id.tv_more));
        assertEquals(MoreWagersFragment.class, Rows.shown(main).getClass());

        // A second search taps the icon again and replaces the query; this time the list is
        // awaited under the LEAGUES header.
        results = search(main, "basketball", "LEAGUES");
        // The header comes before the leagues, so it is the first text in the list.
        assertEquals("LEAGUES", App.texts(results).get(0));
        Rows.tap(main, Rows.row(results, "Euro Basketball Cup"));
        assertEquals(SportsBookBettingFragment.class, Rows.shown(main).getClass());
        assertTrue(App.texts(Rows.shown(main).getView()).contains("Alpine Eagles"));
    }

    @Test
    public void noMatchOrAOneLetterQueryShowsTheEmptyState() throws Exception {
        MainActivity main = App.start();
        RecyclerView results = search(main, "shark", "EVENTS");
        SearchView search = main.findViewById(R.id.search_view);
        // The same results list is reused; the wait needs the whole list to equal one text, so any
        // row left from "shark" keeps it waiting.
        search.setQuery("s", false);
        StandIn.await(() -> App.texts(results).equals(List.of("NO EVENTS")));

        // A query that matches nothing gives the same single text as a one-letter query.
        search.setQuery("zebra", false);
        StandIn.await(() -> App.texts(results).equals(List.of("NO EVENTS")));
        App.shot(main, "search_empty");
    }

    /** Opens search, types the text and waits for the list under the header. */
    private static RecyclerView search(MainActivity main, String text, String header) {
        App.click(main, R.id.iv_search);
        RecyclerView results = main.findViewById(R.id.search_recycler);
        ((SearchView) main.findViewById(R.id.search_view)).setQuery(text, false);
        StandIn.await(() -> App.texts(results).contains(header));
        App.draw(main);
        return results;
    }
}
