/*
 * Holds real-bet feature flags read from the attributes of a RealBetSettings XML element, and
 * passes them between Android components as a Parcelable. Simple XML fills the fifteen string
 * fields by attribute name. For Parcel transport, writeToParcel writes the fields in one fixed
 * order and the protected constructor reads them back in that same order, so both lists must
 * change together. Every value stays a raw string; nothing here parses or validates it.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * With strict = false, Simple XML skips attributes and children that have no matching field
 * instead of failing, so extra attributes in the response do not break parsing.
 */
@Root(name = "RealBetSettings", strict = false)
public class RealBetSettings implements Parcelable {

    /**
     * Simple XML creates the object through this no-argument constructor and then assigns the
     * attributes it finds; any field left unset keeps its empty-string default.
     */
    public RealBetSettings() {
    }

    /**
     * Parcel values carry no names, so these 15 reads must mirror the write order in writeToParcel
     * exactly; reading realBetRuns before realBetOn, for example, would swap the two values.
     */
    protected RealBetSettings(Parcel in) {
        realBetOn = in.readString();
        realBetRuns = in.readString();
        realBetGuestOn = in.readString();
        realBetGuestRuns = in.readString();
        realBetFromRegDate = in.readString();
        realBetTimeOut = in.readString();
        realBetDSI = in.readString();
        realBetBookMaker = in.readString();
        droidRealBetInSafari = in.readString();
        droidRealBetOn = in.readString();
        droidRealBetGuestsOn = in.readString();
        droidRealBetRuns = in.readString();
        droidRealBetGuestRuns = in.readString();
        droidRealBetFromRegDate = in.readString();
        realMoneyBk = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and typed
     * arrays when unmarshalling.
     */
    public static final Creator<RealBetSettings> CREATOR = new Creator<RealBetSettings>() {
        @Override
        public RealBetSettings createFromParcel(Parcel in) {
            return new RealBetSettings(in);
        }

        @Override
        public RealBetSettings[] newArray(int size) {
            return new RealBetSettings[size];
        }
    };

    public String getDroidRealBetRuns() {
        return droidRealBetRuns;
    }

    public void setDroidRealBetRuns(String droidRealBetRuns) {
        this.droidRealBetRuns = droidRealBetRuns;
    }

    /**
     * Attribute names are matched case-sensitively, so the mixed spellings in this class
     * (RealbetOn, realbetTimeout, real_money_bk) must stay exactly as the XML sends them. With
     * required = false, a missing attribute leaves the empty-string default in place.
     */
    @Attribute(name = "RealbetOn", required = false)
    private String realBetOn = "";

    @Attribute(name = "RealbetRuns", required = false)
    private String realBetRuns = "";

    @Attribute(name = "RealbetGuestsOn", required = false)
    private String realBetGuestOn = "";

    @Attribute(name = "RealbetGuestsRuns", required = false)
    private String realBetGuestRuns = "";

    @Attribute(name = "RealbetFromRegDate", required = false)
    private String realBetFromRegDate = "";

    @Attribute(name = "realbetTimeout", required = false)
    private String realBetTimeOut = "";

    @Attribute(name = "realbetDSI", required = false)
    private String realBetDSI = "";

    @Attribute(name = "realbetBookmaker", required = false)
    private String realBetBookMaker = "";

    /**
     * The Droid-prefixed attributes are separate fields from the Realbet ones with similar names;
     * nothing here copies or compares values between the two groups.
     */
    @Attribute(name = "DroidRealbetInSafari",required = false)
    private String droidRealBetInSafari = "";

    @Attribute(name = "DroidRealbetOn",required = false)
    private String droidRealBetOn = "";

    @Attribute(name = "DroidRealbetGuestsOn",required = false)
    private String droidRealBetGuestsOn = "";

    @Attribute(name = "DroidRealbetRuns",required = false)
    private String droidRealBetRuns = "";

    @Attribute(name = "DroidRealbetGuestsRuns",required = false)
    private String droidRealBetGuestRuns = "";

    @Attribute(name = "DroidRealbetFromRegDate",required = false)
    private String droidRealBetFromRegDate = "";

    @Attribute(name = "real_money_bk",required = false)
    private String realMoneyBk = "";

    public String getRealBetOn() {
        return realBetOn;
    }

    public void setRealBetOn(String realBetOn) {
        this.realBetOn = realBetOn;
    }

    public String getRealBetRuns() {
        return realBetRuns;
    }

    public void setRealBetRuns(String realBetRuns) {
        this.realBetRuns = realBetRuns;
    }

    public String getRealBetGuestOn() {
        return realBetGuestOn;
    }

    public void setRealBetGuestOn(String realBetGuestOn) {
        this.realBetGuestOn = realBetGuestOn;
    }

    public String getRealBetGuestRuns() {
        return realBetGuestRuns;
    }

    public void setRealBetGuestRuns(String realBetGuestRuns) {
        this.realBetGuestRuns = realBetGuestRuns;
    }

    public String getRealBetFromRegDate() {
        return realBetFromRegDate;
    }

    public void setRealBetFromRegDate(String realBetFromRegDate) {
        this.realBetFromRegDate = realBetFromRegDate;
    }

    public String getRealBetTimeOut() {
        return realBetTimeOut;
    }

    public void setRealBetTimeOut(String realBetTimeOut) {
        this.realBetTimeOut = realBetTimeOut;
    }

    public String getRealBetDSI() {
        return realBetDSI;
    }

    public void setRealBetDSI(String realBetDSI) {
        this.realBetDSI = realBetDSI;
    }

    public String getRealBetBookMaker() {
        return realBetBookMaker;
    }

    public void setRealBetBookMaker(String realBetBookMaker) {
        this.realBetBookMaker = realBetBookMaker;
    }

    public String getDroidRealBetInSafari() {
        return droidRealBetInSafari;
    }

    public void setDroidRealBetInSafari(String droidRealBetInSafari) {
        this.droidRealBetInSafari = droidRealBetInSafari;
    }

    public String getDroidRealBetOn() {
        return droidRealBetOn;
    }

    public void setDroidRealBetOn(String droidRealBetOn) {
        this.droidRealBetOn = droidRealBetOn;
    }

    public String getDroidRealBetGuestsOn() {
        return droidRealBetGuestsOn;
    }

    public void setDroidRealBetGuestsOn(String droidRealBetGuestsOn) {
        this.droidRealBetGuestsOn = droidRealBetGuestsOn;
    }

    public String getDroidRealBetGuestRuns() {
        return droidRealBetGuestRuns;
    }

    public void setDroidRealBetGuestRuns(String droidRealBetGuestRuns) {
        this.droidRealBetGuestRuns = droidRealBetGuestRuns;
    }

    public String getDroidRealBetFromRegDate() {
        return droidRealBetFromRegDate;
    }

    public void setDroidRealBetFromRegDate(String droidRealBetFromRegDate) {
        this.droidRealBetFromRegDate = droidRealBetFromRegDate;
    }

    public String getRealMoneyBk() {
        return realMoneyBk;
    }

    public void setRealMoneyBk(String realMoneyBk) {
        this.realMoneyBk = realMoneyBk;
    }

    /**
     * writeString accepts null, so a null stored through a setter is carried across and read back
     * as null rather than as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realBetOn);
        dest.writeString(realBetRuns);
        dest.writeString(realBetGuestOn);
        dest.writeString(realBetGuestRuns);
        dest.writeString(realBetFromRegDate);
        dest.writeString(realBetTimeOut);
        dest.writeString(realBetDSI);
        dest.writeString(realBetBookMaker);
        dest.writeString(droidRealBetInSafari);
        dest.writeString(droidRealBetOn);
        dest.writeString(droidRealBetGuestsOn);
        dest.writeString(droidRealBetRuns);
        dest.writeString(droidRealBetGuestRuns);
        dest.writeString(droidRealBetFromRegDate);
        dest.writeString(realMoneyBk);
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
