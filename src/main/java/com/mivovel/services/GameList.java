/*
 * Holds BannerGame entries that Simple XML reads inline, with no wrapper element; the list has no
 * initializer, so it is null until filled or set.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class GameList {
    @ElementList(inline = true, name = "game", required = false)
    private ArrayList<BannerGame> gameArrayList;

    public ArrayList<BannerGame> getGameArrayList() {
        return gameArrayList;
    }

    public void setGameArrayList(ArrayList<BannerGame> gameArrayList) {
        this.gameArrayList = gameArrayList;
    }
}
