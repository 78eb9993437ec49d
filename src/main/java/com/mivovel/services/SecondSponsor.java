/*
 * Maps a sponsor's child elements onto strings read by Simple XML: id, name, icon with its
 * timestamp, link and integration type. These values come from element text, so each must arrive
 * as a nested tag rather than as an attribute.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;

public class SecondSponsor {

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public String getSponsorIcon() {
        return sponsorIcon;
    }

    public void setSponsorIcon(String sponsorIcon) {
        this.sponsorIcon = sponsorIcon;
    }

    public String getSponsoIconTimeStamp() {
        return sponsoIconTimeStamp;
    }

    public void setSponsoIconTimeStamp(String sponsoIconTimeStamp) {
        this.sponsoIconTimeStamp = sponsoIconTimeStamp;
    }

    public String getSponsorUrl() {
        return sponsorUrl;
    }

    public void setSponsorUrl(String sponsorUrl) {
        this.sponsorUrl = sponsorUrl;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    /**
     * Defaults to "0" rather than to an empty string, so a response without sponsor_id makes
     * getSponsorId return "0".
     */
    @Element(name="sponsor_id",required = false)
    private String sponsorId = "0";

    @Element(name = "sponsor_icon",required = false)
    private String sponsorIcon = "";

    /**
     * The getter and setter keep the field's spelling, sponsoIconTimeStamp, while the XML tag is
     * sponsor_icon_ts.
     */
    @Element(name = "sponsor_icon_ts",required = false)
    private String sponsoIconTimeStamp = "";

    @Element(name = "sponsor_name" , required = false)
    private String sponsorName = "";

    @Element(name = "sponsor_url", required = false)
    private String sponsorUrl = "";

    @Element(name = "integration_type", required = false)
    private String integrationType = "";

}
