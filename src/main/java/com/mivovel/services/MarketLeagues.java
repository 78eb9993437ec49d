/*
 * Wraps a market's league list so it can be read from XML as repeated mLeague elements and
 * parcelled as a typed list of MLeague objects. It follows the same pattern as MarketEvents with a
 * different element type.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class MarketLeagues implements Parcelable, Serializable {

    /**
     * Stays an empty list when no mLeague element appears, because the inline list has no wrapper
     * element of its own.
     */
    @ElementList(inline = true, name = "mLeague", required = false)
    private ArrayList<MLeague> mLeagues = new ArrayList<>();

    public MarketLeagues() {
    }

    public ArrayList<MLeague> getmLeagues() {
        return mLeagues;
    }

    public void setmLeagues(ArrayList<MLeague> mLeagues) {
        this.mLeagues = mLeagues;
    }

    /**
     * Must use MLeague.CREATOR so it reads back what writeTypedList writes in writeToParcel.
     */
    protected MarketLeagues(Parcel in) {
        mLeagues = in.createTypedArrayList(MLeague.CREATOR);
    }

    public static final Creator<MarketLeagues> CREATOR = new Creator<MarketLeagues>() {
        @Override
        public MarketLeagues createFromParcel(Parcel in) {
            return new MarketLeagues(in);
        }

        @Override
        public MarketLeagues[] newArray(int size) {
            return new MarketLeagues[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mLeagues);
    }
}
