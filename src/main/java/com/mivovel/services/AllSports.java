/*
 * Wraps a list of SportInfo entries that Simple XML reads from repeated inline "SportInfo"
 * elements, and lets the list cross Android component boundaries as a Parcelable. writeToParcel
 * writes one typed list, and the Parcel constructor reads it back through SportInfo.CREATOR.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class AllSports implements  Parcelable, Serializable{

    @ElementList(name = "SportInfo", inline = true, required = false)
    private ArrayList<SportInfo> sportInfos = new ArrayList<>();

    public AllSports(){
    }

    public ArrayList<SportInfo> getSportInfos() {
        return sportInfos;
    }

    public void setSportInfos(ArrayList<SportInfo> sportInfos) {
        this.sportInfos = sportInfos;
    }

    /**
     * Called by CREATOR; the list read here replaces the empty default, so it must match what
     * writeToParcel wrote.
     */
    protected AllSports(Parcel in) {
        sportInfos = in.createTypedArrayList(SportInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sportInfos);
    }

    @SuppressWarnings("unused")
    public static final Creator<AllSports> CREATOR = new Creator<AllSports>() {
        @Override
        public AllSports createFromParcel(Parcel in) {
            return new AllSports(in);
        }

        @Override
        public AllSports[] newArray(int size) {
            return new AllSports[size];
        }
    };

}
