/*
 * Event carrying a String array. The getter returns that same array, not a copy.
 */
package com.fenvenor.pojo;

public class EventRefreshExpiredGames {


    String[] expiredGames;

    public EventRefreshExpiredGames(String[] expiredGames) {
        this.expiredGames = expiredGames;
    }

    public String[] getExpiredGames() {
        return expiredGames;
    }
}
