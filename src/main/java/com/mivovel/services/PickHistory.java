/*
 * Root of a pickHistory XML document. It collects each inline pickData element into a list of
 * PickData and skips unknown content, because strict is false. The list starts empty, so it can be
 * iterated when no pickData appears.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "pickHistory", strict = false)
public class PickHistory {
  @ElementList(inline = true, name = "pickData", required = false)
  private ArrayList<PickData> pickHistoryData;

  {
    pickHistoryData = new ArrayList<>();
  }

  public ArrayList<PickData> getPickHistoryData() {
    return pickHistoryData;
  }

  public void setPickHistoryData(ArrayList<PickData> pickHistoryData) {
    this.pickHistoryData = pickHistoryData;
  }
}
