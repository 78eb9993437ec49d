/*
 * Callback passed to connect: onConnected gets the connect reply, onMessage gets subscribed
 * messages.
 */
package com.mivovel.amq.stomp.message.handler;

import com.mivovel.amq.stomp.message.ConnectMessage;
import com.mivovel.amq.stomp.message.SubscribeMessage;

public interface MessageHandler {

	void onConnected(ConnectMessage connectMessage);

	void onMessage(SubscribeMessage subscribeMessage);
}
