/*
 * Groups an optional parlay sponsor and an optional straight sponsor, each parsed from its own
 * nested XML element.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;

public class SponsorBetSlip {

    public ParlaySponsor getParlaySponsor() {
        return parlaySponsor;
    }

    public void setParlaySponsor(ParlaySponsor parlaySponsor) {
        this.parlaySponsor = parlaySponsor;
    }

    public StraightSponsor getStraightSponsor() {
        return straightSponsor;
    }

    public void setStraightSponsor(StraightSponsor straightSponsor) {
        this.straightSponsor = straightSponsor;
    }

    /**
     * Neither field has an initializer, so each getter returns null when its element is absent,
     * and callers must check for that.
     */
    @Element(name = "parlaySponsor",required = false)
    private ParlaySponsor parlaySponsor;

    @Element(name = "straightSponsor",required = false)
    private StraightSponsor straightSponsor;

}
