/*
 * Models a notification about a parlay outcome or a user message. Simple XML fills it from a
 * parlay element, and it travels between Android components as a Parcelable. Only the four bet
 * attributes come from XML; title, text, type and the two nested objects are set in code.
 * getNotificationType turns the type code string into a NotType that callers branch on, and for
 * user messages it also checks whether the wrapped Notification was already shown. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "parlay", strict = false)

public class ParlayNotif implements Parcelable, Serializable {
  /**
   * Android calls this creator to rebuild instances, and arrays of them, from a parcel; the
   * creator hands each parcel to the protected constructor.
   */
  public static final Creator<ParlayNotif> CREATOR = new Creator<ParlayNotif>() {
    @Override
    public ParlayNotif createFromParcel(Parcel in) {
      return new ParlayNotif(in);
    }

    @Override
    public ParlayNotif[] newArray(int size) {
      return new ParlayNotif[size];
    }
  };
  @Attribute(name = "parlay_id", required = false)
  private String parlayId;
  @Attribute(name = "bet_result", required = false)
  private String betResult;
  @Attribute(name = "bet_amount", required = false)
  private String betAmount;
  @Attribute(name = "bet_win", required = false)
  private String betWin;
  /**
   * These five fields carry no XML annotation, so the parser never fills them. They get their
   * values from setters, from the Notification constructor or from a parcel.
   */
  private String title;
  private String text;
  private String type;
  private MarchMadness marchMadness;
  private Notification userNotification;

  {
    // This block runs before every constructor body. A fresh instance therefore has type "" and
    // gets EMPTY from getNotificationType instead of failing on a null type.
    parlayId = "";
    betResult = "";
    betAmount = "";
    betWin = "";
    title = "";
    text = "";
    type = "";
  }

  public ParlayNotif() {

  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them: seven strings, then the
   * MarchMadness and Notification parcelables, each loaded with its own class loader.
   */
  protected ParlayNotif(Parcel in) {
    parlayId = in.readString();
    betResult = in.readString();
    betAmount = in.readString();
    betWin = in.readString();
    title = in.readString();
    text = in.readString();
    type = in.readString();
    marchMadness = in.readParcelable(MarchMadness.class.getClassLoader());
    userNotification = in.readParcelable(Notification.class.getClassLoader());
  }

  /**
   * Tags the instance with type code "4", which getNotificationType treats as a user notification.
   * The bet strings stay empty, as the initializer set them.
   */
  public ParlayNotif(Notification notification) {
    setType("4");
    userNotification = notification;
  }

  public Notification getUserNotification() {
    return userNotification;
  }

  public void setUserNotification(Notification userNotification) {
    this.userNotification = userNotification;
  }

  public MarchMadness getMarchMadness() {
    return marchMadness;
  }

  public void setMarchMadness(MarchMadness marchMadness) {
    this.marchMadness = marchMadness;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getParlayId() {
    return parlayId;
  }

  public void setParlayId(String parlayId) {
    this.parlayId = parlayId;
  }

  public String getBetResult() {
    return betResult;
  }

  public void setBetResult(String betResult) {
    this.betResult = betResult;
  }

  public String getBetAmount() {
    return betAmount;
  }

  public void setBetAmount(String betAmount) {
    this.betAmount = betAmount;
  }

  public String getBetWin() {
    return betWin;
  }

  public void setBetWin(String betWin) {
    this.betWin = betWin;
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads in this same order. Adding or moving a field needs the matching
    // change in both places, or every later field reads the wrong value.
    dest.writeString(parlayId);
    dest.writeString(betResult);
    dest.writeString(betAmount);
    dest.writeString(betWin);
    dest.writeString(title);
    dest.writeString(text);
    dest.writeString(type);
    dest.writeParcelable(marchMadness, flags);
    dest.writeParcelable(userNotification, flags);
  }

  /**
   * Maps the type string to a NotType. For "4" it returns USER_NOT when the wrapped Notification
   * reports isShowed "0", and EMPTY otherwise. The other codes map as "0" BONUS, "1" WIN, "2"
   * LOST, "3" MARCH_MADNESS and "2000" NO_RECORDS; any other value gives EMPTY. For type "4"
   * userNotification must be set, or the isShowed lookup throws.
   */
  public NotType getNotificationType() {

    if (getType().equals("4")) {
      if (getUserNotification().getIsShowed().equals("0")) {
        return NotType.USER_NOT;
      } else {
        return NotType.EMPTY;
      }
    } else if (getType().equals("0")) {
      return NotType.BONUS;
    } else if (getType().equals("1")) {
      return NotType.WIN;
    } else if (getType().equals("2")) {
      return NotType.LOST;
    } else if (getType().equals("3")) {
      return NotType.MARCH_MADNESS;
    } else if (getType().equals("2000")) {
      return NotType.NO_RECORDS;
    } else {
      return NotType.EMPTY;
    }
  }

  public enum NotType {USER_NOT, BONUS, WIN, LOST, MARCH_MADNESS, EMPTY, NO_RECORDS}
}
