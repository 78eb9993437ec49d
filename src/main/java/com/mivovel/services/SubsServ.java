/*
 * Maps a response whose root element is meritum, reading its status attribute and an optional
 * subscriptions child. With strict = false, Simple XML skips any node the class does not declare.
 * Both fields start non-null, so a missing status gives an empty string and a missing
 * subscriptions node gives a freshly constructed object.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "meritum", strict = false)
public class SubsServ {

    @Attribute(name = "status",required = false)
    private String response = "";
    @Element(name = "subscriptions", required = false)
    private Subscrpitions subscrpitions = new Subscrpitions();

    public SubsServ() {}

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Subscrpitions getSubscrpitions() {
        return subscrpitions;
    }

    public void setSubscrpitions(Subscrpitions subscrpitions) {
        this.subscrpitions = subscrpitions;
    }
}
