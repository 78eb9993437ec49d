package com.mivovel.settings;

/**
 * Callback of SbUtil.createUdid once the advertising id is stored.
 */
public interface UdidAsyncResponse {
    /**
     * Receives the advertising id only after createUdid has stored it.
     */
    void udidAsyncDelegate(String advertiserId);
}
