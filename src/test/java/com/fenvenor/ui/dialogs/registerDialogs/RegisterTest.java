/*
 * Drives RegisterDialog and PasswordRecoveryDialog from the sign-in menu of a freshly started
 * MainActivity. The Dialogs helpers click, type into and read the banner of a DialogFragment.
 * openRegister goes from tv_sign_in through login_dialog to reg_dialog. fill types one complete
 * form with the instance's email, so a second registration with that email is refused as a
 * duplicate. Server answers are awaited with StandIn.await, and App.wait gives dialog changes time
 * before the next click.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import static org.junit.Assert.assertEquals;
import static testsupport.Dialogs.banner;
import static testsupport.Dialogs.click;
import static testsupport.Dialogs.dialog;
import static testsupport.Dialogs.type;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.App;
import testsupport.StandIn;

/**
 * Registration (RegisterDialog) and password recovery (PasswordRecoveryDialog), from the account
 * menu's sign-in dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The nanoTime suffix gives each test instance its own address, so its first registration does
     * not meet an existing account.
     */
    private final String email = "new" + System.nanoTime() + "@example.com";
    private MainActivity main;

    @Before
    public void setUp() {
        main = App.start();
    }

    @Test
    public void registerCreatesTheAccountAndSignsIn() {
        DialogFragment register = openRegister();
        // The country codes of the spinner: the default country's is shown.
        assertEquals("+1", ((TextView) register.getView().findViewById(R.id.spinner_txt)).getText().toString());
        fill(register);
        click(register, R.id.register_btn);

        // The sign-in dialog comes with what was typed and the server's message.
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("sign_dialog") != null);
        DialogFragment signIn = dialog(main, "sign_dialog");
        // The sign-in dialog arrives with the registered email already filled in.
        assertEquals(email, ((EditText) signIn.getView().findViewById(R.id.email_text)).getText().toString());
        assertEquals("Your account has been created. Please sign in.", banner(signIn.getView()));
        App.wait(1500);
        click(signIn, R.id.login_btn);
        TextView menuItem = main.findViewById(R.id.tv_sign_in);
        StandIn.await(() -> "Sign Out".equals(menuItem.getText().toString()));

        // Signed out, the same email again: the server's refusal.
        App.wait(2000);
        // Signed in, the menu item signs out and login_dialog appears; it is closed with x_icon so
        // openRegister can start from the menu again.
        App.click(main, R.id.tv_sign_in);
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("login_dialog") != null);
        click(dialog(main, "login_dialog"), R.id.x_icon);
        App.wait(500);
        DialogFragment again = openRegister();
        fill(again);
        click(again, R.id.register_btn);
        // Awaited, as the duplicate refusal comes from the server.
        StandIn.await(() -> "An account with this email already exists.".equals(banner(again.getView())));
    }

    /** Nothing is sent until the form holds the mandatory fields, an email and a long password. */
    @Test
    public void registerChecksTheFormFirst() {
        DialogFragment register = openRegister();
        // An empty form is refused locally, before any field is checked on its own.
        click(register, R.id.register_btn);
        assertEquals("Error! Please fill all mandatory fields.", banner(register.getView()));
        fill(register);
        // An address without @ is refused even with every other field filled.
        type(register, R.id.email_text, "ann.example.com");
        click(register, R.id.register_btn);
        assertEquals("Wrong email or password!", banner(register.getView()));
        type(register, R.id.email_text, email);
        // "seven" has five characters, one under the minimum of six; fill's secret7 has seven and
        // passes.
        type(register, R.id.text_password, "seven");
        click(register, R.id.register_btn);
        assertEquals("Your password is too short, it must contain at least 6 characters.", banner(register.getView()));
    }

    @Test
    public void recoveryAnswersForKnownAndUnknownEmails() {
        // Registers first, so the email is known to the server for the second recovery request.
        DialogFragment register = openRegister();
        fill(register);
        click(register, R.id.register_btn);
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("sign_dialog") != null);
        App.wait(1500);

        DialogFragment signIn = dialog(main, "sign_dialog");
        // The nobody prefix gives an address this class never registers.
        type(signIn, R.id.email_text, "nobody" + email);
        click(signIn, R.id.forgot_pass);
        DialogFragment recovery = dialog(main, "forgot_password_dialog");
        // No email is typed here: the recovery dialog sends the address carried over from the
        // sign-in field, and the server calls it unknown.
        click(recovery, R.id.recover_pass_btn);
        StandIn.await(() -> "Unknown user.".equals(banner(recovery.getView())));

        type(recovery, R.id.email_text, email);
        click(recovery, R.id.recover_pass_btn);
        StandIn.await(() -> "Password reset instructions were sent to your email.".equals(banner(recovery.getView())));
        // Then the sign-in dialog again, with the email.
        App.wait(3500);
        DialogFragment next = dialog(main, "sign_dialog");
        // The sign-in dialog that follows the recovery holds the recovered email.
        assertEquals(email, ((EditText) next.getView().findViewById(R.id.email_text)).getText().toString());
    }

    /**
     * Each call starts from the menu item, both for a guest and after login_dialog was closed.
     */
    private DialogFragment openRegister() {
        App.click(main, R.id.tv_sign_in);
        click(dialog(main, "login_dialog"), R.id.btn_register);
        return dialog(main, "reg_dialog");
    }

    /**
     * Fills every mandatory field. The password secret7 meets the six-character minimum, and the
     * mobile number goes with the spinner's default code.
     */
    private void fill(DialogFragment register) {
        type(register, R.id.email_text, email);
        type(register, R.id.text_password, "secret7");
        type(register, R.id.text_firstName, "Ann");
        type(register, R.id.text_lastName, "Lee");
        type(register, R.id.text_mobile, "5550100");
    }
}
