/*
 * Turns the sponsors' offers on in StandIn before each test, then opens the rl_left_sponsor menu
 * row of a signed-in user's main screen. The offers dialog lists its rows in real_recycler. The
 * first row's page arrives after a server answer and loads in WebViewSponsorDialog. The second
 * row's page loads in WebViewIntegrationSponsorDialog. Both dialogs use the fragment tag
 * real_money_web, so the first is dismissed before the second is opened. loaded checks the
 * fragment's class before reading its WebView's last URL.
 */
package com.fenvenor.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import testsupport.App;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The sponsors' offers, while the server runs them: the sponsor row of the menu lists them, the
 * main sponsor signs the user in through its service, another opens its own page.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsorsTest {

    @Before
    public void runTheOffers() {
        StandIn.setSponsorsEnabled(true);
    }

    @Test
    public void theSponsorMenuListsTheOffersAndEachOpensItsPage() throws Exception {
        String user = Users.signedIn();
        MainActivity main = App.start();

        App.click(main, R.id.rl_left_sponsor);
        Dialog offers = ShadowDialog.getLatestDialog();
        RecyclerView rows = offers.findViewById(R.id.real_recycler);
        // Drawn before the texts are read and before getChildAt is called on the recycler's rows.
        App.draw(main);
        // Six texts in window order, with the two offer names Lucky Line Sportsbook and Harbor
        // Bets among them.
        assertEquals(Arrays.asList("Betting Options", "Lucky Line Sportsbook", "Select between options!", "Harbor Bets", "OR", "Game Mode"),
                App.texts(offers.getWindow().getDecorView()));
        App.shot(main, "sponsor-dialog", offers);

        // The main sponsor's service (the stand-in's sp_click) answers its page for this user.
        rows.getChildAt(0).performClick();
        // The page depends on a server answer, so the fragment is awaited rather than looked up at
        // once.
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("real_money_web") != null);
        // The URL carries bos_ plus the signed-in user's code, and click=1.
        assertEquals(StandIn.start() + "pages/sponsor_71?user=bos_" + user + "&click=1", loaded(main, WebViewSponsorDialog.class));

        ((WebViewSponsorDialog) main.getSupportFragmentManager().findFragmentByTag("real_money_web")).dismiss();
        App.click(main, R.id.rl_left_sponsor);
        // The second row's page is checked right after the click, with no wait.
        App.click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.real_recycler)).getChildAt(1));
        assertEquals(StandIn.start() + "pages/sponsor_72", loaded(main, WebViewIntegrationSponsorDialog.class));
    }

    private static String loaded(MainActivity main, Class<? extends Fragment> dialog) {
        Fragment web = main.getSupportFragmentManager().findFragmentByTag("real_money_web");
        // The fragment is printed in the failure message when it is missing or of the wrong class.
        assertTrue(String.valueOf(web), dialog.isInstance(web));
        return shadowOf((WebView) web.getView().findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
