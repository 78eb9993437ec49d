package com.fenvenor.esports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.esports.fragments.HomeEsportsFragment;
import com.fenvenor.esports.fragments.LeaguesGamesEsportsFragment;
import com.fenvenor.esports.sportsbookBetting.SportsBookBettingEsportsFragment;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.fragments.home.HomeMainRVAdapter;
import com.mivovel.services.Game;
import com.mivovel.services.Odd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import testsupport.App;
import testsupport.Rows;
import testsupport.StandIn;
import testsupport.Users;

/**
 * Esports: their home, their leagues and games from the sports list, a pick on a game, and the
 * video screen of a game in play with the user's wagers on it.
 */
@RunWith(RobolectricTestRunner.class)
public class EsportsTest {

    @Test
    public void homeIsTheEsportsHomeWhileTheServerPutsEsportsOnTheMainScreen() throws Exception {
        // This switch makes the esports home the main screen.
        StandIn.setSwitch("eSportsMain", "1");
        MainActivity main = App.start();

        assertEquals(HomeEsportsFragment.class, Rows.shown(main).getClass());
        List<String> rows = App.texts(main.findViewById(R.id.rv_items));
        assertEquals("Live Games", rows.get(0));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Team Nebula", "Quantum Five", "Virtual sports", "Red Vortex")));
        // The live snapshot replaces the prices of the game in play (money, draw, spread, total),
        // the total's over as bet value 1 and under 2, as the cells and the bet slip read them.
        Game live = ((HomeMainRVAdapter) ((RecyclerView) main.findViewById(R.id.rv_items)).getAdapter()).getCurrentList().get(1);
        // Seven prices: two each for money, spread and total, plus the draw.
        assertEquals(7, live.getOdds().getOdds().size());
        for (Odd odd : live.getOdds().getOdds()) {
            // Type 7 is the total. The cells and the bet slip tell over from under by its bet
            // value.
            if (odd.getBetTypeId().equals("7")) {
                assertEquals(odd.getOutValue().equals("bettype_over") ? "1" : "2", odd.getBetValue());
            }
        }
        App.shot(main, "esports-home");
    }

    @Test
    public void aPickOnAnEsportsGameShowsOnItsVideoWithTheParlaysItIsIn() throws Exception {
        String user = Users.signedIn();
        MainActivity main = App.start();

        // Sportsbook, Esports, a league: its games, and a pick on the home team's money line.
        App.openSport(main, "Esports");
        assertEquals(LeaguesGamesEsportsFragment.class, Rows.shown(main).getClass());
        Rows.tap(main, Rows.row(main.findViewById(R.id.recyler_leagues), "Cyber Strike Open"));
        assertEquals(SportsBookBettingEsportsFragment.class, Rows.shown(main).getClass());
        RecyclerView games = Rows.shown(main).getView().findViewById(R.id.rv_items);
        assertTrue(App.texts(games).containsAll(Arrays.asList("Red Vortex", "Silent Blades")));
        App.shot(main, "esports-games");
        App.click(Rows.row(games, "Red Vortex").findViewById(R.id.rl_money_home));
        View sheet = main.findViewById(R.id.bottom_sheet);
        ((EditText) sheet.findViewById(R.id.et_wager)).setText("25");
        App.click(sheet.findViewById(R.id.rl_place_bet));

        // The same game in a parlay placed earlier; the game starts and the app downloads again.
        post("<meritum><parlayInfo><amount>10</amount><user_id>" + user + "</user_id></parlayInfo><parlayBet>"
                + "<bet EventID='51102' bet_type_id='7' bet_value='1' isLiveBet='0'/>"
                + "<bet EventID='50103' bet_type_id='1' bet_value='2' isLiveBet='0'/></parlayBet></meritum>");
        // 51102 is the game picked above. Starting it moves the game into play.
        StandIn.startGame("51102");
        // On only while the app starts, so that this start opens on the esports home.
        StandIn.setSwitch("eSportsMain", "1");
        main = App.start();
        StandIn.setSwitch("eSportsMain", "0");

        // On the esports home the game in play opens its video, with the pick and the parlay.
        RecyclerView home = main.findViewById(R.id.rv_items);
        Rows.row(home, "Red Vortex").findViewById(R.id.tv_more).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals("51102", video.getStringExtra("gameId"));
        // The screen asks for landscape; the device turns.
        ActivityController<EsportVideoActivity> controller = Robolectric.buildActivity(EsportVideoActivity.class, video).setup();
        // The qualifier is set first, so the configuration change delivers landscape.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        RecyclerView wagers = controller.get().findViewById(R.id.user_bets_recycler_view);
        App.draw(controller.get());
        List<String> shown = App.texts(wagers);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Red Vortex", "Silent Blades", "Parlay")));
        App.shot(controller.get(), "esports-video");

        App.click(Rows.row(wagers, "Parlay"));
        Dialog parlay = ShadowDialog.getLatestDialog();
        App.draw(controller.get());
        List<String> legs = App.texts(parlay.getWindow().getDecorView());
        // Both parlay legs are listed: the over (bet value 1) on this game, and the other game's
        // league.
        assertTrue(legs.toString(), legs.containsAll(Arrays.asList("Parlay", "Cyber Strike Open", "O 2.5 (-120)", "Pro Football League")));
        // Destroyed so the activity does not outlive the test.
        controller.pause().stop().destroy();
    }

    /** Opened while the device is already in landscape, the video screen is built all the same. */
    @Test
    public void theVideoOpensWhenTheDeviceIsAlreadyInLandscape() {
        StandIn.setSwitch("eSportsMain", "1");
        MainActivity main = App.start();
        Rows.row(main.findViewById(R.id.rv_items), "Team Nebula").findViewById(R.id.tv_more).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();

        // Set before the build, so the screen is created in landscape with no configuration
        // change.
        RuntimeEnvironment.setQualifiers("+land");
        ActivityController<EsportVideoActivity> controller = Robolectric.buildActivity(EsportVideoActivity.class, video).setup();
        RecyclerView wagers = controller.get().findViewById(R.id.user_bets_recycler_view);
        assertNotNull(wagers);
        App.draw(controller.get());
        assertTrue(App.texts(wagers).toString(), App.texts(wagers).containsAll(Arrays.asList("Team Nebula", "Quantum Five")));
        controller.pause().stop().destroy();
    }

    /** A bet placed on the stand-in by another of the user's devices. */
    private static void post(String xml) throws IOException {
        // The bet goes as a URL-encoded "xml" form field, and the server answers "OK".
        assertEquals("OK", StandIn.post("services/place_bet.php", "xml=" + URLEncoder.encode(xml, StandardCharsets.UTF_8)));
    }
}
