/*
 * Event carrying an int type and a text string, both set once by the constructor and afterwards
 * only read.
 */
package com.fenvenor.pojo;

public class EventNotifications {

    private int notType;

    private String notTxt;


    public EventNotifications(int notType, String notTxt) {
        this.notType = notType;
        this.notTxt = notTxt;
    }

    public int getNotType() {
        return notType;
    }

    public String getNotTxt() {
        return notTxt;
    }
}
