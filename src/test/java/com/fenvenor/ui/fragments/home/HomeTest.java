/*
 * Drives MainActivity's Home screen under Robolectric and checks what a person sees there: the
 * featured list rv_items, the league strip rv_header, the More Wagers screens, the March Madness
 * and subscription rows, and the reload after a return from the background. Each test starts the
 * app with App.start and reaches rows through their RecyclerView holders. Feed messages and server
 * state are pushed through StandIn, and StandIn.await or publishUntil then polls until the views
 * catch up. The live-feed tests share liveBetting and feedTotal. signIn is static so
 * StraightPickTest can reuse it, and it returns only after Home's list has been replaced by the
 * signed-in user's data.
 */
package com.fenvenor.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.android.billingclient.api.BillingClient;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.favorites.FavoriteLeaguesActivity;
import com.fenvenor.ui.fragments.moreWagers.MoreWagersFragment;
import com.fenvenor.ui.fragments.morewagerssecond.MoreWagersSecondFragment;
import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.Odd;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.Rows;
import testsupport.StandIn;
import testsupport.Users;

/**
 * Home as a person uses it: the featured games with their odds, the league strip, more wagers,
 * the subscription row and the fresh data after a return from the background.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Position 0 of rv_items is the section header, so the first game is at adapter position 1 and
     * its holder exists because that row is on screen right after start.
     */
    @Test
    public void homeListsTheFeaturedGamesWithTheirOdds() throws Exception {
        MainActivity main = App.start();
        App.shot(main, "home");
        RecyclerView list = main.findViewById(R.id.rv_items);
        assertEquals("Featured Games", App.texts(list).get(0));
        // Each side's money line as the game's odds give it, in its row.
        Game game = ((HomeMainRVAdapter) list.getAdapter()).getCurrentList().get(1);
        List<String> row = App.texts(list.findViewHolderForAdapterPosition(1).itemView);
        // Every odd in group "1" is formatted with SbUtil.formatOdds, the same way the row prints
        // it, so a different format or a missing side fails here; the row's texts are the failure
        // message.
        for (Odd odd : game.getOdds().getGroupOdds().get("1")) {
            assertTrue(row.toString(), row.contains(SbUtil.formatOdds(main, odd.getBetOdd())));
        }
        assertTrue(row.contains(game.getParticipiants().getParticipiants().get(0).getTeamName()));
    }

    @Test
    public void leagueStripOpensALeaguesGamesOrTheFavouritesChooser() {
        // Strip position 0 is the favourites tile and league tiles start at 1. A league tile
        // pushes HomeHorizontalGamesFragment, and a team from that league's first active game must
        // be listed there.
        MainActivity main = App.start();
        RecyclerView strip = main.findViewById(R.id.rv_header);
        HomeHorizontalAdapter tiles = (HomeHorizontalAdapter) strip.getAdapter();
        assertEquals("Add to Favorite", App.texts(strip).get(0));

        App.click(strip.findViewHolderForAdapterPosition(1).itemView);
        Fragment shown = Rows.shown(main);
        assertEquals(HomeHorizontalGamesFragment.class, shown.getClass());
        Game first = tiles.getCurrentList().get(1).getAllActiveGames().get(0);
        assertTrue(App.texts(shown.getView()).contains(first.getParticipiants().getParticipiants().get(0).getTeamName()));

        // After the pop, the strip is looked up again and scrolled back to 0 and drawn, so the
        // favourites tile's holder exists before it is clicked.
        main.getSupportFragmentManager().popBackStackImmediate();
        App.draw(main);
        strip = main.findViewById(R.id.rv_header);
        strip.scrollToPosition(0);
        App.draw(main);
        App.click(strip.findViewHolderForAdapterPosition(0).itemView);
        // The favourites tile starts an activity instead of a fragment, so the check reads the
        // next started intent's component.
        assertEquals(FavoriteLeaguesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lines from the feed reach a league's games in play, and one that goes live: the over's price goes to the cell that says over, and a later line adds the markets it lacks. */
    @Test
    public void leaguesLiveGamesTakeTheFeedsLines() {
        MainActivity main = App.start();
        RecyclerView strip = main.findViewById(R.id.rv_header);
        List<League> leagues = ((HomeHorizontalAdapter) strip.getAdapter()).getCurrentList();
        // Tile 0 is the favourites tile, so the search starts at 1 and stops at the first league
        // with a game whose status is "1" and whose live event id is not "0"; it depends on the
        // loaded data holding such a league.
        int tile = 1;
        while (leagues.get(tile).getAllActiveGames().stream().noneMatch(g -> liveBetting(g, "1"))) tile++;
        // The holder for the tile is only found once the strip has scrolled it into view and
        // drawn.
        strip.scrollToPosition(tile);
        App.draw(main);
        App.click(strip.findViewHolderForAdapterPosition(tile).itemView);
        RecyclerView games = Rows.shown(main).getView().findViewById(R.id.rv_items);
        List<Game> rows = ((HorizontalGamesAdapter) games.getAdapter()).getItems();
        // feedTotal publishes total 250.5 with over +125 and returns the first total cell's line
        // and price joined by a space, so the over's price must land beside "O 250.5".
        assertEquals("O 250.5 +125", feedTotal(main, games, rows.stream().filter(g -> liveBetting(g, "1")).findFirst().get()));

        // A score for another league's live game, sent first, stays out of this league's list.
        String leagueId = leagues.get(tile).getLeagueId();
        // Any loaded game from another league with a live event id.
        Game other = GeneralUtil.getMainData(main).getAllSetedGames().stream()
                .filter(g -> !g.getLeagueId().equals(leagueId) && !g.getLiveEventId().equals("0")).findFirst().get();
        StandIn.publish("<matchup_score event_id=\"" + other.getProviderEventId() + "\" home_score=\"0\" away_score=\"0\"/>");
        // A game in this league that has a live event id but status "0". Its score message below
        // should turn it live, because feedTotal only accepts a row whose status is "1".
        Game next = rows.stream().filter(g -> liveBetting(g, "0")).findFirst().get();
        StandIn.publish("<matchup_score event_id=\"" + next.getProviderEventId() + "\" home_score=\"0\" away_score=\"0\"/>");
        assertEquals("O 250.5 +125", feedTotal(main, games, next));
        // The other league's score came first, so this check shows it was not added to this
        // league's rows.
        assertTrue(rows.stream().noneMatch(g -> g.getProviderEventId().equals(other.getProviderEventId())));

        // The game holds its total only: a later line that brings the money line as well adds it.
        StandIn.publishUntil("<line event_id=\"" + next.getLiveEventId() + "\"><ml away_price=\"+130\" home_price=\"-150\"/>"
                + "<total total=\"250.5\" over_price=\"+135\" under_price=\"-155\"/></line>",
                () -> App.draw(main) != null && App.texts(games.getLayoutManager().findViewByPosition(rows.indexOf(next))).contains("+135"));
        assertTrue(App.texts(games.getLayoutManager().findViewByPosition(rows.indexOf(next))).contains("+130"));
    }

    /** A game the feed brings to Home with its money line only takes the total a later line adds. */
    @Test
    public void homesLiveGameTakesAMarketALaterLineAdds() {
        MainActivity main = App.start();
        RecyclerView list = main.findViewById(R.id.rv_items);
        // The waits below call rows.contains on this same list object, so they rely on the adapter
        // changing that list when the feed adds a game.
        List<Game> rows = ((HomeMainRVAdapter) list.getAdapter()).getItems();
        // A game in play that Home does not list, outside soccer (whose row lays out the total elsewhere).
        Game game = GeneralUtil.getMainData(main).getAllSetedGames().stream()
                .filter(g -> !g.getLiveEventId().equals("0") && !g.getSportId().equals("6") && !rows.contains(g)).findFirst().get();
        // The score message is repeated until Home lists the game, so the game has turned live
        // before any line for it is sent.
        StandIn.publishUntil("<matchup_score event_id=\"" + game.getProviderEventId() + "\" home_score=\"0\" away_score=\"0\"/>", () -> rows.contains(game));
        String line = "<line event_id=\"" + game.getLiveEventId() + "\">";
        // The first line carries the money line only; waiting until the game's odds are non-empty
        // makes the total in the next line a market the game lacked.
        StandIn.publishUntil(line + "<ml away_price=\"+120\" home_price=\"-140\"/></line>", () -> !game.getOdds().getOdds().isEmpty());

        // A one-element array lets the polling lambda hand the found row back to the assertion
        // below.
        View[] row = {null};
        StandIn.publishUntil(line + "<ml away_price=\"+130\" home_price=\"-150\"/><total total=\"250.5\" over_price=\"+125\" under_price=\"-145\"/></line>", () -> {
            // The row is scrolled to and looked up on every try because the game may sit below the
            // visible rows, and findViewByPosition returns null for a row that is not laid out.
            list.scrollToPosition(rows.indexOf(game));
            App.draw(main);
            row[0] = list.getLayoutManager().findViewByPosition(rows.indexOf(game));
            return row[0] != null && App.texts(row[0]).contains("+130");
        });
        // The money line moved from +120 to +130, so seeing "+130" shows this second line was
        // applied; the newly added total must then read "O 250.5 +125" in the first total cell.
        assertEquals("O 250.5 +125", ((TextView) row[0].findViewById(R.id.tv_total_1)).getText() + " " + ((TextView) row[0].findViewById(R.id.tv_total_1_odd)).getText());
    }

    private static boolean liveBetting(Game game, String status) {
        // A game counts as in the given state only when its status matches and it has a live event
        // id other than "0".
        return game.getStatus().equals(status) && !game.getLiveEventId().equals("0");
    }

    /** Publishes a total for the game until its live row shows the over's price; then the row's first total cell. */
    private static String feedTotal(MainActivity main, RecyclerView games, Game game) {
        View[] row = {null};
        List<Game> rows = ((HorizontalGamesAdapter) games.getAdapter()).getItems();
        StandIn.publishUntil("<line event_id=\"" + game.getLiveEventId() + "\"><total total=\"250.5\" over_price=\"+125\" under_price=\"-145\"/></line>", () -> {
            App.draw(main);
            // The row is matched by live event id and status "1", not by object identity, so a row
            // counts only once its game is in play. The condition returns false until then, and
            // the line is published again.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getLiveEventId().equals(game.getLiveEventId()) && rows.get(i).getStatus().equals("1")) {
                    games.scrollToPosition(i);
                    App.draw(main);
                    row[0] = games.getLayoutManager().findViewByPosition(i);
                    return row[0] != null && App.texts(row[0]).contains("+125");
                }
            }
            return false;
        });
        // row[0] holds the row from the check that passed, so its first total cell and price are
        // read after the wait ends.
        return ((TextView) row[0].findViewById(R.id.tv_total_1)).getText() + " " + ((TextView) row[0].findViewById(R.id.tv_total_1_odd)).getText();
    }

    @Test
    public void moreWagersListEveryMarketOfTheGame() throws Exception {
        MainActivity main = App.start();
        RecyclerView list = main.findViewById(R.id.rv_items);
        // The first game is at position 1, behind the header.
        Game game = ((HomeMainRVAdapter) list.getAdapter()).getCurrentList().get(1);
        // From Home, More Wagers opens MoreWagersSecondFragment, whose first text is the league
        // name and which must list all three full-game markets.
        Rows.tap(main, ((BetsViewHolder) list.findViewHolderForAdapterPosition(1)).tvMoreWagers);
        Fragment shown = Rows.shown(main);
        assertEquals(MoreWagersSecondFragment.class, shown.getClass());
        List<String> texts = App.texts(shown.getView());
        assertEquals(game.getLeagueName(), texts.get(0));
        assertTrue(texts.containsAll(List.of("Spread", "Total", "Money")));

        // From a search result: the game's odds file adds the first-half markets.
        App.click(main, R.id.iv_search);
        View search = Rows.shown(main).getView();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(game.getParticipiants().getParticipiants().get(0).getTeamName(), true);
        RecyclerView results = search.findViewById(R.id.search_recycler);
        StandIn.await(() -> App.draw(main) != null && App.texts(results).contains("More Wagers"));
        // Only some result rows have a tv_more view, so the first row that has one is clicked.
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            View more = results.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_more);
            if (more != null) {
                more.performClick();
                break;
            }
        }
        // Three seconds of main-looper time let the fragment change and the delayed work it starts
        // run before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment wagers = Rows.shown(main);
        assertEquals(MoreWagersFragment.class, wagers.getClass());
        // The first-half markets arrive with the game's odds file, so the test polls for "1st Half
        // Spread" instead of asserting at once.
        StandIn.await(() -> App.texts(wagers.getView()).contains("1st Half Spread"));
    }

    @Test
    public void marchMadnessRowAsksAGuestToSignInAndOpensTheBracketForAUser() throws Exception {
        // The switch is set before App.start so that Home is built with the March Madness row
        // first.
        StandIn.setSwitch("marchMadness_home", "1");
        MainActivity main = App.start();
        RecyclerView list = main.findViewById(R.id.rv_items);
        assertEquals("March Madness", App.texts(list).get(0));
        // A guest's tap shows the "login_dialog" fragment instead of opening the bracket.
        Rows.tap(main, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.march_madness_image));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("login_dialog").isAdded());

        String user = signIn(main);
        // Once signed in, the same image starts a VIEW intent.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.march_madness_image).performClick();
        Intent bracket = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bracket.getAction());
        // The bracket URL is built from StandIn.start() and carries the signed-in user's user_r,
        // returned by signIn, as tpmcode.
        assertTrue(bracket.getDataString(), bracket.getDataString().startsWith(StandIn.start() + "pages/bracket?tpmcode=" + user));
    }

    /** The store (not reachable here) offers the product and the user has not bought it. */
    @Test
    public void subscriptionRowSendsAGuestToSignInAndTheUnsubscribedToTheSubscriptions() throws Exception {
        MainActivity main = App.start();
        // A billing client with an empty listener and an empty availableSubscriptions list are set
        // before Home is shown again through rl_home, so the subscription row comes first with
        // nothing owned.
        MyApplication.getInstance().set(Constants.billingClient,
                BillingClient.newBuilder(main).setListener((result, purchases) -> { }).enablePendingPurchases().build());
        MyApplication.getInstance().set(Constants.availableSubscriptions, new ArrayList<>());
        App.click(main, R.id.rl_home);
        RecyclerView list = main.findViewById(R.id.rv_items);
        assertEquals("Expert picks", App.texts(list).get(0));

        // A guest's tap on the row opens "login_dialog".
        Rows.tap(main, list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("login_dialog").isAdded());

        signIn(main);
        // rv_items is looked up again because Home redraws after sign-in; the signed-in user
        // without a subscription gets a dialog offering "Get picks".
        Rows.tap(main, ((RecyclerView) main.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Get picks"));
    }

    @Test
    public void aReturnFromTheBackgroundShowsFreshData() {
        MainActivity main = App.start();
        RecyclerView list = main.findViewById(R.id.rv_items);
        Game shown = ((HomeMainRVAdapter) list.getAdapter()).getCurrentList().get(1);
        // Pause and stop are driven through the instrumentation so the activity goes through the
        // same callbacks as when the app leaves the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        // The process observer hears the app leave the screen once its last activity has stopped a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The flag must be set before the resume below, since the reload is checked as the result
        // of coming back.
        assertTrue(MyApplication.wasInBackground);
        // Meanwhile the user's wallet and subscription change on the server.
        Users.bet(main, GeneralUtil.getMainData(main).getHomeListData().getUpcomingGames().get(0).getEventId());
        StandIn.setWebSubscription(SbSettings.getUserD(main), true);
        // Restart, start and resume are called in the order Android uses when an activity comes
        // back.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);

        // The wait ends when position 1 holds a different Game object.
        StandIn.await(() -> ((HomeMainRVAdapter) list.getAdapter()).getCurrentList().get(1) != shown);
        Game fresh = ((HomeMainRVAdapter) list.getAdapter()).getCurrentList().get(1);
        // The same event in a new object shows the list was rebuilt from fresh data, not
        // reordered.
        assertEquals(shown.getEventId(), fresh.getEventId());
        assertNotSame(shown, fresh);
        // The wallet starts at 1000, as the empty-stake test in StraightPickTest checks, so "$990"
        // shows the bet placed on the server during the pause reached the wallet view.
        assertEquals("$990", ((TextView) main.findViewById(R.id.tv_wallet)).getText().toString().trim());
        // The web subscription set on the server is now seen by the app.
        assertTrue(GeneralUtil.checkIfUserHasWebSub(main));
    }

    /** Signs in through the account menu with an account the stand-in already holds. */
    static String signIn(MainActivity main) throws Exception {
        // Users.register creates the account first, so Dialogs.signIn signs in with an email the
        // server already holds.
        String email = Users.register();
        // Tests that tapped a guest-only row already have "login_dialog" open; only otherwise is
        // the account menu's sign-in used.
        if (main.getSupportFragmentManager().findFragmentByTag("login_dialog") == null) {
            App.click(main, R.id.tv_sign_in);
        }
        // Signed in, the app downloads the user's data and Home shows it anew.
        HomeMainRVAdapter home = (HomeMainRVAdapter) ((RecyclerView) main.findViewById(R.id.rv_items)).getAdapter();
        // The current list object is kept so the wait can tell when Home has been refilled with
        // the user's data.
        List<Game> shown = home.getCurrentList();
        Dialogs.signIn(main, email);
        // user_r becomes something other than "0" once signed in, and the list object changes once
        // the user's data is shown; both are needed before any signed-in row is tapped.
        StandIn.await(() -> !SbSettings.getUserR(main).equals("0") && home.getCurrentList() != shown);
        // Two seconds of looper time and a draw let the refreshed rows be laid out, so callers can
        // take holders at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        App.draw(main);
        // user_r is returned because callers pass it to the server as the account key.
        return SbSettings.getUserR(main);
    }
}
