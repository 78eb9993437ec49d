/*
 * Describes one team entry from a Team XML element: its id, its status and two extra info strings.
 * A display name and a short name are filled in code, not from XML. Unknown attributes are skipped
 * because strict is false. As a Parcelable it carries all six strings, so the Parcel constructor
 * must read them in the order writeToParcel writes them.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Team", strict = false)
public class ParticipiantGame implements Parcelable, Serializable {
  public static final Creator<ParticipiantGame> CREATOR = new Creator<ParticipiantGame>() {
    @Override
    public ParticipiantGame createFromParcel(Parcel in) {
      return new ParticipiantGame(in);
    }

    @Override
    public ParticipiantGame[] newArray(int size) {
      return new ParticipiantGame[size];
    }
  };
  @Attribute(name = "TeamID", required = false)
  private String teamId;
  @Attribute(name = "TeamStatus", required = false)
  private String teamStatus;

  @Attribute(name = "ExtraInfo1", required = false)
  private String extraInfo1;

  @Attribute(name = "ExtraInfo2", required = false)
  private String extraInfo2;


  /**
   * These two fields have no XML annotation; only setters or a parcel fill them.
   */
  private String teamName;
  private String teamShortName;

  {
    // Every field starts as empty text, so an attribute that is absent from the XML, or a name
    // that was never set, reads as "" rather than null.
    teamId = "";
    teamStatus = "";
    extraInfo1 = "";
    extraInfo2 = "";
    teamName = "";
    teamShortName = "";
  }

  public ParticipiantGame() {

  }

  /**
   * teamId, teamStatus, teamName, teamShortName, extraInfo1 and extraInfo2 all travel through a
   * parcel.
   */
  protected ParticipiantGame(Parcel in) {
    // The order is teamId, teamStatus, teamName, teamShortName and then the two extra info fields.
    // This differs from the declaration order and must match writeToParcel exactly.
    teamId = in.readString();
    teamStatus = in.readString();
    teamName = in.readString();
    teamShortName = in.readString();
    extraInfo1 = in.readString();
    extraInfo2 = in.readString();
  }

  public String getExtraInfo1() {
    return extraInfo1;
  }

  public void setExtraInfo1(String extraInfo1) {
    this.extraInfo1 = extraInfo1;
  }

  public String getExtraInfo2() {
    return extraInfo2;
  }

  public void setExtraInfo2(String extraInfo2) {
    this.extraInfo2 = extraInfo2;
  }

  public String getTeamName() {
    return teamName;
  }

  public void setTeamName(String teamName) {
    this.teamName = teamName;
  }

  public String getTeamShortName() {
    return teamShortName;
  }

  public void setTeamShortName(String teamShortName) {
    this.teamShortName = teamShortName;
  }

  public String getTeamId() {
    return teamId;
  }

  public void setTeamId(String teamId) {
    this.teamId = teamId;
  }

  public String getTeamStatus() {
    return teamStatus;
  }

  public void setTeamStatus(String teamStatus) {
    this.teamStatus = teamStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here is the read order in the Parcel constructor; a change to one needs the same
    // change in the other.
    dest.writeString(teamId);
    dest.writeString(teamStatus);
    dest.writeString(teamName);
    dest.writeString(teamShortName);
    dest.writeString(extraInfo1);
    dest.writeString(extraInfo2);
  }
}
