/*
 * Maps one League XML element onto a Java object through the Simple XML framework, and also
 * carries display state that the parser never fills. The attributes LeagueID, LeagueType, SportID,
 * LeagueName and Status are required, so parsing fails when any of them is absent. Every other
 * annotated attribute is optional and keeps its field initializer, an empty string or 0, when it
 * is missing. Fields without an annotation, such as the sport name, the icon data, the list
 * position, the visibility flags and the two game lists, are set afterwards by callers through
 * setters. Because strict is false, an element can carry attributes this class does not map
 * without failing the parse.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "League", strict = false)
public class League implements Serializable {

    /**
     * A required attribute with no initializer: it is null only on objects built in code, and
     * after a successful parse it always holds the attribute's text.
     */
    @Attribute(name = "LeagueID")
    private String leagueId;

    @Attribute(name = "LeagueType")
    private String leagueType;

    @Attribute(name = "SportID")
    private String sportId;

    /**
     * Returns the raw ForceEnable text; an element without that attribute yields the empty string,
     * not null.
     */
    public String getForceEnable() {
        return forceEnable;
    }

    public void setForceEnable(String forceEnable) {
        this.forceEnable = forceEnable;
    }

    @Attribute(name = "LeagueName")
    private String leagueName;

    @Attribute(name = "Status")
    private String status;

    @Attribute(name = "ExtraInfo", required = false)
    private String extraInfo = "";

    @Attribute(name = "esportBannerURL", required = false)
    private String esportBannerURL = "";

    @Attribute(name = "esportBannerTS", required = false)
    private String esportBannerTS = "";

    @Attribute(name = "esports_changeorder", required = false)
    private String changeOddsOrder = "";

    @Attribute(name = "ForceEnable", required = false)
    private  String forceEnable= "";

    /**
     * Read as an int, so attribute text that is not a whole number makes the parse fail; when the
     * attribute is absent the value is 0.
     */
    @Attribute(name = "LeagueImportance", required = false)
    private  int leagueImportance=0;

    public int getLeagueImportance() {
        return leagueImportance;
    }

    public void setLeagueImportance(int leagueImportance) {
        this.leagueImportance = leagueImportance;
    }

    @Attribute(name = "LeagueCountry", required = false)
    private String leagueCountry = "";

    public String getLeagueCountry() {
        return leagueCountry;
    }

    public void setLeagueCountry(String leagueCountry) {
        this.leagueCountry = leagueCountry;
    }


    @Attribute(name = "LeagueContinent", required = false)
    private String leagueContinent = "";

    public String getLeagueContinent() {
        return leagueContinent;
    }

    public void setLeagueContinent(String leagueContinent) {
        this.leagueContinent = leagueContinent;
    }

    @Attribute(name = "league_flag", required = false)
    private String leagueFlagUrl = "";

    @Attribute(name = "league_flagTS", required = false)
    private String leagueFlagTimeStamp = "";

    public String getLeagueFlagUrl() {
        return leagueFlagUrl;
    }

    public void setLeagueFlagUrl(String leagueFlagUrl) {
        this.leagueFlagUrl = leagueFlagUrl;
    }

    public String getLeagueFlagTimeStamp() {
        return leagueFlagTimeStamp;
    }

    public void setLeagueFlagTimeStamp(String leagueFlagTimeStamp) {
        this.leagueFlagTimeStamp = leagueFlagTimeStamp;
    }

    private String listPosition = "";

    private String sportName = "";

    private String sportIconUrl = "";

    private String sportIconUrlTimeStamp = "";
    /**
     * isEmpty starts false and isVisible starts true, so a freshly parsed league counts as
     * non-empty and visible until callers flip these flags.
     */
    private boolean isEmpty = false;
    private boolean isVisible = true;
    private String continentAppName = "";

    public String getContinentAppName() {
        return continentAppName;
    }

    public void setContinentAppName(String continentAppName) {
        this.continentAppName = continentAppName;
    }

    public String getContinentOrder() {
        return continentOrder;
    }

    public void setContinentOrder(String continentOrder) {
        this.continentOrder = continentOrder;
    }

    private String continentOrder = "";

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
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

    public String getChangeOddsOrder() {
        return changeOddsOrder;
    }

    public void setChangeOddsOrder(String changeOddsOrder) {
        this.changeOddsOrder = changeOddsOrder;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    /**
     * Unset, this is 0; it is a plain int with no range check, so the getter returns whatever
     * value a caller stored.
     */
    private int recyclerViewType;

    public int getRecyclerViewType() {
        return recyclerViewType;
    }

    public void setRecyclerViewType(int recyclerViewType) {
        this.recyclerViewType = recyclerViewType;
    }

    public String getSportIconUrl() {
        return sportIconUrl;
    }

    public void setSportIconUrl(String sportIconUrl) {
        this.sportIconUrl = sportIconUrl;
    }

    public String getSportIconUrlTimeStamp() {
        return sportIconUrlTimeStamp;
    }

    public void setSportIconUrlTimeStamp(String sportIconUrlTimeStamp) {
        this.sportIconUrlTimeStamp = sportIconUrlTimeStamp;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getListPosition() {
        return listPosition;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }

    /**
     * Starts as an empty list. The getter returns this same list, so adding to the returned list
     * changes this league. The setter stores whatever reference it gets, including null.
     * Serializing the league also serializes each Game in the list, which only works if Game is
     * serializable.
     */
    private ArrayList<Game> allActiveGames = new ArrayList<>();

    public ArrayList<Game> getAllActiveGames() {
        return allActiveGames;
    }

    public void setAllActiveGames(ArrayList<Game> allActiveGames) {
        this.allActiveGames = allActiveGames;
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

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Kept apart from allActiveGames but follows the same sharing rules: the getter returns the
     * live list and the setter replaces it without copying.
     */
    private ArrayList<Game> allActiveGamesFavorites = new ArrayList<>();

    public ArrayList<Game> getAllActiveGamesFavorites() {
        return allActiveGamesFavorites;
    }

    public void setAllActiveGamesFavorites(ArrayList<Game> allActiveGamesFavorites) {
        this.allActiveGamesFavorites = allActiveGamesFavorites;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

}
