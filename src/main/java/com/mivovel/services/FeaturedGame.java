/*
 * Holds one featured game's attributes read by Simple XML: game id, version, game and slot order,
 * and a banner with a timestamp, all optional.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

/**
 * Not Serializable, unlike EventsStats or Game, so it cannot travel inside objects written with
 * Java serialization.
 */
public class FeaturedGame {
    //Mapping XML attributes to Java object "FeaturedGame"
    @Attribute(name = "game_id", required = false)
    private String game_id = "";
    /**
     * The three int attributes start at -1, which stays when the attribute is missing, so -1 means
     * no value was sent rather than a real position or version.
     */
    @Attribute(name = "version", required = false)
    private int version = -1;
    @Attribute(name = "game_order", required = false)
    private int gameOrder = -1;
    @Attribute(name = "slot_order", required = false)
    private int slotOrder = -1;
    /**
     * String attributes start empty instead of null, so a missing banner or timestamp reads as an
     * empty string.
     */
    @Attribute(name = "featured_banner", required = false)
    private String featured_banner = "";
    @Attribute(name = "featured_banner_ts", required = false)
    private String featured_banner_ts = "";

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getGameOrder() {
        return gameOrder;
    }

    public void setGameOrder(int gameOrder) {
        this.gameOrder = gameOrder;
    }

    public int getSlotOrder() {
        return slotOrder;
    }

    public void setSlotOrder(int slotOrder) {
        this.slotOrder = slotOrder;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getFeatured_banner() {
        return featured_banner;
    }

    public void setFeatured_banner(String featured_banner) {
        this.featured_banner = featured_banner;
    }

    public String getFeatured_banner_ts() {
        return featured_banner_ts;
    }

    public void setFeatured_banner_ts(String featured_banner_ts) {
        this.featured_banner_ts = featured_banner_ts;
    }
}
