/*
 * Wraps one BannerGame as a casino list item, which reports itself as a plain row type to the
 * adapters.
 */
package com.fenvenor.adapters.casinogames;

import com.mivovel.services.BannerGame;

public class CasinoGameItem extends Item {
    BannerGame bannerGame;

    public CasinoGameItem(BannerGame bannerGame) {
        this.bannerGame = bannerGame;
    }

    public BannerGame getBannerGame() {
        return bannerGame;
    }

    @Override
    public int getTypeItem() {
        return TYPE_ROW;
    }
}
