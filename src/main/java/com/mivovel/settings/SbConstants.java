package com.mivovel.settings;

/**
 * Constants of the sportsbook layer: the network timeout, the odds formats and the paths and
 * action names the services send.
 */
public class SbConstants {

    /**
     * Connect and read timeout of the OkHttp clients, in seconds.
     */
    public static int timeout = 30;

    /**
     * Odds formats stored in SbSettings (1 is the default there).
     */
    public static final int C_US_ODDS = 1;
    /**
     * Saved settings store these numbers, so changing one changes what an existing setting means.
     */
    public static final int C_DECIMAL_ODDS = 2;
    public static final int C_FRACTIONAL_ODDS = 3;

    /**
     * Paths resolved against the sportsbook host; widgetData is followed by the market id and ".xml".
     */
    public static String liveScoresLink = "app_data/live_scores.xml";
    /**
     * Market 5, for example, gives app_data/widget/widget_5.xml.
     */
    public static String widgetData = "app_data/widget/widget_";

    /**
     * Values of "p" for services/user_common.php.
     */
    public static String historyParameter = "history";
    public static String advertiserKey = "advert";
}
