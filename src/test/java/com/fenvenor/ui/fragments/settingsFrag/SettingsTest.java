package com.fenvenor.ui.fragments.settingsFrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.singletones.SignInDialogHolder;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.main.DownloadData;
import com.mivovel.services.PickSet;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testsupport.App;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The settings screen of the left menu: its choices show in the app and are kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @Before
    public void setUp() {
        SignInDialogHolder.getInstance().releaseResources();
    }

    @After
    public void tearDown() {
        MyApplication.getInstance().set(Constants.billingClient, null);
        MyApplication.getInstance().set(Constants.existingPurchase, null);
    }

    @Test
    public void oddsFormatAndSwitchesShowAndAreKeptByTheServer() throws Exception {
        Users.signedIn();
        MainActivity main = App.start();
        String usPrice = firstUsPrice(App.texts(main.findViewById(R.id.rv_items)));

        App.click(main, R.id.rl_settings);
        App.shot(main, "settings");
        App.click(main, R.id.switch_start_game);
        ((SeekBar) main.findViewById(R.id.seekbar_1)).setProgress(1);

        // Home shows the odds as decimals now.
        App.click(main, R.id.rl_left_home);
        List<String> home = App.texts(main.findViewById(R.id.rv_items));
        assertEquals(null, firstUsPrice(home));
        assertTrue(home.contains(String.valueOf(SbUtil.convertUSOddsToDecimalOdds(Double.parseDouble(usPrice)))));

        // The server answers the account's settings back.
        UserAddServ[] answer = new UserAddServ[1];
        new DownloadData(main, (s, data, xml, userAddServ, login, currency, n) -> answer[0] = userAddServ);
        StandIn.await(() -> answer[0] != null);
        assertEquals("2", answer[0].getUserSettings().getOddType());
        assertEquals("1", answer[0].getUserSettings().getStartPush());
    }

    @Test
    public void picksNotificationsAreForSubscribersAndKeptByTheServer() throws Exception {
        Users.signedIn();
        MainActivity main = App.start();
        App.click(main, R.id.rl_settings);
        assertEquals(View.GONE, main.findViewById(R.id.subs_settings_rel).getVisibility());

        // Subscribed through the store (the billing service itself is not in this host).
        MyApplication.getInstance().set(Constants.billingClient, BillingClient.newBuilder(main)
                .setListener((result, purchases) -> { }).enablePendingPurchases().build());
        MyApplication.getInstance().set(Constants.existingPurchase, new Purchase("{\"productId\":\"bos_sports_insider\"}", ""));
        App.click(main, R.id.rl_left_home);
        App.click(main, R.id.rl_settings);
        App.click(main, R.id.subs_settings_rel);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.nba_mail)).setChecked(false);
        dialog.findViewById(R.id.save).performClick();
        assertFalse(dialog.isShowing());

        UserAddServ[] answer = new UserAddServ[1];
        new DownloadData(main, (s, data, xml, userAddServ, login, currency, n) -> answer[0] = userAddServ);
        StandIn.await(() -> answer[0] != null);
        PickSet nba = null;
        for (PickSet set : answer[0].getSettingsPick().getPickSetArrayList()) {
            if (set.getLeagueId().equals("104")) nba = set;
        }
        assertEquals("0", nba.getSendEmail());
    }

    /** The first money-line price in the US form (+110, -130) among the texts, or null. */
    private static String firstUsPrice(List<String> texts) {
        for (String text : texts) {
            if (text.matches("[+-]\\d{3,}")) return text;
        }
        return null;
    }
}
