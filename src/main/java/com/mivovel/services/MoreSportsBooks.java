/*
 * Read-only holder for a banner's address and timestamp. It has no setters, so values come only
 * from XML parsing, and both default to the empty string.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class MoreSportsBooks {

    @Attribute(name = "banner_url",required = false)
    private String bannerUrl="";
    @Attribute(name = "banner_ts",required = false)
    private String bannerTs="";

    public MoreSportsBooks() {
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerTs() {
        return bannerTs;
    }
}
