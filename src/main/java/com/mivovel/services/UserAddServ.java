/*
 * Maps the meritum root of a user response: an app header, user info, pick settings, user
 * settings, bets, a daily win, streak bets and notifications, each one a child element. Most
 * children start as new instances, so a response without them still gives non-null objects.
 * welcomeSponsorNotification and homeNotificationSponsor start null and stay null when absent.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "meritum", strict = false)
public class UserAddServ implements Parcelable, Serializable {

    /**
     * The header is pre-built, so getUserAddHeader returns a usable object even without a header
     * element. Its own fields then hold their defaults.
     */
    @Element(required = false, name = "header")
    private UserAddHeader userAddHeader = new UserAddHeader();
    @Element(required = false, name = "userInfo")
    private UserInfo userInfo = new UserInfo();
    @Element(required = false, name = "settingsPick")
    private SettingsPick settingsPick = new SettingsPick();
    @Element(required = false, name = "userSettings")
    private UserSettings  userSettings = new UserSettings();
    @Element(required = false, name = "userBets")
    private UserBets userBets = new UserBets();
    @Element(required = false, name = "dailyWin")
    private DailyWin dailiyWin = new DailyWin();
    @Element(required = false, name = "streakBets")
    private StreakBets streakBets = new StreakBets();
    @Element(required = false, name = "userNotification")
    private Notifications notifications = new Notifications();
    /**
     * There is no initial value, so getWelcomeSponsorNotification returns null when
     * welcomeSponsorNotif is missing.
     */
    @Element(name = "welcomeSponsorNotif",required = false)
    private WelcomeSponsorNotification welcomeSponsorNotification;
    /**
     * This field is public and has no annotation, so Simple XML never sets it. It stays false
     * until the setter or a direct assignment changes it, and it is included in Java
     * serialization.
     */
    public boolean hasSponsorItegration = false;
    /**
     * Like welcomeSponsorNotification, this stays null when homeNotificationSponsor is absent.
     */
    @Element(name = "homeNotificationSponsor",required = false)
    private HomeNotificationSponsor homeNotificationSponsor;

    public UserAddServ(){
    }

    public SettingsPick getSettingsPick() {
        return settingsPick;
    }

    public void setSettingsPick(SettingsPick settingsPick) {
        this.settingsPick = settingsPick;
    }

    public WelcomeSponsorNotification getWelcomeSponsorNotification() {
        return welcomeSponsorNotification;
    }

    public void setWelcomeSponsorNotification(WelcomeSponsorNotification welcomeSponsorNotification) {
        this.welcomeSponsorNotification = welcomeSponsorNotification;
    }

    public HomeNotificationSponsor getHomeNotificationSponsor() {
        return homeNotificationSponsor;
    }

    public void setHomeNotificationSponsor(HomeNotificationSponsor homeNotificationSponsor) {
        this.homeNotificationSponsor = homeNotificationSponsor;
    }

    public boolean isHasSponsorItegration() {
        return hasSponsorItegration;
    }

    public void setHasSponsorItegration(boolean hasSponsorItegration) {
        this.hasSponsorItegration = hasSponsorItegration;
    }

    public UserAddHeader getUserAddHeader() {
        return userAddHeader;
    }

    public void setUserAddHeader(UserAddHeader userAddHeader) {
        this.userAddHeader = userAddHeader;
    }

    public StreakBets getStreakBets() {
        return streakBets;
    }

    public void setStreakBets(StreakBets streakBets) {
        this.streakBets = streakBets;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public DailyWin getDailiyWin() {
        return dailiyWin;
    }

    public void setDailiyWin(DailyWin dailiyWin) {
        this.dailiyWin = dailiyWin;
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public void setUserSettings(UserSettings userSettings) {
        this.userSettings = userSettings;
    }


    public UserBets getUserBets() {
        return userBets;
    }

    public void setUserBets(UserBets userBets) {
        this.userBets = userBets;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

}
