package com.mivovel.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mivovel.main.UserAdd;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.HistoryBets;
import com.mivovel.services.LiveEvent;
import com.mivovel.services.LiveScores;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;

import java.io.IOException;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import testsupport.StandIn;

/**
 * The bet history and live scores services, called as the history and live screens call them.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsServicesTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void liveScoresListTheGamesInPlayWithTheirScores() throws IOException {
        Response<LiveScores> response = ApiUtil.getLiveScoresService()
                .getLiveScores(SbConstants.liveScoresLink + "?ts=" + System.currentTimeMillis()).execute();

        assertTrue(response.isSuccessful());
        assertFalse(response.body().getLiveEvents().isEmpty());
        LiveEvent event = response.body().getLiveEvents().get(0);
        assertFalse(event.getEventId().isEmpty());
        assertFalse(event.getScoreEntries().isEmpty());
        assertFalse(event.getScoreEntries().get(0).getHomeScore().isEmpty());
    }

    @Test
    public void historyAnswersTheDevicesSettledBets() throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        SbSettings.setAdvertisingId(context, "test-device");
        String[] done = {null};
        new UserAdd(context, (output, parlayNotifs, userAddServ, oneMilionCoins) -> done[0] = output, "0");
        StandIn.await(() -> done[0] != null);

        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("lang", SbSettings.getLanguage(context));
        data.put("p", SbConstants.historyParameter);
        data.put("start", "0");
        data.put("user_id", SbSettings.getUserD(context));
        Response<HistoryBets> response = ApiUtil.getUserHistoryBetsService().getPost(data, String.valueOf(System.currentTimeMillis())).execute();

        assertTrue(response.isSuccessful());
        // A new device has no settled bets yet, and the stand-in settles none while a test runs.
        assertEquals(0, response.body().getUserBets().getWagers().size());
    }
}
