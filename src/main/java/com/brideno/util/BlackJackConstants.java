/*
 * Holds the app identifier and default notification height and text-size values.
 */
package com.brideno.util;

public class BlackJackConstants {

    public static final String APP_ID="1";

    public static final int defaultNotificationHeight          =160;
    public static final int defaultNotificationTextSize        =14;

}
