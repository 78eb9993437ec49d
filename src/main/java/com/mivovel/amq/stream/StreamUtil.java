/*
 * Runs a STOMP subscription in the background for an Android app and passes each message body to a
 * delegate. runStream checks the network, then a thread-pool task builds the client, connects with
 * a handler and subscribes to one fixed topic. stopStream then unsubscribes and disconnects on its
 * own task. Both tasks share the stompClient and asyncTask fields, so stopStream acts only on what
 * runStream has already set.
 */
package com.mivovel.amq.stream;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.mivovel.amq.stomp.client.StompClient;
import com.mivovel.amq.stomp.message.ConnectMessage;
import com.mivovel.amq.stomp.message.SubscribeMessage;
import com.mivovel.amq.stomp.message.handler.MessageHandler;
import com.mivovel.settings.SbUtil;

public class StreamUtil {

	/**
	 * It is read again for every message, so setting it to null later stops forwarding while
	 * logging goes on.
	 */
	public StompDelegate stompDelegate = null;
	private Context context;
	private AsyncTask asyncTask;
	private StompClient stompClient;
	
	public StreamUtil(StompDelegate _delegate, Context context){
		super();
		this.stompDelegate = _delegate;
		this.context = context;
	}
	
	
	public void runStream(String link, int port){
		boolean isConnected = SbUtil.isNetworkConnected(context);
		// Without a network nothing starts and both fields stay null.
		if(isConnected){
			asyncTask = new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    // Fall back to the default broker when no link or port is given: the host of
                    // the sportsbook.url setting
                    stompClient = new StompClient(((!link.isEmpty()) ? link
                            : Uri.parse(System.getProperty("sportsbook.url", "http://203.0.113.1/")).getHost()),
                            ((port > 0) ? port : 61616),
                            1);

                    // A port of zero or below was replaced by 61616 above, so runStream("", 0)
                    // targets the default host on 61616. The connection is made here because
                    // Android forbids network calls on the main thread.
                    stompClient.connect("user",
                            "PASSWORD_PLACEHOLDER",
                            new MessageHandler() {

                        @Override
                        public void onConnected(ConnectMessage msg) {
                            Log.i("stream_data", "conected");
                        }

                        @Override
                        public void onMessage(SubscribeMessage msg) {
                            if(stompDelegate != null){
                                stompDelegate.streamMessageDelegate(msg.getBody());
                            }
                            Log.i("stream_data", msg.getBody());
                        }
                    });

                    // Runs right after connect in the same task; the topic must match the one
                    // stopStream unsubscribes from.
                    stompClient.subscribe("/topic/eSportsLiveTest");
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


		}

	}


	public void stopStream(){
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				// Null if runStream never ran, found no network, or has not yet built the client.
				if(stompClient != null){
					stompClient.unsubscribe("/topic/eSportsLiveTest");
					stompClient.disconnect();
                }
				// cancel(true) interrupts the start task if it is still running and has no effect
				// once it has finished.
				if(asyncTask != null) {
                    asyncTask.cancel(true);
                }
				return null;
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
