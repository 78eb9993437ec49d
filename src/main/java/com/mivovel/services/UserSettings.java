/*
 * Holds the user's app preferences as strings read from XML elements by Simple XML, plus a nested
 * Languages object. It can be moved between components as a Parcelable or through Java
 * serialization. An absent element leaves its empty-string default, and a missing languages
 * element leaves a fresh Languages instance. Parceling covers every field: the ten strings in
 * declaration order and then the Languages object, which the Parcel constructor reads back in that
 * same order.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class UserSettings implements Parcelable, Serializable {

    @Element(name = "start_push", required = false)
    private String startPush = "";
    @Element(name = "end_push", required = false)
    private String endPush = "";
    @Element(name = "bet_slider", required = false)
    private String betSlider = "";
    @Element(name = "confirm_bet", required = false)
    private String confirmBet = "";
    @Element(name = "team_order", required = false)
    private String teamOrder = "";
    @Element(name = "odd_type", required = false)
    private String oddType = "";
    @Element(name = "daily_bonus", required = false)
    private String dailyBonus = "";
    @Element(name = "show_inactive", required = false)
    private String showInactive = "";
    @Element(name = "lang", required = false)
    private String lang = "";
    @Element(name = "win_type", required = false)
    private String winType = "";
    /**
     * A nested element parsed into its own class. It starts as an empty instance, so a response
     * without languages still yields a non-null object from getLanguages.
     */
    @Element(name = "languages", required = false)
    private Languages languages = new Languages();

    public String getStartPush() {
        return this.startPush;
    }

    public void setStartPush(String startPush) {
        this.startPush = startPush;
    }

    public String getEndPush() {
        return this.endPush;
    }

    public void setEndPush(String endPush) {
        this.endPush = endPush;
    }

    public String getBetSlider() {
        return this.betSlider;
    }

    public void setBetSlider(String betSlider) {
        this.betSlider = betSlider;
    }

    public String getConfirmBet() {
        return this.confirmBet;
    }

    public void setConfirmBet(String confirmBet) {
        this.confirmBet = confirmBet;
    }

    public String getTeamOrder() {
        return this.teamOrder;
    }

    public void setTeamOrder(String teamOrder) {
        this.teamOrder = teamOrder;
    }

    public String getOddType() {
        return this.oddType;
    }

    public void setOddType(String oddType) {
        this.oddType = oddType;
    }

    public String getDailyBonus() {
        return this.dailyBonus;
    }

    public void setDailyBonus(String dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    public String getShowInactive() {
        return this.showInactive;
    }

    public void setShowInactive(String showInactive) {
        this.showInactive = showInactive;
    }

    public String getLang() {
        return this.lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getWinType() {
        return this.winType;
    }

    public void setWinType(String winType) {
        this.winType = winType;
    }

    public Languages getLanguages() {
        return this.languages;
    }

    public void setLanguages(Languages languages) {
        this.languages = languages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startPush);
        dest.writeString(this.endPush);
        dest.writeString(this.betSlider);
        dest.writeString(this.confirmBet);
        dest.writeString(this.teamOrder);
        dest.writeString(this.oddType);
        dest.writeString(this.dailyBonus);
        dest.writeString(this.showInactive);
        dest.writeString(this.lang);
        dest.writeString(this.winType);
        dest.writeParcelable(this.languages, flags);
    }

    public UserSettings() {
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them. Any mismatch would shift
     * each later value into the wrong field.
     */
    protected UserSettings(Parcel in) {
        this.startPush = in.readString();
        this.endPush = in.readString();
        this.betSlider = in.readString();
        this.confirmBet = in.readString();
        this.teamOrder = in.readString();
        this.oddType = in.readString();
        this.dailyBonus = in.readString();
        this.showInactive = in.readString();
        this.lang = in.readString();
        this.winType = in.readString();
        // Uses the Languages class loader to resolve the class recorded by writeParcelable. A null
        // marker gives null here, which replaces the empty instance the field initializer made.
        this.languages = in.readParcelable(Languages.class.getClassLoader());
    }

    /**
     * Android finds this static field by name; createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<UserSettings> CREATOR = new Creator<UserSettings>() {
        @Override
        public UserSettings createFromParcel(Parcel source) {
            return new UserSettings(source);
        }

        @Override
        public UserSettings[] newArray(int size) {
            return new UserSettings[size];
        }
    };
}
