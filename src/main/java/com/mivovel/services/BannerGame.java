/*
 * Describes one game entry bound by Simple XML to a "game" element, with each field filled from a
 * matching attribute. With strict = false, the parser skips attributes and child elements that
 * have no matching field. Int attributes fall back to -1 when absent, and text attributes fall
 * back to an empty string.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "game", strict = false)
public class BannerGame {
    @Attribute(name = "game_id", required = false)
    private String game_id = "";
    /**
     * -1 is the value left when version, game_order or slot_order is missing, so code that sorts
     * or compares by these ints will meet entries holding -1 alongside real values.
     */
    @Attribute(name = "version", required = false)
    private int version = -1;
    @Attribute(name = "game_order", required = false)
    private int gameOrder = -1;
    @Attribute(name = "slot_order", required = false)
    private int slotOrder = -1;
    @Attribute(name = "game_banner", required = false)
    private String game_banner = "";
    @Attribute(name = "game_banner_ts", required = false)
    private String game_banner_ts = "";
    @Attribute(name = "game_banner_width", required = false)
    private String game_banner_width = "";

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

    public String getGame_banner() {
        return game_banner;
    }

    public void setGame_banner(String game_banner) {
        this.game_banner = game_banner;
    }

    public String getGame_banner_ts() {
        return game_banner_ts;
    }

    public void setGame_banner_ts(String game_banner_ts) {
        this.game_banner_ts = game_banner_ts;
    }

    public String getGame_banner_width() {
        return game_banner_width;
    }

    public void setGame_banner_width(String game_banner_width) {
        this.game_banner_width = game_banner_width;
    }
}
