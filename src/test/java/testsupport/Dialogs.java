package testsupport;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

/**
 * The app's dialogs as a person uses them in the tests: found by their tag, their views clicked
 * and typed into, their message banners read, their window drawn over the screen.
 */
public final class Dialogs {

    private Dialogs() {
    }

    public static DialogFragment dialog(FragmentActivity main, String tag) {
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        assertNotNull(tag, dialog.getView());
        return dialog;
    }

    public static void click(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(DialogFragment dialog, int id, String text) {
        ((EditText) dialog.getView().findViewById(id)).setText(text);
    }

    /** Lets the given time pass on the main looper (the app's delayed dismissals and banners). */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The title of the latest message banner (title and subtitle) shown in the view, or null. */
    public static String banner(View notifications) {
        List<String> texts = App.texts(notifications);
        return texts.size() < 2 ? null : texts.get(texts.size() - 2);
    }

    /** The screen with the dialog's window over it, as "name".png in -Dscreenshots. */
    public static void shot(Activity main, DialogFragment dialog, String name) throws IOException {
        String folder = System.getProperty("screenshots");
        if (folder == null) return;
        Bitmap screen = App.draw(main);
        View window = dialog.getDialog().getWindow().getDecorView();
        WindowManager.LayoutParams params = dialog.getDialog().getWindow().getAttributes();
        int width = screen.getWidth(), height = screen.getHeight();
        window.measure(View.MeasureSpec.makeMeasureSpec(width, params.width == MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, params.height == MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        Canvas canvas = new Canvas(screen);
        canvas.drawARGB((int) (255 * params.dimAmount), 0, 0, 0);
        canvas.translate((width - window.getMeasuredWidth()) / 2f, (height - window.getMeasuredHeight()) / 2f);
        window.draw(canvas);
        new File(folder).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
