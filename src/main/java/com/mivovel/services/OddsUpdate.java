/*
 * Wraps one Odds element from an update response. When the element is absent, the getter returns
 * the default empty Odds rather than null.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class OddsUpdate implements Serializable {

    @Element(name = "Odds",required = false)
    private Odds odds=new Odds();

    public OddsUpdate() {
    }

    public Odds getOdds() {
        return odds;
    }

    public void setOdds(Odds odds) {
        this.odds = odds;
    }
}
