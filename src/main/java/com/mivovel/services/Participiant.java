/*
 * Wraps the list of ParticipiantGame team entries read from inline Team elements. As a Parcelable
 * it writes that list as a typed list, and rebuilds it with ParticipiantGame.CREATOR on the other
 * side.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class Participiant implements Parcelable, Serializable {
  public static final Creator<Participiant> CREATOR = new Creator<Participiant>() {
    @Override
    public Participiant createFromParcel(Parcel in) {
      return new Participiant(in);
    }

    @Override
    public Participiant[] newArray(int size) {
      return new Participiant[size];
    }
  };
  /**
   * Marked required, so parsing fails when the XML has no Team element. The initializer still
   * gives instances built in code an empty list.
   */
  @ElementList(inline = true, name = "Team", required = true)
  private ArrayList<ParticipiantGame> participiants;

  {
    participiants = new ArrayList<>();
  }

  public Participiant() {

  }

  /**
   * Pairs with writeTypedList in writeToParcel; each element is rebuilt by the ParticipiantGame
   * creator.
   */
  protected Participiant(Parcel in) {
    participiants = in.createTypedArrayList(ParticipiantGame.CREATOR);
  }

  public ArrayList<ParticipiantGame> getParticipiants() {
    return participiants;
  }

  public void setParticipiants(ArrayList<ParticipiantGame> participiants) {
    this.participiants = participiants;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(participiants);
  }
}
