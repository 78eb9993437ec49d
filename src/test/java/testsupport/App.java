package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as a person uses it in the tests: started from its launcher against the stand-in, its
 * views clicked, its window drawn (and saved as a picture).
 */
public final class App {

    private App() {
    }

    /**
     * Launches the splash and then the screen it starts, until Home shows its list.
     */
    public static MainActivity start() {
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

    public static void click(Activity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        draw(main);
    }

    /**
     * Lays the window out at the screen's size and draws it, as the screen would show it.
     */
    public static Bitmap draw(Activity main) {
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
        Bitmap bitmap = draw(activity);
        try (FileOutputStream out = new FileOutputStream(new File(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Saves the window as "name".png in the folder the system property "screenshots" names, if set.
     */
    public static void shot(Activity activity, String name) throws IOException {
        String folder = System.getProperty("screenshots");
        if (folder != null) {
            new File(folder).mkdirs();
            screenshot(activity, new File(folder, name + ".png").getPath());
        }
    }
}
