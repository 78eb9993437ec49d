/*
 * Event carrying one int position, set by the constructor and exposed read-only.
 */
package com.fenvenor.pojo;

public class EventStraightBetSlip {

    int position;

    public EventStraightBetSlip(int position) {

        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
