/*
 * Maps a sportsbook listing from XML: an optional reminder string, a nested moreSportsbooks
 * element, and any number of sportBook elements collected into a list. It has no parceling.
 * sponsorPassRemind and moreSportsBooks have getters but no setters, so only the parser's direct
 * field access sets them.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class UserSportsBooks {

    @Element(name = "sponsor_pass_remind", required = false)
    private String sponsorPassRemind = "";

    @Element(name = "moreSportsbooks", required = false)
    private MoreSportsBooks moreSportsBooks = new MoreSportsBooks();

    /**
     * Because inline is true, the sportBook elements sit directly inside the parent with no
     * wrapping element. When none are present the list stays empty rather than null.
     */
    @ElementList(inline = true, name = "sportBook", required = false)
    private ArrayList<SportBook> sportBooks = new ArrayList<>();

    public ArrayList<SportBook> getSportBooks() {
        return this.sportBooks;
    }

    public void setSportBooks(ArrayList<SportBook> sportBooks) {
        this.sportBooks = sportBooks;
    }

    public String getSponsorPassRemind() {
        return this.sponsorPassRemind;
    }

    public MoreSportsBooks getMoreSportsBooks() {
        return this.moreSportsBooks;
    }
}
