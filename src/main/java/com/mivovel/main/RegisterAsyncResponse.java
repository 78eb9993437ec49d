/*
 * Callback that RegisterUser calls with a status and message.
 */
package com.mivovel.main;

public interface RegisterAsyncResponse {
    void delegate(String status, String message);
}
