/*
 * Data-free event; the constructor does nothing beyond creating the signal instance.
 */
package com.fenvenor.pojo;

public class EventRefreshData {


    public EventRefreshData() {

    }
}
