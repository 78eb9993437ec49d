/*
 * Keeps the app's loaded data in one in-memory, Java-serializable object: sport lists and
 * favorites, term maps, home list data, teasers, several game lists, parlay notifications, and
 * casino and slot banner games. Nothing here parses or computes; callers fill the object through
 * setters and read it through getters. Each field that has a getter starts as an empty collection
 * or a new HomeListData, so getters return non-null values until a setter stores null. Getters
 * hand out the stored objects themselves, so a change made to a returned list or map is seen by
 * every other holder of this object.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MainObject implements Serializable {

    /**
     * Starts at 0 and is only a stored count; nothing here keeps it in step with any game list.
     */
    private int numWonLostBets = 0;

    public ArrayList<String> getNoPassSuggestionList() {
        return noPassSuggestionList;
    }

    public void setNoPassSuggestionList(ArrayList<String> noPassSuggestionList) {
        this.noPassSuggestionList = noPassSuggestionList;
    }

    private ArrayList<String> noPassSuggestionList= new ArrayList<>();
    public LinkedHashMap<String, String> getBlackJackTerms() {
        return blackJackTerms;
    }

    public void setBlackJackTerms(LinkedHashMap<String, String> blackJackTerms) {
        this.blackJackTerms = blackJackTerms;
    }

    private LinkedHashMap<String, String> blackJackTerms=new LinkedHashMap<>();

    private ArrayList<Game> liveBettingGamesHome;

    public ArrayList<Game> getOtherGamesForLive() {
        return otherGamesForLive;
    }

    public void setOtherGamesForLive(ArrayList<Game> otherGamesForLive) {
        this.otherGamesForLive = otherGamesForLive;
    }

    private ArrayList<Game> otherGamesForLive=new ArrayList<>();

    public int getNumWonLostBets() {
        return numWonLostBets;
    }

    public void setNumWonLostBets(int numWonLostBets) {
        this.numWonLostBets = numWonLostBets;
    }

    /**
     * These are separate lists. Nothing here removes a Sport from sportBooks when it is placed in
     * favoriteSportBooks, and each setter replaces only its own list.
     */
    private ArrayList<Sport> sportBooks = new ArrayList<>();
    private ArrayList<Sport> favoriteSportBooks = new ArrayList<>();

    /**
     * Like blackJackTerms, both maps keep insertion order, and putting an existing key replaces
     * its value without moving the entry.
     */
    private LinkedHashMap<String, String> appTerms=new LinkedHashMap<>();
    private LinkedHashMap<String, String> liveTerms=new LinkedHashMap<>();


    private HomeListData homeListData = new HomeListData();

    private ArrayList<Teaser> teasers = new ArrayList<>();

    /**
     * Serializing a MainObject writes every element of these lists, so Game, Sport, Teaser,
     * ParlayNotif, BannerGame and HomeListData must be serializable or writeObject fails.
     */
    private ArrayList<Game> liveBettingGames = new ArrayList<>();

    private ArrayList<Game> liveScoresGames = new ArrayList<>();

    /**
     * The setter stores the given list as is, so passing null makes later getAllSetedGames calls
     * return null.
     */
    private ArrayList<Game> allSetedGames=new ArrayList<>();

    private ArrayList<ParlayNotif> parlayNotifs=new ArrayList<>();

    private ArrayList<BannerGame> casinoGames = new ArrayList<>();
    private ArrayList<BannerGame> slotGames = new ArrayList<>();

    public ArrayList<ParlayNotif> getParlayNotifs() {
        return parlayNotifs;
    }

    public void setParlayNotifs(ArrayList<ParlayNotif> parlayNotifs) {
        this.parlayNotifs = parlayNotifs;
    }

    public ArrayList<Game> getAllSetedGames() {
        return allSetedGames;
    }

    public void setAllSetedGames(ArrayList<Game> allSetedGames) {
        this.allSetedGames = allSetedGames;
    }

    public LinkedHashMap<String, String> getLiveTerms() {
        return liveTerms;
    }

    public void setLiveTerms(LinkedHashMap<String, String> liveTerms) {
        this.liveTerms = liveTerms;
    }

    public ArrayList<Game> getLiveBettingGames() {
        return liveBettingGames;
    }

    public void setLiveBettingGames(ArrayList<Game> liveBettingGames) {
        this.liveBettingGames = liveBettingGames;
    }

    public ArrayList<Game> getLiveScoresGames() {
        return liveScoresGames;
    }

    public void setLiveScoresGames(ArrayList<Game> liveScoresGames) {
        this.liveScoresGames = liveScoresGames;
    }

    public ArrayList<Teaser> getTeasers() {
        return teasers;
    }

    public void setTeasers(ArrayList<Teaser> teasers) {
        this.teasers = teasers;
    }

    public ArrayList<Sport> getSportBooks() {
        return sportBooks;
    }

    public void setSportBooks(ArrayList<Sport> sportBooks) {
        this.sportBooks = sportBooks;
    }

    public LinkedHashMap<String, String> getAppTerms() {
        return appTerms;
    }

    public void setAppTerms(LinkedHashMap<String, String> appTerms) {
        this.appTerms = appTerms;
    }

    public HomeListData getHomeListData() {
        return homeListData;
    }

    public void setHomeListData(HomeListData homeListData) {
        this.homeListData = homeListData;
    }

    public ArrayList<Sport> getFavoriteSportBooks() {
        return favoriteSportBooks;
    }

    public void setFavoriteSportBooks(ArrayList<Sport> favoriteSportBooks) {
        this.favoriteSportBooks = favoriteSportBooks;
    }

    public ArrayList<BannerGame> getCasinoGames() {
        return casinoGames;
    }

    public void setCasinoGames(ArrayList<BannerGame> casinoGames) {
        this.casinoGames = casinoGames;
    }

    public ArrayList<BannerGame> getSlotGames() {
        return slotGames;
    }

    public void setSlotGames(ArrayList<BannerGame> slotGames) {
        this.slotGames = slotGames;
    }
}
