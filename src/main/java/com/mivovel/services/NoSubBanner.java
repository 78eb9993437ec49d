/*
 * Holds a banner's address, timestamp, width and height, all read from optional XML attributes,
 * with a getter and setter for each.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class NoSubBanner {
    @Attribute(name = "nosub_banner_url",required = false)
    private String noSubBannerUrl="";
    @Attribute(name = "nosub_banner_ts",required = false)
    private String noSubBannerTs="";
    /**
     * Width and height stay -1 when their attribute is absent. When present, the parser converts
     * the text to int, so a non-numeric value makes parsing fail rather than fall back to -1.
     */
    @Attribute(name = "nosub_banner_width",required = false)
    private int noSubBannerWidth=-1;
    @Attribute(name = "nosub_banner_height",required = false)
    private int noSubBannerHeight=-1;

    public NoSubBanner() {
    }

    public String getNoSubBannerUrl() {
        return noSubBannerUrl;
    }

    public void setNoSubBannerUrl(String noSubBannerUrl) {
        this.noSubBannerUrl = noSubBannerUrl;
    }

    public String getNoSubBannerTs() {
        return noSubBannerTs;
    }

    public void setNoSubBannerTs(String noSubBannerTs) {
        this.noSubBannerTs = noSubBannerTs;
    }

    public int getNoSubBannerWidth() {
        return noSubBannerWidth;
    }

    public void setNoSubBannerWidth(int noSubBannerWidth) {
        this.noSubBannerWidth = noSubBannerWidth;
    }

    public int getNoSubBannerHeight() {
        return noSubBannerHeight;
    }

    public void setNoSubBannerHeight(int noSubBannerHeight) {
        this.noSubBannerHeight = noSubBannerHeight;
    }
}
