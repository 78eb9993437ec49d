/*
 * Holds one sport read from a Sport XML element by the Simple XML framework. Only the three
 * annotated attributes are filled, and unknown content is ignored because the root is not strict.
 * The league lists, the grouping map, the image link and the race-book settings are never read
 * from XML, so each keeps its default until a caller sets it. Getters return the stored
 * collections themselves and setters keep the reference they are given, so a caller that edits a
 * returned list changes this Sport directly.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Sport", strict = false)
public class Sport implements Serializable {

    /**
     * Not read from XML, so it stays 0 until setRecyclerViewType is called.
     */
    private int recyclerViewType;

    /**
     * Each mapped attribute is optional; when the element lacks it, the field keeps its
     * empty-string initializer instead of becoming null.
     */
    @Attribute(name = "SportID", required = false)
    private String sportId= "";

    @Attribute(name = "SportName", required = false)
    private String sportName= "";

    @Attribute(name = "Status", required = false)
    private String status= "";

    private String imageLink= "";
    private String imageLinkTimeStamp= "";

    /**
     * Starts as an empty list rather than null, so callers can iterate it before setLeagues runs.
     */
    private ArrayList<League> leagues = new ArrayList<>();

    private boolean raceBookEnabled= false;

    private String raceBookLink= "";


    /**
     * This class neither fills these four collections nor keeps them in step with leagues; callers
     * fill them through the setters or by adding to the returned objects.
     */
    private ArrayList<League> favoriteLeagues = new ArrayList<>();
    private ArrayList<League> majorLeagues = new ArrayList<>();
    private ArrayList<League> tournaments = new ArrayList<>();
    /**
     * A LinkedHashMap keeps its String keys in insertion order, so iterating it follows the order
     * in which the caller added the groups.
     */
    private LinkedHashMap<String,ArrayList<League>> otherLeagues = new LinkedHashMap<>();

    public ArrayList<League> getMajorLeagues() {
        return majorLeagues;
    }

    public void setMajorLeagues(ArrayList<League> majorLeagues) {
        this.majorLeagues = majorLeagues;
    }

    public ArrayList<League> getTournaments() {
        return tournaments;
    }

    public void setTournaments(ArrayList<League> tournaments) {
        this.tournaments = tournaments;
    }

    public LinkedHashMap<String, ArrayList<League>> getOtherLeagues() {
        return otherLeagues;
    }

    public void setOtherLeagues(LinkedHashMap<String, ArrayList<League>> otherLeagues) {
        this.otherLeagues = otherLeagues;
    }

    public ArrayList<League> getFavoriteLeagues() {
        return favoriteLeagues;
    }

    public void setFavoriteLeagues(ArrayList<League> favoriteLeagues) {
        this.favoriteLeagues = favoriteLeagues;
    }

    public ArrayList<League> getLeagues() {
        return leagues;
    }

    public int getRecyclerViewType() {
        return recyclerViewType;
    }

    public void setRecyclerViewType(int recyclerViewType) {
        this.recyclerViewType = recyclerViewType;
    }

    public void setLeagues(ArrayList<League> leagues) {
        this.leagues = leagues;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getImageLinkTimeStamp() {
        return imageLinkTimeStamp;
    }

    public void setImageLinkTimeStamp(String imageLinkTimeStamp) {
        this.imageLinkTimeStamp = imageLinkTimeStamp;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isRaceBookEnabled() {
        return raceBookEnabled;
    }

    public void setRaceBookEnabled(boolean raceBookEnabled) {
        this.raceBookEnabled = raceBookEnabled;
    }

    public String getRaceBookLink() {
        return raceBookLink;
    }

    public void setRaceBookLink(String raceBookLink) {
        this.raceBookLink = raceBookLink;
    }

}
