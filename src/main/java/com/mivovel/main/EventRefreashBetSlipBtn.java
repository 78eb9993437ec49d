/*
 * Empty marker event posted on the default EventBus after a Facebook login.
 */
package com.mivovel.main;

public class EventRefreashBetSlipBtn {
}
