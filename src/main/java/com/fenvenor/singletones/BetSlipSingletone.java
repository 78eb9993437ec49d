package com.fenvenor.singletones;

import com.mivovel.services.Game;

import java.util.List;

/**
 * Shares one bet slip list app-wide; the list is stored by reference, so callers mutating it
 * change what every reader sees.
 */
public class BetSlipSingletone {

    // static variable single_instance of type Singleton
    private static BetSlipSingletone single_instance = null;

    // variable of type List<Game>
    List<Game> betSlipList;

    // static method to create instance of Singleton class
    public static BetSlipSingletone getInstance()
    {
        // Lazy creation without synchronization, so only single-threaded access guarantees one
        // instance.
        if (single_instance == null)
            single_instance = new BetSlipSingletone();

        return single_instance;
    }

    /**
     * Returns null until setBetSlipList has been called.
     */
    public List<Game> getBetSlipList() {
        return betSlipList;
    }

    public void setBetSlipList(List<Game> betSlipList) {
        this.betSlipList = betSlipList;
    }
}
