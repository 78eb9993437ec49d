/*
 * Event carrying a list position plus two strings, an odd type id and a home-or-away value. The
 * constructor sets all three once, in the same order as the fields, and each has a getter.
 */
package com.fenvenor.pojo;

public class EventRefreshSoccer {

    int position;

    String oddTypeID;

    String oddBetHomeOrAway;

    public EventRefreshSoccer(int position, String oddTypeID, String oddBetHomeOrAway) {
        this.position = position;
        this.oddTypeID = oddTypeID;
        this.oddBetHomeOrAway = oddBetHomeOrAway;
    }

    public int getPosition() {
        return position;
    }

    public String getOddTypeID() {
        return oddTypeID;
    }

    public String getOddBetHomeOrAway() {
        return oddBetHomeOrAway;
    }
}
