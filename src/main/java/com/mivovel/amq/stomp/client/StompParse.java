/*
 * Builds STOMP frames as strings for a client to write to the broker. Every frame has the same
 * shape: a command line, header lines, an empty line, an optional body, then END_OF_FRAME. The
 * methods are static and keep no state, so each call is independent. BEGIN, COMMIT and ABORT
 * differ only in the command word, so they share one private builder.
 */
package com.mivovel.amq.stomp.client;

import com.mivovel.amq.stomp.message.Message;

public class StompParse {

	/**
	 * The NUL character is appended last in every frame so the reader can tell where one frame
	 * ends and the next begins.
	 */
	public static final String END_OF_FRAME = "\0";

	/**
	 * Puts login and passcode into headers exactly as given, plus a request-id that is always 1.
	 */
	public static String connect(final String login, final String passcode) {
		StringBuilder sb = new StringBuilder();
		sb.append("CONNECT");
		sb.append("\n");
		sb.append("login: ");
		sb.append(login);
		sb.append("\n");
		sb.append("passcode: ");
		sb.append(passcode);
		sb.append("\n");
		sb.append("request-id: 1");
		sb.append("\n");
		// The empty line closes the header block; CONNECT has no body, so the terminator follows
		// at once.
		sb.append("\n");
		sb.append(END_OF_FRAME);
		return sb.toString();
	}

	/**
	 * The destination and priority headers come from the message; after the empty line the body is
	 * appended as it is, then the terminator.
	 */
	public static String send(final Message message) {
		StringBuilder sb = new StringBuilder();
		sb.append("SEND");
		sb.append("\n");
		sb.append("destination: ");
		sb.append(message.getDestination());
		sb.append("\n");
		sb.append("priority: ");
		sb.append(message.getPriority());
		sb.append("\n");
		sb.append("\n");
		sb.append(message.getBody());
		sb.append(END_OF_FRAME);
		return sb.toString();
	}

	public static String subscribe(final String destination) {
		StringBuilder sb = new StringBuilder();
		sb.append("SUBSCRIBE");
		sb.append("\n");
		sb.append("destination: ");
		sb.append(destination);
		sb.append("\n");
		// With ack set to client, the broker expects an explicit ACK for each message, which the
		// ack builders below produce.
		sb.append("ack: client");
		sb.append("\n");
		sb.append("\n");
		sb.append(END_OF_FRAME);
		return sb.toString();
	}

	public static String unsubscribe(final String destination) {
		StringBuilder sb = new StringBuilder();
		sb.append("UNSUBSCRIBE");
		sb.append("\n");
		sb.append("destination: ");
		sb.append(destination);
		sb.append("\n");
		sb.append("\n");
		sb.append(END_OF_FRAME);
		return sb.toString();
	}

	/**
	 * Acknowledges one message id outside any transaction.
	 */
	public static String ack(final String messageId) {
		StringBuilder sb = new StringBuilder();
		sb.append("ACK");
		sb.append("\n");
		sb.append("message-id");
		sb.append(": ");
		sb.append(messageId);
		sb.append("\n");
		sb.append("\n");
		sb.append(END_OF_FRAME);
		return sb.toString();
	}

	/**
	 * An ACK frame that belongs to a transaction begun with begin below.
	 */
	public static String ack(final String messageId, final String transaction) {
		StringBuilder sb = new StringBuilder();
		sb.append("ACK");
		sb.append("\n");
		sb.append("message-id: ");
		sb.append(messageId);
		sb.append("\n");
		sb.append("transaction: ");
		sb.append(transaction);
		sb.append("\n");
		sb.append("\n");
		sb.append(END_OF_FRAME);
		return sb.toString();
	}

	public static String begin(final String transaction) {
		return transaction("BEGIN", transaction);
	}

	public static String commit(final String transaction) {
		return transaction("COMMIT", transaction);
	}

	public static String abort(final String transaction) {
		return transaction("ABORT", transaction);
	}

	/**
	 * Example: commit("tx1") passes "COMMIT" here and returns "COMMIT\ntransaction: tx1\n\n\0".
	 */
	private static String transaction(final String command, final String transaction) {
		StringBuilder sb = new StringBuilder();
		sb.append(command);
		sb.append("\n");
		sb.append("transaction: ");
		sb.append(transaction);
		sb.append("\n");
		sb.append("\n");
		sb.append(END_OF_FRAME);
		return sb.toString();
	}

	/**
	 * Has no headers, so the command line is followed directly by the empty line.
	 */
	public static String disconnect() {
		StringBuilder sb = new StringBuilder();
		sb.append("DISCONNECT");
		sb.append("\n");
		sb.append("\n");
		sb.append(END_OF_FRAME);
		return sb.toString();
	}
}
