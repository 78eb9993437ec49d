/*
 * Frame kinds that label a ConnectMessage: CONNECTED or MESSAGE.
 */
package com.mivovel.amq.stomp.message;

public enum MessageType {

	CONNECTED, MESSAGE
}
