/*
 * Tracks two separate hands, each with a card map, a counting list, a running total and a display
 * string. setCardSumFirstDeck and setCardSumSecondDeck append a card, sort that hand's list by
 * getSortingId and recompute the total from scratch. Cards whose getAceValue is 11 count as 11 and
 * every other card counts by getValue, after which 10 is taken off per such card until the total
 * drops under 22. The print getters turn that total into text such as "7/17". The card maps are
 * separate from the counting lists and totals; this class never fills them itself.
 */
package com.brideno.pojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class Player {
    private int cardSumFirstDeck = 0;
    private int cardSumSecondDeck = 0;
    private String firstDeckForPrint="";
    private String secondDeckForPrint="";

    /**
     * Filled only through the map setters; adding cards through setCardSum* does not touch these
     * maps.
     */
    LinkedHashMap<Integer, Card> playerFirstDeck=new LinkedHashMap<>();
    LinkedHashMap<Integer, Card> playerSecondDeck=new LinkedHashMap<>();
    /**
     * Grown only by setCardSumFirstDeck and setCardSumSecondDeck and never cleared here.
     */
    ArrayList<Card>cardsForCountingFirstDeck=new ArrayList<>();
    ArrayList<Card>cardsForCountingSecondDeck=new ArrayList<>();

    /**
     * Returns the list itself, so callers see it in sortingId order and any change they make
     * affects later sums.
     */
    public ArrayList<Card> getCardsForCountingFirstDeck() {
        return cardsForCountingFirstDeck;
    }
    public ArrayList<Card> getCardsForCountingSecondDeck() {
        return cardsForCountingSecondDeck;
    }
    public int getCardSumFirstDeck() {
        return cardSumFirstDeck;
    }

    /**
     * Counts the cards whose ace value is 11 and adds up getValue of the rest. With exactly one
     * such card and the rest below 10, the stored total cannot have been reduced, because 11 + 9 =
     * 20, so it shows "total-10/total". For an ace and a 6 that gives "7/17". With the rest at 10
     * or more, or with zero or several aces, only the total is shown. The field is overwritten on
     * every call.
     */
    public String getFirstDeckForPrint() {
        int bool=0;
        int sum=0;

        for(int i = 0; i<cardsForCountingFirstDeck.size(); i++){
            if(cardsForCountingFirstDeck.get(i).getAceValue()==11){
                bool++;
            }
            else {
                sum+=cardsForCountingFirstDeck.get(i).getValue();
            }
        }

        if(bool==1){
            if(sum<10){
                firstDeckForPrint=String.valueOf(getCardSumFirstDeck()-10)+"/"+String.valueOf(getCardSumFirstDeck());
            }
            else {
                firstDeckForPrint=String.valueOf(getCardSumFirstDeck());
            }
        }
        else {
            firstDeckForPrint=String.valueOf(getCardSumFirstDeck());

        }
        return firstDeckForPrint;
    }

    /**
     * Same rule as getFirstDeckForPrint, applied to the second hand's list and total.
     */
    public String getSecondDeckForPrint() {
        int bool=0;
        int sum=0;

        for(int i = 0; i<cardsForCountingSecondDeck.size(); i++){
            if(cardsForCountingSecondDeck.get(i).getAceValue()==11){
                bool++;
            }
            else {
                sum+=cardsForCountingSecondDeck.get(i).getValue();
            }
        }

        if(bool==1){
            if(sum<10){
                secondDeckForPrint=String.valueOf(getCardSumSecondDeck()-10)+"/"+String.valueOf(getCardSumSecondDeck());
            }
            else {
                secondDeckForPrint=String.valueOf(getCardSumSecondDeck());
            }
        }
        else {
            secondDeckForPrint=String.valueOf(getCardSumSecondDeck());

        }
        return secondDeckForPrint;
    }

    /**
     * Resets the total, appends the card, keeps the list sorted ascending by getSortingId and then
     * sums every card again. Because of this, the running total depends only on the list and never
     * on earlier results.
     */
    public void setCardSumFirstDeck(Card card) {
        cardSumFirstDeck=0;
        cardsForCountingFirstDeck.add(card);
        Collections.sort(cardsForCountingFirstDeck, new Comparator<Card>() {
            @Override
            public int compare(Card o1, Card o2) {
                return o1.getSortingId()-o2.getSortingId();
            }

        });
        int ace=0;
        for(int i = 0; i<cardsForCountingFirstDeck.size(); i++){
            if(cardsForCountingFirstDeck.get(i).getAceValue()==11){
                ace++;
            }
            cardSumFirstDeck+=cardsForCountingFirstDeck.get(i).getAceValue()==11? cardsForCountingFirstDeck.get(i).getAceValue() : cardsForCountingFirstDeck.get(i).getValue();
        }
        // count aces as 1 instead of 11 until the hand is no longer over 21
        if(ace>0 && cardSumFirstDeck>21){
            // Each pass turns one ace from 11 into 1 and stops at the first total under 22. Once
            // every ace is reduced the total can still exceed 21: an ace with cards worth 10, 10
            // and 5 goes from 36 to 26.
            for (int i = 0; i < ace; i++) {
                cardSumFirstDeck -=10;
                if (cardSumFirstDeck < 22) break;

            }
        }
    }
    public int getCardSumSecondDeck() {
        return cardSumSecondDeck;
    }

    /**
     * Mirrors setCardSumFirstDeck on the second hand's own list and total.
     */
    public void setCardSumSecondDeck(Card card) {
        cardSumSecondDeck=0;
        cardsForCountingSecondDeck.add(card);
        Collections.sort(cardsForCountingSecondDeck, new Comparator<Card>() {
            @Override
            public int compare(Card o1, Card o2) {
                return o1.getSortingId()-o2.getSortingId();
            }

        });
        int ace=0;

        for(int i = 0; i<cardsForCountingSecondDeck.size(); i++){
            if(cardsForCountingSecondDeck.get(i).getAceValue()==11){
                ace++;
            }
            cardSumSecondDeck+=cardsForCountingSecondDeck.get(i).getAceValue()==11? cardsForCountingSecondDeck.get(i).getAceValue() :  cardsForCountingSecondDeck.get(i).getValue();
        }
        // count aces as 1 instead of 11 until the hand is no longer over 21
        if(ace>0 && cardSumSecondDeck>21){
            for (int i = 0; i < ace; i++) {
                cardSumSecondDeck -=10;
                if (cardSumSecondDeck < 22) break;

            }
        }
    }
    public LinkedHashMap<Integer, Card> getPlayerSecondDeck() {
        return playerSecondDeck;
    }

    /**
     * Replaces only the map reference and leaves the counting list, the total and the print string
     * unchanged.
     */
    public void setPlayerSecondDeck(LinkedHashMap<Integer, Card> playerSecondDeck) {
        this.playerSecondDeck = playerSecondDeck;
    }
    public LinkedHashMap<Integer, Card> getPlayerFirstDeck() {
        return playerFirstDeck;
    }

    /**
     * Replaces only the map reference; the first hand's total still comes from
     * cardsForCountingFirstDeck.
     */
    public void setPlayerFirstDeck(LinkedHashMap<Integer, Card> playerFirstDeck) {
        this.playerFirstDeck = playerFirstDeck;
    }
}
