/*
 * Wraps the pickSet entries of a settings element in a list.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class SettingsPick
{
    /**
     * With inline = true, the pickSet tags sit directly under this element with no wrapping list
     * tag; when none appear, the list stays empty.
     */
    @ElementList(inline = true,name = "pickSet",required = false)
    private ArrayList<PickSet> pickSetArrayList = new ArrayList<>();

    public ArrayList<PickSet> getPickSetArrayList() {
        return pickSetArrayList;
    }

    public void setPickSetArrayList(ArrayList<PickSet> pickSetArrayList) {
        this.pickSetArrayList = pickSetArrayList;
    }

}
