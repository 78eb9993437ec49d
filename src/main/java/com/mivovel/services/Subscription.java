/*
 * Keeps the type, isTrial and isActive attributes of one subscription element as strings, each one
 * empty when absent.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class Subscription {

    @Attribute(name = "type",required = false)
    private String subType = "";
    /**
     * The trial and active flags stay as text and are never turned into booleans here. An absent
     * attribute therefore shows up as an empty string, separate from any explicit value.
     */
    @Attribute(name = "isTrial",required = false)
    private String isTrial = "";
    @Attribute(name = "isActive",required = false)
    private String isActive = "";


    public Subscription(){}

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(String isTrial) {
        this.isTrial = isTrial;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
