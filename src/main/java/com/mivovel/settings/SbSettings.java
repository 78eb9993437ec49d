/*
 * Keeps the app's per-user settings and cached state in one private SharedPreferences file,
 * through static getter and setter pairs that each take a Context. Every method opens the same
 * file named by XML, so all of them share one store, and a value written by any setter is seen by
 * every getter on its next read. Most values are kept as Strings and some as ints or booleans; the
 * notification map and the sports list go through Gson as JSON text. Each getter supplies a
 * default when its key is absent. Most setters write with commit and a few with apply.
 */
package com.mivovel.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivovel.services.Notification;
import com.mivovel.services.ParlayNotif;
import com.mivovel.services.Sport;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the only fields are String, int and boolean constants, so the class
 * holds no in-memory state of its own and every value is re-read from the preferences file on each
 * call.
 */
public class SbSettings {

    /**
     * Key names under which values are stored. Each key is bound to one value type by its setter
     * and getter (putInt, putString or putBoolean). Reading a key with a getter of another type
     * than it was written with makes SharedPreferences throw ClassCastException, so a key's setter
     * and getter must keep the same type.
     */
    public static final String KEY_DEFAULT_COUNTRY = "none_country";
    private static final String KEY_AF_SITE_ID = "key_af_site_id";
    private static final String KEY_FACEBOOK_PICTURE = "key_facebook_picture";
    private static final String KEY_POP_UP_COUNT = "key_pop_up_count";
    private static final String KEY_MARKET_ACTIVE_SHORT_NAME = "key_market_active_short_name";
    private static final String KEY_MARKET_ID = "market_id_key";
    public static final String KEY_FIRST_RUN_DATE = "first_run_date";
    public static final String KEY_USER_R = "user_r";
    public static final String KEY_USER_D = "user_d";
    private static final String KEY_USER_NAME = "key_user_name";
    private static final String KEY_FAVORITES ="key_favorites";
    private static final String KEY_OLD_GAME_ODDS ="key_old_game_odds";
    private static final String KEY_APPSFLYER_CALLED = "key_appsflyer_called";
    private static final String KEY_ALREADY_SHOWN_FOR_THIS_VALUE = "key_already_shown_for_this_value";
    private static final String KEY_FIRST_TIME_IN_APP = "key_first_time_in_app";

    public static final String KEY_ADVERTISING_ID = "advertisingId";
    private static final String KEY_USER_NAME_MARCHMADNESS = "key_user_name_march_madness";
    public static final String KEY_TIME = "time";
    /**
     * Unlike most keys here, this one holds an int, written by setCountRegisteredSponsorClicked
     * and resetRegisteredSponsorClicked.
     */
    private static final String KEY_COUNT_REGISTERED_CLICKED_SPOSNOR = "key_count_registered_clicked_sponsor";

    private static final String KEY_NUMBER_OF_STAT = "number_of_user_stats";
    private static final String KEY_LANGUAGE = "LANGUAGE";

    /**
     * Both keys hold numbers as Strings. Only getSpecialBonus turns its value back into an int;
     * getWalletAmount returns the raw String.
     */
    public static final String KEY_WALLET = "wallet_amount";
    public static final String KEY_SPECIAL_BONUS = "special_bonus";

    /**
     * Holds an int, like TEAM_ORDER_TYPE; both fall back to 1 through their DEFAULT_VALUE_
     * constants.
     */
    public static final String KEY_ODD_TYPE = "key_odd_type";

    /**
     * The won and pending streak keys hold Strings and share the DEFAULT_STREAK fallback.
     */
    public static final String KEY_WON_STREAK = "key_won_streak";
    public static final String KEY_PENDING_STREAK = "key_pending_streak";
    private static final String KEY_STREAK_INFO = "key_streak_info";
    private static final String KEY_STREAK_WON_SHOWED = "key_streak_won_showed";

    /**
     * Name of the single preference file every method opens. Changing it would point all methods
     * at a new, empty store, and every getter would then return its default.
     */
    private static final String XML = "prefs_sport_betting.xml";

    public static final String TEAM_ORDER_TYPE = "team_odd_type";

    public static final String KEY_USER_BETSLIPBETS = "key_user_betslip_bets";

    public static final String KEY_USER_WAGERS = "key_user_wagers";

    public static final String KEY_FAVORITE_SPORTS ="key_favorite_sports";

    /**
     * SWITCH_ keys hold booleans; each one's default constant below is false.
     */
    public static final String SWITCH_PREDEFINED = "predefined";
    public static final String SWITCH_SHOW_EMPTY = "show_empty";
    public static final String SWITCH_BET_CONFIRM = "bet_confirm";
    public static final String SWITCH_END_GAME = "end_game";
    public static final String SWITCH_START_GAME = "start_game";
    public static final String SWITCH_WIN_AMOUNT = "win_amount";
    private static final String SWITCH_DARK_MODE = "key_dark_mode";


    /**
     * Holds the Gson JSON of the whole notification map as one String.
     */
    private static final String NOTIFACTIONS = "NOTIFICATIONS";
    public static final String KEY_DEVICE_ID = "device_id";

    private static final String KEY_PUSH_TOKEN = "push_token";
    public static final String KEY_STORED_TOKEN = "stored_token";
    /**
     * Holds a String flag, not a boolean; getTokenExists returns "0" when it is unset.
     */
    public static final String KEY_TOKEN_EXISTS = "token_exists";

    private static final String KEY_MEDIA_SOURCE = "key_media_source";

    private static final String KEY_PICK_SETTING = "key_pick_setting";

    private static final String KEY_CHANGED_DARK_MODE = "key_changed_dark_mode";

    private static final String KEY_PASS_SUGGESTION = "key_pass_suggestion";


    /**
     * Returned by getLanguage when no language has been stored.
     */
    private static final String CHOOSEN_LANGUAGE = "EN";
    /**
     * Defaults returned by the matching getter when its key is absent. Several are sentinels such
     * as "0", "-" or "", so a returned value equal to the default cannot be told apart from that
     * same value having been stored on purpose.
     */
    public static final String DEFAULT_ADVERTISING_ID = "0";
    public static final String DEFAULT_DEVICE_ID = "0";

    public static final String DEFAULT_TIME = "0";
    public static final String DEFAULT_FIRST_RUN = "-";
    public static final String DEFAULT_WALLET_AMOUNT = "0";
    public static final int DEFAULT_SPECIAL_BONUS = 0;
    /**
     * A text sentinel rather than a number; getWonStreak and getPendingStreak both return it when
     * their key is unset.
     */
    public static final String DEFAULT_STREAK = "default_streak";
    public static final String DEFAULT_COUNTRY = "-";
    public static final String DEFAULT_USER_D = "0";
    public static final String DEFAULT_USER_R = "0";
    public static final int DEFAULT_VALUE_ODD_TYPE = 1;
    public static final int DEFAULT_VALUE_TEAM_ORDER = 1;
    public static final boolean DEFAULT_VALUE_PREDEFINED = false;
    public static final boolean DEFAULT_VALUE_SHOW_EMPTY = false;
    public static final boolean DEFAULT_VALUE_BET_CONFIRMATION = false;
    public static final boolean DEFAULT_VALUE_END_GAME = false;
    public static final boolean DEFAULT_VALUE_START_GAME = false;
    public static final boolean DEFAULT_VALUE_WIN_AMOUNT = false;
    /**
     * Empty-string JSON default. Gson parses "" to null, which is why getFavoriteSportsList needs
     * its null check.
     */
    public static final String DEFAULT_FAVORITE_SPORTS ="";
    public static final String DEFAULT_BETSLIP_BETS ="";
    public static final String DEFAULT_USER_WAGERS ="";
    private static final String DEFAULT_PUSH_TOKEN = "0";
    private static final String DEFAULT_FAVORITES ="";
    private static final String DEFAULT_OLD_GAME_ODDS ="";
    private static final boolean DEFAULT_APPSFLYER_CALLED = false;
    private static final String DEFAULT_AF_SITE_ID = "";
    private static final boolean DEFAULT_ALREADY_SHOWN_FOR_THIS_VALUE = false;
    private static final String DEFAULT_FACEBOOK_PICTURE ="";
    private static final String DEFAULT_POP_UP_COUNT = "0";
    private static final String DEFAULT_NUMBER_STAT ="";
    private static final String DEFAULT_STREAK_INFO ="";
    private static final boolean DEFAULT_DARK_MODE = false;
    /**
     * getFirstTimeInApp returns "yes" until setFirstTimeInApp stores another value.
     */
    private static final String DEFAULT_FIRST_TIME_IN_APP = "yes";
    private static final String DEFAULT_MEDIA_SOURCE = "";
    private static final boolean DEFAULT_CHANGED_DARK_MODE = false;


    //************************************* PREFERENCES UTILS ***************************************

    private static SharedPreferences getPreferences(Context callerContext) {
        // Android caches a SharedPreferences instance per file name within a process, so repeated
        // calls share one in-memory copy and are cheap. MODE_PRIVATE limits the file to this app.
        return callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when the counter has never been written or was reset.
     */
    public static int getCountRegisteredSponsorClicked(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        int counter = prefs.getInt(KEY_COUNT_REGISTERED_CLICKED_SPOSNOR, 0);
        return counter;
    }

    /**
     * Takes no value: it reads the current count through the getter and stores it plus one. A
     * fresh install or a reset counter goes from 0 to 1 on the first call and to 2 on the second.
     */
    public static void setCountRegisteredSponsorClicked(Context callerContext) {
        int counter = getCountRegisteredSponsorClicked(callerContext) + 1;
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_COUNT_REGISTERED_CLICKED_SPOSNOR, counter);
        editor.commit();
    }
    /**
     * Writes 0 rather than removing the key, so the key exists afterwards; the getter returns 0
     * either way.
     */
    public static void resetRegisteredSponsorClicked(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_COUNT_REGISTERED_CLICKED_SPOSNOR, 0);
        editor.commit();
    }
    public static void setFirstTimeInApp(Context callerContext, String firstTimeInApp) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        // commit writes to disk synchronously on the calling thread and returns a success flag,
        // which is discarded here.
        editor.putString(KEY_FIRST_TIME_IN_APP,firstTimeInApp).commit();
    }

    public static String getFirstTimeInApp(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_FIRST_TIME_IN_APP, DEFAULT_FIRST_TIME_IN_APP);
    }

    public static void setAppsFlyerCalled(Context callerContext, boolean appsFlyerCalled) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_APPSFLYER_CALLED,appsFlyerCalled).commit();
    }

    /**
     * Returns false until the flag has been stored as true.
     */
    public static boolean isAppsFlyerCalled(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getBoolean(KEY_APPSFLYER_CALLED, DEFAULT_APPSFLYER_CALLED);
    }

    public static void setAppsFlyerSiteId(Context callerContext, String appsFlyerId) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_AF_SITE_ID,appsFlyerId).commit();
    }

    /**
     * Returns an empty string when no site id has been stored.
     */
    public static String getAppsFlyeSiteId(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_AF_SITE_ID, DEFAULT_AF_SITE_ID);
    }

    /**
     * Read back by getAdvertisingId, which returns "0" when nothing is stored.
     */
    public static void setAdvertisingId(Context callerContext, String advertisingId) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_ADVERTISING_ID, advertisingId);
        editor.commit();
    }

    /**
     * Read back by getUserName, which falls back to "-".
     */
    public static void setUserName(Context callerContext, String username) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_NAME, username);
        editor.commit();
    }

    /**
     * Stored under the "push_token" key and read by getRegIdToken with a default of "0".
     */
    public static void setRegIdToken(Context callerContext, String regIdToken) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_PUSH_TOKEN, regIdToken);
        editor.commit();
    }
    public static String getRegIdToken(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_PUSH_TOKEN, DEFAULT_PUSH_TOKEN);
    }

    public static void setStoredToken(Context callerContext, String storedToken) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_STORED_TOKEN, storedToken);
        // apply updates the in-memory copy at once, so getStoredToken sees the new value on its
        // next call, while the disk write runs in the background and any failure goes unreported.
        editor.apply();
    }
    public static String getStoredToken(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        // Falls back to an inline empty string instead of a DEFAULT_ constant.
        return prefs.getString(KEY_STORED_TOKEN, "");
    }

    public static String getUserName(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        // DEFAULT_USER_NAME is declared further down; as a static final String constant it
        // compiles regardless of where it sits.
        return prefs.getString(KEY_USER_NAME, DEFAULT_USER_NAME);
    }

    /**
     * A separate name slot from setUserName, with its own key and its own "-" default.
     */
    public static void setUserNameMarchMadness(Context callerContext, String userNameMarchmadness) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_NAME_MARCHMADNESS, userNameMarchmadness);
        editor.commit();
    }

    /**
     * Both defaults are "-", the same sentinel used for the country and the first-run date.
     */
    private static final String DEFAULT_USER_NAME = "-";
    private static final String DEFAULT_USER_NAME_MARCHMADNESS = "-";

    public static String getUserNameMarchmadness(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_USER_NAME_MARCHMADNESS, DEFAULT_USER_NAME_MARCHMADNESS);
    }

    public static String getAdvertisingId(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_ADVERTISING_ID, DEFAULT_ADVERTISING_ID);
    }

    /**
     * Same "0" fallback as the advertising id, so an unset device id reads as "0".
     */
    public static String getDeviceId(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_DEVICE_ID, DEFAULT_DEVICE_ID);
    }

    public static void setDeviceId(Context callerContext, String id) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_DEVICE_ID, id);
        editor.commit();
    }

    /**
     * Returns "0" when no value has been stored.
     */
    public static String getUserD(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_USER_D, DEFAULT_USER_D);
    }
    public static void setUserD(Context callerContext, String userD) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_D, userD);
        editor.commit();
    }

    /**
     * Returns "0" when no value has been stored.
     */
    public static String getUserR(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_USER_R, DEFAULT_USER_R);
    }
    public static void setUserR(Context callerContext, String userR) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_R, userR);
        editor.commit();
    }

    /**
     * Returns the String "0" when unset; no parsing is done here.
     */
    public static String getTime(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_TIME, DEFAULT_TIME);
    }
    /**
     * Writes its second argument under KEY_TIME, whatever that argument holds; getTime reads it
     * back.
     */
    public static void setTime(Context callerContext, String countryCode) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_TIME, countryCode);
        editor.commit();
    }
    public static void setLanguage(Context callerContext, String language) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_LANGUAGE, language);
        editor.commit();
    }
    /**
     * Returns "EN" when no language has been chosen.
     */
    public static String getLanguage(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_LANGUAGE, CHOOSEN_LANGUAGE);
    }

    /**
     * Stored as given, so any String is kept and later returned unchanged by getWalletAmount.
     */
    public static void setWalletAmount(Context callerContext, String amount) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_WALLET, amount);
        editor.commit();
    }
    public static String getWalletAmount(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_WALLET, DEFAULT_WALLET_AMOUNT);
    }

    /**
     * Any String is stored, but getSpecialBonus parses it, so a value that is not a plain decimal
     * int, such as "5.5" or "abc", is stored without error and then makes getSpecialBonus throw
     * NumberFormatException.
     */
    public static void setSpecialBonus(Context callerContext, String bonus) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_SPECIAL_BONUS, bonus);
        editor.commit();
    }
    /**
     * Reads the String under KEY_SPECIAL_BONUS as an int and returns DEFAULT_SPECIAL_BONUS (0)
     * when the key is absent or empty (UserInfo's default when the server sends no bonus).
     */
    public static int getSpecialBonus(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        // A null default separates an absent key from a stored value without needing a sentinel.
        String bonus = prefs.getString(KEY_SPECIAL_BONUS, null);
        // Example: stored "15" returns 15; no key or "" returns 0; " 15" with a leading space
        // throws NumberFormatException, because parseInt does not trim.
        return bonus == null || bonus.isEmpty() ? DEFAULT_SPECIAL_BONUS : Integer.parseInt(bonus);
    }

    /**
     * The key's stored name is "none_country", while an unset value reads back as "-".
     */
    public static void setDefaultCountry(Context callerContext, String countryCode) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_DEFAULT_COUNTRY, countryCode);
        editor.commit();
    }
    public static String getDefaultCountry(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_DEFAULT_COUNTRY, DEFAULT_COUNTRY);
    }

    /**
     * Stored as given; getFirstRunDate returns "-" until this is called.
     */
    public static void setFirstRunDate(Context callerContext, String date) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_FIRST_RUN_DATE, date);
        editor.commit();
    }
    public static String getFirstRunDate(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_FIRST_RUN_DATE, DEFAULT_FIRST_RUN);
    }

    /**
     * The JSON is kept as raw text; this class never parses it, so its shape is up to the callers
     * that write and read it.
     */
    public static void setUserBetSlipBets(Context callerContext, String betsJson){
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_BETSLIPBETS, betsJson);
        editor.commit();
    }

    /**
     * Returns an empty string when nothing is stored.
     */
    public static String getBetSlipUserBets(Context callerContext){
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_USER_BETSLIPBETS, DEFAULT_BETSLIP_BETS);
    }

    /**
     * Raw JSON text as well, stored and returned without parsing.
     */
    public static void setUserWagers(Context callerContext, String wagersJson){
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_WAGERS, wagersJson);
        editor.commit();
    }

    public static String getUserWagers(Context callerContext){
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_USER_WAGERS, DEFAULT_USER_WAGERS);
    }

    public static int getOddType(Context callerContext){
        // Opens the file directly instead of through getPreferences; the name and mode are the
        // same, so it reads the same store as every other method.
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        // Returns 1 when no odd type has been stored.
        return settings.getInt(KEY_ODD_TYPE,  DEFAULT_VALUE_ODD_TYPE);
    }
    public static void setOddType(Context callerContext, int oddType){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(KEY_ODD_TYPE, oddType);
        editor.commit();
    }

    public static int getTeamOrderType(Context callerContext){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        // Returns 1 when no team order has been stored.
        return settings.getInt(TEAM_ORDER_TYPE,  DEFAULT_VALUE_TEAM_ORDER);
    }

    public static void setTeamOrderType(Context callerContext, int teamOrderType){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(TEAM_ORDER_TYPE, teamOrderType);
        editor.commit();
    }

    public static boolean getStartGame(Context callerContext){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        // Returns false until the switch has been stored as true.
        return settings.getBoolean(SWITCH_START_GAME,  DEFAULT_VALUE_START_GAME);
    }

    public static void setStartGame(Context callerContext, boolean startGame){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SWITCH_START_GAME, startGame);
        editor.commit();
    }

    public static boolean getEndGame(Context callerContext){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        // Returns false until the switch has been stored as true.
        boolean endGame = settings.getBoolean(SWITCH_END_GAME, DEFAULT_VALUE_END_GAME);
        return endGame;
    }

    public static void setEndGame(Context callerContext, boolean endGame){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SWITCH_END_GAME, endGame);
        editor.commit();
    }

    public static boolean getBetConfirm(Context callerContext){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        // Returns false until the switch has been stored as true.
        return settings.getBoolean(SWITCH_BET_CONFIRM, DEFAULT_VALUE_BET_CONFIRMATION);
    }

    public static void setBetConfirm(Context callerContext, boolean betConfirm){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SWITCH_BET_CONFIRM, betConfirm);
        editor.commit();
    }


    public static boolean getPredefinedWagerAmount(Context callerContext){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        // Returns false until the switch has been stored as true.
        return settings.getBoolean(SWITCH_PREDEFINED, DEFAULT_VALUE_PREDEFINED);
    }

    public static void setPredefinedWagerAmount(Context callerContext, boolean predefined){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SWITCH_PREDEFINED, predefined);
        editor.commit();
    }

    public static boolean getShowEmpty(Context callerContext){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        // Returns false until the switch has been stored as true.
        return settings.getBoolean(SWITCH_SHOW_EMPTY, DEFAULT_VALUE_SHOW_EMPTY);
    }

    public static void setShowEmpty(Context callerContext, boolean showEmpty){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SWITCH_SHOW_EMPTY, showEmpty);
        editor.commit();
    }

    /**
     * Reads the SWITCH_WIN_AMOUNT flag, false when unset; setWinType writes it from its
     * showWinOnly argument.
     */
    public static boolean getWinType(Context callerContext)  {
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        return settings.getBoolean(SWITCH_WIN_AMOUNT, DEFAULT_VALUE_WIN_AMOUNT);
    }
    public static void setWinType(Context callerContext, boolean showWinOnly)  {
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SWITCH_WIN_AMOUNT, showWinOnly);
        editor.commit();
    }
    /**
     * Reads the "key_dark_mode" flag, which is separate from the KEY_CHANGED_DARK_MODE flag that
     * changedDarkMode writes.
     */
    public static boolean getDarkModeOn(Context callerContext){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        return settings.getBoolean(SWITCH_DARK_MODE, DEFAULT_DARK_MODE);
    }

    public static void setDarkModeOn(Context callerContext,boolean darkMode){
        SharedPreferences settings = callerContext.getSharedPreferences(XML, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SWITCH_DARK_MODE, darkMode);
        editor.commit();
    }
    public static void setMarketId(Context callerContext, String marketId) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_MARKET_ID, marketId).commit();
    }

    /**
     * Falls back to an inline empty string, whereas getMarketShortNameActive falls back to "0", so
     * the two market values use different unset sentinels.
     */
    public static String getmarketId(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_MARKET_ID, "");
    }

    /**
     * Returns an empty string when no favorites have been stored; the text is not parsed here.
     */
    public static String getFaveorites(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_FAVORITES, DEFAULT_FAVORITES);
    }

    public static void setFavorites(Context callerContext, String favorites) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_FAVORITES, favorites);
        editor.commit();
    }

    /**
     * Stored as raw text; getOddGameOdds is not involved, getOldGameOdds returns it or "" when
     * unset.
     */
    public static void setOldGameOdds(Context callerContext, String gameOdds) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_OLD_GAME_ODDS, gameOdds);
        editor.commit();
    }

    public static String getOldGameOdds(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_OLD_GAME_ODDS, DEFAULT_OLD_GAME_ODDS);
    }

    /**
     * Stored as given; getFacebookProfilePicture returns "" until this is called.
     */
    public static void setFacebookProfilePicture(Context callerContext, String facebookProfilePicture) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_FACEBOOK_PICTURE, facebookProfilePicture);
        editor.commit();
    }

    public static String getFacebookProfilePicture(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_FACEBOOK_PICTURE, DEFAULT_FACEBOOK_PICTURE);
    }

    //Notifications
    public static void setNotificationsLinkFromGson(Context context, HashMap<String, Notification> linkList){
        // Serialises the whole map to one JSON object string and overwrites any earlier one, so
        // the map passed in replaces the stored map rather than merging with it. A map with one
        // entry under key "a" is stored as an object with a single "a" member.
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // Passing null makes Gson produce the text "null", which reads back as a null map and
        // therefore as an empty map.
        String jsonSPortNotifLink = gson.toJson(linkList);
        editor.putString(NOTIFACTIONS, jsonSPortNotifLink);
        editor.commit();
    }
    public static LinkedHashMap<String, Notification> getNotificationsLinkFromGson(Context context){
        // This empty map is replaced by the fromJson result below; only the null check decides
        // whether an empty map is returned.
        LinkedHashMap<String, Notification> linkedHashMap = new LinkedHashMap<>();
        SharedPreferences prefs = getPreferences(context);
        // A null default is used because Gson returns null for null input, which the later check
        // turns into an empty map.
        String json = prefs.getString(NOTIFACTIONS,null);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a LinkedHashMap
        // with Notification values. Entries come back in the order of keys in the stored JSON,
        // which is the iteration order of the HashMap when it was written. Malformed JSON makes
        // fromJson throw JsonSyntaxException.
        Type type = new TypeToken<LinkedHashMap<String, Notification>>() {}.getType();
        linkedHashMap = gson.fromJson(json,type);

        if(linkedHashMap == null) linkedHashMap = new LinkedHashMap<String, Notification>();
        return linkedHashMap;
    }

    /**
     * Writes the empty-string default rather than removing the key; getFavoriteSportsList then
     * parses "" and returns an empty list.
     */
    public static void setFavoriteSports(Context context){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_FAVORITE_SPORTS, DEFAULT_FAVORITE_SPORTS);
        editor.apply();
    }


    /**
     * Stores the sports the favourites pickers offer, with their leagues, as the JSON that
     * getFavoriteSportsList reads.
     */
    public static void setFavoriteSports(Context context, List<Sport> sports){
        // apply makes the list visible to getFavoriteSportsList at once, while the disk write
        // happens in the background.
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(KEY_FAVORITE_SPORTS, new Gson().toJson(sports));
        editor.apply();
    }

    public static ArrayList<Sport> getFavoriteSportsList(Context context){
        ArrayList<Sport> sports;
        SharedPreferences prefs = getPreferences(context);
        // With nothing stored, the default "" is parsed; Gson returns null for it, and the check
        // below turns that into an empty list.
        String json = prefs.getString(KEY_FAVORITE_SPORTS,DEFAULT_FAVORITE_SPORTS);
        Gson gson = new Gson();
        // The TypeToken keeps the element type, so each element is built as a Sport rather than as
        // a generic map.
        Type type = new TypeToken<ArrayList<Sport>>() {}.getType();
        sports = gson.fromJson(json,type);

        // Example: an unset key or a prior call to the no-list overload returns an empty
        // ArrayList; "[]" also returns an empty list, but through Gson rather than through this
        // check.
        if(sports == null) sports = new ArrayList<>();
        return sports;
    }


    /**
     * Wraps each stored Notification in a new ParlayNotif, in the map's order, and drops the map
     * keys. With no stored notifications the loop never runs and an empty list is returned.
     */
    public static ArrayList<ParlayNotif> getNotificationsListFromGson (Context context){
        ArrayList<ParlayNotif> list = new ArrayList<>();
        LinkedHashMap<String, Notification> map = getNotificationsLinkFromGson(context);
        for ( Map.Entry<String, Notification> entry : map.entrySet()) {
            list.add(new ParlayNotif(entry.getValue()));
        }
        return list;
    }
    public static void setWonStreak(Context context,String streak){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_WON_STREAK, streak);
        editor.commit();
    }
    /**
     * Returns the "default_streak" sentinel when no won streak has been stored.
     */
    public static String getWonStreak(Context context){
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(KEY_WON_STREAK, DEFAULT_STREAK);
    }
    public static void setPendingStreak(Context context,String streak){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_PENDING_STREAK, streak);
        editor.commit();
    }
    /**
     * Returns the same "default_streak" sentinel as getWonStreak when nothing is stored.
     */
    public static String getPendingStreak(Context context){
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(KEY_PENDING_STREAK, DEFAULT_STREAK);
    }

    /**
     * Uses apply, so the flag is visible at once in memory and written to disk later.
     */
    public static void setTokenExists(Context context,String tokenExists){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_TOKEN_EXISTS, tokenExists);
        editor.apply();
    }
    /**
     * Returns the String "0" when unset, not a boolean.
     */
    public static String getTokenExists(Context context){
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(KEY_TOKEN_EXISTS, "0");
    }

    public static void setStreakBetInfo(Context context,String streakBetInfo){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_STREAK_INFO, streakBetInfo);
        editor.commit();
    }
    /**
     * Returns an empty string when no streak info has been stored.
     */
    public static String getStreakBetInfo(Context context){
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(KEY_STREAK_INFO, DEFAULT_STREAK_INFO);
    }

    public static void setShowedStreakAnim(Context context,String streakInfoShowed){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_STREAK_WON_SHOWED, streakInfoShowed);
        editor.commit();
    }
    /**
     * Despite the "is" prefix it returns a String, "0" when nothing has been stored.
     */
    public static String isStreakAnimShowed(Context context){
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(KEY_STREAK_WON_SHOWED, "0");
    }

    public static boolean getAlreadyShownForThisValue(Context context){
        SharedPreferences prefs = getPreferences(context);
        // Returns false until the flag has been stored as true.
        return prefs.getBoolean(KEY_ALREADY_SHOWN_FOR_THIS_VALUE, DEFAULT_ALREADY_SHOWN_FOR_THIS_VALUE);
    }

    public static void setAlreadyShownForThisValue(Context context, boolean changedValue){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_ALREADY_SHOWN_FOR_THIS_VALUE, changedValue);
        editor.commit();
    }

    /**
     * The counter is kept as a String, so any arithmetic on it means parsing the value outside
     * this class and writing the result back.
     */
    public static void setPopupCounter(Context context,String popUpCount){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_POP_UP_COUNT,popUpCount);
        editor.commit();
    }

    /**
     * Returns "0" when no count has been stored.
     */
    public static String getPopUpCounter(Context context){
        SharedPreferences prefs = getPreferences(context);
        return  prefs.getString(KEY_POP_UP_COUNT,DEFAULT_POP_UP_COUNT);
    }

    public static void setUserStat(Context context, String userStat){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_NUMBER_OF_STAT, userStat);
        editor.commit();
    }

    /**
     * Returns an empty string when no stat has been stored.
     */
    public static String getUserStat(Context context){
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(KEY_NUMBER_OF_STAT, DEFAULT_NUMBER_STAT);
    }

    public static void setMarketShortNameActive(Context callerContext, String shortName) {
        SharedPreferences prefs = getPreferences(callerContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_MARKET_ACTIVE_SHORT_NAME, shortName);
        editor.commit();
    }

    /**
     * Returns "0" when no short name has been stored.
     */
    public static String getMarketShortNameActive(Context callerContext) {
        SharedPreferences prefs = getPreferences(callerContext);
        return prefs.getString(KEY_MARKET_ACTIVE_SHORT_NAME, "0");
    }

    /**
     * Records only whether the dark-mode setting was changed; the dark-mode value itself is
     * written by setDarkModeOn.
     */
    public static void changedDarkMode(Context context, boolean changeDarkMode) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_CHANGED_DARK_MODE,changeDarkMode).commit();
    }
    public static boolean isDarkModeChanged(Context context) {
        SharedPreferences prefs = getPreferences(context);
        // Returns false until changedDarkMode stores true.
        return prefs.getBoolean(KEY_CHANGED_DARK_MODE, DEFAULT_CHANGED_DARK_MODE);
    }

    public static String getAppsFlyerMediaSource(Context context) {
        SharedPreferences prefs = getPreferences(context);
        // Returns an empty string when no media source has been stored.
        return prefs.getString(KEY_MEDIA_SOURCE,DEFAULT_MEDIA_SOURCE);
    }

    public static void setAppsFlyerMediaSource(Context context, String mediaSource) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_MEDIA_SOURCE,mediaSource).commit();
    }

    public static void setPickSettings(Context context, String pickSettings){
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_PICK_SETTING, pickSettings);
        editor.commit();
    }

    public static String getPickSetting(Context context){
        SharedPreferences prefs = getPreferences(context);
        // Falls back to an inline empty string.
        return prefs.getString(KEY_PICK_SETTING, "");
    }

    //************************************* Tutorial *******************************************
    private static final String KEY_TUTORIAL_FIRST = "key_tutorial_first";
    /**
     * Six independent boolean flags, one for each tutorial step. Each getter returns false until
     * its setter stores true, and each setter commits immediately, so the steps can be set in any
     * order.
     */
    private static final String KEY_TUTORIAL_SECOND = "key_tutorial_second";
    private static final String KEY_TUTORIAL_THIRD = "key_tutorial_third";
    private static final String KEY_TUTORIAL_FOURTH = "key_tutorial_fourth";
    private static final String KEY_TUTORIAL_FIFTH = "key_tutorial_fifth";
    private static final String KEY_TUTORIAL_SIXTH = "key_tutorial_sixth";


    /**
     * Stores whatever hasShown says, so passing false makes the step read as not shown again.
     */
    public static void setTutorialFirst(Context context, boolean hasShown) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_TUTORIAL_FIRST,hasShown).commit();
    }

    public static boolean isTutorialFirstShown(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(KEY_TUTORIAL_FIRST, false);
    }

    /**
     * Stores whatever hasShown says, so passing false makes the step read as not shown again.
     */
    public static void setTutorialSecond(Context context, boolean hasShown) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_TUTORIAL_SECOND,hasShown).commit();
    }

    public static boolean isTutorialSecondShown(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(KEY_TUTORIAL_SECOND, false);
    }

    /**
     * Stores whatever hasShown says, so passing false makes the step read as not shown again.
     */
    public static void setTutorialThird(Context context, boolean hasShown) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_TUTORIAL_THIRD,hasShown).commit();
    }

    public static boolean isTutorialThirdShown(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(KEY_TUTORIAL_THIRD, false);
    }

    /**
     * Stores whatever hasShown says, so passing false makes the step read as not shown again.
     */
    public static void setTutorialFourth(Context context, boolean hasShown) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_TUTORIAL_FOURTH,hasShown).commit();
    }

    public static boolean isTutorialFourthShown(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(KEY_TUTORIAL_FOURTH, false);
    }

    /**
     * Stores whatever hasShown says, so passing false makes the step read as not shown again.
     */
    public static void setTutorialFifth(Context context, boolean hasShown) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_TUTORIAL_FIFTH, hasShown).commit();
    }

    public static boolean isTutorialFifthShown(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(KEY_TUTORIAL_FIFTH, false);
    }

    /**
     * Stores whatever hasShown says, so passing false makes the step read as not shown again.
     */
    public static void setTutorialSixth(Context context, boolean hasShown) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_TUTORIAL_SIXTH, hasShown).commit();
    }

    public static boolean isTutorialSixthShown(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(KEY_TUTORIAL_SIXTH, false);
    }

    /**
     * Despite the "List" in its name, it stores a single String as given; getPassSuggestionList
     * returns it, or "" when unset.
     */
    public static void savePassSuggestionList (Context context,String passSuggestion) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_PASS_SUGGESTION, passSuggestion);
        editor.commit();
    }

    public static String getPassSuggestionList(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(KEY_PASS_SUGGESTION, "");
    }
    //************************************* First bet *******************************************
    private static final String KEY_FIRST_BET = "key_first_bet";
    /**
     * Stores the flag as given, so saveFirstBet(false) and never calling it both make
     * alreadyHasFirstBet return false.
     */
    public static void saveFirstBet(Context context, boolean firstBet) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_FIRST_BET, firstBet);
        editor.commit();
    }

    public static boolean alreadyHasFirstBet(Context context) {
        SharedPreferences prefs = getPreferences(context);
        // Returns false until saveFirstBet(true) has been called.
        return prefs.getBoolean(KEY_FIRST_BET, false);
    }
}
