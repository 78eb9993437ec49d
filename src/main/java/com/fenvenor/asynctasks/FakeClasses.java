/*
 * Simulates a live odds stream by scheduling seven hard-coded XML messages and passing each one to
 * MainActivity.streamMessageDelegate when its delay runs out. Constructing the object starts the
 * schedule, and no reference to the callbacks is kept. Each Handler binds to the constructing
 * thread, so that thread needs a Looper, and every message is delivered on it. Delivery order by
 * delay is 2 s, 5 s, 9 s, 10 s and 15 s, followed by the two 20 s messages in posting order.
 */
package com.fenvenor.asynctasks;

import android.os.Handler;

import com.fenvenor.ui.activites.MainActivity;

// Feeds sample stream messages to the activity after fixed delays.
public class FakeClasses {

    /**
     * Starts the timed messages at once. Every callback captures the activity and holds it until
     * the last one fires, 20 s later.
     */
    public FakeClasses(MainActivity mainActivity) {
        callStream(mainActivity);
        }

        private void callStream(MainActivity mainActivity) {

                // This post and the next both use 20 s. The second post's due time is never
                // earlier than this one's, so this total update reaches the activity before the
                // spread update below.
                new Handler().postDelayed(new Runnable() {
                public void run() {
                mainActivity.streamMessageDelegate("<line rot=\"9001\" timestamp=\"2018-10-22T23:20:14+0000\" period_id=\"1\" period=\"FG\" event_id=\"970561\" sportsbook=\"347\" description=\"CURRENT\" alternate=\"0\" league_id=\"108\" sport_id=\"1\"><total total=\"1.00\" over_price=\"200\" under_price=\"-200\" /></line>");
                }
                }, 20000);

                new Handler().postDelayed(new Runnable() {
                public void run() {
                mainActivity.streamMessageDelegate("<line rot=\"9001\" timestamp=\"2018-10-22T23:20:14+0000\" period_id=\"1\" period=\"FG\" event_id=\"970561\" sportsbook=\"347\" description=\"CURRENT\" alternate=\"0\" league_id=\"108\" sport_id=\"1\"><ps away_spread=\"7.50\" away_price=\"-185\" home_spread=\"-8.50\" home_price=\"-105\" /></line>");
                }
                }, 20000);

                new Handler().postDelayed(new Runnable() {
                public void run() {
                mainActivity.streamMessageDelegate("<line rot=\"9001\" timestamp=\"2018-10-22T23:20:14+0000\" period_id=\"1\" period=\"FG\" event_id=\"970561\" sportsbook=\"347\" description=\"CURRENT\" alternate=\"0\" league_id=\"108\" sport_id=\"1\"><ps away_spread=\"9.50\" away_price=\"-185\" home_spread=\"-7.50\" home_price=\"-125\" /></line>");
                }
                }, 10000);

                // This is the shortest delay, so this total message is the first one the activity
                // receives, although it is posted fourth.
                new Handler().postDelayed(new Runnable() {
                public void run() {
                mainActivity.streamMessageDelegate("<line rot=\"9001\" timestamp=\"2018-10-22T23:20:14+0000\" period_id=\"1\" period=\"FG\" event_id=\"970561\" sportsbook=\"347\" description=\"CURRENT\" alternate=\"0\" league_id=\"108\" sport_id=\"1\"><total total=\"0.00\" over_price=\"100\" under_price=\"-100\" /></line>");
                }
                }, 2000);

                new Handler().postDelayed(new Runnable() {
                public void run() {
                mainActivity.streamMessageDelegate("<line rot=\"9001\" timestamp=\"2018-10-22T23:20:14+0000\" period_id=\"1\" period=\"FG\" event_id=\"970561\" sportsbook=\"347\" description=\"CURRENT\" alternate=\"0\" league_id=\"108\" sport_id=\"1\"><ps away_spread=\"7.50\" away_price=\"-185\" home_spread=\"-7.50\" home_price=\"-135\" /></line>");
                }
                }, 9000);

                // A take-down for the same event, rot and sportsbook as the line messages. It
                // arrives at 15 s, after the 9 s and 10 s spread updates and before both 20 s
                // updates.
                new Handler().postDelayed(new Runnable() {
                public void run() {
                mainActivity.streamMessageDelegate("<?xml version=\"1.0\" encoding=\"UTF-8\"?><take_down event_id=\"970561\" rot=\"9001\" sportsbook=\"347\" period_id=\"1\" time=\"2018-10-22T23:19:09+0000\" alternate=\"0\" league_id=\"108\" sport_id=\"1\" />");
                }
                }, 15000);


                // This score message belongs to a different event and league from the rest and
                // arrives second, at 5 s.
                new Handler().postDelayed(new Runnable() {
                public void run() {
                mainActivity.streamMessageDelegate("<?xml version=\"1.0\" encoding=\"UTF-8\"?><matchup_score event_id=\"939023\" away_rot=\"45784\" away_score=\"0\" home_rot=\"45782\" home_score=\"0\" sequence=\"2\" period=\"2nd H\"\n" +
                " description=\"58:00\" final=\"false\" time=\"2018-10-12T12:16:02+0000\" message_timestamp=\"2018-10-12T12:16:02+0000\" league_id=\"106\" sport_id=\"5\" />");

                }
                }, 5000);
        }

}
