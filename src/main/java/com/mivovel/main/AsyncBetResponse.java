/*
 * Callback that receives a result string together with marking pick data.
 */
package com.mivovel.main;

public interface AsyncBetResponse {
    void delegate(String output, String markingPickData);
}
