package com.mivovel.amq.stream;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class StreamUtilTest {

    /** A message published on the broker reaches the delegate; no link given: the setting's host. */
    @Test
    public void publishedMessageReachesTheDelegate() throws Exception {
        StandIn.start();
        BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
        StreamUtil streamUtil = new StreamUtil(bodies::add, ApplicationProvider.getApplicationContext());
        // With an empty link, StreamUtil takes the host from the settings. Only the port of
        // StandIn's STOMP broker is given.
        streamUtil.runStream("", StandIn.stompPort());

        String line = "<line event_id=\"7\" period=\"Game\"><ml away=\"-110\" home=\"+105\"/></line>";
        String body = null;
        // Published again until the subscription is in place: a topic keeps nothing for later.
        for (int i = 0; i < 50 && body == null; i++) {
            StandIn.publish(line);
            // Each poll waits up to 200 ms, so after 50 tries, about 10 s, the loop gives up and
            // body stays null.
            body = bodies.poll(200, TimeUnit.MILLISECONDS);
        }
        // The stream is stopped before the assertion, so a failing assertion still leaves it
        // closed.
        streamUtil.stopStream();
        assertEquals(line, body);
    }
}
