/*
 * Holds a user's profile as string fields that each start as an empty string, read and written
 * through one plain getter and setter per field with no checks.
 */
package com.mivovel.settings;

/**
 * Profile fields FacebookLoginUser sends to the login service; a field not given stays empty.
 */
public class FacebookUser {

    /**
     * Every field starts as "" rather than null, so a field whose setter is never called reads
     * back as an empty string.
     */
    private String loginu = "";
    private String firstName = "";
    private String lastName = "";
    private String birthDate = "";
    private String sex = "";
    private String country = "";
    private String city = "";
    private String state = "";
    private String zip = "";
    private String email = "";
    private String localLanguage = "";
    private String avatarUrl = "";
    private String phone = "";

    /**
     * Getters hand back the stored String itself; Strings are immutable, so callers cannot change
     * a field through what they receive.
     */
    public String getLoginu() {
        return loginu;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getSex() {
        return sex;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getEmail() {
        return email;
    }

    public String getLocalLanguage() {
        return localLanguage;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Setters store the argument as given, with no trimming or null check: passing null replaces
     * the empty default, and the matching getter then returns null.
     */
    public void setLoginu(String loginu) {
        this.loginu = loginu;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
