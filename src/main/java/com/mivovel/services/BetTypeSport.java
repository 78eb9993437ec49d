/*
 * Lists the bet types for one sport: Simple XML reads the SportID attribute and turns each inline
 * "BetType" element's TypeID and TypeName into a map entry, kept in document order. For parceling,
 * the map is written as one Serializable followed by the id as a string, and the Parcel
 * constructor reads them back in that same order.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementMap;

public class BetTypeSport implements Parcelable, Serializable {
    @ElementMap(entry = "BetType", key = "TypeID", value = "TypeName",
            attribute = true, inline = true)
    private LinkedHashMap<String, String> betTypes = new LinkedHashMap<>();
    /**
     * This attribute does not set required = false, so Simple XML treats a missing SportID as an
     * error.
     */
    @Attribute(name = "SportID")
    private String sportID = "";

    public BetTypeSport(){}

    public String getSportID() {
        return sportID;
    }

    public void setSportID(String sportID) {
        this.sportID = sportID;
    }

    public LinkedHashMap<String, String> getBetTypes() {
        return betTypes;
    }

    public void setBetTypes(LinkedHashMap<String, String> betTypes) {
        this.betTypes = betTypes;
    }

    protected BetTypeSport(Parcel in) {
        betTypes = (LinkedHashMap<String, String>)in.readSerializable();
        sportID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(betTypes);
        dest.writeString(sportID);
    }

    @SuppressWarnings("unused")
    public static final Creator<BetTypeSport> CREATOR = new Creator<BetTypeSport>() {
        @Override
        public BetTypeSport createFromParcel(Parcel in) {
            return new BetTypeSport(in);
        }

        @Override
        public BetTypeSport[] newArray(int size) {
            return new BetTypeSport[size];
        }
    };
}
