package com.mivovel.amq.stomp.client.iface;

import com.mivovel.amq.stomp.message.Message;
import com.mivovel.amq.stomp.message.handler.MessageHandler;

/**
 * Operations open to callers; the transaction-level calls live in StompProtocol.
 */
public interface PublicStompProtocol {

	/**
	 * <p>
	 * Establish a connection from the client to the server.
	 * </p>
	 */
	void connect(String login, String passcode, MessageHandler messageHandler);

	/**
	 * <p>
	 * Send a message to a destination in the message broker.
	 * </p>
	 */
	void send(Message message);

	/**
	 * <p>
	 * Subscribe for messages sent to a destination.
	 * </p>
	 */
	void subscribe(String destination);

	/**
	 * <p>
	 * Unsubscribe from a topic or queue.
	 * </p>
	 */
	void unsubscribe(String destination);

	/**
	 * <p>
	 * Closes the connection.
	 * </p>
	 */
	void disconnect();
}
