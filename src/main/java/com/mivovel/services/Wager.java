/*
 * Represents one placed wager. In XML only the amount attribute and the myBet game list are bound;
 * the other strings and the display flags are set through setters, because Simple XML maps only
 * annotated fields. The class is both Serializable and Parcelable. The Parcel carries the nine
 * strings, rvType and isClicked. isReadWonLost, showWonBetLost and allBets are not written, so an
 * unparcelled wager has both flags false and an empty game list.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class Wager implements Serializable, Parcelable {

    /**
     * Read from the amount attribute of the wager's element; it is the only string field bound to
     * XML.
     */
    @Attribute(name = "amount", required = false)
    private String moneyBet = "";

    /**
     * This string and the ones after it down to betPlacedDate have no annotation, so parsing never
     * fills them. They stay "" until a setter runs.
     */
    private String moneyWin = "";

    private String oddAmount = "";

    private String teaserOdd = "";

    private String teaserPoints = "";

    private String straightOrMulty = "";

    private String gameDetails = "";

    private String betPlacedTime = "";

    private String betPlacedDate = "";

    private boolean isReadWonLost;

    private boolean showWonBetLost;

    private int rvType;

    private boolean isClicked;

    /**
     * A non-inline list, so the games sit inside a wrapping myBet element. Both constructors set
     * it to an empty list, and an absent element leaves it that way.
     */
    @ElementList(name = "myBet", required = false)
    private List<Game> allBets;

    /**
     * The strings already come from their initializers. This body clears both flags and creates
     * the game list so that getAllBets starts out non-null.
     */
    public Wager() {
        this.isReadWonLost = false;
        this.showWonBetLost = false;
        this.allBets = new ArrayList<>();
    }

    public boolean isShowWonBetLost() {
        return showWonBetLost;
    }

    public void setShowWonBetLost(boolean showWonBetLost) {
        this.showWonBetLost = showWonBetLost;
    }

    public boolean isReadWonLost() {
        return this.isReadWonLost;
    }

    public void setReadWonLost(boolean readWonLost) {
        isReadWonLost = readWonLost;
    }

    public String getTeaserOdd() {
        return this.teaserOdd;
    }

    public void setTeaserOdd(String teaserOdd) {
        this.teaserOdd = teaserOdd;
    }

    public String getTeaserPoints() {
        return this.teaserPoints;
    }

    public void setTeaserPoints(String teaserPoints) {
        this.teaserPoints = teaserPoints;
    }

    public String getMoneyBet() {
        return this.moneyBet;
    }

    public void setMoneyBet(String moneyBet) {
        this.moneyBet = moneyBet;
    }

    public String getMoneyWin() {
        return this.moneyWin;
    }

    public void setMoneyWin(String moneyWin) {
        this.moneyWin = moneyWin;
    }

    public String getOddAmount() {
        return this.oddAmount;
    }

    public void setOddAmount(String oddAmount) {
        this.oddAmount = oddAmount;
    }

    public List<Game> getAllBets() {
        return this.allBets;
    }

    public void setAllBets(List<Game> allBets) {
        this.allBets = allBets;
    }

    public int getRvType() {
        return this.rvType;
    }

    public void setRvType(int rvType) {
        this.rvType = rvType;
    }

    public String getStraightOrMulty() {
        return this.straightOrMulty;
    }

    public void setStraightOrMulty(String straightOrMulty) {
        this.straightOrMulty = straightOrMulty;
    }

    public String getGameDetails() {
        return this.gameDetails;
    }

    public void setGameDetails(String gameDetails) {
        this.gameDetails = gameDetails;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public String getBetPlacedTime() {
        return this.betPlacedTime;
    }

    public void setBetPlacedTime(String betPlacedTime) {
        this.betPlacedTime = betPlacedTime;
    }

    public String getBetPlacedDate() {
        return this.betPlacedDate;
    }

    public void setBetPlacedDate(String betPlacedDate) {
        this.betPlacedDate = betPlacedDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moneyBet);
        dest.writeString(this.moneyWin);
        dest.writeString(this.oddAmount);
        dest.writeString(this.teaserOdd);
        dest.writeString(this.teaserPoints);
        dest.writeString(this.straightOrMulty);
        dest.writeString(this.gameDetails);
        dest.writeString(this.betPlacedTime);
        dest.writeString(this.betPlacedDate);
        dest.writeInt(this.rvType);
        dest.writeByte((byte) (this.isClicked ? 1 : 0));
    }

    /**
     * Repeats the setup of the no-arg constructor because the flags and allBets are never
     * parceled. allBets has no initializer, so without this line it would be null after
     * unparcelling.
     */
    protected Wager(Parcel in) {
        this.isReadWonLost = false;
        this.showWonBetLost = false;
        this.allBets = new ArrayList<>();
        this.moneyBet = in.readString();
        this.moneyWin = in.readString();
        this.oddAmount = in.readString();
        this.teaserOdd = in.readString();
        this.teaserPoints = in.readString();
        this.straightOrMulty = in.readString();
        this.gameDetails = in.readString();
        this.betPlacedTime = in.readString();
        this.betPlacedDate = in.readString();
        this.rvType = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 writeToParcel writes for a clicked
        // wager.
        this.isClicked = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name; createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Parcelable.Creator<Wager> CREATOR = new Parcelable.Creator<Wager>() {
        @Override
        public Wager createFromParcel(Parcel source) {
            return new Wager(source);
        }

        @Override
        public Wager[] newArray(int size) {
            return new Wager[size];
        }
    };
}
