package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.SplashActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as a person uses it in the tests: started from its launcher against the stand-in, its
 * views clicked and touched, its windows drawn (and saved as pictures).
 */
public final class App {

    private App() {
    }

    /**
     * Launches the splash and then the screen it starts, until Home shows its list.
     */
    public static MainActivity start() {
        StandIn.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash asks for its next screen. peek leaves the intent for openMain to
        // take.
        StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return openMain(splash);
    }

    /**
     * The main screen the given screen started, once Home shows its list.
     */
    public static MainActivity openMain(Activity from) {
        MainActivity main = started(from, MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_items);
        // Visible with items means Home has its data. Later row lookups rely on that.
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
        // Drawn once so the list lays out its rows. A RecyclerView has no child views before
        // layout.
        draw(main);
        return main;
    }

    /**
     * The screen the given screen started last, of the given class, created from its intent and
     * shown as Android shows it; a screen that finished goes (paused, stopped, destroyed) as it would.
     */
    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        // This call takes the intent, so each started screen is opened once. A null intent fails
        // on getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        // The order follows Android's: the finishing screen pauses before the next one resumes,
        // and it stops and is destroyed only after that one shows.
        if (from.isFinishing()) {
            android.callActivityOnPause(from);
        }
        // Built from the recorded intent, so the new screen sees its extras.
        T shown = Robolectric.buildActivity(screen, next).setup().get();
        if (from.isFinishing()) {
            android.callActivityOnStop(from);
            android.callActivityOnDestroy(from);
        }
        return shown;
    }

    /**
     * Sportsbook in the bar, then the sport's row: the sport's screen (its leagues) is shown.
     */
    public static void openSport(MainActivity main, String sport) {
        // The sport list is in the fragment that the sportsbook tab shows in the holder.
        click(main, R.id.rl_sportsbook);
        Rows.tap(main, Rows.row(Rows.shown(main).getView().findViewById(R.id.recycler), sport));
    }

    public static void click(Activity main, int id) {
        Rows.tap(main, main.findViewById(id));
    }

    /** Clicks the view, then lets the main looper run what the click set off. */
    public static void click(View view) {
        view.performClick();
        // performClick runs the listener directly. idle then runs the posts and fragment
        // transactions it queued, before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A touch down and up at the view's centre, sent into its window, so whatever view lies on
     * top there gets it.
     */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates: a 200 px wide view at x 40 gives x 140.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The events are sent from the root, not the view, so a view lying over it receives the
        // touch instead.
        View window = view.getRootView();
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down: a tap, well short of a long press.
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        // Events taken from the pool are returned to it once dispatched.
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper (the app's delayed dismissals and banners). */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lays the screen's window out at the screen's size and draws it, as the screen would show it.
     */
    public static Bitmap draw(Activity screen) {
        return draw(screen.getWindow());
    }

    /**
     * Lays a dialog's window out at the screen's size and draws it (a dialog that fills the screen).
     */
    public static Bitmap draw(Dialog dialog) {
        return draw(dialog.getWindow());
    }

    private static Bitmap draw(Window window) {
        View root = window.getDecorView();
        // The display size from the resources sets the size the window is laid out at.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measure and layout come first; without them the views would draw at size 0.
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Collects the texts of the view and every view under it, depth first in child order. Hidden
     * views' texts are included too.
     */
    public static List<String> texts(View view) {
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

    /**
     * Saves the window as drawn into a PNG file.
     */
    public static void screenshot(Activity activity, String file) throws IOException {
        save(draw(activity), new File(file));
    }

    /**
     * Saves the screen, with the given dialogs' windows over it as the screen shows them (each at
     * the size its attributes give, centred, the screen dimmed behind it where it asks), as
     * "name".png in the folder the system property "screenshots" names, if set.
     */
    public static void shot(Activity activity, String name, Dialog... dialogs) throws IOException {
        // Without the "screenshots" property, nothing is drawn or saved.
        String folder = System.getProperty("screenshots");
        if (folder == null) {
            return;
        }
        Bitmap screen = draw(activity);
        int width = screen.getWidth();
        int height = screen.getHeight();
        Canvas canvas = new Canvas(screen);
        for (Dialog dialog : dialogs) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            View decor = dialog.getWindow().getDecorView();
            // A fixed width is used as given, MATCH_PARENT takes the screen's width, and anything
            // else takes nine tenths of it, for example 972 of 1080 px.
            int w = lp.width > 0 ? lp.width : lp.width == WindowManager.LayoutParams.MATCH_PARENT ? width : width * 9 / 10;
            // A fixed height is used as given, MATCH_PARENT takes exactly the screen's height, and
            // anything else takes at most the screen's height.
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(height, lp.height == WindowManager.LayoutParams.MATCH_PARENT
                            ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            // Dims everything drawn so far, including earlier dialogs: a dimAmount of 0.6 gives
            // alpha 153.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            // save and restore keep one dialog's centring translation from shifting the next.
            canvas.save();
            canvas.translate((width - decor.getMeasuredWidth()) / 2f, (height - decor.getMeasuredHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        // The folder is made if missing. If that fails, the FileOutputStream's exception reports
        // it.
        new File(folder).mkdirs();
        save(screen, new File(folder, name + ".png"));
    }

    private static void save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
