/*
 * Keeps one lazily created, process-wide holder for a BlackJackInterface. One component registers
 * itself with setBlackJackInterface, and other code fetches it through getBlackJackInterface,
 * which returns null until then.
 */
package com.brideno.util;

import com.brideno.dialogs.BlackJackInterface;

public abstract class BlackjackCallBack {
    private BlackJackInterface blackJackInterface;
    private static BlackJackService blackJackService;

    /**
     * Built on the first call and reused afterwards, so an interface set once stays visible to
     * every caller.
     */
    public static BlackjackCallBack getInstance(){
        if(blackJackService == null){
            blackJackService = new BlackJackService();
        }
        return blackJackService;
    }

    public BlackJackInterface getBlackJackInterface() {
        return blackJackInterface;
    }

    public void setBlackJackInterface(BlackJackInterface blackJackInterface) {
        this.blackJackInterface = blackJackInterface;
    }
}
