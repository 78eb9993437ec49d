/*
 * Top of the popularity data tree. It has three optional child elements, for sports, leagues and
 * bet types, and each of those holds Popularity1, Popularity7 and Popularity30 blocks of entry
 * lists. No field has an initializer, so a section missing from the XML stays null, and callers
 * must check each level before walking down.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class Popularity implements Serializable {
  @Element(name = "PopularitySports", required = false)
  private PopularitySports popularitySports;
  @Element(name = "PopularityLeagues", required = false)
  private PopularityLeagues popularityLeagues;
  @Element(name = "PopularityBetTypes", required = false)
  private PopularityBetTypes popularityBetTypes;

  public PopularitySports getPopularitySports() {
    return popularitySports;
  }

  public void setPopularitySports(PopularitySports popularitySports) {
    this.popularitySports = popularitySports;
  }

  public PopularityLeagues getPopularityLeagues() {
    return popularityLeagues;
  }

  public void setPopularityLeagues(PopularityLeagues popularityLeagues) {
    this.popularityLeagues = popularityLeagues;
  }

  public PopularityBetTypes getPopularityBetTypes() {
    return popularityBetTypes;
  }

  public void setPopularityBetTypes(PopularityBetTypes popularityBetTypes) {
    this.popularityBetTypes = popularityBetTypes;
  }
}
