/*
 * Carries one live event update as StreamEventParserNew builds it: scores and game state from a
 * matchup_score element, live line prices and spreads, a second grayed set of the same prices and
 * spreads, and a frozen flag. Every value is kept as text, and the constructor sets each string to
 * "", so a field the feed never supplied reads as empty rather than null. The parser fills one
 * instance per event through the setters. The class itself does no parsing, checking or
 * conversion, and each getter returns exactly what was last set.
 */
package com.mivovel.services;

import java.io.Serializable;

public class StreamData implements Serializable {
    /**
     * Set from the event_id attribute of matchup_score, while liveEventId below comes from
     * event_id on line, greyed and take_down elements, so the two ids can differ within one
     * instance.
     */
    private String providerEventId;
    private String liveEventId;
    /**
     * Rotation numbers and scores are stored as the feed gives them, with no numeric parsing.
     */
    private String awayRot;
    private String awayScore;
    private String homeRot;
    private String homeScore;
    private String possession;
    private String winner;
    private String sequence;
    private String period;
    private String description;
    /**
     * Holds the feed's final attribute, which cannot be a field name because final is a Java
     * keyword.
     */
    private String final1;
    private String time;
    /**
     * Set from message_timestamp and kept as the raw string.
     */
    private String msgTimeStamp;
    private String leagueId;
    private String sportId;
    /**
     * Live point-spread prices; the parser stores "-" in place of a price of "0".
     */
    private String homePsOdd;
    private String awayPsOdd;
    /**
     * The OutBetLine pair holds the spread for display: "-0.5" becomes "-½", "+0.5" becomes "+½"
     * and "0.00" becomes "PK", and any other value is copied. The BetLine pair further down is
     * given the raw spread whenever the attribute is present.
     */
    private String homePsOutBetLine;
    private String awayPSOutBetLine;
    /**
     * Moneyline prices, with "0" replaced by "-" as for spreads.
     */
    private String homeMlOdd;
    private String awayMlOdd;
    private String drawMlOdd;
    /**
     * Total prices differ from the other prices: a price of "0" is stored as "", not "-".
     */
    private String overTotalOdd;
    private String underTotalOdd;
    /**
     * Display form of the total: "-0.5", "+0.5" and "0.00" map to "-½", "+½" and "PK", and any
     * other value has every minus sign removed, so "-7.5" becomes "7.5".
     */
    private String overUnder;
    private String homePsBetLine;
    private String awayPsBetLine;
    /**
     * Raw total with minus signs removed and no symbol mapping: "-0.5" becomes "0.5", and "0.00"
     * stays "0.00" while overUnder reads "PK".
     */
    private String totalBetLine;

    /**
     * The grayed fields mirror the live ones above but are written when a ps, ml or total element
     * is parsed while the parser's line flag is off, that is after a greyed element or before any
     * line. Spread and moneyline prices use the same "0" to "-" mapping, while grayed total prices
     * are stored exactly as received.
     */
    private String homePsGrayedOdd;
    private String awayPsGrayedOdd;
    private String homePsGrayedOutBetLine;
    private String awayPSGrayedOutBetLine;
    private String homePsGrayedBetLine;
    private String awayPsGrayedBetLine;
    private String homeMlGrayedOdd;
    private String awayMlGrayedOdd;
    private String drawMlGrayedOdd;
    private String overTotalGrayedOdd;
    private String underTotalGrayedOdd;
    private String overUnderGrayed;
    private String totalBetLineGrayed;


    /**
     * The parser sets this to true when it sees a take_down element that carries an event_id; the
     * parser never sets it back to false.
     */
    private boolean frozen;

    /**
     * Starting every string at "" lets callers compare or display fields without null checks, as
     * long as no setter is passed null.
     */
    public StreamData() {
        providerEventId = "";
        liveEventId = "";
        awayRot = "";
        awayScore = "";
        homeRot = "";
        homeScore = "";
        possession = "";
        winner = "";
        sequence = "";
        period = "";
        description = "";
        final1 = "";
        time = "";
        msgTimeStamp = "";
        leagueId = "";
        sportId = "";
        homePsOdd = "";
        awayPsOdd = "";
        homePsOutBetLine = "";
        awayPSOutBetLine = "";
        homeMlOdd = "";
        awayMlOdd = "";
        drawMlOdd = "";
        overTotalOdd = "";
        underTotalOdd = "";
        overUnder = "";
        homePsBetLine = "";
        awayPsBetLine = "";
        totalBetLine = "";

        homePsGrayedOdd = "";
        awayPsGrayedOdd = "";
        homePsGrayedOutBetLine = "";
        awayPSGrayedOutBetLine = "";
        homePsGrayedBetLine = "";
        awayPsGrayedBetLine = "";
        homeMlGrayedOdd = "";
        awayMlGrayedOdd = "";
        drawMlGrayedOdd = "";
        overTotalGrayedOdd = "";
        underTotalGrayedOdd = "";
        overUnderGrayed = "";
        totalBetLineGrayed = "";

        frozen = false;
    }

    public String getHomePsGrayedOdd() {
        return homePsGrayedOdd;
    }

    public void setHomePsGrayedOdd(String homePsGrayedOdd) {
        this.homePsGrayedOdd = homePsGrayedOdd;
    }

    public String getAwayPsGrayedOdd() {
        return awayPsGrayedOdd;
    }

    public void setAwayPsGrayedOdd(String awayPsGrayedOdd) {
        this.awayPsGrayedOdd = awayPsGrayedOdd;
    }

    public String getHomePsGrayedOutBetLine() {
        return homePsGrayedOutBetLine;
    }

    public void setHomePsGrayedOutBetLine(String homePsGrayedOutBetLine) {
        this.homePsGrayedOutBetLine = homePsGrayedOutBetLine;
    }

    public String getAwayPSGrayedOutBetLine() {
        return awayPSGrayedOutBetLine;
    }

    public void setAwayPSGrayedOutBetLine(String awayPSGrayedOutBetLine) {
        this.awayPSGrayedOutBetLine = awayPSGrayedOutBetLine;
    }

    public String getHomePsGrayedBetLine() {
        return homePsGrayedBetLine;
    }

    public void setHomePsGrayedBetLine(String homePsGrayedBetLine) {
        this.homePsGrayedBetLine = homePsGrayedBetLine;
    }

    public String getAwayPsGrayedBetLine() {
        return awayPsGrayedBetLine;
    }

    public void setAwayPsGrayedBetLine(String awayPsGrayedBetLine) {
        this.awayPsGrayedBetLine = awayPsGrayedBetLine;
    }

    public String getHomeMlGrayedOdd() {
        return homeMlGrayedOdd;
    }

    public void setHomeMlGrayedOdd(String homeMlGrayedOdd) {
        this.homeMlGrayedOdd = homeMlGrayedOdd;
    }

    public String getAwayMlGrayedOdd() {
        return awayMlGrayedOdd;
    }

    public void setAwayMlGrayedOdd(String awayMlGrayedOdd) {
        this.awayMlGrayedOdd = awayMlGrayedOdd;
    }

    public String getDrawMlGrayedOdd() {
        return drawMlGrayedOdd;
    }

    public void setDrawMlGrayedOdd(String drawMlGrayedOdd) {
        this.drawMlGrayedOdd = drawMlGrayedOdd;
    }

    public String getOverTotalGrayedOdd() {
        return overTotalGrayedOdd;
    }

    public void setOverTotalGrayedOdd(String overTotalGrayedOdd) {
        this.overTotalGrayedOdd = overTotalGrayedOdd;
    }

    public String getUnderTotalGrayedOdd() {
        return underTotalGrayedOdd;
    }

    public void setUnderTotalGrayedOdd(String underTotalGrayedOdd) {
        this.underTotalGrayedOdd = underTotalGrayedOdd;
    }

    public String getOverUnderGrayed() {
        return overUnderGrayed;
    }

    public void setOverUnderGrayed(String overUnderGrayed) {
        this.overUnderGrayed = overUnderGrayed;
    }

    /**
     * As set by the parser, this has its minus signs already stripped, so it does not show the
     * sign of the feed value.
     */
    public String getTotalBetLineGrayed() {
        return totalBetLineGrayed;
    }

    public void setTotalBetLineGrayed(String totalBetLineGrayed) {
        this.totalBetLineGrayed = totalBetLineGrayed;
    }

    public String getProviderEventId() {
        return providerEventId;
    }

    public void setProviderEventId(String providerEventId) {
        this.providerEventId = providerEventId;
    }

    /**
     * Returns the event_id from whichever line, greyed or take_down element was parsed last for
     * this event.
     */
    public String getLiveEventId() {
        return liveEventId;
    }

    public void setLiveEventId(String liveEventId) {
        this.liveEventId = liveEventId;
    }

    public String getTotalBetLine() {
        return totalBetLine;
    }

    public void setTotalBetLine(String totalBetLine) {
        this.totalBetLine = totalBetLine;
    }

    public String getHomePsBetLine() {
        return homePsBetLine;
    }

    public void setHomePsBetLine(String homePsBetLine) {
        this.homePsBetLine = homePsBetLine;
    }

    public String getAwayPsBetLine() {
        return awayPsBetLine;
    }

    public void setAwayPsBetLine(String awayPsBetLine) {
        this.awayPsBetLine = awayPsBetLine;
    }

    public String getHomePsOutBetLine() {
        return homePsOutBetLine;
    }

    public void setHomePsOutBetLine(String homePsOutBetLine) {
        this.homePsOutBetLine = homePsOutBetLine;
    }

    public String getAwayPSOutBetLine() {
        return awayPSOutBetLine;
    }

    public void setAwayPSOutBetLine(String awayPSOutBetLine) {
        this.awayPSOutBetLine = awayPSOutBetLine;
    }

    public String getOverUnder() {
        return overUnder;
    }

    public void setOverUnder(String overUnder) {
        this.overUnder = overUnder;
    }

    public String getDrawMlOdd() {
        return drawMlOdd;
    }

    public void setDrawMlOdd(String drawMlOdd) {
        this.drawMlOdd = drawMlOdd;
    }

    /**
     * When true, the parser has also replaced liveEventId with the take_down element's event_id.
     */
    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public String getOverTotalOdd() {
        return overTotalOdd;
    }

    public void setOverTotalOdd(String overTotalOdd) {
        this.overTotalOdd = overTotalOdd;
    }

    public String getUnderTotalOdd() {
        return underTotalOdd;
    }

    public void setUnderTotalOdd(String underTotalOdd) {
        this.underTotalOdd = underTotalOdd;
    }

    public String getHomePsOdd() {
        return homePsOdd;
    }

    public void setHomePsOdd(String homePsOdd) {
        this.homePsOdd = homePsOdd;
    }

    public String getAwayPsOdd() {
        return awayPsOdd;
    }

    public void setAwayPsOdd(String awayPsOdd) {
        this.awayPsOdd = awayPsOdd;
    }

    public String getHomeMlOdd() {
        return homeMlOdd;
    }

    public void setHomeMlOdd(String homeMlOdd) {
        this.homeMlOdd = homeMlOdd;
    }

    public String getAwayMlOdd() {
        return awayMlOdd;
    }

    public void setAwayMlOdd(String awayMlOdd) {
        this.awayMlOdd = awayMlOdd;
    }

    public String getAwayRot() {
        return awayRot;
    }

    public void setAwayRot(String awayRot) {
        this.awayRot = awayRot;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getHomeRot() {
        return homeRot;
    }

    public void setHomeRot(String homeRot) {
        this.homeRot = homeRot;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getPossession() {
        return possession;
    }

    public void setPossession(String possession) {
        this.possession = possession;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the text of the feed's final attribute, not a boolean.
     */
    public String getFinal1() {
        return final1;
    }

    public void setFinal1(String final1) {
        this.final1 = final1;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The timestamp string is exactly as received; callers that need ordering must parse it
     * themselves.
     */
    public String getMsgTimeStamp() {
        return msgTimeStamp;
    }

    public void setMsgTimeStamp(String msgTimeStamp) {
        this.msgTimeStamp = msgTimeStamp;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    /**
     * The parser sets league and sport ids only from matchup_score, so they stay "" for an event
     * without one.
     */
    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }
}
