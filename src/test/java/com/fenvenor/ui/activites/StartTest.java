/*
 * Starts the app through App.start and checks what MainActivity then shows: featured games on
 * Home, the stored screen width type, the screen that each bar, menu and search tap opens, and
 * EventBus delivery of live feed messages. Shown screens are checked through Rows.shown, dialog
 * fragments through Dialogs.dialog by tag, and started activities through the shadow's record of
 * intents.
 */
package com.fenvenor.ui.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fenvenor.R;
import com.fenvenor.notifications.ui.NotificationsFragment;
import com.fenvenor.pojo.EventParseStreamData;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.ui.activites.favorites.FavoriteLeaguesActivity;
import com.fenvenor.ui.fragments.betSlip.BetSlipFragment;
import com.fenvenor.ui.fragments.home.HomeFragment;
import com.fenvenor.ui.fragments.live.LiveFragment;
import com.fenvenor.ui.fragments.search.SearchFragment;
import com.fenvenor.ui.fragments.settingsFrag.SettingsFragment;
import com.fenvenor.ui.fragments.sportsbook.SportsBookFragment;
import com.fenvenor.ui.fragments.statistics.StatsHolderFragment;
import com.fenvenor.ui.fragments.statistics.WagersHolderFragment;
import com.mivovel.services.Game;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.Rows;
import testsupport.StandIn;

/**
 * The start as a person sees it: SplashActivity, with MyApplication as the application, downloads
 * from the stand-in and opens MainActivity on Home. With -Dstart.screenshot=<file.png> the start
 * test leaves a picture of the main screen there (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeListingTheStandInsGames() throws Exception {
        MainActivity main = App.start();

        // The rows show the teams of the stand-in's featured games.
        List<String> shown = App.texts(main.findViewById(R.id.rv_items));
        boolean listed = false;
        // Passes when the first team name of at least one featured game appears among the list's
        // texts; with no featured games, listed stays false and the test fails.
        for (Game featured : MainObjSingletone.getInstance().getMainData().getHomeListData().getFeaturedGames()) {
            listed |= shown.contains(featured.getParticipiants().getParticipiants().get(0).getTeamName());
        }
        // The shown texts serve as the failure message, so a miss prints what the list held.
        assertTrue(shown.toString(), listed);
        assertEquals("Home", ((TextView) main.findViewById(R.id.tvScreenTitle)).getText().toString());

        String screenshot = System.getProperty("start.screenshot");
        if (screenshot != null) {
            App.screenshot(main, screenshot);
        }
    }

    /** A first start on a 1200 px wide screen keeps the picture width type nearest it (1280 px). */
    @Test
    @Config(qualifiers = "+xxhdpi")
    public void theFirstStartKeepsTheScreensPictureWidthType() {
        MainActivity main = App.start();
        assertEquals(3, SharedPref.getScreenWidthType(main));
    }

    @Test
    public void barMenuAndSearchOpenTheirScreens() {
        MainActivity main = App.start();

        App.click(main, R.id.rl_sportsbook);
        assertScreen(main, SportsBookFragment.class);
        App.click(main, R.id.rl_live);
        assertScreen(main, LiveFragment.class);
        App.click(main, R.id.rl_home);
        assertScreen(main, HomeFragment.class);
        App.click(main, R.id.iv_search);
        assertScreen(main, SearchFragment.class);
        App.click(main, R.id.rl_mybets);
        // My bets opens a dialog fragment under tag "40" rather than replacing the shown screen,
        // so it is found by tag and dismissed before the next tap.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("40"));
        dismiss(main, "40", WagersHolderFragment.class);
        App.click(main, R.id.fab_bet_slip);
        dismiss(main, "betSlipFragment", BetSlipFragment.class);

        // The left menu.
        App.click(main, R.id.rl_left_sportsbook);
        assertScreen(main, SportsBookFragment.class);
        App.click(main, R.id.rl_left_live);
        assertScreen(main, LiveFragment.class);
        App.click(main, R.id.rl_statistics);
        assertScreen(main, StatsHolderFragment.class);
        App.click(main, R.id.rl_settings);
        assertScreen(main, SettingsFragment.class);
        App.click(main, R.id.rl_left_home);
        assertScreen(main, HomeFragment.class);
        App.click(main, R.id.rl_left_bet_slip);
        dismiss(main, "betSlipFragment", BetSlipFragment.class);
        App.click(main, R.id.rl_tutorial);
        // getNextStartedActivity consumes the recorded intent, so each check reads only the one
        // its own click started.
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        App.click(main, R.id.rl_contact_us);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        // The account menu's notifications.
        App.click(main, R.id.tv_notifications);
        assertScreen(main, NotificationsFragment.class);
        App.click(main, R.id.rl_favorites);
        // Favorites starts its activity and leaves MainActivity finishing, so this is the last tap
        // the test can make.
        assertEquals(FavoriteLeaguesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** A message of the live feed reaches the screens as stream data, by its kind. */
    @Test
    public void streamMessagesReachTheScreensAsStreamData() {
        App.start();
        LiveScreen screen = new LiveScreen();
        List<EventParseStreamData> received = screen.received;
        // Registered only around the publish and unregistered afterwards, so the default bus does
        // not keep delivering to it in later tests.
        EventBus.getDefault().register(screen);
        // Returns once the condition holds, so received has at least one event afterwards.
        StandIn.publishUntil("<?xml version=\"1.0\" encoding=\"UTF-8\"?><matchup_score event_id=\"77\" home_score=\"3\" away_score=\"1\" />",
                () -> !received.isEmpty());
        EventBus.getDefault().unregister(screen);

        // The key is the root element's name, and event_id and home_score come back as the
        // provider event id and the home score.
        assertEquals("matchup_score", received.get(0).getKey());
        assertEquals("77", received.get(0).getStreamData().getProviderEventId());
        assertEquals("3", received.get(0).getStreamData().getHomeScore());
    }

    public static class LiveScreen {
        final List<EventParseStreamData> received = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void pareLiveData(EventParseStreamData event) {
            received.add(event);
        }
    }

    private static void assertScreen(MainActivity main, Class<? extends Fragment> screen) {
        // The class is compared exactly, so a subclass of the expected screen fails; a non-null
        // view shows the fragment was created, not only added.
        Fragment shown = Rows.shown(main);
        assertEquals(screen, shown.getClass());
        assertNotNull(shown.getView());
    }

    private static void dismiss(MainActivity main, String tag, Class<? extends Fragment> screen) {
        DialogFragment dialog = Dialogs.dialog(main, tag);
        assertEquals(screen, dialog.getClass());
        dialog.dismiss();
        // Idling the main looper lets the dismissal finish before the next click reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
