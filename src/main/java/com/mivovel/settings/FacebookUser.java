package com.mivovel.settings;

/**
 * Profile fields FacebookLoginUser sends to the login service; a field not given stays empty.
 */
public class FacebookUser {

    /**
     * Each field starts as an empty string, never null. Every getter can be sent as it is, and a
     * field that was not filled goes out empty.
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
}
