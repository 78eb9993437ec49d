package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * Sponsor of the parlay bet slip with its two banners. A missing banner stays null.
 */
public class ParlaySponsor {

    /**
     * A missing URL reads as an empty string, not null, unlike the two banners.
     */
    @Attribute(name = "sponsor_url", required = false)
    private String sponsorUrl = "";

    @Element(name = "banner1", required = false)
    private Banner banner1;

    @Element(name = "banner2", required = false)
    private Banner banner2;

    public String getSponsorUrl() {
        return sponsorUrl;
    }

    public Banner getBanner1() {
        return banner1;
    }

    public Banner getBanner2() {
        return banner2;
    }
}
