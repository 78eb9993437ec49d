/*
 * Event carrying a web link string; the constructor sets only the link, and only the link has a
 * getter.
 */
package com.fenvenor.pojo;

public class EventWebLink {

    private String webLink;


    private boolean insideApp;

    private boolean clearBackStack;

    public EventWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getWebLink() {
        return webLink;
    }
}
