/*
 * Describes one continent using four optional attributes that Simple XML reads, each defaulting to
 * an empty string.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class Continent {
    @Attribute(name="continent_id", required = false)
    private String continentId = "";
    @Attribute(name="continent_name", required = false)
    private String continentName = "";
    /**
     * continent_app_name is a separate attribute from continent_name, and neither one falls back
     * to the other when empty.
     */
    @Attribute(name="continent_app_name", required = false)
    private String continentAppName = "";
    /**
     * continent_order is kept as a String, so sorting by it compares text: "10" sorts before "9"
     * unless the caller parses it to a number first.
     */
    @Attribute(name="continent_order", required = false)
    private String continentOrder  = "";

    public String getContinentId() {
        return continentId;
    }

    public void setContinentId(String continentId) {
        this.continentId = continentId;
    }

    public String getContinentName() {
        return continentName;
    }

    public void setContinentName(String continentName) {
        this.continentName = continentName;
    }

    public String getContinentAppName() {
        return continentAppName;
    }

    public void setContinentAppName(String continentAppName) {
        this.continentAppName = continentAppName;
    }

    public String getContinentOrder() {
        return continentOrder;
    }

    public void setContinentOrder(String continentOrder) {
        this.continentOrder = continentOrder;
    }
}
