/*
 * Holds per-league delivery flags read from XML attributes: a league id and the push and email
 * switches, all stored as strings.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class PickSet {
  @Attribute(name = "league_id", required = false)
  private String leagueId;
  @Attribute(name = "send_push", required = false)
  private String sendPush;
  @Attribute(name = "send_email", required = false)
  private String sendEmail;

  {
    // Defaults are "1" for sendPush and "0" for sendEmail. These values remain on a new instance,
    // or when the XML omits those attributes.
    leagueId = "";
    sendPush = "1";
    sendEmail = "0";
  }

  public String getLeagueId() {
    return leagueId;
  }

  public void setLeagueId(String leagueId) {
    this.leagueId = leagueId;
  }

  public String getSendPush() {
    return sendPush;
  }

  public void setSendPush(String sendPush) {
    this.sendPush = sendPush;
  }

  public String getSendEmail() {
    return sendEmail;
  }

  public void setSendEmail(String sendEmail) {
    this.sendEmail = sendEmail;
  }
}
