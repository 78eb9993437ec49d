/*
 * Holds the list of Odd elements parsed from XML, together with two insertion-ordered maps that
 * group odds under string keys. The maps are not bound to XML; callers fill and read them through
 * their setters and getters.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.simpleframework.xml.ElementList;

public class Odds implements Parcelable, Serializable {

    /**
     * Unlike the optional lists in the other classes, this one keeps required at its default of
     * true.
     */
    @ElementList(inline = true, name = "Odd")
    private ArrayList<Odd> odds = new ArrayList<>();

    /**
     * A LinkedHashMap keeps groups in the order their keys were first inserted, so iterating over
     * the groups follows that order.
     */
    private LinkedHashMap<String, ArrayList<Odd>> groupOdds = new LinkedHashMap<>();
    private LinkedHashMap<String, ArrayList<Odd>> groupOddsForMoreWagers = new LinkedHashMap<>();

    public Odds() {
    }

    public ArrayList<Odd> getOdds() {
        return odds;
    }

    public void setOdds(ArrayList<Odd> odds) {
        this.odds = odds;
    }

    public LinkedHashMap<String, ArrayList<Odd>> getGroupOddsForMoreWagers() {
        return groupOddsForMoreWagers;
    }

    public void setGroupOddsForMoreWagers(LinkedHashMap<String, ArrayList<Odd>> groupOddsForMoreWagers) {
        this.groupOddsForMoreWagers = groupOddsForMoreWagers;
    }

    public LinkedHashMap<String, ArrayList<Odd>> getGroupOdds() {
        return groupOdds;
    }

    public void setGroupOdds(LinkedHashMap<String, ArrayList<Odd>> groupOdds) {
        this.groupOdds = groupOdds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
