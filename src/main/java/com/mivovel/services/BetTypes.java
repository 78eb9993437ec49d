/*
 * Groups the per-sport bet type lists that Simple XML parses from inline "BetTypeSport" entries,
 * and makes the whole set Parcelable. The list is written as a typed list and rebuilt through
 * BetTypeSport.CREATOR, which reads each sport's map and id, so any change to either class's
 * parcel layout must be matched on both sides.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class BetTypes implements Parcelable, Serializable{
    /**
     * This annotation leaves required at its default of true.
     */
    @ElementList(entry = "BetTypeSport", inline = true)
    private ArrayList<BetTypeSport> betTypeSports = new ArrayList<>();

    public BetTypes(){}

    public ArrayList<BetTypeSport> getBetTypeSports() {
        return betTypeSports;
    }

    public void setBetTypeSports(ArrayList<BetTypeSport> betTypeSports) {
        this.betTypeSports = betTypeSports;
    }

    protected BetTypes(Parcel in) {
        betTypeSports = in.createTypedArrayList(BetTypeSport.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(betTypeSports);
    }

    @SuppressWarnings("unused")
    public static final Creator<BetTypes> CREATOR = new Creator<BetTypes>() {
        @Override
        public BetTypes createFromParcel(Parcel in) {
            return new BetTypes(in);
        }

        @Override
        public BetTypes[] newArray(int size) {
            return new BetTypes[size];
        }
    };
}
