package com.mivovel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/**
 * The full data download as the splash starts it: the device user (add_user.php), then the main
 * data, prepared into SortedData.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDataTest {

    private String status;
    private SortedData data;
    private UserAddServ user;

    @Test
    public void downloadsTheDeviceUserAndTheMainData() {
        StandIn.start();
        Context context = ApplicationProvider.getApplicationContext();
        // The download runs with this advertising id already set in the settings.
        SbSettings.setAdvertisingId(context, "test-device");

        // The callback gets seven values, and only the three that are checked are kept.
        new DownloadData(context, (output, sortedData, mainXml, userAddServ, showLoginScreen, currency, loginNumber) -> {
            status = output;
            data = sortedData;
            user = userAddServ;
        });
        StandIn.await(() -> status != null);

        assertEquals("OK", status);
        assertNotNull(user);
        // The download must have stored a device user id, replacing "0".
        assertNotEquals("0", SbSettings.getUserD(context));
        assertFalse(data.getSportBooks().isEmpty());
        assertFalse(data.getHomeListData().getFeaturedGames().isEmpty());
        assertFalse(data.getAppTerms().isEmpty());
    }
}
