/*
 * Carries one event id from a nextGames element. It can be read from XML and passed as a
 * Parcelable that holds that single string.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "nextGames", strict = false)
public class NextGame implements Parcelable, Serializable {

    /**
     * Unlike most attributes in these classes, this one keeps the default required = true, so
     * parsing an element without EventID raises an error instead of leaving the empty string.
     */
    @Attribute(name = "EventID")
    private String eventId="";

    public NextGame() {
    }

    /**
     * Reads the single string that writeToParcel writes.
     */
    protected NextGame(Parcel in) {
        eventId = in.readString();
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public static final Creator<NextGame> CREATOR = new Creator<NextGame>() {
        @Override
        public NextGame createFromParcel(Parcel in) {
            return new NextGame(in);
        }

        @Override
        public NextGame[] newArray(int size) {
            return new NextGame[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
    }
}
