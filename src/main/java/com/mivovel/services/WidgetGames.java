/*
 * Carries one widget game's attributes as strings that start empty. It also holds gameDate and
 * gameTime, which the XML never fills; they stay empty until the setters store values derived from
 * startDate.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One featured game of the widget. The start is sent in UTC ("yyyy-MM-dd HH:mm:ss"); the local
 * date and time are set from it by ConvertWidgetData.
 */
@Root(name = "games", strict = false)
public class WidgetGames {

    @Attribute(name = "sport_id", required = false)
    private String sportId = "";
    @Attribute(name = "league_name", required = false)
    private String leagueName = "";
    @Attribute(name = "home_team", required = false)
    private String homeTeamName = "";
    @Attribute(name = "away_team", required = false)
    private String awayTeamName = "";
    /**
     * Kept as the raw text it arrives in, since no parsing happens in this class.
     */
    @Attribute(name = "start_date", required = false)
    private String startDate = "";

    /**
     * Derived local date; reading it straight after parsing gives an empty string until a
     * converter calls setGameDate.
     */
    private String gameDate = "";
    /**
     * Derived local time, blank in the same way until setGameTime is called.
     */
    private String gameTime = "";

    public String getSportId() {
        return sportId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getGameDate() {
        return gameDate;
    }

    public void setGameDate(String gameDate) {
        this.gameDate = gameDate;
    }

    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }
}
