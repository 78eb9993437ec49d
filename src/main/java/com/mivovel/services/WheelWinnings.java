/*
 * Gathers the wheel_win elements inside a non-strict wheel_winnings root into a list of WheelWin
 * entries.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "wheel_winnings",strict = false)
public class WheelWinnings {
    /**
     * Starts empty, so when no wheel_win elements are present the getter returns an empty list,
     * not null.
     */
    @ElementList(inline = true,name = "wheel_win",required = false)
    private ArrayList<WheelWin> wheelWinArrayList = new ArrayList<>();

    public ArrayList<WheelWin> getWheelWinArrayList() {
        return this.wheelWinArrayList;
    }
}
