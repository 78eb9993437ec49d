/*
 * Reads a sport's id and bet count from a Sport XML element, the same element name that Sport
 * uses, but maps only these two attributes. The name and the percentage are never parsed and stay
 * empty until callers set them.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Sport", strict = false)
public class SportStats implements Serializable {

    @Attribute(name = "SportID", required = false)
    private String sportId="";

    /**
     * Simple XML converts the attribute text to an int; when the attribute is absent the value
     * stays -1, which callers can tell apart from a real count such as 0.
     */
    @Attribute(name = "BetNumber", required = false)
    private int betNUmber=-1;

    private String sportName="";
    private String  percentageofSport="";

    public String getPercentageofSport() {
        return percentageofSport;
    }

    public void setPercentageofSport(String percentageofSport) {
        this.percentageofSport = percentageofSport;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public int getBetNUmber() {
        return betNUmber;
    }

    public void setBetNUmber(int betNUmber) {
        this.betNUmber = betNUmber;
    }

}
