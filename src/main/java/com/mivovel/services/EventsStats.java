/*
 * Holds one per-sport event count that Simple XML reads from the SportID and EventNumber
 * attributes of an Events element, plus a sport name and percentage set afterwards.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Events", strict = false)
public class EventsStats implements Serializable {

    //Mapping XML fields to Java object "Events"
    @Attribute(name = "SportID", required = false)
    private String sportId = "";
    /**
     * Stays -1 when the EventNumber attribute is missing, which keeps it apart from a real count
     * of zero.
     */
    @Attribute(name = "EventNumber", required = false)
    private int eventsNumber = -1;


    /**
     * No Simple XML annotation, so parsing never sets this or percentageofSport; both stay empty
     * until a setter runs.
     */
    private String sportName = "";
    private String percentageofSport = "";

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public int getEventsNumber() {
        return eventsNumber;
    }

    public void setEventsNumber(int eventsNumber) {
        this.eventsNumber = eventsNumber;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getPercentageofSport() {
        return percentageofSport;
    }

    public void setPercentageofSport(String percentageofSport) {
        this.percentageofSport = percentageofSport;
    }
}
