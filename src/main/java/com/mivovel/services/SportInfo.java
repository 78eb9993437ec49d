/*
 * Describes one sport entry read from a SportInfo XML element and lets it travel between Android
 * components as a Parcelable. Simple XML fills the six optional attributes after creating the
 * object through the no-argument constructor. The Parcel constructor and writeToParcel copy the
 * same six strings in one fixed sequence, and CREATOR uses that constructor to rebuild instances.
 * That sequence puts changeOrder before status, unlike the declaration order, so both methods must
 * change together or the two fields come back swapped.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "SportInfo", strict = false)
public class SportInfo implements Parcelable, Serializable {

    @Attribute(name = "SportID", required = false)
    private String sportId= "";

    @Attribute(name = "SportURL", required = false)
    private String sportUrl= "";

    @Attribute(name = "SportIconTime", required = false)
    private String iconTimeStamp= "";

    @Attribute(name = "Status", required = false)
    private String status= "";

    @Attribute(name = "haveTeaser", required = false)
    private String haveTeaser= "";

    /**
     * Unlike the other attributes it has no initializer, so it is null when the attribute is
     * absent; Parcel.writeString accepts null, and readString gives the null back.
     */
    @Attribute(name = "ChangeOrder", required = false)
    private String changeOrder;

    /**
     * Simple XML needs a no-argument constructor to create the object before it assigns the
     * attributes.
     */
    public SportInfo(){
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getSportUrl() {
        return sportUrl;
    }

    public void setSportUrl(String sportUrl) {
        this.sportUrl = sportUrl;
    }

    public String getIconTimeStamp() {
        return iconTimeStamp;
    }

    public void setIconTimeStamp(String iconTimeStamp) {
        this.iconTimeStamp = iconTimeStamp;
    }

    public String getChangeOrder() {
        return changeOrder;
    }

    public void setChangeOrder(String changeOrder) {
        this.changeOrder = changeOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHaveTeaser() {
        return haveTeaser;
    }

    public void setHaveTeaser(String haveTeaser) {
        this.haveTeaser = haveTeaser;
    }

    protected SportInfo(Parcel in) {
        sportId = in.readString();
        sportUrl = in.readString();
        iconTimeStamp = in.readString();
        changeOrder = in.readString();
        status = in.readString();
        haveTeaser = in.readString();
    }

    public static final Creator<SportInfo> CREATOR = new Creator<SportInfo>() {
        @Override
        public SportInfo createFromParcel(Parcel in) {
            return new SportInfo(in);
        }

        @Override
        public SportInfo[] newArray(int size) {
            return new SportInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sportId);
        dest.writeString(sportUrl);
        dest.writeString(iconTimeStamp);
        dest.writeString(changeOrder);
        dest.writeString(status);
        dest.writeString(haveTeaser);
    }
}
