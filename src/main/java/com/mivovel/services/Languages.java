/*
 * Holds the supported languages as an ordered map from id to name, read by Simple XML from
 * repeated supportLang entries that sit directly in the parent and carry langID and langName as
 * attributes. LinkedHashMap keeps the entries in document order.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.simpleframework.xml.ElementMap;

public class Languages implements Parcelable, Serializable {


    @ElementMap(attribute = true, entry = "supportLang", key = "langID", name = "supportLang", value = "langName", inline = true)
    private LinkedHashMap<String, String> languages = new LinkedHashMap<String, String>();

    public Languages () {

    }

    /**
     * Reads back the map that writeToParcel stored as one Serializable; a map written as null
     * comes back null.
     */
    protected Languages(Parcel in) {
        languages = (LinkedHashMap<String, String>) in.readSerializable();
    }

    public static final Creator<Languages> CREATOR = new Creator<Languages>() {
        @Override
        public Languages createFromParcel(Parcel in) {
            return new Languages(in);
        }

        @Override
        public Languages[] newArray(int size) {
            return new Languages[size];
        }
    };

    public LinkedHashMap<String, String> getLanguages() {
        return languages;
    }

    public void setLanguages(LinkedHashMap<String, String> languages) {
        this.languages = languages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(languages);
    }
}
