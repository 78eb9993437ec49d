/*
 * Drives the subscription flow in Robolectric from the Home banner: the plan picker, the terms
 * page, locked and unlocked league picks, the sign-in gate for guests, and the pick settings. Each
 * test signs a user in or not, starts MainActivity with App.start, clicks through screens, and
 * reads them with App.texts and ShadowDialog. The helpers banner, openPicker and openLeaguePicks
 * share the navigation, and Downloads counts redownload events so a test can wait for a fresh
 * download.
 */
package com.fenvenor.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.pojo.EventRedownloadData;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.main.EventDownloadData;
import com.mivovel.settings.SbSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.Rows;
import testsupport.ShadowPlayStore;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The Sports Insider subscription: the store's plans, the picks it unlocks and their settings. The
 * store (ShadowPlayStore) sells the plans but takes no payment, so only a web subscription the
 * stand-in holds for a user unlocks the picks.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    @Test
    @Config(shadows = ShadowPlayStore.class)
    public void pickerListsTheStorePlansAndTheStoreTakesNoPayment() throws Exception {
        Users.signedIn();
        MainActivity main = App.start();

        DialogFragment picker = openPicker(main);
        List<String> shown = App.texts(picker.getView());
        assertTrue(shown.toString(), shown.contains("Subscribe for $9.99/month"));
        assertTrue(shown.toString(), shown.contains("Subscribe for $59.99/year"));
        assertTrue(shown.toString(), shown.contains("SAVE   49%"));
        App.shot(main, "subscription-dialog", picker.getDialog());

        // The terms of use open in the picker's web view.
        App.click(picker.getView().findViewById(R.id.terms));
        // The terms page is a child fragment of the picker, found by its "tutorial_web" tag, not a
        // separate dialog.
        Fragment terms = picker.getChildFragmentManager().findFragmentByTag("tutorial_web");
        WebView page = terms.getView().findViewById(R.id.wvWeb);
        assertEquals(StandIn.start() + "pages/terms?lang=" + SbSettings.getLanguage(main), shadowOf(page).getLastLoadedUrl());

        // The store's sheet is closed without paying: no purchase, the banner still sells the picks.
        App.click(((RecyclerView) picker.getView().findViewById(R.id.recycler)).getChildAt(0));
        // Tapping the first plan opens the store's sheet, but the shadow store takes no payment,
        // so nothing is kept under existingPurchase.
        assertNull(MyApplication.getInstance().get(Constants.existingPurchase));
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        App.touch(banner(main));
        // The banner still opens the dialog offering "Get picks", which shows the user is still
        // unsubscribed.
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Get picks"));
    }

    @Test
    @Config(shadows = ShadowPlayStore.class)
    public void anUnsubscribedUserSeesThePicksLockedAndWhatUnlocksThem() {
        Users.signedIn();
        MainActivity main = App.start();

        SubsAvailableGamesFragment picks = openLeaguePicks(main);
        // A visible blur overlay and a list without an adapter mean the picks are locked, not
        // merely empty.
        assertEquals(View.VISIBLE, picks.getView().findViewById(R.id.blur_holder).getVisibility());
        assertNull(((RecyclerView) picks.getView().findViewById(R.id.recyler)).getAdapter());

        App.click(picks.getView().findViewById(R.id.info));
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Daily expert picks for the major leagues, with the record of every past pick."));
        ShadowDialog.getLatestDialog().findViewById(R.id.info_subs_close).performClick();
        // The buy button leads to the same "Get picks" dialog as the Home banner.
        App.click(picks.getView().findViewById(R.id.buy_sub));
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Get picks"));
    }

    @Test
    @Config(shadows = ShadowPlayStore.class)
    public void aGuestIsAskedToSignInFirst() {
        // There is no Users.signedIn call here, so the app starts as a guest.
        MainActivity main = App.start();

        App.touch(banner(main));
        // The banner offers no picks; instead the sign-in dialog, found by its fragment tag, is
        // showing.
        assertFalse(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Get picks"));
        DialogFragment signIn = Dialogs.dialog(main, "login_dialog");
        assertTrue(signIn.getDialog().isShowing());
    }

    @Test
    @Config(shadows = ShadowPlayStore.class)
    public void aWebSubscriberSeesTheStandInsPicks() {
        StandIn.setWebSubscription(Users.signedIn(), true);
        MainActivity main = App.start();

        App.touch(banner(main));
        // With a subscription, the banner goes straight to the picks fragment rather than to a
        // dialog.
        SubsAvailableGamesFragment picks = (SubsAvailableGamesFragment) Rows.shown(main);
        RecyclerView list = picks.getView().findViewById(R.id.recyler);
        // The picks load asynchronously, so the test waits for an adapter with at least one row
        // before drawing and checking.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        App.draw(main);
        assertEquals(View.GONE, picks.getView().findViewById(R.id.blur_holder).getVisibility());
        assertTrue(App.texts(list).toString(), App.texts(list).contains("Nordhavn IF at Fjordvik FK: Fjordvik FK -0.5"));
    }

    @Test
    @Config(shadows = ShadowPlayStore.class)
    public void aWebSubscribersPickSettingsAreKeptByTheServer() {
        StandIn.setWebSubscription(Users.signedIn(), true);
        MainActivity main = App.start();

        App.click(main, R.id.rl_settings);
        App.click(main, R.id.subs_settings_rel);
        Dialog settings = ShadowDialog.getLatestDialog();
        // One click flips the push choice, and both boxes' states are then recorded to compare
        // after the reload.
        settings.findViewById(R.id.nba_push).performClick();
        boolean push = ((CheckBox) settings.findViewById(R.id.nba_push)).isChecked();
        boolean mail = ((CheckBox) settings.findViewById(R.id.nba_mail)).isChecked();
        App.click(settings.findViewById(R.id.save));

        // What the server keeps comes back with a download, in place of the choices kept here.
        Downloads downloads = new Downloads();
        EventBus.getDefault().register(downloads);
        // Each attempt clears the locally kept pick settings, posts a download request, and waits
        // for one more redownload event. It repeats until the settings are non-empty again, so the
        // value that comes back was written by a download.
        StandIn.await(() -> {
            SbSettings.setPickSettings(main, "");
            int before = downloads.count;
            EventBus.getDefault().post(new EventDownloadData());
            StandIn.await(() -> downloads.count > before);
            return !SbSettings.getPickSetting(main).isEmpty();
        });
        EventBus.getDefault().unregister(downloads);
        App.click(main, R.id.subs_settings_rel);
        // The reopened dialog must show the two choices saved before, now restored from what the
        // download returned.
        assertEquals(push, ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.nba_push)).isChecked());
        assertEquals(mail, ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.nba_mail)).isChecked());
    }

    /** Without a store there are no plans to show: the picker opens empty. */
    @Test
    public void withoutAStoreThePickerOpensEmpty() {
        MainActivity main = App.start();
        // This test has no ShadowPlayStore, and the application keeps no billing client.
        assertNull(MyApplication.getInstance().get(Constants.billingClient));

        App.click(main, R.id.rl_subs);
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.get_picks_btn));
        DialogFragment picker = Dialogs.dialog(main, "subs_fragment");
        assertEquals(0, ((RecyclerView) picker.getView().findViewById(R.id.recycler)).getChildCount());
    }

    /**
     * Counts EventRedownloadData posts delivered on the main thread while it is registered on the
     * default EventBus.
     */
    public static class Downloads {
        int count;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void downloaded(EventRedownloadData event) {
            count++;
        }
    }

    /**
     * Opens the plan picker as a user does, through the Home banner's dialog, and returns it by
     * its "subs_fragment" tag.
     */
    private static DialogFragment openPicker(MainActivity main) {
        App.touch(banner(main));
        Rows.tap(main, ShadowDialog.getLatestDialog().findViewById(R.id.get_picks_btn));
        return Dialogs.dialog(main, "subs_fragment");
    }

    /** The subscription banner on Home. */
    private static View banner(MainActivity main) {
        // Scans only the rows currently laid out in the Home list, so a banner that is not
        // attached fails the test with the texts that are shown.
        RecyclerView home = main.findViewById(R.id.rv_items);
        for (int i = 0; i < home.getChildCount(); i++) {
            if (home.getChildAt(i).findViewById(R.id.subs_image) != null) {
                return home.getChildAt(i);
            }
        }
        throw new AssertionError("no subscription banner in " + App.texts(home));
    }

    /** Sportsbook, Basketball, then the picks row of its league. */
    private static SubsAvailableGamesFragment openLeaguePicks(MainActivity main) {
        App.openSport(main, "Basketball");
        Rows.tap(main, Rows.row(main.findViewById(R.id.recyclerView), "Pro Basketball League Picks for this league"));
        // The cast means a different screen fails the test with a ClassCastException.
        return (SubsAvailableGamesFragment) Rows.shown(main);
    }
}
