/*
 * Holds the home-screen sponsor attributes read from XML, each as a string that stays empty when
 * its attribute is absent. It has only getters, so the XML reader sets the fields.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

/**
 * Sponsor notification shown on the home screen while active is "1".
 */
public class HomeNotificationSponsor implements Serializable {

    /**
     * A text flag; nothing here converts it, so callers compare the string.
     */
    @Attribute(name = "active", required = false)
    private String active = "";
    @Attribute(name = "icon", required = false)
    private String icon = "";
    /**
     * Stored apart from icon; this class does not combine the two.
     */
    @Attribute(name = "icon_ts", required = false)
    private String iconTimeStamp = "";
    @Attribute(name = "title", required = false)
    private String title = "";
    @Attribute(name = "text", required = false)
    private String text = "";
    /**
     * A text flag that callers read as it stands.
     */
    @Attribute(name = "open_webview", required = false)
    private String openWebView = "";
    @Attribute(name = "target_url", required = false)
    private String targetUrl = "";

    public String getActive() {
        return active;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconTimeStamp() {
        return iconTimeStamp;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getOpenWebView() {
        return openWebView;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
