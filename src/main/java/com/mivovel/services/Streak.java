/*
 * Models one bet in a streak, parsed by Simple XML from an sBet element; StreakBets gathers these
 * through its inline sBet list. Eighteen optional attributes arrive as raw strings, scores and
 * counts included, so any numeric use needs parsing by the caller, and an absent attribute reads
 * as an empty string. A second group of fields is never read from XML: the league and team names,
 * dates and times, bet name, icon link and sport id stay empty until a caller sets them. Unknown
 * XML content is ignored because the root is not strict.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The root name must match the sBet tag for Simple XML to read the element as this type.
 */
@Root(name = "sBet", strict = false)
public class Streak implements Serializable {

    /**
     * Stored as text, so a caller that compares or adds counts must parse it and handle the empty
     * default.
     */
    @Attribute(name = "streak_count", required = false)
    private String streakCount="";

    @Attribute(name = "bet_date", required = false)
    private String betDate="";

    /**
     * Kept as sent; nothing here turns it into a boolean, a number or a date.
     */
    @Attribute(name = "bet_calculated", required = false)
    private String betCalculated="";

    /**
     * The prize is text, so parsing it into an amount falls to callers, who must also handle the
     * empty default.
     */
    @Attribute(name = "prize_win", required = false)
    private String prizeWin="";

    /**
     * This class neither checks nor translates the status value.
     */
    @Attribute(name = "bet_status", required = false)
    private String betStatus="";

    /**
     * The event, league, bet-type, home, away and team ids are kept as strings, so comparing them
     * with equals treats "07" and "7" as different values.
     */
    @Attribute(name = "event_id", required = false)
    private String eventId="";

    @Attribute(name = "league_id", required = false)
    private String leagueId="";

    @Attribute(name = "bet_type_id", required = false)
    private String betTypeId="";

    /**
     * Value and line keep the exact text sent, so a line such as -1.5 goes through no float
     * conversion before a caller formats it.
     */
    @Attribute(name = "bet_value", required = false)
    private String betValue="";

    @Attribute(name = "bet_line", required = false)
    private String betLine="";

    /**
     * Both type_lang attributes are mapped here, while StreakHistoryBet maps only type_lang_line.
     */
    @Attribute(name = "type_lang_line", required = false)
    private String typeLangLine= "";


    @Attribute(name = "type_lang_value", required = false)
    private String typeLangValue="";

    @Attribute(name = "home_id", required = false)
    private String homeId="";

    @Attribute(name = "away_id", required = false)
    private String awayId="";

    /**
     * This team name comes from the XML attribute, unlike homeTeamName and awayTeamName below,
     * which callers set.
     */
    @Attribute(name = "team_name", required = false)
    private String teamName="";

    @Attribute(name = "team_id", required = false)
    private String teamId="";

    /**
     * Scores stay as text, so a missing score is an empty string rather than 0.
     */
    @Attribute(name = "home_score", required = false)
    private String homeScore="";

    @Attribute(name = "away_score", required = false)
    private String awayScore="";

    /**
     * From here down the fields have no annotation, so Simple XML never fills them; each keeps its
     * empty default until its setter runs.
     */
    private String leagueName="";
    private String date="";
    private String time="";
    private String homeTeamName="";
    private String awayTeamName="";
    private String betName="";
    private String iconUrl="";
    private String iconUrlTimeStamp="";
    private String sportId="";

    /**
     * These three game-date fields have no counterpart in StreakHistoryBet, and only callers set
     * them.
     */
    private String gameDate ="";
    private String gameDateForPending ="";
    private String gameTimeForPending ="";

    public String getGameDate() {
        return gameDate;
    }
    public void setGameDate(String gameDate) {
        this.gameDate = gameDate;
    }

    public String getGameDateForPending() {
        return gameDateForPending;
    }

    public void setGameDateForPending(String gameDateForPending) {
        this.gameDateForPending = gameDateForPending;
    }

    public String getGameTimeForPending() {
        return gameTimeForPending;
    }

    public void setGameTimeForPending(String gameTimeForPending) {
        this.gameTimeForPending = gameTimeForPending;
    }

    public String getTypeLangValue() {
        return typeLangValue;
    }

    public void setTypeLangValue(String typeLangValue) {
        this.typeLangValue = typeLangValue;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getBetName() {
        return betName;
    }

    public void setBetName(String betName) {
        this.betName = betName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrlTimeStamp() {
        return iconUrlTimeStamp;
    }

    public void setIconUrlTimeStamp(String iconUrlTimeStamp) {
        this.iconUrlTimeStamp = iconUrlTimeStamp;
    }

    public String getBetStatus() {
        return betStatus;
    }

    public void setBetStatus(String betStatus) {
        this.betStatus = betStatus;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public void setStreakCount(String streakCount) {
        this.streakCount = streakCount;
    }

    public String getBetDate() {
        return betDate;
    }

    public void setBetDate(String betDate) {
        this.betDate = betDate;
    }

    public String getBetCalculated() {
        return betCalculated;
    }

    public void setBetCalculated(String betCalculated) {
        this.betCalculated = betCalculated;
    }

    public String getPrizeWin() {
        return prizeWin;
    }

    public void setPrizeWin(String prizeWin) {
        this.prizeWin = prizeWin;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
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

    public String getBetValue() {
        return betValue;
    }

    public void setBetValue(String betValue) {
        this.betValue = betValue;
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
