/*
 * Carries the sponsor attributes of a sportBook XML element, mapped by Simple XML with unknown
 * content ignored. Every attribute is optional and falls back to an empty string, so after parsing
 * a caller can test for a missing value with isEmpty rather than a null check. Only isCasino has a
 * setter; the other fields can't be changed after parsing.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "sportBook", strict = false)
public class SportBook
{
    @Attribute(name = "sponsor_id", required = false)
    private String sponsorId = "";

    @Attribute(name = "sponsor_name", required = false)
    private String sponsorName = "";

    /**
     * Kept as raw text, not a boolean, so callers decide how to read its value.
     */
    @Attribute(name = "is_casino", required = false)
    private String isCasino = "";

    @Attribute(name = "integration_type", required = false)
    private String integrationType = "";

    @Attribute(name = "sponsor_url", required = false)
    private String sponsorUrl = "";

    @Attribute(name = "banner_url", required = false)
    private String bannerUrl = "";

    /**
     * The banner and icon timestamps are stored as the strings sent and are never parsed.
     */
    @Attribute(name = "banner_ts", required = false)
    private String bannerTs = "";

    @Attribute(name = "icon_url", required = false)
    private String iconUrl = "";

    @Attribute(name = "icon_ts", required = false)
    private String iconTs = "";

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconTs() {
        return iconTs;
    }

    public String getIsCasino() {
        return isCasino;
    }

    public void setIsCasino(String isCasino) {
        this.isCasino = isCasino;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public String getSponsorUrl() {
        return sponsorUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerTs() {
        return bannerTs;
    }
}
