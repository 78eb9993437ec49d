package com.mivovel.services;

/*
 * Delegate that receives the calculated win amount of a predefined bet value.
 * */

public interface PredefiendValueResponse {
    /**
     * Called with the total return, odds times stake, before profit is subtracted.
     */
    void asyncResponseMoney(float tempMoney);
}
