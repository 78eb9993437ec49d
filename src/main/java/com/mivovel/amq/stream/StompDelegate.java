/*
 * Callback that receives each streamed message body as plain text.
 */
package com.mivovel.amq.stream;

public interface StompDelegate {
    void streamMessageDelegate(String data);
}
