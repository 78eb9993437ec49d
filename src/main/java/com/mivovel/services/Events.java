/*
 * An XML-mapped event reference that can also travel in a Parcel or be serialized. Both attributes
 * stay empty strings when they are absent.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One "mEvent" of a market: the event and its position in the market's list.
 */
@Root(name = "mEvent", strict = false)
public class Events implements Parcelable, Serializable {

    /**
     * With required false, a missing attribute leaves the empty default in place rather than null.
     */
    @Attribute(name = "event_id", required = false)
    private String eventId = "";

    /**
     * Kept as the attribute's text; no number is parsed from it here.
     */
    @Attribute(name = "position", required = false)
    private String position = "";

    public Events() {
    }

    /**
     * Reads in the order writeToParcel writes: eventId, position.
     */
    protected Events(Parcel in) {
        eventId = in.readString();
        position = in.readString();
    }

    /**
     * Android finds this field by name to rebuild Events from a Parcel; createFromParcel uses the
     * protected constructor.
     */
    public static final Creator<Events> CREATOR = new Creator<Events>() {
        @Override
        public Events createFromParcel(Parcel in) {
            return new Events(in);
        }

        @Override
        public Events[] newArray(int size) {
            return new Events[size];
        }
    };

    public String getEventId() {
        return eventId;
    }

    public String getPosition() {
        return position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; swapping these two lines would swap the
        // fields when they are read back.
        dest.writeString(eventId);
        dest.writeString(position);
    }
}
