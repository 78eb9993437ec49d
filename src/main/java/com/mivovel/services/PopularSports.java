/*
 * Holds one sport entry from a PopularSports element: its id and an integer Value. A name and a
 * percentage text are not read from XML and are filled by setters.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "PopularSports", strict = false)

public class PopularSports implements Serializable {


  @Attribute(name = "SportID", required = false)
  private String sportId;
  @Attribute(name = "Value", required = false)
  private int value;
  private String sportName;
  private String sportPercentage;

  {
    sportId = "";
    // -1 remains when the Value attribute is absent, which separates a missing value from a real
    // 0. The other fields start as empty text.
    value = -1;
    sportName = "";
    sportPercentage = "";
  }

  public String getSportId() {
    return sportId;
  }

  public void setSportId(String sportId) {
    this.sportId = sportId;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public String getSportName() {
    return sportName;
  }

  public void setSportName(String sportName) {
    this.sportName = sportName;
  }

  public String getSportPercentage() {
    return sportPercentage;
  }

  public void setSportPercentage(String sportPercentage) {
    this.sportPercentage = sportPercentage;
  }
}
