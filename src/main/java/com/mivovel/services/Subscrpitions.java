package com.mivovel.services;

/**
 * The "subscriptions" section of a subscription response; no caller reads its content.
 */
public class Subscrpitions {
}
