package com.mivovel.amq.stomp.message;

import java.util.Map;

/**
 * Wraps the header map and the body of a MESSAGE frame received on a subscription.
 */
public class SubscribeMessage {

	public static final String MESSAGE_ID = "message-id";

	/**
	 * Header map as StompClient parses it: names and values are trimmed, and the last value wins
	 * for a repeated header.
	 */
	private Map<String, String> data;
	private String body;

	public SubscribeMessage(final Map<String, String> data, final String body) {
		this.data = data;
		this.body = body;
	}

	/**
	 * Reads the message-id header, which the ACK frame names; null when the header is missing.
	 */
	public String getMessageId() {
		return data.get(MESSAGE_ID);
	}

	public String getBody() {
		return this.body;
	}
}
