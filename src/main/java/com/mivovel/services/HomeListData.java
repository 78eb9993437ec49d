/*
 * Bundles the data behind the home screen into one Serializable object: sponsor notifications, a
 * March Madness block, and several lists of notifications, games and leagues. It carries no XML
 * annotations, so nothing here maps it to a response format. The lists start empty and the three
 * single objects start null, so code can iterate any list without a null check but must check the
 * objects. For Java serialization to succeed, every object these fields hold must be serializable
 * too.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeListData implements Serializable {

    private HomeNotificationSponsor homeNotificationSponsor;
    private WelcomeSponsorNotification welcomeSponsorNotification;

    private MarchMadnessNew marchMadnessNew;
    /**
     * Each list getter hands out the list itself, not a copy, so changes made through it are seen
     * by every holder of this object.
     */
    private ArrayList<Notification> homeNotifications = new ArrayList<Notification>();
    private ArrayList<Game> featuredGames = new ArrayList<Game>();
    private ArrayList<League> featuredLeagues = new ArrayList<League>();
    private ArrayList<Game> upcomingGames = new ArrayList<Game>();
    /**
     * Esports (sport "11") games with odds, for the home screen's virtual sports rows.
     */
    private ArrayList<Game> liveEsportsGames = new ArrayList<Game>();

    /**
     * There is no setter for this list, so it stays the one created with the object and its
     * contents change only through the returned reference.
     */
    public ArrayList<Game> getLiveEsportsGames() {
        return liveEsportsGames;
    }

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

    public ArrayList<Notification> getHomeNotifications() {
        return homeNotifications;
    }

    public void setHomeNotifications(ArrayList<Notification> homeNotifications) {
        this.homeNotifications = homeNotifications;
    }

    public ArrayList<Game> getFeaturedGames() {
        return featuredGames;
    }

    public void setFeaturedGames(ArrayList<Game> featuredGames) {
        this.featuredGames = featuredGames;
    }

    public ArrayList<League> getFeaturedLeagues() {
        return featuredLeagues;
    }

    public void setFeaturedLeagues(ArrayList<League> featuredLeagues) {
        this.featuredLeagues = featuredLeagues;
    }

    public ArrayList<Game> getUpcomingGames() {
        return upcomingGames;
    }

    public void setUpcomingGames(ArrayList<Game> upcomingGames) {
        this.upcomingGames = upcomingGames;
    }
}
