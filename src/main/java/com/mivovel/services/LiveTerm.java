/*
 * Holds one Term element's term_from and term_to attributes, and can move between Android
 * components as a Parcel or be Java-serialized. The root is strict and both attributes are
 * required, so an element that lacks either one, or carries an unmapped attribute or child, fails
 * to parse.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Term")
public class LiveTerm implements Parcelable, Serializable {

    @Attribute(name = "term_from")
    private String termFrom = "";

    public String getTermFrom() {
        return termFrom;
    }

    public void setTermFrom(String termFrom) {
        this.termFrom = termFrom;
    }

    public String getTermTo() {
        return termTo;
    }

    public void setTermTo(String termTo) {
        this.termTo = termTo;
    }

    @Attribute(name = "term_to")
    private String termTo = "";


    /**
     * Reads the two strings in the exact order writeToParcel writes them; swapping the order on
     * either side would swap the values.
     */
    protected LiveTerm(Parcel in) {
        termFrom = in.readString();
        termTo = in.readString();
    }

    public  LiveTerm(){

    }

    public static final Creator<LiveTerm> CREATOR = new Creator<LiveTerm>() {

        @Override
        public LiveTerm createFromParcel(Parcel in) {
            return new LiveTerm(in);
        }

        @Override
        public LiveTerm[] newArray(int size) {
            return new LiveTerm[size];
        }


    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(termFrom);
        parcel.writeString(termTo);

    }
}
