package com.mivovel.amq.stomp.message;

/**
 * A text message to send to a destination in the broker (see StompParse.send).
 */
public class Message {

	private String destination;
	/**
	 * Passed as it is to StompParse.send. This class checks no range.
	 */
	private int priority;
	private String body;

	public Message(final String destination, final int priority, final String body) {
		this.destination = destination;
		this.priority = priority;
		this.body = body;
	}

	public String getDestination() {
		return this.destination;
	}

	public int getPriority() {
		return this.priority;
	}

	public String getBody() {
		return this.body;
	}
}
