/*
 * Maps a MarchMadness XML element to six optional text attributes: status, title, text, URL, sport
 * id and zip date. Each defaults to an empty string when absent, and the object can travel as an
 * Android Parcel or by Java serialization. No value is parsed or checked, so zipDate and status
 * stay raw strings for callers to interpret.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="MarchMadness" , strict = false)
public class MarchMadness implements Parcelable, Serializable {


    @Attribute(name = "Status" , required = false)
    private String status = "";

    @Attribute(name = "MarchTitle" , required = false)
    private String marchTitle = "";

    @Attribute(name = "MarchText" , required = false)
    private String marchText = "";

    @Attribute(name = "MarchURL" , required = false)
    private String marchUrl = "";

    /**
     * The attribute name here is the lowercase sportID, and the annotation must match the XML
     * spelling exactly; changing it to SportID would leave this field empty for elements that use
     * sportID.
     */
    @Attribute(name = "sportID" , required = false)
    private String sportId = "";

    @Attribute(name = "zipDate" , required = false)
    private String zipDate = "";


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMarchTitle() {
        return marchTitle;
    }

    public void setMarchTitle(String marchTitle) {
        this.marchTitle = marchTitle;
    }

    public String getMarchText() {
        return marchText;
    }

    public void setMarchText(String marchText) {
        this.marchText = marchText;
    }

    public String getMarchUrl() {
        return marchUrl;
    }

    public void setMarchUrl(String marchUrl) {
        this.marchUrl = marchUrl;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getZipDate() {
        return zipDate;
    }

    public void setZipDate(String zipDate) {
        this.zipDate = zipDate;
    }

    public MarchMadness() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them, status through zipDate; a new
     * field has to be added at the same position in both methods.
     */
    protected MarchMadness(Parcel in) {
        status = in.readString();
        marchTitle = in.readString();
        marchText = in.readString();
        marchUrl = in.readString();
        sportId = in.readString();
        zipDate = in.readString();
    }

    public static final Creator<MarchMadness> CREATOR = new Creator<MarchMadness>() {
        @Override
        public MarchMadness createFromParcel(Parcel in) {
            return new MarchMadness(in);
        }

        @Override
        public MarchMadness[] newArray(int size) {
            return new MarchMadness[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(status);
        parcel.writeString(marchTitle);
        parcel.writeString(marchText);
        parcel.writeString(marchUrl);
        parcel.writeString(sportId);
        parcel.writeString(zipDate);
    }
}
