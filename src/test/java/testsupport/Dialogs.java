package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.List;

/**
 * The app's dialogs as a person uses them in the tests: found by their tag, their views clicked
 * and typed into, their message banners read.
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
}
