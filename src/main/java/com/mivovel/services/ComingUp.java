/*
 * Holds the upcoming games that Simple XML reads from inline "nextGames" elements, and carries
 * them between Android components as a Parcelable. writeToParcel sends the list as a typed list,
 * and the Parcel constructor rebuilds it through NextGame.CREATOR, so both must stay in step with
 * NextGame's parcel format.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class ComingUp implements Parcelable, Serializable{
    @ElementList(name = "nextGames", inline = true, required = false)
    private ArrayList<NextGame> nextGames = new ArrayList<>();

    public ComingUp(){}

    public ArrayList<NextGame> getNextGames() {
        return nextGames;
    }

    public void setNextGames(ArrayList<NextGame> nextGames) {
        this.nextGames = nextGames;
    }

    protected ComingUp(Parcel in) {
        nextGames = in.createTypedArrayList(NextGame.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(nextGames);
    }

    @SuppressWarnings("unused")
    public static final Creator<ComingUp> CREATOR = new Creator<ComingUp>() {
        @Override
        public ComingUp createFromParcel(Parcel in) {
            return new ComingUp(in);
        }

        @Override
        public ComingUp[] newArray(int size) {
            return new ComingUp[size];
        }
    };
}
