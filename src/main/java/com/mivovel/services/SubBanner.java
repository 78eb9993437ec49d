/*
 * Holds the four optional attributes of a sub-banner element, which the Simple XML framework maps
 * onto fields with getters and setters. An attribute that is missing keeps its default: an empty
 * string for the url and ts values, and -1 for width and height.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class SubBanner {
    @Attribute(name = "sub_banner_url",required = false)
    private String subBannerUrl ="";
    @Attribute(name = "sub_banner_ts",required = false)
    private String subBannerTs ="";
    /**
     * Width and height use -1 to mark a missing attribute, because an int field cannot be null. A
     * caller can test for a negative value before treating either one as a size.
     */
    @Attribute(name = "sub_banner_width",required = false)
    private int subBannerWidth =-1;
    @Attribute(name = "sub_banner_height",required = false)
    private int subBannerHeight =-1;

    public SubBanner(){
    }

    public String getSubBannerUrl() {
        return subBannerUrl;
    }

    public void setSubBannerUrl(String subBannerUrl) {
        this.subBannerUrl = subBannerUrl;
    }

    public String getSubBannerTs() {
        return subBannerTs;
    }

    public void setSubBannerTs(String subBannerTs) {
        this.subBannerTs = subBannerTs;
    }

    public int getSubBannerWidth() {
        return subBannerWidth;
    }

    public void setSubBannerWidth(int subBannerWidth) {
        this.subBannerWidth = subBannerWidth;
    }

    public int getSubBannerHeight() {
        return subBannerHeight;
    }

    public void setSubBannerHeight(int subBannerHeight) {
        this.subBannerHeight = subBannerHeight;
    }
}
