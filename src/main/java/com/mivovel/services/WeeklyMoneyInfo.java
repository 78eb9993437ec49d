/*
 * Collects the weekinfo elements of a response into a list of WeekInfo entries through an inline
 * Simple XML list.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class WeeklyMoneyInfo implements Serializable{

    /**
     * Has no initializer, so it is null on a fresh object and stays null after a parse that finds
     * no weekinfo elements.
     */
    @ElementList(inline = true,name = "weekinfo",required = false)
    private ArrayList<WeekInfo> weekInfos;

    public ArrayList<WeekInfo> getWeekInfos() {
        return this.weekInfos;
    }

    public void setWeekInfos(ArrayList<WeekInfo> weekInfos) {
        this.weekInfos = weekInfos;
    }
}
