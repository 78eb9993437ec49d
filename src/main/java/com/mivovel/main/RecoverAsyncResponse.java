/*
 * Callback that RecoverUser calls with a status and text.
 */
package com.mivovel.main;

public interface RecoverAsyncResponse {
    void delegate(String status, String data);
}
