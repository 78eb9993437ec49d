/*
 * Holds parlay notifications that Simple XML reads from inline "parlay" elements. The field is
 * package-private, so code in this package can reach the list without going through the getter.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class DailyWin implements Serializable{
    @ElementList(inline = true, name = "parlay", required = false)
    ArrayList<ParlayNotif> parlayNotifs = new ArrayList<>();

    public ArrayList<ParlayNotif> getParlayNotifs() {
        return parlayNotifs;
    }

    public void setParlayNotifs(ArrayList<ParlayNotif> parlayNotifs) {
        this.parlayNotifs = parlayNotifs;
    }
}
