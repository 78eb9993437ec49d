/*
 * Maps the footer buttons for a web view from XML. Each footerButtons element becomes one entry of
 * an inline list, and the sponsor_id attribute of the enclosing element is kept as a string. The
 * class is only Serializable. It starts with an empty list and an empty sponsor id, and an absent
 * list or attribute leaves those in place.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class WebViewButtons implements Serializable{
    @ElementList(inline = true,name = "footerButtons",required = false)
    private ArrayList<FooterButton> footerButtons = new ArrayList<>();

    @Attribute(name = "sponsor_id",required = false)
    private String sponsorId = "";

    public ArrayList<FooterButton> getFooterButtons() {
        return this.footerButtons;
    }

    public void setFooterButtons(ArrayList<FooterButton> footerButtons) {
        this.footerButtons = footerButtons;
    }

    public String getSponsorId() {
        return this.sponsorId;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }
}
