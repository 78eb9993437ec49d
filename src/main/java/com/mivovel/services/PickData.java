/*
 * Holds one pick entry parsed from XML attributes, with its datetime, its league id and its body
 * text, all kept as strings. The league icon URL, the icon timestamp and a Date form of the pick
 * are not mapped from XML and are filled by setters.
 */
package com.mivovel.services;

import java.util.Date;

import org.simpleframework.xml.Attribute;

public class PickData {
  @Attribute(name = "pick_datetime", required = false)
  private String date;
  @Attribute(name = "league_id", required = false)
  private String leagueId;
  @Attribute(name = "pick_body", required = false)
  private String pickBody;
  /**
   * Neither icon field is annotated, so parsing leaves both as the empty text the initializer set.
   */
  private String leagueIconUrl;
  private String leagueIconTs;

  /**
   * Unlike the string fields, this one starts null and stays null until setConvertedDate is
   * called. Nothing here derives it from date.
   */
  private Date convertedDate;

  {
    date = "";
    leagueId = "";
    pickBody = "";
    leagueIconUrl = "";
    leagueIconTs = "";
  }

  public String getLeagueIconUrl() {
    return leagueIconUrl;
  }

  public void setLeagueIconUrl(String leagueIconUrl) {
    this.leagueIconUrl = leagueIconUrl;
  }

  public String getLeagueIconTs() {
    return leagueIconTs;
  }

  public void setLeagueIconTs(String leagueIconTs) {
    this.leagueIconTs = leagueIconTs;
  }

  public Date getConvertedDate() {
    return convertedDate;
  }

  public void setConvertedDate(Date convertedDate) {
    this.convertedDate = convertedDate;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getLeagueId() {
    return leagueId;
  }

  public void setLeagueId(String leagueId) {
    this.leagueId = leagueId;
  }

  public String getPickBody() {
    return pickBody;
  }

  public void setPickBody(String pickBody) {
    this.pickBody = pickBody;
  }
}
