/*
 * Wraps an optional userBets element; the field starts as an empty UserBets, so a missing element
 * still gives a non-null getter result.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class HistoryBets implements Serializable {

    @Element(name = "userBets", required = false)
    private UserBets userBets = new UserBets();

    public UserBets getUserBets() {
        return userBets;
    }

    public void setUserBets(UserBets userBets) {
        this.userBets = userBets;
    }
}
