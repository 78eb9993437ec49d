package testsupport;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvenor.R;

import java.util.List;

/**
 * The app's dialogs as a person uses them in the tests: found by their tag, their views clicked
 * and typed into, their message banners read.
 */
public final class Dialogs {

    private Dialogs() {
    }

    /**
     * Fails with the tag as message when the dialog is not added or has no view yet.
     */
    public static DialogFragment dialog(FragmentActivity main, String tag) {
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        assertNotNull(tag, dialog.getView());
        return dialog;
    }

    public static void click(DialogFragment dialog, int id) {
        App.click(dialog.getView().findViewById(id));
    }

    /**
     * setText fills the field directly. Text watchers run, but no key events or IME actions are
     * sent.
     */
    public static void type(DialogFragment dialog, int id, String text) {
        ((EditText) dialog.getView().findViewById(id)).setText(text);
    }

    /**
     * From the sign-in options (LoginDialog), signs in through SignInDialog with the account's
     * email and password, as a person types them.
     */
    public static void signIn(FragmentActivity main, String email) {
        // App.click idles the looper, so the sign-in dialog's transaction has run when it is
        // looked up.
        click(dialog(main, "login_dialog"), R.id.btn_sign_in);
        DialogFragment signIn = dialog(main, "sign_dialog");
        type(signIn, R.id.email_text, email);
        type(signIn, R.id.text_password, Users.PASSWORD);
        click(signIn, R.id.login_btn);
    }

    /** The title of the latest message banner (title and subtitle) shown in the view, or null. */
    public static String banner(View notifications) {
        List<String> texts = App.texts(notifications);
        // The last two texts are taken as the newest banner's title and subtitle: [A, a, B, b]
        // gives B.
        return texts.size() < 2 ? null : texts.get(texts.size() - 2);
    }
}
