/*
 * Wraps the Teaser elements found inline in the parent and carries that list through a Parcel.
 * writeTypedList and createTypedArrayList work as a pair. Each Teaser is written by its own
 * writeToParcel and rebuilt through Teaser.CREATOR.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class Teasers implements Parcelable, Serializable {

    /**
     * The list has no initial value, so after the no-argument constructor getTeasers returns null
     * until parsing or setTeasers supplies a list. A null list written with writeTypedList is read
     * back as null.
     */
    @ElementList(inline = true, name = "Teaser")
    private ArrayList<Teaser> teasers;

    public Teasers(){}

    public ArrayList<Teaser> getTeasers() {
        return teasers;
    }

    public void setTeasers(ArrayList<Teaser> teasers) {
        this.teasers = teasers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(teasers);
    }

    public static final Parcelable.Creator<Teasers> CREATOR = new Parcelable.Creator<Teasers>() {
        public Teasers createFromParcel(Parcel parcel) {
            return new Teasers(parcel);
        }

        public Teasers[] newArray(int i) {
            return new Teasers[i];
        }
    };

    protected Teasers(Parcel parcel) {
        teasers = parcel.createTypedArrayList(Teaser.CREATOR);
    }

}
