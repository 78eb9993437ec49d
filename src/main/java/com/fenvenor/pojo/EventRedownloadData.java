/*
 * Event carrying one SortedData reference, handed to subscribers as is, without copying.
 */
package com.fenvenor.pojo;

import com.mivovel.services.SortedData;

public class EventRedownloadData {

    private SortedData sortedData;

    public EventRedownloadData(SortedData sortedData) {
        this.sortedData = sortedData;
    }

    public SortedData getSortedData() {
        return sortedData;
    }
}
