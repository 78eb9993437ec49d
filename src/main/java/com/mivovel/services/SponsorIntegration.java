/*
 * Collects the integration entries of a sponsor element into a list that Java serialization can
 * carry.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class SponsorIntegration implements Serializable
{
    /**
     * The list is inline, so each integration tag sits directly under this element. Serializing
     * succeeds only if every Integration element is itself Serializable.
     */
    @ElementList(inline = true,name="integration",required = false)
    private ArrayList<Integration> integrations = new ArrayList<>();

    public ArrayList<Integration> getIntegrations() {
        return integrations;
    }

    public void setIntegrations(ArrayList<Integration> integrations) {
        this.integrations = integrations;
    }
}
