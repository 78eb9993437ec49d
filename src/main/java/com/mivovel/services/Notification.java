/*
 * Models one notification parsed from a notification element, plus three fields kept outside the
 * XML: an icon address, its timestamp and a shown flag. The XML attributes fill the parsed fields,
 * and callers set the others through setters. As a Parcelable, the Parcel constructor and
 * writeToParcel move the same nine strings in the same order.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "notification", strict = false)
public class Notification implements Parcelable, Serializable {
    /**
     * Every parsed attribute except text starts as the empty string, so a missing one reads back
     * as "" rather than null.
     */
    @Attribute(name = "ID", required = false)
    private String ID = "";
    @Attribute(name = "type", required = false)
    private String type = "";
    @Attribute(name = "dismissable", required = false)
    private String dismissable = "";
    @Attribute(name = "title", required = false)
    private String title = "";
    @Attribute(name = "icon", required = false)
    private String icon = "";
    @Attribute(name = "sponsor", required = false)
    private String sponsorActive = "";
    /**
     * These three fields carry no annotation, so XML parsing never sets them. isShowed starts as
     * "0" until a caller changes it.
     */
    private String iconUrl = "";
    private String iconUrlTimeStamp = "";
    private String isShowed = "0";

    /**
     * This field has no initializer, so text is null whenever its attribute is absent.
     */
    @Attribute(name = "text",required = false)
    private String text;

    public Notification() {
    }

    /**
     * Reads ID, type, dismissable, title, icon, text, iconUrl, iconUrlTimeStamp and isShowed, in
     * the order writeToParcel writes them. sponsorActive is not part of the parcel, so a copy
     * rebuilt here holds the empty string for it.
     */
    protected Notification(Parcel in) {
        ID = in.readString();
        type = in.readString();
        dismissable = in.readString();
        title = in.readString();
        icon = in.readString();
        text = in.readString();
        iconUrl = in.readString();
        iconUrlTimeStamp = in.readString();
        isShowed = in.readString();
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    public String getSponsorActive() {
        return sponsorActive;
    }

    public void setSponsorActive(String sponsorActive) {
        this.sponsorActive = sponsorActive;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrlTimeStamp() {
        return iconUrlTimeStamp;
    }

    public void setIconUrlTimeStamp(String iconUrlTimeStamp) {
        this.iconUrlTimeStamp = iconUrlTimeStamp;
    }

    public String getIsShowed() {
        return isShowed;
    }

    public void setIsShowed(String isShowed) {
        this.isShowed = isShowed;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDismissable() {
        return dismissable;
    }

    public void setDismissable(String dismissable) {
        this.dismissable = dismissable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field to the parcel means writing it here and reading it at the same position in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(type);
        dest.writeString(dismissable);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(text);
        dest.writeString(iconUrl);
        dest.writeString(iconUrlTimeStamp);
        dest.writeString(isShowed);
    }
}
