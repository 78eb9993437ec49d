package com.fenvenor.notifications.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.main.EventDownloadData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testsupport.App;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The account menu's notifications: the server's notices for the user, listed, dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /** A game no other test looks at, far ahead: its end is brought forward here. */
    private static final String GAME = "50602";

    @Test
    public void aSettledBetIsListedUntilDismissed() throws Exception {
        Users.signedIn();
        Users.bet(App.start(), GAME);
        StandIn.finishGame(GAME);

        // The next start: the result comes as a banner and is counted in the account menu.
        MainActivity main = App.start();
        TextView badge = main.findViewById(R.id.tvNumberNotificationsMenu);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        // Only the start of the notice is checked, both in the banner and in the list.
        String notice = "Straight Bet: 10.00 / ";
        assertTrue(App.texts(main.getRlNotification()).toString().contains(notice));

        App.click(main, R.id.tv_notifications);
        RecyclerView list = main.findViewById(R.id.rvNotifications);
        App.draw(main);
        assertTrue(App.texts(list).toString(), App.texts(list).get(1).startsWith(notice));
        // Opening the list marks the notices as seen, so the badge is hidden.
        assertEquals(View.INVISIBLE, badge.getVisibility());
        App.shot(main, "notifications");

        // The first row is dismissed, and the test then redraws every half second until the list
        // shows only its empty text.
        list.getChildAt(0).findViewById(R.id.ivDismissNotification).performClick();
        StandIn.await(() -> {
            App.wait(500);
            App.draw(main);
            return App.texts(list).equals(List.of("No records found"));
        });
        // Seen and dismissed: neither counted nor shown again after the next download.
        App.wait(11000);
        // The download is posted, and the test waits until the main data singleton holds a new
        // object, which marks the download as done.
        Object before = MainObjSingletone.getInstance().getMainData();
        EventBus.getDefault().post(new EventDownloadData());
        StandIn.await(() -> MainObjSingletone.getInstance().getMainData() != before);
        App.wait(100);
        // After that download the badge stays hidden and the banner is empty, so the dismissal
        // held on the server.
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertTrue(App.texts(main.getRlNotification()).toString(), App.texts(main.getRlNotification()).isEmpty());
    }

    @Test
    public void anOperatorsMessagePopsUp() {
        // The notice is queued for the signed-in user before the app starts, so it arrives with
        // the first download.
        StandIn.sendNotice(Users.signedIn(), "Double coins", "All weekend long");
        MainActivity main = App.start();
        // The wait requires a dialog with a sub_title view, which tells the popup apart from other
        // dialogs.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sub_title) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Double coins", ((TextView) popup.findViewById(R.id.title)).getText().toString());
        assertEquals("All weekend long", ((TextView) popup.findViewById(R.id.sub_title)).getText().toString());
        popup.findViewById(R.id.exit).performClick();
        assertEquals(false, popup.isShowing());
    }
}
