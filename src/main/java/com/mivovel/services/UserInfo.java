/*
 * Holds the account details and feature switches the server sends for a user. Simple XML fills it
 * from the element names in the annotations, and it is passed between Android components as a
 * Parcelable. Every element is optional, so one that is absent leaves its field at the
 * initializer: an empty string, 0 for runCount and rateuseWagerrsCount, -1 for loginNumber, and a
 * fresh UserSubscriptions. The accessors are plain getters and setters with no checks. Parceling
 * carries only nine of the string fields, in one fixed order, and every other field comes out of a
 * Parcel at its initial value.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

public class UserInfo implements Parcelable {
    @Element(name = "response", required = false)
    private String response = "";
    @Element(name = "device_id", required = false)
    private String deviceId = "";
    /**
     * Bound to the element named user_d, so the XML must use exactly that name for the id to be
     * read; any other spelling leaves this empty.
     */
    @Element(name = "user_d", required = false)
    private String userId = "";
    @Element(name = "country", required = false)
    private String country = "";
    @Element(name = "marketID", required = false)
    private String marketId = "";
    @Element(name = "userName", required = false)
    private String userName = "";
    @Element(name = "country_currency", required = false)
    private String countryCurrency = "";
    @Element(name = "huge_parlay", required = false)
    private String hugeParlay = "";
    @Element(name = "free_hot_picks", required = false)
    private String freeHotPicks = "";
    @Element(name = "racebook_sportsbook", required = false)
    private String raceBookSportsBook = "";
    @Element(name = "racebook_menu", required = false)
    private String raceBookMenu = "";
    @Element(name = "appVersionProtect", required = false)
    private String appVersionProtect = "";
    @Element(name = "appVersionProtectDroid", required = false)
    private String appVersionProtectDroid = "";
    @Element(name = "vprotect_active_droid", required = false)
    private String versionActiveProtectDroid = "";
    @Element(name = "wallet_amount", required = false)
    private String walletAmount = "";
    @Element(name = "special_bonus", required = false)
    private String specialBonus = "";
    @Element(name = "first_run", required = false)
    private String firstRunDate = "";
    @Element(name = "have_token", required = false)
    private String haveToken = "";
    @Element(name = "last_run", required = false)
    private String lastRun = "";
    /**
     * Read as an int rather than a string, so the XML text must be a whole number; an absent
     * element leaves 0.
     */
    @Element(name = "run_count", required = false)
    private int runCount = 0;
    @Element(name = "register_date", required = false)
    private String registerDate = "";
    /**
     * Starts at -1 rather than 0, so a response with no loginNumber element can be told apart from
     * one that reports zero logins.
     */
    @Element(name = "loginNumber", required = false)
    private int loginNumber = -1;
    @Element(name = "force_register", required = false)
    private String forceRegister = "";
    @Element(name = "show_rate_us", required = false)
    private String showRateUs = "";
    /**
     * Also an int; an absent rate_us_wagers element leaves 0.
     */
    @Element(name = "rate_us_wagers", required = false)
    private int rateuseWagerrsCount = 0;
    /**
     * A nested element mapped onto its own class. It starts as an empty instance, so
     * getUserSubscriptions returns non-null unless a caller stores null through the setter.
     */
    @Element(name = "userSubscriptions", required = false)
    private UserSubscriptions userSubscriptions = new UserSubscriptions();
    @Element(name = "casino_webview_droid", required = false)
    private String casinoWebViewDroid = "";
    @Element(name = "casino_enabled", required = false)
    private String casinoEnabled = "";
    @Element(name = "bookmaker_deposit", required = false)
    private String bookmakerDeposit = "";

    public void setBookmakerDeposit(String bookmakerDeposit) {
        this.bookmakerDeposit = bookmakerDeposit;
    }

    public String getBookmakerDeposit() {
        return this.bookmakerDeposit;
    }

    public String getCasinoEnabled() {
        return this.casinoEnabled;
    }

    public void setCasinoEnabled(String casinoEnabled) {
        this.casinoEnabled = casinoEnabled;
    }

    public String getCasinoWebViewDroid() {
        return this.casinoWebViewDroid;
    }

    public void setCasinoWebViewDroid(String casinoWebViewDroid) {
        this.casinoWebViewDroid = casinoWebViewDroid;
    }

    public UserSubscriptions getUserSubscriptions() {
        return this.userSubscriptions;
    }

    /**
     * Stores the argument as given, including null, which getUserSubscriptions then returns.
     */
    public void setUserSubscriptions(UserSubscriptions userSubscriptions) {
        this.userSubscriptions = userSubscriptions;
    }

    public String getShowRateUs() {
        return this.showRateUs;
    }

    public void setShowRateUs(String showRateUs) {
        this.showRateUs = showRateUs;
    }

    public int getRateuseWagerrsCount() {
        return this.rateuseWagerrsCount;
    }

    public void setRateuseWagerrsCount(int rateuseWagerrsCount) {
        this.rateuseWagerrsCount = rateuseWagerrsCount;
    }

    public String getForceRegister() {
        return this.forceRegister;
    }

    public void setForceRegister(String forceRegister) {
        this.forceRegister = forceRegister;
    }

    public int getLoginNumber() {
        return this.loginNumber;
    }

    public void setLoginNumber(int loginNumber) {
        this.loginNumber = loginNumber;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRegisterDate() {
        return this.registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getVersionActiveProtectDroid() {
        return this.versionActiveProtectDroid;
    }

    public void setVersionActiveProtectDroid(String versionActiveProtectDroid) {
        this.versionActiveProtectDroid = versionActiveProtectDroid;
    }

    public String getCountryCurrency() {
        return this.countryCurrency;
    }

    public void setCountryCurrency(String countryCurrency) {
        this.countryCurrency = countryCurrency;
    }

    public String getHugeParlay() {
        return this.hugeParlay;
    }

    public void setHugeParlay(String hugeParlay) {
        this.hugeParlay = hugeParlay;
    }

    public String getFreeHotPicks() {
        return this.freeHotPicks;
    }

    public void setFreeHotPicks(String freeHotPicks) {
        this.freeHotPicks = freeHotPicks;
    }

    public String getRaceBookSportsBook() {
        return this.raceBookSportsBook;
    }

    public void setRaceBookSportsBook(String raceBookSportsBook) {
        this.raceBookSportsBook = raceBookSportsBook;
    }

    public String getRaceBookMenu() {
        return this.raceBookMenu;
    }

    public void setRaceBookMenu(String raceBookMenu) {
        this.raceBookMenu = raceBookMenu;
    }

    public String getLastRun() {
        return this.lastRun;
    }

    public void setLastRun(String lastRun) {
        this.lastRun = lastRun;
    }

    public int getRunCount() {
        return this.runCount;
    }

    public void setRunCount(int runCount) {
        this.runCount = runCount;
    }

    public String getAppVersionProtectDroid() {
        return this.appVersionProtectDroid;
    }

    public void setAppVersionProtectDroid(String appVersionProtectDroid) {
        this.appVersionProtectDroid = appVersionProtectDroid;
    }

    public String getHaveToken() {
        return this.haveToken;
    }

    public void setHaveToken(String haveToken) {
        this.haveToken = haveToken;
    }

    public String getMarketId() {
        return this.marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getSpecialBonus() {
        return this.specialBonus;
    }

    public void setSpecialBonus(String specialBonus) {
        this.specialBonus = specialBonus;
    }

    public String getResponse() {
        return this.response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAppVersionProtect() {
        return this.appVersionProtect;
    }

    public void setAppVersionProtect(String appVersionProtect) {
        this.appVersionProtect = appVersionProtect;
    }

    public String getWalletAmount() {
        return this.walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public String getFirstRunDate() {
        return this.firstRunDate;
    }

    public void setFirstRunDate(String firstRunDate) {
        this.firstRunDate = firstRunDate;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.response);
        dest.writeString(this.deviceId);
        dest.writeString(this.userId);
        dest.writeString(this.country);
        dest.writeString(this.marketId);
        dest.writeString(this.appVersionProtect);
        dest.writeString(this.walletAmount);
        dest.writeString(this.specialBonus);
        dest.writeString(this.firstRunDate);
    }

    /**
     * Leaves every field at its initializer; Simple XML then overwrites only those fields whose
     * elements are present.
     */
    public UserInfo() {
    }

    /**
     * Field initializers run before this body, so the fields not read here keep their defaults: ""
     * for the strings, 0 and -1 for the counters, and a new UserSubscriptions. A string written as
     * null comes back as null, not as "".
     */
    protected UserInfo(Parcel in) {
        this.response = in.readString();
        this.deviceId = in.readString();
        this.userId = in.readString();
        this.country = in.readString();
        this.marketId = in.readString();
        this.appVersionProtect = in.readString();
        this.walletAmount = in.readString();
        this.specialBonus = in.readString();
        this.firstRunDate = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels the type. createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
