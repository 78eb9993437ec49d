/*
 * Maps a Team element's three optional attributes to strings. Each starts empty, so a missing
 * attribute reads as an empty string rather than null.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One team of the language data.
 */
@Root(name = "Team", strict = false)
public class Team {

    @Attribute(name = "TeamID", required = false)
    private String teamId = "";
    @Attribute(name = "TeamName", required = false)
    private String teamName = "";
    @Attribute(name = "ShortName", required = false)
    private String shortName = "";

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getShortName() {
        return shortName;
    }
}
