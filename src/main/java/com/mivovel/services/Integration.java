/*
 * Maps the attributes of an integration XML element into a Parcelable object, one optional string
 * field per attribute. Because strict = false, the element may also carry attributes or children
 * this class does not declare without breaking the parse. Any attribute that is missing leaves its
 * field at "", so callers see empty strings rather than null. Values such as balance,
 * confirmed_user, new_user and the access times stay as raw text, so any number, flag or date
 * meaning is applied by callers. The getters and setters pass values through unchanged.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "integration", strict = false)
public class Integration implements Parcelable {


    /**
     * These are attribute mappings, so values come from attributes on the integration tag itself
     * rather than from child elements.
     */
    @Attribute(name = "sponsor_id", required = false)
    private String sponsorId = "";
    @Attribute(name = "sponsor_unique", required = false)
    private String sponsorUnique = "";
    @Attribute(name = "confirmed_user", required = false)
    private String confirmedUser = "";
    @Attribute(name = "first_access", required = false)
    private String firstAcces = "";
    @Attribute(name = "last_access", required = false)
    private String lastAccess = "";
    /**
     * The balance arrives as text; a caller doing arithmetic must parse it and cope with the empty
     * default when the attribute is absent.
     */
    @Attribute(name = "balance", required = false)
    private String balance = "";
    @Attribute(name = "new_user", required = false)
    private String newUser = "";
    @Attribute(name = "sponsor_icon", required = false)
    private String sponsorIcon = "";
    @Attribute(name = "sponsor_icon_ts", required = false)
    private String sponsorIconTimeStamp = "";
    @Attribute(name = "sponsor_name", required = false)
    private String sponsorName = "";
    @Attribute(name = "sponsor_url", required = false)
    private String sponsorUrl = "";
    @Attribute(name = "integration_type", required = false)
    private String integrationType = "";

    /**
     * Returns "" rather than null when new_user was absent, as every getter here does for its own
     * attribute, unless a setter stored null.
     */
    public String getNewUser() {
        return newUser;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    public String getSponsorIcon() {
        return sponsorIcon;
    }

    public void setSponsorIcon(String sponsorIcon) {
        this.sponsorIcon = sponsorIcon;
    }

    public String getSponsorIconTimeStamp() {
        return sponsorIconTimeStamp;
    }

    public void setSponsorIconTimeStamp(String sponsorIconTimeStamp) {
        this.sponsorIconTimeStamp = sponsorIconTimeStamp;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getSponsorUrl() {
        return sponsorUrl;
    }

    public void setSponsorUrl(String sponsorUrl) {
        this.sponsorUrl = sponsorUrl;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public String getSponsorUnique() {
        return sponsorUnique;
    }

    public void setSponsorUnique(String sponsorUnique) {
        this.sponsorUnique = sponsorUnique;
    }

    public String getConfirmedUser() {
        return confirmedUser;
    }

    public void setConfirmedUser(String confirmedUser) {
        this.confirmedUser = confirmedUser;
    }

    public String getFirstAcces() {
        return firstAcces;
    }

    public void setFirstAcces(String firstAcces) {
        this.firstAcces = firstAcces;
    }

    public String getLastAccess() {
        return lastAccess;
    }

    public void setLastAccess(String lastAccess) {
        this.lastAccess = lastAccess;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
