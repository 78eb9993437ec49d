/*
 * Maps an mLeague XML element to three optional text attributes, league id, league type and
 * position, each defaulting to an empty string. The object can travel as an Android Parcel or by
 * Java serialization. The parcel constructor and writeToParcel must handle the strings in the same
 * order, leagueId, leagueType, position, because a Parcel stores values by sequence and not by
 * name.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "mLeague", strict = false)
public class MLeague implements Parcelable, Serializable {

    @Attribute(name = "league_id", required = false)
    private String leagueId = "";

    @Attribute(name = "league_type", required = false)
    private String leagueType = "";

    @Attribute(name = "position", required = false)
    private String position = "";

    protected MLeague(Parcel in) {
        leagueId = in.readString();
        leagueType = in.readString();
        position = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild MLeague objects, singly or as arrays, from a Parcel.
     */
    public static final Creator<MLeague> CREATOR = new Creator<MLeague>() {
        @Override
        public MLeague createFromParcel(Parcel in) {
            return new MLeague(in);
        }

        @Override
        public MLeague[] newArray(int size) {
            return new MLeague[size];
        }
    };

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public MLeague() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(leagueId);
        parcel.writeString(leagueType);
        parcel.writeString(position);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
