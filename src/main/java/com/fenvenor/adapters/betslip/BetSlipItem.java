/*
 * Wraps one Game chosen for the bet slip as a list item, together with the amount staked and the
 * win figure, and reports itself as a selected-bet row to the adapters.
 */
package com.fenvenor.adapters.betslip;

import com.mivovel.services.Game;
import com.fenvenor.adapters.Item;

public class BetSlipItem extends Item {
    Game game;
    /**
     * Both amounts start at zero and change only through their setters.
     */
    float betAmount = 0;
    float betWin = 0;

    public BetSlipItem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public float getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(float betAmount) {
        this.betAmount = betAmount;
    }

    public float getBetWin() {
        return betWin;
    }

    public void setBetWin(float betWin) {
        this.betWin = betWin;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SELECTED_BET;
    }
}
