/*
 * Wraps one market's event list so it can be read from XML and passed between Android components
 * as a Parcelable. The XML list and the parcel list are the same field.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class MarketEvents implements Parcelable, Serializable {

    /**
     * Inline means each mEvent element sits directly inside the parent, with no wrapping element;
     * when none are present the list stays empty.
     */
    @ElementList(inline = true, name = "mEvent", required = false)
    private ArrayList<Events> events = new ArrayList<>();

    public MarketEvents() {
    }

    public ArrayList<Events> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<Events> events) {
        this.events = events;
    }

    /**
     * Rebuilds the list with Events.CREATOR, which must read back exactly what writeTypedList
     * writes in writeToParcel.
     */
    protected MarketEvents(Parcel in) {
        events = in.createTypedArrayList(Events.CREATOR);
    }

    public static final Creator<MarketEvents> CREATOR = new Creator<MarketEvents>() {
        @Override
        public MarketEvents createFromParcel(Parcel in) {
            return new MarketEvents(in);
        }

        @Override
        public MarketEvents[] newArray(int size) {
            return new MarketEvents[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(events);
    }
}
