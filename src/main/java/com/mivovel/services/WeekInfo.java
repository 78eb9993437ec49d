/*
 * Holds one week's betting and wallet totals, read from the attributes of a weekinfo element. Each
 * value is kept as a raw string with no parsing or validation. The root is non-strict, so unknown
 * attributes or child elements are skipped instead of failing the read. An absent attribute leaves
 * its empty-string default.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "weekinfo",strict = false)
public class WeekInfo implements Serializable {
    /**
     * Bound to the attribute named week, not weekDate.
     */
    @Attribute(name = "week",required = false)
    private String weekDate = "";

    /**
     * The amounts and the counts in this class are all strings. Any arithmetic on them must parse
     * them first, and "" means the attribute was missing, so a parser must handle it.
     */
    @Attribute(name = "BetAmount",required = false)
    private String betAmount = "";

    @Attribute(name = "BetWin",required = false)
    private String betWin = "";

    @Attribute(name = "BetLost",required = false)
    private String betLost = "";

    @Attribute(name = "BetReturn",required = false)
    private String betReturn = "";

    @Attribute(name = "CountBet",required = false)
    private String countBet = "";

    @Attribute(name = "CountWin",required = false)
    private String countWin = "";

    @Attribute(name = "CountLost",required = false)
    private String countLost = "";

    @Attribute(name = "CountReturn",required = false)
    private String countReturn = "";

    /**
     * Has no annotation, so XML never fills it. It holds "" until setPercentage is called.
     */
    private String percentage = "";

    /**
     * WalletStart and WalletEnd are optional strings like the totals; either can be "" when its
     * attribute is absent.
     */
    @Attribute(name = "WalletStart",required = false)
    private String walletStart = "";

    @Attribute(name = "WalletEnd",required = false)
    private String walletEnd = "";

    public String getWalletStart() {
        return this.walletStart;
    }

    public void setWalletStart(String walletStart) {
        this.walletStart = walletStart;
    }

    public String getWalletEnd() {
        return this.walletEnd;
    }

    public void setWalletEnd(String walletEnd) {
        this.walletEnd = walletEnd;
    }

    public String getPercentage() {
        return this.percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getWeekDate() {
        return this.weekDate;
    }

    public void setWeekDate(String weekDate) {
        this.weekDate = weekDate;
    }

    public String getBetAmount() {
        return this.betAmount;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public String getBetWin() {
        return this.betWin;
    }

    public void setBetWin(String betWin) {
        this.betWin = betWin;
    }

    public String getBetLost() {
        return this.betLost;
    }

    public void setBetLost(String betLost) {
        this.betLost = betLost;
    }

    public String getBetReturn() {
        return this.betReturn;
    }

    public void setBetReturn(String betReturn) {
        this.betReturn = betReturn;
    }

    public String getCountBet() {
        return this.countBet;
    }

    public void setCountBet(String countBet) {
        this.countBet = countBet;
    }

    public String getCountWin() {
        return this.countWin;
    }

    public void setCountWin(String countWin) {
        this.countWin = countWin;
    }

    public String getCountLost() {
        return this.countLost;
    }

    public void setCountLost(String countLost) {
        this.countLost = countLost;
    }

    public String getCountReturn() {
        return this.countReturn;
    }

    public void setCountReturn(String countReturn) {
        this.countReturn = countReturn;
    }
}
