/*
 * Maps a leagueInfo XML element to a league id and a league order. Both are optional attributes,
 * kept as raw text, that default to an empty string when absent; unmapped attributes are ignored
 * because strict is false.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "leagueInfo", strict = false)
public class LeagueInfo implements Serializable {


    @Attribute(name = "league_id", required = false)
    private String leagueId = "";

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueOrder() {
        return leagueOrder;
    }

    public void setLeagueOrder(String leagueOrder) {
        this.leagueOrder = leagueOrder;
    }

    @Attribute(name = "league_order", required = false)
    private String leagueOrder = "";

}
