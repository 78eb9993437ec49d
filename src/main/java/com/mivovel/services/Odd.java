/*
 * Represents one betting odd. Seven attributes are parsed from an Odd element, and six more fields
 * are set by callers after parsing: a display name, a sort key, a change marker, a newer streamed
 * value, and frozen and selected flags. Every value is a string except the change marker and the
 * two flags. Parcelling carries the parsed strings plus the name, sort key and change marker, nine
 * strings and one int in a fixed order.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Odd", strict = false)
public class Odd implements Parcelable, Serializable {

    /**
     * Every parsed attribute is optional and falls back to the empty string. Callers that turn
     * odds or lines into numbers therefore have to handle "".
     */
    @Attribute(name = "bet_type_id", required = false)
    private String betTypeId = "";
    @Attribute(name = "team_id", required = false)
    private String teamId = "";
    @Attribute(name = "bet_odd", required = false)
    private String betOdd = "";
    @Attribute(name = "bet_line", required = false)
    private String betLine = "";
    @Attribute(name = "out_value", required = false)
    private String outValue = "";
    @Attribute(name = "out_bet_line", required = false)
    private String outBetLine = "";
    @Attribute(name = "bet_value", required = false)
    private String betValue = "";
    /**
     * None of the fields from here down has an annotation, so the XML parser leaves them at these
     * initial values.
     */
    private String betName = "";
    private String sortId = "";
    private int oddChanged = 0;
    private String newStreamOdd = "";
    private boolean frozen = false;
    private boolean oddSelected = false;

    public Odd() {
    }

    /**
     * Reads the nine strings and then the int in exactly the order writeToParcel writes them.
     * Changing the order shifts every value that follows.
     */
    protected Odd(Parcel in) {
        betTypeId = in.readString();
        teamId = in.readString();
        betOdd = in.readString();
        betLine = in.readString();
        outValue = in.readString();
        outBetLine = in.readString();
        betValue = in.readString();
        betName = in.readString();
        sortId = in.readString();
        // newStreamOdd, frozen and oddSelected are never written to the parcel, so a copy rebuilt
        // here holds "", false and false whatever the sent object held.
        oddChanged = in.readInt();
    }

    public boolean isOddSelected() {
        return oddSelected;
    }

    public void setOddSelected(boolean oddSelected) {
        this.oddSelected = oddSelected;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public String getNewStreamOdd() {
        return newStreamOdd;
    }

    public void setNewStreamOdd(String newStreamOdd) {
        this.newStreamOdd = newStreamOdd;
    }

    public int getOddChanged() {
        return oddChanged;
    }

    public void setOddChanged(int oddChanged) {
        this.oddChanged = oddChanged;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getOutValue() {
        return outValue;
    }

    public void setOutValue(String outValue) {
        this.outValue = outValue;
    }

    public String getBetName() {
        return betName;
    }

    public void setBetName(String betName) {
        this.betName = betName;
    }

    public String getBetTypeId() {
        return betTypeId;
    }

    public void setBetTypeId(String betTypeId) {
        this.betTypeId = betTypeId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getBetOdd() {
        return betOdd;
    }

    public void setBetOdd(String betOdd) {
        this.betOdd = betOdd;
    }

    public String getBetLine() {
        return betLine;
    }

    public void setBetLine(String betLine) {
        this.betLine = betLine;
    }

    public String getOutBetLine() {
        return outBetLine;
    }

    public void setOutBetLine(String outBetLine) {
        this.outBetLine = outBetLine;
    }

    public String getBetValue() {
        return betValue;
    }

    public void setBetValue(String betValue) {
        this.betValue = betValue;
    }

    public static final Creator<Odd> CREATOR = new Creator<Odd>() {
        @Override
        public Odd createFromParcel(Parcel in) {
            return new Odd(in);
        }

        @Override
        public Odd[] newArray(int size) {
            return new Odd[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(betTypeId);
        dest.writeString(teamId);
        dest.writeString(betOdd);
        dest.writeString(betLine);
        dest.writeString(outValue);
        dest.writeString(outBetLine);
        dest.writeString(betValue);
        dest.writeString(betName);
        dest.writeString(sortId);
        // This writeInt pairs with the readInt at the end of the Parcel constructor; swapping it
        // with a string write would misread both values.
        dest.writeInt(oddChanged);
    }
}
