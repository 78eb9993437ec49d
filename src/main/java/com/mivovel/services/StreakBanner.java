/*
 * Holds a streak banner's image link, timestamp and size, taken from optional attributes of
 * whichever element a caller deserializes it from. It declares no root name and, unlike its
 * neighbours, is not Serializable.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class StreakBanner {

    @Attribute(name = "streak_banner_url", required = false)
    private String streakBannerUrl= "";

    @Attribute(name = "streak_banner_ts", required = false)
    private String streakBannerTs= "";

    /**
     * Simple XML converts the width and height to int, and each stays -1 when its attribute is
     * absent, so a caller can tell a missing size from a real one.
     */
    @Attribute(name = "streak_banner_width", required = false)
    private int streakBannerWidth=-1;

    @Attribute(name = "streak_banner_height", required = false)
    private int streakBannerHeight=-1;

    public String getStreakBannerUrl() {
        return streakBannerUrl;
    }

    public void setStreakBannerUrl(String streakBannerUrl) {
        this.streakBannerUrl = streakBannerUrl;
    }

    public String getStreakBannerTs() {
        return streakBannerTs;
    }

    public void setStreakBannerTs(String streakBannerTs) {
        this.streakBannerTs = streakBannerTs;
    }

    public int getStreakBannerWidth() {
        return streakBannerWidth;
    }

    public void setStreakBannerWidth(int streakBannerWidth) {
        this.streakBannerWidth = streakBannerWidth;
    }

    public int getStreakBannerHeight() {
        return streakBannerHeight;
    }

    public void setStreakBannerHeight(int streakBannerHeight) {
        this.streakBannerHeight = streakBannerHeight;
    }
}
