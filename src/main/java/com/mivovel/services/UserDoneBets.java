/*
 * Plain holder for one picked selection: its club, odd, line, name, bet type id, club id and
 * value. It has no XML annotations and implements neither Serializable nor Parcelable, so it is
 * filled only through its setters.
 */
package com.mivovel.services;

public class UserDoneBets {
    /**
     * Every field is a String, including the odd and the value, so any numeric use needs parsing.
     * A field that was never set holds an empty string, not null.
     */
    private String selectedBetClub = "";
    private String selectedBetOdd = "";
    private String selectedOutBetLine ="";
    private String selectedBetName = "";
    private String selectedBetTypeId = "";
    private String selectedClubId = "";
    private String selectedBetValue ="";

    public UserDoneBets(){}

    public String getSelectedBetClub() {
        return selectedBetClub;
    }

    public void setSelectedBetClub(String selectedBetClub) {
        this.selectedBetClub = selectedBetClub;
    }

    public String getSelectedBetOdd() {
        return selectedBetOdd;
    }

    public void setSelectedBetOdd(String selectedBetOdd) {
        this.selectedBetOdd = selectedBetOdd;
    }

    public String getSelectedOutBetLine() {
        return selectedOutBetLine;
    }

    public void setSelectedOutBetLine(String selectedOutBetLine) {
        this.selectedOutBetLine = selectedOutBetLine;
    }

    public String getSelectedBetName() {
        return selectedBetName;
    }

    public void setSelectedBetName(String selectedBetName) {
        this.selectedBetName = selectedBetName;
    }

    public String getSelectedBetTypeId() {
        return selectedBetTypeId;
    }

    public void setSelectedBetTypeId(String selectedBetTypeId) {
        this.selectedBetTypeId = selectedBetTypeId;
    }

    public String getSelectedClubId() {
        return selectedClubId;
    }

    public void setSelectedClubId(String selectedClubId) {
        this.selectedClubId = selectedClubId;
    }

    public String getSelectedBetValue() {
        return selectedBetValue;
    }

    public void setSelectedBetValue(String selectedBetValue) {
        this.selectedBetValue = selectedBetValue;
    }
}
