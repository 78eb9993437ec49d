/*
 * Drives the account menu of a started MainActivity by clicks and checks which page each link
 * leads to. Each link check opens the menu through tv_wallet first. For a signed-in user the
 * bracket link's URL carries the user's code as tpmcode. For a guest no activity starts and the
 * login_dialog fragment shows instead. shownPage reads the last URL the wvWeb WebView loaded in
 * the WebActivity that App.started returns.
 */
package com.fenvenor.ui.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.fenvenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The links the account menu offers while the data names them: the bracket and the race book,
 * shown inside the app (WebActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class WebLinksTest {

    @Test
    public void bracketAndHorseRacingOpenTheirPagesInTheApp() {
        String user = Users.signedIn();
        MainActivity main = App.start();

        App.click(main, R.id.tv_wallet);
        App.click(main, R.id.tv_bracket);
        // The expected URL ends with the value Users.signedIn returned, so the page is tied to
        // this user.
        assertEquals(StandIn.start() + "pages/bracket?tpmcode=" + user, shownPage(main));

        App.click(main, R.id.tv_wallet);
        // The race book row is checked as visible before it is clicked, since the menu lists it
        // only while the data names it.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_horse_racing).getVisibility());
        App.click(main, R.id.rl_horse_racing);
        assertEquals(StandIn.start() + "pages/racebook", shownPage(main));
    }

    @Test
    public void aGuestsBracketAsksToSignInFirst() {
        MainActivity main = App.start();

        App.click(main, R.id.tv_wallet);
        App.click(main, R.id.tv_bracket);
        // The guest's click starts nothing; it is answered by the sign-in dialog.
        assertNull(shadowOf(main).getNextStartedActivity());
        DialogFragment signIn = Dialogs.dialog(main, "login_dialog");
        assertTrue(signIn.getDialog().isShowing());
    }

    /** The page of the web screen the main screen started. */
    private static String shownPage(MainActivity main) {
        WebActivity web = App.started(main, WebActivity.class);
        return shadowOf((WebView) web.findViewById(R.id.wvWeb)).getLastLoadedUrl();
    }
}
