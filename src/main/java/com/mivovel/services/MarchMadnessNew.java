/*
 * Holds seven optional XML attributes that the Simple XML framework reads into one promotional
 * entry: a status, target and image addresses, an image timestamp, and flag strings for menu, home
 * and web view. The framework fills the fields through the annotations, and the getters and
 * setters let other code read or replace each value afterward.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class MarchMadnessNew {
    /**
     * Every attribute here is optional, so a missing one leaves its field at the empty string
     * rather than null. XML attribute names are case-sensitive, which is why "Status", "ts" and
     * "openWebview" must stay exactly as written.
     */
    @Attribute(name = "Status", required = false)
    private String status = "";
    @Attribute(name = "targetURL", required = false)
    private String targetUrl = "";
    @Attribute(name = "imageURL", required = false)
    private String imageUrl = "";
    @Attribute(name = "ts", required = false)
    private String imageTimeStamp = "";
    @Attribute(name = "menuActive", required = false)
    private String menuActive = "";
    @Attribute(name = "homeActive", required = false)
    private String homeActive = "";
    @Attribute(name = "openWebview", required = false)
    private String openWebView = "";

    public MarchMadnessNew() {
    }

    public String getOpenWebView() {
        return openWebView;
    }

    public void setOpenWebView(String openWebView) {
        this.openWebView = openWebView;
    }

    public String getMenuActive() {
        return menuActive;
    }

    public void setMenuActive(String menuActive) {
        this.menuActive = menuActive;
    }

    public String getHomeActive() {
        return homeActive;
    }

    public void setHomeActive(String homeActive) {
        this.homeActive = homeActive;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageTimeStamp() {
        return imageTimeStamp;
    }

    public void setImageTimeStamp(String imageTimeStamp) {
        this.imageTimeStamp = imageTimeStamp;
    }
}
