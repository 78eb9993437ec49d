/*
 * Maps term ids to term names, taking each key from the term_id attribute and each value from the
 * term_name attribute of inline "appTerm" elements. LinkedHashMap keeps document order. For
 * parceling, the whole map is written as one Serializable and read back the same way.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.simpleframework.xml.ElementMap;

public class AllTerms implements Parcelable, Serializable {
    @ElementMap(entry = "appTerm", key = "term_id", value = "term_name",
            attribute = true, inline = true, name = "appTerm")
    private LinkedHashMap<String, String> appTerms;

    public LinkedHashMap<String, String> getAppTerms() {
        return appTerms;
    }

    public void setAppTerms(LinkedHashMap<String, String> appTerms) {
        this.appTerms = appTerms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(appTerms);
    }

    public AllTerms(){}

    protected AllTerms(Parcel in) {
        // The cast is unchecked and depends on writeToParcel having written this same
        // LinkedHashMap.
        appTerms = (LinkedHashMap<String, String>)in.readSerializable();
    }

    public static final Creator<AllTerms> CREATOR = new Creator<AllTerms>() {
        @Override
        public AllTerms createFromParcel(Parcel in) {
            return new AllTerms(in);
        }

        @Override
        public AllTerms[] newArray(int size) {
            return new AllTerms[size];
        }
    };
}
