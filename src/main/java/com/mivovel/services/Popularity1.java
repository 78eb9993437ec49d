/*
 * Holds three optional inline lists of popularity entries: sports, leagues and bet types. No list
 * has an initializer, so a list stays null when none of its elements appear, rather than becoming
 * empty. Callers must null-check each list before iterating it.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class Popularity1 implements Serializable {
  /**
   * Because inline is true, each PopularSports element is read straight from this element's
   * children, with no wrapper list element.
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
