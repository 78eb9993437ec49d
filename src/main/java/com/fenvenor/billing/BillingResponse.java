/*
 * A callback contract for billing outcomes: string constants name result types, and a separate
 * callback carries an integer purchase id.
 */
package com.fenvenor.billing;

public interface BillingResponse {
    String PURCHASE_ACKNOWELEGD = "purchase_acknowelegd";
    String SERVICE_DISCONNECTED = "service_disconnected";
    String EMPTY_SUB_LIST = "empty_subs_list";
    String USER_CANCELED = "user_canceled";
    String ACTIVATE_PROGRESS_BAR = "activate_progress_bar";
    void billingResponse(String type);
    void purchaseResponse(int purchaseId);
}
