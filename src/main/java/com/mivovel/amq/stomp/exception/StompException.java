/*
 * Checked exception that carries only a text message for STOMP errors.
 */
package com.mivovel.amq.stomp.exception;

public class StompException extends Exception {

	private static final long serialVersionUID = 1L;

	public StompException(String message) {
		super(message);
	}
}
