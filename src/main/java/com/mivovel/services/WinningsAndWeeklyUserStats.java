/*
 * Binds the four child sections of a "meritum" statistics document. Each section starts as a new
 * empty object, so every getter returns a non-null section even when its element is absent.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The user's statistics ("p" = "mystats"): country stats, weekly money, last bets and best wins.
 */
@Root(name = "meritum", strict = false)
public class WinningsAndWeeklyUserStats {

    /**
     * Because the root is not strict, other child elements are skipped rather than failing the
     * parse.
     */
    @Element(name = "countryStats", required = false)
    private CountryStats countryStats = new CountryStats();
    @Element(name = "weeklyMoneyInfo", required = false)
    private WeeklyMoneyInfo weeklyMoneyInfo = new WeeklyMoneyInfo();
    @Element(name = "lastBets", required = false)
    private LastBets lastBets = new LastBets();
    @Element(name = "bestWins", required = false)
    private BestWins bestWins = new BestWins();

    public CountryStats getCountryStats() {
        return countryStats;
    }

    public WeeklyMoneyInfo getWeeklyMoneyInfo() {
        return weeklyMoneyInfo;
    }

    public LastBets getLastBets() {
        return lastBets;
    }

    public BestWins getBestWins() {
        return bestWins;
    }
}
