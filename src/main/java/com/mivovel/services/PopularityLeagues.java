/*
 * Groups league popularity into three optional child elements, Popularity1, Popularity7 and
 * Popularity30, each parsed into its own holder of entry lists. A child element that is missing
 * leaves its field null.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class PopularityLeagues implements Serializable {

  /**
   * None of the three fields is initialized, so callers must handle null for each block.
   */
  @Element(name = "Popularity1", required = false)
  private Popularity1 popularity1;
  @Element(name = "Popularity7", required = false)
  private Popularity7 popularity7;
  @Element(name = "Popularity30", required = false)
  private Popularity30 popularity30;

  public Popularity1 getPopularity1() {
    return popularity1;
  }

  public void setPopularity1(Popularity1 popularity1) {
    this.popularity1 = popularity1;
  }

  public Popularity7 getPopularity7() {
    return popularity7;
  }

  public void setPopularity7(Popularity7 popularity7) {
    this.popularity7 = popularity7;
  }

  public Popularity30 getPopularity30() {
    return popularity30;
  }

  public void setPopularity30(Popularity30 popularity30) {
    this.popularity30 = popularity30;
  }
}
