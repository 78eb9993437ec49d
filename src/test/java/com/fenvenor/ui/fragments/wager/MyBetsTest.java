package com.fenvenor.ui.fragments.wager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.main.UserAdd;
import com.mivovel.services.ParlayNotif;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import testsupport.App;
import testsupport.StandIn;

/**
 * My bets (WagersHolderFragment over the main screen) for a user who placed bets on the stand-in:
 * the open and settled pages, the parlay and score details, the won/lost count of the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyBetsTest {

    @Test
    public void myBetsListOpenAndSettledBetsAndTakeDownTheirNotices() throws IOException {
        // Both sides of a basketball game played out (115-103): one won, one lost; and an open bet.
        Bettor.settled("counter");
        MainActivity main = App.start();
        TextView counter = main.findViewById(R.id.tvWonLostBetsNumber);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("2", counter.getText().toString());

        App.click(main, R.id.rl_mybets);
        DialogFragment myBets = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(Constants.wagersFragment);
        View screen = myBets.requireView();
        StandIn.await(() -> App.texts(screen).contains("Fjordvik FK"));
        assertFalse(App.texts(screen).contains("Northgate Giants"));
        shot(main, "my-bets-open", myBets);
        // Seen: the count goes, and the stand-in no longer lists the results as news.
        assertEquals(View.INVISIBLE, counter.getVisibility());
        StandIn.await(() -> dailyWins().isEmpty());

        click(screen.findViewById(R.id.history));
        StandIn.await(() -> App.texts(screen).contains("Northgate Giants"));
        assertTrue(App.texts(screen).toString(), App.texts(screen).containsAll(List.of("Paid -$15", "Paid $14.76")));
        assertFalse(App.texts(screen).contains("Fjordvik FK"));
        shot(main, "my-bets-history", myBets);
    }

    @Test
    public void parlaysShowTheirSelectionsAndASettledBaseballBetItsScore() throws IOException {
        Bettor.settled("bettor");
        MainActivity main = App.start();
        App.click(main, R.id.tv_my_bets);
        DialogFragment myBets = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(Constants.wagersFragment);
        View screen = myBets.requireView();
        StandIn.await(() -> row(screen, "2 Selections") != null);

        click(row(screen, "2 Selections"));
        Fragment parlay = myBets.getChildFragmentManager().findFragmentById(R.id.fragment_wager);
        assertEquals(WagerMultyFragment.class, parlay.getClass());
        assertTrue(App.texts(parlay.requireView()).containsAll(List.of("Pro Football League", "Northern Soccer League")));
        shot(main, "my-bets-parlay", myBets);
        click(screen.findViewById(R.id.arrow));

        click(screen.findViewById(R.id.history));
        StandIn.await(() -> row(screen, "Tap for details") != null);
        click(row(screen, "Tap for details"));
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag(HistoryDetailsDialog.SCREEN_TAG) != null);
        DialogFragment score = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(HistoryDetailsDialog.SCREEN_TAG);
        String details = ((TextView) score.requireView().findViewById(R.id.tv_details)).getText().toString();
        assertTrue(details, details.startsWith("Final: 4 : 7, 1st Inning: 0 : 0"));
        shot(main, "my-bets-score", myBets, score);
        click(score.requireView().findViewById(R.id.close_btn));

        click(row(screen, "2 Selections"));
        parlay = myBets.getChildFragmentManager().findFragmentById(R.id.fragment_wager);
        assertEquals(WagerMultyHistoryFragment.class, parlay.getClass());
        assertTrue(App.texts(parlay.requireView()).containsAll(List.of("Pro Baseball League", "Pro Basketball League", "$50.61")));
        shot(main, "my-bets-parlay-settled", myBets);
    }

    @Test
    public void aUserWithNoBetsSeesNoWagersOnEitherPage() throws IOException {
        MainActivity main = App.start();
        App.click(main, R.id.rl_mybets);
        DialogFragment myBets = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(Constants.wagersFragment);
        View screen = myBets.requireView();
        assertTrue(App.texts(screen).toString(), App.texts(screen).contains("No wagers placed!"));
        shot(main, "my-bets-empty", myBets);
        click(screen.findViewById(R.id.history));
        StandIn.await(() -> App.texts(screen).contains("No wagers placed!"));
        shot(main, "my-bets-empty-history", myBets);
    }

    /**
     * The settled bets the stand-in still reports as news (dailyWin) to the app.
     */
    private static List<ParlayNotif> dailyWins() {
        Context context = ApplicationProvider.getApplicationContext();
        List<List<ParlayNotif>> answer = new ArrayList<>();
        new UserAdd(context, (output, parlayNotifs, userAddServ, coins) -> answer.add(parlayNotifs), "0");
        StandIn.await(() -> !answer.isEmpty());
        return answer.get(0);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row of a list (a RecyclerView's item, the innermost) that shows a text holding the given
     * one, or null.
     */
    public static View row(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        boolean shows = App.texts(view).stream().anyMatch(t -> t.contains(text));
        return view.getParent() instanceof RecyclerView && shows ? view : null;
    }

    /**
     * The screen with the dialogs over it, as a picture in the folder -Dscreenshots names.
     */
    private static void shot(MainActivity main, String name, DialogFragment... dialogs) throws IOException {
        String folder = System.getProperty("screenshots");
        if (folder == null) return;
        Bitmap bitmap = App.draw(main);
        Canvas canvas = new Canvas(bitmap);
        for (DialogFragment dialog : dialogs) {
            Window window = dialog.requireDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            View root = window.getDecorView();
            root.measure(spec(params.width, bitmap.getWidth()), spec(params.height, bitmap.getHeight()));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            canvas.save();
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        new File(folder).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static int spec(int size, int screen) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(screen, size == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}
