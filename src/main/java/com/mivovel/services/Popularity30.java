/*
 * Has the same shape as Popularity1 and Popularity7: three inline entry lists for sports, leagues
 * and bet types. Each list is null rather than empty when the XML holds none of its elements, so
 * every getter can return null.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class Popularity30 implements Serializable {
  /**
   * Inline list: the entry elements sit directly under this element, and a missing group leaves
   * the field null.
   */
  @ElementList(inline = true, name = "PopularSports", required = false)
  private ArrayList<PopularSports> popularSports;

  @ElementList(inline = true, name = "PopularityLeagues", required = false)
  private ArrayList<PopularLeagues> popularLeagues;

  @ElementList(inline = true, name = "PopularityBetTypes", required = false)
  private ArrayList<PopularBetTypes> popularBetTypes;

  public ArrayList<PopularSports> getPopularSports() {
    return popularSports;
  }

  public void setPopularSports(ArrayList<PopularSports> popularSports) {
    this.popularSports = popularSports;
  }

  public ArrayList<PopularLeagues> getPopularLeagues() {
    return popularLeagues;
  }

  public void setPopularLeagues(ArrayList<PopularLeagues> popularLeagues) {
    this.popularLeagues = popularLeagues;
  }

  public ArrayList<PopularBetTypes> getPopularBetTypes() {
    return popularBetTypes;
  }

  public void setPopularBetTypes(ArrayList<PopularBetTypes> popularBetTypes) {
    this.popularBetTypes = popularBetTypes;
  }
}
