/*
 * Callback that receives a single result string from asynchronous work.
 */
package com.mivovel.main;

public interface AsyncResponse {
    void delegate(String output);
}
