/*
 * Event carrying one int position, set once by the constructor and then only read.
 */
package com.fenvenor.pojo;

public class EventClearParlayStraightBetItem {

    int position;

    public EventClearParlayStraightBetItem(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
