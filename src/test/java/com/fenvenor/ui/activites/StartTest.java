package com.fenvenor.ui.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.notifications.ui.NotificationsFragment;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import testsupport.StandIn;

/**
 * The start as a person sees it: SplashActivity, with MyApplication as the application, downloads
 * from the stand-in and opens MainActivity on Home. With -Dstart.screenshot=<file.png> the start
 * test leaves a picture of the main screen there (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashOpensHomeListingTheStandInsGames() throws Exception {
        MainActivity main = start();

        // The rows show the teams of the stand-in's featured games.
        List<String> shown = texts(main.findViewById(R.id.rv_items));
        boolean listed = false;
        for (Game featured : MainObjSingletone.getInstance().getMainData().getHomeListData().getFeaturedGames()) {
            listed |= shown.contains(featured.getParticipiants().getParticipiants().get(0).getTeamName());
        }
        assertTrue(shown.toString(), listed);
        assertEquals("Home", ((TextView) main.findViewById(R.id.tvScreenTitle)).getText().toString());

        String screenshot = System.getProperty("start.screenshot");
        if (screenshot != null) {
            Bitmap bitmap = draw(main);
            try (FileOutputStream out = new FileOutputStream(new File(screenshot))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void barMenuAndSearchOpenTheirScreens() {
        MainActivity main = start();

        click(main, R.id.rl_sportsbook);
        assertScreen(main, SportsBookFragment.class);
        click(main, R.id.rl_live);
        assertScreen(main, LiveFragment.class);
        click(main, R.id.rl_home);
        assertScreen(main, HomeFragment.class);
        click(main, R.id.iv_search);
        assertScreen(main, SearchFragment.class);
        click(main, R.id.rl_mybets);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("40"));
        dismiss(main, "40", WagersHolderFragment.class);
        click(main, R.id.fab_bet_slip);
        dismiss(main, "betSlipFragment", BetSlipFragment.class);

        // The left menu.
        click(main, R.id.rl_left_sportsbook);
        assertScreen(main, SportsBookFragment.class);
        click(main, R.id.rl_left_live);
        assertScreen(main, LiveFragment.class);
        click(main, R.id.rl_statistics);
        assertScreen(main, StatsHolderFragment.class);
        click(main, R.id.rl_settings);
        assertScreen(main, SettingsFragment.class);
        click(main, R.id.rl_left_home);
        assertScreen(main, HomeFragment.class);
        click(main, R.id.rl_left_bet_slip);
        dismiss(main, "betSlipFragment", BetSlipFragment.class);
        click(main, R.id.rl_tutorial);
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.rl_contact_us);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        // The account menu's notifications.
        click(main, R.id.tv_notifications);
        assertScreen(main, NotificationsFragment.class);
        click(main, R.id.rl_favorites);
        assertEquals(FavoriteLeaguesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Launches the splash and then the screen it starts, until Home shows its list.
     */
    private static MainActivity start() {
        StandIn.start();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_items);
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
        draw(main);
        return main;
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        draw(main);
    }

    private static void assertScreen(MainActivity main, Class<? extends Fragment> screen) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        assertEquals(screen, shown.getClass());
        assertNotNull(shown.getView());
    }

    private static void dismiss(MainActivity main, String tag, Class<? extends Fragment> screen) {
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertEquals(screen, dialog.getClass());
        assertNotNull(dialog.getView());
        ((androidx.fragment.app.DialogFragment) dialog).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the window out at the screen's size and draws it, as the screen would show it.
     */
    private static Bitmap draw(MainActivity main) {
        View root = main.getWindow().getDecorView();
        int width = main.getResources().getDisplayMetrics().widthPixels;
        int height = main.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
