/*
 * Checks the rate-us chain on a signed-in user's second start of MainActivity. setUp places five
 * wagers through Users.bet and then starts the app again. That leaves LoveThisAppDialog as the
 * latest dialog, where each test begins through ShadowDialog.getLatestDialog. The yes path ends
 * with a Play Core service bound and the server's showRateUs at "0". The no path checks that an
 * empty feedback form is refused before a filled one is sent and thanked on the main screen.
 */
package com.fenvenor.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The rating: after the wagers the server names, LoveThisAppDialog asks; a yes leads to the store's
 * review (PostReviewDialog), a no to the feedback form (SendFeedBackDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Replaced by the second App.start in setUp, so the tests work on the screen that shows the
     * dialog.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Users.signedIn();
        main = App.start();
        // Five wagers on selection 50404, after which the server has the next start ask for a
        // rating.
        for (int i = 0; i < 5; i++) {
            Users.bet(main, "50404");
        }
        // The next start asks.
        main = App.start();
    }

    @Test
    public void yesAndYesOpenTheStoreReview() {
        Dialog love = ShadowDialog.getLatestDialog();
        assertEquals("Enjoying the app?", text(love, R.id.love_txt));
        App.click(love.findViewById(R.id.yes));
        Dialog post = ShadowDialog.getLatestDialog();
        assertEquals("Would you post a review?", text(post, R.id.post_txt));
        App.click(post.findViewById(R.id.yes));
        // The review dialog is closed on yes before the store's review is awaited.
        assertFalse(post.isShowing());
        // The store's in-app review (Play Core) is asked for; the server asks no more.
        StandIn.await(() -> shadowOf(main.getApplication()).getBoundServiceConnections().toString().contains("com.google.android.play.core"));
        // A fresh server answer reads "0" for showRateUs, so the prompt does not come back.
        assertEquals("0", Users.serverAnswer(main).getUserInfo().getShowRateUs());
    }

    @Test
    public void noLeadsToTheFeedbackForm() {
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.no));
        Dialog feedback = ShadowDialog.getLatestDialog();
        App.click(feedback.findViewById(R.id.send));
        // The empty form is refused on the dialog's own banner, and nothing closes.
        assertEquals("Please write your feedback first.", Dialogs.banner(feedback.findViewById(R.id.rlNotification)));
        ((EditText) feedback.findViewById(R.id.editext)).setText("More leagues, please");
        App.click(feedback.findViewById(R.id.send));
        StandIn.await(() -> !feedback.isShowing());
        // The thanks show on the main screen's banner once the form has closed.
        assertEquals("Thank you for your feedback!", Dialogs.banner(main.getRlNotification()));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
