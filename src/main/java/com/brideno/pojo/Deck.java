/*
 * Holds a card map keyed by Integer that starts empty; setDeck replaces the whole map reference.
 */
package com.brideno.pojo;

import java.util.LinkedHashMap;

public class Deck {
    private LinkedHashMap<Integer, Card> deck=new LinkedHashMap<>();

    public LinkedHashMap<Integer, Card> getDeck() {
        return deck;
    }

    public void setDeck(LinkedHashMap<Integer, Card> deck) {
        this.deck = deck;
    }
}
