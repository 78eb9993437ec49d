/*
 * Adds acknowledgement and transaction control to the public client operations.
 */
package com.mivovel.amq.stomp.client.iface;

public interface StompProtocol extends PublicStompProtocol { 
	
	void ack(String messageId, String transaction);
	
	void begin(String transaction);
	
	void commit(String transaction);
	
	void abort(String transaction);
}
