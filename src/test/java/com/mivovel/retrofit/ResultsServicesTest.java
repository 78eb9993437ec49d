package com.mivovel.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fenvenor.ui.fragments.wager.Bettor;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.HistoryBets;
import com.mivovel.services.LiveEvent;
import com.mivovel.services.LiveScores;
import com.mivovel.services.Parlay;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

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
        // The current time as the ts query makes each request URL differ.
        Response<LiveScores> response = ApiUtil.getLiveScoresService()
                .getLiveScores(SbConstants.liveScoresLink + "?ts=" + System.currentTimeMillis()).execute();

        // execute blocks until the answer arrives, so the body can be read straight away.
        assertTrue(response.isSuccessful());
        assertFalse(response.body().getLiveEvents().isEmpty());
        LiveEvent event = response.body().getLiveEvents().get(0);
        assertFalse(event.getEventId().isEmpty());
        assertFalse(event.getScoreEntries().isEmpty());
        assertFalse(event.getScoreEntries().get(0).getHomeScore().isEmpty());
    }

    @Test
    public void historyAnswersTheUsersSettledBetsNewestFirst() throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        Bettor.settled("bettor");

        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("lang", SbSettings.getLanguage(context));
        data.put("p", SbConstants.historyParameter);
        data.put("start", "0");
        // The history is asked for the user id stored in settings.
        data.put("user_id", SbSettings.getUserR(context));
        // The second argument is the current time as text.
        Response<HistoryBets> response = ApiUtil.getUserHistoryBetsService().getPost(data, String.valueOf(System.currentTimeMillis())).execute();

        assertTrue(response.isSuccessful());
        // The games of two of its bets are over: the parlay was won, the baseball bet lost. Its
        // open bets are not history.
        List<Parlay> settled = response.body().getUserBets().getWagers();
        assertEquals(2, settled.size());
        // The first entry has result "1" and two bets, and the second has "2". This order is what
        // the test name calls newest first.
        assertEquals("1", settled.get(0).getBetResult());
        assertEquals(2, settled.get(0).getBets().size());
        assertEquals("50.61", settled.get(0).getBetWin());
        assertEquals("2", settled.get(1).getBetResult());
        // The bet is identified by its event id.
        assertEquals("50603", settled.get(1).getBets().get(0).getEventId());
    }
}
