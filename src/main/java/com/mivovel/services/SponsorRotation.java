/*
 * Reads a rotation_enabled flag and an optional sponsorInfo child. There are no setters, so the
 * values come from XML binding.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;

public class SponsorRotation {

    public SponsorRotation(){}

    /**
     * Null when the sponsorInfo element is absent, whereas the string flag defaults to empty.
     */
    @Element(name="sponsorInfo", required = false)
    private SponsorInfo sponsorInfo;

    public String getSponsorEnabled() {
        return sponsorEnabled;
    }

    public SponsorInfo getSponsorInfo() {
        return sponsorInfo;
    }

    @Element(name = "rotation_enabled", required = false)
    private String sponsorEnabled = "";

}
