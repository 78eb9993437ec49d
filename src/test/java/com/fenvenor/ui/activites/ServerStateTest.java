package com.fenvenor.ui.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.fenvenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.App;
import testsupport.StandIn;

/**
 * What the server may say at the start: maintenance, a region where the app may not be used, an
 * app version it no longer lets in. Each keeps the app on a dialog that cannot be closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStateTest {

    @Test
    public void maintenanceKeepsTheAppOnItsNotice() {
        StandIn.setMaintenance(true);
        SplashActivity splash = launch();
        // The text is matched exactly as the app shows it.
        assertTrue(text(splash), text(splash).contains("The app is currently unavailable do the scheduled maintenance."));
    }

    @Test
    public void aRegionTheServerRefusesKeepsTheAppOnItsNotice() {
        StandIn.setRegionAllowed(false);
        SplashActivity splash = launch();
        assertTrue(text(splash), text(splash).contains("unsupported location"));
    }

    @Test
    public void anOlderVersionIsSentToTheStore() {
        StandIn.setProtectedVersion("2");
        SplashActivity splash = launch();
        assertTrue(text(splash), text(splash).contains("Upgrade to latest version to access all new features and services."));

        ShadowDialog.getLatestDialog().findViewById(R.id.url).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(StandIn.start() + "pages/store", store.getDataString());
    }

    /** The app's start, until the server's answer is shown; it must not go on to the main screen. */
    private static SplashActivity launch() {
        StandIn.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The server's answer comes in asynchronously, so this waits until a dialog is showing.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Not cancelable: back or a tap outside cannot close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // No activity was started, so the app stays on the splash screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        return splash;
    }

    private static String text(SplashActivity splash) {
        // The dialog's texts are joined with spaces, so a phrase can be matched as one string.
        return String.join(" ", App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
