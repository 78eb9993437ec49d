/*
 * Represents one bet as Simple XML reads it from a "myBet" element, taking every value from an
 * optional attribute and storing it as text. Each field defaults to an empty string, so a missing
 * attribute reads back as "" rather than null, and callers must parse odds, lines, values and ids
 * themselves. Because every field is a String, Java serialization can write an instance whole.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "myBet")
public class Bets implements Serializable {
    /**
     * The attribute names mix PascalCase (EventID, StartDate, SportID, LeagueID) with snake_case
     * for the rest, and each must match the XML exactly. Renaming a Java field leaves parsing
     * unchanged, but editing a name string changes which attribute is read.
     */
    @Attribute(name = "EventID", required = false)
    private String eventId = "";
    @Attribute(name = "StartDate", required = false)
    private String startDate = "";
    @Attribute(name = "SportID", required = false)
    private String sportId = "";
    @Attribute(name = "LeagueID", required = false)
    private String leagueId = "";
    @Attribute(name = "bet_type_id", required = false)
    private String betTypeId = "";
    @Attribute(name = "event_desc", required = false)
    private String eventDesc = "";
    /**
     * bet_value, bet_odd and bet_line stay unparsed strings, so formatting such as decimal
     * separators is kept as sent, and numeric checks are left to the caller.
     */
    @Attribute(name = "bet_value", required = false)
    private String betValue = "";
    @Attribute(name = "bet_odd", required = false)
    private String betOdd = "";
    @Attribute(name = "bet_line", required = false)
    private String betLine = "";
    /**
     * type_lang_line and type_lang_value are read independently of bet_line and bet_value; nothing
     * here links a pair or falls back from one value to the other.
     */
    @Attribute(name = "type_lang_line", required = false)
    private String typeLangLine = "";
    @Attribute(name = "type_lang_value", required = false)
    private String typeLangValue = "";
    /**
     * home_id, away_id and team_id are separate attributes, and nothing here checks that team_id
     * matches either side; any such comparison is left to the code that reads the bet.
     */
    @Attribute(name = "home_id", required = false)
    private String homeId = "";
    @Attribute(name = "away_id", required = false)
    private String awayId = "";
    @Attribute(name = "team_name", required = false)
    private String teamName = "";
    @Attribute(name = "team_id", required = false)
    private String teamId = "";

    public String getTypeLangValue() {
        return typeLangValue;
    }

    public void setTypeLangValue(String typeLangValue) {
        this.typeLangValue = typeLangValue;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getBetTypeId() {
        return betTypeId;
    }

    public void setBetTypeId(String betTypeId) {
        this.betTypeId = betTypeId;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public String getBetValue() {
        return betValue;
    }

    public void setBetValue(String betValue) {
        this.betValue = betValue;
    }

    public String getBetOdd() {
        return betOdd;
    }

    public void setBetOdd(String betOdd) {
        this.betOdd = betOdd;
    }

    public String getBetLine() {
        return betLine;
    }

    public void setBetLine(String betLine) {
        this.betLine = betLine;
    }

    public String getTypeLangLine() {
        return typeLangLine;
    }

    public void setTypeLangLine(String typeLangLine) {
        this.typeLangLine = typeLangLine;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getAwayId() {
        return awayId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
