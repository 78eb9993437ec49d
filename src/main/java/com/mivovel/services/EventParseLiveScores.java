/*
 * Wraps a LiveScores value in a holder whose body is set at construction and can be replaced
 * later.
 */
package com.mivovel.services;

public class EventParseLiveScores {

    LiveScores body;

    public EventParseLiveScores(LiveScores body) {
        this.body = body;
    }

    public LiveScores getBody() {
        return body;
    }

    public void setBody(LiveScores body) {
        this.body = body;
    }
}
