/*
 * Represents one entry read from the sport_id, teams, points and odd attributes of a Teaser
 * element. It can pass between Android components as a Parcelable or through Java serialization.
 * writeToParcel and the Parcel constructor handle the four strings in one fixed order, because a
 * Parcel is read back by position.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Teaser", strict = false)
public class Teaser implements Parcelable, Serializable {


    /**
     * These attributes do not set required = false. Under Simple XML's default they are required,
     * so parsing fails when any of the four is absent.
     */
    @Attribute(name = "sport_id")
    private String sportid;
    @Attribute(name = "teams")
    private String teams;
    @Attribute(name = "points")
    private String points;
    @Attribute(name = "odd")
    private String odd;


    public Teaser(){}

    public String getSportid() {
        return sportid;
    }

    public void setSportid(String sportid) {
        this.sportid = sportid;
    }

    public String getTeams() {
        return teams;
    }

    public void setTeams(String teams) {
        this.teams = teams;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getOdd() {
        return odd;
    }

    public void setOdd(String odd) {
        this.odd = odd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order sportid, teams, points, odd. A new field must go at the same
     * position here and in the Parcel constructor, or later reads get shifted values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sportid);
        parcel.writeString(teams);
        parcel.writeString(points);
        parcel.writeString(odd);
    }

    /**
     * Android looks up this static CREATOR to rebuild Teaser objects. Teasers passes it to
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<Teaser> CREATOR = new Parcelable.Creator<Teaser>() {
        public Teaser createFromParcel(Parcel parcel) {
            return new Teaser(parcel);
        }

        public Teaser[] newArray(int i) {
            return new Teaser[i];
        }
    };

    /**
     * Reads the strings in exactly the order writeToParcel wrote them.
     */
    protected Teaser(Parcel parcel) {
        sportid = parcel.readString();
        teams = parcel.readString();
        points = parcel.readString();
        odd = parcel.readString();
    }
}
