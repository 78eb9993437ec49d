/*
 * Provides static getters and setters over one private preferences file, with each pair bound to
 * its own key. Plain values such as ids, currency, screen metrics and flags are stored with
 * type-specific put and get calls. Objects and lists are written as JSON with Gson and parsed back
 * with Gson on read. Every setter commits with apply. Getters fall back to an empty string, 0 or
 * false when a key was never written.
 */
package com.fenvenor.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPref {

    /**
     * Each call asks the context for the same named file in private mode, so all methods share one
     * store.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(XML_FILE, Context.MODE_PRIVATE);
    }

    private static final String XML_FILE = "prefs.xml";
    /**
     * The key strings are what identify stored values, so renaming one makes anything saved under
     * the old name unreachable.
     */
    private static final String KEY_SPORT_ID = "sport_id";
    private static final String KEY_LEAGUE_ID = "league_id";
    private static final String KEY_CURRENCY = "currency_key";
    private static final String KEY_SCREEN_WIDTH = "screen_width";
    private static final String KEY_SCREEN_HEIGHT = "screen_height";
    private static final String KEY_SCREEN_DIAGONAL = "screen_diagonal";
    private static final String KEY_TEXT_SIZE = "screen_text_size";
    private static final String KEY_NOTIFICATION_HEIGHT = "screen_notification_height";
    private static final String KEY_SCREEN_WIDTH_TYPE = "screen_width_type";
    private static final String KEY_USER_ADD_SERV = "user_add_serv";
    private static final String KEY_MAIN_OBJECT = "main_object";
    private static final String KEY_MAIN_XML = "main_xml";
    private static final String KEY_FAV_SPORTS = "fav_sports";
    private static final String KEY_FAV_LEAGUES = "fav_leagues";
    private static final String KEY_FAV_SPORTS_IDS = "fav_sports_ids";
    private static final String KEY_CHOSEN_FAV = "chosen_favorites";
    private static final String KEY_SETTING_REDOWNLOAD = "settings_redownload";

    public static void setSportID(Context context, String sportID) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(KEY_SPORT_ID, sportID);
        // apply updates the in-memory values at once, so a later get sees the new id, while the
        // disk write happens in the background.
        editor.apply();
    }

    /**
     * Returns an empty string when no id was saved, so an unset id cannot be told apart from one
     * saved as empty.
     */
    public static String getSportID(Context context) {
        return getPreferences(context).getString(KEY_SPORT_ID, "");
    }

    public static void setLeagueID(Context context, String leagueID) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(KEY_LEAGUE_ID, leagueID);
        editor.apply();
    }

    public static String getLeagueID(Context context) {
        return getPreferences(context).getString(KEY_LEAGUE_ID, "");
    }

    public static void setAppCurrency(Context context, String currency) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(KEY_CURRENCY, currency);
        editor.apply();
    }

    public static String getAppCurrency(Context context) {
        return getPreferences(context).getString(KEY_CURRENCY, "");
    }

    public static void setScreenWidth(Context context, int value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(KEY_SCREEN_WIDTH, value);
        editor.apply();
    }

    /**
     * 0 means the width was never stored; ScreenSettings writes the width before reading it back
     * to pick the width type.
     */
    public static int getScreenWidth(Context context) {
        return getPreferences(context).getInt(KEY_SCREEN_WIDTH, 0);
    }

    public static void setScreenHeight(Context context, int value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(KEY_SCREEN_HEIGHT, value);
        editor.apply();
    }

    public static int getScreenHeight(Context context) {
        return getPreferences(context).getInt(KEY_SCREEN_HEIGHT, 0);
    }

    public static void setScreenDiagonal(Context context, int value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(KEY_SCREEN_DIAGONAL, value);
        editor.apply();
    }

    public static int getScreenDiagonal(Context context) {
        return getPreferences(context).getInt(KEY_SCREEN_DIAGONAL, 0);
    }

    public static void setTextSize(Context context, int value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(KEY_TEXT_SIZE, value);
        editor.apply();
    }

    /**
     * ScreenSettings stores 14, 17 or 19 here; 0 means it has not run yet.
     */
    public static int getTextSize(Context context) {
        return getPreferences(context).getInt(KEY_TEXT_SIZE, 0);
    }

    /**
     * Stored with putLong, so it must always be read with getLong; reading a long entry with
     * getInt throws a ClassCastException.
     */
    public static void setNotificationHeight(Context context, long value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putLong(KEY_NOTIFICATION_HEIGHT, value);
        editor.apply();
    }

    public static long getNotificationHeight(Context context) {
        return getPreferences(context).getLong(KEY_NOTIFICATION_HEIGHT, 0);
    }

    public static void setScreenWidthType(Context context, int picture) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(KEY_SCREEN_WIDTH_TYPE, picture);
        editor.apply();
    }

    /**
     * 1 to 4 after ScreenSettings has run, matching the picture widths 768, 1080, 1280 and 1536 in
     * that order; 0 means not yet computed.
     */
    public static int getScreenWidthType(Context context) {
        return getPreferences(context).getInt(KEY_SCREEN_WIDTH_TYPE, 0);
    }

    /**
     * With nothing stored, the empty string parses to null, so callers get null rather than an
     * empty object. Text that is not valid JSON for UserAddServ makes Gson throw.
     */
    public static UserAddServ getUserAddServ(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString(KEY_USER_ADD_SERV, "");
        return gson.fromJson(json, UserAddServ.class);
    }

    public static void setUserAddServ(Context context, UserAddServ userAddServ) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(userAddServ);
        editor.putString(KEY_USER_ADD_SERV, json);
        editor.apply();
    }

    /**
     * An OutOfMemoryError while building or storing the JSON is caught and dropped, so the
     * previously stored value stays in place and the caller is not told.
     */
    public static void setMainObject(Context context, SortedData sd) {
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            Gson gson = new Gson();
            String json = gson.toJson(sd);
            editor.putString(KEY_MAIN_OBJECT, json);
            editor.apply();
        } catch (OutOfMemoryError e) {
        }
    }

    /**
     * Returns null if no value was ever stored, including when the first setMainObject call failed
     * and stored nothing.
     */
    public static SortedData getMainObject(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString(KEY_MAIN_OBJECT, "");
        return gson.fromJson(json, SortedData.class);
    }

    public static void setMainXML(Context context, MainXml mainXml) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        Gson gson = new Gson();
        // Stored as JSON so that getMainXML can read it back as a MainXml object.
        String json = gson.toJson(mainXml);
        editor.putString(KEY_MAIN_XML, json);
        editor.apply();
    }

    public static MainXml getMainXML(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString(KEY_MAIN_XML, "");
        // Follows the same rule as getUserAddServ: an unset key yields null.
        return gson.fromJson(json, MainXml.class);
    }

    public static List<Sport> getFavSports(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString(KEY_FAV_SPORTS, "");
        // The TypeToken keeps the generic List<Sport> type, which Gson needs to build Sport
        // elements instead of generic maps.
        Type itemsListType = new TypeToken<List<Sport>>() {
        }.getType();
        // Unlike the id lists below, a missing value comes back as null here, not as an empty
        // list.
        return gson.fromJson(json, itemsListType);
    }

    public static void setFavSports(Context context, List<Sport> sport) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        Gson gson = new Gson();
        // Passing null stores the text null, which getFavSports then reads back as null.
        String json = gson.toJson(sport);
        editor.putString(KEY_FAV_SPORTS, json);
        editor.apply();
    }

    public static List<String> getFavLeaguesID(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString(KEY_FAV_LEAGUES, "");
        Type itemsListType = new TypeToken<List<String>>() {
        }.getType();
        List<String> leagues = gson.fromJson(json, itemsListType);
        // The null check turns an unset key into a new empty list, so callers can iterate it
        // directly. Changes to that list are kept only after it is passed to setFavLeaguesID.
        return leagues != null ? leagues : new ArrayList<>();
    }

    public static void setFavLeaguesID(Context context, List<String> leaguesID) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(leaguesID);
        editor.putString(KEY_FAV_LEAGUES, json);
        editor.apply();
    }

    /**
     * Uses a key separate from KEY_FAV_SPORTS, so this id list and the stored Sport list are only
     * kept in step if both setters are called.
     */
    public static void setFavSportsID(Context context, List<String> sportsID) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(sportsID);
        editor.putString(KEY_FAV_SPORTS_IDS, json);
        editor.apply();
    }

    public static List<String> getFavSportsID(Context context) {
        Gson gson = new Gson();
        String json = getPreferences(context).getString(KEY_FAV_SPORTS_IDS, "");
        Type itemsListType = new TypeToken<List<String>>() {
        }.getType();
        List<String> leagues = gson.fromJson(json, itemsListType);
        // Uses the same empty-list fallback as getFavLeaguesID.
        return leagues != null ? leagues : new ArrayList<>();
    }

    public static void setChosenFavorites(Context context, boolean chosenFavorites) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(KEY_CHOSEN_FAV, chosenFavorites);
        editor.apply();
    }

    public static boolean getChosenFavorites(Context context) {
        // Returns false until setChosenFavorites writes a value.
        return getPreferences(context).getBoolean(KEY_CHOSEN_FAV, false);
    }

    public static void setSettingsRedownload(Context context, boolean settingsRedownloadStatus) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(KEY_SETTING_REDOWNLOAD, settingsRedownloadStatus);
        editor.apply();
    }

    public static boolean getSettingsRedownload(Context context){
        // Returns false until setSettingsRedownload writes a value.
        return getPreferences(context).getBoolean(KEY_SETTING_REDOWNLOAD, false);
    }
}
