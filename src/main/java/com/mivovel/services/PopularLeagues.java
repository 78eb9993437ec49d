/*
 * Holds one league's popularity as read from a "PopularityLeagues" element. The id and value come
 * from its attributes, while the name and percentage are not in the XML and are filled in later
 * through the setters.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "PopularityLeagues", strict = false)

public class PopularLeagues implements Serializable {
  @Attribute(name = "LeagueID", required = false)
  private String leagueId;
  @Attribute(name = "Value", required = false)
  private int value;

  /**
   * Not mapped from XML, so it stays empty until setLeagueName is called.
   */
  private String leagueName;
  private String leaguePercentage;

  {
    leagueId = "";
    // Without a Value attribute the field keeps -1, because an optional attribute that is absent
    // is not assigned.
    value = -1;
    leagueName = "";
    leaguePercentage = "";
  }

  public String getLeagueId() {
    return leagueId;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public String getLeagueName() {
    return leagueName;
  }

  public void setLeagueName(String leagueName) {
    this.leagueName = leagueName;
  }

  public String getLeaguePercentage() {
    return leaguePercentage;
  }

  public void setLeaguePercentage(String leaguePercentage) {
    this.leaguePercentage = leaguePercentage;
  }
}
