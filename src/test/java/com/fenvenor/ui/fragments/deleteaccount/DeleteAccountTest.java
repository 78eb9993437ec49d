package com.fenvenor.ui.fragments.deleteaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static testsupport.Dialogs.banner;
import static testsupport.Dialogs.click;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.main.LoginUser;
import com.mivovel.settings.SbSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.App;
import testsupport.StandIn;
import testsupport.Users;

/**
 * Settings → account settings → the survey (three steps) → the confirmation that deletes the
 * account on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void surveyThenConfirmationDeletesTheAccount() {
        String email = Users.register();
        // Signed in before App.start, so the settings open for this account.
        Users.signIn(email);
        MainActivity main = App.start();
        App.click(main, R.id.rl_settings);
        App.click(main, R.id.account_settings_holder);
        // The account settings live in the child manager of the fragment in fragment_holder, not
        // in the activity's own manager.
        DialogFragment account = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder).getChildFragmentManager().findFragmentByTag("account_settings_fragment");
        // The first two survey screens lead to the reasons screen.
        next(account, R.id.delete_account_btn);
        next(account, R.id.continue_btn);

        // The reasons: none chosen yet, then one chosen and a word typed.
        click(account, R.id.continue_btn);
        assertEquals("Choose an option", banner(account.getView()));
        RecyclerView reasons = account.getView().findViewById(R.id.recycler);
        // The short wait lets the list lay out its three reason rows.
        App.wait(100);
        assertEquals(3, reasons.getChildCount());
        reasons.getChildAt(1).findViewById(R.id.radio_btn).performClick();
        // The note under the reasons (the "other" reason's row has a field of the same id).
        ((SurveySecondFragment) account.getChildFragmentManager().findFragmentById(R.id.account_delete_frame)).editText.setText("More leagues");
        next(account, R.id.continue_btn);
        next(account, R.id.continue_btn);

        Dialog confirm = ShadowDialog.getLatestDialog();
        // While the box is unchecked, continue leaves the confirmation showing.
        confirm.findViewById(R.id.continue_btn).performClick();
        assertEquals(true, confirm.isShowing());
        ((CheckBox) confirm.findViewById(R.id.check_box)).setChecked(true);
        confirm.findViewById(R.id.continue_btn).performClick();
        // A new dialog appears only after the server has answered the deletion.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn).performClick();
        App.wait(100);

        // A guest again, and the account is gone from the server.
        assertEquals("0", SbSettings.getUserR(main));
        assertEquals("Sign in", ((TextView) main.findViewById(R.id.tv_sign_in)).getText().toString());
        String[] status = new String[1];
        // A sign-in with the deleted account's email and password must not come back "OK". The
        // callback fills status when it does come back.
        new LoginUser(ApplicationProvider.getApplicationContext(), email, Users.PASSWORD, s -> status[0] = s);
        StandIn.await(() -> status[0] != null);
        assertNotEquals("OK", status[0]);
    }

    /** A step of the survey: the click, then the slide to the next screen. */
    private static void next(DialogFragment account, int id) {
        click(account, id);
        // The second's wait covers the slide, so the next screen's views are in place before they
        // are used.
        App.wait(1000);
    }
}
