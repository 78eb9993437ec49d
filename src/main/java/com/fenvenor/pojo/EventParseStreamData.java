/*
 * Event pairing a StreamData object with a String key. The constructor takes the data first and
 * the key second, the reverse of the field order.
 */
package com.fenvenor.pojo;

import com.mivovel.services.StreamData;

public class EventParseStreamData {

    String key;
    StreamData streamData;

    public EventParseStreamData(StreamData streamData, String key) {
        this.streamData = streamData;
        this.key = key;
    }

    public StreamData getStreamData() {
        return streamData;
    }

    public String getKey() {
        return key;
    }
}
