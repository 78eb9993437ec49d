package com.brideno.pojo;

/**
 * One playing card of the shoe: its id and rank name, its count value (an ace counts 1, with 11
 * as its ace value), its sorting id (1 for aces, so they sort first) and its face image.
 */
public class Card {
    private String cardId;
    private String cardName;
    /**
     * This is a plain bean: setters store what they are given with no range check, so the counting
     * rules rest with the code that fills it.
     */
    private int value;
    private int aceValue;
    private int sortingId;
    private int image;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getAceValue() {
        return aceValue;
    }

    public void setAceValue(int aceValue) {
        this.aceValue = aceValue;
    }

    public int getSortingId() {
        return sortingId;
    }

    public void setSortingId(int sortingId) {
        this.sortingId = sortingId;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
