package com.fenvenor.ui.fragments.settingsFrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;

import com.fenvenor.R;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.ui.activites.MainActivity;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.App;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The settings screen of the left menu: its choices show in the app and are kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void oddsFormatAndSwitchesShowAndAreKeptByTheServer() throws Exception {
        Users.signedIn();
        MainActivity main = App.start();
        // Read while home still shows US prices. A null here would make parseDouble below throw.
        String usPrice = firstUsPrice(App.texts(main.findViewById(R.id.rv_items)));

        App.click(main, R.id.rl_settings);
        App.shot(main, "settings");
        App.click(main, R.id.switch_start_game);
        ((SeekBar) main.findViewById(R.id.seekbar_1)).setProgress(1);

        // Home shows the odds as decimals now.
        App.click(main, R.id.rl_left_home);
        List<String> home = App.texts(main.findViewById(R.id.rv_items));
        assertEquals(null, firstUsPrice(home));
        // The expected text is exactly what String.valueOf prints for the double, e.g. 2.1 gives
        // "2.1", not "2.10".
        assertTrue(home.contains(String.valueOf(SbUtil.convertUSOddsToDecimalOdds(Double.parseDouble(usPrice)))));

        // The server answers the account's settings back.
        UserAddServ answer = Users.serverAnswer(main);
        assertEquals("2", answer.getUserSettings().getOddType());
        // One click on the start-game switch comes back from the server as "1".
        assertEquals("1", answer.getUserSettings().getStartPush());
    }

    /**
     * A guest has no account row; showing empty schedules downloads the data again without asking
     * the guest to sign in.
     */
    @Test
    public void aGuestsSettings() {
        MainActivity main = App.start();
        App.click(main, R.id.rl_settings);
        assertEquals(View.GONE, main.findViewById(R.id.account_settings_holder).getVisibility());

        // Compared by reference below: a new object shows the data was downloaded again.
        Object before = MainObjSingletone.getInstance().getMainData();
        App.click(main, R.id.switch_show_empty);
        StandIn.await(() -> MainObjSingletone.getInstance().getMainData() != before);
        App.draw(main);
        assertTrue(SbSettings.getShowEmpty(main));
        // With no login dialog and the settings screen still in the holder, the switch did not
        // send the guest to sign in.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("login_dialog"));
        assertEquals(SettingsFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder).getClass());
    }

    /** The first money-line price in the US form (+110, -130) among the texts, or null. */
    private static String firstUsPrice(List<String> texts) {
        for (String text : texts) {
            // The whole text must be a sign and three or more digits: +110 and -130 match, +5 and
            // 2.10 do not.
            if (text.matches("[+-]\\d{3,}")) return text;
        }
        return null;
    }
}
