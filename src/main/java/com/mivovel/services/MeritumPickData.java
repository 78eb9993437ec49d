/*
 * Maps a meritumPickdata root element into a list of pick entries plus one pick history. It is
 * bound to XML only and is not Parcelable.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false makes the parser skip elements and attributes that have no matching field instead
 * of failing.
 */
@Root(name = "meritumPickdata", strict = false)
public class MeritumPickData {

    @ElementList(inline = true, name = "pickData", required = false)
    private ArrayList<PickData> pickData = new ArrayList<>();
    /**
     * A missing pickHistory element leaves this default instance in place, so the getter does not
     * return null in that case.
     */
    @Element(name = "pickHistory", required = false)
    private PickHistory pickHistory = new PickHistory();

    public MeritumPickData() {
    }

    public PickHistory getPickHistory() {
        return pickHistory;
    }

    public void setPickHistory(PickHistory pickHistory) {
        this.pickHistory = pickHistory;
    }

    public ArrayList<PickData> getPickData() {
        return pickData;
    }

    public void setPickData(ArrayList<PickData> pickData) {
        this.pickData = pickData;
    }
}
