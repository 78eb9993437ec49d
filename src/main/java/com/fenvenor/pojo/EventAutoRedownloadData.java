/*
 * Event wrapping one SortedData reference. The getter returns that same reference, so every
 * subscriber sees the same object.
 */
package com.fenvenor.pojo;

import com.mivovel.services.SortedData;

public class EventAutoRedownloadData {

    private SortedData mainObject;

    public EventAutoRedownloadData(SortedData mainObject) {
        this.mainObject = mainObject;
    }

    public SortedData getMainObject() {
        return mainObject;
    }
}
