/*
 * Collects the Term entries of an XML parent into an insertion-ordered map, keyed by each entry's
 * term_from attribute and holding its term_to value. The map crosses Android components by being
 * Java-serialized into a Parcel as a whole. A term_from key that repeats still leaves only one map
 * entry for that key.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.simpleframework.xml.ElementMap;

public class LiveTerms implements Parcelable, Serializable {


    @ElementMap(entry = "Term", key = "term_from", attribute = true, value = "term_to", inline = true, name = "Term")
    private LinkedHashMap<String, String> liveTerms;


    public LinkedHashMap<String, String> getLiveTerms() {
        return liveTerms;
    }

    public void setLiveTerms(LinkedHashMap<String, String> liveTerms) {
        this.liveTerms = liveTerms;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeSerializable(liveTerms);

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The cast is unchecked. A map written as null comes back null, and the no-argument
     * constructor also leaves the field null.
     */
    protected LiveTerms(Parcel in) {
        liveTerms = (LinkedHashMap<String, String>) in.readSerializable();
    }


    public static final Creator<LiveTerms> CREATOR = new Creator<LiveTerms>() {

        @Override
        public LiveTerms createFromParcel(Parcel in) {
            return new LiveTerms(in);
        }

        @Override
        public LiveTerms[] newArray(int size) {
            return new LiveTerms[size];
        }


    };

    public LiveTerms() {

    }

}
