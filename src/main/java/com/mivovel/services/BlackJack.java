/*
 * Gathers settings that Simple XML reads as optional child elements: wheel winnings, a maximum
 * amount, two currency strings, popup_after_win, terms, and a wheel image URL with its timestamp.
 * The ints default to 0 and the strings to an empty string. wheelWinnings and terms have no
 * initializer and stay null when their elements are absent.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;

public class BlackJack {
    @Element(name="wheel_winnings", required = false)
    private WheelWinnings wheelWinnings;
    /**
     * max_amount is parsed as an int, so a decimal or non-numeric value in the XML makes parsing
     * fail rather than being rounded.
     */
    @Element(name="max_amount", required = false)
    private int max_amount = 0;
    @Element(name="currencyL", required = false)
    private String currencyL = "";
    @Element(name="currencyR", required = false)
    private String currencyR = "";
    @Element(name="popup_after_win", required = false)
    private int popup_after_win = 0;
    /**
     * Only terms and wheelWinnings lack a default, so callers must null-check getTerms and
     * getWheelWinnings.
     */
    @Element(name="terms", required = false)
    private Terms terms;
    @Element(name="wheel_image_url", required = false)
    private String wheel_image_url = "";
    @Element(name="wheel_image_ts", required = false)
    private String wheel_image_ts = "";

    public String getWheel_image_url() {
        return wheel_image_url;
    }

    public void setWheel_image_url(String wheel_image_url) {
        this.wheel_image_url = wheel_image_url;
    }

    public String getWheel_image_ts() {
        return wheel_image_ts;
    }

    public void setWheel_image_ts(String wheel_image_ts) {
        this.wheel_image_ts = wheel_image_ts;
    }

    public void setWheelWinnings(WheelWinnings wheelWinnings) {
        this.wheelWinnings = wheelWinnings;
    }

    public WheelWinnings getWheelWinnings() {
        return wheelWinnings;
    }

    public int getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(int max_amount) {
        this.max_amount = max_amount;
    }

    public String getCurrencyL() {
        return currencyL;
    }

    public void setCurrencyL(String currencyL) {
        this.currencyL = currencyL;
    }

    public String getCurrencyR() {
        return currencyR;
    }

    public void setCurrencyR(String currencyR) {
        this.currencyR = currencyR;
    }

    public int getPopup_after_win() {
        return popup_after_win;
    }

    public void setPopup_after_win(int popup_after_win) {
        this.popup_after_win = popup_after_win;
    }

    public Terms getTerms() {
        return terms;
    }

    public void setTerms(Terms terms) {
        this.terms = terms;
    }
}
