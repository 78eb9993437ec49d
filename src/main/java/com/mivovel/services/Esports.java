/*
 * Wraps one optional "eGames" element and starts from an empty EGames, so the getter has an
 * instance before any parsing.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;

public class Esports {
    @Element(name = "eGames", required = false)
    private EGames eGames = new EGames();

    public EGames geteGames() {
        return eGames;
    }

    public void seteGames(EGames eGames) {
        this.eGames = eGames;
    }

}
