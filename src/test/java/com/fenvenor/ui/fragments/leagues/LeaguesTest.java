package com.fenvenor.ui.fragments.leagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.fenvenor.R;
import com.fenvenor.billing.SubsAvailableGamesFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.settings.SbSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testsupport.App;
import testsupport.Rows;
import testsupport.StandIn;

/**
 * A sport's leagues, with the subscription's picks rows under the leagues that have picks.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaguesTest {

    @Test
    public void picksRowsShowOnlyForASubscriber() throws Exception {
        MainActivity main = App.start();
        // The store is there (the test's own call), the user has no subscription: leagues only.
        MyApplication.getInstance().set(Constants.billingClient,
                BillingClient.newBuilder(main).setListener((result, purchases) -> { }).enablePendingPurchases().build());
        // Each league gives its name and one more text. No picks row follows without a
        // subscription.
        assertEquals(Arrays.asList("Euro Basketball Cup", "1", "Pro Basketball League", "3"), App.texts(leagues(main, "Basketball")));

        // A web subscription, and the app opened again.
        StandIn.setWebSubscription(SbSettings.getUserD(main), true);
        // Started again so the app reads the web subscription at start.
        main = App.start();
        RecyclerView leagues = leagues(main, "Basketball");
        assertEquals(Arrays.asList("Euro Basketball Cup", "1", "Euro Basketball Cup Picks for this league",
                "Pro Basketball League", "3", "Pro Basketball League Picks for this league"), App.texts(leagues));
        App.shot(main, "leagues");

        Rows.tap(main, Rows.row(leagues, "Pro Basketball League Picks for this league"));
        // A picks row opens the games available with the subscription.
        assertEquals(SubsAvailableGamesFragment.class, Rows.shown(main).getClass());
        // The football and hockey pairs: sport 4 with league 102, sport 1 with league 108.
        assertTrue(App.texts(leagues(main, "Football")).contains("Pro Football League Picks for this league"));
        assertTrue(App.texts(leagues(main, "Hockey")).contains("Pro Hockey League Picks for this league"));
    }

    private static RecyclerView leagues(MainActivity main, String sport) {
        // Looked up per sport, since each sport shows its own fragment.
        App.openSport(main, sport);
        return Rows.shown(main).getView().findViewById(R.id.recyclerView);
    }
}
