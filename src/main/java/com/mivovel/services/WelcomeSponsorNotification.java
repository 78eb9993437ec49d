package com.mivovel.services;

/**
 * Sponsor welcome notification; it carries the same attributes as HomeNotificationSponsor.
 */
public class WelcomeSponsorNotification extends HomeNotificationSponsor {
}
