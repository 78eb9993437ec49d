/*
 * Covers sign-in, sign-out and the retry after a failed download, reading the account state from
 * SbSettings.getUserR, which is "0" for a guest. startRegistered registers an account through
 * Users and keeps its email in a field before starting MainActivity, so the sign-in steps can type
 * it. The tv_sign_in menu item toggles: for a guest it opens login_dialog; once signed in it reads
 * Sign Out, and a click signs out. Server answers are awaited with StandIn.await, and App.wait
 * gives banners and closing dialogs time before the next step.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Dialogs.banner;
import static testsupport.Dialogs.click;
import static testsupport.Dialogs.dialog;
import static testsupport.Dialogs.type;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.WebActivity;
import com.mivovel.settings.SbSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.StandIn;
import testsupport.Users;

/**
 * Sign-in from the account menu (LoginDialog, then SignInDialog), and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Set only by startRegistered, so a test that types it must call that first.
     */
    private String email;

    @Test
    public void registeredUserSignsInAndTheMenuShowsTheAccount() throws Exception {
        MainActivity main = startRegistered();
        TextView menuItem = main.findViewById(R.id.tv_sign_in);
        assertEquals("Sign in", menuItem.getText().toString());
        App.click(main, R.id.tv_sign_in);
        DialogFragment login = dialog(main, "login_dialog");
        App.shot(main, "sign-in-options", login.getDialog());
        // The terms and privacy links of its footer open the server's pages.
        TextView footer = login.getView().findViewById(R.id.tv_footer_note);
        // Every clickable span in the footer is tried, and each one must start WebActivity.
        ClickableSpan[] links = ((Spanned) footer.getText()).getSpans(0, footer.length(), ClickableSpan.class);
        Set<String> pages = new HashSet<>();
        for (ClickableSpan link : links) {
            link.onClick(footer);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            // Collected in a set: the span order does not matter, but the two expected URLs must
            // both be reached.
            pages.add(page.getStringExtra("web_link"));
        }
        assertEquals(Set.of(StandIn.start() + "pages/terms?lang=EN", StandIn.start() + "pages/privacy?lang=EN"), pages);
        click(login, R.id.btn_sign_in);
        DialogFragment signIn = dialog(main, "sign_dialog");

        // Both fields empty: the app's own message, nothing sent.
        click(signIn, R.id.login_btn);
        assertEquals("Error! Please fill all mandatory fields.", banner(signIn.getView()));

        // A wrong password: the server's message, still a guest.
        type(signIn, R.id.email_text, email);
        type(signIn, R.id.text_password, "wrong-7");
        click(signIn, R.id.login_btn);
        StandIn.await(() -> "Wrong email or password!".equals(banner(signIn.getView())));
        // Still "0" after the refusal, so no user id was stored.
        assertEquals("0", SbSettings.getUserR(main));
        App.wait(3000);
        App.shot(main, "sign-in", signIn.getDialog());

        type(signIn, R.id.text_password, Users.PASSWORD);
        click(signIn, R.id.login_btn);
        StandIn.await(() -> "Sign Out".equals(menuItem.getText().toString()));
        // Any id other than "0" marks the signed-in account.
        assertNotEquals("0", SbSettings.getUserR(main));
        App.wait(2000);
        // Neither sign-in dialog is left once the sign-in succeeds.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("sign_dialog"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("login_dialog"));
    }

    @Test
    public void signOutReturnsToTheGuest() {
        MainActivity main = startRegistered();
        App.click(main, R.id.tv_sign_in);
        // Dialogs.signIn completes the sign-in from the dialog the click above opened, using the
        // registered email.
        Dialogs.signIn(main, email);
        TextView menuItem = main.findViewById(R.id.tv_sign_in);
        StandIn.await(() -> "Sign Out".equals(menuItem.getText().toString()));
        App.wait(2000);

        App.click(main, R.id.tv_sign_in);
        // The click signs out at once: the id is back to "0" and the label to Sign in before the
        // banner is awaited.
        assertEquals("0", SbSettings.getUserR(main));
        assertEquals("Sign in", menuItem.getText().toString());
        StandIn.await(() -> "Logout successful.".equals(banner(main.getRlNotification())));
    }

    /** The download after signing out fails; its retry, once the server is back, closes the notice. */
    @Test
    public void aFailedDownloadIsRetriedFromItsNotice() {
        Users.signedIn();
        MainActivity main = App.start();
        // Set down only after the start has loaded, so only the download that follows the sign-out
        // fails.
        StandIn.setDown(true);
        App.click(main, R.id.tv_sign_in);
        // The notice is told apart from other dialogs by its no_data view.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.no_data) != null);
        Dialog noData = ShadowDialog.getLatestDialog();
        // The sign-out has taken effect even though its download failed.
        assertEquals("0", SbSettings.getUserR(main));
        // Brought back up before the retry, so the retried download can succeed and close the
        // notice.
        StandIn.setDown(false);
        noData.findViewById(R.id.retry).performClick();
        StandIn.await(() -> !noData.isShowing());
    }

    private MainActivity startRegistered() {
        // Registered before App.start, and the app then starts as a guest with a known account to
        // sign in to.
        email = Users.register();
        return App.start();
    }
}
