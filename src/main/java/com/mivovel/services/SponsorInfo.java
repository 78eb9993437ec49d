/*
 * Describes one sponsor's display data parsed from XML child elements: identity, icon, link, popup
 * texts, an advertise description with its active flag, a welcome screen, placement values, and
 * small, large and stream banners. Most images and links come as a pair: a value element plus a
 * matching _ts element, kept in separate fields. Simple XML fills the fields directly by element
 * name, and the getters and setters give other code the same strings. Implementing Serializable
 * lets whole instances be written with Java serialization; every field is a String, which is
 * itself serializable.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class SponsorInfo implements Serializable
{

    public String getPopupTitle() {
        return popupTitle;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public String getPopupSubtitle() {
        return popupSubtitle;
    }

    public void setPopupSubtitle(String popupSubtitle) {
        this.popupSubtitle = popupSubtitle;
    }

    public String getSponsorBannerStream() {
        return sponsorBannerStream;
    }

    public void setSponsorBannerStream(String sponsorBannerStream) {
        this.sponsorBannerStream = sponsorBannerStream;
    }

    public String getSponsorBannerStreamTs() {
        return sponsorBannerStreamTs;
    }

    public void setSponsorBannerStreamTs(String sponsorBannerStreamTs) {
        this.sponsorBannerStreamTs = sponsorBannerStreamTs;
    }

    public String getPlacementGameDetails() {
        return placementGameDetails;
    }

    public void setPlacementGameDetails(String placementGameDetails) {
        this.placementGameDetails = placementGameDetails;
    }

    public String getSponsorBannerSmallLink() {
        return sponsorBannerSmallLink;
    }

    public void setSponsorBannerSmallLink(String sponsorBannerSmallLink) {
        this.sponsorBannerSmallLink = sponsorBannerSmallLink;
    }

    public String getSponsorBannerSmallTimeStamp() {
        return sponsorBannerSmallTimeStamp;
    }

    public void setSponsorBannerSmallTimeStamp(String sponsorBannerSmallTimeStamp) {
        this.sponsorBannerSmallTimeStamp = sponsorBannerSmallTimeStamp;
    }

    public String getSponsorBannerLargeLink() {
        return sponsorBannerLargeLink;
    }

    public void setSponsorBannerLargeLink(String sponsorBannerLargeLink) {
        this.sponsorBannerLargeLink = sponsorBannerLargeLink;
    }

    public String getSponsorBannerLargeTimeStamp() {
        return sponsorBannerLargeTimeStamp;
    }

    public void setSponsorBannerLargeTimeStamp(String sponsorBannerLargeTimeStamp) {
        this.sponsorBannerLargeTimeStamp = sponsorBannerLargeTimeStamp;
    }

    /**
     * Every element is optional. A missing one leaves the field's empty-string initializer
     * untouched, so callers see "" rather than null for absent data.
     */
    @Element(name = "sponsor_id", required = false)
    private String sponsorId = "";

    @Element(name = "sponsor_name", required = false)
    private String sponsorName = "";


    public String getPlacementHome() {
        return placementHome;
    }

    public void setPlacementHome(String placementHome) {
        this.placementHome = placementHome;
    }


    /**
     * placement_home and placement_game_details are separate raw strings, each read from the
     * element of that name.
     */
    @Element(name = "placement_home", required = false)
    private String placementHome = "";


    @Element(name = "sponsor_icon", required = false)
    private String sponsorIcon = "";

    @Element(name = "sponsor_icon_ts", required = false)
    private String sponsorIconTimeStamp = "";

    @Element(name = "integration_type" , required = false)
    private String integrationType = "";

    @Element(name = "sponsor_url", required = false)
    private String sponsorUrl = "";

    /**
     * advertise_desc holds the text, and advertise_desc_active is a separate raw string. No code
     * here compares or converts the flag, so interpreting it is left to the caller.
     */
    @Element(name = "advertise_desc", required = false)
    private String advertiseDesc = "";

    @Element(name = "advertise_desc_active", required = false)
    private String advertiseDescActive = "";

    /**
     * welcome_screen, welcome_screen_url and welcome_screen_ts form one group but are stored as
     * three independent strings that are never checked against each other.
     */
    @Element(name = "welcome_screen",required = false)
    private String welcomeScreen = "";

    @Element(name = "welcome_screen_url",required = false)
    private String welcomeScreenUrl = "";

    public String getWelcomeScreenUrl() {
        return welcomeScreenUrl;
    }

    public void setWelcomeScreenUrl(String welcomeScreenUrl) {
        this.welcomeScreenUrl = welcomeScreenUrl;
    }

    public String getWelcomeScreenTimeStamp() {
        return welcomeScreenTimeStamp;
    }

    public void setWelcomeScreenTimeStamp(String welcomeScreenTimeStamp) {
        this.welcomeScreenTimeStamp = welcomeScreenTimeStamp;
    }

    @Element(name = "welcome_screen_ts", required = false)
    private String welcomeScreenTimeStamp = "";

    @Element(name = "placement_game_details", required = false)
    private String placementGameDetails = "";


    /**
     * Each banner link and its timestamp are separate elements, e.g. sponsor_banner_small and
     * sponsor_banner_small_ts, so updating one without the other leaves the pair out of step.
     */
    @Element(name = "sponsor_banner_small", required = false)
    private String sponsorBannerSmallLink = "";

    @Element(name = "sponsor_banner_small_ts", required = false)
    private String sponsorBannerSmallTimeStamp = "";

    @Element(name = "sponsor_banner_large", required = false)
    private String sponsorBannerLargeLink = "";

    @Element(name = "sponsor_banner_large_ts", required = false)
    private String sponsorBannerLargeTimeStamp = "";



    /**
     * The stream banner uses the same value-and-timestamp pairing as the small and large banners.
     */
    @Element(name = "sponsor_banner_stream", required = false)
    private String sponsorBannerStream = "";

    @Element(name = "sponsor_banner_stream_ts", required = false)
    private String sponsorBannerStreamTs = "";

    @Element(name = "popup_title", required = false)
        private String popupTitle = "";

    @Element(name = "popup_subtitle", required = false)
    private String popupSubtitle = "";

    public String getWelcomeScreen() {
        return welcomeScreen;
    }

    public void setWelcomeScreen(String welcomeScreen) {
        this.welcomeScreen = welcomeScreen;
    }

    /**
     * Simple XML creates the object through this no-argument constructor and then assigns fields.
     * The empty body means every field keeps its declared default until parsing or a setter
     * changes it.
     */
    public SponsorInfo()
    {


    }



    /**
     * Returns the text of the sponsor_icon_ts element, which is stored apart from the icon value
     * itself.
     */
    public String getSponsorIconTimeStamp() {
        return sponsorIconTimeStamp;
    }

    public void setSponsorIconTimeStamp(String sponsorIconTimeStamp) {
        this.sponsorIconTimeStamp = sponsorIconTimeStamp;
    }



    public String getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getSponsorIcon() {
        return sponsorIcon;
    }

    public void setSponsorIcon(String sponsorIcon) {
        this.sponsorIcon = sponsorIcon;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public String getSponsorUrl() {
        return sponsorUrl;
    }

    public void setSponsorUrl(String sponsorUrl) {
        this.sponsorUrl = sponsorUrl;
    }

    public String getAdvertiseDesc() {
        return advertiseDesc;
    }

    public void setAdvertiseDesc(String advertiseDesc) {
        this.advertiseDesc = advertiseDesc;
    }

    /**
     * Returns the raw text of advertise_desc_active, with no conversion to a boolean.
     */
    public String getAdvertiseDescActive() {
        return advertiseDescActive;
    }

    public void setAdvertiseDescActive(String advertiseDescActive) {
        this.advertiseDescActive = advertiseDescActive;
    }



}
