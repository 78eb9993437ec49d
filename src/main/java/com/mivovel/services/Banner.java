/*
 * Carries one banner's URL, timestamp, width and height, each read by Simple XML from an optional
 * attribute of the matching snake_case name. All four are kept as text and default to an empty
 * string, so a missing attribute reads back as "" rather than null, and callers must parse width
 * and height themselves.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class Banner {

    @Attribute(name = "banner_url", required = false)
    private String bannerUrl = "";
    @Attribute(name = "banner_ts", required = false)
    private String bannerTs = "";
    @Attribute(name = "banner_width", required = false)
    private String bannerWidth = "";
    @Attribute(name = "banner_height", required = false)
    private String bannerHeight = "";

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerTs() {
        return bannerTs;
    }

    public void setBannerTs(String bannerTs) {
        this.bannerTs = bannerTs;
    }

    public String getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(String bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public String getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(String bannerHeight) {
        this.bannerHeight = bannerHeight;
    }
}
