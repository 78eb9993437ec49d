/*
 * Same shape as EventWebLink. Because EventBus dispatches by class, subscribers can handle the two
 * kinds of link separately.
 */
package com.fenvenor.pojo;

public class EventWebLinkInsideApp {

    private String webLink;


    private boolean insideApp;

    private boolean clearBackStack;

    public EventWebLinkInsideApp(String webLink) {
        this.webLink = webLink;
    }

    public String getWebLink() {
        return webLink;
    }
}
