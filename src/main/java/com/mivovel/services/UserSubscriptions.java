/*
 * Gathers every inline "subscription" element into one list. With none present, the getter returns
 * the initial empty list rather than null.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

/**
 * The user's subscriptions, as repeated "subscription" elements under "userSubscriptions".
 */
public class UserSubscriptions {

    @ElementList(inline = true, name = "subscription", required = false)
    private ArrayList<Subscription> subscriptionArrayList = new ArrayList<>();

    public ArrayList<Subscription> getSubscriptionArrayList() {
        return subscriptionArrayList;
    }
}
