/*
 * Carries app-wide settings from a header element: maintenance and app-state text, store and
 * streaming addresses, and sponsor settings, some of them nested element objects. Every element is
 * optional. Strings default to empty, most ints default to -1, and most nested objects start as
 * fresh instances that callers can use without a null check. userSportsBooks and sponsorRotation
 * start null and stay null when their elements are missing. Because the class is Serializable,
 * every non-null nested object must also be serializable, or writing it throws
 * NotSerializableException.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class UserAddHeader implements Serializable {

    /**
     * Flags such as this one stay as raw element text, and this class does no conversion to
     * boolean.
     */
    @Element(name = "app_maintenance",required = false)
   private String appMaintenance = "";
    @Element(name = "url_google",required = false)
   private String marketLink = "";
    @Element(name = "url_streaming",required = false)
   private String urlStraming = "";
    /**
     * -1 marks a missing port_streaming element. Because an int cannot be null, a caller can check
     * for a negative value before using it as a port.
     */
    @Element(name = "port_streaming",required = false)
   private int streamPort = -1;
    @Element(name = "appState",required = false)
   private String appState = "";
    @Element(name = "appStateGeo",required = false)
    private String appStateGeo = "";
    /**
     * The instance is pre-built, so getSponsorWebView returns an object even when the document
     * lacks this element. It returns null only if setSponsorWebView was given null.
     */
    @Element(name = "sponsorWebView", required = false)
    private SponsorWebView sponsorWebView = new SponsorWebView();
    @Element(name = "sponsor_enabled", required = false)
    private String sponsorEnabled = "";
    @Element(name = "sponsorInfo", required = false)
    private SponsorInfo sponsorInfo = new SponsorInfo();
    @Element(name = "sponsor_active_droid", required = false)
    private String sponsorActiveDroid = "";
    @Element(name = "sponsor_webview_droid", required = false)
    private String sponsorWebViewDroid = "";
    @Element(name = "deposit_restriction_droid", required = false)
    private String depositRestricitionDroid = "";
    @Element(name = "sponsor_guest_droid", required = false)
    private String sponsorGuestDroid = "";
    /**
     * Both run counters use -1 for an absent element, which keeps it apart from an explicit 0.
     */
    @Element(name = "sponsor_after_run_droid", required = false)
    private int sponsorAfterRunDroid = -1;
    @Element(name = "guest_after_run_droid", required = false)
    private int guestAfterRunDroid = -1;
    @Element(name = "sponsor_fromdate_droid", required = false)
    private String sponsorFromDateDroid = "";
    @Element(name = "sponsor_popup", required = false)
    private String sponsorPopup = "";
    /**
     * Unlike the run counters, the popup count is kept as text. An absent element leaves an empty
     * string, which Integer.parseInt rejects with NumberFormatException.
     */
    @Element(name = "sponsor_popup_count", required = false)
    private String sponsorPopUpCount = "";
    @Element(name = "sponsorIntegration", required = false)
    private SponsorIntegration sponsorIntegration = new SponsorIntegration();
    /**
     * This defaults to 0, not -1, so a missing second_sponsor_count cannot be told apart from an
     * explicit zero.
     */
    @Element(name = "second_sponsor_count",required = false)
    private int counterSponsor = 0;
    /**
     * The field name is capitalised. setMySportsBookAlwaysOn assigns it without this. because the
     * parameter's first letter differs in case.
     */
    @Element(name = "mysportsbook_alwayson",required = false)
    private String MySportsBookAlwaysOn = "";
    @Element(name = "secondSponsor",required = false)
    private SecondSponsor secondSponsor = new SecondSponsor();
    @Element(name = "sponsorBetSlip", required = false)
    private SponsorBetSlip sponsorBetSlip = new SponsorBetSlip();
    /**
     * There is no initial value and no setter. This field is null when yourSportsbook is absent,
     * and only parsing can fill it.
     */
    @Element(name = "yourSportsbook",required = false)
    private UserSportsBooks userSportsBooks;
    /**
     * Like userSportsBooks, this has no setter and stays null when the sponsorRotation element is
     * missing.
     */
    @Element(name = "sponsorRotation", required = false)
    private SponsorRotation sponsorRotation;
    /**
     * This has a getter but no setter, like the two fields above. Unlike them, it starts as a new
     * instance.
     */
    @Element(name = "sponsorCasino",required = false)
    private SponsorCasino sponsorCasino = new SponsorCasino();

    public SponsorCasino getSponsorCasino() {
        return sponsorCasino;
    }

    public String getMySportsBookAlwaysOn() {
        return MySportsBookAlwaysOn;
    }

    public void setMySportsBookAlwaysOn(String mySportsBookAlwaysOn) {
        MySportsBookAlwaysOn = mySportsBookAlwaysOn;
    }

    public UserAddHeader(){}

    /**
     * May return null; see the sponsorRotation field.
     */
    public SponsorRotation getSponsorRotation() {
        return sponsorRotation;
    }

    /**
     * May return null when the yourSportsbook element was absent.
     */
    public UserSportsBooks getUserSportsBooks() {
        return userSportsBooks;
    }

    public SponsorBetSlip getSponsorBetSlip() {
        return sponsorBetSlip;
    }

    public void setSponsorBetSlip(SponsorBetSlip sponsorBetSlip) {
        this.sponsorBetSlip = sponsorBetSlip;
    }

    public SecondSponsor getSecondSponsor() {
        return secondSponsor;
    }

    public void setSecondSponsor(SecondSponsor secondSponsor) {
        this.secondSponsor = secondSponsor;
    }

    public int getCounterSponsor() {
        return counterSponsor;
    }

    public void setCounterSponsor(int counterSponsor) {
        this.counterSponsor = counterSponsor;
    }

    public int getStreamPort() {
        return streamPort;
    }

    public void setStreamPort(int streamPort) {
        this.streamPort = streamPort;
    }

    public String getUrlStraming() {
        return urlStraming;
    }

    public void setUrlStraming(String urlStraming) {
        this.urlStraming = urlStraming;
    }

    public String getMarketLink() {
        return marketLink;
    }

    public void setMarketLink(String marketLink) {
        this.marketLink = marketLink;
    }

    public String getAppState() {
        return appState;
    }

    public void setAppState(String appState) {
        this.appState = appState;
    }

    public String getAppStateGeo() {
        return appStateGeo;
    }

    public void setAppStateGeo(String appStateGeo) {
        this.appStateGeo = appStateGeo;
    }

    public SponsorWebView getSponsorWebView() {
        return sponsorWebView;
    }

    public void setSponsorWebView(SponsorWebView sponsorWebView) {
        this.sponsorWebView = sponsorWebView;
    }

    public SponsorIntegration getSponsorIntegration() {
        return sponsorIntegration;
    }

    public void setSponsorIntegration(SponsorIntegration sponsorIntegration) {
        this.sponsorIntegration = sponsorIntegration;
    }

    public String getSponsorEnabled() {
        return sponsorEnabled;
    }

    public void setSponsorEnabled(String sponsorEnabled) {
        this.sponsorEnabled = sponsorEnabled;
    }

    public SponsorInfo getSponsorInfo() {
        return sponsorInfo;
    }

    public void setSponsorInfo(SponsorInfo sponsorInfo) {
        this.sponsorInfo = sponsorInfo;
    }

    public String getSponsorActiveDroid() {
        return sponsorActiveDroid;
    }

    public void setSponsorActiveDroid(String sponsorActiveDroid) {
        this.sponsorActiveDroid = sponsorActiveDroid;
    }

    public String getSponsorWebViewDroid() {
        return sponsorWebViewDroid;
    }

    public void setSponsorWebViewDroid(String sponsorWebViewDroid) {
        this.sponsorWebViewDroid = sponsorWebViewDroid;
    }

    public String getDepositRestricitionDroid() {
        return depositRestricitionDroid;
    }

    public void setDepositRestricitionDroid(String depositRestricitionDroid) {
        this.depositRestricitionDroid = depositRestricitionDroid;
    }

    public String getSponsorGuestDroid() {
        return sponsorGuestDroid;
    }

    public void setSponsorGuestDroid(String sponsorGuestDroid) {
        this.sponsorGuestDroid = sponsorGuestDroid;
    }

    public int getSponsorAfterRunDroid() {
        return sponsorAfterRunDroid;
    }

    public void setSponsorAfterRunDroid(int sponsorAfterRunDroid) {
        this.sponsorAfterRunDroid = sponsorAfterRunDroid;
    }

    public int getGuestAfterRunDroid() {
        return guestAfterRunDroid;
    }

    public void setGuestAfterRunDroid(int guestAfterRunDroid) {
        this.guestAfterRunDroid = guestAfterRunDroid;
    }

    public String getSponsorFromDateDroid() {
        return sponsorFromDateDroid;
    }

    public void setSponsorFromDateDroid(String sponsorFromDateDroid) {
        this.sponsorFromDateDroid = sponsorFromDateDroid;
    }

    public String getSponsorPopup() {
        return sponsorPopup;
    }

    public void setSponsorPopup(String sponsorPopup) {
        this.sponsorPopup = sponsorPopup;
    }

    public String getSponsorPopUpCount() {
        return sponsorPopUpCount;
    }

    public void setSponsorPopUpCount(String sponsorPopUpCount) {
        this.sponsorPopUpCount = sponsorPopUpCount;
    }

    public String getAppMaintenance() {
        return appMaintenance;
    }

    public void setAppMaintenance(String appMaintenance) {
        this.appMaintenance = appMaintenance;
    }
}
