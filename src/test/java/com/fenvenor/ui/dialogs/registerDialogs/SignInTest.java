package com.fenvenor.ui.dialogs.registerDialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.main.RegisterUser;
import com.mivovel.settings.SbSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import testsupport.App;
import testsupport.StandIn;

/**
 * Sign-in from the account menu: LoginDialog, then SignInDialog with the email and password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    @Test
    public void registeredUserSignsInAndTheMenuShowsTheAccount() throws Exception {
        String email = "signin" + System.nanoTime() + "@example.com";
        String[] status = new String[1];
        StandIn.start();
        new RegisterUser(ApplicationProvider.getApplicationContext(), email, "secret7", "Ann", "Lee", "", "", (s, m) -> status[0] = s);
        StandIn.await(() -> status[0] != null);

        MainActivity main = App.start();
        TextView menuItem = main.findViewById(R.id.tv_sign_in);
        assertEquals("Sign in", menuItem.getText().toString());
        App.click(main, R.id.tv_sign_in);
        DialogFragment login = dialog(main, "login_dialog");
        shot(main, login, "sign-in-options");
        click(login, R.id.btn_sign_in);
        DialogFragment signIn = dialog(main, "sign_dialog");

        // Both fields empty: the app's own message, nothing sent.
        click(signIn, R.id.login_btn);
        assertEquals("Error! Please fill all mandatory fields.", banner(signIn));

        // A wrong password: the server's message, still a guest.
        type(signIn, R.id.email_text, email);
        type(signIn, R.id.text_password, "wrong-7");
        click(signIn, R.id.login_btn);
        StandIn.await(() -> "Wrong email or password!".equals(banner(signIn)));
        assertEquals("0", SbSettings.getUserR(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shot(main, signIn, "sign-in");

        type(signIn, R.id.text_password, "secret7");
        click(signIn, R.id.login_btn);
        StandIn.await(() -> "Sign Out".equals(menuItem.getText().toString()));
        assertNotEquals("0", SbSettings.getUserR(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("sign_dialog"));
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("login_dialog"));
    }

    static DialogFragment dialog(Activity main, String tag) {
        DialogFragment dialog = (DialogFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        assertNotNull(tag, dialog.getView());
        return dialog;
    }

    static void click(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(DialogFragment dialog, int id, String text) {
        ((EditText) dialog.getView().findViewById(id)).setText(text);
    }

    /** The title of the latest message banner the dialog shows, or null. */
    static String banner(DialogFragment dialog) {
        List<String> texts = App.texts(dialog.getView().findViewById(R.id.rlNotification));
        return texts.isEmpty() ? null : texts.get(texts.size() - 2);
    }

    /** The screen with the dialog's window over it, as "name".png in -Dscreenshots. */
    static void shot(Activity main, DialogFragment dialog, String name) throws Exception {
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
        canvas.drawARGB(160, 0, 0, 0);
        canvas.translate((width - window.getMeasuredWidth()) / 2f, (height - window.getMeasuredHeight()) / 2f);
        window.draw(canvas);
        new File(folder).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
