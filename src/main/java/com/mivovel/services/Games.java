/*
 * Wraps an optional blackjack element; starting as a new BlackJack keeps the getter from returning
 * null when that element is absent.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;

public class Games {
    @Element(name="blackjack", required = false)
    private BlackJack blackjack = new BlackJack();

    public BlackJack getBlackjack() {
        return blackjack;
    }

    public void setBlackjack(BlackJack blackjack) {
        this.blackjack = blackjack;
    }
}
