/*
 * Holds three optional banner child elements that Simple XML reads from one parent element. Each
 * field starts as its own empty instance, so a getter returns an object rather than null until a
 * setter replaces it.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;

public class AdditionalBanners {
    @Element(name = "streakBanner", required = false)
    private StreakBanner streakBanner = new StreakBanner();
    @Element(name = "subBanner", required = false)
    private SubBanner subBanner = new SubBanner();
    /**
     * The XML name is spelled "nosubBanner" with a lower-case s, and the element must match that
     * spelling exactly, whatever the field is called.
     */
    @Element(name = "nosubBanner", required = false)
    private NoSubBanner noSubBanner = new NoSubBanner();

    public StreakBanner getStreakBanner() {
        return streakBanner;
    }

    public void setStreakBanner(StreakBanner streakBanner) {
        this.streakBanner = streakBanner;
    }

    public SubBanner getSubBanner() {
        return subBanner;
    }

    public void setSubBanner(SubBanner subBanner) {
        this.subBanner = subBanner;
    }

    public NoSubBanner getNoSubBanner() {
        return noSubBanner;
    }

    public void setNoSubBanner(NoSubBanner noSubBanner) {
        this.noSubBanner = noSubBanner;
    }
}
