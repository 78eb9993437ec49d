package com.fenvenor.ui.fragments.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.Game;
import com.mivovel.services.LiveEvent;
import com.mivovel.services.ScoreEntryLive;
import com.mivovel.settings.SbConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.Rows;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The Live tab from the app's start: live betting (getLive.php prices, a live pick), the live
 * feed from the stand-in's broker, live scores and their details, and the streak banner.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    @Test
    public void liveTabListsTheLiveGamesWithPricesAndPlacesALivePick() throws Exception {
        Users.signedIn();
        MainActivity main = App.start();
        RecyclerView games = openLiveBetting(main);
        App.shot(main, "live");

        // Every live-betting game of the stand-in is listed, each with its money line from the snapshot.
        List<Game> live = GeneralUtil.getMainData(main).getLiveBettingGames();
        assertEquals(live.size(), games.getAdapter().getItemCount());
        for (int i = 0; i < live.size(); i++) {
            awaitPrices(main, games, i);
            assertEquals(live.get(i).getParticipiants().getParticipiants().get(0).getTeamName(), text(row(main, games, i), R.id.tv_team_1));
        }
        // A later snapshot (20 s on) replaces the prices rather than adding to them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        StandIn.runMainLooperFor(2000);
        assertEquals(7, live.get(0).getOdds().getOdds().size());

        awaitPrices(main, games, 0);
        App.click(row(main, games, 0).findViewById(R.id.rl_money_home));
        ((EditText) main.findViewById(R.id.et_wager)).setText("10");
        App.click(main, R.id.rl_place_bet);
        StandIn.await(() -> text(main.findViewById(android.R.id.content), R.id.tv_wallet).contains("990"));
        assertTrue(App.texts(main.findViewById(R.id.rlNotification)).contains("Bet is placed! Check your wagers for details."));
    }

    /** A line from the broker moves the prices on Live; a take_down locks them until the next line. */
    @Test
    public void streamMovesLiveOddsAndTakeDownFreezesThem() {
        MainActivity main = App.start();
        RecyclerView games = openLiveBetting(main);
        Game game = ((LiveBettingAdapter) games.getAdapter()).getItems().get(0);
        String line = "<line event_id=\"" + game.getLiveEventId() + "\" league_id=\"" + game.getLeagueId() + "\">"
                + "<ps home_spread=\"-9.5\" home_price=\"+115\" away_spread=\"+9.5\" away_price=\"-135\"/>"
                + "<total total=\"250.5\" over_price=\"+125\" under_price=\"-145\"/></line>";
        StandIn.publishUntil(line, () -> "-9.5".equals(text(row(main, games, 0), R.id.tv_spread1)));
        assertEquals("+115", text(row(main, games, 0), R.id.tv_spread_1_odd));
        // The over's price goes to the cell that says over.
        assertEquals("O 250.5", text(row(main, games, 0), R.id.tv_total_1));
        assertEquals("+125", text(row(main, games, 0), R.id.tv_total_1_odd));

        StandIn.publishUntil("<take_down event_id=\"" + game.getLiveEventId() + "\"/>",
                () -> row(main, games, 0).findViewById(R.id.iv_spread_home).getVisibility() == View.VISIBLE);
        StandIn.publishUntil(line, () -> row(main, games, 0).findViewById(R.id.iv_spread_home).getVisibility() == View.GONE);
    }

    /** A game the feed brings to Live with its money line only takes the total a later line adds. */
    @Test
    public void liveGameTakesAMarketALaterLineAdds() {
        MainActivity main = App.start();
        RecyclerView games = openLiveBetting(main);
        List<Game> rows = ((LiveBettingAdapter) games.getAdapter()).getItems();
        Game game = GeneralUtil.getMainData(main).getAllSetedGames().stream()
                .filter(g -> !g.getLiveEventId().equals("0") && !rows.contains(g)).findFirst().get();
        StandIn.publishUntil("<matchup_score event_id=\"" + game.getProviderEventId() + "\" home_score=\"0\" away_score=\"0\"/>", () -> rows.contains(game));
        String line = "<line event_id=\"" + game.getLiveEventId() + "\">";
        StandIn.publishUntil(line + "<ml away_price=\"+120\" home_price=\"-140\"/></line>", () -> !game.getOdds().getOdds().isEmpty());
        StandIn.publishUntil(line + "<ml away_price=\"+130\" home_price=\"-150\"/><total total=\"250.5\" over_price=\"+125\" under_price=\"-145\"/></line>",
                () -> App.texts(row(main, games, rows.indexOf(game))).contains("+130"));
        assertEquals("+125", text(row(main, games, rows.indexOf(game)), R.id.tv_total_1_odd));
    }

    /** The feed reaches Home (a live game's score) and the open bet slip (its pick's price, then its lock). */
    @Test
    public void streamReachesHomeAndTheOpenBetSlip() {
        MainActivity main = App.start();
        Game game = GeneralUtil.getMainData(main).getLiveBettingGames().get(0);
        StandIn.publishUntil("<matchup_score event_id=\"" + game.getProviderEventId() + "\" home_score=\"98\" away_score=\"97\"/>",
                () -> App.texts(main.findViewById(R.id.rv_items)).contains("98"));

        RecyclerView games = openLiveBetting(main);
        game = ((LiveBettingAdapter) games.getAdapter()).getItems().get(0);
        App.click(row(main, games, 0).findViewById(R.id.rl_money_home));
        App.click(main, R.id.btn_place_bet);
        App.click(main, R.id.fab_bet_slip);
        View slip = Dialogs.dialog(main, "betSlipFragment").getView();
        StandIn.publishUntil("<line event_id=\"" + game.getLiveEventId() + "\"><ml home_price=\"-444\" away_price=\"+333\"/></line>",
                () -> App.texts(slip).contains("-444"));
        StandIn.publishUntil("<take_down event_id=\"" + game.getLiveEventId() + "\"/>",
                () -> slip.findViewById(R.id.iv_spread_home).getVisibility() == View.VISIBLE);
    }

    /** Live scores from the stand-in's document (the 15 s timer's first fetch); a game opens its score by period. */
    @Test
    public void liveScoresShowTheDocumentsScoresAndAGameOpensItsDetails() throws Exception {
        MainActivity main = App.start();
        App.click(main, R.id.rl_live);
        App.click(main, R.id.tv_live_scores);
        RecyclerView scores = page(main, 1);
        StandIn.await(() -> row(main, scores, 0) != null && !text(row(main, scores, 0), R.id.tv_score_1).isEmpty());
        String eventId = ((LiveScoresAdapter) scores.getAdapter()).getItems().get(0).getEventId();
        LiveEvent event = null;
        for (LiveEvent e : ApiUtil.getLiveScoresService().getLiveScores(SbConstants.liveScoresLink).execute().body().getLiveEvents()) {
            if (e.getEventId().equals(eventId)) event = e;
        }
        ScoreEntryLive total = event.getScoreEntries().get(event.getScoreEntries().size() - 1);
        StandIn.await(() -> total.getHomeScore().equals(text(row(main, scores, 0), R.id.tv_score_1)));
        assertEquals(total.getAwayScore(), text(row(main, scores, 0), R.id.tv_score_2));
        App.shot(main, "live-scores");

        App.click(row(main, scores, 0));
        Fragment details = Rows.shown(main);
        assertEquals(LiveScoreDetailsFragment.class, details.getClass());
        App.draw(main);
        List<String> shown = App.texts(details.getView().findViewById(R.id.game_recycler));
        for (ScoreEntryLive entry : event.getScoreEntries().subList(0, event.getScoreEntries().size() - 1)) {
            assertTrue(shown.toString(), shown.contains(entry.getEntryType()));
        }
    }

    /** A game that starts while Live scores is open joins the list with the next scores, 15 s on. */
    @Test
    public void aGameThatStartsWhileLiveScoresAreOpenJoinsThem() {
        MainActivity main = App.start();
        App.click(main, R.id.rl_live);
        App.click(main, R.id.tv_live_scores);
        RecyclerView scores = page(main, 1);
        StandIn.await(() -> row(main, scores, 0) != null && !text(row(main, scores, 0), R.id.tv_score_1).isEmpty());
        assertFalse(App.texts(scores).contains("Prairie Miners"));

        // Two and a half hours on, the baseball game 50601 (no live betting) is in play.
        StandIn.advanceClock(Duration.ofMinutes(151).toMillis());
        StandIn.await(() -> {
            App.draw(main);
            return App.texts(scores).contains("Prairie Miners");
        });
    }

    /** Hours on, between the day's games: no game is in play, and Live scores says so. */
    @Test
    public void liveScoresShowTheEmptyStateWithNoGameInPlay() {
        StandIn.advanceClock(Duration.ofHours(10).toMillis());
        MainActivity main = App.start();
        App.click(main, R.id.rl_live);
        App.click(main, R.id.tv_live_scores);
        View page = main.findViewById(R.id.recyclerView);
        StandIn.await(() -> App.texts(page).contains("There are no live events available"));
    }

    /** The streak banner the operator switches on: a guest is asked to sign in, a signed-in user gets the streak app's prompt. */
    @Test
    public void streakBannerOpensTheRedirectDialogOrAsksAGuestToSignIn() {
        StandIn.setSwitch("advert_streak_banner", "1");
        MainActivity main = App.start();
        App.click(main, R.id.rl_live);
        App.click(main, R.id.streak_img);
        Dialogs.dialog(main, "login_dialog").dismiss();

        Users.signedIn();
        App.click(main, R.id.rl_home);
        App.click(main, R.id.rl_live);
        App.click(main, R.id.streak_img);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Streak", ((TextView) dialog.findViewById(R.id.app_name)).getText().toString());
        dialog.findViewById(R.id.not_now).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Opens Live and waits for the first game's prices from getLive.php. */
    private static RecyclerView openLiveBetting(MainActivity main) {
        App.click(main, R.id.rl_live);
        RecyclerView games = page(main, 0);
        awaitPrices(main, games, 0);
        return games;
    }

    /**
     * Waits until the row shows its money line. Just after a score the stand-in takes a game's
     * lines down and the snapshot shows them locked: the next snapshot, 20 s on, is taken then.
     */
    private static void awaitPrices(MainActivity main, RecyclerView games, int position) {
        long[] next = {System.currentTimeMillis() + 2000};
        StandIn.await(() -> {
            if (System.currentTimeMillis() > next[0]) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
                next[0] = System.currentTimeMillis() + 2000;
            }
            View row = row(main, games, position);
            return row != null && !text(row, R.id.tv_money_1_odd_single).matches("-?");
        });
    }

    /** The list of Live's page (0 live betting, 1 live scores). */
    private static RecyclerView page(MainActivity main, int position) {
        RecyclerView pages = main.findViewById(R.id.recyclerView);
        StandIn.await(() -> {
            App.draw(main);
            return pages.getLayoutManager().findViewByPosition(position) != null;
        });
        return pages.getLayoutManager().findViewByPosition(position).findViewById(R.id.rvLiveBetting);
    }

    /** The row at the position, scrolled to and drawn. */
    private static View row(MainActivity main, RecyclerView list, int position) {
        list.scrollToPosition(position);
        App.draw(main);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
