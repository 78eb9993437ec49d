/*
 * Same shape as GameList: BannerGame entries read inline with no wrapper element, and a list with
 * no initializer, so null until filled or set.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class GamesListNew {
    @ElementList(inline = true, name = "game", required = false)
    private ArrayList<BannerGame> gameArrayList;

    public ArrayList<BannerGame> getGameArrayList() {
        return gameArrayList;
    }

    public void setGameArrayList(ArrayList<BannerGame> gameArrayList) {
        this.gameArrayList = gameArrayList;
    }
}
