/*
 * Describes one footer button read by Simple XML from the attributes of a footerButtons element: a
 * name, an icon address with its timestamp, and the button's text and target address.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * strict = false makes Simple XML skip attributes of footerButtons that this class does not map.
 */
@Root(name = "footerButtons", strict = false)
public class FooterButton implements Serializable {

    //Mapping XML fields to Java object "footerButtons"
    @Attribute(name = "name", required = false)
    private String name = "";
    /**
     * Every attribute is optional and starts as an empty string, so a missing one reads as empty,
     * never null, until a setter passes null.
     */
    @Attribute(name = "icon_url", required = false)
    private String iconUrl = "";
    @Attribute(name = "icon_url_ts", required = false)
    private String iconUrlTimeStamp = "";
    @Attribute(name = "button_text", required = false)
    private String buttonTxt = "";
    @Attribute(name = "button_url", required = false)
    private String buttonUrl = "";

    public String getIconUrlTimeStamp() {
        return iconUrlTimeStamp;
    }

    public void setIconUrlTimeStamp(String iconUrlTimeStamp) {
        this.iconUrlTimeStamp = iconUrlTimeStamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }
}
