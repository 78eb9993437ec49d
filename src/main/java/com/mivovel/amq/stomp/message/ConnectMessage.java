/*
 * Wraps a header map and a frame type, and reads two headers from the map. getSession parses the
 * session header as an integer and returns null when it is missing or not numeric. getMessageId
 * returns the response-id header or null.
 */
package com.mivovel.amq.stomp.message;

import java.util.Map;

public class ConnectMessage {

	public static final String RESPONSE_ID = "response-id";
	public static final String SESSION = "session";

	private Map<String, String> data;
	private MessageType messageType;

	public ConnectMessage(final Map<String, String> data, final MessageType messageType) {
		this.data = data;
		this.messageType = messageType;
	}

	public MessageType getMessageType() {
		return this.messageType;
	}

	public Integer getSession() {
		try {
			return Integer.parseInt(data.get(SESSION));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public String getMessageId() {
		if (data.containsKey(RESPONSE_ID)) {
			return data.get(RESPONSE_ID);
		} else {
			return null;
		}
	}
}
