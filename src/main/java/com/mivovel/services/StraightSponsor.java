package com.mivovel.services;

import org.simpleframework.xml.Attribute;

/**
 * Sponsor of the straight bet slip.
 */
public class StraightSponsor {

    /**
     * Reads as an empty string, never null, when the feed leaves the attribute out.
     */
    @Attribute(name = "sponsor_url", required = false)
    private String sponsorUrl = "";

    public String getSponsorUrl() {
        return sponsorUrl;
    }
}
