/*
 * Holds one bet type entry from a PopularBetTypes element: its id and an integer Value. A name and
 * a percentage text are not XML-mapped and are set in code. Unknown attributes are ignored because
 * strict is false.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "PopularBetTypes", strict = false)

public class PopularBetTypes implements Serializable {
  @Attribute(name = "BetTypeID", required = false)
  private String betTypeId;
  @Attribute(name = "Value", required = false)
  private int value;

  private String betTypeName;
  private String betTypePercentage;

  {
    betTypeId = "";
    // Value starts at -1 and keeps it when the XML has no Value attribute, so a missing value can
    // be told apart from a parsed 0.
    value = -1;
    betTypeName = "";
    betTypePercentage = "";
  }


  public String getBetTypeName() {
    return betTypeName;
  }

  public void setBetTypeName(String betTypeName) {
    this.betTypeName = betTypeName;
  }

  public String getBetTypePercentage() {
    return betTypePercentage;
  }

  public void setBetTypePercentage(String betTypePercentage) {
    this.betTypePercentage = betTypePercentage;
  }

  public String getBetTypeId() {
    return betTypeId;
  }

  public void setBetTypeId(String betTypeId) {
    this.betTypeId = betTypeId;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
