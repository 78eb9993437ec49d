/*
 * A serializable holder for the app's sorted data: sport books and favourites, terms maps, home
 * list data, teasers, several game lists, parlay notifications, league groups, and casino and slot
 * games. Every field starts as an empty collection or object, so a getter returns non-null unless
 * a setter was given null. Getters return the stored collection itself, so a caller that changes
 * it changes this object. Java serialization writes all of these fields, so the element types they
 * hold must be serializable too.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SortedData implements Serializable {

    /**
     * The number of bets won or lost. It starts at 0, and the constructor sets it to 0 again.
     */
    private int numWonLostBets = 0;
    private ArrayList<Sport> sportBooks = new ArrayList<>();
    private ArrayList<Sport> favoriteSportBooks = new ArrayList<>();
    /**
     * LinkedHashMap keeps keys in insertion order, so the terms iterate in the order they were
     * added. The same holds for liveTerms and the other maps.
     */
    private LinkedHashMap<String,String> appTerms = new LinkedHashMap<>();
    private LinkedHashMap<String,String> liveTerms = new LinkedHashMap<>();
    private HomeListData homeListData = new HomeListData();
    private ArrayList<Teaser> teasers = new ArrayList<>();
    private ArrayList<Game> liveBettingGames = new ArrayList<>();
    private ArrayList<Game> liveBettingGamesHome = new ArrayList<>();
    private ArrayList<Game> liveScoresGames = new ArrayList<>();

    private ArrayList<Game> allSetedGames = new ArrayList<>();
    private ArrayList<ParlayNotif> parlayNotifs = new ArrayList<>();

    /**
     * Maps a key to a list of games, kept in insertion order. The lists inside are not created
     * here, so each entry's list comes from whoever fills the map.
     */
    private LinkedHashMap<String,ArrayList<Game>> streakLeagues = new LinkedHashMap<>();


    /**
     * The field initialisers have already built every collection before this body runs.
     */
    public SortedData(){
        this.numWonLostBets = 0;
    }

    public int getNumWonLostBets() {
        return numWonLostBets;
    }

    public void setNumWonLostBets(int numWonLostBets) {
        this.numWonLostBets = numWonLostBets;
    }

    public LinkedHashMap<String, ArrayList<Game>> getStreakLeagues() {
        return streakLeagues;
    }

    /**
     * The setters store the given reference rather than a copy, so a caller that keeps the object
     * it passed in still shares it with this holder.
     */
    public void setStreakLeagues(LinkedHashMap<String, ArrayList<Game>> streakLeagues) {
        this.streakLeagues = streakLeagues;
    }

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

    public LinkedHashMap<String,String> getLiveTerms() {
        return liveTerms;
    }

    public void setLiveTerms(LinkedHashMap<String,String> liveTerms) {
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

    public LinkedHashMap<String,String> getAppTerms() {
        return appTerms;
    }

    public void setAppTerms(LinkedHashMap<String,String> appTerms) {
        this.appTerms = appTerms;
    }

    public HomeListData getHomeListData() {
        return homeListData;
    }

    public void setHomeListData(HomeListData homeListData) {
        this.homeListData = homeListData;
    }

    public ArrayList<Game> getLiveBettingGamesHome() {
        return liveBettingGamesHome;
    }

    public void setLiveBettingGamesHome(ArrayList<Game> liveBettingGamesHome) {
        this.liveBettingGamesHome = liveBettingGamesHome;
    }

    public ArrayList<Sport> getFavoriteSportBooks() {
        return favoriteSportBooks;
    }

    public void setFavoriteSportBooks(ArrayList<Sport> favoriteSportBooks) {
        this.favoriteSportBooks = favoriteSportBooks;
    }


    /**
     * Filled by PrepareDataService besides the lists above: the sponsors without a password
     * suggestion, the casino and slot games, the games that are not live yet but have a live
     * event, and the blackjack terms.
     */
    private ArrayList<String> noPassSuggestionList = new ArrayList<>();
    private ArrayList<BannerGame> casinoGames = new ArrayList<>();
    private ArrayList<BannerGame> slotGames = new ArrayList<>();
    private ArrayList<Game> otherGamesForLive = new ArrayList<>();
    private LinkedHashMap<String, String> blackJackTerms = new LinkedHashMap<>();

    /**
     * noPassSuggestionList, casinoGames, slotGames and otherGamesForLive have no setter, so they
     * can only be filled through the list their getter returns. blackJackTerms is the only one of
     * these that can also be replaced.
     */
    public ArrayList<String> getNoPassSuggestionList() {
        return noPassSuggestionList;
    }

    public ArrayList<BannerGame> getCasinoGames() {
        return casinoGames;
    }

    public ArrayList<BannerGame> getSlotGames() {
        return slotGames;
    }

    public ArrayList<Game> getOtherGamesForLive() {
        return otherGamesForLive;
    }

    public LinkedHashMap<String, String> getBlackJackTerms() {
        return blackJackTerms;
    }

    public void setBlackJackTerms(LinkedHashMap<String, String> blackJackTerms) {
        this.blackJackTerms = blackJackTerms;
    }
}
