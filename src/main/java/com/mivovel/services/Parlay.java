/*
 * Holds one parlay record that the Simple XML framework reads from element attributes. Every
 * attribute value is kept as text, including the amount and the time, and an inline list of Bets
 * child elements sits beside them. All attributes are optional, so the constructor sets the seven
 * string fields to empty text, and a missing attribute then reads as "" instead of null.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class Parlay implements Serializable {

  @Attribute(name = "ID", required = false)
  private String parlayId;
  @Attribute(name = "amount", required = false)
  private String amount;
  @Attribute(name = "bet_win", required = false)
  private String betWin;
  @Attribute(name = "bet_result", required = false)
  private String betResult;

  @Attribute(name = "time", required = false)
  private String time;

  @Attribute(name = "teaser_odd", required = false)
  private String teaserOdd;

  @Attribute(name = "teaser_points", required = false)
  private String teaserPoints;

  /**
   * This list has no initializer, so it stays null until the parser finds a myBet element or
   * setBets is called. Because inline is true, the myBet elements sit directly under the parlay
   * element, with no wrapper element around them.
   */
  @ElementList(inline = true, name = "myBet", required = false)
  private ArrayList<Bets> bets;


  /**
   * Empty defaults here let callers compare or display any attribute without a null check,
   * whatever the XML left out.
   */
  public Parlay() {
    parlayId = "";
    amount = "";
    betWin = "";
    betResult = "";
    time = "";
    teaserOdd = "";
    teaserPoints = "";
  }

  public String getParlayId() {
    return parlayId;
  }

  public void setParlayId(String parlayId) {
    this.parlayId = parlayId;
  }

  public String getTeaserOdd() {
    return teaserOdd;
  }

  public void setTeaserOdd(String teaserOdd) {
    this.teaserOdd = teaserOdd;
  }

  public String getTeaserPoints() {
    return teaserPoints;
  }

  public void setTeaserPoints(String teaserPoints) {
    this.teaserPoints = teaserPoints;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public ArrayList<Bets> getBets() {
    return bets;
  }

  public void setBets(ArrayList<Bets> bets) {
    this.bets = bets;
  }

  public String getBetWin() {
    return betWin;
  }

  public void setBetWin(String betWin) {
    this.betWin = betWin;
  }

  public String getBetResult() {
    return betResult;
  }

  public void setBetResult(String betResult) {
    this.betResult = betResult;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }
}
