/*
 * Wraps the sports parsed from Sport child elements, plus a favourites list that only callers ever
 * set.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class Sports implements Serializable
{
    /**
     * Inline means the Sport elements sit directly in the parent element with no wrapper element;
     * unlike the other mappings in these classes, this one is marked required.
     */
    @ElementList(inline = true, name = "Sport",required = true)
    private ArrayList<Sport> sports=new ArrayList<>();

    private ArrayList<Sport> favSports = new ArrayList<>();

    public ArrayList<Sport> getSports() {
        return sports;
    }

    public void setSports(ArrayList<Sport> sports) {
        this.sports = sports;
    }

    public ArrayList<Sport> getFavSports() {
        return favSports;
    }

    public void setFavSports(ArrayList<Sport> favSports) {
        this.favSports = favSports;
    }
}
