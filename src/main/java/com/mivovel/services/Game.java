/*
 * Holds one sports game for list display. Simple XML fills the event fields, participants, odds
 * and streaming data from a Game element; league and sport display data, selected-bet strings,
 * live score and period, row flags, sponsor content and a countdown timer are set afterwards
 * through setters. Parsing never touches that second group, so those fields keep their defaults
 * until assigned. The class is Serializable, and the transient timer is left out when it is
 * written.
 */
package com.mivovel.services;

import android.os.CountDownTimer;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets Simple XML skip child elements of Game that no field maps, so unexpected
 * elements do not fail the parse.
 */
@Root(name = "Game", strict = false)
public class Game implements Serializable {
    //Mapping XML fields to Java object "Game"
    @Element(name = "EventID", required = false)
    private String eventId = "";
    /**
     * Every mapped element is optional; when one is missing its field keeps its initializer, an
     * empty string for each text field.
     */
    @Element(name = "SportID", required = false)
    private String sportId = "";
    @Element(name = "OriginalLeague", required = false)
    private String originalLeague = "";
    @Element(name = "LeagueID", required = false)
    private String leagueId = "";
    @Element(name = "LeagueType", required = false)
    private String leagueType = "";
    @Element(name = "StartDate", required = false)
    private String startDate = "";
    @Element(name = "LiveEventID", required = false)
    private String liveEventId = "";
    @Element(name = "EventType", required = false)
    private String eventType = "";
    @Element(name = "Status", required = false)
    private String status = "";
    @Element(name = "GameDesc", required = false)
    private String gameDesc = "";
    /**
     * Starts as an empty Participiant, so an absent Participants element still leaves an object
     * here rather than null; only setParticipiants(null) can make it null.
     */
    @Element(name = "Participants", required = false)
    private Participiant participiants = new Participiant();
    @Element(name = "ProviderEventID", required = false)
    private String providerEventId = "";
    /**
     * Same rule for Odds: an absent element leaves the fresh empty Odds object.
     */
    @Element(name = "Odds", required = false)
    private Odds odds = new Odds();
    /**
     * Both streaming values are kept exactly as read, as text; streamingLength is not turned into
     * a number in this class.
     */
    @Element(name = "streamingURL", required = false)
    private String streamingUrl = "";
    @Element(name = "streamingLength", required = false)
    private String streamingLength = "";
    //Mapping XML fields to Java object "Game" ends here


    //fields not mapped from XML
    private String date = "";
    /**
     * date and time are not parsed; they start empty and stay so until a setter runs, whatever
     * StartDate held.
     */
    private String time = "";
    /**
     * League and sport display fields start empty and are not filled by parsing, even when
     * leagueId and sportId were read, so each needs its own setter call.
     */
    private String leagueName = "";
    private String leagueIcon = "";
    private String leagueIconTs = "";
    private String leagueChangeOrderOdds = "";
    private String leagueStatus = "";
    private String sportName = "";
    private String sportIconLink = "";
    private String sportIconTimeStamp = "";
    private String listPosition = "";
    /**
     * The selected and notSelected strings start empty and are independent: this class never
     * derives one from another or from odds, so each must be set by the code that records a
     * choice.
     */
    private String selectedBetClub = "";
    private String notSelectedBetClub = "";
    private String selectedBetOdd = "";
    private String selectedOutBetLine = "";
    private String selectedBetName = "";
    private String selectedBetTypeId = "";
    private String selectedClubId = "";
    private String notSelectedClubId = "";
    private String selectedBetValue = "";
    private String selectedOutValue = "";
    /**
     * The only string field that starts as "0" rather than empty, so a game never given a flag
     * reports "0".
     */
    private String liveOddFlag = "0";
    private String eventDesc = "";
    /**
     * Team names, short names and the homeId and awayId fields below are separate from the parsed
     * participiants object: parsing leaves them empty and setting them does not change
     * participiants.
     */
    private String homeTeamName = "";
    private String awayTeamName = "";
    private String homeShortName = "";
    private String awayShortName = "";
    private String selectedBetLine = "";
    private String homeId = "";
    private String awayId = "";
    private String betResultWonLose = "";
    private String teaserEnabled = "";
    /**
     * Live score, time, period and sequence are strings that start empty, not zero.
     */
    private String liveHomeScore = "";
    private String liveAwayScore = "";
    private String liveTime = "";
    private String period = "";
    private String periodDescription = "";
    private String sequence = "";
    /**
     * Unlike streamingUrl, which is parsed, this flag is only set through its setter and starts
     * false.
     */
    private boolean streamData = false;
    private boolean frozen = false;
    private boolean gamePassed = false;
    private String headerTxt = "";
    private String gameDetails = "";

    private boolean hotPickEnabled = false;
    private boolean hugeParlayEnabled = false;
    /**
     * Starts at 0 and is changed only by setSortLiveGame; no ordering is computed here.
     */
    private int sortLiveGame = 0;
    /**
     * isLive and gameIsLive are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private boolean isLive = false;
    /**
     * The only boolean that starts true, so a new game is clickable until setClickable(false) is
     * called.
     */
    private boolean isClickable = true;
    private boolean isPregame = false;
    /**
     * Not worked out from odds here; it holds whatever a setter stored and starts false.
     */
    private boolean hasZeroOdd = false;
    private String sportActive = "";
    private String final1 = "";
    private float straightBetAmount = 0;
    private String scoreDesc = "";
    private boolean gameIsLive = false;
    /**
     * Starts as an empty list, so entries can be added without a null check until
     * setScoreEntryLives replaces the reference.
     */
    private ArrayList<ScoreEntryLive> scoreEntryLives = new ArrayList<>();
    /**
     * transient keeps the timer out of Java serialization, so a Game read back from a stream has a
     * null timer even if one was running when it was written.
     */
    private transient CountDownTimer countDownTimer;

    public String getStreamingUrl() {
        return streamingUrl;
    }

    public void setStreamingUrl(String streamingUrl) {
        this.streamingUrl = streamingUrl;
    }

    public String getStreamingLength() {
        return streamingLength;
    }

    public void setStreamingLength(String streamingLength) {
        this.streamingLength = streamingLength;
    }

    public float getStraightBetAmount() {
        return straightBetAmount;
    }

    /**
     * Stores the amount as given; nothing here checks for negative values or rounds it.
     */
    public void setStraightBetAmount(float straightBetAmount) {
        this.straightBetAmount = straightBetAmount;
    }

    public String getHomeShortName() {
        return homeShortName;
    }

    public void setHomeShortName(String homeShortName) {
        this.homeShortName = homeShortName;
    }

    public String getAwayShortName() {
        return awayShortName;
    }

    public void setAwayShortName(String awayShortName) {
        this.awayShortName = awayShortName;
    }

    public String getNotSelectedClubId() {
        return notSelectedClubId;
    }

    public void setNotSelectedClubId(String notSelectedClubId) {
        this.notSelectedClubId = notSelectedClubId;
    }

    public String getNotSelectedBetClub() {
        return notSelectedBetClub;
    }

    public void setNotSelectedBetClub(String notSelectedBetClub) {
        this.notSelectedBetClub = notSelectedBetClub;
    }

    public String getFinal1() {
        return final1;
    }

    public void setFinal1(String final1) {
        this.final1 = final1;
    }

    public String getSportActive() {
        return sportActive;
    }

    public void setSportActive(String sportActive) {
        this.sportActive = sportActive;
    }

    public String getLeagueIcon() {
        return leagueIcon;
    }

    public void setLeagueIcon(String leagueIcon) {
        this.leagueIcon = leagueIcon;
    }

    public String getLeagueIconTs() {
        return leagueIconTs;
    }

    public void setLeagueIconTs(String leagueIconTs) {
        this.leagueIconTs = leagueIconTs;
    }

    public String getLeagueChangeOrderOdds() {
        return leagueChangeOrderOdds;
    }

    public void setLeagueChangeOrderOdds(String leagueChangeOrderOdds) {
        this.leagueChangeOrderOdds = leagueChangeOrderOdds;
    }

    /**
     * Reads gameIsLive; isLive() returns the other, independent flag.
     */
    public boolean isGameIsLive() {
        return gameIsLive;
    }

    public void setGameIsLive(boolean gameIsLive) {
        this.gameIsLive = gameIsLive;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * game's scores directly.
     */
    public ArrayList<ScoreEntryLive> getScoreEntryLives() {
        return scoreEntryLives;
    }

    /**
     * Replaces the reference; after passing null, getScoreEntryLives returns null.
     */
    public void setScoreEntryLives(ArrayList<ScoreEntryLive> scoreEntryLives) {
        this.scoreEntryLives = scoreEntryLives;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public boolean isHasZeroOdd() {
        return hasZeroOdd;
    }

    public void setHasZeroOdd(boolean hasZeroOdd) {
        this.hasZeroOdd = hasZeroOdd;
    }

    /**
     * Reads the isPregame field; the accessor names drop the is prefix of the field, as with
     * isLive and isClickable.
     */
    public boolean isPregame() {
        return isPregame;
    }

    public void setPregame(boolean pregame) {
        isPregame = pregame;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public int getSortLiveGame() {
        return sortLiveGame;
    }

    public void setSortLiveGame(int sortLiveGame) {
        this.sortLiveGame = sortLiveGame;
    }

    public boolean isHotPickEnabled() {
        return hotPickEnabled;
    }

    public void setHotPickEnabled(boolean hotPickEnabled) {
        this.hotPickEnabled = hotPickEnabled;
    }

    public boolean isHugeParlayEnabled() {
        return hugeParlayEnabled;
    }

    public void setHugeParlayEnabled(boolean hugeParlayEnabled) {
        this.hugeParlayEnabled = hugeParlayEnabled;
    }

    public String getSelectedOutValue() {
        return selectedOutValue;
    }

    public void setSelectedOutValue(String selectedOutValue) {
        this.selectedOutValue = selectedOutValue;
    }

    public boolean isGamePassed() {
        return gamePassed;
    }

    public void setGamePassed(boolean gamePassed) {
        this.gamePassed = gamePassed;
    }

    public String getLiveOddFlag() {
        return liveOddFlag;
    }

    public void setLiveOddFlag(String liveOddFlag) {
        this.liveOddFlag = liveOddFlag;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    /**
     * Null until setCountDownTimer runs, and again after Java deserialization.
     */
    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    /**
     * Stores the reference only; it does not cancel a timer already held, so overwriting leaves
     * the previous timer running unless it was cancelled first.
     */
    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getLeagueStatus() {
        return leagueStatus;
    }

    public void setLeagueStatus(String leagueStatus) {
        this.leagueStatus = leagueStatus;
    }

    public boolean isStreamData() {
        return streamData;
    }

    public void setStreamData(boolean streamData) {
        this.streamData = streamData;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodDescription() {
        return periodDescription;
    }

    public void setPeriodDescription(String periodDescription) {
        this.periodDescription = periodDescription;
    }

    public String getLiveHomeScore() {
        return liveHomeScore;
    }

    public void setLiveHomeScore(String liveHomeScore) {
        this.liveHomeScore = liveHomeScore;
    }

    public String getLiveAwayScore() {
        return liveAwayScore;
    }

    public void setLiveAwayScore(String liveAwayScore) {
        this.liveAwayScore = liveAwayScore;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getProviderEventId() {
        return providerEventId;
    }

    public void setProviderEventId(String providerEventId) {
        this.providerEventId = providerEventId;
    }

    public String getTeaserEnabled() {
        return teaserEnabled;
    }

    public void setTeaserEnabled(String teaserEnabled) {
        this.teaserEnabled = teaserEnabled;
    }

    public String getBetResultWonLose() {
        return betResultWonLose;
    }

    /**
     * Stored as plain text; the class defines no fixed set of allowed values for it.
     */
    public void setBetResultWonLose(String betResultWonLose) {
        this.betResultWonLose = betResultWonLose;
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

    public String getLiveEventId() {
        return liveEventId;
    }

    public void setLiveEventId(String liveEventId) {
        this.liveEventId = liveEventId;
    }

    public String getSelectedBetLine() {
        return selectedBetLine;
    }

    public void setSelectedBetLine(String selectedBetLine) {
        this.selectedBetLine = selectedBetLine;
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

    public String getSelectedBetValue() {
        return selectedBetValue;
    }

    public void setSelectedBetValue(String selectedBetValue) {
        this.selectedBetValue = selectedBetValue;
    }

    public String getSelectedClubId() {
        return selectedClubId;
    }

    public void setSelectedClubId(String selectedClubId) {
        this.selectedClubId = selectedClubId;
    }

    public String getSelectedBetTypeId() {
        return selectedBetTypeId;
    }

    public void setSelectedBetTypeId(String selectedBetTypeId) {
        this.selectedBetTypeId = selectedBetTypeId;
    }

    public String getSelectedBetName() {
        return selectedBetName;
    }

    public void setSelectedBetName(String selectedBetName) {
        this.selectedBetName = selectedBetName;
    }

    public String getSelectedBetClub() {
        return selectedBetClub;
    }

    public void setSelectedBetClub(String selectedBetClub) {
        this.selectedBetClub = selectedBetClub;
    }

    public String getSelectedBetOdd() {
        return selectedBetOdd;
    }

    public void setSelectedBetOdd(String selectedBetOdd) {
        this.selectedBetOdd = selectedBetOdd;
    }

    public String getSelectedOutBetLine() {
        return selectedOutBetLine;
    }

    public void setSelectedOutBetLine(String selectedOutBetLine) {
        this.selectedOutBetLine = selectedOutBetLine;
    }

    public String getListPosition() {
        return listPosition;
    }

    /**
     * A string, not an int, so using it as an index needs a parse to int first.
     */
    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }

    public String getSportIconLink() {
        return sportIconLink;
    }

    public void setSportIconLink(String sportIconLink) {
        this.sportIconLink = sportIconLink;
    }

    public String getSportIconTimeStamp() {
        return sportIconTimeStamp;
    }

    public void setSportIconTimeStamp(String sportIconTimeStamp) {
        this.sportIconTimeStamp = sportIconTimeStamp;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * Never null after parsing alone, since the field starts as an object; only a setter can store
     * null.
     */
    public Participiant getParticipiants() {
        return participiants;
    }

    public void setParticipiants(Participiant participiants) {
        this.participiants = participiants;
    }

    /**
     * Same as getParticipiants: an object even when the Odds element was absent, unless a setter
     * stored null.
     */
    public Odds getOdds() {
        return odds;
    }

    public void setOdds(Odds odds) {
        this.odds = odds;
    }

    public String getDate() {
        return date;
    }

    /**
     * Does not touch startDate; the parsed and display dates are kept apart and never synced here.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * EventID as text; liveEventId and providerEventId are separate parsed values and are not tied
     * to it here.
     */
    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Parsed from SportID; sportName, sportIconLink and sportIconTimeStamp are not looked up from
     * it in this class.
     */
    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getOriginalLeague() {
        return originalLeague;
    }

    public void setOriginalLeague(String originalLeague) {
        this.originalLeague = originalLeague;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * The raw Status text as read; no live or pregame flag is derived from it here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getHeaderTxt() {
        return headerTxt;
    }

    public void setHeaderTxt(String headerTxt) {
        this.headerTxt = headerTxt;
    }

    public String getGameDetails() {
        return gameDetails;
    }

    public void setGameDetails(String gameDetails) {
        this.gameDetails = gameDetails;
    }


    /**
     * Which odd of the game a list row highlights; EMPTY when none.
     */
    public enum BET_TYPE {
        /**
         * Ordinal order is EMPTY first, then the money, spread and total groups; code that saves
         * or compares ordinals depends on this order.
         */
        EMPTY, MONEY_HOME, MONEY_AWAY, MONEY_SOCCER, SPREAD_HOME, SPREAD_AWAY, SPREAD_SOCCER, TOTAL_HOME, TOTAL_AWAY, TOTAL_SOCCER
    }

    /**
     * Defaults to EMPTY, so a game whose row highlights no odd needs no setter call.
     */
    private BET_TYPE betType = BET_TYPE.EMPTY;
    /**
     * Row type of the game in a list; 0 is a plain game row, the lists give the other values.
     */
    private int rvType = 0;
    /**
     * Content of the sponsor rows the home list builds as games.
     */
    private HomeNotificationSponsor homeNotificationSponsor;
    /**
     * Like homeNotificationSponsor and marchMadnessNew, no initializer, so it is null until set,
     * unlike the string fields, which start empty.
     */
    private WelcomeSponsorNotification welcomeSponsorNotification;
    private MarchMadnessNew marchMadnessNew;
    /**
     * Copied from the game's league.
     */
    private String esportBannerURL = "";
    /**
     * Starts empty like esportBannerURL, so a game never given a banner has empty strings here,
     * not null.
     */
    private String esportBannerTS = "";

    public BET_TYPE getBetType() {
        return betType;
    }

    /**
     * Accepts null, after which getBetType returns null instead of EMPTY.
     */
    public void setBetType(BET_TYPE betType) {
        this.betType = betType;
    }

    /**
     * Returns 0 for any game never given a row type, matching the plain game row.
     */
    public int getRvType() {
        return rvType;
    }

    public void setRvType(int rvType) {
        this.rvType = rvType;
    }

    /**
     * Null for any game that was never given sponsor content.
     */
    public HomeNotificationSponsor getHomeNotificationSponsor() {
        return homeNotificationSponsor;
    }

    public void setHomeNotificationSponsor(HomeNotificationSponsor homeNotificationSponsor) {
        this.homeNotificationSponsor = homeNotificationSponsor;
    }

    public WelcomeSponsorNotification getWelcomeSponsorNotification() {
        return welcomeSponsorNotification;
    }

    public void setWelcomeSponsorNotification(WelcomeSponsorNotification welcomeSponsorNotification) {
        this.welcomeSponsorNotification = welcomeSponsorNotification;
    }

    public MarchMadnessNew getMarchMadnessNew() {
        return marchMadnessNew;
    }

    public void setMarchMadnessNew(MarchMadnessNew marchMadnessNew) {
        this.marchMadnessNew = marchMadnessNew;
    }

    public String getEsportBannerURL() {
        return esportBannerURL;
    }

    public void setEsportBannerURL(String esportBannerURL) {
        this.esportBannerURL = esportBannerURL;
    }

    public String getEsportBannerTS() {
        return esportBannerTS;
    }

    public void setEsportBannerTS(String esportBannerTS) {
        this.esportBannerTS = esportBannerTS;
    }
}
